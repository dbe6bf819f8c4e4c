/*
 * Reads a tagged report file in which marker lines divide the content into title, head, body and
 * tail sections, and fills the report from them. process walks the lines once: a line equal to a
 * tag switches the current section, body lines become rows right away, and title, head and tail
 * lines are gathered and applied after the file ends. Each section's text is split on the
 * separator and its tokens handed to that section's param keys in map order, with empty strings
 * for keys left over. The four tags and the separator must be set before process is called.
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

public class ReportFileAdapter extends _ReportAdapter{

    private String separator =null;
    /**
     * Tags are compared with each line after trimming; while a tag is null it never matches, so
     * its section is never entered.
     */
    private String title_tag =null;
    private String head_tag =null;
    private String body_tag =null;
    private String tail_tag =null;


    public ReportFileAdapter() {
        super();
    }

    public ReportFileAdapter(String _separator) {
        super();
        separator = _separator;
    }

    public String getSeparator() {
        return separator;
    }

    public void setSeparator(String _separator) {
        separator = _separator;
    }


    /**
     * Accepts only an existing java.io.File, else SE05 or SE06; read errors become SE07, and an
     * opened reader is closed even then.
     */
    public IReport process(Object msg) throws AppException {

        BufferedReader br = null;

        File dataFile = null;

        String aRow = null;

        if (!(msg instanceof File)) throw new AppException("SY","SE05","ReportFileAdapter Process Param Error:Using java.io.File");

        dataFile = (File)msg;

        if (! dataFile.exists()) throw new AppException("SY","SE06","ReportFileAdapter Process: data file not found");

        try {
            // the rows of this file only, not those of an earlier run
            report.setBody(new LinkedList());
            br = new BufferedReader(new FileReader(dataFile));
            List<String> title_list=new ArrayList<String>(0);
            List<String> head_list=new ArrayList<String>(0);
            List<String> tail_list=new ArrayList<String>(0);
            // Starts outside any section, so lines before the first tag line are skipped; with no
            // tags set every line is skipped and only the emptied body is left.
            String flag="";


            while ((aRow = br.readLine()) != null){
                if(aRow.trim().length()==0)continue;
                // Tag checks come before the section checks, so a tag line is never stored as
                // content; a tag seen again re-enters its section and its lines are appended.
                if(aRow.trim().equals(title_tag)){
                    flag=title_tag ;
                    continue ;
                }
                if(aRow.trim().equals(head_tag)){
                    flag = head_tag ;
                    continue ;
                }
                if(aRow.trim().equals(body_tag)){
                    flag = body_tag ;
                    continue ;
                }
                if(aRow.trim().equals(tail_tag)){
                    flag = tail_tag ;
                    continue ;
                }
                // Content lines are stored untrimmed; each token is trimmed later.
                if (flag.equals(title_tag)){
                    title_list.add(aRow);
                    continue ;
                }
                if (flag.equals(head_tag)){
                    head_list.add(aRow);
                    continue ;
                }
                if (flag.equals(body_tag)){
                    processBody(aRow);
                    continue ;
                }
                if (flag.equals(tail_tag)){
                    tail_list.add(aRow);
                    continue ;
                }

            }
            // Title, head and tail are filled only after every body row is added, and a section
            // with no lines leaves its params as they were.
            processTitle(title_list.toArray());
            processHead(head_list.toArray());
            processTail(tail_list.toArray());
        } catch (IOException ex) {
            throw new AppException("SY","SE07","ReportFileAdapter Process: read data file error");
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
     * Collects tokens from all title lines in file order, so lines "A;B" and "C" with separator
     * ";" give A, B, C to the first three keys; keys past the tokens get an empty string and extra
     * tokens are dropped.
     */
    private void processTitle(Object[] result) throws AppException{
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
            for (String key: (Set<String>)report.getTitle().getParamMap().keySet()) {
                if(i>=strList.size()){                    
                    report.getTitle().putParam(key,"");
                }else{
                    Object value =  strList.get(i);
                    report.getTitle().putParam(key,value.toString().trim());
                }
                i++;
            }
        }catch(Exception e){
            throw new AppException("SY","SE14","ReportFileAdapter ProcessTitle Fail",e);
        }
    }


    /**
     * Fills the bean looked up by the report's body bean id with this row's tokens, one per key in
     * map order, then adds it as a row. Runs of separators count as one break, so empty fields are
     * dropped and later values move left. An AppException is rethrown as is; other failures become
     * SE15.
     */
    private void processBody(String body) throws AppException{
        try{
            StringTokenizer tokens=new StringTokenizer(body,separator);
            IReportBody bean = (IReportBody)ContextUtil.getBean(((BaseReport)report).getBodyBeanId());
            for (String key: (Set<String>)bean.getParamMap().keySet()) {
                if(tokens.hasMoreTokens())
                bean.putParam(key,tokens.nextToken().trim());
                else
                bean.putParam(key,"");
            }
            report.addBodyRow(bean);
        }catch(AppException ee){
            throw ee;
        }catch(Exception e){
            throw new AppException("SY","SE15","ReportFileAdapter ProcessBody Fail",e);
        }
    }


    /**
     * Same token-to-key mapping as processTitle, applied to the head; failures become SE13.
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
            throw new AppException("SY","SE13","ReportFileAdapter ProcessHead Fail",e);
        }
    }

    /**
     * Same mapping for the tail; failures become SE16.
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
            throw new AppException("SY","SE16","ReportFileAdapter ProcessTail Fail",e);
        }
    }

    /**
     * Tags are compared against trimmed lines, so a tag with leading or trailing spaces never
     * matches.
     */
    public String getBody_tag() {
        return body_tag;
    }

    public void setBody_tag(String tag) {
        this.body_tag = tag;
    }

    public String getHead_tag() {
        return head_tag;
    }

    public void setHead_tag(String tag) {
        this.head_tag = tag;
    }

    public String getTail_tag() {
        return tail_tag;
    }

    public void setTail_tag(String tag) {
        this.tail_tag = tag;
    }

    public String getTitle_tag() {
        return title_tag;
    }

    public void setTitle_tag(String tag) {
        this.title_tag = tag;
    }
}
