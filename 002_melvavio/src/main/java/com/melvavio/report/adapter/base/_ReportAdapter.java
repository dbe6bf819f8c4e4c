/*
 * Abstract adapter that keeps one IReport for subclasses to fill in process. getReportId reads
 * from that report, so it throws NullPointerException until setReport has been called. destruct
 * does nothing and leaves the report intact.
 */
package com.melvavio.report.adapter.base;

import com.melvavio.report.bean.base.IReport;

/**
 * 实现了适配器接口的部分接口，并且对外开放一定的接口
 */
public abstract class _ReportAdapter implements IReportAdapter {

    /**
     * 适配器持有的报表对象
     */
    protected IReport report = null;


    /**
     *
     * 获取适配器持有的报表对象
     *
     * @return 适配器持有的报表对象
     */
    public IReport getReport() {
        return report;
    }

    /**
     * 设置适配器的报表对象
     *
     * @param report
     *            报表对象
     */
    public void setReport(IReport report) {
        this.report = report;
    }

    /**
     * 获取报表的Id
     *
     * @return 适配器中的报表Id
     */
    public String getReportId() {
        return report.getId();
    }

    /**
     * 销毁方法，默认不做任何处理，由子类按需覆盖。
     */
    public void destruct() {

    }
}
