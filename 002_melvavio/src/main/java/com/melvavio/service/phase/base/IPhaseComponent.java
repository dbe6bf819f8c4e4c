/*
 * Contract for a phase component: getter and setter pairs for two transaction components, two comm
 * components and two timeouts, plus a public clone. Extending Serializable is what lets
 * implementations copy themselves by serialization, as _PhaseComponent does.
 */
package com.melvavio.service.phase.base;

import com.melvavio.service.commcommponent.base.ICommComponent;
import com.melvavio.service.txncomponent.base.ITxnComponent;

import java.io.Serializable;

/**
 * PhaseComponent组件所表示的Bean
 */
public interface IPhaseComponent extends  Cloneable,Serializable {
	public ITxnComponent getPappComponent();
	public ITxnComponent getNappComponent();
	public ICommComponent getPcommComponent();
	public ICommComponent getNcommComponent();
	public int getPtimeout();
	public int getNtimeout();
	
	public void setPappComponent(ITxnComponent component);
	public void setNappComponent(ITxnComponent component);
	public void setPcommComponent(ICommComponent component);
	public void setNcommComponent(ICommComponent component);
	public void setPtimeout(int timeout);
	public void setNtimeout(int timeout);
	/**
	 * Redeclared as public, because Object.clone is protected and callers holding only this
	 * interface could not otherwise call it.
	 */
	public Object clone() throws CloneNotSupportedException;
}
