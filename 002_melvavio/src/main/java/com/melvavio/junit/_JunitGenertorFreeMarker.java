/*
 * Base for FreeMarker-driven test generators. genFile renders the template at templatePath with
 * this instance's root model into filePath and appends the given entry to list.txt under the
 * JunitClassPath setting. It then rebuilds a test suite class from every line of that list, using
 * the template at testsuitPath. templatePath, filePath and testsuitPath must all be set before
 * genFile runs. All instances share one static Configuration, so setCfg affects every generator.
 */
package com.melvavio.junit;

import com.melvavio.exception.AppException;

import freemarker.ext.beans.BeansWrapper;
import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.commons.io.FileUtils;

public abstract  class _JunitGenertorFreeMarker implements IJunitGenertor {

	/**
	 * Set up once: GBK template encoding, numbers printed without grouping and with up to nine
	 * decimals, Chinese locale, and static models exposed to templates as statics. Setup errors
	 * are only printed.
	 */
	private  static Configuration cfg = new Configuration();
	static{
		try{
	       cfg.setDefaultEncoding("GBK");
	       cfg.setNumberFormat("0.#########");
	       cfg.setLocale(Locale.CHINESE);
	       cfg.setSharedVariable("statics",BeansWrapper.getDefaultInstance().getStaticModels());
		}catch(Exception e){
		   e.printStackTrace();
		}
      
	}
    /**
     * Data model passed to the main template. genTestSuit builds its own model and does not use
     * this one.
     */
    private HashMap root = new HashMap(2);
    private String templatePath;
    private String testsuitPath;

    public _JunitGenertorFreeMarker(String templatePath, String testsuitPath) {
    	this.templatePath = templatePath;
    	this.testsuitPath = testsuitPath;
    }
   
    public _JunitGenertorFreeMarker() {
    
    }

	public String getTemplatePath() {
		return templatePath;
	}

	public void setTemplatePath(String templatePath) {
		this.templatePath = templatePath;
	}
	
	public Object getRoot(String key){
		return root.get(key);
	}
	
    public void putRoot(String key ,Object value){
		root.put(key,value);
	}
    
	public HashMap getRoot() {
		return root;
	}

	public void setRoot(HashMap root) {
		this.root = root;
	}

	public static Configuration getCfg() {
		return cfg;
	}

	public static void setCfg(Configuration cfg) {
		_JunitGenertorFreeMarker.cfg = cfg;
	}
	
	 private String filePath;

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public static void appendFileContent(String fileName,String content){
		
		BufferedWriter output = null;
		try {
			// Append mode plus the leading newLine puts each entry on its own line. A new file
			// therefore starts with a blank line, which genTestSuit skips. Failures are printed,
			// not thrown.
			output = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileName,true)));
			output.newLine();
			output.write(content);
		}catch (Exception e) {
			e.printStackTrace();
		}finally {
			try {
				if(output != null){
					output.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	public void genTestSuit(String listFile)throws Exception {
//		 判断是否有testsuit
		String junitClassPath=JunitConfig.getProperty("JunitClassPath");
		// Dots become separators, giving test/com/melvavio/ebank/business/testsuit under
		// JunitClassPath.
		String path = junitClassPath+File.separator+"test.com.melvavio.ebank.business.testsuit".replace(".", File.separator); 
		File dir = new File(path
				);
		if(!dir.exists()||!dir.isDirectory())
			dir.mkdirs();
		File[] files  = dir.listFiles();
		File file = null;
		String testSuitName=null;
		List<String> list = new ArrayList<String>();
		// If several files match, the last one in listFiles order wins, and that order is not
		// specified.
		for(int i=0;i<files.length;i++){
			File f = files[i];
			if(f.isFile()){
				if(f.getName().startsWith("TestSuit")&&f.getName().endsWith("java"))
				{
					   file = f;
					   testSuitName = f.getName().substring(0, f.getName().lastIndexOf("."));
					
				}
				
			}
			
		}
		if(file == null)
		{
			  // With no existing suite, the class name is TestSuit followed by the current
			  // millisecond count, and touch creates the empty file.
			  testSuitName = "TestSuit"+System.currentTimeMillis();
		     file = new File(path+File.separator+testSuitName+".java");
			  FileUtils.touch(file);
			
		}
		BufferedReader bfr = new BufferedReader(new InputStreamReader(new FileInputStream(listFile)));
		String s = null;
		try {
		// Whitespace-only lines are skipped. Repeated entries are kept, so a test appended twice
		// is listed twice.
		while((s=bfr.readLine())!=null){
			if(s.trim().length() == 0) continue;
			list.add(s);
		}
		} finally {
			bfr.close();
		}

		HashMap root = new  HashMap();
		root.put("CLASSNAME",testSuitName);
		root.put("TESTCASELIST", list);
	

		Template st = cfg.getTemplate(testsuitPath);
		// The suite file is rewritten from scratch on every call, not appended to.
		FileWriter fw = new FileWriter(file);
		try {
			st.process(root, fw);
		} finally {
			fw.close();
		}
	}
	
	public void genFile(String entry )throws AppException {
		Template t=null;
		
		FileWriter out=null;
		try {
			t = cfg.getTemplate(templatePath);
			File file = new File(filePath);
			FileUtils.touch(file);
			out=new FileWriter(file);
			
			t.process(root, out);
			// The list is appended to and the suite rebuilt before out is closed in the finally
			// block.
			String junitClassPath =JunitConfig.getProperty("JunitClassPath"); 
			String listFile = junitClassPath+File.separator+"list.txt";
			appendFileContent(listFile, entry);
			genTestSuit(listFile);
			
		} catch (IOException e) {
			e.printStackTrace();
			throw new AppException("SY","CQ33","_JunitGenertorFreeMarker genFile",e);
		} catch (TemplateException e) {
			e.printStackTrace();
			throw new AppException("SY","CQ33","_JunitGenertorFreeMarker genFile",e);
		}catch (Exception e) {
			e.printStackTrace();
			throw new AppException("SY","CQ33","_JunitGenertorFreeMarker genTestSuitFile",e);
		}finally{
			try {
				if(out!=null){
					out.close();
				}
			}catch (Exception e) {
                e.printStackTrace();
			}
		}
	}

	public String getTestsuitPath() {
		return testsuitPath;
	}

	public void setTestsuitPath(String testsuitPath) {
		this.testsuitPath = testsuitPath;
	}
	

}
