package com.melvavio.report.processor;

import com.melvavio.common.Constants;
import com.melvavio.common.DataFormat;
import com.melvavio.exception.AppException;
import com.melvavio.report.adapter.base._ReportAdapter;
import com.melvavio.report.bean.base.IReport;
import com.melvavio.report.processor.base._ReportProcess;

import java.io.File;
import java.util.HashMap;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;

/**
 * reprot process base class, its use jasperreport for print report on PDF/HTML,
 * etc...
 * 
 */
public class JasperReportProcess extends _ReportProcess {
    /**
     * The path of the compiled Jasper report files, relative to the root path
     */
    protected static String JASPER_REPORT_PATH = "/WEB-INF/report/jasper";
    /**
     * The file extension of the compiled Jasper report files
     */
    protected static String JASPER_REPORT_FILE_POSTIFIX = ".jasper";
    /**
     * JasperPrint: the filled report
     */
    private JasperPrint jasperPrint;
    /**
     * report input data object
     */
    private Object requestData;
    /**
     * report id
     */
    private String reportId;
    /**
     * report bean object
     */
    private IReport report;

    /**
     * This method give report data which is provided by convertAdapter to the
     * report, and convert to jasperPrint type
     * 
     * @param Object:data the report input data object
     * @throws AppException
     *             If catching exception,releated error code and detail
     *             exception error info will be obtained.
     * @exception AppExcpetion
     * @return void
     * @see com.melvavio.report.processor.base.IReportProcess#init(java.lang.Object)
     */
    public void init(Object data) throws AppException {
        this.requestData = data;
        this.reportId = ((_ReportAdapter) this.getAdapter()).getReportId();
        try {
            this.report = this.getAdapter().process(this.requestData);
            HashMap map = new HashMap(this.report.getTitle().getParamMap());
            map.putAll(this.report.getHead().getParamMap());
            map.putAll(this.report.getTail().getParamMap());

            System.out.println("load report data success!");

            this.jasperPrint = JasperFillManager.fillReport(
                    Constants.rootPath + File.separator
                            + JasperReportProcess.JASPER_REPORT_PATH
                            + File.separator + this.reportId
                            + JasperReportProcess.JASPER_REPORT_FILE_POSTIFIX,
                    map, new JRBeanCollectionDataSource(this.report.getBody()));
        } catch (AppException e) {
            // the adapter's own code (SE05-SE16)
            throw e;
        } catch (JRException e) {
            throw new AppException("SY", "SE08", e);
        } catch (Exception e) {
            throw new AppException("SY", "SE08", e);
        } catch (Throwable e) {
            throw new AppException("SY", "SE08");
        }
    }

    /**
     * this method give EXCEL report according the xlsFileName name given, the
     * output data in jasperPrint will be translated to Excel model for report.
     * 
     * @param String:xlsFileName
     * @throws AppException
     *             If catching exception,releated error code and detail
     *             exception error info will be obtained.
     * @exception AppExcpetion
     * @return void
     */
    public void genEXCEL(String xlsFileName) throws AppException {
        String targetName = DataFormat.stringEnd(xlsFileName, ".xls");
        System.out
                .println("JasperReportProcess::genEXCEL targetName = "
                        + targetName);
        try {
            JRXlsExporter exporter = new JRXlsExporter();

            exporter.setParameter(JRExporterParameter.JASPER_PRINT,
                    this.jasperPrint);
            exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME,
                    targetName);

            exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET,
                    Boolean.TRUE);// 是否每页单独生成一个sheet

            exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE,
                    Boolean.TRUE);// 是否检测单元格类型

            exporter.setParameter(
                    JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS,
                    Boolean.TRUE);// 是否移除空行

            exporter.setParameter(
                    JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND,
                    Boolean.FALSE);

            exporter.exportReport();

        } catch (JRException e) {
            throw new AppException("SY", "SE11", e);
        } catch (Exception e) {
            throw new AppException("SY", "SE11", e);
        } catch (Throwable e) {
            throw new AppException("SY", "SE11");
        }
    }

    /**
     * this method give HTML report according the htmlFileName name given, the
     * output data in jasperPrint will be translated to HTML model for report.
     * 
     * @param String:htmlFileName
     * @throws AppException
     *             If catching exception,releated error code and detail
     *             exception error info will be obtained.
     * @exception AppExcpetion
     * @return void
     */
    public void genHTML(String htmlFileName) throws AppException {
        String targetName = DataFormat.stringEnd(htmlFileName, ".html");
        try {
            JasperExportManager.exportReportToHtmlFile(this.jasperPrint,
                    targetName);
        } catch (JRException e) {
            throw new AppException("SY", "SE10", e);
        } catch (Exception e) {
            throw new AppException("SY", "SE10", e);
        } catch (Throwable e) {
            throw new AppException("SY", "SE10");
        }
    }

    /**
     * this method give PDF report according the pdfFileName name given, the
     * output data in jasperPrint will be translated to PDF model for report.
     * 
     * @param String:pdfFileName
     * @throws AppException
     *             If catching exception,releated error code and detail
     *             exception error info will be obtained.
     * @exception AppExcpetion
     * @return void
     */
    public void genPDF(String pdfFileName) throws AppException {
        String targetName = DataFormat.stringEnd(pdfFileName, ".pdf");
        try {
            JasperExportManager.exportReportToPdfFile(this.jasperPrint,
                    targetName);
        } catch (JRException e) {
            throw new AppException("SY", "SE09", e);
        } catch (Exception e) {
            throw new AppException("SY", "SE09", e);
        } catch (Throwable e) {
            throw new AppException("SY", "SE09");
        }
    }

    /**
     * this method give XML report according the xmlFileName name given, the
     * output data in jasperPrint will be translated to XMLreport.
     * 
     * @param String:xmlFileName
     * @throws AppException
     *             If catching exception,releated error code and detail
     *             exception error info will be obtained.
     * @exception AppExcpetion
     * @return void
     */
    public void genXML(String xmlFileName) throws AppException {
        String targetName = DataFormat.stringEnd(xmlFileName, ".xml");
        System.out.println("JasperReportProcess::genXML targetName = "
                + targetName);
        try {
            JasperExportManager.exportReportToXmlFile(this.jasperPrint,
                    targetName, true);
        } catch (JRException e) {
            throw new AppException("SY", "SE12", e);
        } catch (Exception e) {
            throw new AppException("SY", "SE12", e);
        } catch (Throwable e) {
            throw new AppException("SY", "SE12");
        }
    }

    /**
     * @see com.melvavio.report.processor.base._ReportProcess#destruct()
     */
    @Override
    public void destruct() {
        super.destruct();
        this.jasperPrint = null;
    }

}
