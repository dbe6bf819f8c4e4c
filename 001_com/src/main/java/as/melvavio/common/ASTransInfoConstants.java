/*
 * Maps console transactions to the pages that serve them. Most entries come as a pair: a
 * CENTER_SYSTEM_ code constant and a matching _URL constant that holds a FreeMarker template
 * (.ftl) path. For most pairs, the comment above gives the function and its menu or message code.
 * Templates sit under /page/ftl/ in folders by area: old/management for operators, branches,
 * parameters and permissions; old/account and virtual for payment accounts; poperation and
 * moperation for account and card operations.
 */
package as.melvavio.common;

/**
 * Has no methods and no instance state, and every member is a public static final String set from
 * a literal. Such values compile into the classes that use them, so after changing a value those
 * classes must be rebuilt.
 */
public class ASTransInfoConstants{

	/*-----------日志管理------------*/
	
	/** 1.1：操作员登录 **/
	public static final String OPR_LOGIN_ID			     = "";
	/**
	 * The login page is the only template kept at the site root; every other path here starts with
	 * /page/ftl/.
	 */
	public static final String OPR_LOGIN_URL             = "/index.ftl";

	/**C00080:退出处理*/
	public static final String CENTER_SYSTEM_LOGOUT	             = "Logout";
	
	/**W00030:修改中心交换密钥*/
	public static final String CENTER_SYSTEM_909901	             = "";
	/**
	 * This is the only template under /page/ftl/system/; the other management pages in this block
	 * live under /page/ftl/old/.
	 */
	public static final String CENTER_SYSTEM_909901_URL	             = "/page/ftl/system/centerkey/setKey.ftl";
	
	/**C00130:交易监控热点图*/
	public static final String CENTER_SYSTEM_103001	             = "";
	/**
	 * Unlike its neighbours, this value is not a path: it begins with the code 10000500 and a
	 * hyphen, and no _URL constant follows it.
	 */
	public static final String CENTER_SYSTEM_10000500	         = "10000500-\ufffd\ufffd\ufffd\ufffd\u0531\ufffd\ufffd\u00bd";
	
	/**90200A:交易转发*/
	public static final String CENTER_SYSTEM_902000_URL	          ="/page/ftl/old/management/opr/T902000.ftl";
	
	
	/**C00150:操作员重置密码*/
	public static final String CENTER_SYSTEM_102106	             = "";
	/**
	 * The operator pages share old/management/opr with the forwarding page just above.
	 */
	public static final String CENTER_SYSTEM_102106_URL	             = "/page/ftl/old/management/opr/T102106.ftl";
	
	/**C00160:修改机构信息*/
	public static final String CENTER_SYSTEM_102107	             = "";
	/**
	 * The branch pages, including the two queue pages below, use old/management/brh.
	 */
	public static final String CENTER_SYSTEM_102107_URL	             = "/page/ftl/old/management/brh/T102107.ftl";

	/**C00170~C00173:操作员管理*/
	public static final String CENTER_SYSTEM_102018	             = "";
	/**
	 * Here the template name adds 00 to the constant's number, so 102018 opens T10201800.ftl.
	 */
	public static final String CENTER_SYSTEM_102018_URL	             = "/page/ftl/old/management/opr/T10201800.ftl";

	/**C00190:查询机构信息*/
	public static final String CENTER_SYSTEM_102109	             = "";
	public static final String CENTER_SYSTEM_102109_URL	             = "/page/ftl/old/management/brh/T102109.ftl";

	/**W00090:查询队列信息*/
	public static final String CENTER_SYSTEM_903902	             = "";
	public static final String CENTER_SYSTEM_903902_URL	             = "/page/ftl/old/management/brh/T903902.ftl";
	
	/**W00100:消息队列清空*/
	public static final String CENTER_SYSTEM_903903	             = "";
	public static final String CENTER_SYSTEM_903903_URL	             = "/page/ftl/old/management/brh/T903903.ftl";
	
	/**C00070:请输入授权信息（用作确认码验证）*/
	public static final String CENTER_SYSTEM_107006	             = "";
	/**
	 * From here through the password pages, the parameter and confirmation-code templates all sit
	 * in old/management/prm.
	 */
	public static final String CENTER_SYSTEM_107006_URL	             = "/page/ftl/old/management/prm/T107006.ftl";
	
	/**C00082:确认码管理*/
	public static final String CENTER_SYSTEM_107008	             = "";
	public static final String CENTER_SYSTEM_107008_URL	             = "/page/ftl/old/management/prm/T107008.ftl";
	
	/**C00080:系统标识位维护*/
	public static final String CENTER_SYSTEM_10231001 	             = "";
	/**
	 * The template number does not follow the constant here: 10231001 opens T102309.ftl, and
	 * below, 10231201 opens T102311.ftl and 10231601 opens T102315.ftl.
	 */
	public static final String CENTER_SYSTEM_10231001_URL	         = "/page/ftl/old/management/prm/T102309.ftl";	
	
	/**C00090:系统参数维护*/
	public static final String CENTER_SYSTEM_102310	             = "";
	public static final String CENTER_SYSTEM_102310_URL	         = "/page/ftl/old/management/prm/T102310.ftl";
	
	/**C00100:操作员权限增加*/
	public static final String CENTER_SYSTEM_10231201			= "";
	public static final String CENTER_SYSTEM_10231201_URL			= "/page/ftl/old/management/prm/T102311.ftl";
	
	/**C00120:修改操作员登陆信息*/
	public static final String CENTER_SYSTEM_102312	             = "";
	public static final String CENTER_SYSTEM_102312_URL	         = "/page/ftl/old/management/prm/T102312.ftl";
	
	/*C00010\C00011\C00012\C00013\C00030\C00031:描述权限组权限，增加，删除，更新，复制*/
	public static final String CENTER_SYSTEM_107010	             = "";
	/**
	 * A single template serves all of the permission-group actions listed in the comment above.
	 */
	public static final String CENTER_SYSTEM_107010_URL	        ="/page/ftl/old/management/prm/T107010.ftl";

	/**C00060:系数支付密码修改 */
	public static final String CENTER_SYSTEM_10231601			= "";
	public static final String CENTER_SYSTEM_10231601_URL			="/page/ftl/old/management/prm/T102315.ftl";
	
	/**C00110:修改登录密码(C00060)*/
	public static final String CENTER_SYSTEM_102316	             = "";
	public static final String CENTER_SYSTEM_102316_URL	        = "/page/ftl/old/management/prm/T102316.ftl";
	
	/**
	 * The three entries 102204, 102205 and 102206 have no descriptive comment, and their templates
	 * sit directly in old/management rather than in a subfolder.
	 */
	public static final String CENTER_SYSTEM_102204	             = "";
	public static final String CENTER_SYSTEM_102204_URL	         = "/page/ftl/old/management/T102204.ftl";
	
	public static final String CENTER_SYSTEM_102205	             = "";
	public static final String CENTER_SYSTEM_102205_URL	         = "/page/ftl/old/management/T102205.ftl";
	
	public static final String CENTER_SYSTEM_102206	             = "";
	public static final String CENTER_SYSTEM_102206_URL	         = "/page/ftl/old/management/T102206.ftl";
	
	/**419000:添加权限*/
	public static final String CENTER_SYSTEM_904001	             = "";
	/**
	 * The permission pages from 904001 to 904011 use old/management/aut, as do the personal
	 * account pages 102212 to 102215 further down.
	 */
	public static final String CENTER_SYSTEM_904001_URL	         = "/page/ftl/old/management/aut/T904001.ftl";
	
	/**419001:修改权限*/
	public static final String CENTER_SYSTEM_904002	             = "";
	public static final String CENTER_SYSTEM_904002_URL	         = "/page/ftl/old/management/aut/T904002.ftl";
	
	/**419002:删除权限*/
	public static final String CENTER_SYSTEM_90400201			= "";
	/**
	 * For the delete and copy permission pages, the template names keep the full eight-digit
	 * number of the constant.
	 */
	public static final String CENTER_SYSTEM_90400201_URL			= "/page/ftl/old/management/aut/T90400201.ftl";
	
	/**419003:复制权限*/
	public static final String CENTER_SYSTEM_90400202			= "";
	public static final String CENTER_SYSTEM_90400202_URL			= "/page/ftl/old/management/aut/T90400202.ftl";
	
	/**419004:查询权限*/
	public static final String CENTER_SYSTEM_904011	             = "";
	public static final String CENTER_SYSTEM_904011_URL	         = "/page/ftl/old/management/aut/T904011.ftl";
	
	/**2.2.8	C00530: 个人账户增加(10212)*/
	public static final String CENTER_SYSTEM_102212			= "";
	public static final String CENTER_SYSTEM_102212_URL		= "/page/ftl/old/management/aut/T102212.ftl";
	
		
	/**2.2.9   C00550：个人账户列表查询(10214) */
	public static final String CENTER_SYSTEM_102214			= "";
	public static final String CENTER_SYSTEM_102214_URL		= "/page/ftl/old/management/aut/T102214.ftl";
	
	/**2.2.10  C00540：个人账户详情查询(10215)*/
	public static final String CENTER_SYSTEM_102215			= "";
	public static final String CENTER_SYSTEM_102215_URL		= "/page/ftl/old/management/aut/T102215.ftl";
	/*************************************账户管理--C003C01***********************************/
	
	/*-------------------------------账户交易------------------------------------*/
	/**9021 账户余额查询(305901)*/
	public static final String CENTER_SYSTEM_304901	=	"";
	/**
	 * Account transaction pages sit in poperation; the card batch registration pages below use
	 * moperation, and the card type query at 905010 goes back to poperation.
	 */
	public static final String CENTER_SYSTEM_304901_URL	=	"/page/ftl/poperation/T304901.ftl";
	
	/**账户交易-流水账查询(D00040*/
	public static final String CENTER_SYSTEM_201007	=	"";
	public static final String CENTER_SYSTEM_201007_URL	=	"";
	
	/*-------------------------------卡券管理------------------------------------*/
	/**卡类型批量注册(D00060)*/
	public static final String CENTER_SYSTEM_306005	=	"";
	public static final String CENTER_SYSTEM_306005_URL	=	"/page/ftl/moperation/T306005.ftl";	
	
	/**卡类型批量注册详情(D00061)*/
	public static final String CENTER_SYSTEM_30600500	=	"";
	/**
	 * The four batch registration sub-pages extend the 306005 code with 00 to 03, and their
	 * templates use the same numbers.
	 */
	public static final String CENTER_SYSTEM_30600500_URL	=	"/page/ftl/moperation/T30600500.ftl";	
	
	/**卡类型批量注册上传文件(D00062)*/
	public static final String CENTER_SYSTEM_30600501	=	"";
	public static final String CENTER_SYSTEM_30600501_URL	=	"/page/ftl/moperation/T30600501.ftl";	
	
	/**卡类型批量注册异常处理(D00063)*/
	public static final String CENTER_SYSTEM_30600502	=	"";
	public static final String CENTER_SYSTEM_30600502_URL	=	"/page/ftl/moperation/T30600502.ftl";	
	
	/**卡类型批量注册实时检验(D00064)*/
	public static final String CENTER_SYSTEM_30600503	=	"";
	public static final String CENTER_SYSTEM_30600503_URL	=	"/page/ftl/moperation/T30600503.ftl";	
	
	/**卡券类型信息查询修改(9040)*/
	public static final String CENTER_SYSTEM_905010	=	"";
	public static final String CENTER_SYSTEM_905010_URL	=	"/page/ftl/poperation/T905010.ftl";	
	
	
	/**803902_1单位或公司产品免费(B00021)*/
	public static final String CENTER_SYSTEM_803902_1			= "";
	/**
	 * In these four entries the constant name ends in 1URL, 2URL or 3URL with no underscore before
	 * URL. Only 803905_1 puts a leading T on its template name.
	 */
	public static final String CENTER_SYSTEM_803902_1URL		= "/page/ftl/old/account/803902_1.ftl";
	
	/**803902_2单位或公司产品免费查询(B00022)*/
	public static final String CENTER_SYSTEM_803902_2			= "";
	public static final String CENTER_SYSTEM_803902_2URL		= "/page/ftl/old/account/803902_2.ftl";
	
	/**803902_3单位或公司产品免费批量下载(B00023)*/
	public static final String CENTER_SYSTEM_803902_3			= "";
	public static final String CENTER_SYSTEM_803902_3URL		= "/page/ftl/old/account/803902_3.ftl";
	
	/**C07031:单位账户修改*/
	public static final String CENTER_SYSTEM_803905_1	             = "";
	public static final String CENTER_SYSTEM_803905_1URL	         = "/page/ftl/old/account/T803905_1.ftl";
	
	/*************************************账户管理--C003C02***********************************/
	/*-----------------支付账户管理-----------------*/
	
	/**支付账户注册(Q219003)*/
	public static final String CENTER_SYSTEM_993904	=	"";
	/**
	 * The payment account pages use old/account, while the bank card binding pages after them use
	 * virtual.
	 */
	public static final String CENTER_SYSTEM_993904_URL	=	"/page/ftl/old/account/T993904.ftl";	

	/**账户信息查询(ZCFW026)*/
	public static final String CENTER_SYSTEM_802001	=	"";
	public static final String CENTER_SYSTEM_802001_URL	=	"/page/ftl/old/account/T802001.ftl";	

	/**支付账户信息修改(QY160600)*/
	public static final String CENTER_SYSTEM_993905	=	"";
	public static final String CENTER_SYSTEM_993905_URL	=	"/page/ftl/old/account/T993905.ftl";	
	/**支付账户信息停用(Q219008***)*/
	public static final String CENTER_SYSTEM_993903	=	"";
	public static final String CENTER_SYSTEM_993903_URL	=	"/page/ftl/old/account/T993903.ftl";	

	/**账户外部编号维护(Q219005***)*/
	public static final String CENTER_SYSTEM_994005	=	"";
	public static final String CENTER_SYSTEM_994005_URL	=	"/page/ftl/old/account/T994005.ftl";	
	/**账户密码重置(QY160700)*/
	public static final String CENTER_SYSTEM_804009	=	"";
	public static final String CENTER_SYSTEM_804009_URL	=	"/page/ftl/old/account/T804009.ftl";	
	/**查询支付账户绑定的银行卡所有信息(QY01031***)*/
	public static final String CENTER_SYSTEM_806005	=	"";
	public static final String CENTER_SYSTEM_806005_URL	=	"/page/ftl/old/account/T806005.ftl";	
	
	/**9006C8	支付账户绑定信息查询
	 * (QY02090***)--银行卡账户信息维护-银行卡更换*/
	public static final String CENTER_SYSTEM_809002	=	"";
	public static final String CENTER_SYSTEM_809002_URL	=	"/page/ftl/virtual/T809002.ftl";	
	/**9004C6	支付账户绑定信息查询
	 * (QY02070***)--银行卡账户信息维护-银行卡解绑*/
	public static final String CENTER_SYSTEM_809004 = "";
	/**
	 * In this group, the number in the _URL constant's name, the code constant and the template
	 * file do not always match, so trace a page by its template path.
	 */
	public static final String CENTER_SYSTEM_806004_URL	=	"/page/ftl/virtual/T809004.ftl";
	
	/**支付账户绑定信息查询(ZCFW029)--银行卡账户信息维护-银行卡查询*/
	public static final String CENTER_SYSTEM_809006 = "";
	public static final String CENTER_SYSTEM_806006_URL	=	"/page/ftl/virtual/T806006.ftl";
	
	/*************************************************************************
	 *                             业务字段crd_pdt_cfg ->
	 *************************************************************************/
	/**CRD_PDT_CFG.SYS_ID == 0000 */
	public static final String AS_SYSTEM_0000 = "0000";
	/**
	 * This is four-digit and zero-padded like AS_SYSTEM_0000, which the comment above ties to
	 * CRD_PDT_CFG.SYS_ID.
	 */
	public static final String AS_SYSTEM_0001 = "0001";
	
	/**CRD_PDT_CFG.PDT_TYP 系统产品配置表*/
	public static final String AS_SYSTEM_SY0001 = "";

}
