package com.melvavio.common;

/**
 * Description: 服务相关常量
 */

public class ServiceConstants {

    // 服务处理当前步骤
    public final static String PHASE = "Phase";
    // 交易相应编码
    public final static String RSPCODE = "RspCode";
    // 输出报文
    public final static String OUTMSG = "OutMsg";
    // 出口服务响应码
    public final static String OUTRSPCODE = "OutRspCode";
    // 出口服务错误信息
    public final static String OUTERRMSG = "OutErrMsg";
    // 内部交易日期
    public final static String INTTXNDT = "IntTxnDt";
    // 内部交易时间
    public final static String INTTXNTM = "IntTxnTm";
    // 内部交易流水
    public final static String INTTXNSEQ = "IntTxnSeq";
    // 联动前阶段
    public final static String TOPHASE = "TOPhase";
    // 联动后阶段
    public final static String EXPHASE = "EXPhase";
    // 自动冲正超时交易
    public final static String SAFTO = "SafTO";
    // 交易类型
    public final static String TXNTYPE = "TxnType";
    // 是否动态路由
    public final static String ISDYNAMICROUTE = "IsDynamicRoute";
    // 动态路由请求的PhaseId
    public final static String DYNREQPHASEID = "DynReqPhaseId";

}
