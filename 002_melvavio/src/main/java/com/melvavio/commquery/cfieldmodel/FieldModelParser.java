/*
 * Reads FieldModel elements from XML with dom4j and registers one FieldModel per element in
 * FieldModelUtils. The File and InputStream overloads read a Document and pass it to
 * parse(Document). AppException from that step passes through unchanged, and any other failure is
 * wrapped as CQC5. The constructor switches off external entity and DTD loading on the single
 * reader.
 */
package com.melvavio.commquery.cfieldmodel;

import com.melvavio.commquery.config.parser.base.IParser;
import com.melvavio.exception.AppException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public class FieldModelParser implements IParser {
	private SAXReader reader = new SAXReader();
	
	public FieldModelParser()
	{
		// keep external entities and DTDs from being resolved
		disableFeature("http://xml.org/sax/features/external-general-entities");
		disableFeature("http://xml.org/sax/features/external-parameter-entities");
		disableFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd");
	}
	
	/**
	 * A parser that does not know a feature throws; the feature is then left as it was.
	 */
	private void disableFeature(String feature)
	{
		try
		{
			reader.setFeature(feature, false);
		}
		catch(SAXException e)
		{
			// feature not supported by the underlying parser
		}
	}
	
	@SuppressWarnings("unchecked")
	public void parse(Document document) throws AppException
	{
		List<Element> fieldModels = null;
		// The leading // matches FieldModels at any depth, so several groups in one document are
		// all read.
		fieldModels = (List<Element>) (List) document.selectNodes("//FieldModels/FieldModel");
		for (Element fieldModel : fieldModels)
		{
			Iterator<Attribute> attributes = fieldModel.attributeIterator();
			FieldModel fm = new FieldModel();
			while (attributes.hasNext())
			{
				Attribute attribute = (Attribute) attributes.next();
				// Names are lower-cased so that ErrorMessage or errorMessage is stored under
				// errormessage, the key the getters read.
				fm.setAnyValue(attribute.getName().toLowerCase(), attribute.getValue());
			}
			
			// Models are registered as each element is read. A missing id stops parsing with CQC6
			// after the earlier models are already in the registry, and a repeated id replaces the
			// earlier model.
			if (!StringUtils.isEmpty(fm.getId()))
			{
				FieldModelUtils.addFieldModel(fm);
			}
			else
			{
				throw new AppException("SY", "CQC6", "parse FieldModel error :id is null or empty");
			}
		}
	}
	
	public void parse(File file) throws AppException
	{
		FileInputStream in = null;
		try
		{
			in = new FileInputStream(file);
			Document doc = reader.read(in);
			parse(doc);
		}
		catch(AppException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new AppException("SY", "CQC5", "parse config file:" + file.getName() + " error",e);
		}
		finally
		{
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch(IOException e)
				{
					// nothing more can be done if closing fails
				}
			}
		}
	}
	
	/**
	 * The stream is read but not closed here; the caller keeps ownership of it.
	 */
	public void parse(InputStream inputStream) throws AppException
	{
		try
		{
			Document doc = reader.read(inputStream);
			parse(doc);
		}
		catch(AppException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new AppException("SY", "CQC5", "parse config file: error",e);
		}
		
	}
}
