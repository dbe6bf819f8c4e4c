/*
 * Contract for generators that produce JUnit sources from a template path and a list of tests.
 */
package com.melvavio.junit;

import com.melvavio.exception.AppException;

import java.util.List;

public interface IJunitGenertor {
	String getTemplatePath();
	void setTemplatePath(String path);
	void gen(List testList)throws AppException ;
}
