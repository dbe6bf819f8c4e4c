/*
 * Abstract base for service components that supplies only reversal-type constants and a deep
 * clone.
 */
package com.melvavio.service.base;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public abstract class _ServiceComponent  implements IServiceComponent {
	protected static final int RVSLTYPE_ONE= 1;
	protected static final int RVSLTYPE_TWO = 2;
	protected static final int RVSLTYPE_THREE = 3;
	public _ServiceComponent(){
		
	}
	
	
   
	/**
	 * Copies the object by serializing and deserializing it, so fields reached through
	 * serialization are copied rather than shared; any non-serializable field makes this fail, and
	 * the failure is reported as CloneNotSupportedException.
	 */
	public Object clone() throws CloneNotSupportedException {
		
		Object obj = null;
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bos);
			out.writeObject(this);
			out.close();

			ObjectInputStream in = new ObjectInputStream(
					new ByteArrayInputStream(bos.toByteArray()));
			obj = in.readObject();
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw new java.lang.CloneNotSupportedException(e.getLocalizedMessage());
		}
		return obj;
	}
	
	
}
