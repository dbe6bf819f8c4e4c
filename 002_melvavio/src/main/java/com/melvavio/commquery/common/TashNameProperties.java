/*
 * Looks up display names for task codes in the TaskName resource bundle, which loads once at class
 * initialisation. When a lookup fails, the code itself is returned.
 */
package com.melvavio.commquery.common;

import java.util.ResourceBundle;

public class TashNameProperties {

	private static final String BUNDLE_NAME = "com.melvavio.commquery.common.TaskName"; //$NON-NLS-1$

	
	private static ResourceBundle resourceBundle = ResourceBundle
			.getBundle(BUNDLE_NAME);
	
	
	public static String getTaskName(String taskcode) {
		try {
			return resourceBundle.getString(taskcode);
		}catch(Exception e) {
			e.printStackTrace();
			return taskcode; 
		}
	}
}
