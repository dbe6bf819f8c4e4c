package as.melvavio.common;

/**
 * TCPMessageFieldConstant
 * Aggregation of socket communication constants
 */
public class TCPMessageFieldConstant {
	
	//请求定义字段
	public static final String ReqMsgType            = "reqMsgType";  // message type
	public static final String ReqMsgCode            = "reqMsgCode"; // message code
	public static final String ReqMac                = "reqMac"; // Message Authentication Code
	public static final String ReqSeqNo              = "reqSeqNo"; // sequence number channels
	public static final String ReqChnlNo			   = ""; // channel number source
	public static final String ReqTxnCode            = "reqTxnCode"; // transaction service code
	public static final String ReqSubTxnCode         = "reqSubTxnCode"; // trading sub-service code
	public static final String ReqTxnDate            = "reqTxnDate"; // transaction date system
	public static final String ReqTxnTime            = "reqTxnTime"; // Timing system 
	public static final String ReqPltfId             = ""; // platform ID
	public static final String ReqBrhId              = ""; // department serial number
	public static final String ReqOprId              = ""; // operator number
	public static final String ReqTermId             = "reqTermId"; // terminal ID
	public static final String ReqEncPWDFlg          = ""; // password encryption flag
	public static final String ReqEncPWD             = ""; // user password
	public static final String ReqEncPINFlg          = ""; // user password encoding mode 
	public static final String ReqEncPIN             = "reqEncPIN"; //PIN
	public static final String ReqTxnAmt             = "";	//transaction amount
	public static final String ReqAuthFlag           = "reqAuthFlag"; 	// authorization flag
	public static final String ReqAuthOprId          = "";   // authorizing operator code
	public static final String ReqAuthCode           = "reqAuthCode"; 	// authorized password     
	public static final String ReqReserved           = "reqReserved"; 	// standby
	
	//响应定义字段
	public static final String RspMsgType            = "rspMsgType"; // message type 
	public static final String RspMsgCode            = "rspMsgCode"; // message code
	public static final String RspMac                = "";// Message Authentication Code
	public static final String RspSeqNo              = "";// 报文流水号
	public static final String RspChnlNo			 = "";        // channel number source
	public static final String RspCode               = "";// response code
	public static final String RspTxnDate            = "";// transaction date system 
	public static final String RspTxnTime            = "";// Timing system 
	public static final String RspInfo               = "";// response information
	
	public static final String SC_RspInfo = "";
	public static final String SC_RspLen = "";
	
}
