/*
 * Commons-pool factory that builds service objects for one service id through ServiceContextUtil's
 * bean factory. It logs each lifecycle step to standard error and reports every object as valid. A
 * counter tracks how many objects it has made minus how many it has destroyed.
 */
package com.melvavio.service.pool;

import com.melvavio.service.util.ServiceContextUtil;

import org.apache.commons.pool.PoolableObjectFactory;

/**
 * Service 池PoolableObject Factory
 */
public class ServicePoolableObjectFactory implements PoolableObjectFactory {

	/**
	 * Goes up on make and down on destroy, so it counts objects created by this factory that are
	 * not yet destroyed.
	 */
	private int count = 0;
	private String serviceId = null;

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getServiceId() {
		return serviceId;
	}
	
	public ServicePoolableObjectFactory() {
	}
	
	/**
	 * serviceId must be set, here or through the setter, before the pool calls makeObject, or the
	 * lookup runs with null.
	 */
	public ServicePoolableObjectFactory(String serviceId) {
		this.serviceId = serviceId;
	}

	public Object makeObject() throws Exception {
		count++;
		// The id and the count are joined with no separator. For example, id abc at count 3 prints
		// "Making Service abc3".
		System.err.println("Making Service " + serviceId + count);
		return ServiceContextUtil.getServiceBeanFactory().getService(serviceId);
	}

	public void activateObject(Object obj) throws Exception {
		System.err.println("Activating Object " + obj);
	}

	public void passivateObject(Object obj) throws Exception {
		System.err.println("Passivating Object " + obj);
	}

	/**
	 * Always true, so the pool never drops an object on validation.
	 */
	public boolean validateObject(Object obj) {
		return true;
	}

	public void destroyObject(Object obj) throws Exception {
		count--;
		// Calls hashCode on the object, so a null object throws here after the count has already
		// been decremented.
		System.err.println("Destroying Service " + serviceId + " hashCode = "+obj.hashCode());
	}
}
