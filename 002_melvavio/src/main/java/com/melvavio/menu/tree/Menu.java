/*
 * Builds a menu node, and recursively its whole subtree, from a JDOM menu element, keeping its
 * attributes and a list of gtree.add arguments in js. The constructor families differ in
 * filtering. The plain one keeps every child and registers each node in the static
 * MenuTree.menuMap. The Operator and HashSet ones keep only permitted children and record the root
 * and each kept child in the caller's map. Each node stores its parent's id, which isLastLeaf and
 * getSupListMenu look up in those maps to walk back down to the parent's last leaf.
 */
package com.melvavio.menu.tree;

import com.melvavio.exception.AppException;
import com.melvavio.menu.Operator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.jdom.Element;

public class Menu implements Serializable {

	private static final long serialVersionUID = 1L;

	private static Logger logger = Logger.getLogger(Menu.class);

	private Element element;

	private ArrayList subMenus = new ArrayList();

	private String type;

	private String url;

	private String target;

	private String title;

	private String id;

	private String txn;

	private String tip;

	private String image;

	/**
	 * Set when the element has a subMenu child, even if no child survives filtering; isLeaf reads
	 * only this flag.
	 */
	private boolean hasSubMenu = false;

	private boolean rootMenu = false;

	/**
	 * Arguments for one gtree.add call: 11 items for a folder, 9 for a leaf with a url, and none
	 * for a node with neither. BuildMenu appends further items to this same list.
	 */
	private ArrayList js = new ArrayList();

	/**
	 * Id of the parent menu; the root stores its own id here.
	 */
	private String supMenuId;

	/**
	 * The flag argument is not read; each of these three constructors builds a root by passing
	 * "root" as the parent id.
	 */
	public Menu(Element element, boolean flag) {

		this(element, "root");
		rootMenu = true;
	}

	public Menu(Element element, boolean flag, Operator opr,
			LinkedHashMap menuMap) {
		this(element, "root", opr, menuMap);
		rootMenu = true;
	}

	public Menu(Element element, boolean flag, HashSet opSet,
			LinkedHashMap menuMap) {
		this(element, "root", opSet, menuMap);
		rootMenu = true;
	}

	public Menu(Element element, String supId) {

		setId(element.getAttributeValue("id"));
		setTip(element.getAttributeValue("tip"));
		setTxn(element.getAttributeValue("txn"));
		// The title attribute is required, since replaceAll runs on it directly; spaces become
		// &nbsp; so HTML keeps them.
		setTitle(element.getAttributeValue("title").replaceAll(" ", "&nbsp;"));
		setType(element.getAttributeValue("type"));
		setUrl(element.getAttributeValue("url"));
		setTarget(element.getAttributeValue("target"));
		setImage(element.getAttributeValue("image"));

		// A root gets its own id as parent id, so a lookup by supMenuId from the root finds the
		// root itself.
		if (supId.equals("root")) {
			this.supMenuId = id;
		} else {
			this.supMenuId = supId;
		}

		if (element.getChild("subMenu") != null) {
			setHasSubMenu(true);
			List children = element.getChild("subMenu").getChildren("menu");
			// gtree.add arguments of a folder node
			js.add("0");
			js.add("\"" + getTitle() + "\"");
			js.add("\"" + getTitle() + "\"");
			js.add("\"" + getTitle() + "\"");
			js.add("\"\"");
			js.add("\"\"");
			js.add("4");
			js.add("\"\"");
			js.add("\"\"");
			js.add("\"\"");
			js.add("-1");
			// Children take this menu's id as their parent id and are all kept.
			for (int j = 0; j < children.size(); j++) {
				Menu mn = new Menu((Element) children.get(j), id);
				subMenus.add(mn);
			}
		} else if (url != null) {

			// The id is appended as a query parameter: "a.do" becomes "a.do?menu=12" and
			// "a.do?x=1" becomes "a.do?x=1&menu=12".
			if (url.indexOf("?") != -1) {
				url += ("&menu=" + id);
			} else {
				url += ("?menu=" + id);
			}
			// gtree.add arguments of a leaf node
			js.add("2");
			js.add("\"" + getTitle() + "\"");
			js.add("\"" + getTitle() + "\"");
			js.add("\"" + getTitle() + "\"");
			js.add("\"\"");
			js.add("3");
			js.add("\"\"");
			js.add("\"" + url + "\"");
			js.add("\"\"");
		}
		// Registration comes after every descendant has registered itself; a later node with the
		// same id replaces the earlier one in this static map shared by all trees.
		MenuTree.menuMap.put(id, this);
	}

	public Menu(Element element, String supId, Operator opr,
			LinkedHashMap menuMap) {

		setId(element.getAttributeValue("id"));
		setTip(element.getAttributeValue("tip"));
		setTxn(element.getAttributeValue("txn"));
		setTitle(element.getAttributeValue("title").replaceAll(" ", "&nbsp;"));
		setType(element.getAttributeValue("type"));
		setUrl(element.getAttributeValue("url"));
		setTarget(element.getAttributeValue("target"));
		setImage(element.getAttributeValue("image"));
		// Only the root puts itself into menuMap here; other nodes are put in by their parent once
		// they pass the check.
		if (supId.equals("root")) {
			//加入第一个menu节点
			menuMap.put(getId(), this);
			this.supMenuId = id;
		} else {
			this.supMenuId = supId;
		}

		if (element.getChild("subMenu") != null) {
			setHasSubMenu(true);
			List children = element.getChild("subMenu").getChildren("menu");
			// gtree.add arguments of a folder node
			js.add("0");
			js.add("\"" + getTitle() + "\"");
			js.add("\"" + getTitle() + "\"");
			js.add("\"" + getTitle() + "\"");
			js.add("\"\"");
			js.add("\"\"");
			js.add("4");
			js.add("\"\"");
			js.add("\"\"");
			js.add("\"\"");
			js.add("-1");
			for (int j = 0; j < children.size(); j++) {
				Menu mn = new Menu((Element) children.get(j), id, opr, menuMap);
				// The child and its whole subtree are already built when this check runs; its txn
				// attribute must be present, since trim is called on it.
				if (opr.hasRight(mn.getTxn().trim())) {
					subMenus.add(mn);
					menuMap.put(mn.getId(), mn);
				}
			}
		} else if (url != null) {

			if (url.indexOf("?") != -1) {
				url += ("&menu=" + id);
			} else {
				url += ("?menu=" + id);
			}
			logger.debug("url : " + url);
			// gtree.add arguments of a leaf node
			js.add("2");
			js.add("\"" + getTitle() + "\"");
			js.add("\"" + getTitle() + "\"");
			js.add("\"" + getTitle() + "\"");
			js.add("\"\"");
			js.add("3");
			js.add("\"\"");
			js.add("\"" + url + "\"");
			js.add("\"\"");
		}
	}

	public Menu(Element element, String supId, HashSet opSet,
			LinkedHashMap menuMap) {
		setId(element.getAttributeValue("id"));
		setTip(element.getAttributeValue("tip"));
		setTxn(element.getAttributeValue("txn"));
		setTitle(element.getAttributeValue("title").replaceAll(" ", "&nbsp;"));
		setType(element.getAttributeValue("type"));
		setUrl(element.getAttributeValue("url"));
		setTarget(element.getAttributeValue("target"));
		setImage(element.getAttributeValue("image"));
		if (supId.equals("root")) {
			//加入第一个menu节点
			menuMap.put(getId(), this);
			this.supMenuId = id;
		} else {
			this.supMenuId = supId;
		}

		if (element.getChild("subMenu") != null) {
			setHasSubMenu(true);
			List children = element.getChild("subMenu").getChildren("menu");
			// gtree.add arguments of a folder node
			js.add("0");
			js.add("\"" + getTitle() + "\"");
			js.add("\"" + getTitle() + "\"");
			js.add("\"" + getTitle() + "\"");
			js.add("\"\"");
			js.add("\"\"");
			js.add("4");
			js.add("\"\"");
			js.add("\"\"");
			js.add("\"\"");
			js.add("-1");
			for (int j = 0; j < children.size(); j++) {
				Menu mn = new Menu((Element) children.get(j), id, opSet,
						menuMap);
				// A kept child becomes reachable from the root only when every ancestor's id is
				// also in opSet.
				if (opSet.contains(mn.getId())) {
					subMenus.add(mn);
					menuMap.put(mn.getId(), mn);
				}
			}
		} else if (url != null) {

			if (url.indexOf("?") != -1) {
				url += ("&menu=" + id);
			} else {
				url += ("?menu=" + id);
			}
			logger.debug("url : " + url);
			// gtree.add arguments of a leaf node
			js.add("2");
			js.add("\"" + getTitle() + "\"");
			js.add("\"" + getTitle() + "\"");
			js.add("\"" + getTitle() + "\"");
			js.add("\"\"");
			js.add("3");
			js.add("\"\"");
			js.add("\"" + url + "\"");
			js.add("\"\"");
		}
	}

	/**
	 * Blank node with null fields, returned by getLstLeafFrOth for a menu with no children.
	 */
	public Menu() {

	}

	/**
	 * @param type The type to set.
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return Returns the type.
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param url The url to set.
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * @return Returns the url.
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @param target The target to set.
	 */
	public void setTarget(String target) {
		this.target = target;
	}

	/**
	 * @return Returns the target.
	 */
	public String getTarget() {
		return target;
	}

	@Override
	public String toString() {
		return title;
	}

	/**
	 * @param title The title to set.
	 */
	public void setTitle(String title) {

		this.title = title;
	}

	/**
	 * @return Returns the title.
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param id The id to set.
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return Returns the id.
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return Returns the tip.
	 */
	public String getTip() {
		return tip;
	}

	/**
	 * @param tip The tip to set.
	 */
	public void setTip(String tip) {
		this.tip = tip;
	}

	/**
	 * @return Returns the txn.
	 */
	public String getTxn() {
		return txn;
	}

	/**
	 * @param txn The txn to set.
	 */
	public void setTxn(String txn) {
		this.txn = txn;
	}

	/**
	 * @return Returns the image.
	 */
	public String getImage() {
		return image;
	}

	public void setJs(ArrayList js) {
		this.js = js;
	}

	public ArrayList getJs() {
		return js;
	}

	/**
	 * @param image The image to set.
	 */
	public void setImage(String image) {
		this.image = image;
	}

	/**
	 * @return Returns the hasSubMenu.
	 */
	public boolean isHasSubMenu() {
		return hasSubMenu;
	}

	/**
	 * @param hasSubMenu The hasSubMenu to set.
	 */
	public void setHasSubMenu(boolean hasSubMenu) {
		this.hasSubMenu = hasSubMenu;
	}

	/**
	 * @return Returns the rootMenu.
	 */
	public boolean isRootMenu() {
		return rootMenu;
	}

	/**
	 * @param rootMenu The rootMenu to set.
	 */
	public void setRootMenu(boolean rootMenu) {
		this.rootMenu = rootMenu;
	}

	public Iterator getSubMenus() {

		return subMenus.iterator();
	}

	public String getSupMenuId() {
		return supMenuId;
	}

	public ArrayList getSubMenusList() {
		return subMenus;
	}

	/**
	 * A folder whose children were all filtered out still counts as not a leaf.
	 */
	public boolean isLeaf() {
		if (isHasSubMenu()) {
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Looks the parent up in map, descends to the parent's last leaf and compares ids, so the
	 * result is true only when this menu is a leaf and its parent's last child. The parent id must
	 * be a key in map.
	 */
	public boolean isLastLeaf(LinkedHashMap map) throws AppException {
		Menu sup_menu = (Menu) map.get(supMenuId);
		Menu last_menu = this.getLstLeafFrOth(sup_menu);
		return this.id.equals(last_menu.getId());
	}

	//取得当前menu其他sub menu里最后一个子安叶子menu
	public Menu getLstLeafFrOth(Menu menu) throws AppException {
		// Works on the argument, not on this, and follows last children down to a leaf: last child
		// folder F whose last child is leaf g returns g. An empty child list, including a fully
		// filtered folder, yields a blank Menu with a null id.
		ArrayList sib_menu = menu.getSubMenusList();
		Menu menu_res = null;
		if (sib_menu.size() != 0) {
			menu_res = (Menu) sib_menu.get(sib_menu.size() - 1);
			if (!menu_res.isLeaf()) {
				return this.getLstLeafFrOth(menu_res);
			} else {
				return menu_res;
			}
		} else {
			return new Menu();
		}
	}

	public Menu getSupListMenu() throws AppException {
		// Uses the static map, so the parent must have been registered by the plain constructor or
		// addMenu.
		Menu sup = (Menu) MenuTree.menuMap.get(supMenuId);
		return this.getLstLeafFrOth(sup);
	}
}
