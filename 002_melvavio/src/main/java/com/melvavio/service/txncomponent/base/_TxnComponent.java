/*
 * Abstract base for transaction components. It holds an id, a description and the init message
 * passed to InitBindings, and it supplies a deep clone by serializing the component and reading it
 * back. Subclasses provide the business logic, and the phase component references them through
 * ITxnComponent.
 */
package com.melvavio.service.txncomponent.base;

import com.melvavio.service.message.base.IInitMessage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Title:交易业务逻辑组件
 */
public abstract class _TxnComponent implements ITxnComponent{
	
	/**
	 * 业务逻辑组件在交易Phase组件中代表的标识id
	 */
	protected String id;
	
	/**
	 * 业务逻辑组件的描写
	 */
	protected String desc;
	
	/**
	 * 生命周期初始化绑定变量传递包
	 */
	protected IInitMessage initMessage;
		
	/**
	 * 获得业务逻辑组件的描写
	 */
	public String getDesc(){
		return desc;
	}

	/**
	 * 设置业务逻辑组件的描写
	 */	
	public void setDesc(String desc){
		this.desc = desc;
	}

	/**
	 * 获得业务逻辑组件在交易Phase组件中代表的标识id
	 */
	public String getId(){
		return id;
	}
	
	/**
	 * 设置业务逻辑组件在交易Phase组件中代表的标识id
	 */	
	public void setId(String id){
		this.id = id;
	}
		
	/**
	 * Does nothing by default. Subclasses can override it for their own setup.
	 */
	public void init(){
	}
	
	/**
	 * 生命周期初始化绑定变量传递包
	 */
	public void InitBindings(IInitMessage initMessage)
	{
	    // Keeps the reference itself, so later changes to the message are seen by this component.
	    this.initMessage = initMessage;
	}
	
	 /**
	  * deep clone
	  */
	 public Object clone() throws CloneNotSupportedException {
		 // The copy goes through serialization. initMessage is not transient, so it and everything
		 // it references must be serializable, or this throws CloneNotSupportedException.
		 Object object = null;
		 try{
			 ByteArrayOutputStream bao = new ByteArrayOutputStream();
			 ObjectOutputStream oos = new ObjectOutputStream(bao);

			 oos.writeObject(this);
			 oos.close();

			 ByteArrayInputStream bain = new ByteArrayInputStream(bao.toByteArray());
			 ObjectInputStream ois = new ObjectInputStream(bain);

			 object = ois.readObject();
			 ois.close();
		 }catch(Exception e){
			 e.printStackTrace();
			 // The cause's stack trace is printed, but only its message is carried into the new
			 // exception.
			 throw new CloneNotSupportedException(e.getLocalizedMessage());
		 }	 
		 return object; 
	 }	 
}
