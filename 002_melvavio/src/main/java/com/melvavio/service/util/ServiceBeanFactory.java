package com.melvavio.service.util;

import com.melvavio.exception.AppException;
import com.melvavio.util.ContextUtil;

/**
 * Takes services from the Spring context; services are prototype beans, so each call gives a new
 * instance.
 */
public class ServiceBeanFactory {

	public Object getService(String serviceId) throws AppException {
		return ContextUtil.getBean(serviceId);
	}
}
