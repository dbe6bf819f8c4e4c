/*
 * Subclass of _ReportTitle that declares no members of its own.
 */
package com.melvavio.report.bean.impl;

import com.melvavio.report.bean.base._ReportTitle;

public class BaseReportTitle extends _ReportTitle {
}
