package com.melvavio.service.message.base;

import com.melvavio.exception.AppException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

/**
 * Map结构报文。<br>
 */
public abstract class _MapBuffer implements IMapBuffer {
	/**
	 * 参数Map
	 */
	protected Map paramMap = null;

	/**
	 * 通过序列化方式深度克隆对象。
	 * @return Object
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException {
		// Deep copy by serialization. The clone gets its own paramMap, so every key and value in
		// it must be serializable.
		Object obj = null;
		try {
			// Write the object out to a byte array
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bos);
			out.writeObject(this);
			out.close();

			// Make an input stream from the byte array and read
			// a copy of the object back in.
			ByteArrayInputStream bis = new ByteArrayInputStream(bos
					.toByteArray());
			ObjectInputStream in = new ObjectInputStream(bis);
			obj = in.readObject();
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw new CloneNotSupportedException(e.getLocalizedMessage());
		}
		return obj;
	}

	/**
	 * 得到参数Map值 返回参数Map值
	 * 
	 * @return Map paramMap
	 */
	public Map getParamMap() {
		return paramMap;
	}

	/**
	 * 设置参数Map值 设置参数Map值
	 * 
	 * @param paramMap
	 *            参数Map
	 */
	public void setParamMap(Map paramMap) {
		this.paramMap = paramMap;
	}

	/**
	 * 得到参数 根据key 得到参数Map值
	 * 
	 * @param key
	 *            参数Map的key值
	 * @return Object 参数Map的value值
	 * @throws AppException
	 *             如果参数Map中找不到key值，抛出AppException异常
	 */
	public Object getParam(String key) throws AppException {
		// Uses containsKey, so a key mapped to null returns null instead of throwing. Only an
		// absent key raises AppException.
		if (!this.paramMap.containsKey(key))
			throw new AppException("SY", "SE03",
					"not found param:" + key);
		return this.paramMap.get(key);
	}

	/**
	 * 得到参数 根据key 得到参数Map值
	 * 
	 * @param key
	 *            参数Map的key值
	 * @param defaultObj
	 *            找不到key值时返回的缺省值
	 * @return Object 参数Map的value值
	 */
	public Object getParam(String key, Object defaultObj) {
		// The default is returned only for an absent key; a key present with a null value still
		// returns null.
		if (!this.paramMap.containsKey(key))
			return defaultObj;
		return this.paramMap.get(key);
	}

	/**
	 * 设置参数 设置参数Map值
	 * 
	 * @param key
	 *            key值
	 * @param value
	 *            value值
	 */
	public void setParam(String key, Object value) throws AppException {
		// Overwrites any earlier value for the key. Nothing in this method raises AppException.
		this.paramMap.put(key, value);
	}

	/**
	 * 得到参数Map的size 返回参数Map的size
	 * 
	 * @return int paramMap的size
	 */
	public int getParamCount() {
		// Counts the map entries; throws NullPointerException while paramMap is still null.
		return this.paramMap.size();
	}
}
