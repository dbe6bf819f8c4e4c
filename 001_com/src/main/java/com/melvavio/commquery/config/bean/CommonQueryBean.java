/*
 * Concrete query bean that adds no members and inherits all behaviour from _CommonQueryBean.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._CommonQueryBean;

public class CommonQueryBean extends _CommonQueryBean {
}
