/*
 * Looks up an object pool by service id and lends or takes back pooled service objects through it.
 * A caller should hand each object from getService back through returnService with the same id.
 * Each failure, including an unknown id, becomes an AppException.
 */
package com.melvavio.service.pool;

import com.melvavio.exception.AppException;

import java.util.HashMap;

/**
 * Service 池Factory
 */
public class ServicePoolFactory {
	
	/**
	 * Raw map from service id to pool. Each value must be a ServiceSoftReferenceObjectPool, or the
	 * casts below throw ClassCastException.
	 */
	private HashMap poolMap = new HashMap(5);
	
	public void setPoolMap(HashMap poolMap) {
		this.poolMap = poolMap;
	}

	public HashMap getPoolMap() {
		return poolMap;
	}

	public Object getService(String serviceId) throws AppException {
		Object service = null;
		ServiceSoftReferenceObjectPool pool = (ServiceSoftReferenceObjectPool)poolMap.get(serviceId);
		if (pool != null) {
			try {
				service = pool.borrowObject();
			} catch (Exception e) {
				// Any failure while borrowing is wrapped with code 9999. An unknown id gets the
				// same code with no cause.
				throw new AppException("SY","9999",e);
			}
		} else {
			throw new AppException("SY","9999");
		}
		return service;
	} 
	
	public void returnService(String serviceId, Object service) throws AppException {
		ServiceSoftReferenceObjectPool pool = (ServiceSoftReferenceObjectPool)poolMap.get(serviceId);
		if (pool != null) {
			try {
				pool.returnObject(service);
			} catch (Exception e) {
				// Return failures use code 999999, which differs from the 9999 that borrowing
				// uses.
				throw new AppException("SY","999999",e);
			}
		} else {
			throw new AppException("SY","999999");
		}
	}
}
