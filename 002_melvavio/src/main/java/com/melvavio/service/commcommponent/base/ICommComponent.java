/*
 * Contract for a communication component that adds only a settable id and description to
 * IComponent.
 */
package com.melvavio.service.commcommponent.base;

import com.melvavio.service.component.base.IComponent;

public interface ICommComponent extends IComponent{
	public abstract String getId();
	public abstract void setId(String id);
	public abstract String getDesc();
	public abstract void setDesc(String dec);
}
