package com.melvavio.common;

/**
 * 系统参数Id定义
 **/
public class SysPrmConstant {
	
	// pay permission 支付权限
    public static final String PARAM_ID_AS00 = "AS00";
    /**
     * Magic ids repeat across parameter groups: "0001" means payment under AS00 but auth under
     * AS01 and AS02. Look up a magic id only together with its param id.
     */
    public static final String MAGIC_ID_AS00_0001 = "0001"; // 消费 PAyment
    
    //timeout 超时
    public static final String PARAM_ID_AS01 = "AS01";
    public static final String MAGIC_ID_AS01_0001 = "0001"; // 授权交易 auth  
    public static final String MAGIC_ID_AS01_0002 = "0002"; // 预授权完成(请求)
    public static final String MAGIC_ID_AS01_0003 = "0003"; // 余额查询预授权
    
    //Minimum transaction identity 最小交易标示
    public static final String PARAM_ID_AS02 = "AS02";
    /**
     * AS02 uses AS01's codes 0001 and 0002 for the same transactions, then continues up to 0012.
     */
    public static final String MAGIC_ID_AS02_0001 = "0001"; // 授权交易 auth 
    public static final String MAGIC_ID_AS02_0002 = "0002"; // 预授权完成(请求)
    public static final String MAGIC_ID_AS02_0003 = "0003"; // 余额查询
    public static final String MAGIC_ID_AS02_0004 = "0004"; // 消费
    public static final String MAGIC_ID_AS02_0005 = "0005"; // 消费撤销
    public static final String MAGIC_ID_AS02_0006 = "0006"; // 消费冲正
    public static final String MAGIC_ID_AS02_0007 = "0007"; // 退货
    public static final String MAGIC_ID_AS02_0008 = "0008"; // 圈存
    public static final String MAGIC_ID_AS02_0009 = "0009"; // 圈提
    public static final String MAGIC_ID_AS02_0010 = "0010"; // 磁条卡预消费
    public static final String MAGIC_ID_AS02_0011 = "0011"; // 磁条卡预消费撤销
    public static final String MAGIC_ID_AS02_0012 = "0012"; // 余额更新
    public static final String PARAM_ID_ASER = "ASER";
		
}
