package com.melvavio.commquery.config.bean.base;

/**
 * 
 * 内部展示视图相关<table>	<field/>	</table>
 */
public interface IViewTableField extends ICommonQueryBaseBean{

	

}
