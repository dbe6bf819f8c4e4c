/*
 * Reads each listed XML file under the application root and passes every direct child of its root
 * element to a register chosen by element name: SysParam and SysParamDef go to SysPrmUnit, PrmDef
 * to PrmDefUnit, and Dictionary to SystemDictionaryUnit. Elements with any other name are skipped.
 * Files load in the given order. The first failure ends the loop with an AppException, so files
 * after the failing one are not read.
 */
package com.melvavio.util;

import com.melvavio.common.Constants;
import com.melvavio.common.log.LoggerConstants;
import com.melvavio.exception.AppException;

import java.io.File;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * Loads the XML-DB files (paths relative to the web root) into the system parameters
 * (SysParam, SysParamDef), the parameter definitions (PrmDef) and the code tables (Dictionary).
 */
public class XmlDBUtil
{
	private static Logger logger = Logger.getLogger(LoggerConstants.XML_DB);

	public static void init(String[] locations) throws AppException
	{
		for (int i = 0; i < locations.length; i++)
		{
			// Each location is trimmed, so padded entries still resolve under Constants.rootPath.
			File file = new File(Constants.rootPath, locations[i].trim());
			try
			{
				Document doc = new SAXReader().read(file);
				for (Iterator it = doc.getRootElement().elementIterator(); it.hasNext();)
				{
					Element e = (Element) it.next();
					if ("SysParam".equals(e.getName()))
					{
						SysPrmUnit.addRecord(e.attributeValue(SysPrmUnit.PARAM_ID), e.attributeValue(SysPrmUnit.MAGIC_ID), e.attributeValue("value"));
					}
					else if ("SysParamDef".equals(e.getName()))
					{
						SysPrmUnit.addDefRecord(e.attributeValue(SysPrmUnit.PARAM_ID), e.attributeValue("value"));
					}
					else if ("PrmDef".equals(e.getName()))
					{
						PrmDefUnit.addRecord(e.attributeValue("major_id"), e.attributeValue("minor_id"), e.attributeValue(SysPrmUnit.PARAM_ID), e.attributeValue("info"));
					}
					else if ("Dictionary".equals(e.getName()))
					{
						SystemDictionaryUnit.addRecord(e.attributeValue("table"), e.attributeValue("field"), e.attributeValue("value"), e.attributeValue("desc"));
					}
				}
				// The file is logged only after all of its elements are handed over.
				logger.info("XmlDB file loaded: " + file);
			}
			catch (Exception e)
			{
				// Parse errors and any exception from the registers are wrapped alike, with the
				// file named in the message.
				throw new AppException("SY", "XD01", "load XmlDB file " + file + " error", e);
			}
		}
	}
}
