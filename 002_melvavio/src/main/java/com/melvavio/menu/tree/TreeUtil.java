/*
 * Keeps one parsed menu XML tree in static fields, loaded by init, together with a map from each
 * leaf's txn attribute to its id. MenuTree reads the cached root element and this map when it
 * builds an operator's filtered tree, so init must run before that.
 */
package com.melvavio.menu.tree;

import com.melvavio.exception.MelvavioException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class TreeUtil {
	
	public static final String MENUTREEFILE = "MenuTreeFile";
	
	private static String menuTreeFile;
	
	private static SAXBuilder builder = new SAXBuilder(); //org.jdom的转换object
	
	private static Document document;//org.jdom的转换对象Document
	
	private static Element treeElement;//存放根节点元素
	
	/**
	 * Values are a String id for most txns and an ArrayList of ids for the txn compared in
	 * mapTxnToId, which is why getIdByTxn returns Object.
	 */
	private static HashMap txnToIdMap = new HashMap(10); //根据交易号放置id的Map
	
	static {
		// external entities are not resolved
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	}
	
	public static void init(InputStream is) throws MelvavioException {
		Element rootElement = null;
		try {
			document = builder.build(is);
			treeElement = document.getRootElement();
			mapTxnToId(treeElement);
			System.out.println("end");			
		} catch (JDOMException jde) {
			throw new MelvavioException("JDOMException" + jde.getMessage());
		} catch (Exception e) {
			throw new MelvavioException("Exception" + e.getMessage());
		}
	}
	
	/**
	 * 递归建立menutree的txn到id的映射关系表.
	 * @throws MelvavioException
	 */
	private static void mapTxnToId(Element root) throws MelvavioException {
		try {
			// Only elements without a subMenu child are mapped, and folders just recurse. A
			// missing id or txn attribute fails here and is wrapped in MelvavioException.
			if (root.getChild("subMenu") == null) {
				String id = root.getAttribute("id").getValue();
				String txn = root.getAttribute("txn").getValue();
				if (txn.equals("99999999")) {
					// Leaves sharing this one txn are all kept, in document order.
					if (txnToIdMap.containsKey(txn)) {
						((List)txnToIdMap.get(txn)).add(id);
					} else {
						ArrayList list = new ArrayList(); //用于存放id对应txn是根的id号
						list.add(id);
						txnToIdMap.put(txn, list);
					}
				} else {
					// A second leaf with the same txn replaces the first one's id.
					txnToIdMap.put(txn, id);
				}
			} else {
				List list = root.getChild("subMenu").getChildren("menu");
				Iterator it = list.iterator();
				while (it.hasNext()) {
					mapTxnToId((Element) it.next());
				}
			}
		} catch (Exception e) {
			throw new MelvavioException("建立Menutree的id到txn的映射关系表时出错!",e);
		}
	}
	
	public static Element getTreeElement() {
		return treeElement;
	}
	
	public static HashMap getTxnToIdMap() {
		return txnToIdMap;
	}

	public static void setTxnToIdMap(HashMap txnToIdMap) {
		TreeUtil.txnToIdMap = txnToIdMap;
	}

	public static Object getIdByTxn(String txn) {
		return txnToIdMap.get(txn);
	}
	
	public static boolean containsTxn(String txn) {
		return txnToIdMap.containsKey(txn);
	}
}
