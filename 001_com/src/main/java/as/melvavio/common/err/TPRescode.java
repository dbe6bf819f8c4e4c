package as.melvavio.common.err;

import com.melvavio.common.err.BaseRescode;

/**
 * Response codes held as String constants. Each group has a two-character prefix constant and
 * four-character codes made of the prefix plus two digits, e.g. "OQ" + "05" = "OQ05". Each field
 * is a static final String set from a literal, so javac copies the value into every class that
 * reads it. After changing a value, recompile those classes or they keep the old one. In several
 * groups the declaration order does not follow the numbers, so scan the whole group for its
 * highest value before adding a code.
 */
public class TPRescode extends BaseRescode {
    /**
     * Codes B501 to B526 use this prefix, including constants whose names start with B9_, with
     * CUP_, or with no group marker at all. The next number above the highest is B527.
     */
    public final static String B5_PREFIX = "B5";
    /**
     * These are listed out of numeric order: B504 comes before B503, and B502 appears after B506.
     * Sort by value, not by position, to find a gap or the highest code.
     */
    public final static String B5_BRH_EXISTED_ERROR = "B501";
    public final static String B5_DEL_BRHINFO_ERROR = "B504";
    public final static String B5_UPBRH_INFO_ERROR = "B503";
    public final static String B5_CATCH_BRHINFO = "B505";
    public final static String B5_DELETEBRH_FAILIER = "B506";
    public final static String B5_OPR_EXISTED_ERROR = "B502";
    public final static String B5_UP_BRH_NOTEXISTED_ERROR = "B507";
    public final static String B5_UP_BRH_ZONGHANGEXIT = "B516";
    public final static String B5_CREATE_BRH_BASE_INF_ERROR = "B508";
    /**
     * The B9 in the name does not match the value. This code lies in the B5 range, one after B508
     * above it.
     */
    public final static String B9_BRH_BASEINFO_UPD_ERROR = "B509";
    public final static String B5_CREATE_OPR_BASE_INF_ERROR = "B510";
    public final static String B9_BRH_BASEINFO_GET_ERROR = "B511";
    /**
     * The name has no B5_ marker, yet B512 belongs to the B5 range like its neighbours B513 to
     * B515.
     */
    public final static String DELE_OPR_PWD_ERROR = "B512";
    /**
     * This name differs from UDP_OPR_PWD_ERROR below only by the B5_ marker. The values are
     * distinct, B513 against B514, so pick by name with care.
     */
    public final static String B5_UDP_OPR_PWD_ERROR = "B513";
    public final static String UDP_OPR_PWD_ERROR = "B514";
    public final static String UDP_CHANGE_OPR_PWD_ERROR = "B515";
    public final static String B5_CHANGE_PAR_STATIC = "B518";
    public final static String B5_GET_PAR_STATIC = "B519";
    public final static String B5_UDP_PAR_STATIC = "B520";
    public final static String B5_DEL_PAR_STATIC = "B521";
    /**
     * This is another B9-named B5 code. B517 is declared after B518 to B521, although it comes
     * before them numerically.
     */
    public final static String B9_OPR_BASEINFO_UPD_ERROR = "B517";
    /**
     * The CUP_BRH_ID codes carry no group marker in their names but take B522 to B526, the top of
     * the B5 range.
     */
    public final static String CUP_BRH_ID_EXIST = "B522";
    public final static String CUP_BRH_ID_CREATE_INFO = "B523";
    public final static String CUP_BRH_ID_UPDATE_INFO = "B524";
    public final static String CUP_BRH_ID_DELETE_INFO = "B525";
    public final static String GET_CUP_BRH_ID_INFO = "B526";


    //权限模块
    public final static String AUT = "B4";
    /**
     * The B4 group runs from B400 to B413 with no gaps and starts at suffix 00. The B5, B6 and B7
     * groups here start at 01 or higher.
     */
    public final static String AUT_ERROR = "B400";
    public final static String AUT_PRI_GRP_EXSIT_ID = "B401";
    public final static String AUT_TXN_GRP_SAVE = "B402";
    public final static String AUT_PRI_GRP_DEF_UF = "B403";
    public final static String AUT_PRI_GRP_DEF_DF = "B404";

    public final static String AUT_TXN_GRP_UPDATE = "B405";
    public final static String AUT_PRI_CONF_DELETE = "B406";
    public final static String AUT_ALREADY_USED = "B407";

    public final static String AUT_PRI_GRP_DEF_UPDATE = "B408";
    public final static String AUT_TXN_GRP_EXSIT_ID = "B409";
    public final static String AUT_TXN_SELECT_FAIL = "B410";
    public final static String AUT_PRI_GRP_DEF_INFO = "B411";
    public final static String AUT_PRI_GRP_DEF_UDP = "B412";
    public final static String AUT_PRI_GRP_GET = "B413";

    /**
     * PRM owns the B6 prefix, and its codes are B601 to B606. The constants named B6_ further down
     * use B2 values and are not part of this group.
     */
    public final static String PRM = "B6";
    public final static String PRM_CARD_BIN_EXSIT_ID = "B601";
    public final static String PRM_CARD_BIN_SF = "B602";
    public final static String PRM_CARD_BIN_DF = "B603";
    public final static String PRM_CARD_BIN_UF = "B604";
    public final static String PRM_CST_REST_SF = "B605";
    public final static String PRM_CST_REST_DF = "B606";

    /**
     * The B7 group holds B703 to B708 only; B701 and B702 are not assigned in this class. The
     * highest value, B708, is declared before B706 and B707.
     */
    public final static String SER = "B7";
    //交易商户添加
    public final static String CST_TRANS_SERVER_ADD = "B703";
    public final static String CST_TRANS_SERVER_UDP = "B704";
    public final static String CST_TRANS_SERVER_DEL = "B705";
    public final static String CST_TRANS_SERVER_EXIT = "B708";
    //交易商户配置资料复制
    public final static String TBL_CHILD_INF_UDP = "B706";
    /**
     * B707 is the last B7 code declared, but B708 is the largest.
     */
    public final static String CST_MON_TRANS_DTL_ADD = "B707";

    /**
     * @fun F0 文件压缩加密模块
     */
    public final static String F0 = "F0";
    /**
     * @fun F0_TYPE_ERROR 类型应该是文件压缩
     */
    public final static String F0_TYPE_ERROR = "F001";
    /**
     * @fun F0_UNKNOW_ERROR 未知错误
     */
    public final static String F0_UNKNOW_ERROR = "F002";
    /**
     * @fun F0_NULL_CONTENT_ERROR 内容为空
     */
    public final static String F0_NULL_CONTENT_ERROR = "F003";

    /**
     * @fun ORG_QUOTA 机构额度模块
     */
    public final static String ORG_QUOTA = "OQ";
    /**
     * @fun GET_ALL_ORG_QUOTAINFO 获取所有机构额度信息
     */
    public final static String GET_ALL_ORG_QUOTAINFO = "OQ00";

    /**
     * @fun INT_ONE_ORG_QUOTAINFO 初始化单个机构额度信息
     */
    public final static String INT_ONE_ORG_QUOTAINFO = "OQ01";
    /**
     * @fun GET_ONE_ORG_QUOTAINFO 获取单个机构额度信息
     */
    public final static String GET_ONE_ORG_QUOTAINFO = "OQ02";
    /**
     * @fun UPD_ONE_ORG_QUOTAINFO 修改单个机构额度信息
     */
    public final static String UPD_ONE_ORG_QUOTAINFO = "OQ03";

    /**
     * @fun BRH_ORG_QUTO_INFO 获取分支机构参数信息
     */
    public final static String BRH_ORG_QUTO_INFO = "OQ04";

    /**
     * @fun CREATE_TBL_SYSDIC_INFO 新增TBL_SYSDIC系统数据表信息
     */
    public final static String CREATE_TBL_SYSDIC_INFO = "OQ05";

    /**
     * @fun UPDATE_TBL_SYSDIC_INFO 更新TBL_SYSDIC系统数据表信息
     */
    public final static String UPDATE_TBL_SYSDIC_INFO = "OQ06";

    /**
     * @fun DELETE_TBL_SYSDIC_INFO 删除TBL_SYSDIC系统数据表信息
     */
    public final static String DELETE_TBL_SYSDIC_INFO = "OQ07";
    /**
     * @fun CREATE_CST_BANK_ZONE_ONLINE 在线支付组织机构新增信息
     */
    public final static String CREATE_CST_BANK_ZONE_ONLINE = "OQ08";
    /**
     * @fun UPDATE_CST_BANK_ZONE_ONLINE 在线支付组织机构修改信息
     */
    public final static String UPDATE_CST_BANK_ZONE_ONLINE = "OQ09";

    /**
     * @fun DELETE_CST_BANK_ZONE_ONLINE 在线支付组织机构删除信息
     */
    public final static String DELETE_CST_BANK_ZONE_ONLINE = "OQ10";

    /**
     * @fun CREATE_CST_MER_ACCT 商户结算信息新增
     */
    public final static String CREATE_CST_MER_ACCT = "OQ11";

    /**
     * @fun UPDATE_CST_MER_ACCT 商户结算信息修改
     */
    public final static String UPDATE_CST_MER_ACCT = "OQ12";
    /**
     * @fun DELETE_CST_MER_ACCT 商户结算信息删除
     */
    public final static String DELETE_CST_MER_ACCT = "OQ13";

    /**
     * @fun CREATE_CST_MER_INFO_CARD 商户公贷记卡属性新增
     */
    public final static String CREATE_CST_MER_INFO_CARD = "OQ14";

    /**
     * @fun update_CST_MER_INFO_CARD 商户公贷记卡属性修改
     */
    public final static String update_CST_MER_INFO_CARD = "OQ15";

    /**
     * @fun DELETE_CST_MER_INFO_CARD 商户公贷记卡属性删除
     */
    public final static String DELETE_CST_MER_INFO_CARD = "OQ16";

    /**
     * @fun CREATE_CST_CARD_BRANCH 商户银行属性新增
     */
    public final static String CREATE_CST_CARD_BRANCH = "OQ17";
    /**
     * @fun UPDATE_CST_CARD_BRANCH 商户银行属性修改
     */
    public final static String UPDATE_CST_CARD_BRANCH = "OQ18";
    /**
     * @fun DELETE_CST_CARD_BRANCH 商户所属机构删除
     */
    public final static String DELETE_CST_CARD_BRANCH = "OQ19";

    /**
     * @fun CREATE_CST_FEE_BRANCH_ADD 商户所属机构费率新增
     */
    public final static String CREATE_CST_FEE_BRANCH_ADD = "OQ20";
    /**
     * @fun CREATE_CST_FEE_BRANCH_UDP 商户所属机构费率更新
     */
    public final static String CREATE_CST_FEE_BRANCH_UDP = "OQ21";

    /**
     * @fun CREATE_CST_FEE_BRANCH_DEL 商户所属机构费率删除
     */
    public final static String CREATE_CST_FEE_BRANCH_DEL = "OQ22";

    /**
     * @fun CREATE_CST_FEE_CARD_ADD 商户贷记卡费率新增
     */
    public final static String CREATE_CST_FEE_CARD_ADD = "OQ23";

    /**
     * @fun CREATE_CST_FEE_CARD_UDP 商户贷记卡费率更新
     */
    public final static String CREATE_CST_FEE_CARD_UDP = "OQ24";

    /**
     * @fun CREATE_CST_FEE_CARD_DEL 商户贷记卡费率删除
     */
    public final static String CREATE_CST_FEE_CARD_DEL = "OQ25";

    /**
     * @fun CREATE_TBL_CARD_INFO_RMB_ADD 缺省费率账号新增
     */
    public final static String CREATE_TBL_CARD_INFO_RMB_ADD = "OQ26";
    /**
     * @fun CREATE_TBL_CARD_INFO_RMB_UDP 缺省费率账号更新
     */
    public final static String CREATE_TBL_CARD_INFO_RMB_UDP = "OQ27";
    /**
     * @fun CREATE_TBL_CARD_INFO_RMB_DEL 缺省费率账号删除
     */
    public final static String CREATE_TBL_CARD_INFO_RMB_DEL = "OQ28";
    /**
     * @fun CREATE_TBL_CARD_INFO_RMB_GET 缺省费率账号获取
     */
    public final static String CREATE_TBL_CARD_INFO_RMB_GET = "OQ29";

    /**
     * @fun CST_BANK_ZONE_ADD 在线组织机构新增
     */
    public final static String CST_BANK_ZONE_ADD = "OQ30";
    /**
     * @fun CST_BANK_ZONE_UDP 在线组织机构修改
     */
    public final static String CST_BANK_ZONE_UDP = "OQ31";
    /**
     * @fun CST_BANK_ZONE_DTL 在线组织机构删除
     */
    public final static String CST_BANK_ZONE_DTL = "OQ32";

    /**
     * @fun CST_BANK_ZONE_EXIT 在线组织机构存在
     */
    public final static String CST_BANK_ZONE_EXIT = "OQ33";

    /**
     * @fun CST_BRH_CUP_INF_ADD 内部机构新增
     */
    public final static String CST_BRH_CUP_INF_ADD = "OQ34";
    /**
     * @fun CST_BRH_CUP_INF_UDP 内部机构修改
     */
    public final static String CST_BRH_CUP_INF_UDP = "OQ35";
    /**
     * @fun CST_BRH_CUP_INF_DTL 内部机构删除
     */
    public final static String CST_BRH_CUP_INF_DTL = "OQ36";

    /**
     * @fun CST_BRH_CUP_INF_EXIT 内部机构存在
     */
    public final static String CST_BRH_CUP_INF_EXIT = "OQ37";

    /**
     * @fun CST_BANK_LOCA_ADD 组织机构系统号新增
     */
    public final static String CST_BANK_LOCA_ADD = "OQ38";
    /**
     * @fun CST_BANK_LOCA_UDP 组织机构系统号修改
     */
    public final static String CST_BANK_LOCA_UDP = "OQ39";
    /**
     * @fun CST_BANK_LOCA_DEL 组织机构系统号删除
     */
    public final static String CST_BANK_LOCA_DEL = "OQ40";


    /**
     * @fun CREATE_CST_BANK_ZONE_ONLINE_EXIT 在线组转机构存在
     */
    public final static String CREATE_CST_BANK_ZONE_ONLINE_EXIT = "OQ42";
    /**
     * @fun CREATE_CST_BANK_ZONE 在线组转机构
     */
    public final static String CREATE_CST_BANK_ZONE = "OQ43";
    /**
     * @fun UPDATE_CST_BANK_ZONE 在线组转机构修改
     */
    public final static String UPDATE_CST_BANK_ZONE = "OQ44";
    /**
     * @fun DELETE_CST_BANK_ZONE 在线组转机构删除
     */
    public final static String DELETE_CST_BANK_ZONE = "OQ45";
    /**
     * @fun DELETE_CST_BANK_ZONE_EXIT 在线组转机构是否存在
     */
    public final static String DELETE_CST_BANK_ZONE_EXIT = "OQ46";
    /**
     * @fun CODE_EXIT 组织机构统一代码是否存在
     */
    public final static String CODE_EXIT = "OQ41";
    /**
     * @fun TBL_VERSION_ADD 资料版本新增
     */
    public final static String TBL_VERSION_ADD = "OQ47";
    /**
     * @fun TBL_VERSION_UDP 资料版本修改
     */
    public final static String TBL_VERSION_UDP = "OQ48";
    /**
     * @fun TBL_VERSION_DEL 资料版本删除
     */
    public final static String TBL_VERSION_DEL = "OQ49";


    /**
     * @fun TEM_ER 模板资料模块
     */
    public final static String TEM_ER = "TE";
    /**
     * @fun GET_ALL_TBLERRMISSIONINFO 获取所有模板信息
     */
    public final static String GET_ALL_TBLERRMISSIONINFO = "TE00";

    /**
     * @fun INT_ONE_BLERRMISSIONINFO 初始化单个模板信息
     */
    public final static String INT_ONE_BLERRMISSIONINFO = "TE01";
    /**
     * @fun GET_ONE_BLERRMISSIONINFO 获取单个模板信息
     */
    public final static String GET_ONE_BLERRMISSIONINFO = "TE02";
    /**
     * @fun UPD_ONE_BLERRMISSIONINFO 修改单个模板信息
     */
    public final static String UPD_ONE_BLERRMISSIONINFO = "TE03";
    /**
     * @fun CREATE_FILE_ERR 生成文件错误
     */
    public final static String CREATE_FILE_ERR = "TE08";

    /**
     * @fun MONITOR_DELETE 监控资料删除信息
     */
    public final static String MONITOR_DELETE = "TE04";
    /**
     * @fun MONITOR_UPDATE 监控资料更新信息
     */
    public final static String MONITOR_UPDATE = "TE05";
    /**
     * @fun MONITOR_SAVE 监控资料保存信息
     */
    public final static String MONITOR_SAVE = "TE06";
    /**
     * @fun GET_MONITOR_INFO 监控资料获取信息
     */
    public final static String GET_MONITOR_INFO = "TE07";
    /**
     * @fun B6_PREFIX 账务运行参数错误模块前缀
     */
    public final static String B6_PREFIX = "B2";
    /**
     * @fun B6_BRH_ADD_INFO 账务运行参数错误模块
     */
    public final static String B6_BRH_ADD_INFO = "B201";

    /**
     * @fun B6_GET_INF_INS_INF_INFO 账务运行参数错误模块查询清算机构信息
     */
    public final static String B6_GET_INF_INS_INF_INFO = "B202";
    /**
     * @fun B6_UDP_INF_INS_INF 账务运行参数错误模块修改清算机构信息
     */
    public final static String B6_UDP_INF_INS_INF = "B203";
    /**
     * @fun B6_DEL_INF_INS_INF 账务运行参数错误模块删除清算机构
     */
    public final static String B6_DEL_INF_INS_INF = "B204";
    /**
     * @fun B6_GET_UP_INS_INF_ID_CD 清算机构识别码是否存在
     */
    public final static String B6_GET_UP_INS_INF_ID_CD = "B209";

    /**
     * @fun B6_SETTLE_ACCT_ADD_INFO 账务运行参数错误模块添加清算账户
     */
    public final static String B6_SETTLE_ACCT_ADD_INFO = "B205";

    /**
     * @fun B6_GET_SETTLE_ACCT_INFO 账务运行参数错误模块获取清算账户
     */
    public final static String B6_GET_SETTLE_ACCT_INFO = "B206";

    /**
     * @fun B6_UDP_SETTLE_ACCT 账务运行参数错误模块修改清算账户
     */
    public final static String B6_UDP_SETTLE_ACCT = "B207";

    /**
     * @fun B6_DEL_SETTLE_ACCT 账务运行参数错误模块删除清算账户
     */
    public final static String B6_DEL_SETTLE_ACCT = "B208";

    /**
     * @fun B6_TRANS_ID_CONV_ADD 账务运行参数错误模块交易代码新增
     */
    public final static String B6_TRANS_ID_CONV_ADD = "B210";

    /**
     * @fun B6_TRANS_ID_CONV_UPD 账务运行参数错误模块交易代码修改
     */
    public final static String B6_TRANS_ID_CONV_UPD = "B211";

    /**
     * @fun B6_TRANS_ID_CONV_DEL 账务运行参数错误模块交易代码删除
     */
    public final static String B6_TRANS_ID_CONV_DEL = "B212";

    /**
     * @fun B6_TRANS_ID_CONV_EXIT 账务运行参数错误模块交易代码是否存在
     */
    public final static String B6_TRANS_ID_CONV_EXIT = "B219";

    /**
     * @fun B6_TRANS_ID_ADD 账务运行参数错误模块业务模式交易配置新增
     */
    public final static String B6_TRANS_ID_ADD = "B213";

    /**
     * @fun B6_TRANS_ID_UPD 账务运行参数错误模块业务模式交易配置修改
     */
    public final static String B6_TRANS_ID_UPD = "B214";

    /**
     * @fun B6_TRANS_ID_DEL 账务运行参数错误模块业务模式交易配置删除
     */
    public final static String B6_TRANS_ID_DEL = "B215";

    /**
     * @fun B6_TRANS_ID_EXIT 账务运行参数错误模块业务模式交易配置是否存在
     */
    public final static String B6_TRANS_ID_EXIT = "B220";

    /**
     * @fun B6_TRANS_ID_DET_ADD 账务运行参数错误模块交易详细配置新增
     */
    public final static String B6_TRANS_ID_DET_ADD = "B216";

    /**
     * @fun B6_TRANS_ID_DET_UPD 账务运行参数错误模块交易详细配置修改
     */
    public final static String B6_TRANS_ID_DET_UPD = "B217";

    /**
     * @fun B6_TRANS_ID_DET_DTL 账务运行参数错误模块交易详细配置删除
     */
    public final static String B6_TRANS_ID_DET_DTL = "B218";

    /**
     * @fun B6_TRANS_ID_DET_EXIT 账务运行参数错误模块交易详细配置是否存在
     */
    public final static String B6_TRANS_ID_DET_EXIT = "B221";

    /*************************渠道***************/

    /**
     * @fun TBL_CHNL 渠道
     */
    public final static String TBL_CHNL = "TC";
    /**
     * @fun TBL_CHNL_DELETE 标识删除错误
     */
    public final static String TBL_CHNL_DELETE = "TC01";
    /**
     * @fun TBL_CHNL_UPDATE 更新对象失败
     */
    public final static String TBL_CHNL_UPDATE = "TC02";
    /**
     * @fun TBL_CHNL_SAVE 创建对象保存失败
     */
    public final static String TBL_CHNL_SAVE = "TC03";
    /**
     * @fun TBL_CHNL_GET 查询对象失败
     */
    public final static String TBL_CHNL_GET = "TC04";
    /**
     * @fun TBL_CHNL_GETALL 获取所有对象信息出错
     */
    public final static String TBL_CHNL_GETALL = "TC05";

    /**
     * @fun TBL_TERM 终端
     */
    public final static String TBL_TERM = "TT";
    /**
     * @fun TBL_TERM_DELETE 标识删除错误
     */
    public final static String TBL_TERM_DELETE = "TT01";
    /**
     * @fun TBL_TERM_UPDATE 更新对象失败
     */
    public final static String TBL_TERM_UPDATE = "TT02";
    /**
     * @fun TBL_TERM_SAVE 创建对象保存失败
     */
    public final static String TBL_TERM_SAVE = "TT03";
    /**
     * @fun TBL_TERM_GET 查询对象失败
     */
    public final static String TBL_TERM_GET = "TT04";
    /**
     * @fun TBL_TERM_EXIST 终端号是否存在
     */
    public final static String TBL_TERM_EXIST = "TT05";

    /**
     * @fun TBL_ARITH 算法
     */
    public final static String TBL_ARITH = "TA";
    /**
     * @fun TBL_ARITH_SAVE1 保存对象失败
     */
    public final static String TBL_ARITH_SAVE1 = "TA01";
    /**
     * @fun TBL_ARITH_SAVE2 保存对象失败
     */
    public final static String TBL_ARITH_SAVE2 = "TA02";
    /**
     * @fun TBL_ARITH_SAVE3 保存对象失败
     */
    public final static String TBL_ARITH_SAVE3 = "TA03";
    /**
     * @fun TBL_ARITH_UPDATE 更新对象失败
     */
    public final static String TBL_ARITH_UPDATE = "TA04";

    /**
     * @fun TBL_ARITH_SELECT 查询对象失败
     */
    public final static String TBL_ARITH_SELECT = "TA05";

    /**
     * @fun TBL_IN 密码机
     */
    public final static String TBL_IN = "TI";
    /**
     * @fun TBL_IN_DELETE 标识删除错误
     */
    public final static String TBL_IN_DELETE = "TI01";
    /**
     * @fun TBL_IN_UPDATE 更新对象失败
     */
    public final static String TBL_IN_UPDATE = "TI02";
    /**
     * @fun TBL_IN_SAVE 创建对象保存失败
     */
    public final static String TBL_IN_SAVE = "TI03";
    /**
     * @fun TBL_IN_GET 查询对象失败
     */
    public final static String TBL_IN_GET = "TI04";

    /**
     * @fun TBL_IN_EXSIT 对象已存在
     */
    public final static String TBL_IN_EXSIT = "TI05";

    /**
     * @fun TBL_TG TG
     */
    public final static String TBL_TG = "TG";
    /**
     * @fun TBL_TG_EXSIT ID不唯一
     */
    public final static String TBL_TG_EXSIT = "TG01";
    /**
     * @fun TBL_TG_SAVE TG保存
     */
    public final static String TBL_TG_SAVE = "TG02";
    /**
     * @fun TBL_TG_DELETE TG删除
     */
    public final static String TBL_TG_DELETE = "TG03";
    /**
     * @fun TBL_TG_NOEXSIT TG不存在
     */
    public final static String TBL_TG_NOEXSIT = "TG04";
    /**
     * @fun TBL_TG_UPDATE TG修改
     */
    public final static String TBL_TG_UPDATE = "TG05";
    /**
     * @fun TBL_TG_LIST TG获取列表
     */
    public final static String TBL_TG_LIST = "TG06";
    /**
     * @fun TBL_TG_GET TG获取
     */
    public final static String TBL_TG_GET = "TG07";
    /**
     * @fun TBL_TG_EXIT TG么认不能重复
     */
    public final static String TBL_TG_EXIT = "TG08";
    /**
     * The RE prefix also covers the TBL_INF_XFT_PAY codes RE02 to RE06, whose names do not mention
     * it. RE01 is the only code named after RPT_ERRCODE.
     */
    public final static String RPT_ERRCODE = "RE";
    /**
     * No prefix constant in this class matches FU, and FU appears only in this one code.
     */
    public final static String FILE_UPLOAD = "FU00";
    /**
     * This code is four letters with no digits. Unlike the numbered codes, its first two
     * characters, TS, match no prefix constant here, so the prefix-plus-number split does not
     * apply to it.
     */
    public final static String TBL_SIGN_FAIL = "TSFL";
    public final static String RPT_ERRCODE_GETADJSTA = "RE01";

    /**
     * These are declared in the order add, delete, exists, update, get, which matches RE02 to RE06
     * exactly. The next free RE number is RE07.
     */
    public final static String  TBL_INF_XFT_PAY_ADD = "RE02";

    public final static String  TBL_INF_XFT_PAY_DELETE = "RE03";

    public final static String  TBL_INF_XFT_PAY_EXSIT = "RE04";
    public final static String  TBL_INF_XFT_PAY_UPDATE = "RE05";
    public final static String  TBL_INF_XFT_PAY_GET = "RE06";

    public final static String  TBL_INF_TERM_INF_ADD = "TI01";
    public final static String  TBL_INF_TERM_INF_UDP = "TI02";

    /**
     * Like TSFL, this code and PAFL and MDFL below are four letters ending in FL rather than a
     * prefix plus two digits. MA, PA and MD are not prefix constants in this class.
     */
    public final static String TBL_INF_MCHNT_INF_ADD = "MAFL";

    public final static  String TBL_INF_PAY_ADD="PAFL";

    public final static String TBL_INF_MCHNT_INF_DEL = "MDFL";

    /**
     * The PO group runs from PO00 to PO84 with no gaps, 85 codes in all. The two-digit suffix
     * leaves PO85 to PO99, 15 codes, before a third digit would break the four-character width the
     * numbered codes share.
     */
    public final static String TBL_EPOSP = "PO";
    /**
     * @fun TBL_PPT_MSG_ADD 精灵配置新增
     */
    public final static String  TBL_PPT_MSG_ADD = "PO00";
    /**
     * @fun TBL_PPT_MSG_INF 精灵配置新增存在
     */
    public final static String  TBL_PPT_MSG_INF = "PO01";
    /**
     * @fun TBL_PPT_MSG_UDP 精灵配置修改
     */
    public final static String  TBL_PPT_MSG_UDP = "PO02";
    /**
     * @fun TBL_PPT_MSG_GET 精灵配置获取
     */
    public final static String  TBL_PPT_MSG_GET = "PO03";
    /**
     * @fun TBL_MCH_DTL_ADD 商户配置新增
     */
    public final static String  TBL_MCH_DTL_ADD = "PO04";
    /**
     * @fun TBL_MCH_DTL_INF 商户配置新增存在
     */
    public final static String  TBL_MCH_DTL_INF = "PO05";
    /**
     * @fun TBL_MCH_DTL_UDP 商户配置修改
     */
    public final static String  TBL_MCH_DTL_UDP = "PO06";
    /**
     * @fun TBL_MCH_DTL_GET 商户配置获取
     */
    public final static String  TBL_MCH_DTL_GET = "PO07";
    /**
     * @fun TBL_MCH_DTL_DEL 商户配置删除
     */
    public final static String  TBL_MCH_DTL_DEL = "PO08";
    /**
     * @fun TBL_FRIST_PAG_ADD 首页APP信息新增
     */
    public final static String  TBL_FRIST_PAG_ADD = "PO09";
    /**
     * @fun TBL_FRIST_PAG_INF 首页APP信息存在
     */
    public final static String  TBL_FRIST_PAG_INF = "PO10";
    /**
     * @fun TBL_FRIST_PAG_UDP 首页APP信息修改
     */
    public final static String  TBL_FRIST_PAG_UDP = "PO11";
    /**
     * @fun TBL_FRIST_PAG_GET 首页APP信息获取
     */
    public final static String  TBL_FRIST_PAG_GET = "PO12";
    /**
     * @fun TBL_FRIST_PAG_DEL 首页APP信息删除
     */
    public final static String  TBL_FRIST_PAG_DEL = "PO13";
    /**
     * @fun CST_FEE_CFG_ADD 商户贷记卡费率配置新增
     */
    public final static String  CST_FEE_CFG_ADD = "PO14";
    /**
     * @fun CST_FEE_CFG_INF 商户贷记卡费率配置存在
     */
    public final static String  CST_FEE_CFG_INF = "PO15";
    /**
     * @fun CST_FEE_CFG_UDP 商户贷记卡费率配置修改
     */
    public final static String  CST_FEE_CFG_UDP = "PO16";
    /**
     * @fun CST_FEE_CFG_GET 商户贷记卡费率配置获取
     */
    public final static String  CST_FEE_CFG_GET = "PO17";
    /**
     * @fun CST_FEE_CFG_DEL 商户贷记卡费率配置删除
     */
    public final static String  CST_FEE_CFG_DEL = "PO18";
    /**
     * @fun TBL_CARD_BIN_ADD BIN卡配置参数新增
     */
    public final static String  TBL_CARD_BIN_ADD = "PO19";
    /**
     * @fun TBL_CARD_BIN_INF BIN卡配置参数存在
     */
    public final static String  TBL_CARD_BIN_INF = "PO20";
    /**
     * @fun TBL_CARD_BIN_UDP BIN卡配置参数修改
     */
    public final static String  TBL_CARD_BIN_UDP = "PO21";
    /**
     * @fun TBL_CARD_BIN_GET BIN卡配置参数获取
     */
    public final static String  TBL_CARD_BIN_GET = "PO22";
    /**
     * @fun TBL_CARD_BIN_DEL BIN卡配置参数删除
     */
    public final static String  TBL_CARD_BIN_DEL = "PO23";
    /**
     * @fun TBL_VER_MNG_ADD 版本管理新增
     */
    public final static String  TBL_VER_MNG_ADD = "PO24";
    /**
     * @fun TBL_VER_MNG_INF 版本管理存在
     */
    public final static String  TBL_VER_MNG_INF = "PO25";
    /**
     * @fun TBL_VER_MNG_UDP 版本管理修改
     */
    public final static String  TBL_VER_MNG_UDP = "PO26";
    /**
     * @fun TBL_VER_MNG_GET 版本管理获取
     */
    public final static String  TBL_VER_MNG_GET = "PO27";
    /**
     * @fun TBL_VER_MNG_DEL 版本管理删除
     */
    public final static String  TBL_VER_MNG_DEL = "PO28";
    /**
     * @fun TBL_TERM_CFG_ADD 终端配置进件参数新增
     */
    public final static String  TBL_TERM_CFG_ADD = "PO29";
    /**
     * @fun TBL_TERM_CFG_INF 终端配置进件参数存在
     */
    public final static String  TBL_TERM_CFG_INF = "PO30";
    /**
     * @fun TBL_TERM_CFG_UDP 终端配置进件参数修改
     */
    public final static String  TBL_TERM_CFG_UDP = "PO31";
    /**
     * @fun TBL_TERM_CFG_GET 终端配置进件参数获取
     */
    public final static String  TBL_TERM_CFG_GET = "PO32";
    /**
     * @fun TBL_TERM_CFG_DEL 终端配置进件参数删除
     */
    public final static String  TBL_TERM_CFG_DEL = "PO33";
    /**
     * @fun TBL_PRT_MSG_ADD 打印打印配置新增
     */
    public final static String  TBL_PRT_MSG_ADD = "PO34";
    /**
     * @fun TBL_PRT_MSG_INF 打印打印配置存在
     */
    public final static String  TBL_PRT_MSG_INF = "PO35";
    /**
     * @fun TBL_PRT_MSG_UDP 打印打印配置修改
     */
    public final static String  TBL_PRT_MSG_UDP = "PO36";
    /**
     * @fun TBL_PRT_MSG_GET 打印打印配置获取
     */
    public final static String  TBL_PRT_MSG_GET = "PO37";
    /**
     * @fun TBL_MCH_TYPE_ADD 进件商户类型表新增
     */
    public final static String  TBL_MCH_TYPE_ADD = "PO38";
    /**
     * @fun TBL_MCH_TYPE_INF 进件商户类型表存在
     */
    public final static String  TBL_MCH_TYPE_INF = "PO39";
    /**
     * @fun TBL_MCH_TYPE_UDP 进件商户类型表修改
     */
    public final static String  TBL_MCH_TYPE_UDP = "PO40";
    /**
     * @fun TBL_MCH_TYPE_GET 进件商户类型表获取
     */
    public final static String  TBL_MCH_TYPE_GET = "PO41";
    /**
     * @fun TBL_MCH_TYPE_DEL 进件商户类型表删除
     */
    public final static String  TBL_MCH_TYPE_DEL = "PO42";
    /**
     * @fun TBL_LINE_CFG_ADD 联机参数配置新增
     */
    public final static String  TBL_LINE_CFG_ADD = "PO43";
    /**
     * @fun TBL_LINE_CFG_INF 联机参数配置存在
     */
    public final static String  TBL_LINE_CFG_INF = "PO44";
    /**
     * @fun TBL_LINE_CFG_UDP 联机参数配置修改
     */
    public final static String  TBL_LINE_CFG_UDP = "PO45";
    /**
     * @fun TBL_LINE_CFG_GET 联机参数配置获取
     */
    public final static String  TBL_LINE_CFG_GET = "PO46";
    /**
     * @fun TBL_LINE_CFG_DEL 联机参数配置删除
     */
    public final static String  TBL_LINE_CFG_DEL = "PO47";
    /**
     * @fun TBL_REMIT_ACCT_ADD 电查划款账户表新增
     */
    public final static String  TBL_REMIT_ACCT_ADD = "PO48";
    /**
     * @fun TBL_REMIT_ACCT_INF 电查划款账户表存在
     */
    public final static String  TBL_REMIT_ACCT_INF = "PO49";
    /**
     * @fun TBL_REMIT_ACCT_UDP 电查划款账户表修改
     */
    public final static String  TBL_REMIT_ACCT_UDP = "PO50";
    /**
     * @fun TBL_REMIT_ACCT_GET 电查划款账户表获取
     */
    public final static String  TBL_REMIT_ACCT_GET = "PO51";
    /**
     * @fun TBL_REMIT_ACCT_DEL 电查划款账户表删除
     */
    public final static String  TBL_REMIT_ACCT_DEL = "PO52";
    /**
     * @fun TBL_TERM_TXN_ADD 终端业务配置新增
     */
    public final static String  TBL_TERM_TXN_ADD = "PO53";
    /**
     * @fun TBL_TERM_TXN_INF 终端业务配置存在
     */
    public final static String  TBL_TERM_TXN_INF = "PO54";
    /**
     * @fun TBL_TERM_TXN_UDP 终端业务配置修改
     */
    public final static String  TBL_TERM_TXN_UDP = "PO55";
    /**
     * @fun TBL_TERM_TXN_GET 终端业务配置获取
     */
    public final static String  TBL_TERM_TXN_GET = "PO56";
    /**
     * @fun TBL_TERM_TXN_DEL 终端业务配置删除
     */
    public final static String  TBL_TERM_TXN_DEL = "PO57";
    /**
     * @fun TBL_CTI_STATE_ADD POS的CTI状态管理新增
     */
    public final static String  TBL_CTI_STATE_ADD = "PO58";
    /**
     * @fun TBL_CTI_STATE_INF POS的CTI状态管理存在
     */
    public final static String  TBL_CTI_STATE_INF = "PO59";
    /**
     * @fun TBL_CTI_STATE_UDP POS的CTI状态管理修改
     */
    public final static String  TBL_CTI_STATE_UDP = "PO60";
    /**
     * @fun TBL_CTI_STATE_GET POS的CTI状态管理获取
     */
    public final static String  TBL_CTI_STATE_GET = "PO61";
    /**
     * @fun TBL_CTI_STATE_DEL POS的CTI状态管理删除
     */
    public final static String  TBL_CTI_STATE_DEL = "PO62";
    /**
     * @fun TBL_RSP_MSG_ADD 响应消息配置新增
     */
    public final static String  TBL_RSP_MSG_ADD = "PO63";
    /**
     * @fun TBL_RSP_MSG_INF 响应消息配置存在
     */
    public final static String  TBL_RSP_MSG_INF = "PO64";
    /**
     * @fun TBL_RSP_MSG_UDP 响应消息配置修改
     */
    public final static String  TBL_RSP_MSG_UDP = "PO65";
    /**
     * @fun TBL_RSP_MSG_GET 响应消息配置获取
     */
    public final static String  TBL_RSP_MSG_GET = "PO66";
    /**
     * @fun TBL_RSP_MSG_DEL 响应消息配置删除
     */
    public final static String  TBL_RSP_MSG_DEL = "PO67";
    /**
     * @fun TBL_TXN_CFG_ADD Pos知识库配置参数新增
     */
    public final static String  TBL_TXN_CFG_ADD = "PO68";
    /**
     * @fun TBL_TXN_CFG_INF Pos知识库配置参数存在
     */
    public final static String  TBL_TXN_CFG_INF = "PO69";
    /**
     * @fun TBL_TXN_CFG_UDP Pos知识库配置参数修改
     */
    public final static String  TBL_TXN_CFG_UDP = "PO70";
    /**
     * @fun TBL_TXN_CFG_GET Pos知识库配置参数获取
     */
    public final static String  TBL_TXN_CFG_GET = "PO71";
    /**
     * @fun TBL_MENU_MSG_ADD 菜单资料配置新增
     */
    public final static String  TBL_MENU_MSG_ADD = "PO72";
    /**
     * @fun TBL_MENU_MSG_INF 菜单资料配置存在
     */
    public final static String  TBL_MENU_MSG_INF = "PO73";
    /**
     * @fun TBL_MENU_MSG_UDP 菜单资料配置修改
     */
    public final static String  TBL_MENU_MSG_UDP = "PO74";
    /**
     * @fun TBL_MENU_MSG_GET 菜单资料配置获取
     */
    public final static String  TBL_MENU_MSG_GET = "PO75";
    /**
     * @fun TBL_TXN_CFG_DSP_ADD 自定义菜单管理配置新增
     */
    public final static String  TBL_TXN_CFG_DSP_ADD = "PO76";
    /**
     * @fun TBL_TXN_CFG_DSP_INF 自定义菜单管理配置存在
     */
    public final static String  TBL_TXN_CFG_DSP_INF = "PO77";
    /**
     * @fun TBL_TXN_CFG_DSP_UDP 自定义菜单管理配置修改
     */
    public final static String  TBL_TXN_CFG_DSP_UDP = "PO78";
    /**
     * @fun TBL_TXN_CFG_DSP_GET 自定义菜单管理配置获取
     */
    public final static String  TBL_TXN_CFG_DSP_GET = "PO79";
    /**
     * @fun CST_DISC_INFO_ADD 终端优惠参数新增
     */
    public final static String  CST_DISC_INFO_ADD = "PO80";
    /**
     * @fun CST_DISC_INFO_EXIST 终端优惠参数存在
     */
    public final static String  CST_DISC_INFO_EXIST = "PO81";
    /**
     * @fun CST_DISC_INFO_UDP 终端优惠参数修改
     */
    public final static String  CST_DISC_INFO_UDP = "PO82";
    /**
     * @fun CST_DISC_INFO_GET 终端优惠参数获取
     */
    public final static String  CST_DISC_INFO_GET = "PO83";
    /**
     * @fun CST_DISC_INFO_DEL 终端优惠参数删除
     */
    public final static String CST_DISC_INFO_DEL = "PO84";

    /**
     * CO01 to CO21 are consecutive. CO17 to CO20 repeat the descriptions given for CO02 to CO05
     * but are separate values, so choose by constant name, not by description.
     */
    public final static String TBL_TXN_CODE = "CO";
    /**
     * @fun TBL_TXN_CODE_GET 查询交易码
     */
    public final static String TBL_TXN_CODE_GET = "CO01";
    /**
     * @fun TBL_TXN_CODE_AUT_ADD 分交易码权限添加
     */
    public final static String TBL_TXN_CODE_AUT_ADD = "CO02";
    /**
     * @fun TBL_TXN_CODE_AUT_UPD 分交易码权限更新
     */
    public final static String TBL_TXN_CODE_AUT_UPD = "CO03";
    /**
     * @fun TBL_TXN_CODE_AUT_DEL 分交易码权限删除
     */
    public final static String TBL_TXN_CODE_AUT_DEL = "CO04";
    /**
     * @fun TBL_TXN_CODE_AUT_GET 分交易码权限查询
     */
    public final static String TBL_TXN_CODE_AUT_GET = "CO05";
    /**
     * @fun TBL_TXN_CODE_AUT_EXIT 分机构权限标识不能重复
     */
    public final static String TBL_TXN_CODE_AUT_EXIT = "CO06";
    /**
     * @fun TBL_TXN_CODE_AUTDESP_ADD 交易限制权限管限增
     */
    public final static String TBL_TXN_CODE_AUTDESP_ADD = "CO07";
    /**
     * @fun TBL_TXN_CODE_AUTDESP_UPD 交易限制权限管限修改
     */
    public final static String TBL_TXN_CODE_AUTDESP_UPD = "CO08";
    /**
     * @fun TBL_TXN_CODE_AUTDESP_DEL 交易限制权限管限删除
     */
    public final static String TBL_TXN_CODE_AUTDESP_DEL = "CO09";
    /**
     * @fun TBL_TXN_CODE_AUTDESP_GET 交易限制权限管限查询
     */
    public final static String TBL_TXN_CODE_AUTDESP_GET = "CO10";
    /**
     * @fun TBL_TXN_CODE_AUTDESP_EXIT 交易限制权限标识不能重复
     */
    public final static String TBL_TXN_CODE_AUTDESP_EXIT = "CO11";
    /**
     * @fun CST_TRANS_REST_ADD 需求限制信息添加
     */
    public final static String CST_TRANS_REST_ADD = "CO12";
    /**
     * @fun CST_TRANS_REST_UPD 需求限制信息更新
     */
    public final static String CST_TRANS_REST_UPD = "CO13";
    /**
     * @fun CST_TRANS_REST_DEL 需求限制信息删除
     */
    public final static String CST_TRANS_REST_DEL = "CO14";
    /**
     * @fun CST_TRANS_REST_GET 需求限制信息查询
     */
    public final static String CST_TRANS_REST_GET = "CO15";
    /**
     * @fun CST_TRANS_REST_EXIT 需求限制信息重复
     */
    public final static String CST_TRANS_REST_EXIT = "CO16";
    /**
     * @fun TBL_TXN_CODE_BRHAUT_ADD 分交易码权限添加
     */
    public final static String TBL_TXN_CODE_BRHAUT_ADD = "CO17";
    /**
     * @fun TBL_TXN_CODE_BRHAUT_UPD 分交易码权限更新
     */
    public final static String TBL_TXN_CODE_BRHAUT_UPD = "CO18";
    /**
     * @fun TBL_TXN_CODE_BRHAUT_DEL 分交易码权限删除
     */
    public final static String TBL_TXN_CODE_BRHAUT_DEL = "CO19";
    /**
     * @fun TBL_TXN_CODE_BRHAUT_GET 分交易码权限查询
     */
    public final static String TBL_TXN_CODE_BRHAUT_GET = "CO20";
    /**
     * @fun TBL_TXN_CODE_BRHAUT_EXIT 分交易码权限重复
     */
    public final static String TBL_TXN_CODE_BRHAUT_EXIT = "CO21";

}
