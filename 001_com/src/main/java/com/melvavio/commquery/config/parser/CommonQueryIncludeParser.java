/*
 * Reads an include XML file into a CommonQueryIncludeBean. parse sets up the reader, loads the
 * document and then runs a fixed series of steps. Each step reads one XPath under ConfigParam.
 * Single parameters need exactly one match, and Param lists fill the bean's id to class name maps.
 * An AppException thrown by a step passes through unchanged. Any other exception is wrapped with
 * that step's code, so the first failing step ends the parse and no partial bean is returned.
 */
package com.melvavio.commquery.config.parser;

import com.melvavio.commquery.config.bean.base.include.ICommonQueryIncludeBean;
import com.melvavio.commquery.config.bean.include.CommonQueryIncludeBean;
import com.melvavio.commquery.config.parser.base.IParser;
import com.melvavio.exception.AppException;

import java.io.File;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class CommonQueryIncludeParser implements IParser {

	/**
	 * One SAXReader is kept per parser and reused by every parse call; the features below are set
	 * again before each read.
	 */
	private SAXReader saxReader = new SAXReader();

	public ICommonQueryIncludeBean parse(File configFile) throws AppException {

		try {
			// do not resolve external entities or external DTDs
			saxReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// If the underlying parser does not recognise a feature, setFeature throws a SAX
			// exception, which the outer catch turns into CQ79.
			saxReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			Document document = saxReader.read(configFile);
			// The bean is created only after the file has been read.
			ICommonQueryIncludeBean bean = new CommonQueryIncludeBean();		
			// The six single-value steps run first and throw when their element is missing or
			// repeated. The three list steps that follow accept zero Param elements.
			parseDataAccessObjects(bean, document);
			parseViewAdapter(bean, document);
			parseInterfaceViewParam(bean, document);
			parseResultViewParam(bean, document);
			parseEmptyResultViewParam(bean, document);
			parseDtlResultViewParam(bean, document);
			parseWhereElementParser(bean, document);
			parseOperationsParser(bean, document);
			parseOutButtonsParser(bean, document);
			return bean;
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ79",
					"parse include file:" + configFile.getName() + " error", ex);
		}
	}	
	public void parseDataAccessObjects(ICommonQueryIncludeBean bean,
			Document document) throws AppException {
		try {
			// Because of the leading //, a DataAccessObjects element is matched under any
			// ConfigParam in the document. Zero or two matches both give CQA2.
			List l = document.selectNodes("//ConfigParam/DataAccessObjects");
			if (l.size() != 1)
				throw new AppException("SY", "CQA2",
						"parseDataAccessObjects: size error");
			Element daoEle = (Element) l.get(0);
			// getTextTrim trims the ends and normalises inner whitespace, so "  x \n" is stored as
			// "x".
			bean.setDataAccessObjects(daoEle.getTextTrim());
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ80",
					"parse config file: DataAccessObjects Parameter error", ex);
		}
	}
	public void parseViewAdapter(ICommonQueryIncludeBean bean,
			Document document) throws AppException {
		try {
			List l = document.selectNodes("//ConfigParam/ViewAdapter");
			if (l.size() != 1)
				throw new AppException("SY", "CQ81");
			Element vaEle = (Element) l.get(0);
			bean.setViewAdapter(vaEle.getTextTrim());
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ82",
					"parse include file:ViewAdapter Parameter error", ex);
		}
	}
	public void parseInterfaceViewParam(ICommonQueryIncludeBean bean,
			Document document) throws AppException {
		try {
			List l = document.selectNodes("//ConfigParam/InterfaceViewParam");
			if (l.size() != 1)
				throw new AppException("SY", "CQ83");
			Element ivpEle = (Element) l.get(0);
			bean.setInterfaceViewParam(ivpEle.getTextTrim());
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ84",
					"parse include file:InterfaceViewParam Parameter error", ex);
		}
	}
	public void parseResultViewParam(ICommonQueryIncludeBean bean,
			Document document) throws AppException {
		try {
			List l = document.selectNodes("//ConfigParam/ResultViewParam");
			if (l.size() != 1)
				throw new AppException("SY", "CQ85");
			Element rvpEle = (Element) l.get(0);

			bean.setResultViewParam(rvpEle.getTextTrim());
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ86",
					"parse include file:ResultViewParam Parameter error", ex);
		}
	}
	public void parseEmptyResultViewParam(ICommonQueryIncludeBean bean,
			Document document) throws AppException {
		try {
			List l = document.selectNodes("//ConfigParam/EmptyResultViewParam");
			// A missing or repeated EmptyResultViewParam fails with CQ71.
			if (l.size() != 1)
				throw new AppException("SY", "CQ71");
			Element rvpEle = (Element) l.get(0);

			bean.setEmptyResultViewParam(rvpEle.getTextTrim());
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ88",
					"parse include file:EmptyResultViewParam Parameter error",
					ex);
		}
	}
	public void parseWhereElementParser(ICommonQueryIncludeBean bean,
			Document document) throws AppException {
		try {
			List whereElementParserList = document
					.selectNodes("//ConfigParam/WhereElementParser/Param");
			// When there are no Param elements the map stays as it is; a repeated id keeps the
			// last class name.
			for (int i = 0; i < whereElementParserList.size(); i++) {
				Element paramEle = (Element) whereElementParserList.get(i);
				String id = paramEle.attributeValue("id");
				String classNm = paramEle.attributeValue("class");
				// Checking here gives the include-file code CQ89 before the bean's own null check
				// could raise CQ39.
				if (id == null || classNm == null)
				{
					throw new AppException("SY", "CQ89",
					"parse include file:Param Attribute error");
				}
				bean.putWhereElementParser(id, classNm);
			}
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ90",
					"parse include file:WhereElementParser Parameter error",
					ex);
		}
	}
	public void parseOperationsParser(ICommonQueryIncludeBean bean,
			Document document) throws AppException {
		try {

			List operationsParserList = document
					.selectNodes("//ConfigParam/OperationsParser/Param");
			for (int i = 0; i < operationsParserList.size(); i++) {
				Element paramEle = (Element) operationsParserList.get(i);
				String id = paramEle.attributeValue("id");
				String classNm = paramEle.attributeValue("class");

				// A Param without id or class fails with CQ91.
				if (id == null || classNm == null){
					throw new AppException("SY", "CQ91",
					"parse include file:Operations Param Attribute error");
				}
				bean.putOperationsParserMap(id, classNm);

			}
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ92",
					"parse include file:OperationsParser Parameter error", ex);
		}
	}
	public void parseDtlResultViewParam(ICommonQueryIncludeBean bean,
			Document document) throws AppException {
		try {
			List l = document.selectNodes("//ConfigParam/DtlResultViewParam");
			// DtlResultViewParam is required, like the other single parameters: exactly one match,
			// otherwise CQ71.
			if (l.size() != 1)
				throw new AppException("SY", "CQ71");
			Element rvpEle = (Element) l.get(0);

			bean.setDtlResultViewParam(rvpEle.getTextTrim());
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ88",
					"parse include file:EmptyResultViewParam Parameter error",
					ex);
		}
		
	}
	public void parseOutButtonsParser(ICommonQueryIncludeBean bean,
			Document document) throws AppException {
		try {

			List outButtonsParserList = document
					.selectNodes("//ConfigParam/OutButtonsElementParam/Param");
			for (int i = 0; i < outButtonsParserList.size(); i++) {
				Element paramEle = (Element) outButtonsParserList.get(i);
				String id = paramEle.attributeValue("id");
				String classNm = paramEle.attributeValue("class");

				if (id == null || classNm == null){
					throw new AppException("SY", "CQ91",
					"parse include file:Operations Param Attribute error");
				}
				// Each id and class pair goes into the bean's out-buttons map through the bean's
				// own put, which also rejects null.
				bean.putOutButtonsParserMap(id, classNm);

			}
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ88",
					"parse include file:EmptyResultViewParam Parameter error",
					ex);
		}
		
	}
}
