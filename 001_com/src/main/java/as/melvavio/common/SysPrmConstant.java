/*
 * Lists the system parameter groups and the entry ids inside each. AS00, the channel parameters,
 * has one id; AS01, the file directories, has three; AS02, the processes, has twelve; ASER is
 * given as a literal and has none listed here. Entry ids are four-digit zero-padded strings that
 * restart at 0001 in every group, so an entry is identified only by its group's PARAM_ID together
 * with its MAGIC_ID.
 */
package as.melvavio.common;

/**
 * Holds only static String constants and has no behaviour. The comment above each id records the
 * entry's name and the key used in its stored value, such as AS02_PK_KEY for process entries. In
 * AS02 the ids run from 0001 to 0012 with no gaps.
 */
public class SysPrmConstant {
	
	/*************************************************************************
	 *                             系统参数AS00 ChannelParam
	 *************************************************************************/
	/**系统参数SY00(SY00-0001:SY00_CHANNELID):ChannelParam*/
	public final static String PARAM_ID_AS00	              = "";
	/**系统参数SY00(SY00-0001:SY00_CHANNELID):ChannelParam*/
	public final static String MAGIC_ID_AS00_0001             = "0001";
	
	
	/*************************************************************************
	 *                             系统参数as01 FileConfig
	 *************************************************************************/
	/**文件目录参数AS01("文件目录-名称描述", "name=文件目录-名称描述;value=文件目录*/ 
	public final static String PARAM_ID_AS01	              = "";
	/**系统参数(AS01-0001:BASEFILEPATH):ChannelParam*/
	public final static String MAGIC_ID_AS01_0001             = "0001";
	/**系统参数(AS01-0002:BASESCRIPTPATH):ChannelParam*/
	public final static String MAGIC_ID_AS01_0002             = "0002";
	/**系统参数(AS01-0003:BASEJARPATH):ChannelParam*/
	public final static String MAGIC_ID_AS01_0003             = "0003";
	

	/*************************************************************************
	 *                             系统参数AS02 ProcessParam
	 *************************************************************************/
	/**AS进程参数AS02(AS进程, name=AS02_NAME;value=AS02_VALUE;MDL_NAME=AS02_MDL_NAME*/
	public final static String PARAM_ID_AS02	              = "";
	/**AS02-0001(AS动态开机程序;PK_KEY=>AS02_PK_KEY)*/
	public final static String MAGIC_ID_AS02_0001             = "0001";
	/**AS02-0002(AS校验程序;PK_KEY=>AS02_PK_KEY)*/
	public final static String MAGIC_ID_AS02_0002             = "0002";
	/**AS02-0003(AS联动程序;PK_KEY=>AS02_PK_KEY)*/
	public final static String MAGIC_ID_AS02_0003             = "0003";
	/**AS02-0004(AS脚本程序;PK_KEY=>AS02_PK_KEY)*/
	public final static String MAGIC_ID_AS02_0004             = "0004";
	/**AS02-0005(AS Socket服务反应;PK_KEY=>AS02_PK_KEY)*/
	public final static String MAGIC_ID_AS02_0005             = "0005";
	/**AS02-0006(AS自动开机程序;PK_KEY=>AS02_PK_KEY)*/
	public final static String MAGIC_ID_AS02_0006             = "0006";
	/**AS02-0007(AS自动开户程序;PK_KEY=>AS02_PK_KEY)*/
	public final static String MAGIC_ID_AS02_0007             = "0007";
	/**AS02-0008(AS自动销户程序;PK_KEY=>AS02_PK_KEY)*/
	public final static String MAGIC_ID_AS02_0008             = "0008";
	/**AS02-0009(AS清算程序;PK_KEY=>AS02_PK_KEY)*/
	public final static String MAGIC_ID_AS02_0009             = "0009";
	/**AS02-0010(AS TPA通讯前置;PK_KEY=>AS02_PK_KEY)*/
	public final static String MAGIC_ID_AS02_0010             = "0010";
	/**AS02-0011(AS TPA短信前置;PK_KEY=>AS02_PK_KEY)*/
	public final static String MAGIC_ID_AS02_0011			  = "0011";
	/**AS02-0012(AS JS01 代理注册程序;PK_KEY=>AS02_PK_KEY)*/
	public final static String MAGIC_ID_AS02_0012			  = "0012";
	
	
	/*************************************************************************
	 *                             系统参数ASER 码表参数
	 *************************************************************************/
	public final static String PARAM_ID_ASER = "ASER";
	
}
