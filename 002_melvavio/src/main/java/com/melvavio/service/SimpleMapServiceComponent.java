/*
 * Runs one transaction as a chain of numbered phases taken from compMap, each phase holding a
 * forward and a reverse transaction component, a forward and a reverse communication component,
 * and its timeouts. Process runs the forward pass, PProcess. If that pass ends with any code other
 * than "000000", Process records the failing phase in buffComm as EXPhase and runs the reverse
 * pass, NProcess, from the last phase reached back down to phase 0. Every component reads and
 * writes the four map buffers through the shared initMessage. buffComm carries the current Phase
 * and RspCode between components. init must run before Process: it resets the buffers to their
 * configured parameters and copies the request into buffIn.
 */
package com.melvavio.service;

import com.melvavio.common.log.LoggerConstants;
import com.melvavio.exception.AppException;
import com.melvavio.service.base._ServiceComponent;
import com.melvavio.service.commcommponent.base.ICommComponent;
import com.melvavio.service.message.MapInitMessage;
import com.melvavio.service.message.base.IInitMessage;
import com.melvavio.service.message.base.IMapBuffer;
import com.melvavio.service.message.base.IMessage;
import com.melvavio.service.phase.base.IPhaseComponent;
import com.melvavio.service.txncomponent.base.ITxnComponent;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/** 
* 交易拼装公用类 
*/
public class SimpleMapServiceComponent extends _ServiceComponent{
    private static final long serialVersionUID = 7059168073546026456L;
    
    protected Logger logger = Logger.getLogger(SimpleMapServiceComponent.class);
    protected String id;         //交易标识
    protected String code;       //交易码
    protected String desc;       //交易描述
    protected String res_cd;     //交易结果
    protected int phase;         //当前阶段
    protected int ptimeout;		 //成功阶段超时时间
    protected int ntimeout;	 	 //异常阶段超时时间
    protected int rvslType;		//冲正类型
    protected IMapBuffer buffIn;         //接受报文
    protected IMapBuffer buffOut;        //返回报文
    protected IMapBuffer buffInner;
    protected IMapBuffer buffComm;
    protected IInitMessage initMessage;
    protected Object message;
    protected Map requestMap;
    /**
     * Phase number strings mapped to IPhaseComponent; PProcess walks the keys in insertion order,
     * but lookups use String.valueOf(phase), so each key must be the canonical decimal form ("1",
     * not "01") and NProcess assumes the numbers run without gaps from 0.
     */
    private LinkedHashMap compMap = new LinkedHashMap(1);	//组件队列
    /**
     * Filled on the first init call and reused afterwards, in the same order as the buffers array
     * there.
     */
    private Map[] configuredParams;	//buffIn, buffOut, buffInner, buffComm as the service defines them
	

	public int getRvslType() {
		return rvslType;
	}
	public String getId() {
		return id;
	}
	public String getCode() {
		return code;
	}
	public String getDesc() {
		return desc;
	}
	//返回最后成功执行的阶段
	public int getPhase() {
		return phase;
	}
	//返回交易返回码
	public String getResCd() {
		return res_cd;
	}
	public IMessage getBuffIn() {
		return buffIn;
	}
	public IMessage getBuffOut() {
		return buffOut;
	}
	public IMessage getBuffInner() {
		return buffInner;
	}
	public IMessage getBuffComm() {
		return buffComm;
	}
	public IInitMessage getInitMessage() {
		return initMessage;
	}
	//获取指定阶段的非公共交易处理组件
	public ITxnComponent getPAppTxnComp(String input_phase){
		// A phase missing from compMap yields null here, and the next call then throws
		// NullPointerException; the other per-phase getters below behave the same way.
		IPhaseComponent iPLComponent =  (IPhaseComponent)compMap.get(input_phase);
		return iPLComponent.getPappComponent();
	}
	//获取指定阶段的逆序非公共交易处理组件
	public ITxnComponent getNAppTxnComp(String input_phase){
		IPhaseComponent iPLComponent =  (IPhaseComponent)compMap.get(input_phase);
		return iPLComponent.getNappComponent();
	}
	//获取正序超时时间
	public int getPTO(String input_phase)
	{
		IPhaseComponent iPLComponent =  (IPhaseComponent)compMap.get(input_phase);
		return iPLComponent.getPtimeout();
	}
	//获取逆序超时时间
	public int getNTO(String input_phase)
	{
		IPhaseComponent iPLComponent =  (IPhaseComponent)compMap.get(input_phase);
		return iPLComponent.getNtimeout();
	}
	//获取正序通讯组件
	public ICommComponent getPCommComp(String input_phase)
	{
		IPhaseComponent iPLComponent =  (IPhaseComponent)compMap.get(input_phase);
		return iPLComponent.getPcommComponent();
	}
	//获取逆序通讯组件
	public ICommComponent getNCommComp(String input_phase)
	{
		IPhaseComponent iPLComponent =  (IPhaseComponent)compMap.get(input_phase);
		return iPLComponent.getNcommComponent();
	}

	public void setRvslType(int rvslType) {
		this.rvslType = rvslType;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setPhase(int phase) {
		this.phase = phase;
	}
	public void setResCd(String res_cd) {
		this.res_cd = res_cd;
	}
	public void setBuffIn(IMessage buffIn) {
		this.buffIn = (IMapBuffer)buffIn;
	}
	public void setBuffOut(IMessage buffOut) {
		this.buffOut = (IMapBuffer)buffOut;
	}
	public void setBuffInner(IMessage buffInner) {
		this.buffInner = (IMapBuffer)buffInner;
	}
	public void setBuffComm(IMessage buffComm) {
		this.buffComm = (IMapBuffer)buffComm;
	}
	public void setInitMessage(IInitMessage initMessage) {
		this.initMessage = initMessage;
	}
	//执行服务正序交易流程
	public String Process(){
		//取得返回码的处理结果
		res_cd = PProcess();
		if(!res_cd.equals("000000"))
		{
			// initMessage still holds the phase last set by PProcess, because PProcess increments
			// only this.phase and never initMessage's copy, so EXPhase is the key of the phase
			// that failed.
			setBuffCommEXPhase(initMessage.getPhase());
			//执行发送冲正的逆序流程
			NProcess();
		}		
		return res_cd ;		
	}	
	//执行非公共交易组件正序交易流程
	//process每次循环结束时，phase加1，所以在NPROCESS中需要减1
	public String PProcess(){
		// With an empty compMap the loop never runs and res_cd comes back unchanged from before
		// the call.
		String checkKey = null;
		Iterator compIterator = compMap.keySet().iterator();
		while(compIterator.hasNext())
		{
			checkKey = (String)compIterator.next();
			this.setPhase(Integer.parseInt(checkKey));
			//将相应阶段信息放入通讯组件
			this.setBuffCommPhase(this.phase);
			// Components read the phase from initMessage, so it must be set before their
			// InitBindings and Process run.
			initMessage.setPhase(this.phase);

			//执行非公共交易组件
			ITxnComponent PAppTxnCmp = getPAppTxnComp(String.valueOf(this.phase));
			if(logger.isInfoEnabled())
			   logger.info(LoggerConstants.TraceTxnCompBegin(PAppTxnCmp.getId(), String.valueOf(this.initMessage.getPhase())));
			PAppTxnCmp.InitBindings(this.initMessage);
			res_cd = PAppTxnCmp.Process();
			if(logger.isInfoEnabled())
				logger.info(LoggerConstants.TraceTxnCompEnd(PAppTxnCmp.getId(), String.valueOf(this.initMessage.getPhase())));
			// Stores this step's code as RspCode in buffComm so that later components see the
			// latest result.
			this.setBuffComm();
			
			//非公共交易组件处理返回码失败时，不执行通讯组件
			if (!res_cd.equals("000000"))
			{
				break;
			}
			
			//执行通讯组件
			ICommComponent PCommComp = getPCommComp(String.valueOf(this.phase));
			if(logger.isInfoEnabled())
				logger.info(LoggerConstants.TraceCommCompBegin(PCommComp.getId(), String.valueOf(this.initMessage.getPhase())));			
			// Incremented before the communication step; the next key overwrites it, so it only
			// matters when the loop stops here or after the last phase.
			this.phase++;
			//返回码。超时标志采用各通讯组件自身的信息
	        PCommComp.InitBindings(this.initMessage);
	        res_cd = PCommComp.Process();
			if(logger.isInfoEnabled())
				logger.info(LoggerConstants.TraceCommCompEnd(PCommComp.getId(), String.valueOf(this.initMessage.getPhase())));
			this.setBuffComm();
			
			//通讯组件处理返回码失败时，不再执行后续阶段
			if (!res_cd.equals("000000"))
			{
				break;
			}
		}
		
		return res_cd ;
	}

	//执行逆序交易流程
	//process每次循环结束时，phase加1，所以在NPROCESS中需要减1
	public String NProcess(){
		// Undoes the extra increment that PProcess leaves after a communication step; a phase of 0
		// stays at 0, so phase 0 is still reversed.
		if(this.phase > 0)
			this.phase--;
			
		// Walks every phase number down to 0 inclusive, whatever compMap's keys are; a failed
		// reverse step is only logged and the loop goes on to earlier phases.
		for(int loop_times = this.phase ; loop_times>=0 ; loop_times--){
			this.setPhase(loop_times);
			//将相应阶段信息放入通讯组件
			this.setBuffCommPhase(this.phase);
			initMessage.setPhase(this.phase);
			//执行非公共交易组件逆序
			ITxnComponent NAppTxnCmp = getNAppTxnComp(String.valueOf(this.phase));
			
			if(logger.isInfoEnabled())
			   logger.info(LoggerConstants.TraceTxnCompBegin(NAppTxnCmp.getId(), String.valueOf(this.initMessage.getPhase())));
			NAppTxnCmp.InitBindings(this.initMessage);
			String nRes_cd = NAppTxnCmp.Process(); 
			if(logger.isInfoEnabled())
				logger.info(LoggerConstants.TraceTxnCompEnd(NAppTxnCmp.getId(), String.valueOf(this.initMessage.getPhase())));

			if (!nRes_cd.equals("000000"))
			{
				logger.error("service "+id+" NProcess fail:" + nRes_cd + " fail component id = " + NAppTxnCmp.getId());
			}
			
			//执行通讯组件逆序
			ICommComponent NCommComp = getNCommComp(String.valueOf(this.phase));
			
			if(logger.isInfoEnabled())
				   logger.info(LoggerConstants.TraceCommCompBegin(NCommComp.getId(), String.valueOf(this.initMessage.getPhase())));
			NCommComp.InitBindings(this.initMessage);
			String nCommRes_cd = NCommComp.Process();
			if(logger.isInfoEnabled())
				logger.info(LoggerConstants.TraceCommCompEnd(NCommComp.getId(), String.valueOf(this.initMessage.getPhase())));

			if (!nCommRes_cd.equals("000000"))
			{
				logger.error("service "+id+" NProcess fail:" + nCommRes_cd + " fail component id = " + NCommComp.getId());
			}
			
		}
		
		// Reversal codes are not stored, so this returns the forward-pass code.
		return res_cd ;		
	}

	/**
	 * 由服务装配对交易服务参数进行初始化
	 * 初始化服务参数时传入的是SimpleMapBuffer类型
	 * 根据服务的初始化消息进行参数绑定的初始化 
	 */
	public void InitBindings(IInitMessage initMessage)
	{        	
		// The argument is ignored; the message is always rebuilt from this instance's own four
		// buffers.
		this.initMessage = new MapInitMessage(this.buffIn,this.buffOut,this.buffComm,this.buffInner);
	}	
	public void InitBindings(IInitMessage initMessage,Object message)
	{
		
	}
	
	public Map getRequestMap() {
        return requestMap;
    }
    public void setRequestMap(Map requestMap) {
        this.requestMap = requestMap;
    }
    public SimpleMapServiceComponent(Map requestMap) {
        super();
        this.requestMap = requestMap;
    }
    
    public SimpleMapServiceComponent() {
        super();
    }
    
    public void preProcess() {       
       
    }
    
    public void afterProcess() {
        
    }
	
    
    /**
     * Example: buffIn is configured with keys A and B, and a request brings A and C; after init
     * buffIn holds the request's A, the configured B, and no C. initObject must be a Map, or the
     * casts throw ClassCastException.
     */
    public void init(Object initObject) throws AppException {
        
    	// a pooled instance starts each run from the buffers as the service defines them
    	IMapBuffer[] buffers = { buffIn, buffOut, buffInner, buffComm };
    	if (configuredParams == null) {
    		configuredParams = new Map[buffers.length];
    		for (int i = 0; i < buffers.length; i++)
    			configuredParams[i] = new LinkedHashMap(buffers[i].getParamMap());
    	}
    	for (int i = 0; i < buffers.length; i++) {
    		// Restores each buffer's map in place, so any holder of the same map object sees the
    		// reset values and none of the previous run's results.
    		buffers[i].getParamMap().clear();
    		buffers[i].getParamMap().putAll(configuredParams[i]);
    	}
    	this.initMessage = new MapInitMessage(this.buffIn,this.buffOut,this.buffComm,this.buffInner);
    	this.message = initObject;
    	// the request fills the params the service defines in buffIn; other keys are dropped
    	Map inMap = this.buffIn.getParamMap();
    	for (Iterator it = ((Map) initObject).keySet().iterator(); it.hasNext();) {
    		Object key = it.next();
    		// A request key that buffIn does not define is skipped.
    		if (inMap.containsKey(key))
    			inMap.put(key, ((Map) initObject).get(key));
    	}
    }
    

	public Map getCompMap() {
		return compMap;
	}
	

	public void setCompMap(Map compMap) {
		// Copies into a LinkedHashMap so that PProcess keeps the iteration order of the given map.
		this.compMap = new LinkedHashMap(compMap);
	}
	public void init() {
		
	}
	
	public int getNtimeout() {
		return ntimeout;
	}
	public void setNtimeout(int ntimeout) {
		this.ntimeout = ntimeout;
	}
	public int getPtimeout() {
		return ptimeout;
	}
	public void setPtimeout(int ptimeout) {
		this.ptimeout = ptimeout;
	}	   
	//返回交易返回码
	public String getRes_cd() {
		return res_cd;
	}
	/**
	 * @param res_cd the res_cd to set
	 */
	public void setRes_cd(String res_cd) {
		this.res_cd = res_cd;
	}

	/**
	 * Any AppException is printed and swallowed, so processing goes on even if RspCode was not
	 * written; the two setters below do the same for Phase and EXPhase.
	 */
	public void setBuffComm()
	{ 
	    try{ 
		buffComm.setParam("RspCode",this.res_cd);
	    }catch(com.melvavio.exception.AppException ex)
	    {
		ex.printStackTrace();
	    }
	}
	
	/**
	 * 设置Phase
	 * @param phase
	 */
	public void setBuffCommPhase(int phase)
	{ 
	    try{ 
	    	buffComm.setParam("Phase", String.valueOf(phase));
	    }catch(com.melvavio.exception.AppException ex)
	    {
		ex.printStackTrace();
	    }
	}
	
	/**
	 * 设置EXPhase
	 * @param exPhase
	 */
	public void setBuffCommEXPhase(int exPhase)
	{ 
	    try{ 
	    	buffComm.setParam("EXPhase", String.valueOf(exPhase));
	    }catch(com.melvavio.exception.AppException ex)
	    {
		ex.printStackTrace();
	    }
	}
	/**
	 * 获取log4j对象
	 * @return
	 */
	public Logger getLogger() {
		return logger;
	}
	/**
	 * 设置log4j对象
	 * @param logger
	 */
	public void setLogger(Logger logger) {
		this.logger = logger;
	}
	public void destruct() {
		
	}

}
