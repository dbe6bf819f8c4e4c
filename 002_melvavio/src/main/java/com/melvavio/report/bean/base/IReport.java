package com.melvavio.report.bean.base;

import java.util.List;

/**
 * IReport:报表bean操作接口 <p>
 * 接口中没有定义报表title，body，head，tail对象自定义内部内容操作，保持通用性
 */
public interface IReport {
    /**
     * 设置报表的ID
     *
     * @param id
     *            报表ID
     */
    void setId(String id);

    /**
     * 获取报表的ID
     *
     * @return
     */
    String getId();

    /**
     * 设置报表的名字
     *
     * @param name
     *            报表的名字
     */
    void setName(String name);

    /**
     * 获取报表的名字
     *
     * @return
     */
    String getName();

    /**
     * 设置报表的描述
     *
     * @param desc
     *            报表的描述
     */
    void setDesc(String desc);

    /**
     * 获取报表的描述
     *
     * @return
     */
    String getDesc();

    /**
     * 设置报表的标题
     *
     * @param title
     *            报表标题数据对象
     */
    void setTitle(IReportTitle title);

    /**
     * 获取报表的标题
     *
     * @return
     */
    IReportTitle getTitle();

    /**
     * 设置报表的头部
     *
     * @param head
     *            报表头部数据对象
     */
    void setHead(IReportHead head);

    /**
     * 获取报表的头部
     *
     * @return
     */
    IReportHead getHead();

    /**
     * 设置报表的正文
     *
     * @param body
     *            报表正文列表
     */
    void setBody(List body);

    /**
     * 返回报表的正文
     *
     * @return 报表正文列表<br>
     *         <small>List&lt;IReportBody&gt;</small>
     */
    List getBody();

    /**
     * 向报表正文中加入一行
     *
     * @param row
     *            行数据
     */
    void addBodyRow(IReportBody row);

    /**
     * 获取报表正文中某行的内容
     *
     * @param index
     *            正文的索引
     * @return 报表正文的某行内容数据对象
     */
    IReportBody getBodyRow(int index);

    /**
     * 设置报表的尾部
     *
     * @param tail
     *            报表的尾部
     */
    void setTail(IReportTail tail);

    /**
     * 获取报表尾部
     *
     * @return
     */
    IReportTail getTail();

    /**
     * 销毁该数据报表对象，用于释放控制单元，避免内存溢出
     */
    void destruct();
}
