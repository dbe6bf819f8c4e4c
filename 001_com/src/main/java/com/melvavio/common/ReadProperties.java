package com.melvavio.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 *
 *         Description: 读系统配置文件
 */
public class ReadProperties {

    /**
     * 日志
     */
    private static Logger logger = Logger.getLogger("TxnInfoLog");
    /**
     * 系统配置文件
     */
    Properties properties;

    /**
     * Create a new instance of ReadProperties from the given file.
     * 
     * @param propertiesName
     *            the name of the system property holding the configuration file
     * @param defaultValue
     *            the default configuration file to use if the system property
     *            <code>propertiesName</code> is not set
     */
    public ReadProperties(String propertiesName, String defaultValue) {
        properties = getPropertiesFromFile(propertiesName, defaultValue);
    }

    /**
	 * 取得系统配置属性
	 */
    public Properties getProperties() {
        return properties;
    }
    
    /**
     * Get a resource as a URL using the current thread context class loader
     * with fallback to the class loader that loaded this class and then to
     * the system class loader.
     * 
     * @param resource
     *            - the resource name.
     * @return the resource URL or null if not found.
     */
    private URL getResource(String resource) {

        // The lookup order is context class loader, then this class's loader, then the system
        // loader. The first non-null URL wins.
        URL url = Thread.currentThread().getContextClassLoader().getResource(
                resource);
        if (url == null) {
            url = getClass().getClassLoader().getResource(resource);
        }
        if (url == null) {
            url = ClassLoader.getSystemResource(resource);
        }
        return url;
    }

    /**
     * This method tries to determine if the resource 'String' is really a file
     * or a url. If it isn't either a url or a file name. An attempt to find the
     * resource as a resource on the classpath.
     * 
     * @param configString -
     *            String <code>URL</code> or filename.
     * @return URL pointing to an appropriate file.
     *  
     */
    private URL getConfigURL(String configString) {
        URL url = null;
        try {
            // Check if this is a URL or not.
            url = new URL(configString);
            url.openStream().close(); // see if we can read it.
        } catch (MalformedURLException mue) {
        } // OK do nothing.
        catch (IOException e) {
            url = null; // reset url.
        }

        // we can read the URL then it is ok to assign the string url.
        if (url == null) {
            // Check if this is a valid file
            try {
                File configFile = new File(configString);
                url = configFile.toURL();
                url.openStream().close(); // see if we can read it.
            } catch (MalformedURLException mue) {
            } // OK do nothing.
            catch (IOException e) {
                url = null; // reset url.
            }
        }
        
        // 在当前工作目录下查找配置文件
        if (url == null && System.getProperty("user.dir") != null) {
            
            try {
                File configFile = new File(System.getProperty("user.dir") + "/" + configString);
                url = configFile.toURL();
                url.openStream().close(); // see if we can read it.
            } catch (MalformedURLException mue) {
            } // OK do nothing.
            catch (IOException e) {
                url = null; // reset url.
            }
        }
        if (url == null && CommonConstants.rootPath != null) {
            try {
                // rootPath and configString are concatenated with no separator added.
                File configFile = new File(CommonConstants.rootPath + configString);
                url = configFile.toURL();
                url.openStream().close(); // see if we can read it.
            } catch (MalformedURLException mue) {
            } // OK do nothing.
            catch (IOException e) {
                url = null; // reset url.
            }
        }

        if (url == null) {
            // Check if it is a resource on the resourcepath
            url = getResource(configString);
        }
        return url;
    }

    /**
     * Look for (and read if found) a configuration file.
     * 
     * By using the getConfigURL() method this method can determine if the
     * input string represents a URL a filename or a resource on the classpath.
     *  
     */
    private Properties getPropertiesFromFile(String propertiesName,
            String defaultValue) {
        // A system property named propertiesName overrides defaultValue. A missing or unreadable
        // file gives an empty Properties, never null.
        Properties p = new  Properties();
        // get the property file name
        String propertyFile = System.getProperty(propertiesName, defaultValue);

        URL url = getConfigURL(propertyFile);
        if (url == null) {
            logger.info("Can not find  property file,file=" + propertyFile);
            return p;
        }
        
        InputStream in = null;
        try {
            logger.info("properties file found and used:URL="
                    + url.toExternalForm());
            // load property file
            in = url.openStream();
            p.load(in);
        } catch (IOException ioe) {
            logger
                    .info("Can not load property file,file="
                            + propertyFile);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }

        return p;
    }
}
