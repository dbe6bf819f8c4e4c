/*
 * View group field bean that adds nothing to the class it extends.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._ViewGroupField;

public class ViewGroupField extends _ViewGroupField
{

}
