/*
 * Holds one message reader per message category and resolves keys through them, returning the key
 * unchanged when that category's reader is unset. Readers are injected through setters.
 * getInstance fetches the bean named I18NReaderFactory from ContextUtil and, if that fails or
 * yields null, hands back a new factory with no readers set. Only the log-message reader is
 * created on demand, as an I18MReadLogMsg, when none was injected.
 */
package com.melvavio.inter;

import com.melvavio.exception.AppException;
import com.melvavio.util.ContextUtil;

import org.apache.log4j.Logger;

public class I18NReaderFactory {
	private static final Logger logger = Logger
			.getLogger(I18NReaderFactory.class);

	private I18NReader cfieldModel18nReader;

	private I18NReader errorDetail18nReader;

	private I18NReader errorCode18nReader;

	private I18NReader menu18nReader;

	private I18NReader fpage18nReader;

	private I18NReader xml18nReader;
	private I18NReader logMsg18nReader;
	

	/**
	 * Lookup errors are logged, not thrown. The fallback factory is not stored, so each failing
	 * call returns a separate empty instance whose info methods echo their keys.
	 */
	public static I18NReaderFactory getInstance() {
		I18NReaderFactory i18NReaderFactory = null;
		try {
			i18NReaderFactory = (I18NReaderFactory) ContextUtil
					.getBean("I18NReaderFactory");
		} catch (Exception e) {
			logger.error(e);
		}
		if (i18NReaderFactory == null) {
			return new I18NReaderFactory();
		} else {
			return i18NReaderFactory;
		}
	}

	public I18NReader getCfieldModel18nReader() {
		return cfieldModel18nReader;
	}

	public void setCfieldModel18nReader(I18NReader fieldModel18nReader) {
		cfieldModel18nReader = fieldModel18nReader;
	}

	public I18NReader getErrorDetail18nReader() {
		return errorDetail18nReader;
	}

	public void setErrorDetail18nReader(I18NReader errorDetail18nReader) {
		this.errorDetail18nReader = errorDetail18nReader;
	}

	public I18NReader getErrorCode18nReader() {
		return errorCode18nReader;
	}

	public void setErrorCode18nReader(I18NReader errorCode18nReader) {
		this.errorCode18nReader = errorCode18nReader;
	}

	public I18NReader getMenu18nReader() {
		return menu18nReader;
	}

	public void setMenu18nReader(I18NReader menu18nReader) {
		this.menu18nReader = menu18nReader;
	}

	public I18NReader getFpage18nReader() {
		return fpage18nReader;
	}

	public void setFpage18nReader(I18NReader fpage18nReader) {
		this.fpage18nReader = fpage18nReader;
	}

	public I18NReader getXml18nReader() {
		return xml18nReader;
	}

	public void setXml18nReader(I18NReader xml18nReader) {
		this.xml18nReader = xml18nReader;
	}

	/**
	 * Every getXInfo method below follows this pattern: a null reader logs a warning and returns
	 * key; otherwise the reader's result, or its AppException, passes through.
	 */
	public String getCfieldModelInfo(String key) throws AppException {
		if (cfieldModel18nReader == null) {
			logger.warn("not founcd cfieldModel18nReader");
			return key;
		}
		return cfieldModel18nReader.getInfo(key);
	}

	public String getErrorDetailInfo(String key) throws AppException {
		if (errorDetail18nReader == null) {
			logger.warn("not founcd errorDetail18nReader");
			return key;
		}
		return errorDetail18nReader.getInfo(key);
	}

	public String getErrorCodeInfo(String key) throws AppException {

		if (errorCode18nReader == null) {
			logger.warn("not founcd errorCode18nReader");
			return key;
		}
		return errorCode18nReader.getInfo(key);
	}

	public String getMenuInfo(String key) throws AppException {

		if (menu18nReader == null) {
			logger.warn("not founcd menu18nReader");
			return key;
		}
		return menu18nReader.getInfo(key);
	}

	public String getFpageInfo(String key) throws AppException {

		if (fpage18nReader == null) {
			logger.warn("not founcd fpage18nReader");
			return key;
		}
		return fpage18nReader.getInfo(key);
	}

	/**
	 * Despite the getter-style name, this overload resolves a key through xml18nReader rather than
	 * returning the reader.
	 */
	public String getXml18nReader(String key) throws AppException {

		if (xml18nReader == null) {
			logger.warn("not founcd xml18nReader");
			return key;
		}
		return xml18nReader.getInfo(key);
	} 
	
	 /**
	  * Lazily creates and keeps an I18MReadLogMsg, so this never returns null. A null stored by
	  * setLogMsg18nReader is replaced on the next call.
	  */
	 public I18NReader getLogMsg18nReader() {
			if (logMsg18nReader == null) {
				logMsg18nReader = new I18MReadLogMsg();
			}
			return logMsg18nReader;
		}
	 public void setLogMsg18nReader(I18NReader logMsg18nReader) {
			this.logMsg18nReader = logMsg18nReader;
		}
}
