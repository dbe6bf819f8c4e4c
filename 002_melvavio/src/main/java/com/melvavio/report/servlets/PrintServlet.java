/*
 * Sends a report's printer list to the client as one gzip-compressed, Java-serialized object.
 * service looks up a bean by the report_id request parameter, casts it to BasePrinter and asks it
 * for the list. It then writes the list through ObjectOutputStream over GZIPOutputStream over the
 * response, and any failure is printed and rethrown as ServletException. getCompressObject
 * compresses an object the same way into a byte array.
 */
package com.melvavio.report.servlets;

import com.melvavio.report.printers.base.BasePrinter;
import com.melvavio.util.ContextUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PrintServlet extends HttpServlet {
    public void service(HttpServletRequest req, HttpServletResponse res)
            throws java.io.IOException, ServletException {
        try {

            Object result = null;

            List printerList = ((BasePrinter) ContextUtil
                    .getBean(req.getParameter("report_id")))
                    .getPrinterList(req);

            // Clears any buffered output and headers so the body holds only the compressed stream;
            // this throws if the response is already committed.
            res.reset();

            res.setContentType("application/octet-stream;charset=utf-8");

            ServletOutputStream servletOutputStream = res.getOutputStream();

            GZIPOutputStream zipOutputStream = new GZIPOutputStream(
                    servletOutputStream);

            ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                    zipOutputStream);

            // The list and its elements must be serializable or writing throws; the client reads
            // them back with GZIPInputStream and then ObjectInputStream.
            objectOutputStream.writeObject(printerList);

            objectOutputStream.flush();
            objectOutputStream.close();

            zipOutputStream.flush();
            zipOutputStream.close();

            servletOutputStream.flush();
            servletOutputStream.close();
        } catch (Throwable th) {
            th.printStackTrace();
            throw new ServletException(th);
        }
    }

    public byte[] getCompressObject(Object result) {
        byte bytes[] = null;
        try {
            ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
            GZIPOutputStream gos = new java.util.zip.GZIPOutputStream(baos);
            ObjectOutputStream oos = new java.io.ObjectOutputStream(gos);

            oos.writeObject(result);

            oos.flush();
            oos.close();

            gos.close();

            // Read only after the streams are closed, so the gzip trailer is in the bytes; an
            // IOException leaves the result null.
            bytes = baos.toByteArray();
            baos.close();
        } catch (IOException ae) {
            System.out.println(ae);
        }

        return bytes;
    }
}
