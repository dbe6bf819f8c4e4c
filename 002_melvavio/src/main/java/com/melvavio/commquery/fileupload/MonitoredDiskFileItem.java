/*
 * Extends DiskFileItem so that every byte written for an upload passes through a
 * MonitoredOutputStream, which reports to the given listener. The bytes go either to a named file
 * in the repository or to DiskFileItem's own storage.
 */
package com.melvavio.commquery.fileupload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.fileupload.disk.DiskFileItem;

/**
 * <p>Description: monitor the uploaded file</p>
 *
 */
public class MonitoredDiskFileItem extends DiskFileItem {

	private static final long serialVersionUID = 1L;
	private MonitoredOutputStream monitoredStream = null;
	private OutputStreamListener listener;
	private String filePath = null;

	public MonitoredDiskFileItem(String fieldName, String contentType,
			boolean isFormField, String fileName, int sizeThreshold,
			File repository, OutputStreamListener listener, String outputFileName) {
		super(fieldName, contentType, isFormField, fileName, sizeThreshold,
				repository);
		this.listener = listener;

		// save the file
		if(outputFileName == null){
			this.filePath = null;
		}else{
			// When an output file name is given, the repository must be non-null, since its path
			// is read here.
			this.filePath = repository.getPath() + File.separator
					+ outputFileName;
		}
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		// The wrapper is built on the first call and reused after that, so later calls do not
		// reopen the file.
		if (monitoredStream == null) {
			if (filePath != null) {
				FileOutputStream fos = new FileOutputStream(filePath);
				monitoredStream = new MonitoredOutputStream(fos, listener);
			} else {
				monitoredStream = new MonitoredOutputStream(super
						.getOutputStream(), listener);
			}
		}
		return monitoredStream;
	}
}
