package com.melvavio.commquery.config.bean.base;

/**
 * 
 * 内部展示视图相关
 */
public interface IViewPagePilot extends ICommonQueryBaseBean{
	
}
