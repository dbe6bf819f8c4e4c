/*
 * Subclass of _ReportTail that declares no members of its own.
 */
package com.melvavio.report.bean.impl;

import com.melvavio.report.bean.base._ReportTail;

public class BaseReportTail extends _ReportTail {

}
