/*
 * Builds a shared registry of common query configuration from META XML files and serves it by id.
 * init reads each META file, parses each field model it lists at once, registers the include
 * locations for later, and parses each query file into a bean stored under its META id. An include
 * is parsed on its first request and cached, and its export parser is handed to ExportPool. The
 * maps and the ServletContext are static, so init and destroy change the state seen by every
 * caller; each file is opened through open, which reads from the ServletContext or from
 * Constants.rootPath.
 */
package com.melvavio.commquery.config;

import com.melvavio.common.Constants;
import com.melvavio.commquery.cfieldmodel.FieldModelParser;
import com.melvavio.commquery.common.CommonQueryConstants;
import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.config.bean.base.include.ICommonQueryIncludeBean;
import com.melvavio.commquery.config.bean.base.meta.ICommonQueryConfigMeta;
import com.melvavio.commquery.config.bean.base.meta.ICommonQueryFMMeta;
import com.melvavio.commquery.config.bean.base.meta.ICommonQueryIncludeMeta;
import com.melvavio.commquery.config.bean.base.meta.ICommonQueryMetaBean;
import com.melvavio.commquery.config.bean.meta.CommonQueryConfigMeta;
import com.melvavio.commquery.config.bean.meta.CommonQueryFMMeta;
import com.melvavio.commquery.config.bean.meta.CommonQueryIncludeMeta;
import com.melvavio.commquery.config.bean.meta.CommonQueryMetaBean;
import com.melvavio.commquery.config.parser.CommonQueryIncludeParser;
import com.melvavio.commquery.config.parser.CommonQueryParser;
import com.melvavio.commquery.result.qryExp.ExportPool;
import com.melvavio.exception.AppException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletContext;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * Loads the common query configuration: the META files name the field models, includes and
 * queries (paths relative to the web root); the parsed beans are cached by id.
 */
public class CommonQueryUtil {

	private static Logger logger = Logger.getLogger(CommonQueryUtil.class);

	/**
	 * Set only by the two-argument init and reset by destroy; while it is null, open reads from
	 * disk under Constants.rootPath.
	 */
	private static ServletContext servletContext;

	/**
	 * Maps an include id to its file location as listed in a META file; includes holds the ones
	 * already parsed. With a duplicate id, the last listed entry wins.
	 */
	private static Map<String, ICommonQueryIncludeMeta> includeMetas = new HashMap<String, ICommonQueryIncludeMeta>();

	private static Map<String, ICommonQueryIncludeBean> includes = new HashMap<String, ICommonQueryIncludeBean>();

	/**
	 * Maps a query id to its parsed bean; a later META entry with the same id replaces the earlier
	 * one.
	 */
	private static Map<String, ICommonQueryBean> queries = new HashMap<String, ICommonQueryBean>();

	/**
	 * Loads the META files; files are read through the ServletContext when one is known, else
	 * under Constants.rootPath. A second call loads everything again.
	 */
	public static void init(String[] locations) throws AppException {
		// Because the maps are cleared first, a repeated call starts from empty maps, and an
		// exception thrown later leaves only what was loaded before it.
		clear();
		for (int i = 0; i < locations.length; i++) {
			// A META file that cannot be opened or parsed throws and ends init for the remaining
			// locations, unlike a broken query file below.
			ICommonQueryMetaBean meta = parseMeta(locations[i].trim());
			for (ICommonQueryFMMeta fm : meta.getFieldModelList()) {
				// Field models are parsed in the order listed, and the value parse returns is not
				// kept here.
				InputStream in = open(fm.getPath());
				try {
					new FieldModelParser().parse(in);
				} finally {
					close(in);
				}
			}
			for (ICommonQueryIncludeMeta include : meta.getIncludeList()) {
				// Includes are only registered here; their files are opened later by
				// getCommonQueryIncludeBean.
				includeMetas.put(include.getId(), include);
			}
			for (ICommonQueryConfigMeta config : meta.getCommonQueryConfigMetaList()) {
				try {
					loadQuery(config);
				} catch (AppException e) {
					// one broken query file does not stop the others
					logger.error("load query " + config.getId() + " from " + config.getPath() + " failed: " + e.getMessage(), e);
				}
			}
		}
	}

	public static void init(String[] locations, ServletContext context) throws AppException {
		// The context is stored before init runs so that open already reads through it.
		servletContext = context;
		init(locations);
	}

	/**
	 * Drops the configuration and the ServletContext (the web application is stopping).
	 */
	public static void destroy() {
		clear();
		servletContext = null;
	}

	private static void clear() {
		includeMetas.clear();
		includes.clear();
		queries.clear();
	}

	public static ServletContext getServletContext() {
		return servletContext;
	}

	public static ICommonQueryBean getCommonQueryBean(String cqId) throws AppException {
		// Before init, after destroy or for an unknown id, the lookup finds nothing and the call
		// throws CQ04.
		ICommonQueryBean bean = queries.get(cqId);
		if (bean == null) {
			throw new AppException("SY", "CQ04", "common query id = " + cqId + " not found");
		}
		return bean;
	}

	/**
	 * Includes are parsed when a query first asks for them.
	 */
	public static synchronized ICommonQueryIncludeBean getCommonQueryIncludeBean(String includeId) throws AppException {
		// The method is synchronized, so two threads asking for the same include parse its file
		// only once.
		ICommonQueryIncludeBean bean = includes.get(includeId);
		if (bean == null) {
			ICommonQueryIncludeMeta meta = includeMetas.get(includeId);
			if (meta == null) {
				throw new AppException("SY", "CQ05", "include id = " + includeId + " not found");
			}
			InputStream in = open(meta.getPath());
			try {
				bean = new CommonQueryIncludeParser().parse(in);
			} finally {
				close(in);
			}
			includes.put(includeId, bean);
			// the include's QueryExport exporters are the ones ExportPool builds its pools from
			if (bean.getQueryExportParser() != null) {
				// This runs only on the first parse of each include, since a cached bean returns
				// before reaching this point.
				ExportPool.setExportParsers(bean.getQueryExportParser());
			}
		}
		return bean;
	}

	private static void loadQuery(ICommonQueryConfigMeta config) throws AppException {
		InputStream in = open(config.getPath());
		try {
			ICommonQueryBean bean = new CommonQueryParser().parse(in);
			// The id comes from the META entry, not from the query file; the title is taken from
			// the root title value the parser stored.
			bean.setId(config.getId());
			bean.setTitle(bean.getAnyValue(CommonQueryConstants.COMMON_FILE_ROOT_TITLE));
			queries.put(config.getId(), bean);
		} finally {
			close(in);
		}
	}

	private static ICommonQueryMetaBean parseMeta(String location) throws AppException {
		InputStream in = open(location);
		try {
			Document doc = new SAXReader().read(in);
			ICommonQueryMetaBean meta = new CommonQueryMetaBean();
			meta.setPath(location);
			// Only direct children of the root element are examined, and names other than the
			// query, include and field model ones are ignored.
			for (Iterator i = doc.getRootElement().elementIterator(); i.hasNext();) {
				Element element = (Element) i.next();
				// Both attributes are read before the name check; a missing attribute gives null.
				String id = element.attributeValue(CommonQueryConstants.META_ID);
				String path = element.attributeValue(CommonQueryConstants.META_PATH);
				if (CommonQueryConstants.META_QUERY.equals(element.getName())) {
					CommonQueryConfigMeta config = new CommonQueryConfigMeta();
					config.setId(id);
					config.setPath(path);
					meta.addConfig(id, config);
				} else if (CommonQueryConstants.META_INCLUDE.equals(element.getName())) {
					CommonQueryIncludeMeta include = new CommonQueryIncludeMeta();
					include.setId(id);
					include.setPath(path);
					meta.addInclude(id, include);
				} else if (CommonQueryConstants.META_FIELDMODEL.equals(element.getName())) {
					CommonQueryFMMeta fm = new CommonQueryFMMeta();
					fm.setId(id);
					fm.setPath(path);
					meta.addFieldModel(id, fm);
				}
			}
			return meta;
		} catch (Exception e) {
			// open is called outside the try, so a missing file surfaces as CQ06, while read and
			// build failures are wrapped as CQ03.
			throw new AppException("SY", "CQ03", "parse META file " + location + " error", e);
		} finally {
			close(in);
		}
	}

	private static InputStream open(String path) throws AppException {
		InputStream in = null;
		try {
			// ServletContext resource paths need a leading "/", so "query/a.xml" becomes
			// "/query/a.xml"; on disk, the path is resolved under rootPath.
			if (servletContext != null) {
				in = servletContext.getResourceAsStream(path.startsWith("/") ? path : "/" + path);
			} else {
				in = new FileInputStream(new File(Constants.rootPath, path));
			}
		} catch (IOException e) {
			throw new AppException("SY", "CQ06", "open config file " + path + " error", e);
		}
		// getResourceAsStream returns null for a missing resource, whereas FileInputStream throws
		// FileNotFoundException, which the catch above turns into CQ06.
		if (in == null) {
			throw new AppException("SY", "CQ06", "config file " + path + " not found");
		}
		return in;
	}

	private static void close(InputStream in) {
		try {
			// A failure to close is only logged, so it cannot replace the result or the exception
			// of the caller's try block.
			in.close();
		} catch (IOException e) {
			logger.warn("close config file error", e);
		}
	}
}
