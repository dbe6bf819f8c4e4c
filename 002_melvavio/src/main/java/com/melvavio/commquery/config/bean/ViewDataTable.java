/*
 * Data table view bean that adds nothing to the class it extends.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._ViewDataTable;

public class ViewDataTable extends _ViewDataTable
{

}
