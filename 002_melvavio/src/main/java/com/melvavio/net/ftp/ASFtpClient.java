/*
 * Downloads files over FTP with Apache Commons Net, one connection per instance, and can run on
 * its own thread. run connects and logs in through begin, stops if that failed, switches to ASCII
 * mode and calls ftpHandle. ftpHandle visits each comma-separated remote directory and prints its
 * listing. It then downloads either every name listed under remotePrefix plus the directory, or,
 * when remoteFileName is set, that one file saved as localFileName. Local copies go under
 * localPath plus the directory name and replace existing files, and the connection is closed when
 * ftpHandle ends.
 */
package com.melvavio.net.ftp;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;

public class ASFtpClient implements Runnable{         
	//定义ftpClient对象
	FTPClient ftpClient;
	//IP地址
	private String host; 
	//连接端口
	private int port; 
	//用户名
	private String username; 
	//密码
	private String password; 
	//远程文件路径
	private String remoteFilePath; 
	//初始化路径数组
	private String[] remoteDirs;
	//当前目录
	private String currentDir; 
	//跟进文件名称下载
	private String remoteFileName; 
	//下载本地文件路径
	private String localPath; 
	//绑定本地文件名与远程文件名一致
	private String localFileName;
	//文件路径前缀
	private String remotePrefix;
	/**
	 * A port that is not a decimal number makes Integer.parseInt throw NumberFormatException here.
	 */
	public ASFtpClient(String host,String port,String username,String password){
		this.host=host;
		this.port=Integer.parseInt(port);
		this.username=username;
		this.password=password;
	}
	/**
	 * @param host
	 * @param port
	 * @param username
	 * @param password
	 * @param remoteDir
	 * @param remoteFileName
	 * @param localPath
	 */
	public ASFtpClient(String host,String port,String username,String password,String remoteDir,
			String remoteFileName,String localPath,String remotePrefix){
		// The local file name is the same as the remote file name.
		this(host,port,username,password);
		this.currentDir=remoteDir;
		this.remoteDirs=remoteDir.split(",");
		this.remoteFileName=remoteFileName;
		this.localPath=localPath;
		this.localFileName=remoteFileName;
		this.remotePrefix=remotePrefix;
	}
	/**@param host
	 * @param port
	 * @param username
	 * @param password
	 * @param remoteDir 远程文件路径
	 * @param remoteFileName 远程文件名称
	 * @param localPath 本地文件路径
	 * @param localFileName 本地文件名称
	 */
	public ASFtpClient(String host,String port,String username,String password,String remoteDir,
			String remoteFileName,String localPath,String localFileName,String remotePrefix){
		this(host,port,username,password);
		this.currentDir=remoteDir;
		this.remoteDirs=remoteDir.split(",");
		this.remoteFileName=remoteFileName;
		this.localPath=localPath;	
		this.localFileName=localFileName;
		this.remotePrefix=remotePrefix;
	}
	public ASFtpClient(String host,String port,String username,String password,String remoteFilePath,
			String localPath,String remotePrefix){
		// An empty remoteFileName makes ftpHandle download every file listed in each directory,
		// not a single one.
		this(host,port,username,password);  
		this.remoteFilePath=remoteFilePath; 
		this.remoteDirs = remoteFilePath.split(",");
		this.remoteFileName="";
		this.localPath=localPath; 
		this.remotePrefix=remotePrefix;
	}
	/**
	 * This needs begin to have connected and logged in first, since it uses ftpClient directly.
	 */
	public void ftpHandle(){
		try {  
			for(int i=0;i<this.remoteDirs.length;i++){
				currentDir=remoteDirs[i];
				// A directory that cannot be entered throws, and the catch below then skips all
				// remaining directories.
				if(!ftpClient.changeWorkingDirectory(currentDir))throw new IOException(ftpClient.getReplyString()); 
				
				FTPFile[] curdir = ftpClient.listFiles();
				ArrayList curlist=new ArrayList();
				String str="";
				for(int j=0;j<curdir.length;j++){
					str=curdir[j].getRawListing();
					curlist.add(str);
					System.out.println(str);
				}
			if(remoteFileName.equals("")){
				// The listing path joins prefix and directory, e.g. "/home/web/" + "report1/"
				// gives "/home/web/report1/".
				String[] brlist = ftpClient.listNames(remotePrefix+currentDir); 
				ArrayList strlist=new ArrayList();
				String strs="";
				for(int j=0;j<brlist.length;j++){
					strs=brlist[j];
					strlist.add(strs);
					System.out.println(strs); 
					//实现对远程文件名称生成方式的修改
					strs = strs.substring(strs.lastIndexOf("/")+1);
					System.out.println(strs);
					down(currentDir,strs);  
				} 
			}else{
				downFile(currentDir,remoteFileName);  
			}
			// Going one level up lets the next relative directory resolve from the starting level;
			// this matches single-level names such as "report1/".
			ftpClient.changeToParentDirectory();
			} 
		} catch (IOException e) { 
			e.printStackTrace();
		}catch(Exception e2){
			e2.printStackTrace();
		} finally{
			try
			{
				ftpClient.disconnect();
			}
			catch (IOException e2)
			{ 
				e2.printStackTrace();
			} 
		}
	}
	
	/**
	 * Connect and login failures are printed and the connection is closed, so ftpClient is then
	 * not connected.
	 */
	public void begin(){
		try{
			//实例化ftpClient
			ftpClient = new FTPClient(); 
			//链接服务器
			ftpClient.connect(host,port);   
			// Passive mode is set before login, so each data connection is opened from this side.
			ftpClient.enterLocalPassiveMode();
			if(!ftpClient.login(username,password))throw new IOException(ftpClient.getReplyString());   
		}
		catch(IOException ex){ 
			ex.printStackTrace();
			try{
				if(ftpClient.isConnected())ftpClient.disconnect();
			}catch(IOException e){
				e.printStackTrace();
			}
		} 
	} 
	
	/**
	 * This loads ASFtpClient.properties and overwrites the directories, names and local path; run
	 * does not call it. A blank local file name falls back to the remote name.
	 */
	public void getProperty() throws IOException
	{
		//加载配置文件
		PropertiesBean p=new PropertiesBean();
		//导入属性配置文件名称
		p.getProperty("ASFtpClient.properties");  
		this.remoteDirs=p.getRemoteFilePathResult();
		this.remoteFileName=p.getRemoteFileName();
		this.localPath=p.getLocalFilePath();
		this.localFileName=p.getLocalFileName(); 
		if(localFileName.equals(""))localFileName=remoteFileName; 
	}
	
	/**
	 * @param remoteFile 通过远程路径创建本地文件夹
	 * @throws Exception
	 */
	public void down(String remoteDir,String remoteFile) throws Exception{
		InputStream is = null;
		//通过本地路径创建文件
		File dirFile = new File(localPath+remoteDir);
		//如果文件不存在创建文件
		if(!dirFile.exists()){
			// mkdir creates only the last directory level, so localPath itself must already exist.
			dirFile.mkdir();		
		}
		//根据本地路径与文件名称创建文件
		File outFile=new File(localPath+remoteDir+remoteFile);
		// The canonical path check stops names such as "../x" from writing outside localPath.
		if(!isWithin(new File(localPath), outFile)){
			throw new IOException("invalid remote file name: " + remoteFile);
		}
	    if(outFile.exists())outFile.delete();
		//将远程的文件读取到远程文件输入流变量中
		is=ftpClient.retrieveFileStream(remoteFile); 
		if(is==null)throw new FileNotFoundException(ftpClient.getReplyString());
		//定义输出数据量
		byte[] bytes=new byte[8192];
		int c = 0;
		//定义文件输出流 
		try{
		FileOutputStream os=new FileOutputStream(outFile); 
		BufferedOutputStream bos = new BufferedOutputStream(os); 
		try{
		//循坏输出取出的文件输入流文件
			while((c=is.read(bytes,0,bytes.length))!=-1 ){
				bos.write(bytes,0,c); 
			}		
		}finally{
		bos.close();
		}
		}finally{
		is.close();
		}
		// Commons Net needs this after the stream is closed to finish the transfer before the next
		// command.
		ftpClient.completePendingCommand();
	}
	private static boolean isWithin(File base, File target) throws IOException {
		String basePath = base.getCanonicalPath();
		// The trailing separator stops "/data" from matching a sibling such as "/database".
		if(!basePath.endsWith(File.separator)) basePath += File.separator;
		return target.getCanonicalPath().startsWith(basePath);
	}
		/**
		 * @param remoteDir 远程路径
		 * @param remoteFile 将远程文件下载到本地
		 * @throws Exception
		 */
		public void downFile(String remoteDir,String remoteFile) throws Exception{
			InputStream is = null;
			//通过本地路径创建文件
			File dirFile = new File(localPath+remoteDir);
			//如果文件不存在创建文件
			if(!dirFile.exists()){
				dirFile.mkdir();		
			}
			//根据本地路径与文件名称创建文件
			File outFile=new File(localPath+remoteDir+this.localFileName);
		    if(outFile.exists())outFile.delete();
			//将远程的文件读取到远程文件输入流变量中
			is=ftpClient.retrieveFileStream(remoteFile); 
			if(is==null)throw new FileNotFoundException(ftpClient.getReplyString());
			//定义输出数据量
			byte[] bytes=new byte[8192];
			int c = 0;
			//定义文件输出流 
			try{
			FileOutputStream os=new FileOutputStream(outFile); 
			BufferedOutputStream bos = new BufferedOutputStream(os);  
			try{
			//循坏输出取出的文件输入流文件
				while((c=is.read(bytes,0,bytes.length))!=-1 ){
					bos.write(bytes,0,c); 
				}		
			}finally{
			bos.close();
			}
			}finally{
			is.close(); 
			}
			ftpClient.completePendingCommand();
		}
	
		/**
		 * 设置ftp协议使用二进制传输
		 */
		public void setBinary()
		{
			try
			{
				// Binary mode sends bytes unchanged; run uses setAscii instead.
				ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		/**
		 * 设置asccii传输
		 */
		public void setAscii()
		{
			try
			{
				ftpClient.setFileType(FTP.ASCII_FILE_TYPE);
			}
			catch( IOException e )
			{
				e.printStackTrace();
			}
		}
		//继承重写run()进行同时操作
		public void run(){
			//进行连接
			begin();
			// begin prints its own failures, so an unconnected client simply ends the thread here.
			if(!ftpClient.isConnected())return;
			//设置ASCII协议传输
			setAscii();
			ftpHandle();
		}
	
	public static void main(String[] args)
	{
		//移出前不要忘记修改文件名称
		// the coded server, login and local path are defaults; -Dftp.host, -Dftp.port, -Dftp.user,
		// -Dftp.password and -Dftp.localPath override them
		String host=System.getProperty("ftp.host","203.0.113.10");
		String port=System.getProperty("ftp.port","21");
		String user=System.getProperty("ftp.user","web");
		String password=System.getProperty("ftp.password","PASSWORD");
		String localPath=System.getProperty("ftp.localPath","d:/");
		new Thread (new ASFtpClient(host,port,user,password,"report1/","prpt4612.4001.dat",localPath,"/home/web/")).start();
		new Thread (new ASFtpClient(host,port,user,password,"report1/","prpt4612.4001.dat",localPath,"/home/web/")).start();
		new Thread (new ASFtpClient(host,port,user,password,"report1/","prpt4612.4001.dat",localPath,"/home/web/")).start();
	}
}
