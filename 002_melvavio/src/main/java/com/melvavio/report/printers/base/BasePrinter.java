package com.melvavio.report.printers.base;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * this is the according printer to print the report
 * 
 */
public abstract class BasePrinter {
    public abstract List getPrinterList(HttpServletRequest request)
            throws Exception;
}
