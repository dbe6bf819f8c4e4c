/*
 * A field model whose gen attribute holds a class name; getGen builds a fresh generator from it by
 * reflection.
 */
package com.melvavio.commquery.cfieldmodel;

import com.melvavio.commquery.cfieldmodel.base.IGenerator;
import com.melvavio.commquery.cfieldmodel.base._FieldModel;
import com.melvavio.exception.AppException;

import org.apache.commons.lang.StringUtils;

public class FieldModel extends _FieldModel {

	public IGenerator getGen() throws AppException {
		String gen = getAnyValue("gen");
		if (!StringUtils.isEmpty(gen))
		{
			try
			{
				// A missing class, no usable no-arg constructor or a non-IGenerator class all
				// become error CQC4. An empty or absent gen returns null.
				return (IGenerator)Class.forName(gen).newInstance();
			}
			catch(Exception e)
			{
				throw new AppException("SY", "CQC4", "gen class error : gen id = " + gen);
			}
		}	
		return null;
	}
}
