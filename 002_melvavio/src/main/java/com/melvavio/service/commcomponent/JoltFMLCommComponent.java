/*
 * Performs one pooled Jolt call that sends every input param and copies matching reply values into
 * the output params. sendOutMsg must run before inMsgConver, because inMsgConver iterates the
 * Result stored by the call; before that, result is null. Response code checking and outbound
 * conversion are left empty.
 */
package com.melvavio.service.commcomponent;

import bea.jolt.pool.DataSet;
import bea.jolt.pool.Result;

import com.melvavio.exception.AppException;
import com.melvavio.net.jolt.process.JoltClientPool;
import com.melvavio.service.commcommponent.base._MapCommComponent;
import com.melvavio.service.message.base.IInitMessage;

import java.util.Iterator;
import java.util.Map;

/**
* Class Name：JoltFMLCommComponent <br>
* Class described：将Jolt返回结果中的值写入输出参数Map中已有的键<br>
*/
public class JoltFMLCommComponent extends _MapCommComponent {
    private static final long serialVersionUID = 583378613097387724L;
    private String poolName = null;
	private String serviceName = null;
	
	private String key = null;
	private DataSet dataSet = null;

	private Result result = null;

	@Override
	protected void inMsgConver() throws AppException {
		Map inMap = this.initMessage.getBuffOut()
				.getParamMap();
		Iterator it = this.result.keySet().iterator();
		// The application code is read and discarded, so a non-zero code does not stop the copy.
		this.result.getApplicationCode();
		while (it.hasNext()) {
			Object resKey = it.next();
			Object resValue = this.result.get(resKey);
			// Only keys already in the output map are overwritten. For example, a reply with A and
			// B and a map with A and C updates A only, and B is dropped.
			if (inMap.containsKey(resKey))
				inMap.put(resKey, resValue);
		}
	}

	/**
	 * Empty: no response code check or outbound conversion happens in this component.
	 */
	@Override
	protected void inMsgRescode() throws AppException {
	}

	@Override
	protected void outMsgConver() throws AppException {
	}

	/**
	 * Sends the input params as the data set of the pooled call and keeps its result.
	 */
	@Override
	protected void sendOutMsg() throws AppException {
		JoltClientPool jcPool = new JoltClientPool(this.poolName, this.serviceName);
		this.dataSet = jcPool.getOutDataSet();
		this.dataSet.putAll(this.initMessage.getBuffIn().getParamMap());
		// The returned application code is ignored here; pool and service failures still surface
		// as AppException from call.
		jcPool.call();
		this.result = jcPool.getInResult();
	}

	public void setPoolName(String poolName) {
		this.poolName = poolName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	
    @Override
	public void InitBindings(IInitMessage inInitMessage) {
		super.InitBindings(inInitMessage);
	}

}
