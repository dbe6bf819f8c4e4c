/*
 * Gives phase components a deep copy. The clone writes the whole object graph to a byte array and
 * reads it back, so the copy shares no serialized references with the original.
 */
package com.melvavio.service.phase.base;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * PhaseComponent组件所表示的BaseComponent
 */
public abstract class _PhaseComponent implements IPhaseComponent {
	
	/**
	 * deep clone
	 */
	 public Object clone() throws CloneNotSupportedException {
		 Object object = null;
		 try{
			 ByteArrayOutputStream bao = new ByteArrayOutputStream();
			 ObjectOutputStream oos = new ObjectOutputStream(bao);

			 // Writes every object reachable through non-transient fields. One non-serializable
			 // member makes this throw, and the clone then fails.
			 oos.writeObject(this);
			 // Closing flushes the buffered stream data, so toByteArray below sees the complete
			 // serialized form.
			 oos.close();

			 ByteArrayInputStream bain = new ByteArrayInputStream(bao.toByteArray());
			 ObjectInputStream ois = new ObjectInputStream(bain);

			 object = ois.readObject();
			 ois.close();
		 }catch(Exception e){
			 e.printStackTrace();
			 // Any failure is printed and rethrown with only the cause's message. The original
			 // exception is not attached as the cause.
			 throw new CloneNotSupportedException(e.getLocalizedMessage());
		 }	 
		 return object; 
	 }
}
