/*
 * Turns a plain delimited data file into a report: the first line fills the title, the second the
 * head, and each later non-blank line becomes one body row split on the separator. process checks
 * the File argument, resets the body and adds rows in file order. It fills title and head only
 * after every row is added. Tokens go to each bean's param keys in the order its param map yields
 * them, and keys left over get empty strings.
 */
package com.melvavio.report.adapter;

import com.melvavio.exception.AppException;
import com.melvavio.report.adapter.base._ReportAdapter;
import com.melvavio.report.bean.base.IReport;
import com.melvavio.report.bean.base.IReportBody;
import com.melvavio.report.bean.impl.BaseReport;
import com.melvavio.util.ContextUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public class ReportDataFileAdapter extends _ReportAdapter{

	/**
	 * Delimiter characters for StringTokenizer; each character counts alone and a run of them is
	 * one break, so an empty field between two separators is dropped and later values shift left.
	 */
	private String separator =null;

	public ReportDataFileAdapter() {
		super();
	}

	public ReportDataFileAdapter(String separator) {
		super();

		this.separator = separator;

	}

	public String getSeparator() {
		return separator;
	}

	public void setSeparator(String separator) {
		this.separator = separator;
	}

	/**
	 * Accepts only an existing java.io.File, otherwise throws SE05 or SE06; read errors become
	 * SE07, and an opened reader is closed even then.
	 */
	public IReport process(Object param) throws AppException {
		BufferedReader br = null;

		File dataFile = null;

		String aRow = null;
		
		if (!(param instanceof File))
			throw new AppException("SY", "SE05", "ReportDataFileAdapter Process Param Error:Using java.io.File");
		
		dataFile = (File) param;
		
		if (!dataFile.exists())
			throw new AppException("SY", "SE06", "ReportDataFileAdapter Process: data file not found");
		
		try {
		    
		    // the rows of this file only, not those of an earlier run
		    report.setBody(new LinkedList());
		    br = new BufferedReader(new FileReader(dataFile));
		    
		    List<String> titleLines=new ArrayList<String>(0);
		    
		    List<String> headLines=new ArrayList<String>(0);
		    
		    List<String> tailLines=new ArrayList<String>(0);
		    
		    
		    // The first two lines are taken as title and head as they are, even when blank, before
		    // the blank-skipping loop starts.
		    titleLines.add(br.readLine());
		    headLines.add(br.readLine());
		    
		    

		    
		    while((aRow=br.readLine())!=null){
		    	
		        // Blank or whitespace-only rows produce no body row.
		        if(aRow.trim().length()==0) continue ;
		        processBody(aRow);
		    }

		    processTitle(titleLines.toArray()); 
		    processHead(headLines.toArray());
		     
		    // the file holds no tail: the tail keeps the values of its bean
		    processTail(tailLines.toArray());
		    
		} catch (IOException ex) {
		    throw new AppException("SY","SE07","ReportDataFileAdapter Process: read data file error");
		}finally{
		    if(br!=null){
		        try{
		            br.close();
		        }catch(IOException e){
		            // closing failure does not affect the parsed report
		        }
		    }
		}
		return report ;
	}

	/**
	 * Puts the whole first title line, trimmed and not split, under every title key; a line "
	 * Sales " gives "Sales" for each key.
	 */
	private void processTitle(Object[] result) throws AppException {
        try{
        	
            for (String key: (Set<String>)report.getTitle().getParamMap().keySet()){
                Object value=result[0];
                value.toString();
                report.getTitle().putParam(key,value.toString().trim());
            }
        }catch(Exception e){
            throw new AppException("SY","SE14","ReportDataFileAdapter ProcessTitle Fail",e);
        }
    }
    
	
    /**
     * Splits every head line on the separator into one token list and hands the tokens to the head
     * keys in order; with separator "," a line "A,B" and three keys gives A, B and an empty
     * string. Extra tokens are ignored.
     */
    private void processHead(Object[] result) throws AppException{
        try{
            if(result.length==0)return ;
            List<String>  strList =new ArrayList<String>();
            for(int i=0;i<result.length; i++){
                StringTokenizer tokens=new StringTokenizer((String)result[i],separator);
                while(tokens.hasMoreTokens()){
                    strList.add(tokens.nextToken());
                }
            }
            int i=0;
            for (String key: (Set<String>)report.getHead().getParamMap().keySet()) {
                if(i>=strList.size()){
                    report.getHead().putParam(key,"");
                }else{
                    Object value =  strList.get(i);
                    report.getHead().putParam(key,value.toString().trim());
                }
                i++;
            }

        }catch(Exception e){
            throw new AppException("SY","SE13","ReportDataFileAdapter ProcessHead Fail",e);
        }
    }    
    
	/**
	 * Fills the body bean named by the report's body bean id with this row's tokens, one per key,
	 * then adds it as a row. An AppException passes through unchanged so its own code is kept; any
	 * other failure becomes SE15.
	 */
	private void processBody(String body) throws AppException {
		try {
			StringTokenizer tokens = new StringTokenizer(body, separator);

			IReportBody bean = (IReportBody) ContextUtil.getBean(((BaseReport) report).getBodyBeanId());

			for (String key : (Set<String>) bean.getParamMap().keySet()) {
				if (tokens.hasMoreTokens())
					bean.putParam(key, tokens.nextToken().trim());
				else
					bean.putParam(key, "");
			}

			report.addBodyRow(bean);

		} catch (AppException ee) {
			throw ee;
		} catch (Exception e) {
			throw new AppException("SY", "SE15", "ReportDataFileAdapter ProcessBody Fail", e);
		}
	}

	/**
	 * Works like processHead on the tail; an empty list returns at once and leaves the tail params
	 * untouched.
	 */
	private void processTail(Object[] result) throws AppException{
        try{        	
            if(result.length==0)return ;
            List<String>  strList =new ArrayList<String>();
            for(int i=0;i<result.length; i++){
                StringTokenizer tokens=new StringTokenizer((String)result[i],separator);
                while(tokens.hasMoreTokens()){
                    strList.add(tokens.nextToken());
                }
            }
            int i=0;
            for (String key: (Set<String>)report.getTail().getParamMap().keySet()) {
                if(i>=strList.size()){
                    report.getTail().putParam(key,"");
                }else{
                    Object value =  strList.get(i);
                    report.getTail().putParam(key,value.toString().trim());
                }
                i++;
            }
        }catch(Exception e){
            throw new AppException("SY","SE16","ReportDataFileAdapter ProcessTail Fail",e);
        }
    }
}
