/*
 * Query expression bean that adds nothing to the class it extends.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._CommonQryExpBean;

public class QryExpBean extends _CommonQryExpBean
{

}
