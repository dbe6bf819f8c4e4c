package as.melvavio.startup;

/**
 * Loads the application's XML-DB files, as the framework does.
 */
public class XmlDBUtil extends com.melvavio.util.XmlDBUtil {
}
