/*
 * Concrete holder for the six values IPhaseComponent requires: two transaction components, two
 * comm components and two int timeouts, each kept in a field with a plain getter and setter. It
 * adds nothing beyond storage, and copying comes from the serializing clone inherited from
 * _PhaseComponent. That clone only succeeds if the components referenced here can be serialized.
 */
package com.melvavio.service.phase;

import com.melvavio.service.commcommponent.base.ICommComponent;
import com.melvavio.service.phase.base._PhaseComponent;
import com.melvavio.service.txncomponent.base.ITxnComponent;

/**
 * PhaseComponent组件所表示的BaseComponent
 */
public class BasePhaseComponent extends _PhaseComponent {

	protected ITxnComponent pappComponent;
	protected ITxnComponent nappComponent;
	protected ICommComponent pcommComponent;
	protected ICommComponent ncommComponent;
	/**
	 * Both timeouts are 0 until set. The shown code gives no unit.
	 */
	protected int ptimeout;
	protected int ntimeout;

	/**
	 * No setup is done here. The fields keep whatever the setters have stored.
	 */
	public void init() {	
	}
	/**
	 * Leaves the component fields null until the setters are called.
	 */
	public BasePhaseComponent() {	
	}

	public ITxnComponent getNappComponent() {
		return nappComponent;
	}

	public void setNappComponent(ITxnComponent nappComponent) {
		this.nappComponent = nappComponent;
	}

	public ICommComponent getNcommComponent() {
		return ncommComponent;
	}

	public void setNcommComponent(ICommComponent ncommComponent) {
		this.ncommComponent = ncommComponent;
	}

	public int getNtimeout() {
		return ntimeout;
	}

	public void setNtimeout(int ntimeout) {
		this.ntimeout = ntimeout;
	}

	public ITxnComponent getPappComponent() {
		return pappComponent;
	}

	public void setPappComponent(ITxnComponent pappComponent) {
		this.pappComponent = pappComponent;
	}

	public ICommComponent getPcommComponent() {
		return pcommComponent;
	}

	public void setPcommComponent(ICommComponent pcommComponent) {
		this.pcommComponent = pcommComponent;
	}

	public int getPtimeout() {
		return ptimeout;
	}

	public void setPtimeout(int ptimeout) {
		this.ptimeout = ptimeout;
	}
	

}
