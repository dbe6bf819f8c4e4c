package com.melvavio.report.bean.base;

import java.util.LinkedList;
import java.util.List;

/**
 * 基本类实现了部分接口，并且对外开放了部分参数
 */
public abstract class _Report implements IReport {

    /**
     * 标识任务的唯一性id
     */
    protected String id = null;

    /**
     * 任务的描述
     */
    protected String desc = null;

    /**
     * 任务的名字
     */
    protected String name = null;

    /**
     * 报表标题结构数据对象
     */
    protected IReportTitle title = null;

    /**
     * 报表头数据对象
     */
    protected IReportHead head = null;

    /**
     * 报表正文
     */
    protected List body = null;

    /**
     * 报表尾对象
     */
    protected IReportTail tail = null;

    /**
     * 构造方法，创建并且初始化资源
     */
    public _Report() {

        // Body starts as an empty list so addBodyRow works without a prior setBody.
        body = new LinkedList();
    }

    /**
     * 赋初始值的构造方法
     *
     * @param id
     *            唯一标识
     * @param desc
     *            报表描述
     * @param name
     *            任务名字
     */
    public _Report(String id, String desc, String name) {

        this.id = id;
        this.desc = desc;
        this.name = name;

        body = new LinkedList();
    }

    /**
     * 获取报表正文
     *
     * @return the body
     */
    public List getBody() {

        // Returns the live list, not a copy, so changes made through it alter the report.
        return body;
    }

    /**
     * 获取报表描述
     *
     * @return the desc
     */
    public String getDesc() {

        return desc;
    }

    /**
     * 获取报表头对象
     *
     * @return the head
     */
    public IReportHead getHead() {

        return head;
    }

    /**
     * 获取报表唯一id
     *
     * @return the id
     */
    public String getId() {

        return id;
    }

    /**
     * 获取报表名字
     *
     * @return the name
     */
    public String getName() {

        return name;
    }

    /**
     * 获取报表尾对象
     *
     * @return the tail
     */
    public IReportTail getTail() {

        return tail;
    }

    /**
     * 获取报表标题结构对象
     *
     * @return the title
     */
    public IReportTitle getTitle() {

        return title;
    }

    /**
     * 设置报表正文内容
     *
     * @param body
     *            the body to set
     */
    public void setBody(List body) {

        // The given list replaces the current one as is. A null here makes addBodyRow, getBodyRow
        // and destruct fail.
        this.body = body;
    }

    /**
     * 设置报表的描述
     *
     * @param desc
     *            the desc to set
     */
    public void setDesc(String desc) {

        this.desc = desc;
    }

    /**
     * 设置报表头对象
     *
     * @param head
     *            the head to set
     */
    public void setHead(IReportHead head) {

        this.head = head;
    }

    /**
     * 设置报表标题结构数据对象
     *
     * @param title
     *            the title to set
     */
    public void setTitle(IReportTitle title) {

        this.title = title;
    }

    /**
     * 设置报表的唯一标识id
     *
     * @param id
     *            the id to set
     */
    public void setId(String id) {

        this.id = id;
    }

    /**
     * 设置报表名字
     *
     * @param name
     *            the name to set
     */
    public void setName(String name) {

        this.name = name;
    }

    /**
     * 设置报表尾对象
     *
     * @param tail
     *            the tail to set
     */
    public void setTail(IReportTail tail) {

        this.tail = tail;
    }

    /**
     * 向报表正文中添加一行
     *
     * @param row
     *            行记录对象
     */
    public void addBodyRow(IReportBody row) {

        body.add(row);
    }

    /**
     * 获取报表正文中某行数据
     *
     * @param i
     *            行索引
     * @return 行记录对象
     */
    public IReportBody getBodyRow(int i) {

        // An out-of-range index throws IndexOutOfBoundsException, and a non-IReportBody entry
        // fails the cast.
        return (IReportBody) body.get(i);
    }

    /**
     * 销毁方法，用于释放报表对象引用
     *
     */
    public void destruct() {

        // destruct all of children
        title.destruct();
        // Title, head and tail must all be set before destruct, since each is dereferenced without
        // a check.
        head.destruct();
        tail.destruct();
        // Every body entry must be an IReportBody. After this method body is null, so the report
        // cannot be used again.
        for (int i = 0; i < body.size(); i++) {
            ((IReportBody) body.get(i)).destruct();
        }

        // after over of destruct children, destruct self
        body = null;
    }

}
