/*
 * Base for generators that turn a scene object into a string, keeping id and desc from _Generator.
 */
package com.melvavio.commquery.cfieldmodel;

import com.melvavio.commquery.cfieldmodel.base._Generator;
import com.melvavio.exception.AppException;

abstract public class BaseGenerator extends _Generator {
	abstract public String gen(Object scene) throws AppException;
}
