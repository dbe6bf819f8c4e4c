package com.melvavio.monitor.base;

/**
 * 监控警告处理器
 */
public interface IWarningProvider extends IMonitorProvider {
}
