/*
 * Parses a one-part multipart request with a factory that builds MonitoredDiskFileItems. It then
 * checks the saved file's content, the byte count the listener received, and the listener's start
 * and done calls.
 */
package com.melvavio.commquery.fileupload;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.List;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

/**
 * An upload parsed by commons-fileupload through a factory of MonitoredDiskFileItems: the file
 * lands under its name in the repository and the listener follows its progress.
 */
public class MonitoredDiskFileItemTest {

	@Test
	public void uploadedFileIsSavedAndItsProgressReported() throws Exception {
		final StringBuffer events = new StringBuffer();
		// A one-element array lets the anonymous listener add to a count the test reads
		// afterwards.
		final int[] bytes = new int[1];
		final OutputStreamListener listener = new OutputStreamListener() {
			public void start() {
				events.append("start ");
			}

			public void bytesRead(int count) {
				bytes[0] += count;
			}

			public void error(String message) {
				events.append("error ");
			}

			public void done() {
				events.append("done ");
			}
		};
		final File repository = new File("target/upload");
		repository.mkdirs();
		// Threshold 0 sends every item to the repository; file items get the name report.dat and
		// form fields get none.
		DiskFileItemFactory factory = new DiskFileItemFactory(0, repository) {
			public FileItem createItem(String fieldName, String contentType, boolean isFormField, String fileName) {
				return new MonitoredDiskFileItem(fieldName, contentType, isFormField, fileName, getSizeThreshold(),
						getRepository(), listener, isFormField ? null : "report.dat");
			}
		};
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/upload");
		request.setContentType("multipart/form-data; boundary=XyZ");
		// The file part's body is 18 bytes; the CRLF before the closing boundary belongs to the
		// delimiter, not to the content.
		request.setContent(("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.dat\"\r\n"
				+ "Content-Type: application/octet-stream\r\n\r\n0002|0001|Level 01\r\n--XyZ--\r\n").getBytes("ISO-8859-1"));
		List items = new ServletFileUpload(factory).parseRequest(request);
		assertEquals(1, items.size());
		assertEquals("0002|0001|Level 01", FileUtils.readFileToString(new File(repository, "report.dat"), "ISO-8859-1"));
		// The listener's byte counts add up to the 18 content bytes, and it saw start, then done,
		// with no error.
		assertEquals(18, bytes[0]);
		assertEquals("start done ", events.toString());
	}
}
