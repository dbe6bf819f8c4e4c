package com.melvavio.common;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Configuration files read by ReadProperties.
 */
public class ReadPropertiesTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String file(String name, String text) throws Exception {
		File file = folder.newFile(name);
		FileWriter writer = new FileWriter(file);
		writer.write(text);
		writer.close();
		return file.getPath();
	}

	@Test
	public void eachInstanceKeepsItsOwnFile() throws Exception {
		ReadProperties first = new ReadProperties("no.such.property", file("first.properties", "name=first\n"));
		new ReadProperties("no.such.property", file("second.properties", "name=second\n"));
		assertEquals("first", first.getProperties().getProperty("name"));
	}
}
