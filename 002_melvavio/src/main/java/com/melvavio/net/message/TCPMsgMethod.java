/*
 * Field-level conversion helpers for TCP messages. They pad, format, trim, fetch system parameters
 * or stamp the current date and time, each reading its settings from the `MessageField`'s
 * attributes. Every helper takes the same three arguments, a field, a value and a third object
 * that none of them reads, so they can be applied to any field in the same way. `convertData` and
 * `unConvertData` turn raw bytes into field values and back, based on the field's type attribute.
 */
package com.melvavio.net.message;

import com.melvavio.common.DataFormat;
import com.melvavio.common.DateUtil;
import com.melvavio.exception.MelvavioException;
import com.melvavio.net.message.bean.MessageField;
import com.melvavio.util.SysPrmUnit;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * FEP报文处理方法，完成对报文的字段处理如数据转换、日期时间的填充、系统参数获取等功能函数
 */
public class TCPMsgMethod {

    public static Object fillStringRE(MessageField mf, Object value, Object obj2) throws MelvavioException {//字符串以'\0'填充
        // Pads with the `'\0'` character to the field's size. It differs from `fillNumberLZ` only
        // in the fill character and the final flag. A missing or non-numeric size makes
        // `Integer.parseInt` throw `NumberFormatException`.
        return DataFormat.fillString((String)value, (char)0, Integer.parseInt(mf.getAttribute("size")), true);
    }

    public static Object fillStringRS(MessageField mf, Object value, Object obj2) throws MelvavioException {//字符串以空格填充
        // Same as `fillStringRE`, but pads with spaces.
        return DataFormat.fillString((String)value, ' ', Integer.parseInt(mf.getAttribute("size")), true);
    }

    public static Object fillNumberLZ(MessageField mf, Object value, Object obj2) throws MelvavioException {//数字字符串左补零
        // Pads with `'0'` to the field's size, passing false as the final flag where the two
        // string fillers pass true.
        return DataFormat.fillString((String)value, '0', Integer.parseInt(mf.getAttribute("size")), false);
    }

    /**
     * With format `0.00`, the value `12.5` becomes `12.50` and an empty value becomes `0.00`.
     * Without a format attribute, the value is returned unchanged, even when empty. A non-numeric
     * string makes `BigDecimal` throw `NumberFormatException`.
     */
    public static Object fillNumberF(MessageField mf, Object value, Object obj2) throws MelvavioException {//按format格式化数字
        String format = mf.getAttribute("format");
        if (format != null) {
            DecimalFormat decimalformat = new DecimalFormat(format);
            if (value.equals(""))
                value = "0";
            value = decimalformat.format(new BigDecimal((String) value));
        } //end if
        return value;
    }

    /**
     * Treats an empty value as `0` and returns the value unchanged when there is no format. It
     * differs from `convertCurrY` only in passing 2 instead of -2 to `TxnAtFormat`.
     */
    public static Object fillCurrF(MessageField mf, Object value, Object obj2) throws
        MelvavioException {//正数两位小数 填充
        String format = mf.getAttribute("format");
        if (format != null) {
            if (value.equals(""))
                value = "0";
            value = DataFormat.TxnAtFormat((String) value, format, 2);
        }
        return value;
    }

    public static Object convertCurrY(MessageField mf, Object value, Object obj2) throws
        MelvavioException {//转化为元单位
        // Empty values and a missing format are handled exactly as in `fillCurrF`.
        String format = mf.getAttribute("format");
        if (format != null) {
            if (value.equals(""))
                value = "0";
            value = DataFormat.TxnAtFormat((String) value, format, -2);
        }
        return value;
    }

    public static Object trimStringRE(MessageField mf, Object value, Object obj2) throws
        MelvavioException {//左对齐除去两空格
        // `String.trim` removes leading and trailing characters up to the space character, so it
        // also strips the `'\0'` padding added by `fillStringRE`. The four trim helpers give
        // identical results.
        return ( (String) value).trim();
    }

    public static Object trimStringRS(MessageField mf, Object value, Object obj2) throws
        MelvavioException {//右对齐除去两空格
        return ( (String) value).trim();
    }

    public static Object trimStringLS(MessageField mf, Object value, Object obj2) throws
        MelvavioException {//左对齐除去两空格
        return ( (String) value).trim();
    }

    public static Object trimString(MessageField mf, Object value, Object obj2) throws
        MelvavioException {
        return ( (String) value).trim();
    }

    public static Object formatNumLZ(MessageField mf, Object value, Object obj2) throws
        MelvavioException {//去除数字字符串的前导零
        // For example, `000123` becomes `123`, `0000` becomes `0` and `-0012` becomes `-12`. An
        // empty, non-numeric or out-of-range value throws `NumberFormatException`.
        return String.valueOf(Long.parseLong((String) value));
    }

    public static Object getSysPrmNoDef(MessageField mf, Object value, Object obj2) throws
        MelvavioException {//获取系统参数
        // Both attributes are required. If either is missing, the exception message shows both
        // values, one of them null.
        String paramId = mf.getAttribute("param_id");
        String magicId = mf.getAttribute("magic_id");
        if (paramId == null || magicId == null) {
            throw new MelvavioException("param_id = " + paramId + " magic_id = " + magicId);
        }
        else {
            return SysPrmUnit.getParamValueTxNoDef(paramId, magicId);
        }
    }

    public static Object getSysPrmDef(MessageField mf, Object value, Object obj2) throws
        MelvavioException {//获取系统参数
        // Checks the attributes in the same way, but asks `SysPrmUnit.getParamValueTx` instead of
        // the `NoDef` variant.
        String paramId = mf.getAttribute("param_id");
        String magicId = mf.getAttribute("magic_id");
        if (paramId == null || magicId == null) {
            throw new MelvavioException("param_id = " + paramId + " magic_id = " + magicId);
        }
        else {
            return SysPrmUnit.getParamValueTx(paramId, magicId);
        }
    }

    public static Object getCurrDateFor8(MessageField mf, Object value, Object obj2) throws
        MelvavioException {//返回系统当前日期
        // The value and the other arguments are ignored, so the field is always filled from the
        // clock.
        return DateUtil.getLocalDate();
    }

    public static Object getCurrTimeFor6(MessageField mf, Object value, Object obj2) throws
        MelvavioException {//返回系统当前时间
        return DateUtil.getLocalTime6();
    }

    /**
     * 数据类型转换 默认为C (char)
     * C---char类型,N---数字型,B---二进制类型,H---BCD类型,P及其他类型按字符串处理
     * @param mf MessageField
     * @param data byte[]
     * @return Object
     */
    public static Object convertData(MessageField mf, byte[] data) {
        // Only type B keeps the raw bytes. A missing type and every other type are decoded into a
        // `String` with the platform default charset.
        String type = mf.getAttribute("type");
        if (type == null) {
            return new String(data);
        }
        else if (type.equalsIgnoreCase("C")) {
            return new String(data);
        }
        else if (type.equalsIgnoreCase("N")) {
            return new String(data);
        }
        else if (type.equalsIgnoreCase("B")) {
            return data;
        }
        else if (type.equalsIgnoreCase("H")) {
            return new String(data);
        }
        else if (type.equalsIgnoreCase("P")) {
            return new String(data);
        }
        else {
            return new String(data);
        }

    }

    /**
     * type must be present here, unlike in convertData. B values must already be byte[], and P
     * values may be byte[] or String. All others must be String and are encoded with the platform
     * default charset.
     */
    public static byte[] unConvertData(MessageField mf, Object value,
                                       Object dest) {
        // The destination argument is not used.
        String type = mf.getAttribute("type");

        if (type.equalsIgnoreCase("C")) {
            return ( (String) value).getBytes();
        }
        else if (type.equalsIgnoreCase("N")) {
            return ( (String) value).getBytes();
        }
        else if (type.equalsIgnoreCase("B")) {
            return (byte[]) value;
        }
        else if (type.equalsIgnoreCase("H")) {
            return ( (String) value).getBytes();
        }
        else if (type.equalsIgnoreCase("P")) {
            // P accepts both forms, returning a byte array as is and encoding a string.
            return value instanceof byte[] ? (byte[]) value : ( (String) value).getBytes();
        }
        else {
            return ( (String) value).getBytes();
        }

    }
}
