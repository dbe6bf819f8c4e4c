package com.melvavio.commquery.config.parser.base;

/**
 * 各节点元素的解析类的接口
 * 抽象方法在具体的接口中。
 *
 */
public interface IParser {

}
