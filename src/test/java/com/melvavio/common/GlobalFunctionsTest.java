package com.melvavio.common;

import static org.junit.Assert.assertEquals;

import com.melvavio.exception.MelvavioException;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The XOR of a value with a key, and the merge of a header file with a data file.
 */
public class GlobalFunctionsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void encryptRepeatsAShortKeyAndWritesTwoHexDigitsACharacter() throws Exception {
		assertEquals("0201", GlobalFunctions.encrypt("AB", "C"));
	}

	@Test(expected = MelvavioException.class)
	public void mergeWithAMissingDataFileFails() throws Exception {
		File header = folder.newFile("header.txt");
		FileUtils.writeStringToFile(header, "HEAD\n", "US-ASCII");
		GlobalFunctions.unitFile(new File(folder.getRoot(), "missing.dat").getPath(), header.getPath(),
				new File(folder.getRoot(), "merged.dat").getPath());
	}
}
