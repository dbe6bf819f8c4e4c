/*
 * Reads menutree.xml from WEB-INF under BaseConstants.rootPath, keeps the parsed JDOM document and
 * its root in static fields, and walks the menu tree to fill two static maps keyed by each leaf's
 * txn attribute. init must run before the getters and lookups return anything useful. The maps are
 * never cleared, so a second init appends duplicate urls and list ids.
 */
package as.melvavio.tree;

import com.melvavio.common.BaseConstants;
import com.melvavio.exception.CommException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class TreeUtil {

	private static final String MENUTREEFILENM = "menutree.xml";

	private static String menuTreePath;

	private static SAXBuilder builder = new SAXBuilder();

	private static Document document;

	private static Element treeElement;

	private static HashMap txnToIdMap = new HashMap(10);

	public static final Map txnToUrlMap = new HashMap();

	public TreeUtil() {
	}

	/**
	 * A missing file, a parse error or a bad leaf all end in a CommException whose message
	 * includes the file path; a failure while closing the stream is ignored.
	 */
	public static void init() throws CommException {

		File file = null;
		FileInputStream is = null;
		menuTreePath = BaseConstants.rootPath + File.separator + "WEB-INF"
				+ File.separator + MENUTREEFILENM;
		try {

			file = new File(menuTreePath);
			is = new FileInputStream(file);
			document = builder.build(is);
			treeElement = document.getRootElement();
			buildTxnMaps(treeElement);
		} catch (FileNotFoundException e) {
			throw new CommException("FileNotFoundException:" + menuTreePath + e.getMessage());
		} catch (JDOMException e) {
			throw new CommException("JDOMException:" + menuTreePath + e.getMessage());
		} catch (Exception e) {
			// Also catches the CommException from buildTxnMaps and wraps it once more.
			throw new CommException("Exception:" + menuTreePath + e.getMessage());
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
			}

		}
	}

	/**
	 * Walks depth first: an element without a subMenu child is a leaf, otherwise only the menu
	 * children of its subMenu are visited, so a root without subMenu is itself treated as a leaf.
	 */
	private static void buildTxnMaps(Element menu) throws CommException {

		try {
			if (menu.getChild("subMenu") == null) {
				// JDOM returns null for a missing attribute, so getValue throws and the catch
				// below wraps it.
				String id = menu.getAttribute("id").getValue();
				String txn = menu.getAttribute("txn").getValue();
				String url = menu.getAttribute("url").getValue();
				// these two transaction codes are shared by several menus, so they map to a list of ids
				if (!"99999999".equals(txn) && !"88888888".equals(txn)) {
					// Ordinary codes overwrite: leaves with ids 1 then 2 under txn A leave A
					// mapped to the String 2, while the two listed codes map to a List, so
					// getIdByTxn may return either type.
					txnToIdMap.put(txn, id);
				} else if (txnToIdMap.containsKey(txn)) {
					((List) txnToIdMap.get(txn)).add(id);
				} else {
					ArrayList list = new ArrayList();
					list.add(id);
					txnToIdMap.put(txn, list);
				}
				// Every transaction code maps to a list of urls.
				if (txnToUrlMap.containsKey(txn)) {
					((List) txnToUrlMap.get(txn)).add(url);
				} else {
					ArrayList list = new ArrayList();
					list.add(url);
					txnToUrlMap.put(txn, list);
				}
			} else {
				Iterator it = menu.getChild("subMenu").getChildren("menu")
						.iterator();
				while (it.hasNext()) {
					Element childMenu = (Element) it.next();
					buildTxnMaps(childMenu);
				}
			}
		} catch (Exception ex) {
			throw new CommException("\ufffd\ufffdbMenutree\ufffd\ufffdid\ufffd\ufffdtxn\ufffd\ufffd\u04f3\ufffd\ufffd\ufffd\u03f5\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd!", ex);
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
