package com.melvavio.service.util;

import com.melvavio.service.base.IServiceComponent;
import com.melvavio.service.pool.ServicePoolFactory;
import com.melvavio.service.pool.ServicePoolableObjectFactory;
import com.melvavio.service.pool.ServiceSoftReferenceObjectPool;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Holds the service pool factory and the service bean factory. Started as a Spring bean, it builds
 * one pool per service (IServiceComponent bean) of the context, keyed by its id.
 */
public class ServiceContextUtil implements ApplicationContextAware {

	private static ServicePoolFactory servicePoolFactory = new ServicePoolFactory();

	private static ServiceBeanFactory serviceBeanFactory = new ServiceBeanFactory();

	public static ServicePoolFactory getServicePoolFactory() {
		return servicePoolFactory;
	}

	public static ServiceBeanFactory getServiceBeanFactory() {
		return serviceBeanFactory;
	}

	public void setApplicationContext(ApplicationContext context) {
		String[] serviceIds = context.getBeanNamesForType(IServiceComponent.class);
		for (int i = 0; i < serviceIds.length; i++) {
			servicePoolFactory.getPoolMap().put(serviceIds[i],
					new ServiceSoftReferenceObjectPool(new ServicePoolableObjectFactory(serviceIds[i])));
		}
	}
}
