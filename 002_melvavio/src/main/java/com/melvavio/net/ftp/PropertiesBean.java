/*
 * Holds FTP download settings read from a properties resource: the remote directory list, the
 * remote file name, the local path and the local file name. getProperty loads the named resource
 * relative to this class's package, splits remoteFilePath on commas and prints each entry. It then
 * fills the other fields through the setters. The getters return null until getProperty has run.
 */
package com.melvavio.net.ftp;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesBean {
	//定义文件路径
    private String remoteFilePathValue;
    //目标路径数组
    String[] remoteFilePathResult;
    //文件名称
    private String  remoteFileName; 
    //本地路径
    private String  localFilePath; 
    //目标文件名称
    private String  localFileName; 
    
    /**
     * 默认不带参数的构造函数
     *
     */
    public PropertiesBean ( )
    {
        super();
    } 
    
	/**
	 * 本地文件名称
	 * @return
	 */
	public String getLocalFileName()
	{
		return localFileName;
	}
	/**
	 * 设置本地文件名称
	 * @param string
	 */
	public void setLocalFileName(String string)
	{
		localFileName = string;
	}
    /**
     * 获取本地文件路径 
     */
    public String getLocalFilePath()
    {
        return this.localFilePath;
    }  
    
    /**
     * 设置本地文件路径
     * @param localFilePath
     *
     */
    public void setLocalFilePath ( String localFilePath )
    {
        this.localFilePath = localFilePath;
    } 
    
    /**
     * 获取远程文件名称
     * @return
     */
    public String getRemoteFileName()
	{
		return remoteFileName;
	}
	/**
	 * 设置远程文件名
	 * @param string
	 */
	public void setRemoteFileName(String string)
	{
		remoteFileName = string;
	}
    
    /**
     * 获取远程路径
     */
    public String[] getRemoteFilePathResult()
    {
        return remoteFilePathResult;
    }

    /**
     * 设置远程路径
     * @param remoteFilePathResult
     *
     */
    public void setRemoteFilePathResult ( String[] remoteFilePathResult )
    {
        this.remoteFilePathResult = remoteFilePathResult;
    }
    
    /**
     * 读取文件方法信息
     * @param name
     * @throws IOException
     *
     */
    public void getProperty(String name ) throws IOException
    {        
        //建立属性配置类对象
        Properties p=new Properties();               
        //获取ClassLoader
        ClassLoader c=  this.getClass().getClassLoader();
        //读取文件内容
        InputStream in = getClass().getResourceAsStream(name);
        // A resource that is not found leaves in null, and Properties.load then throws
        // NullPointerException.
        try {
            p.load(in);
        } finally {
            if (in != null) {
                in.close();
            }
        }
        //读取文件信息
        //获取目标路径
        remoteFilePathValue = p.getProperty("remoteFilePath"); 
        //获取远程路径数组
        this.remoteFilePathResult=remoteFilePathValue.split(",");
        // Each directory entry is printed to standard output as it was split, with no trimming.
        for(int i=0;i<remoteFilePathResult.length;i++){
        	System.out.println(remoteFilePathResult[i]);
        } 
        //获取远程文件名称
        this.setRemoteFileName(p.getProperty("remoteFileName"));
        //获取本地文件路径
        this.setLocalFilePath(p.getProperty("localFilePath")); 
        //获取本地文件名称
        this.setLocalFileName(p.getProperty("localFileName"));        
    }
}
