/*
 * Subclass of _ReportHead that declares no members of its own.
 */
package com.melvavio.report.bean.impl;

import com.melvavio.report.bean.base._ReportHead;

public class BaseReportHead extends _ReportHead {

}
