package com.melvavio.report.processor.base;

import com.melvavio.exception.AppException;

/**
 * this is the interface of IReportProcess,report process base class should be
 * inherited from it
 */
public interface IReportProcess {

    /**
     * let the report process obtain a copy of adapter state, for using by the
     * following process, and it will give report data which is provided by
     * convertAdapter to the report
     * 
     * @param Object
     *            input
     */
    public void init(Object input) throws AppException;

    /**
     * give report of PDF format according the PDFFileName name given
     * 
     * @param String
     *            pdfFileName
     */
    public void genPDF(String pdfFileName) throws AppException;

    /**
     * give report of HTML format according the htmlFileName name given
     * 
     * @param String
     *            htmlFileName
     */
    public void genHTML(String htmlFileName) throws AppException;

    /**
     * give report of EXCEL format according the xlsFileName name given
     * 
     * @param String
     *            xlsFileName
     */
    public void genEXCEL(String xlsFileName) throws AppException;

    /**
     * give report of XML format according the xmlFileName name given
     * 
     * @param String
     *            String:xmlFileName
     */
    public void genXML(String xmlFileName) throws AppException;

    public void destruct();

}
