/*
 * Marker type for a query's view; adds nothing to ICommonQueryBaseBean.
 */
package com.melvavio.commquery.config.bean.base;

public interface IView extends ICommonQueryBaseBean {

}
