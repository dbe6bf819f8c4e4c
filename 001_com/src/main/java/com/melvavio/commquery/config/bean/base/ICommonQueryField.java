/*
 * Marker type for query fields, which carry only string attributes.
 */
package com.melvavio.commquery.config.bean.base;

public interface ICommonQueryField extends ICommonQueryBaseBean {

}
