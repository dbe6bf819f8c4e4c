/*
 * Builds an ICommonQueryBean from a CommQry XML configuration document read with dom4j. The File
 * and InputStream overloads read a Document and hand it to parse(Document), which copies the root
 * attributes into a new bean and then runs a fixed sequence of section parsers. Each section
 * parser selects one path under CommQry and stores what it finds in that shared bean. The order
 * matters: Include runs first so its values act as defaults that later sections replace, and the
 * element-parser class maps are filled before Where, Order, Group, Operations and Redundancy look
 * up parsers by tag name. checkConfig runs last to require the view and data-access settings, and
 * each section turns unexpected failures into an AppException with its own code.
 */
package com.melvavio.commquery.config.parser;

import com.melvavio.common.DataFormat;
import com.melvavio.commquery.cfieldmodel.FieldModel;
import com.melvavio.commquery.cfieldmodel.FieldModelUtils;
import com.melvavio.commquery.config.CommonQueryUtil;
import com.melvavio.commquery.config.bean.CommonQueryBean;
import com.melvavio.commquery.config.bean.CommonQueryField;
import com.melvavio.commquery.config.bean.CommonQueryParameter;
import com.melvavio.commquery.config.bean.CommonQuerySQL;
import com.melvavio.commquery.config.bean.base.ICommonQueryBaseBean;
import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.config.bean.base.ICommonQueryElement;
import com.melvavio.commquery.config.bean.base.ICommonQueryField;
import com.melvavio.commquery.config.bean.base.ICommonQueryGroupElement;
import com.melvavio.commquery.config.bean.base.ICommonQueryOrderElement;
import com.melvavio.commquery.config.bean.base.ICommonQueryParameter;
import com.melvavio.commquery.config.bean.base.ICommonQueryWhereElement;
import com.melvavio.commquery.config.bean.base.include.ICommonQueryIncludeBean;
import com.melvavio.commquery.config.parser.base.IGroupElementParser;
import com.melvavio.commquery.config.parser.base.IOperationsElementParser;
import com.melvavio.commquery.config.parser.base.IOrderElementParser;
import com.melvavio.commquery.config.parser.base.IParser;
import com.melvavio.commquery.config.parser.base.IWhereElementParser;
import com.melvavio.exception.AppException;
import com.melvavio.sql.HTSQLFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public class CommonQueryParser implements IParser {

	/**
	 * Created once in the constructor and reused by both reading overloads, so the entity settings
	 * applied there govern every document this instance reads.
	 */
	private SAXReader reader;

	public CommonQueryParser() {
		this.reader = new SAXReader();
		// 禁止解析外部实体
		try {
			// The three features turn off external general entities, external parameter entities
			// and loading of an external DTD; because they share one try block, a SAXException on
			// one feature skips the features after it and the reader keeps its defaults for those.
			this.reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			this.reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			this.reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e) {
			// 解析器不支持时保持默认设置
		}
	}

	/**
	 * Returns a new bean per call; nothing from an earlier parse is carried over except what the
	 * shared reader holds.
	 */
	public ICommonQueryBean parse(Document xmlDocument) throws AppException {
		try {
			// All section parsers below write into this one bean, so a later section can overwrite
			// a value an earlier one set; Include runs first precisely so that the document's own
			// elements take precedence over it.
			ICommonQueryBean usFileData = new CommonQueryBean();
			Element tempElement = xmlDocument.getRootElement();
			// 设置文件属性
			Iterator tempIterator = tempElement.attributeIterator();
			// Root attributes are stored under lower-cased names, so attributes that differ only
			// in case land on the same key and the one iterated later wins.
			Attribute tempAttribute;
			while (tempIterator.hasNext()) {
				tempAttribute = (Attribute) tempIterator.next();
				usFileData.setAnyValue(tempAttribute.getName().toLowerCase(),
						tempAttribute.getValue());

			}
			// 解析包含配置
			parseInclude(usFileData, xmlDocument);
			// 设置数据访问类
			parseDataAccessObjects(usFileData, xmlDocument);
			// 设置视图适配器
			parseViewAdapter(usFileData, xmlDocument);
			// 得到接口视图参数
			parseInterfaceViewParam(usFileData, xmlDocument);
			// 得到返回视图参数
			parseResultViewParam(usFileData, xmlDocument);
			// 得到为空时返回视图参数
			parseEmptyResultViewParam(usFileData, xmlDocument);
			// 得到明细返回视图参数
			parseDtlResultViewParam(usFileData, xmlDocument);
			// 得到语句元素解析器
			parseWhereElementParser(usFileData, xmlDocument);
			// 得到操作类型解析器
			parseOperationsParser(usFileData, xmlDocument);
			// 解析字段
			parseFields(usFileData, xmlDocument);
			// 解析参数
			parseParameters(usFileData, xmlDocument);
			// 解析Where语句
			parseWhere(usFileData, xmlDocument);
			// 解析Order语句
			parseOrder(usFileData, xmlDocument);
			// 解析Group语句
			parseGroup(usFileData, xmlDocument);
			// 解析操作类型
			parseOperations(usFileData, xmlDocument);
			// 解析Sql语句
			parseSql(usFileData, xmlDocument);
			// 解析脚本
			parseScript(usFileData, xmlDocument);
			// 解析Redundancy元素
			parseRedundancy(usFileData, xmlDocument);
			// 解析结果处理类
			parseResultProcess(usFileData, xmlDocument);
			// 解析接口处理类
			parseInterfaceProcess(usFileData, xmlDocument);
			// 解析接口视图URL
			parseInterfaceViewURL(usFileData, xmlDocument);
			// 解析结果视图URL
			parseResultViewURL(usFileData, xmlDocument);
			// 解析页面查询导出格式
			parsePageQryExp(usFileData, xmlDocument);
			// 检查从文件解析出来的FileData组件
			checkConfig(usFileData);
			
			// Reached only after checkConfig has passed, so a returned bean always has the seven
			// values that checkConfig requires.
			return usFileData;
		} catch (AppException ae) {
			// AppException is rethrown as is so the section-specific codes (CQ10, CQ21 and so on)
			// reach the caller instead of being replaced by CQ11.
			throw ae;
		} catch (Exception e) {
			// Any other failure, such as a runtime exception inside a section parser that does not
			// wrap it itself, is reported as CQ11 with the document's name.
			throw new AppException("SY", "CQ11", "parse config file:" + xmlDocument.getName()
					+ " error", e);
		}
	}
	/**
	 * The stream is closed by try-with-resources on every path; a missing file or malformed XML
	 * becomes CQ11 naming the file, while AppException from parse(Document) passes through
	 * unchanged.
	 */
	public ICommonQueryBean parse(File f) throws AppException {
		try (FileInputStream in = new FileInputStream(f)) {
			Document xmlDocument = reader.read(in);
			return parse(xmlDocument);
		}catch (AppException ae) {
			throw  ae;
		}  catch (Exception e) {
			throw new AppException("SY", "CQ11", "parse config file:" + f.getName()
					+ " error", e);
		}
	}
	/**
	 * The caller keeps ownership of the stream and must close it; read failures become CQ11 with
	 * no file name in the message.
	 */
	public ICommonQueryBean parse(InputStream inputStream) throws AppException {
		try {
			Document xmlDocument = reader.read(inputStream);
			return parse(xmlDocument);
		}catch (AppException ae) {
			throw  ae;
		}  catch (Exception e) {
			throw new AppException("SY", "CQ11", "parse config file: error", e);
		}
	}

	/**
	 * Checks seven required values in a fixed order and throws on the first one that is null or
	 * empty, so only one problem is reported per call. A value may come from the Include bean or
	 * from the document's own element. For example, a file with no Include, a DataAccessObjects
	 * element and no ViewAdapter element fails with CQ98. DtlResultViewParam, the process classes
	 * and the Sql entity are not required here.
	 */
	public void checkConfig(ICommonQueryBean fileData) throws AppException {
		String tempValue;
		tempValue = fileData.getDataAccessObjects();
		if (DataFormat.stringNullEmpty(tempValue)) {
			throw new AppException("SY", "CQ97", "check config: param DataAccessObjects is null or empty");
		}
		tempValue = fileData.getViewAdapter();
		if (DataFormat.stringNullEmpty(tempValue)) {
			throw new AppException("SY", "CQ98", "check config: param ViewAdapter is null or empty");
		}
		tempValue = fileData.getInterfaceViewParam();
		if (DataFormat.stringNullEmpty(tempValue)) {
			throw new AppException("SY", "CQ99", "check config: param InterfaceViewParam is null or empty");
		}
		tempValue = fileData.getResultViewParam();
		if (DataFormat.stringNullEmpty(tempValue)) {
			throw new AppException("SY", "CQA0", "check config: param ResultViewParam is null or empty");
		}
		tempValue = fileData.getEmptyResultViewParam();
		if (DataFormat.stringNullEmpty(tempValue)) {
			throw new AppException("SY", "CQA1", "check config: param EmptyResultViewParam is null or empty");
		}
		tempValue = fileData.getInterfaceViewURL();
		if (DataFormat.stringNullEmpty(tempValue)) {
			throw new AppException("SY", "CQB6", "check config: param InterfaceViewURL is null or empty");
		}
		tempValue = fileData.getResultViewURL();
		if (DataFormat.stringNullEmpty(tempValue)) {
			throw new AppException("SY", "CQB7", "check config: param ResultViewURL is null or empty");
		}
	}

	/**
	 * Only the first Include element is used and any further ones are ignored; its id attribute is
	 * required, and a missing id throws CQ96. The included bean's view settings, process classes,
	 * URLs and export parser map are copied over wholesale, and its where-element and operations
	 * parser maps are merged key by key.
	 */
	public void parseInclude(ICommonQueryBean fileData, Document xmlDocument)
			throws AppException {
		try {
			ICommonQueryIncludeBean includeBean = null;
			String includeId = null;
			List includeList = xmlDocument.selectNodes("//CommQry/Include");
			if (includeList.size() != 0) {
				Element includeElement = (Element) includeList.get(0);
				includeId = includeElement.attributeValue("id");
				// The id is looked up through CommonQueryUtil, so the include must be resolvable
				// there before this file is parsed.
				if (includeId != null) {
					includeBean = CommonQueryUtil
							.getCommonQueryIncludeBean(includeId);
				}else{
					throw new AppException("SY", "CQ96", "parse Include: include attribute id is null");
				}
				// These copied values are only defaults: the single-valued section parsers below
				// replace one only when their element is present, because they do nothing when
				// they find no match.
				fileData.setDataAccessObjects(includeBean.getDataAccessObjects());  
				fileData.setViewAdapter(includeBean.getViewAdapter());
				fileData.setInterfaceViewParam(includeBean.getInterfaceViewParam());
				fileData.setResultViewParam(includeBean.getResultViewParam());
				fileData.setEmptyResultViewParam(includeBean.getEmptyResultViewParam());
				fileData.setDtlResultViewParam(includeBean.getDtlResultViewParam());
				fileData.setInterfaceProcess(includeBean.getInterfaceProcess());  
				fileData.setResultProcess(includeBean.getResultProcess()); 
				fileData.setInterfaceViewURL(includeBean.getInterfaceViewURL());
				fileData.setResultViewURL(includeBean.getResultViewURL());
				fileData.setQueryExportParserMap(includeBean.getQueryExportParser());
				
				// Entries are put one at a time, so parser ids registered later by
				// parseWhereElementParser are put after these included ones.
				for(String key : includeBean.getWhereElementParserMap().keySet()){
					fileData.putWhereElementParser(key, includeBean.getWhereElementParser(key));
				}
				
				for(String key : includeBean.getOperationsParserMap().keySet()){
					fileData.putOperationsParserMap(key, includeBean.getOperationsParserMap(key));
				}
			}
		} catch (AppException e) {
			throw e;
		}catch (Exception e) {
			// Unexpected failures here are wrapped as CQ12, the same code parseDataAccessObjects
			// uses for its own failures.
			throw new AppException("SY", "CQ12", "parse config file: DataAccessObjects Parameter error", e);
		}
	}
	
	/**
	 * Zero matches leave any value inherited from Include in place, one match stores the element's
	 * trimmed text, and more than one throws CQ10. Because the path begins with //, a CommQry
	 * element nested anywhere in the document is also counted. An empty element stores an empty
	 * string instead of keeping the included value, which checkConfig then rejects.
	 */
	public void parseDataAccessObjects(ICommonQueryBean fileData, Document xmlDocument)
			throws AppException {
		try {
			String dataAccessObject = null;
			List dataAccessObjects = xmlDocument
					.selectNodes("//CommQry/DataAccessObjects");
			if (dataAccessObjects.size() == 1) {
				Element dataAccessObjectElement = (Element) dataAccessObjects
						.get(0);
				dataAccessObject = dataAccessObjectElement.getTextTrim();
				fileData.setDataAccessObjects(dataAccessObject);
			} else if (dataAccessObjects.size() > 1) {
				throw new AppException("SY", "CQ10",
						"parse config file : " + fileData.toString()
								+ "The Size of DataAccessObjects Parameter GL One");
			}
		} catch (AppException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AppException("SY", "CQ12",
					"parse config file : " + fileData.toString()
							+ " DataAccessObjects Parameter error", e);
		}
	}

	
	/**
	 * Follows the same zero/one/many rule as parseDataAccessObjects: it keeps the inherited value
	 * on zero matches, stores the trimmed text on one, and throws CQ14 on more than one. Other
	 * failures are wrapped as CQ13.
	 */
	public void parseViewAdapter(ICommonQueryBean fileData, Document xmlDocument)
			throws AppException {
		try {
			String objClass = null;
			List viewAdapters = xmlDocument.selectNodes("//CommQry/ViewAdapter");
			if ((viewAdapters.size() == 1)) {
				Element vaElement = (Element) viewAdapters.get(0);
				objClass = vaElement.getTextTrim();
				fileData.setViewAdapter(objClass);
			} else if (viewAdapters.size() > 1) {
				throw new AppException("SY", "CQ14",
						"parse config file : " + fileData.toString()
								+ "The Size of  ViewAdapter Parameter GL One");
			}
		} catch (AppException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AppException("SY", "CQ13",
					"parse config file : " + fileData.toString()
							+ " ViewAdapter Parameter error", e);
		}
	}

	/**
	 * Same zero/one/many rule: a single element replaces the InterfaceViewParam inherited from
	 * Include, and a duplicate throws CQ16. Other failures are wrapped as CQ15.
	 */
	public void parseInterfaceViewParam(ICommonQueryBean fileData,
			Document xmlDocument) throws AppException {
		try {
			String InterfaceViewParam = null;
			List InterfaceViewParams = xmlDocument
					.selectNodes("//CommQry/InterfaceViewParam");
			if ((InterfaceViewParams.size() == 1)) {
				Element ivpElement = (Element) InterfaceViewParams.get(0);
				InterfaceViewParam = ivpElement.getTextTrim();
				fileData.setInterfaceViewParam(InterfaceViewParam);
			} else if (InterfaceViewParams.size() > 1) {
				throw new AppException("SY", "CQ16",
						"parse config file : " + fileData.toString()
								+ "The Size Of InterfaceViewParam GL One");
			}
		} catch (AppException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AppException("SY", "CQ15",
					"parse config file : " + fileData.toString()
							+ " InterfaceViewParam Parameter error", e);
		}
	}

	// 得到返回视图和参数
	public void parseResultViewParam(ICommonQueryBean fileData,
			Document xmlDocument) throws AppException {
		// Same zero/one/many rule, with CQ18 for duplicates and CQ17 for other failures;
		// checkConfig requires the result, so it must come from here or from Include.
		try {
			String resultViewParam = null;
			List resultViewParams = xmlDocument
					.selectNodes("//CommQry/ResultViewParam");
			if ((resultViewParams.size() == 1)) {
				Element rvpElement = (Element) resultViewParams.get(0);
				resultViewParam = rvpElement.getTextTrim();
				fileData.setResultViewParam(resultViewParam);
			} else if (resultViewParams.size() > 1) {
				throw new AppException("SY", "CQ18",
						"parse config file : " + fileData.toString()
								+ " The Size Of ResultViewParam GL One");
			}
		} catch (AppException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AppException("SY", "CQ17",
					"parse config file : " + fileData.toString()
							+ " ResultViewParam Parameter error", e);
		}
	}

	// 得到为空时返回视图和参数
	public void parseEmptyResultViewParam(ICommonQueryBean fileData,
			Document xmlDocument) throws AppException {
		// Same zero/one/many rule, with CQ71 for duplicates and CQ72 for other failures; this
		// value is also required by checkConfig.
		try {
			String emptyResultViewParam = null;
			List emptyResultViewParams = xmlDocument
					.selectNodes("//CommQry/EmptyResultViewParam");
			if ((emptyResultViewParams.size() == 1)) {
				Element rvpElement = (Element) emptyResultViewParams.get(0);
				emptyResultViewParam = rvpElement.getTextTrim();
				fileData.setEmptyResultViewParam(emptyResultViewParam);
			} else if (emptyResultViewParams.size() > 1) {
				throw new AppException("SY", "CQ71",
						"parse config file : " + fileData.toString()
								+ " The Size Of EmptyResultViewParam GL One");
			}
		} catch (AppException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AppException("SY", "CQ72",
					"parse config file : " + fileData.toString()
							+ " EmptyResultViewParam Parameter error", e);
		}
	}

	// 得到明细返回视图参数
	public void parseDtlResultViewParam(ICommonQueryBean fileData,
			Document xmlDocument) throws AppException {
		// Same zero/one/many rule, with CQB1 for duplicates and CQC8 for other failures; unlike
		// the other view parameters it is optional, so a file may leave it null.
		try {
			List dtlResultViewParams = xmlDocument
					.selectNodes("//CommQry/DtlResultViewParam");
			if ((dtlResultViewParams.size() == 1)) {
				Element rvpElement = (Element) dtlResultViewParams.get(0);
				fileData.setDtlResultViewParam(rvpElement.getTextTrim());
			} else if (dtlResultViewParams.size() > 1) {
				throw new AppException("SY", "CQB1",
						"parse config file : " + fileData.toString()
								+ " The Size Of DtlResultViewParam GL One");
			}
		} catch (AppException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AppException("SY", "CQC8",
					"parse config file : " + fileData.toString()
							+ " DtlResultViewParam Parameter error", e);
		}
	}

	/**
	 * Each Field element becomes a new CommonQueryField whose lower-cased attributes are stored
	 * first and then filled in from its field model. Fields are put in document order. There is no
	 * separate AppException branch, so an AppException from userFieldModel or putField is wrapped
	 * as CQ20 like any other failure.
	 */
	public void parseFields(ICommonQueryBean fileData, Document xmlDocument)
			throws AppException {
		try {
			List fields = xmlDocument.selectNodes("//CommQry/Fields/Field");
			ICommonQueryField usFiled = null;
			for (int i = 0; i < fields.size(); i++) {
				Element fieldElement = (Element) fields.get(i);
				Iterator itr = fieldElement.attributeIterator();
				Attribute tempAttribute;
				usFiled = new CommonQueryField();
				while (itr.hasNext()) {
					tempAttribute = (Attribute) itr.next();
					usFiled.setAnyValue(tempAttribute.getName().toLowerCase(),
							tempAttribute.getValue());
					

				}
				// Defaults are applied after the attributes are copied, so any attribute the field
				// sets explicitly is kept and only the empty keys are filled.
				this.userFieldModel(usFiled);
				
				fileData.putField(usFiled);
			}
		} catch (Exception e) {
			throw new AppException("SY", "CQ20",
					"parse config file : " + fileData.toString()
							+ " Fields Parameter error", e);
		}
	}
	
	/**
	 * Every PageQryExp element is read, not just one, and all their attributes are merged into one
	 * page-export map under lower-cased names. An attribute repeated in a later element is put
	 * after the earlier one. Failures reuse code CQ20.
	 */
	public void parsePageQryExp(ICommonQueryBean fileData, Document xmlDocument)
			throws AppException {
		try {
			List exps = xmlDocument.selectNodes("//CommQry/PageQryExp");
			Element expElement = null;
			for (int i = 0; i < exps.size(); i++) {
				expElement = (Element) exps.get(i);
				Iterator itr = expElement.attributeIterator();
				Attribute tempAttribute;
				while (itr.hasNext()) {
					tempAttribute = (Attribute) itr.next();
					fileData.putPageExpConf(tempAttribute.getName().toLowerCase(),tempAttribute.getValue());
				}
			}
		} catch (Exception e) {
			throw new AppException("SY", "CQ20", "parse config file : " + fileData.toString()
					+ " CommQry.PageQryExp Configration error", e);
		}
	}
	
	/**
	 * Treats the bean's "type" value as the name of a field model and copies each model property
	 * into the bean only where the bean's own key is empty. For example, a field with type naming
	 * a model of scale 2 and length 18, written with size="10", keeps size "10" but gets scale
	 * "2". Numeric model values are stored as strings through String.valueOf. An unknown type, for
	 * which the lookup returns null, leaves the bean unchanged.
	 */
	public void userFieldModel(ICommonQueryBaseBean bean)throws AppException{
		String commonField = bean.getAnyValue("type");
		// A field or where element without a type attribute skips the model lookup entirely.
		if(!StringUtils.isEmpty(commonField)){
			FieldModel fm = FieldModelUtils.getFieldModel(commonField);
			if(fm != null){
				if(!StringUtils.isEmpty(fm.getType()) && StringUtils.isEmpty(bean.getAnyValue("datatype"))){
					bean.setAnyValue("datatype", fm.getType());
				}
				
				if(fm.getScale() != null && StringUtils.isEmpty(bean.getAnyValue("scale"))){
					bean.setAnyValue("scale", String.valueOf(fm.getScale()));
				}
				
				if(fm.getLength() != null && StringUtils.isEmpty(bean.getAnyValue("size"))){
					bean.setAnyValue("size", String.valueOf(fm.getLength()));
				}
				
				if(!StringUtils.isEmpty(fm.getRule()) && StringUtils.isEmpty(bean.getAnyValue("rules"))){
					bean.setAnyValue("rules", fm.getRule());
				}
				
				if(!StringUtils.isEmpty(fm.getErrorMessage()) && StringUtils.isEmpty(bean.getAnyValue("errmsg"))){
					bean.setAnyValue("errmsg", fm.getErrorMessage());
				}
				
				if(fm.getLength() != null && StringUtils.isEmpty(bean.getAnyValue("size"))){
					bean.setAnyValue("size", String.valueOf(fm.getLength()));
				}
				
				if(fm.getWidth() != null && StringUtils.isEmpty(bean.getAnyValue("width"))){
					bean.setAnyValue("width", String.valueOf(fm.getWidth()));
				}
				
				if(fm.getHeight() != null && StringUtils.isEmpty(bean.getAnyValue("height"))){
					bean.setAnyValue("height", String.valueOf(fm.getHeight()));
				}
				
				if(!StringUtils.isEmpty(fm.getDesc()) && StringUtils.isEmpty(bean.getAnyValue("desc"))){
					bean.setAnyValue("desc", fm.getDesc());
				}
				
				if(!StringUtils.isEmpty(fm.getDefault()) && StringUtils.isEmpty(bean.getAnyValue("default"))){
					bean.setAnyValue("default", fm.getDefault());
				}
				
				if(!StringUtils.isEmpty(fm.getDropdowntype()) && StringUtils.isEmpty(bean.getAnyValue("dropdowntype"))){
					bean.setAnyValue("dropdowntype", fm.getDropdowntype());
				}
				
				// The model's editor type is stored under the key "edittype", the same lower-cased
				// key a field's own edittype attribute would use.
				if(!StringUtils.isEmpty(fm.getEditortype()) && StringUtils.isEmpty(bean.getAnyValue("edittype"))){
					bean.setAnyValue("edittype", fm.getEditortype());
				}
				
				if(!StringUtils.isEmpty(fm.getMethod()) && StringUtils.isEmpty(bean.getAnyValue("method"))){
					bean.setAnyValue("method", fm.getMethod());
				}
				
				if(!StringUtils.isEmpty(fm.getRowSpan()) && StringUtils.isEmpty(bean.getAnyValue("rowspan"))){
					bean.setAnyValue("rowspan", fm.getRowSpan());
				}
				
				if(!StringUtils.isEmpty(fm.getTranslated()) && StringUtils.isEmpty(bean.getAnyValue("translated"))){
					bean.setAnyValue("translated", fm.getTranslated());
				}
				
			}
		}
	}

	// 解析参数Parameter
	public void parseParameters(ICommonQueryBean fileData, Document xmlDocument)
			throws AppException {
		// Each Parameter element becomes a new CommonQueryParameter holding its lower-cased
		// attributes, with no field-model defaults applied, and parameters are put in document
		// order. Every failure, including an AppException, is wrapped as CQC3.
		try {
			List paramList = xmlDocument
					.selectNodes("//CommQry/Parameters/Parameter");
			ICommonQueryParameter parameterTemp = null;
			for (int i = 0; i < paramList.size(); i++) {
				Element parameterElement = (Element) paramList.get(i);
				Iterator itr = parameterElement.attributeIterator();
				Attribute tempAttribute;
				parameterTemp = new CommonQueryParameter();
				while (itr.hasNext()) {
					tempAttribute = (Attribute) itr.next();
					parameterTemp.setAnyValue(tempAttribute.getName()
							.toLowerCase(), tempAttribute.getValue());
				}
				fileData.putParameter(parameterTemp);
			}
		} catch (Exception e) {
			throw new AppException("SY", "CQC3",
					"parse config file : " + fileData.toString()
							+ " Fields Parameter error", e);
		}
	}

	// 解析Where
	public void parseWhere(ICommonQueryBean fileData, Document xmlDocument)
			throws AppException {
		// Allows at most one Where element and throws CQ21 otherwise. Each child element's tag
		// name selects a parser class from the where-element parser map, and a fresh instance is
		// created through its no-argument constructor for every child. The parsed element gets
		// field-model defaults and is stored both as a where element and in the shared element
		// list.
		try {
			IWhereElementParser xmlParse;
			ICommonQueryWhereElement whereElemnt;
			List whereList = xmlDocument.selectNodes("//CommQry/Where");
			if (whereList.size() > 1) {
				throw new AppException("SY", "CQ21",
						"parse config file : " + fileData.toString()
								+ " Where Parameter Error");
			} else if (whereList.size() == 1) {
				Element el = (Element) whereList.get(0);
				Iterator iterator = el.elementIterator();
				while (iterator.hasNext()) {
					Element e = (Element) iterator.next();
					// The map is filled by parseInclude and parseWhereElementParser, which parse
					// calls earlier. For a tag with no entry, parser is null and Class.forName
					// throws NullPointerException, which ends up as CQ26. A class name that cannot
					// be loaded gives CQ25 instead.
					String parser = fileData.getWhereElementParser(e.getName());
					// The registered class must implement IWhereElementParser; otherwise the cast
					// fails and the error is reported as CQ26.
					xmlParse = (IWhereElementParser) Class.forName(parser).newInstance();
					whereElemnt = xmlParse.parse(e);
					this.userFieldModel(whereElemnt);
					fileData.putWhereElement(whereElemnt);
					addElement(fileData, whereElemnt);
				}
			}
		} catch (ClassNotFoundException cnfe) {
			throw new AppException("SY", "CQ25", "parse config file : " + fileData.toString(), cnfe);
		} catch (AppException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AppException("SY", "CQ26",
					"parse config file : " + fileData.toString()
							+ " parse Where Fail", e);
		}
	}

	// 解析Order
	public void parseOrder(ICommonQueryBean fileData, Document xmlDocument)
			throws AppException {
		// Allows at most one Order element and throws CQ58 otherwise. Its children are resolved
		// through the same where-element parser map as Where, so order tags must be registered
		// under WhereElementParser or Include, and their classes must implement
		// IOrderElementParser. Results are stored as order elements and appended to the shared
		// element list, without field-model defaults.
		try {
			IOrderElementParser xmlParse;
			ICommonQueryOrderElement orderElement;
			List orderList = xmlDocument.selectNodes("//CommQry/Order");
			if (orderList.size() > 1) {
				throw new AppException("SY", "CQ58",
						"parse config file : " + fileData.toString()
								+ " Order Parameter Error");
			} else if (orderList.size() == 1) {
				Element el = (Element) orderList.get(0);
				Iterator iterator = el.elementIterator();
				while (iterator.hasNext()) {
					Element e = (Element) iterator.next();
					String parser = fileData.getWhereElementParser(e.getName());
					xmlParse = (IOrderElementParser) Class.forName(parser).newInstance();
					orderElement = xmlParse.parse(e);
					fileData.putOrderElement(orderElement);
					addElement(fileData, orderElement);
				}
			}
		} catch (ClassNotFoundException cnfe) {
			throw new AppException("SY", "CQ59", "parse config file : "
					+ fileData.toString(), cnfe);
		} catch (AppException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AppException("SY", "CQ60",
					"parse config file : " + fileData.toString()
							+ " parse Order Fail", e);
		}
	}

	// 解析Group
	public void parseGroup(ICommonQueryBean fileData, Document xmlDocument)
			throws AppException {
		// Allows at most one Group element and throws CQ61 otherwise. Its children are resolved
		// through the where-element parser map like Order, and each class must implement
		// IGroupElementParser. A class that cannot be loaded gives CQ62 with the loader's message,
		// and any other failure gives CQ63.
		try {
			IGroupElementParser xmlParse;
			ICommonQueryGroupElement groupElement;
			List groupList = xmlDocument.selectNodes("//CommQry/Group");
			if (groupList.size() > 1) {
				throw new AppException("SY", "CQ61",
						"parse config file : " + fileData.toString()
								+ " The Size Of Group GL One");
			} else if (groupList.size() == 1) {
				Element el = (Element) groupList.get(0);
				Iterator iterator = el.elementIterator();
				while (iterator.hasNext()) {
					Element e = (Element) iterator.next();
					String parser = fileData.getWhereElementParser(e.getName());
					xmlParse = (IGroupElementParser) Class.forName(parser).newInstance();
					groupElement = xmlParse.parse(e);
					fileData.putGroupElement(groupElement);
					addElement(fileData, groupElement);
				}
			}
		} catch (ClassNotFoundException cnfe) {
			throw new AppException("SY", "CQ62", "parse config file : "
					+ fileData.toString() + cnfe.getLocalizedMessage(), cnfe);
		} catch (AppException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AppException("SY", "CQ63",
					"parse config file : " + fileData.toString()
							+ " parse Group Fail", e);
		}
	}

	/**
	 * Allows at most one Operations element and throws CQ46 otherwise. Each child is parsed by the
	 * class registered for its tag in the operations parser map, not the where-element map. The
	 * results are stored only as operations elements and are not appended to the shared element
	 * list.
	 */
	public void parseOperations(ICommonQueryBean fileData, Document xmlDocument)
			throws AppException {

		try {
			IOperationsElementParser operationsParser;
			List operationsList = xmlDocument.selectNodes("//CommQry/Operations");
			if (operationsList.size() > 1) {
				throw new AppException("SY", "CQ46",
						"parse config file : " + fileData.toString()
								+ " The Size Of Operations GL One");
			} else if (operationsList.size() == 1) {
				Element el = (Element) operationsList.get(0);
				Iterator iterator = el.elementIterator();
				while (iterator.hasNext()) {
					Element e = (Element) iterator.next();
					String parser = fileData.getOperationsParserMap(e.getName());
					operationsParser = (IOperationsElementParser) Class.forName(parser).newInstance();
					fileData.putOperationsElement(operationsParser.parse(e));
				}
			}
		} catch (ClassNotFoundException cnfe) {
			throw new AppException("SY", "CQ47", "parse config file : "
					+ fileData.toString() + cnfe.getLocalizedMessage(), cnfe);
		} catch (AppException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AppException("SY", "CQA8",
					"parse config file : " + fileData.toString()
							+ " parse Operations Fail", e);
		}
	}

	/**
	 * Each Param must carry both id and class, and the first one missing either throws CQ24.
	 * Entries put before that point stay in the map. This runs before parseWhere, parseOrder,
	 * parseGroup and parseRedundancy, which all read this map.
	 */
	public void parseWhereElementParser(ICommonQueryBean fileData,
			Document xmlDocument) throws AppException {
		String id = null;
		String className = null;
		try {
			List elementParser = xmlDocument
					.selectNodes("//CommQry/WhereElementParser/Param");
			for (int i = 0; i < elementParser.size(); i++) {
				Element epe = (Element) elementParser.get(i);
				id = epe.attributeValue("id");
				className = epe.attributeValue("class");
				if (id == null || className == null) {
					throw new AppException("SY", "CQ24",
							"parse config file : " + fileData.toString()
									+ " Param Attribute error");
				} else {
					fileData.putWhereElementParser(id, className);
				}
			}
		} catch (AppException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AppException("SY", "CQ23",
					"parse config file : " + fileData.toString()
							+ " WhereElementParser Parameter error", e);
		}
	}

	/**
	 * Fills the operations parser map read by parseOperations, under the same both-attributes
	 * rule. A missing id or class throws CQ44 and leaves the earlier entries in place.
	 */
	public void parseOperationsParser(ICommonQueryBean fileData,
			Document xmlDocument) throws AppException {
		String id = null;
		String className = null;
		try {
			List operationsParser = xmlDocument
					.selectNodes("//CommQry/OperationsParser/Param");
			for (int i = 0; i < operationsParser.size(); i++) {
				Element ope = (Element) operationsParser.get(i);
				id = ope.attributeValue("id");
				className = ope.attributeValue("class");
				if (id == null || className == null) {
					throw new AppException("SY", "CQ44",
							"parse config file : " + fileData.toString()
									+ " Operations Param Attribute error");
				} else {
					fileData.putOperationsParserMap(id, className);
				}
			}
		} catch (AppException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AppException("SY", "CQ45",
					"parse config file : " + fileData.toString()
							+ " OperationsParser Parameter error", e);
		}
	}

	/**
	 * Zero Sql elements leave no SQL entity, one is processed, and more than one throws CQ27. An
	 * element whose trimmed text is empty is accepted silently with no entity set. Otherwise the
	 * lower-cased text must contain both "select" and "from" somewhere: "SELECT a FROM t" passes,
	 * while "update t set a=1" throws CQ48.
	 */
	public void parseSql(ICommonQueryBean fileData, Document xmlDocument)
			throws AppException {
		try {
			List sqlList = xmlDocument.selectNodes("//CommQry/Sql");
			if (sqlList.size() == 0) {
				return;
			} else if (sqlList.size() == 1) {
				Element e = (Element) sqlList.get(0);
				String sqlStr = e.getTextTrim();
				String lowSqlStr = sqlStr.toLowerCase();
				if (lowSqlStr.length() != 0) {
					if ((lowSqlStr.indexOf("select") != -1)
							&& (lowSqlStr.indexOf("from") != -1)) {
						// The original-case text, not the lower-cased copy, goes into the entity
						// and the factory, so the casing of the SQL is preserved.
						CommonQuerySQL usSqlEntity  = new CommonQuerySQL(sqlStr);
						HTSQLFactory.fillSqlEntity(usSqlEntity, sqlStr);
						fileData.setSqlEntity(usSqlEntity);
					} else {
						throw new AppException("SY", "CQ48",
								"parse config file : " + fileData.toString()
										+ " sql statement must contain 'select' and 'from'");
					}
				}
			} else {
				throw new AppException("SY", "CQ27",
						"parse config file : " + fileData.toString()
								+ " The Size Of Sql Must be One");
			}
		} catch (AppException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AppException("SY", "CQ28",
					"parse config file : " + fileData.toString()
							+ " Sql Parameter error", e);
		}
	}
	
	/**
	 * Allows at most one Script element and throws CQA3 otherwise. getText is used instead of
	 * getTextTrim, so the script keeps its line breaks and surrounding whitespace.
	 */
	public void parseScript(ICommonQueryBean fileData, Document xmlDocument)
			throws AppException {
		try {
			List scriptList = xmlDocument.selectNodes("//CommQry/Script");
			if (scriptList.size() > 1) {
				throw new AppException("SY", "CQA3",
						"parse config file : " + fileData.toString()
								+ " The Size Of Script GL One");
			} else if (scriptList.size() == 1) {
				Element el = (Element) scriptList.get(0);
				String scriptStr = el.getText();
				fileData.setScript(scriptStr);
			}
		} catch (AppException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AppException("SY", "CQA4",
					"parse config file : " + fileData.toString()
							+ " Script Parameter error", e);
		}
	}

	// 解析Redundancy
	public void parseRedundancy(ICommonQueryBean fileData, Document xmlDocument)
			throws AppException {
		// Allows at most one Redundancy element and throws CQA5 otherwise. Its children are parsed
		// with the where-element parsers but only appended to the shared element list. They are
		// neither stored as where elements nor given field-model defaults.
		try {
			IWhereElementParser xmlParse;
			List redundancyList = xmlDocument.selectNodes("//CommQry/Redundancy");
			if (redundancyList.size() > 1) {
				throw new AppException("SY", "CQA5",
						"parse config file : " + fileData.toString()
								+ " The Size Of Redundancy GL One");
			} else if (redundancyList.size() == 1) {
				Element el = (Element) redundancyList.get(0);
				Iterator iterator = el.elementIterator();
				while (iterator.hasNext()) {
					Element e = (Element) iterator.next();
					String parser = fileData.getWhereElementParser(e.getName());
					xmlParse = (IWhereElementParser) Class.forName(parser).newInstance();
					ICommonQueryWhereElement element = xmlParse
							.parse(e);

					addElement(fileData, element);
				}
			}
		} catch (ClassNotFoundException cnfe) {
			throw new AppException("SY", "CQA6", "parse config file : "
					+ fileData.toString() + cnfe.getLocalizedMessage(), cnfe);
		} catch (AppException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AppException("SY", "CQA7",
					"parse config file : " + fileData.toString()
							+ " parse Redundancy Fail", e);
		}
	}

	/**
	 * The one shared list collects where, order, group and redundancy elements. Since parse calls
	 * those sections in that order, the list holds them grouped the same way, each group in
	 * document order.
	 */
	private void addElement(ICommonQueryBean usFileData,
			ICommonQueryElement element) throws AppException {
		usFileData.addElementList(element);
	}
	
	/**
	 * Optional: zero matches keep the value copied from Include, one stores the trimmed text, and
	 * more than one throws CQB2. CQB2 is also the code for any other failure.
	 */
	public void parseResultProcess(ICommonQueryBean fileData, Document xmlDocument)
		throws AppException {
		
		try {
			List resultProcessList = xmlDocument.selectNodes("//CommQry/ResultProcess");
			if(resultProcessList.size() == 0) {
				return;
			} else if(resultProcessList.size() == 1) {
				Element e = (Element)resultProcessList.get(0);
				fileData.setResultProcess(e.getTextTrim());
			} else {
				throw new AppException("SY", "CQB2",
						"parse config file:ResultProcess error");
				
			}
		} catch(AppException ae) {
			throw ae;
		} catch(Exception e) {
			throw new AppException("SY", "CQB2",
					"parse config file:ResultProcessr error", e);
			
		}
	}
	/**
	 * Same optional zero/one/many rule as parseResultProcess, using code CQB3 both for duplicates
	 * and for other failures.
	 */
	public void parseInterfaceProcess(ICommonQueryBean fileData, Document xmlDocument)
		throws AppException {
		
		try {
			List interfaceProcessList = xmlDocument.selectNodes("//CommQry/InterfaceProcess");
			if(interfaceProcessList.size() == 0) {
				return;
			} else if(interfaceProcessList.size() == 1) {
				Element e = (Element)interfaceProcessList.get(0);
				fileData.setInterfaceProcess(e.getTextTrim());
			} else {
				throw new AppException("SY", "CQB3",
						"parse config file:InterfaceProcess error");
				
			}
		} catch(AppException ae) {
			throw ae;
		} catch(Exception e) {
			throw new AppException("SY", "CQB3",
					"parse config file:InterfaceProcess error", e);
			
		}
	}
	/**
	 * Same zero/one/many rule with code CQB4, but checkConfig later requires a non-empty value, so
	 * it must come from here or from Include.
	 */
	public void parseInterfaceViewURL(ICommonQueryBean fileData, Document xmlDocument)
		throws AppException {
		
		try {
			List interfaceViewURLList = xmlDocument.selectNodes("//CommQry/InterfaceViewURL");
			if(interfaceViewURLList.size() == 0) {
				return;
			} else if(interfaceViewURLList.size() == 1) {
				Element e = (Element)interfaceViewURLList.get(0);
				fileData.setInterfaceViewURL(e.getTextTrim());
			} else {
				throw new AppException("SY", "CQB4",
						"parse config file:InterfaceViewURL error");
				
			}
		} catch(AppException ae) {
			throw ae;
		} catch(Exception e) {
			throw new AppException("SY", "CQB4",
					"parse config file:InterfaceViewURL error", e);
			
		}
	}
	/**
	 * Same zero/one/many rule with code CQB5; like InterfaceViewURL, the result is required by
	 * checkConfig.
	 */
	public void parseResultViewURL(ICommonQueryBean fileData, Document xmlDocument)
		throws AppException {
		
		try {
			List resultViewURLList = xmlDocument.selectNodes("//CommQry/ResultViewURL");
			if(resultViewURLList.size() == 0) {
				return;
			} else if(resultViewURLList.size() == 1) {
				Element e = (Element)resultViewURLList.get(0);
				fileData.setResultViewURL(e.getTextTrim());
			} else {
				throw new AppException("SY", "CQB5",
						"parse config file:ResultViewURL error");
				
			}
		} catch(AppException ae) {
			throw ae;
		} catch(Exception e) {
			throw new AppException("SY", "CQB5",
					"parse config file:ResultViewURL error", e);
			
		}
	}
}
