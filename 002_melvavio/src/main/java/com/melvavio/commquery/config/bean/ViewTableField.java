/*
 * Table field view bean that adds nothing to the class it extends.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._ViewTableField;

public class ViewTableField extends _ViewTableField
{

}
