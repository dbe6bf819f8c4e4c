package com.melvavio.commquery.config.bean.meta;

/**
 * 元素信息
 * 
 *
 */
public class CommonQueryCompMeta extends _CommonQueryCompMeta {

}
