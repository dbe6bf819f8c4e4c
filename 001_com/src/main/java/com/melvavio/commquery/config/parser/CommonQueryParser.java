/*
 * Reads a common-query XML definition file with dom4j and builds an ICommonQueryBean from it.
 * parse reads the mandatory title and optional desc, then calls the section parsers in a fixed
 * order: first the included definition, then the file's own single-value settings, then the
 * element-name-to-parser-class maps, and only then the sections that look parser classes up in
 * those maps. Every section parser writes into the same bean, so a later call can overwrite what
 * an earlier one set. checkConfig runs last, once both the include and the file have supplied the
 * required settings.
 */
package com.melvavio.commquery.config.parser;

import as.melvavio.common.CommonFunction;

import com.melvavio.commquery.config.CommonQueryUtil;
import com.melvavio.commquery.config.bean.CommonQueryBean;
import com.melvavio.commquery.config.bean.CommonQueryField;
import com.melvavio.commquery.config.bean.CommonQuerySQL;
import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.config.bean.base.ICommonQueryElement;
import com.melvavio.commquery.config.bean.base.ICommonQueryField;
import com.melvavio.commquery.config.bean.base.ICommonQueryGroupElement;
import com.melvavio.commquery.config.bean.base.ICommonQueryOperationElement;
import com.melvavio.commquery.config.bean.base.ICommonQueryOrderElement;
import com.melvavio.commquery.config.bean.base.ICommonQueryOutButtonsElement;
import com.melvavio.commquery.config.bean.base.ICommonQueryWhereElement;
import com.melvavio.commquery.config.bean.base.include.ICommonQueryIncludeBean;
import com.melvavio.commquery.config.parser.base.IGroupElementParser;
import com.melvavio.commquery.config.parser.base.IOperationsElementParser;
import com.melvavio.commquery.config.parser.base.IOrderElementParser;
import com.melvavio.commquery.config.parser.base.IOutButtonsElementParser;
import com.melvavio.commquery.config.parser.base.IParser;
import com.melvavio.commquery.config.parser.base.IWhereElementParser;
import com.melvavio.exception.AppException;
import com.melvavio.sql.HTSQLFactory;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * @description : 通用查询配置文件解析类
 */
public class CommonQueryParser implements IParser {
	/**
	 * One reader per parser instance, reused by every parse call on it; its features are set again
	 * at the start of each call.
	 */
	private SAXReader saxReader = new SAXReader();

	/**
	 * 解析通用查询文件，返回通用查询定义对象
	 * 
	 * @param file
	 *            配置文件对象
	 * @return 通用查询定义对象
	 * */
	public ICommonQueryBean parse(File file) throws AppException {
		// Holds the title attribute matches; kept apart from z, which holds the desc matches.
		List l = null;
		List z = null;
		try {
			// 禁止解析外部实体
			saxReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			// Reading can fail on a missing or malformed file; that exception is not an
			// AppException, so it is wrapped as CQ11 at the bottom of this method.
			Document document = saxReader.read(file);
			ICommonQueryBean bean = new CommonQueryBean();
			/** 读入通用查询别名以及相关属性值 */
			l = document.selectNodes("//CommQry/@title");
			// The title is mandatory and must be unique: zero matches or two matches (for example
			// two CommQry elements, since "//" searches the whole tree) both fail with CQ09.
			if (l.size() != 1) {
				throw new AppException("SY", "CQ09");
			}
			String title = ((Attribute) l.get(0)).getValue();
			bean.setTitle(title);

			z = document.selectNodes("//CommQry/@desc");
			// desc is optional; when it is absent or appears more than once, the bean gets an
			// empty string rather than null.
			if (z.size() == 1) {
				String desc = ((Attribute) z.get(0)).getValue();
				bean.setDesc(desc);
			} else {
				bean.setDesc("");
			}
			// The include must come first: it seeds the bean's settings and parser maps, and the
			// single-value parsers that follow overwrite a setting only when the file has its own
			// element.
			this.parseInclude(bean, document);
			this.parseDataAccessObjects(bean, document);
			this.parseViewAdapter(bean, document);
			this.parseInterfaceViewParam(bean, document);
			this.parseResultViewParam(bean, document);
			this.parseEmptyResultViewParam(bean, document);
			this.parseDtlResultViewParam(bean,document);
			// 被include的已被放入解析器中，所以在解析前需要先解析include的项
			this.parseWhereElementParser(bean, document);
			// Operations children are resolved through the operations-parser map, which must be
			// filled before parseOperations.
			this.parseOperationsParser(bean, document);
			// 解析field
			this.parseFields(bean, document);
			// 解析where/order/group/redundancy
			this.parseWhere(bean, document);
			this.parseOrder(bean, document);
			this.parseGroup(bean, document);
			this.parseOperations(bean, document);
			this.parseOutButtons(bean,document);
			this.parseSql(bean, document);
			this.parseScript(bean, document);
			this.parseRedundancy(bean, document);
			// Validation runs after every section so that a value supplied only by the include
			// still passes.
			this.checkConfig(bean);

			return bean;
		} catch (AppException appEx) {
			// Rethrown unchanged so the specific code set by a section parser is not hidden behind
			// CQ11.
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ11", "parse config file:"
					+ file.getName() + " error", ex);
		}
	}

	/**
	 * 解析完xml配置文件后验证
	 * */
	public void checkConfig(ICommonQueryBean bean) throws AppException {
		// Checks run in a fixed order, so only the first missing setting is reported.
		// DtlResultViewParam is not checked here and may stay unset.
		if (CommonFunction.stringNullEmpty(bean.getDataAccessObjects())) {
			// DataAccessObjects attribute is not null
			throw new AppException("SY", "CQ97",
					"check config: param DataAccessObjects is null or empty");
		}
		if (CommonFunction.stringNullEmpty(bean.getViewAdapter())) {
			// ViewAdapter attribute is not null
			throw new AppException("SY", "CQ98",
					"check config: param ViewAdapter is null or empty");
		}
		if (CommonFunction.stringNullEmpty(bean.getInterfaceViewParam())) {
			// InterfaceViewParam attribute is not null
			throw new AppException("SY", "CQ99",
					"check config: param InterfaceViewParam is null or empty");
		}
		if (CommonFunction.stringNullEmpty(bean.getResultViewParam())) {
			// ResultViewParam attribute is not null
			throw new AppException("SY", "CQA0",
					"check config: param ResultViewParam is null or empty");
		}
		if (CommonFunction.stringNullEmpty(bean.getEmptyResultViewParam())) {
			// EmptyResultViewParam attribute is not null
			throw new AppException("SY", "CQA1",
					"check config: param EmptyResultViewParam is null or empty");
		}
	}

	/**
	 * 解析Document树中"CommQry/Include"节点，并保存到通用查询定义对象中
	 * 
	 * @param bean
	 * @param document
	 * @throws AppException
	 */
	public void parseInclude(ICommonQueryBean bean, Document document)
			throws AppException {
		try {
			String id = null;
			ICommonQueryIncludeBean includeBean = null;
			Element includeEle = null;
			Iterator it = null;
			String pId = null;
			String classNm = null;
			// Only the first Include element is used; any further Include elements are ignored.
			List l = document.selectNodes("//CommQry/Include");

			if (l.size() != 0) {
				includeEle = (Element) l.get(0);
				id = includeEle.attributeValue("id");
				if (id == null) {
					// include attribute id is null
					throw new AppException("SY", "CQ96",
							"parse Include: include attribute id is null");
				}
				// get CommonQueryIncludeBean
				includeBean = CommonQueryUtil.getCommonQueryIncludeBean(id);
				// 赋值CommonQueryBean
				bean.setDataAccessObjects(includeBean.getDataAccessObjects());
				bean.setViewAdapter(includeBean.getViewAdapter());
				bean.setInterfaceViewParam(includeBean.getInterfaceViewParam());
				bean.setResultViewParam(includeBean.getResultViewParam());
				bean.setEmptyResultViewParam(includeBean.getEmptyResultViewParam());
				bean.setDtlResultViewParam(includeBean.getDtlResultViewParam());
				// 赋值ElementParserMap
				// WhereEleParserMap
				it = includeBean.getWhereElementParserMap().keySet().iterator();
				while (it.hasNext()) {
					pId = (String) it.next();
					classNm = includeBean.getWhereElementParser(pId);
					bean.putWhereElementParser(pId, classNm);
				}
				// OperationsMap
				it = includeBean.getOperationsParserMap().keySet().iterator();
				while (it.hasNext()) {
					pId = (String) it.next();
					classNm = includeBean.getOperationsParserMap(pId);
					bean.putOperationsParserMap(pId, classNm);
				}
				
				//IOutButtonsMap
				it = includeBean.getOutButtonsParserMap().keySet().iterator();
				while (it.hasNext()) {
					pId = (String) it.next();
					classNm = includeBean.getOutButtonsParserMap(pId);
					bean.putOutButtonsParserMap(pId, classNm);
				}
			}

		} catch (AppException appEx) {
			// The missing-id error (CQ96) passes through as is; any other failure, including one
			// from the include lookup, becomes CQ12.
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ12",
					"parse config file: DataAccessObjects Parameter error", ex);
		}
	}

	/**
	 * 解析Document树中"CommQry/DataAccessObjects"节点，并保存到通用查询定义对象中
	 * 
	 * @param bean
	 * @param document
	 * @throws AppException
	 */
	public void parseDataAccessObjects(ICommonQueryBean bean, Document document)
			throws AppException {
		try {
			List l = document.selectNodes("//CommQry/DataAccessObjects");
			// Zero matches leaves whatever the include set (or nothing); exactly one sets the
			// value; more than one fails with CQ10.
			if (l.size() == 1) {
				Element daoEle = (Element) l.get(0);
				// getTextTrim strips and collapses whitespace, so "  a.b.Dao  " is stored as
				// "a.b.Dao".
				bean.setDataAccessObjects(daoEle.getTextTrim());
			} else if (l.size() > 1) {
				throw new AppException("SY", "CQ10",
						"parse config file : " + bean.toString()
								+ "The Size of DataAccessObjects Parameter GL One");
			}
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ12",
					"parse config file : " + bean.toString()
							+ " DataAccessObjects Parameter error", ex);
		}
	}

	/**
	 * 解析Document树中"CommQry/ViewAdapter"节点，并保存到通用查询定义对象中
	 * 
	 * @param bean
	 * @param document
	 * @throws AppException
	 */
	public void parseViewAdapter(ICommonQueryBean bean, Document document)
			throws AppException {
		try {
			List l = document.selectNodes("//CommQry/ViewAdapter");
			// Same rule as DataAccessObjects: absent keeps the included value, one element
			// overrides it, duplicates fail with CQ14.
			if (l.size() == 1) {
				Element vaEle = (Element) l.get(0);
				bean.setViewAdapter(vaEle.getTextTrim());
			} else if (l.size() > 1) {
				throw new AppException("SY", "CQ14",
						"parse config file : " + bean.toString()
								+ "The Size of  ViewAdapter Parameter GL One");
			}
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ13",
					"parse config file : " + bean.toString()
							+ " ViewAdapter Parameter error", ex);
		}
	}

	/**
	 * 解析Document树中"CommQry/InterfaceViewParam"节点，并保存到通用查询定义对象中
	 * 
	 * @param bean
	 * @param document
	 * @throws AppException
	 */
	public void parseInterfaceViewParam(ICommonQueryBean bean,
			Document document) throws AppException {
		try {
			List l = document.selectNodes("//CommQry/InterfaceViewParam");
			// Absent keeps the included value, one element overrides it, duplicates fail with
			// CQ16.
			if (l.size() == 1) {
				Element ivpEle = (Element) l.get(0);
				bean.setInterfaceViewParam(ivpEle.getTextTrim());
			} else if (l.size() > 1) {
				throw new AppException("SY", "CQ16",
						"parse config file : " + bean.toString()
								+ "The Size Of InterfaceViewParam GL One");
			}
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ15",
					"parse config file : " + bean.toString()
							+ " InterfaceViewParam Parameter error", ex);
		}
	}

	/**
	 * 解析Document树中"CommQry/ResultViewParam"节点，并保存到通用查询定义对象中
	 * 
	 * @param bean
	 * @param document
	 * @throws AppException
	 */
	public void parseResultViewParam(ICommonQueryBean bean,
			Document document) throws AppException {
		try {
			List l = document.selectNodes("//CommQry/ResultViewParam");
			// Absent keeps the included value, one element overrides it, duplicates fail with
			// CQ18.
			if (l.size() == 1) {
				Element rvpEle = (Element) l.get(0);
				bean.setResultViewParam(rvpEle.getTextTrim());
			} else if (l.size() > 1) {
				throw new AppException("SY", "CQ18",
						"parse config file : " + bean.toString()
								+ " The Size Of ResultViewParam GL One");
			}
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ17",
					"parse config file : " + bean.toString()
							+ " ResultViewParam Parameter error", ex);
		}
	}

	/**
	 * 解析Document树中"CommQry/EmptyResultViewParam"节点，并保存到通用查询定义对象中
	 * 
	 * @param bean
	 * @param document
	 * @throws AppException
	 */
	public void parseEmptyResultViewParam(ICommonQueryBean bean,Document document) throws AppException {
		try {
			List l = document.selectNodes("//CommQry/EmptyResultViewParam");
			// Absent keeps the included value, one element overrides it, duplicates fail with
			// CQ71.
			if (l.size() == 1) {
				Element rvpEle = (Element) l.get(0);
				bean.setEmptyResultViewParam(rvpEle.getTextTrim());
			} else if (l.size() > 1) {
				throw new AppException("SY", "CQ71",
						"parse config file : " + bean.toString()
								+ " The Size Of EmptyResultViewParam GL One");
			}
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ72",
					"parse config file : " + bean.toString()
							+ " EmptyResultViewParam Parameter error", ex);
		}
	}
	
	/**
	 * 解析Document树中"CommQry/DtlResultViewParam"节点，并保存到通用查询定义对象中
	 * 
	 * @param bean
	 * @param document
	 * @throws AppException
	 */
	public void parseDtlResultViewParam(ICommonQueryBean bean,Document document) throws AppException {
		try {
			List l = document.selectNodes("//CommQry/DtlResultViewParam");
			// Absent keeps the included value, one element overrides it, duplicates fail with CQ
			// B1. This setting is not required by checkConfig.
			if (l.size() == 1) {
				Element rvpEle = (Element) l.get(0);
				bean.setDtlResultViewParam(rvpEle.getTextTrim());
			} else if (l.size() > 1) {
				throw new AppException("SY", "CQB1",
						"parse config file : " + bean.toString()
								+ " The Size Of DtlResultViewParam GL One");
			}
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQB2",
					"parse config file : " + bean.toString()
							+ " DTLResultViewParam Parameter error", ex);
		}
	}
	

	/**
	 * 解析Document树中"CommQry/Fields/Field"节点，并保存到通用查询定义对象中
	 * 
	 * @param bean
	 *            通用查询定义对象
	 * @param document
	 * @throws AppException
	 */
	public void parseFields(ICommonQueryBean bean, Document document)
			throws AppException {
		try {
			List fieldList = document.selectNodes("//CommQry/Fields/Field");

			// Each Field element becomes one CommonQueryField in document order; a Field with no
			// attributes still adds an empty field.
			for (int i = 0; i < fieldList.size(); i++) {
				Element field = (Element) fieldList.get(i);
				Iterator arIt = field.attributeIterator();

				ICommonQueryField cqField = new CommonQueryField();
				while (arIt.hasNext()) {
					Attribute attribute = (Attribute) arIt.next();

					// Attribute names are lower-cased before being handed to the field, so
					// "DataType" and "datatype" reach setAnyValue as the same key; values keep
					// their case.
					String arId = attribute.getName().toLowerCase();
					String arVal = attribute.getValue();

					cqField.setAnyValue(arId, arVal);
				}
				bean.putField(cqField);
			}
		} catch (Exception ex) {
			throw new AppException("SY", "CQ20",
					"parse config file : " + bean.toString()
							+ " Fields Parameter error", ex);
		}
	}

	/**
	 * 解析Document树中"CommQry/Where"节点，并保存到通用查询定义对象中
	 * 
	 * @param bean
	 * @param document
	 * @throws AppException
	 */
	public void parseWhere(ICommonQueryBean bean, Document document)
			throws AppException {
		try {
			List whereList = document.selectNodes("//CommQry/Where");
			// At most one Where section; none means no where elements are added.
			if (whereList.size() > 1) {
				throw new AppException("SY", "CQ21",
						"parse config file : " + bean.toString()
								+ " Where Parameter Error");
			} else if (whereList.size() == 1) {
				Element whereEle = (Element) whereList.get(0);
				Iterator it = whereEle.elementIterator();
				while (it.hasNext()) {
					Element whereParam = (Element) it.next();
					// Each child element's tag name is the key into the where-parser map, e.g. a
					// child named X needs a Param with id="X" in WhereElementParser or in the
					// include.
					String paramId = whereParam.getName();
					String paramClass = bean.getWhereElementParser(paramId);
					// An unmapped tag name yields a null class name; Class.forName(null) throws
					// NullPointerException, which lands in the generic catch as CQ26, not CQ25.
					Class parserClass = Class.forName(paramClass);
					// newInstance needs an accessible no-argument constructor; a class that cannot
					// be created, or does not implement IWhereElementParser, also ends up as CQ26.
					IWhereElementParser elementParser = (IWhereElementParser) parserClass
							.newInstance();
					ICommonQueryWhereElement whereElement = elementParser
							.parse(whereParam);
					// Each where element is stored twice: among the where elements and in the
					// bean's shared element list.
					bean.putWhereElement(whereElement);
					this.addElementList(bean, whereElement);
				}
			}
		} catch (ClassNotFoundException cEx) {
			// Reached only when a class name is mapped but cannot be loaded.
			throw new AppException("SY", "CQ25", "parse config file : "+bean.toString(), cEx);
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ26",
					"parse config file : " + bean.toString()
							+ " parse Where Fail", ex);
		}
	}

	/**
	 * 解析Document树中"CommQry/Order"节点，并保存到通用查询定义对象中
	 * 
	 * @param bean
	 * @param document
	 * @throws AppException
	 */
	public void parseOrder(ICommonQueryBean bean, Document document)
			throws AppException {
		try {
			List orderList = document.selectNodes("//CommQry/Order");
			if (orderList.size() > 1) {
				throw new AppException("SY", "CQ58",
						"parse config file : " + bean.toString()
								+ " Order Parameter Error");
			} else if (orderList.size() == 1) {
				Element orderEle = (Element) orderList.get(0);
				Iterator it = orderEle.elementIterator();
				while (it.hasNext()) {
					Element orderParam = (Element) it.next();
					String paramId = orderParam.getName();
					// 获取通用查询配置段对应的解析器
					String paramClass = bean.getWhereElementParser(paramId);
					Class parserClass = Class.forName(paramClass);
					IOrderElementParser elementParser = (IOrderElementParser) parserClass
							.newInstance();
					ICommonQueryOrderElement orderElement = elementParser
							.parse(orderParam);
					// Like Where elements, each order element also goes into the shared element
					// list.
					bean.putOrderElement(orderElement);
					this.addElementList(bean, orderElement);
				}
			}
		} catch (ClassNotFoundException cEx) {
			throw new AppException("SY", "CQ59", "parse config file : "+bean.toString(), cEx);
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ60",
					"parse config file : " + bean.toString()
							+ " parse Order Fail", ex);
		}
	}

	/**
	 * 解析Document树中"CommQry/Group"节点，并保存到通用查询定义对象中
	 * 
	 * @param bean
	 * @param document
	 * @throws AppException
	 */
	public void parseGroup(ICommonQueryBean bean, Document document)
			throws AppException {
		try {
			List groupList = document.selectNodes("//CommQry/Group");
			if (groupList.size() > 1) {
				throw new AppException("SY", "CQ61",
						"parse config file : " + bean.toString()
								+ " The Size Of Group GL One");
			} else if (groupList.size() == 1) {
				Element groupEle = (Element) groupList.get(0);
				Iterator it = groupEle.elementIterator();
				while (it.hasNext()) {
					Element groupParam = (Element) it.next();
					String paramId = groupParam.getName();
					// Group children also use the where-parser map, so their parsers are declared
					// under WhereElementParser too.
					String paramClass = bean.getWhereElementParser(paramId);
					Class parserClass = Class.forName(paramClass);
					IGroupElementParser elementParser = (IGroupElementParser) parserClass
							.newInstance();
					ICommonQueryGroupElement groupElement = elementParser
							.parse(groupParam);
					bean.putGroupElement(groupElement);
					// Each group element also goes into the shared element list.
					this.addElementList(bean, groupElement);
				}
			}
		} catch (ClassNotFoundException cEx) {
			throw new AppException("SY", "CQ62",
					"parse config file : " + bean.toString()
							+ cEx.getLocalizedMessage(), cEx);
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ63",
					"parse config file : " + bean.toString()
							+ " parse Group Fail", ex);
		}
	}

	/**
	 * 解析Document树中"CommQry/Operations"节点，并保存到通用查询定义对象中
	 * 
	 * @param bean
	 * @param document
	 * @throws AppException
	 */
	public void parseOperations(ICommonQueryBean bean, Document document)
			throws AppException {
		try {
			List operationsList = document.selectNodes("//CommQry/Operations");
			if (operationsList.size() > 1) {
				throw new AppException("SY", "CQ46",
						"parse config file : " + bean.toString()
								+ " The Size Of Operations GL One");
			} else if (operationsList.size() == 1) {
				Element operationsEle = (Element) operationsList.get(0);
				Iterator it = operationsEle.elementIterator();// 查询全部子标签
				while (it.hasNext()) {
					Element operationParam = (Element) it.next();
					String operationId = operationParam.getName();
					// Looked up in the operations-parser map, filled by the include and then by
					// parseOperationsParser; an unmapped name gives a null class name and fails as
					// CQA8.
					String operationClass = bean
							.getOperationsParserMap(operationId);
					Class parserClass = Class.forName(operationClass);
					IOperationsElementParser elementParser = (IOperationsElementParser) parserClass
							.newInstance();// 实例化
					ICommonQueryOperationElement operationElement = elementParser
							.parse(operationParam);// 将 Operations转化为对象
					// Operation elements are stored only among the operations; unlike Where, Order
					// and Group, they are not added to the shared element list.
					bean.putOperationsElement(operationElement);

				}
			}
		} catch (ClassNotFoundException cEx) {
			throw new AppException("SY", "CQ47",
					"parse config file : " + bean.toString()
							+ cEx.getLocalizedMessage(), cEx);
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQA8",
					"parse config file : " + bean.toString()
							+ " parse Operations Fail", ex);
		}
	}
	
	
	/**
	 * Turns each child of the single optional OutButtons element into an out-buttons element,
	 * choosing the parser class by the child's tag name from the out-buttons parser map; more than
	 * one OutButtons element fails.
	 */
	public void parseOutButtons(ICommonQueryBean bean, Document document)
	throws AppException {
try {
	List outButtonsList = document.selectNodes("//CommQry/OutButtons");
	if (outButtonsList.size() > 1) {
		throw new AppException("SY", "CQB3",
				"parse config file : " + bean.toString()
						+ " The Size Of OutButtons GL One");
	} else if (outButtonsList.size() == 1) {
		Element outButtonsEle = (Element) outButtonsList.get(0);
		Iterator it = outButtonsEle.elementIterator();// 查询全部子标签
		while (it.hasNext()) {
			Element outButtonsParam = (Element) it.next();
			String outButtonsId = outButtonsParam.getName();
			String outButtonsClass = bean
					.getOutButtonsParserMap(outButtonsId);
			// A tag name with no mapped class gives a null name here, which fails through the
			// generic catch below.
			Class parserClass = Class.forName(outButtonsClass);
			IOutButtonsElementParser  elementParser = (IOutButtonsElementParser) parserClass
					.newInstance();// 实例化
			ICommonQueryOutButtonsElement outButtonsElement = elementParser
					.parse(outButtonsParam);// 将 OutButtons转化为对象
			// Out-button elements are stored only among the out buttons, not in the shared element
			// list.
			bean.putOutButtonsElement(outButtonsElement);

		}
	}
} catch (ClassNotFoundException cEx) {
	throw new AppException("SY", "CQ47",
			"parse config file : " + bean.toString()
					+ cEx.getLocalizedMessage(), cEx);
} catch (AppException appEx) {
	throw appEx;
} catch (Exception ex) {
	throw new AppException("SY", "CQA8",
			"parse config file : " + bean.toString()
					+ " parse Operations Fail", ex);
}
}


	/**
	 * 解析Document树中"CommQry/WhereElementParser/Param"节点， 并保存到通用查询定义对象中
	 * 
	 * @param bean
	 * @param document
	 * @throws AppException
	 */
	public void parseWhereElementParser(ICommonQueryBean bean,
			Document document) throws AppException {
		try {
			List whereElementParserList = document
					.selectNodes("//CommQry/WhereElementParser/Param");

			// Every Param under any WhereElementParser element is registered, in document order;
			// both id and class are required.
			for (int i = 0; i < whereElementParserList.size(); i++) {
				Element paramEle = (Element) whereElementParserList.get(i);
				String id = paramEle.attributeValue("id");
				String classNm = paramEle.attributeValue("class");
				// A single Param missing either attribute fails the whole parse with CQ24, even if
				// earlier Params were already registered.
				if (id == null || classNm == null) {
					throw new AppException("SY", "CQ24",
							"parse config file : " + bean.toString()
									+ " Param Attribute error");
				}
				// Stores the mapping from child tag name to parser class name; these entries are
				// added after those copied from the include.
				bean
						.putWhereElementParser(id, classNm);
			}
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ23",
					"parse config file : " + bean.toString()
							+ " WhereElementParser Parameter error", ex);
		}
	}

	/**
	 * 解析Document树中"CommQry/OperationsParser/Param"节点 ，并保存到通用查询定义对象中
	 * 
	 * @param bean
	 * @param document
	 * @throws AppException
	 */
	public void parseOperationsParser(ICommonQueryBean bean, Document document)
			throws AppException {
		try {

			List operationsParserList = document
					.selectNodes("//CommQry/OperationsParser/Param");
			// Same scheme as the where parsers: each Param maps an operation tag name to a parser
			// class.
			for (int i = 0; i < operationsParserList.size(); i++) {
				Element paramEle = (Element) operationsParserList.get(i);
				String id = paramEle.attributeValue("id");
				String classNm = paramEle.attributeValue("class");
				// A missing id or class attribute fails with CQ44.
				if (id == null || classNm == null) {
					throw new AppException("SY", "CQ44",
							"parse config file : " + bean.toString()
									+ " Operations Param Attribute error");
				}
				bean.putOperationsParserMap(id, classNm);
			}
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ45",
					"parse config file : " + bean.toString()
							+ " OperationsParser Parameter error", ex);
		}
	}

	/**
	 * 解析Document树中"CommQry/Sql"节点，并保存到通用查询定义对象中
	 * 
	 * @param bean
	 * @param document
	 * @throws AppException
	 */
	public void parseSql(ICommonQueryBean bean, Document document)
			throws AppException {
		try {
			List l = document.selectNodes("//CommQry/Sql");

			// Exactly one Sql element is required; an included definition does not supply the
			// statement.
			if (l.size() != 1) {
				throw new AppException("SY", "CQ27",
						"parse config file : " + bean.toString()
								+ " The Size Of Sql Must be One");
			}
			Element sqlEle = (Element) l.get(0);
			// Only a lower-cased copy is checked; the statement is stored with its original case,
			// including any quoted literals. getTextTrim also collapses inner whitespace, e.g.
			// "SELECT  a\n FROM t" becomes "SELECT a FROM t".
			String sql = sqlEle.getTextTrim();
			String lowerSql = sql.toLowerCase();
			// A substring test on the lower-cased text: "SELECT a FROM t" passes, while "update t
			// set x = 1" fails with CQ48.
			if (lowerSql.indexOf("select") == -1 || lowerSql.indexOf("from") == -1) {
				throw new AppException(
						"SY",
						"CQ48",
						"parse config file : "
								+ bean.toString()
								+ " sql statement must contain 'select' and 'from'");
			}
			CommonQuerySQL sqlEntity = new CommonQuerySQL(sql);
			// The entity is built from and filled with the same text.
			HTSQLFactory.fillSqlEntity(sqlEntity, sql);
			bean.setSqlEntity(sqlEntity);
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQ28",
					"parse config file : " + bean.toString()
							+ " Sql Parameter error", ex);
		}
	}

	/**
	 * 解析Document树中"CommQry/Script"节点，并保存到通用查询定义对象中
	 * 
	 * @param bean
	 * @param document
	 * @throws AppException
	 */
	public void parseScript(ICommonQueryBean bean, Document document)
			throws AppException {
		try {
			List l = document.selectNodes("//CommQry/Script");
			// Script is optional; none leaves the bean's script unset.
			if (l.size() > 1) {
				throw new AppException("SY", "CQA3",
						"parse config file : " + bean.toString()
								+ " The Size Of Script GL One");
			} else if (l.size() == 1) {
				Element scriptEle = (Element) l.get(0);
				// getText, not getTextTrim, so leading, trailing and inner whitespace and line
				// breaks of the script are kept as written.
				String script = scriptEle.getText();
				bean.setScript(script);
			}
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQA4",
					"parse config file : " + bean.toString()
							+ " Script Parameter error", ex);
		}
	}

	/**
	 * 解析Document树中"CommQry/Redundancy"节点，并保存到通用查询定义对象中
	 * 
	 * @param bean
	 * @param document
	 * @throws AppException
	 */
	public void parseRedundancy(ICommonQueryBean bean, Document document)
			throws AppException {
		try {

			List redundancyList = document.selectNodes("//CommQry/Redundancy");
			if (redundancyList.size() > 1) {
				throw new AppException("SY", "CQA5",
						"parse config file : " + bean.toString()
								+ " The Size Of Redundancy GL One");
			} else if (redundancyList.size() == 1) {
				Element redEle = (Element) redundancyList.get(0);
				Iterator it = redEle.elementIterator();
				while (it.hasNext()) {
					Element redParam = (Element) it.next();
					String paramId = redParam.getName();
					// Redundancy children use the where-parser map and produce where elements.
					String paramClass = bean.getWhereElementParser(paramId);
					Class parserClass = Class.forName(paramClass);
					IWhereElementParser elementParser = (IWhereElementParser) parserClass
							.newInstance();
					ICommonQueryWhereElement redElement = elementParser
							.parse(redParam);
					// Redundancy elements go only into the shared element list; they are not
					// stored among the where elements that parseWhere fills.
					this.addElementList(bean, redElement);
				}
			}
		} catch (ClassNotFoundException cEx) {
			throw new AppException("SY", "CQA6",
					"parse config file : " + bean.toString()
							+ cEx.getLocalizedMessage(), cEx);
		} catch (AppException appEx) {
			throw appEx;
		} catch (Exception ex) {
			throw new AppException("SY", "CQA7",
					"parse config file : " + bean.toString()
							+ " parse Redundancy Fail", ex);
		}
	}

	/**
	 * Single point through which parsed Where, Order, Group and Redundancy elements reach the
	 * bean's shared element list.
	 */
	private void addElementList(ICommonQueryBean bean,
			ICommonQueryElement element) throws AppException {
		bean.addElementList(element);
	}
}
