/*
 * Loads the menu XML into a tree of Menu nodes rooted at rootMenu and renders it as a script block
 * of gtree.add calls. The path and stream constructors build the unfiltered tree. The
 * stream-and-Operator one keeps children the operator has rights to. The Operator-only one reuses
 * the element cached by TreeUtil and keeps menus whose ids come from the operator's privileges.
 * Unfiltered nodes register in the static menuMap shared by every instance, and filtered ones in
 * this instance's OprMenuMap.
 */
package com.melvavio.menu.tree;

import com.melvavio.common.log.LoggerConstants;
import com.melvavio.exception.AppException;
import com.melvavio.exception.MelvavioException;
import com.melvavio.menu.Operator;

import java.io.File;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class MenuTree {

	private static Logger logger = Logger.getLogger(LoggerConstants.SYSTEM_STRAT_UP_LOG);

	/**
	 * Shared by all instances and filled by the plain Menu constructor and addMenu; nothing shown
	 * removes entries.
	 */
	public static LinkedHashMap menuMap = new LinkedHashMap();
	/**
	 * 根据操作员的权限来生成树,此集合中存放元素为:id, Menu
	 */
	public LinkedHashMap OprMenuMap = new LinkedHashMap();

	private File menuFile;//存放menu树的xml文件
	private SAXBuilder builder = new SAXBuilder();//org.jdom的转换object
	private Document document;//org.jdom的转换object

	private Menu rootMenu = null;//树根
	private String menuHtml = "";//最后结果

	{
		// external entities are not resolved
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	}

	public MenuTree(String path) throws AppException {
		super();
		readXMLFile(path);
	}

	public MenuTree(InputStream is) throws AppException {
		super();
		readXMLFile(is);
	}

	public MenuTree(InputStream is,Operator opr) throws MelvavioException {
		super();
		readXMLFileN(is,opr);
	}

	/**
	 * TreeUtil.init must have run first so that its cached root element is set.
	 */
	public MenuTree(Operator opr) throws AppException {
		super();
		readXMLFileOnce(opr);
	}

	public MenuTree() {
		super();
	}

	/**
	 * 当生成Menu后,将Menu放入Menu树中
	 * @param id Menu的id
	 * @param menu id所对应的Menu
	 */
	public static void addMenu(String id, Menu menu) {
		MenuTree.menuMap.put(id, menu);
	}

	/**
	 * 返回根元素
	 */
	public Menu getRootMenu() {
		return rootMenu;
	}

	public void setMenuHtml() {
		menuHtml = "";
		menuHtml += "<script LANGUAGE=\"JavaScript1.2\">\n";
		menuHtml += "menuMain();\n";
		menuHtml += "menuTree(\"auto\",\"0\");\n";
		// the nodes of the tree, one gtree.add call each
		menuHtml += getNodesJs(rootMenu);
		menuHtml += "menuTreeOff()\n";
		menuHtml += "menuMainOff()\n";
		menuHtml += "</script>";

	}

	/**
	 * gtree.add with the node's js items, then the same for each of its sub menus in order.
	 */
	private String getNodesJs(Menu menu) {
		// Items are joined with commas inside the call, so a node with an empty js list yields
		// gtree.add();. The recursion gives preorder, with each parent before its children.
		String js = "gtree.add(" + StringUtils.join(menu.getJs(), ",") + ");\n";
		for (Iterator it = menu.getSubMenus(); it.hasNext();) {
			js += getNodesJs((Menu) it.next());
		}
		return js;
	}

	public String getMenuHtml() {
		// The HTML is rebuilt on every call, so a value passed to setMenuHtml(String) is replaced
		// before it is returned.
		setMenuHtml();
		return menuHtml;
	}

	/**
	 * 将菜单文件读入
	 * @param 菜单文件名
	 * @throws AppException JDOM的各类Exception均包装为AppException
	 */
	public void readXMLFile(String xmlFileName) throws AppException {

		try {
			menuFile = new File(xmlFileName);
			document = builder.build(menuFile);
			// Uses the plain Menu constructor, so the whole file becomes the tree and every node
			// lands in the static menuMap.
			rootMenu = new Menu(document.getRootElement(), true);
		} catch (JDOMException e) {
			logger.fatal("Please confirm if the XML file is in the right format:"
					+ e.getMessage());
			throw new AppException(
					"Please confirm if the XML file is in the right format:"
							+ e.getMessage());
		} catch (Exception e) {
			throw new AppException(e.getLocalizedMessage());
		}
	}

	public void readXMLFileN(InputStream is,Operator opr) throws MelvavioException {

		try {
			document = builder.build(is);
			logger.debug("readXMLFileN");
			rootMenu = new Menu(document.getRootElement(), true,opr,OprMenuMap);
		} catch (JDOMException e) {
			logger.fatal("Please confirm if the XML file is in the right format:"
					+ e.getMessage());
			throw new MelvavioException(
					"Please confirm if the XML file is in the right format:"
							+ e.getMessage());
		} catch (Exception e) {
			// Errors other than parse errors become an AppException carrying only the message.
			throw new AppException(e.getLocalizedMessage());
		}
	}

	public void readXMLFileOnce(Operator opr) throws AppException {
		try {
			Element rootEle = TreeUtil.getTreeElement();
			HashSet opSet = collectIds(opr);
			// Any failure, including an unset TreeUtil element, surfaces as the same AppException
			// without its cause.
			rootMenu = new Menu(rootEle,true,opSet,OprMenuMap);
		} catch (Exception e) {
			throw new AppException("SY","ST01");
		}
	}

	/**
	 * 收集操作员有权限的menu id, 每个id的所有前缀也一并加入
	 */
	private HashSet collectIds(Operator opr) {
		HashSet idSet = new HashSet();
		Iterator it = opr.getPrivilegeSet();
		while (it.hasNext()) {
			String txn = (String)it.next();
			// Txns with no entry in TreeUtil are skipped; a List value holds several ids, and each
			// is expanded like a single one.
			if (TreeUtil.containsTxn(txn)) {
				Object idObj = TreeUtil.getIdByTxn(txn);
				if (idObj instanceof List) {
					for (int i = 0; i < ((List)idObj).size(); i++) {
						String tempStr = "";
						char[] chars = ((String)((List)idObj).get(i)).toCharArray();
						// Example: "1203" adds "1", "12", "120" and "1203", so folders whose ids
						// are those prefixes also pass the opSet check in Menu.
						for (int j = 0; j < chars.length; j++) {
							tempStr += chars[j];
							if (!idSet.contains(tempStr))
								idSet.add(tempStr);
						}
					}
				} else if (idObj instanceof String) {
					String tempStr = "";
					char[] chars = ((String)idObj).toCharArray();
					for (int j = 0; j < chars.length; j++) {
						tempStr += chars[j];
						if (!idSet.contains(tempStr))
							idSet.add(tempStr);
					}
				}
			}
		}
		return idSet;
	}

	/**
	 * 将菜单文件读入
	 * @param InputStream
	 * @throws AppException JDOM的各类Exception均包装为AppException
	 */
	public void readXMLFile(InputStream is) throws AppException {

		try {

			document = builder.build(is);
			rootMenu = new Menu(document.getRootElement(), true);

		} catch (JDOMException e) {
			logger.fatal("Please confirm if the XML file is in the right format:"
					+ e.getMessage());
			throw new AppException(
					"Please confirm if the XML file is in the right format:"
							+ e.getMessage());
		} catch (Exception e) {
			throw new AppException(e.getLocalizedMessage());
		}
	}

	/**
	 * @param menuHtml The menuHtml to set.
	 */
	public void setMenuHtml(String menuHtml) {
		this.menuHtml = menuHtml;
	}

	public Iterator getChilden() {
		return this.getRootMenu().getSubMenus();
	}
}
