/*
 * View configuration bean that adds nothing to the class it extends.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._View;

public class View extends _View
{

}
