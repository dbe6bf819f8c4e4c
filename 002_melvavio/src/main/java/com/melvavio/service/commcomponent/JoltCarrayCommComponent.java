/*
 * Sends the request byte array inherited from the parent component to a Tuxedo service. It stores
 * the reply bytes in resBytes and the application code in returnCode. The Jolt field names for
 * request and reply come from setReqKey and setResKey, and the pool name comes from
 * setJoltConnPoolName. These must be set before sendOutMsg runs, because a null key or pool name
 * is passed straight into the call. Any exception other than AppException is reported as SY/9999.
 */
package com.melvavio.service.commcomponent;

import com.melvavio.common.SystemDProperty;
import com.melvavio.exception.AppException;
import com.melvavio.net.jolt.process.JoltClientNoPool;
import com.melvavio.net.jolt.process.JoltClientPool;
import com.melvavio.service.message.base.IInitMessage;

public class JoltCarrayCommComponent extends TPCallCarrayCommComponent {
	private static final long serialVersionUID = 7918525111756132160L;
    
	
	private String joltConnPoolName = null;
	private String reqKey = null;
	private String resKey = null;
	/**
	 * Holds the application code of the most recent call and is overwritten by each sendOutMsg.
	 */
	private int returnCode = 0;

	@Override
	protected void sendOutMsg() throws AppException {
        try {
            // Production mode uses the named session pool. Otherwise it opens a direct, unpooled
            // connection to COM.MELVAVIO.JOLT_ADDRESS for this call.
            if (SystemDProperty.isProductionMode()) {
                JoltClientPool jcPool = new JoltClientPool(this.joltConnPoolName, this.tuxedoServiceName);
                /*发送报文*/
                jcPool.addReqSet(reqKey, this.reqBytes);
                returnCode = jcPool.call();
                // A missing reply key leaves resBytes as an empty array here, as in the unpooled
                // branch.
                this.resBytes = (byte[])jcPool.getResSet(resKey, new byte[0]);
            }
            else {
                JoltClientNoPool jcNoPool = new JoltClientNoPool(
                        SystemDProperty.getDSystemProperty(SystemDProperty.JOLT_ADDRESS)
                        , this.tuxedoServiceName
                        , 300, null, null, null, null);
                /*开启会话*/
                jcNoPool.beginTranscation();
                // The session is closed in finally, so the direct connection ends even when
                // sending or reading the reply throws.
                try {
                /*发送请求报文*/
                jcNoPool.getJoltRemoteService().setBytes(reqKey, reqBytes, reqBytes.length);
                /*发送*/
                returnCode = jcNoPool.call();
                this.resBytes = jcNoPool.getJoltRemoteService().getBytesDef(resKey, new byte[0]);
                } finally {
                /*关闭会话*/
                jcNoPool.endTranscation();
                }
            }
        } catch(AppException ae)  {
            throw ae;
        } catch (Exception e) {
            throw new AppException("SY", "9999", e);
        }		
	}
	
    /**
     * Both overrides only delegate to the parent.
     */
    @Override
	public void InitBindings(IInitMessage inInitMessage) {
		super.InitBindings(inInitMessage);
	}

    @Override
	protected void initParam() throws AppException {
		super.initParam();
	}

	public void setJoltConnPoolName(String joltConnPoolName) {
		this.joltConnPoolName = joltConnPoolName;
	}

	public void setReqKey(String reqKey) {
		this.reqKey = reqKey;
	}

	public void setResKey(String resKey) {
		this.resKey = resKey;
	}
	
	
}
