/*
 * Turns an operator's filtered menu tree into text, one line of comma-separated gtree.add
 * arguments per node in preorder. Build first finds the root's last leaf. GenLay then counts, for
 * each leaf, how many folders end in it. CreateJS uses those counts to append items to last leaves
 * and collects every node's list into jsMap. The fields carry state between these steps, so GenLay
 * must run before CreateJS.
 */
package com.melvavio.menu.tree;

import com.melvavio.menu.Operator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import org.apache.log4j.Logger;

public class BuildMenu {

	private static Logger logger = Logger.getLogger(BuildMenu.class);

	private LinkedHashMap jsMap = new LinkedHashMap();

	/**
	 * Leaf id to the count, kept as a decimal string, of folders whose chain of last children ends
	 * at that leaf.
	 */
	private HashMap leafCountMap = new HashMap();

	private String rootLeafId = "";

	private StringBuffer result = new StringBuffer();

	private LinkedHashMap menuMap = new LinkedHashMap();

	public String Build(Operator opr) {
		try {
			MenuTree menuTree = new MenuTree(opr);
			menuMap = menuTree.OprMenuMap;
			logger.debug("MenuMap----Go----" + menuMap);

			Menu rootMenu = menuTree.getRootMenu();
			Menu last_menu = rootMenu.getLstLeafFrOth(rootMenu);
			rootLeafId = last_menu.getId();
			this.GenLay(rootMenu);
			this.CreateJS(menuTree.getRootMenu());
			Set set = jsMap.keySet();
			String key;
			ArrayList ja;
			String line = "";
			for (Iterator iter = set.iterator(); iter.hasNext();) {
				key = (String) iter.next();
				ja = (ArrayList) jsMap.get(key);
				line = "";
				for (int j = 0; j < ja.size(); j++) {
					line += (String) ja.get(j) + ",";
				}
				result.append(line + '\r' + '\n');
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		if (result.toString().length() == 0)
			return result.toString();
		// Cuts from the last comma on, which drops the final trailing comma and the closing CRLF.
		return result.substring(0, result.lastIndexOf(",")).toString();

	}

	/**
	 * Example: folder X whose last child is folder Y, whose last child is leaf z, gives z a count
	 * of 2, one from X and one from Y.
	 */
	public void GenLay(Menu menu) throws Exception {
		if (menu.isHasSubMenu()) {
			Iterator it = menu.getSubMenus();
			logger.debug("menu_id" + menu.getId());
			Menu last_menu = menu.getLstLeafFrOth(menu);
			logger.debug("last_menu_id : " + last_menu.getId());
			while (it.hasNext()) {
				Menu subMenu = (Menu) it.next();
				GenLay(subMenu);
			}
			if (leafCountMap.containsKey(last_menu.getId()))
				leafCountMap.put(last_menu.getId(), String.valueOf(Integer
						.parseInt((String) leafCountMap.get(last_menu.getId()))
						+ 1));
			else
				leafCountMap.put(last_menu.getId(), "1");

		}
	}

	public void CreateJS(Menu menu) throws Exception {
		if (menu.isHasSubMenu()) {
			Iterator it = menu.getSubMenus();
			jsMap.put(menu.getId(), menu.getJs());
			while (it.hasNext()) {
				Menu subMenu = (Menu) it.next();
				CreateJS(subMenu);
			}
		} else {
			logger.debug("CreateJS: last Menu: " + menu.getId());
			if ((menu.isLastLeaf(menuMap))) {
				// A leaf that is its parent's last child gets one "1" per folder counted for it in
				// GenLay, except the root's last leaf, which gets a single "5" instead.
				if (!menu.getId().equals(rootLeafId))
					for (int i = 0; i < Integer.parseInt((String) leafCountMap
							.get(menu.getId())); i++) {
						menu.getJs().add("1");
					}
				else
					menu.getJs().add("5");
			}
			jsMap.put(menu.getId(), menu.getJs());
		}
	}
}
