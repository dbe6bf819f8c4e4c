package com.melvavio.service.pool;

import org.apache.commons.pool.PoolableObjectFactory;
import org.apache.commons.pool.impl.SoftReferenceObjectPool;

/**
 * Object pool of one service: idle instances are kept as soft references, and the factory makes a
 * new one when the pool is empty.
 */
public class ServiceSoftReferenceObjectPool extends SoftReferenceObjectPool {

	public ServiceSoftReferenceObjectPool(PoolableObjectFactory factory) {
		super(factory);
	}
}
