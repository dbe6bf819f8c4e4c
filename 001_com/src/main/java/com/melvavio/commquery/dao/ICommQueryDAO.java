package com.melvavio.commquery.dao;

/**
 * 通用查询的DAO接口
 *
 */
public interface ICommQueryDAO extends ICommQueryObj, IProcessObj{

}
