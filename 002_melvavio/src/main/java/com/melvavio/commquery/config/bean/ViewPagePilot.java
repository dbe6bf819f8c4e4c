/*
 * Page pilot view bean that adds nothing to the class it extends.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._ViewPagePilot;

public class ViewPagePilot extends _ViewPagePilot
{

}
