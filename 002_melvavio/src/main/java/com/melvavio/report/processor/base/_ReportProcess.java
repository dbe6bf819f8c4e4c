package com.melvavio.report.processor.base;

import com.melvavio.report.adapter.base.IReportAdapter;

/**
 * base class of the report processes, implementing IReportProcess around a
 * report adapter
 * 
 */
public abstract class _ReportProcess implements IReportProcess {
    /**
     * IReportAdapter
     */
    protected IReportAdapter adapter;

    public _ReportProcess() {
        super();
    }

    public IReportAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(IReportAdapter adapter) {
        this.adapter = adapter;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.melvavio.report.processor.base.IReportProcess#destruct()
     */
    public void destruct() {
        this.adapter.destruct();
    }

}
