/*
 * Concrete root container; inherits every registry and attribute map from _CommonQueryMetaBean.
 */
package com.melvavio.commquery.config.bean.meta;

public class CommonQueryMetaBean extends _CommonQueryMetaBean {

}
