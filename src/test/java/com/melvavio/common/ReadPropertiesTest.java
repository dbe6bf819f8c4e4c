/*
 * Checks that two ReadProperties instances on different files keep separate properties, so
 * building the second one leaves the first reading its own file.
 */
package com.melvavio.common;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Configuration files read by ReadProperties.
 */
public class ReadPropertiesTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Writes the text as US-ASCII to a new file in the temporary folder and returns its path.
	 */
	private String file(String name, String text) throws Exception {
		File file = folder.newFile(name);
		FileUtils.writeStringToFile(file, text, "US-ASCII");
		return file.getPath();
	}

	@Test
	public void eachInstanceKeepsItsOwnFile() throws Exception {
		ReadProperties first = new ReadProperties("no.such.property", file("first.properties", "name=first\n"));
		new ReadProperties("no.such.property", file("second.properties", "name=second\n"));
		assertEquals("first", first.getProperties().getProperty("name"));
	}
}
