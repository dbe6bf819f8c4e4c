package com.melvavio.commquery.fileupload;

/**
 * <p>Description: File status monitor</p>
 *
 */
public interface OutputStreamListener {
	/**
	 * start to upload
	 * 
	 */
	void start();

	/**
	 * return counts from getInputStream()
	 * 
	 * @param pBytes
	 */
	void bytesRead(int pBytes);

	/**
	 * error when uploading
	 */
	void error(String message);

	/**
	 * upload over
	 */
	void done();
}
