/*
 * Defines two-letter module codes as public string constants on a subclass of BaseModule, so
 * callers can use them by name.
 */
package as.melvavio.common.err;

import com.melvavio.common.err.BaseModule;

public class Module extends BaseModule {

    public final static String BO_MODULE = "BO";
    public final static String SV_MODULE = "SV";
    /**
     * Values can differ from the constant names: OBS_MODULE holds "OB", and LBS_MODULE holds "LB".
     */
    public final static String OBS_MODULE = "OB";
    public final static String LBS_MODULE = "LB";
    public final static String COMM_MODULE = "CM";//转发
    public final static String PC_MODULE = "PC";

}
