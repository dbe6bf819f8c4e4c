package com.melvavio.monitor.base;

/**
 * 监控错误处理器
 */
public interface IFaultProvider extends IMonitorProvider {

}
