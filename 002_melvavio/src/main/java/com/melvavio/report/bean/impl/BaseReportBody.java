/*
 * Subclass of _ReportBody that declares no members of its own.
 */
package com.melvavio.report.bean.impl;

import com.melvavio.report.bean.base._ReportBody;

public class BaseReportBody extends _ReportBody {

}
