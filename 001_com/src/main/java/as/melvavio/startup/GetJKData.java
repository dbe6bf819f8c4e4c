/*
 * Keeps in-memory alarm records decoded from monitor messages and serves them to polling requests.
 * check, fed by the UDP handler, cuts fixed-width 120-character records into 13 fields and appends
 * each record to divMap under its trimmed field 2 and under ALL. getRes filters one key's records
 * by receive time and field 10 and updates per-session counters. It then merges the hits with the
 * batch last sent for that key from olddivMap and stores the merged batch back there. Both methods
 * are static synchronized on the class, so the receiver thread and request threads never
 * interleave on the two shared maps.
 */
package as.melvavio.startup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class GetJKData {
	protected static Logger logger = Logger.getLogger(GetJKData.class);
	private Map initMap;

	// 该数组用于缓存设备编号对应的设备
	private static Map<String, List> divMap = new HashMap<String, List>();

	// 该数组用于缓存设备编号对应的该设备最近一次放入到listanttype里面的设备
	private static Map<String, List> olddivMap = new HashMap<String, List>();

	// 每次向界面输出的最大数量
	public static int maxSize = 300;

	// 用来保存没分钟两个请求时相差的次数
	public static int localtimes = 0;

	/**
	 * Input must be at least 3 characters long, and the first 3 are skipped. Only whole records
	 * count: a 253-character input leaves 250, which gives 2 records and ignores the last 10
	 * characters.
	 */
	public static synchronized void check(String in) {

		String Value = "";
		int sublen = 120;
		Value = in.substring(3);
		int len = Value.length();
		if (len == 0 || Value.length() == 0)
			return;
		int sum = len / sublen;
		for (int i = 0; i < sum; i++) {
			String[] obj = new String[13];
			int divlen = 0;
			// Field widths 10, 6, 11, 11, 11, 11, 15, 8, 19, 12, 4 and 2 add up to 120; divlen
			// tracks the offset inside record i, which starts at i * 120.
			obj[0] = Value.substring(0 + i * sublen, (divlen += 10) + i
					* sublen);// 报文标识
			obj[1] = Value.substring(divlen + i * sublen, (divlen += 6) + i
					* sublen);// 报文业务类型
			obj[2] = Value.substring(divlen + i * sublen, (divlen += 11) + i
					* sublen);// 设备名称
			obj[3] = Value.substring(divlen + i * sublen, (divlen += 11) + i
					* sublen);// 设备编号
			obj[4] = Value.substring(divlen + i * sublen, (divlen += 11) + i
					* sublen);// 配置IP
			obj[5] = Value.substring(divlen + i * sublen, (divlen += 11) + i
					* sublen);// 设备IP地址
			obj[6] = Value.substring(divlen + i * sublen, (divlen += 15) + i
					* sublen);// 规则名称
			obj[7] = Value.substring(divlen + i * sublen, (divlen += 8) + i
					* sublen);// 告警错误代码
			obj[8] = Value.substring(divlen + i * sublen, (divlen += 19) + i
					* sublen);// 告警内容
			obj[9] = Value.substring(divlen + i * sublen, (divlen += 12) + i
					* sublen);// 告警时间
			obj[10] = Value.substring(divlen + i * sublen, (divlen += 4) + i
					* sublen).trim();// 交易类型
			obj[11] = Value.substring(divlen + i * sublen, (divlen += 2) + i
					* sublen);// 是否加白标志

			// Slot 12 holds the receive time in milliseconds, which getRes compares against its
			// time range.
			obj[12] = String.valueOf(Calendar.getInstance().getTimeInMillis());

			List<String[]> midList = new ArrayList<String[]>();
			List<String[]> allList = new ArrayList<String[]>();
			// A key's list is taken out and put back after the append; a key seen for the first
			// time starts with an empty list.
			if (divMap.containsKey(obj[2].trim())) {
				midList = (List<String[]>) divMap.get(obj[2].trim());
				divMap.remove(obj[2].trim());
			}
			if (divMap.containsKey("ALL")) {
				allList = (List<String[]>) divMap.get("ALL");
				divMap.remove("ALL");
			}

			// The oldest entry is dropped only when the size is above maxSize, so a list can reach
			// maxSize + 1 entries, for example 301.
			if (midList.size() > maxSize)
				midList.remove(0);
			if (allList.size() > maxSize)
				allList.remove(0);
			midList.add(obj);
			allList.add(obj);
			divMap.put(obj[2].trim(), midList);
			divMap.put("ALL", allList);
		}
	}

	public static synchronized List getRes(String brhId, String FldDesc,
			String TxnType, long beginTime, long endTime,
			HttpServletRequest request) {
		// The session must already hold CountRec, listMinute and endminutes; CountRec grows by one
		// for each matching record.
		int CountRec = Integer.parseInt(request.getSession().getAttribute(
				"CountRec").toString());
		List tmpList = divMap.get(brhId.trim());
		ArrayList ResList = new ArrayList();
		if (tmpList != null) {
			Iterator iter = tmpList.iterator();
			while (iter.hasNext()) {
				String[] str = (String[]) iter.next();

				if (Long.parseLong(str[12]) >= beginTime
						&& Long.parseLong(str[12]) <= endTime) {

					// A record matches when its trimmed field 10 occurs as a substring of both
					// FldDesc and TxnType, and a blank filter is ignored; for example, TxnType
					// "A01,B02" matches A01.
					if ((FldDesc.trim().length() != 0
							&& FldDesc.indexOf(str[10]) != -1 || FldDesc
							.trim().length() == 0)
							&& (TxnType.trim().length() != 0
									&& TxnType.indexOf(str[10]) != -1 || TxnType
									.trim().length() == 0)) {
						ResList.add(str);
						CountRec++;
					}
				}
			}
		}

		request.getSession().setAttribute("CountRec", CountRec);
		// 下面这段保存当前增长的minutes和最近几次循环请求的minutes
		ArrayList listMinute = new ArrayList();
		ArrayList arrayList = (ArrayList) request.getSession().getAttribute(
				"listMinute");
		// listMinute is a sliding window of cumulative counts. Until it holds localtimes entries
		// it only grows; after that, minutes becomes the new cumulative count minus the oldest
		// entry. For example, localtimes 3, list [10,15,22], endminutes 22 and 5 hits give 27, so
		// minutes is 17 and the list becomes [15,22,27].
		if (arrayList.size() < localtimes) {
			int tempMinutes = ResList.size()
					+ Integer.parseInt(request.getSession()
							.getAttribute("endminutes").toString());

			listMinute = arrayList;
			listMinute.add(tempMinutes);
			request.getSession().setAttribute("listMinute", listMinute);
			request.getSession().setAttribute("endminutes", tempMinutes);
		} else {
			int tempMinutes = ResList.size()
					+ Integer.parseInt(request.getSession()
							.getAttribute("endminutes").toString());
			request.getSession()
					.setAttribute(
							"minutes",
							tempMinutes
									- Integer.parseInt(((List) request
											.getSession().getAttribute(
													"listMinute")).get(0)
											.toString()));
			request.getSession().setAttribute("endminutes", tempMinutes);

			listMinute = arrayList;
			listMinute.remove(0);
			listMinute.add(tempMinutes);
			request.getSession().setAttribute("listMinute", listMinute);
		}

		// 用来存放路由单次请求查询到的告警信息和缓存里面的告警信息
		List<Object[]> sentList = new ArrayList<Object[]>();
		List OldList = new ArrayList();
		// 取出路由里面上一次查询到的告警信息
		if (olddivMap.get(brhId.trim()) != null) {
			OldList = olddivMap.get(brhId.trim());
		}

		// 如果本次查询到的境况信息数量和缓存的数量加起来小于300
		if ((ResList.size() + OldList.size()) <= 300) {
			for (int i = 0; i < OldList.size(); i++) {
				Object[] ob = (Object[]) OldList.get(i);
				// lastIndexOf compares arrays by identity, so only the very same record object
				// counts as a duplicate.
				if (sentList.lastIndexOf(ob) == -1) {
					sentList.add(ob);
				}
			}
		}
		// 如果大于300就取值去本次查询的到境况信息和缓存里面取两边加起来等于300
		if ((ResList.size() + OldList.size()) > 300) {
			// Otherwise only the newest 300 - ResList.size() old records are kept. For example, 50
			// hits and 280 old records start j at 30, which keeps 250 old ones. With more than 300
			// hits, j starts past the end and no old record is kept.
			for (int j = (OldList.size() - (300 - ResList.size())); j < OldList
					.size(); j++) {
				Object[] ob = (Object[]) OldList.get(j);
				if (sentList.lastIndexOf(ob) == -1) {
					sentList.add(ob);
				}
			}
		}

		// 经本次查询到的告警信息循环放入到listanttype里面
		for (int i = 0; i < ResList.size(); i++) {
			List<String[]> brhList = new ArrayList<String[]>();
			String[] ob = (String[]) ResList.get(i);
			if (sentList.lastIndexOf(ob) == -1) {
				sentList.add(ob);
			}
			// 同时更新olddivlist里面查询到设备，即olddivlist里面保存的是本次查询的查询到的设备最新的设备
			if (olddivMap.get(ob[2].trim()) != null) {
				brhList = (List<String[]>) olddivMap.get(ob[2].trim());
				olddivMap.remove(ob[2].trim());
				if (brhList.size() > maxSize)
					brhList.remove(0);
				brhList.add(ob);
				olddivMap.put(ob[2].trim(), brhList);
			} else {
				if (brhList.size() > maxSize)
					brhList.remove(0);
				brhList.add(ob);
				olddivMap.put(ob[2].trim(), brhList);
			}

		}

		// 如果本次查询到信息
		if (ResList.size() > 0) {
			// The merged batch replaces the stored one only when this call found hits; if brhId is
			// also a device key, this overwrites the per-device list built just above.
			olddivMap.remove(brhId.trim());
			olddivMap.put(brhId.trim(), sentList);
			if ("ALL".equals(brhId.trim())) {
				olddivMap.remove("ALL");
				olddivMap.put("ALL", sentList);
			}
		}
		// A copy is returned so callers that change the result do not alter the list kept in
		// olddivMap.
		return new ArrayList<Object[]>(sentList);
	}

	public Map getInitMap() {
		return initMap;
	}

	public void setInitMap(Map initMap) {
		this.initMap = initMap;
	}
}
