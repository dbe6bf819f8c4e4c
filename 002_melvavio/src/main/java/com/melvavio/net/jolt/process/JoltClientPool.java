/*
 * Wraps one request/reply call to a Tuxedo service through a named Jolt servlet session pool.
 * Callers fill the outgoing DataSet with addReqSet, run call, then read reply values with
 * getResSet. Reading a reply before a call has stored a result, or after setInResult(null), raises
 * AppException JS17. call looks up the shared pool manager and then the named pool, sends
 * outDataSet, keeps the Result in inResult and returns its application code. Each failure becomes
 * an AppException with system code SY and a code from JS11 to JS16 that marks the failing step.
 */
package com.melvavio.net.jolt.process;

import bea.jolt.pool.ApplicationException;
import bea.jolt.pool.DataSet;
import bea.jolt.pool.Result;
import bea.jolt.pool.ServiceException;
import bea.jolt.pool.SessionPoolException;
import bea.jolt.pool.SessionPoolManager;
import bea.jolt.pool.servlet.ServletSessionPool;
import bea.jolt.pool.servlet.ServletSessionPoolManager;

import com.melvavio.exception.AppException;

public class JoltClientPool {
	
	/**
	 * Request values accumulate here and are never cleared, so reusing an instance sends earlier
	 * keys again.
	 */
	private DataSet outDataSet = null;
    private Result inResult = null;
    private String joltConnPoolName = null;
	private String tuxedoServiceName = null;
	
	public Result getInResult() {
		return inResult;
	}

	public JoltClientPool() {
		outDataSet = new DataSet();
	}
	public JoltClientPool(String joltConnPoolName, String tuxedoServiceName) {
        this.joltConnPoolName = joltConnPoolName;
        this.tuxedoServiceName = tuxedoServiceName;
		outDataSet = new DataSet();
	}

	public void addReqSet(final String key,final Object value) {
		outDataSet.setValue(key, value);
	}
	public void addReqSet(final String key, final int index,
			final Object value) {
		outDataSet.setValue(key, index, value);
	}
	/**
	 * Result.getValue hands back defaultvalue when the reply has no value under key.
	 */
	public Object getResSet(final String key, final Object defaultvalue) throws AppException {
		if (inResult == null)
			throw new AppException("SY", "JS17");
		return inResult.getValue(key, defaultvalue);
	}
	public Object getResSet(final String key, final int index,
			final Object defaultvalue) throws AppException {
		if (inResult == null)
			throw new AppException("SY", "JS17");
		return inResult.getValue(key, index, defaultvalue);
	}
	public int call() throws AppException{
		try {
            // The static manager is shared by the whole process; if it is not a servlet pool
            // manager, the cast fails and the error surfaces as JS16.
            ServletSessionPoolManager poolmgr = (ServletSessionPoolManager)SessionPoolManager.poolmgr;
			if (poolmgr == null) {
				throw new AppException("SY", "JS11");
			}
            ServletSessionPool sessionPool = (ServletSessionPool)poolmgr.getSessionPool(joltConnPoolName);
            if (sessionPool == null)
                throw new AppException("SY", "JS12");
			// The null third argument means the call runs without a caller-supplied transaction.
			inResult = sessionPool.call(tuxedoServiceName, outDataSet, null);
			return inResult.getApplicationCode();
		} catch (AppException e) {
			throw e;
		} catch (SessionPoolException ce) {
			throw new AppException("SY", "JS13", ce);
		} catch (ServiceException se) {
			throw new AppException("SY", "JS14", se);
		} catch (ApplicationException ae) {
			throw new AppException("SY", "JS15", ae);
		} catch (Exception ex) {
			throw new AppException("SY", "JS16", ex);
		}
	}
	
	/**
	 * @param inResult the inResult to set
	 */
	public void setInResult(Result inResult) {
		this.inResult = inResult;
	}

	/**
	 * @return the outDataSet
	 */
	public DataSet getOutDataSet() {
		return outDataSet;
	}
	
	/**
	 * @param outDataSet the outDataSet to set
	 */
	public void setOutDataSet(DataSet outDataSet) {
		this.outDataSet = outDataSet;
	}

	
	/**
	 * @return the joltConnPoolName
	 */
	public String getJoltConnPoolName() {
		return joltConnPoolName;
	}

	
	/**
	 * @param joltConnPoolName the joltConnPoolName to set
	 */
	public void setJoltConnPoolName(String joltConnPoolName) {
		this.joltConnPoolName = joltConnPoolName;
	}

	
	/**
	 * @return the tuxedoServiceName
	 */
	public String getTuxedoServiceName() {
		return tuxedoServiceName;
	}

	
	/**
	 * @param tuxedoServiceName the tuxedoServiceName to set
	 */
	public void setTuxedoServiceName(String tuxedoServiceName) {
		this.tuxedoServiceName = tuxedoServiceName;
	}
}
