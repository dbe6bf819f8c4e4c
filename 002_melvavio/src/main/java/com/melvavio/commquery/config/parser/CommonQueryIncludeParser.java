/*
 * Reads an XML include document into a CommonQueryIncludeBean. The File and InputStream overloads
 * turn their input into a dom4j Document with one shared SAXReader and pass it to parse(Document).
 * That method runs thirteen section parsers in a fixed order against the same bean. Each section
 * parser queries its own XPath under ConfigParam and then does one of three things: sets a single
 * trimmed value, fills a map from repeated child elements, or applies a default when the element
 * is absent. The first failing section stops the run and no bean is returned.
 */
package com.melvavio.commquery.config.parser;

import com.melvavio.commquery.config.bean.QryExpBean;
import com.melvavio.commquery.config.bean.base.include.ICommonQueryIncludeBean;
import com.melvavio.commquery.config.bean.include.CommonQueryIncludeBean;
import com.melvavio.commquery.config.parser.base.IParser;
import com.melvavio.commquery.process.InterfaceProcess;
import com.melvavio.commquery.process.ResultProcess;
import com.melvavio.exception.AppException;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * CommonQuery解析器
 * 	
 */
public class CommonQueryIncludeParser implements IParser{

	/**
	 * Built once per parser instance by createSaxReader and reused by the File and InputStream
	 * overloads, so both read with the same feature settings.
	 */
	private SAXReader saxReader = createSaxReader();
	
	/**
	 * 创建不解析外部实体的SAXReader
	 */
	private static SAXReader createSaxReader() {
		SAXReader reader = new SAXReader();
		// Turns off external general and parameter entities and external DTD loading before any
		// read; the calls run in turn, so if the underlying parser rejects one, the ones after it
		// are skipped.
		try{
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		}
		catch(SAXException e)
		{
			// 解析器不支持这些特性时沿用默认设置
		}
		return reader;
	}
	
	/**
	 * 解析引用信息
	 */
	public ICommonQueryIncludeBean parse(Document doc)
			throws AppException {		
		
		try{
			
			// One fresh bean per call, filled step by step by the section parsers; if any step
			// throws, the partly filled bean is dropped.
			CommonQueryIncludeBean retBean = new CommonQueryIncludeBean();

			// Five sections must appear exactly once: DataAccessObjects, ViewAdapter,
			// InterfaceViewParam, ResultViewParam and EmptyResultViewParam. The rest are optional,
			// defaulted or repeatable, as each method below shows.
			parseDataAccessObjects(retBean, doc);
			parseViewAdapter(retBean, doc);
			parseInterfaceViewParam(retBean, doc);
			parseResultViewParam(retBean, doc);
			parseEmptyResultViewParam(retBean, doc);
			parseDtlResultViewParam(retBean, doc);
			parseWhereElementParser(retBean, doc); 
			parseOperationsParser(retBean, doc);
			parseResultProcess(retBean, doc);
			parseInterfaceProcess(retBean, doc);
			parseInterfaceViewURL(retBean, doc);
			parseResultViewURL(retBean, doc);
			parseQueryExportParser(retBean, doc); 
			
			return retBean;
		}
		catch(AppException appe)
		{
			// Rethrown unchanged so the specific code from a section parser, such as CQ81 for a
			// bad ViewAdapter count, is not replaced by CQ79.
			throw appe;
		}
		catch(Exception e)
		{
			// Any other failure, for example a runtime exception from a setter, is wrapped as CQ79
			// with the document name in the message.
			throw new AppException("SY", "CQ79",  "parse include file:" + doc.getName() + " error", e);
		}
	}
	
	/**
	 * 解析引用信息
	 * @param file
	 * @return ICommonQueryIncludeBean
	 * @throws AppException
	 */
	public ICommonQueryIncludeBean parse(File file) throws AppException{
		try{
			// Read failures such as a missing file or malformed XML fall into the generic catch
			// and become CQ79 naming the file; section errors from parse(Document) pass through
			// unchanged.
			return parse(saxReader.read(file));
		}
		catch(AppException appe)
		{
			throw appe;
		}
		catch(Exception e)
		{
			throw new AppException("SY", "CQ79", "parse include file:" +file.getName() + " error", e);
		}
	}
	
	/**
	 * 解析引用信息
	 */
	public ICommonQueryIncludeBean parse(InputStream is) throws AppException {
		try{
			// Same as the File overload, except the error message names no file because only a
			// stream is given.
			return parse(saxReader.read(is));
		}
		catch(AppException appe)
		{
			throw appe;
		}
		catch(Exception e)
		{
			throw new AppException("SY", "CQ79", "parse include file: error", e);
		}
	}

	/**
	 * The XPath matches DataAccessObjects under every ConfigParam in the document, so the count
	 * covers the whole file: zero matches, or two (for example two ConfigParam blocks with one
	 * each), both fail with CQA2.
	 */
	public void parseDataAccessObjects(ICommonQueryIncludeBean bean,
			Document doc) throws AppException {

		try{
			List l = doc
					.selectNodes("//ConfigParam/DataAccessObjects");
			if (l.size() != 1) {
				throw new AppException("SY", "CQA2", "parseDataAccessObjects: size error");	
			} else {
				Element e = (Element) l.get(0);
				bean
						.setDataAccessObjects(e.getTextTrim());
			}
		}//begin 捕捉异常
		catch(AppException appe)
		{
			throw appe;
		}
		catch(Exception e)
		{
			throw new AppException("SY", "CQ80",  "parse config file: DataAccessObjects Parameter error", e);
		}	
	}

	/**
	 * Same exactly-one rule, but a wrong count raises CQ81 with no message text; an empty element
	 * passes and stores an empty string.
	 */
	public void parseViewAdapter(ICommonQueryIncludeBean bean,
			Document doc) throws AppException {

		try{
			List l = doc
					.selectNodes("//ConfigParam/ViewAdapter");
			if (l.size() != 1) {
				throw new AppException("SY", "CQ81");
			} else {
				Element e = (Element) l.get(0);
				bean
						.setViewAdapter(e.getTextTrim());
			}
		}//begin 捕捉异常
		catch(AppException appe)
		{
			throw appe;
		}
		catch(Exception e)
		{
			throw new AppException("SY", "CQ82", "parse include file:ViewAdapter Parameter error", e);
		}
	}

	/**
	 * Required exactly once; CQ83 on a wrong count, CQ84 for any other failure.
	 */
	public void parseInterfaceViewParam(ICommonQueryIncludeBean bean,
			Document doc) throws AppException {

		try{
			List l = doc
					.selectNodes("//ConfigParam/InterfaceViewParam");
			if (l.size() != 1) {
				throw new AppException("SY", "CQ83");	
			} else {
				Element e = (Element) l.get(0);
				bean.setInterfaceViewParam(e.getTextTrim());
			}
		}//begin 捕捉异常
		catch(AppException appe)
		{
			throw appe;
		}
		catch(Exception e)
		{
			throw new AppException("SY", "CQ84", "parse include file:InterfaceViewParam Parameter error", e);
		}
	}

	public void parseResultViewParam(ICommonQueryIncludeBean bean,
			Document doc) throws AppException {

		try{
			List l = doc
					.selectNodes("//ConfigParam/ResultViewParam");
			if (l.size() != 1) {
				throw new AppException("SY", "CQ85");
			} else {
				Element e = (Element) l.get(0);
				bean.setResultViewParam(e.getTextTrim());
			}
		}//begin 捕捉异常
		catch(AppException appe)
		{
			throw appe;
		}
		catch(Exception e)
		{
			throw new AppException("SY", "CQ86", "parse include file:ResultViewParam Parameter error", e);
		}
	}
	
	/**
	 * Optional: zero matches leave the bean's property untouched, one match is stored trimmed, and
	 * two or more raise CQB1.
	 */
	public void parseDtlResultViewParam(ICommonQueryIncludeBean bean,
			Document doc) throws AppException {

		try{
			List l = doc
					.selectNodes("//ConfigParam/DtlResultViewParam");
			if (l.size() > 1) {
				throw new AppException("SY", "CQB1");
			} else if (l.size() == 1) {
				Element e = (Element) l.get(0);
				bean.setDtlResultViewParam(e.getTextTrim());
			}
		}
		catch(AppException appe)
		{
			throw appe;
		}
		catch(Exception e)
		{
			throw new AppException("SY", "CQC8", "parse include file:DtlResultViewParam Parameter error", e);
		}
	}
	
	/**
	 * Required exactly once, unlike the detail variant above; a wrong count raises CQ71.
	 */
	public void parseEmptyResultViewParam(ICommonQueryIncludeBean bean,
			Document doc) throws AppException {

		try{
			List l = doc
					.selectNodes("//ConfigParam/EmptyResultViewParam");
			if (l.size() != 1) {
				throw new AppException("SY", "CQ71");
			} else {
				Element e = (Element) l.get(0);
				bean.setEmptyResultViewParam(e.getTextTrim());
			}
		}//begin 捕捉异常
		catch(AppException appe)
		{
			throw appe;
		}
		catch(Exception e)
		{
			throw new AppException("SY", "CQ88", "parse include file:EmptyResultViewParam Parameter error", e);
		}
	}

	/**
	 * Registers each WhereElementParser/Param id against its class name; having no Param at all is
	 * accepted and registers nothing.
	 */
	public void parseWhereElementParser(ICommonQueryIncludeBean bean,
			Document doc) throws AppException {


		try{
			List l = doc
					.selectNodes("//ConfigParam/WhereElementParser/Param");
			for (int i = 0; i < l.size(); i++) {
				Element e = (Element) l.get(i);
				String id = e.attributeValue("id");
				String clazz = e.attributeValue("class");
				// Both attributes are required; one missing attribute aborts the whole include,
				// even after earlier Params were already put into the bean.
				if (id == null || clazz == null) {
					throw new AppException("SY", "CQ89", "parse include file:Param Attribute error");	
				} else {
					bean.putWhereElementParser(id, clazz);
				}
			}
		}//begin 捕捉异常
		catch(AppException appe)
		{
			throw appe;
		}
		catch(Exception e)
		{
			throw new AppException("SY", "CQ90", "parse include file:WhereElementParser Parameter error", e);
		}
	
	}
	
	/**
	 * Builds one QryExpBean per Exporter and registers it under the exporter's type; with no
	 * Exporter elements nothing is registered.
	 */
	public void parseQueryExportParser(ICommonQueryIncludeBean bean,
			Document doc) throws AppException {


		try{
			List l = doc
					.selectNodes("//ConfigParam/QueryExport/Exporter");
			for (int i = 0; i < l.size(); i++) {
				Element e = (Element) l.get(i);
				String type = e.attributeValue("type");
				String clazz = e.attributeValue("class");
				String poolXmx = e.attributeValue("poolXmx");
				String poolXms = e.attributeValue("poolXms");
				String poolXmn = e.attributeValue("poolXmn");
				String limit = e.attributeValue("limit");
				String image = e.attributeValue("image");
				// type, class and the three pool attributes are mandatory and stored exactly as
				// written; only limit and image are optional.
				if (type == null || clazz == null || poolXmx == null || poolXms == null || poolXmn == null) {
					throw new AppException("SY", "CQ89", "parse include file: QueryExport Attribute error");	
				} else {
					QryExpBean indexBean = new QryExpBean();
					indexBean.setAnyValue("type", type);
					indexBean.setAnyValue("class", clazz);
					indexBean.setAnyValue("poolXmx", poolXmx);
					indexBean.setAnyValue("poolXms", poolXms);
					indexBean.setAnyValue("poolXmn", poolXmn);
					// A missing or whitespace-only limit becomes the literal default P1000, while
					// a non-blank one is stored untrimmed, so limit=" 50 " keeps its spaces.
					if(limit == null || "".equals(limit.trim())){
						indexBean.setAnyValue("limit", "P1000");
					}else{
						indexBean.setAnyValue("limit", limit);
					}
					// Missing or blank image becomes an empty string, so a non-null image value is
					// always passed to setAnyValue.
					if(image == null || "".equals(image.trim())){
						indexBean.setAnyValue("image", "");
					}else{
						indexBean.setAnyValue("image", image);
					}
					bean.putQueryExportParser(type, indexBean);
				}
			}
		}//begin 捕捉异常
		catch(AppException appe)
		{
			throw appe;
		}
		catch(Exception e)
		{
			throw new AppException("SY", "CQ90", "parse include file:WhereElementParser Parameter error", e);
		}
	
	}

	/**
	 * Mirrors parseWhereElementParser for OperationsParser/Param entries, with CQ91 for a missing
	 * attribute and CQ92 for other failures.
	 */
	public void parseOperationsParser(ICommonQueryIncludeBean bean,
			Document doc) throws AppException {

		try{
			List l = doc
					.selectNodes("//ConfigParam/OperationsParser/Param");
			for (int i = 0; i < l.size(); i++) {
				Element e = (Element) l.get(i);
				String id = e.attributeValue("id");
				String clazz = e.attributeValue("class");
				if (id == null || clazz == null) {
					throw new AppException("SY", "CQ91", "parse include file:Operations Param Attribute error");	
				} else {
					bean.putOperationsParserMap(id, clazz);
				}
			}
		}//begin 捕捉异常
		catch(AppException appe)
		{
			throw appe;
		}
		catch(Exception e)
		{
			throw new AppException("SY", "CQ92", "parse include file:OperationsParser Parameter error", e);
		}
	
	}

	/**
	 * Optional with a default: no ResultProcess element selects the built-in ResultProcess class
	 * by its fully qualified name, one element supplies a class name from the file, and two or
	 * more raise CQA9.
	 */
	public void parseResultProcess(ICommonQueryIncludeBean bean,
			Document doc) throws AppException {

		try{
			List l = doc
					.selectNodes("//ConfigParam/ResultProcess");
			if(l.size() == 0){
				bean.setResultProcess(ResultProcess.class.getName());
			}else if (l.size() != 1) {
				throw new AppException("SY", "CQA9", "parse include file:ResultProcess error");	
			} else {
				Element e = (Element) l.get(0);
				bean
						.setResultProcess(e.getTextTrim());
			}
		}//begin 捕捉异常
		catch(AppException appe)
		{
			throw appe;
		}
		catch(Exception e)
		{
			throw new AppException("SY", "CQA9", "parse include file:ResultProcessr error", e);
		}
	}

	/**
	 * Same pattern as parseResultProcess, defaulting to the InterfaceProcess class name; CQB1
	 * covers both a duplicate element and any other failure.
	 */
	public void parseInterfaceProcess(ICommonQueryIncludeBean bean,
			Document doc) throws AppException {

		try{
			List l = doc
					.selectNodes("//ConfigParam/InterfaceProcess");
			if(l.size() == 0){
				bean.setInterfaceProcess(InterfaceProcess.class.getName());
			}else if (l.size() != 1) {
				throw new AppException("SY", "CQB1", "parse include file:InterfaceProcess error");
			} else {
				Element e = (Element) l.get(0);
				bean
						.setInterfaceProcess(e.getTextTrim());
			}
		}//begin 捕捉异常
		catch(AppException appe)
		{
			throw appe;
		}
		catch(Exception e)
		{
			throw new AppException("SY", "CQB1", "parse include file:InterfaceProcess error", e);
		}
	}
	
	/**
	 * Optional without a default: when the element is absent the method returns early and never
	 * calls the setter.
	 */
	public void parseInterfaceViewURL(ICommonQueryIncludeBean bean,
			Document doc) throws AppException {

		try{
			List l = doc
					.selectNodes("//ConfigParam/InterfaceViewURL");
			if(l.size() == 0){
				return;
			}else if (l.size() != 1) {
				throw new AppException("SY", "CQB9", "parse include file:InterfaceViewURL error");
			} else {
				Element e = (Element) l.get(0);
				bean
						.setInterfaceViewURL(e.getTextTrim());
			}
		}//begin 捕捉异常
		catch(AppException appe)
		{
			throw appe;
		}
		catch(Exception e)
		{
			throw new AppException("SY", "CQB9", "parse include file:InterfaceViewURL error", e);
		}
	}
	
	/**
	 * Same as parseInterfaceViewURL but for ResultViewURL, using code CQB8.
	 */
	public void parseResultViewURL(ICommonQueryIncludeBean bean,
			Document doc) throws AppException {

		try{
			List l = doc
					.selectNodes("//ConfigParam/ResultViewURL");
			if(l.size() == 0){
				return;
			}else if (l.size() != 1) {
				throw new AppException("SY", "CQB8", "parse include file:ResultViewURL error");
			} else {
				Element e = (Element) l.get(0);
				bean.setResultViewURL(e.getTextTrim());
			}
		}//begin 捕捉异常
		catch(AppException appe)
		{
			throw appe;
		}
		catch(Exception e)
		{
			throw new AppException("SY", "CQB8", "parse include file:ResultViewURL error", e);
		}
	}
}
