/*
 * View group bean that adds nothing to the class it extends.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._ViewGroup;

public class ViewGroup extends _ViewGroup
{

}
