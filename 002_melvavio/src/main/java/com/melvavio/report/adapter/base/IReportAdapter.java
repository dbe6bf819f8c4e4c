package com.melvavio.report.adapter.base;

import com.melvavio.exception.AppException;
import com.melvavio.report.bean.base.IReport;

/**
 * 接口中定义针对报表适配器的操作接口，对外发布
 */
public interface IReportAdapter {

    /**
     * 报表的适配加工过程，包括根据参数从报文报中加工出报表数据，和根据报表数据加工出报表数据
     *
     * @param reportObject
     *            原始报文或者来源报表数据对象的数据对象
     * @return 加工完报表数据对象
     * @throws AppException
     */
    IReport process(Object reportObject) throws AppException;

    /**
     * 销毁方法，用于释放适配器持有的资源，包括进行的引用
     */
    void destruct();

}
