/*
 * Keeps an in-memory list of timestamped messages for each operator and transaction, held in one
 * static synchronized map keyed by operator id followed by transaction code. The constructor
 * starts an empty list for a key, log appends to it, getLogList reads it, and the destory
 * overloads drop one key or all keys.
 */
package as.melvavio.struts.util;

import as.melvavio.common.CommonFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogUtil {

	/**
	 * Shared by every instance and thread. Keys are plain concatenations, so operator "ab" with
	 * code "c" and operator "a" with code "bc" share the key "abc".
	 */
	private static Map LogPool = Collections.synchronizedMap(new HashMap());

	/**
	 * Replaces any list already stored under this key with an empty one.
	 */
	public LogUtil(String opr, String txnCd) {
		List list = new ArrayList();
		LogPool.put(opr + txnCd, list);
	}

	/**
	 * 
	 * @param oprId
	 * @param TxnCd
	 * @param info
	 * @param type
	 *            no 表示存放：时间 + 输入的信息，其他值在输入的信息前再加一个前缀
	 */
	public static void log(String oprId, String TxnCd, String info, String type) {
		// Locking the map makes the fetch, remove, append and put sequence atomic against other
		// log calls.
		synchronized (LogPool) {
		List list = new ArrayList();
		if (LogPool.containsKey(oprId + TxnCd)) {
			list = (List) LogPool.get(oprId + TxnCd);
			LogPool.remove(oprId + TxnCd);
		}
		// A type of "no" stores the time followed by the info; any other value, null included,
		// puts a fixed prefix before the info.
		if ("no".equals(type)) {
			list.add("[" + CommonFunction.getLocalTime() + "]" + info);
		} else {
			list.add("[" + CommonFunction.getLocalTime() + "]" + "\ufffd\ufffd\u02be: " + info);
		}
		LogPool.put(oprId + TxnCd, list);
		}
	}

	/**
	 * 根据用户id和交易码获取此用户当前交易的log
	 * 
	 * @param oprId
	 * @param TxnCd
	 * @return
	 */
	public static List getLogList(String oprId, String TxnCd) {
		// Returns null when nothing was logged for this key; otherwise it returns the stored list
		// itself.
		return (List) LogPool.get(oprId + TxnCd);
	}

	/**
	 * 销毁List资源
	 * 
	 * @param oprId
	 * @param TxnCd
	 */
	public static void destory(String oprId, String TxnCd) {
		LogPool.remove(oprId + TxnCd);
	}

	/**
	 * 销毁释放Map资源
	 * 
	 */
	public static void destory() {
		LogPool.clear();
	}

	public Map getLogPool() {
		return LogPool;
	}

	public void setLogPool(Map logPool) {
		// Assigns the static field, so the new map replaces the pool for all callers.
		this.LogPool = logPool;
	}
}
