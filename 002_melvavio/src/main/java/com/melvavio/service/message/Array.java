/*
 * Array is a repeating node in a message buffer tree whose children sit in a synchronized linked
 * list and are addressed by their zero-based position, given as a string. Its construction runs
 * init, which reads the type and buffBean attributes. For XML it fills one child from the whole
 * node. For STRUCT it parses the node text into as many buffBean children as it yields. Paths such
 * as "0.2" walk the tree one index per segment for field reads and writes. outputString,
 * printObject and loadObject turn the children into text, into a List, or build them from a List
 * of Maps.
 */
package com.melvavio.service.message;

import com.melvavio.exception.AppException;
import com.melvavio.service.message.base.GeneralAttribute;
import com.melvavio.service.message.base.IComplexBuffer;
import com.melvavio.service.message.base.IMessage;
import com.melvavio.service.message.base.IStrutBuffer;
import com.melvavio.service.message.base._Array;
import com.melvavio.service.message.base._Buffer;
import com.melvavio.service.message.base._Field;
import com.melvavio.util.ContextUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.log4j.Logger;
import org.dom4j.Node;

/**
 * 动态数组定义，子节点存放在链表中
 * 
 * 
 */
public class Array extends _Array {
	protected static Logger logger = Logger.getLogger( Array.class );

	// ~ Instance fields
	// --------------------------------------------------------
	private static final long serialVersionUID = -3240757562315734861L;

    /**
     * 存放child link
     */
    private List bufferList = Collections.synchronizedList(new LinkedList());

    /**
     * Set through setParent, by addComponentByPath on nodes it clones, and by outputString for XML
     * children that have none yet.
     */
    private IStrutBuffer parent;
	
    /**
     * Holds every attribute by name; the getters read fixed keys, and isBasic reads "basic".
     */
    private Map attributes = new HashMap(11);

    private Node element;
	
	/**
	 * A separate string map filled only through setProperty; nothing here reads it with the
	 * attributes.
	 */
	private Map property = new HashMap(1);
	
	/**
	 * Each attribute is stored under its own getName(), so the getters below find values only when
	 * those names are id, type, name and so on. An init failure is thrown on, so no array is built.
	 */
	public Array( Node element,GeneralAttribute id, GeneralAttribute type, GeneralAttribute name,GeneralAttribute desc,GeneralAttribute status, GeneralAttribute value, GeneralAttribute buffBean){
		attributes.put( id.getName(), id.getValue() );
		attributes.put( type.getName(), type.getValue() );
		attributes.put( name.getName(), name.getValue() );
		attributes.put( desc.getName(), desc.getValue() );
		attributes.put( status.getName(), status.getValue() );
		attributes.put( value.getName(), value.getValue() );
		attributes.put( buffBean.getName(), buffBean.getValue() );
		this.element = element;
		
		// init reads type and buffBean from attributes, so all the puts above must run first.
		try {
			init( element );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	
	}

	/**
	 * Get the ID of this object.
	 * 
	 * @return id The id of AtrrBufferInf
	 */
	public String getId() {
		return( String )this.attributes.get( "id" );
	}

	/**
	 * Get the type of this object.
	 * 
	 * @return type
	 */
	public String getType() {
		return( String )this.attributes.get( "type" );
	}
	
	/**
	 * Get the desc of this object.
	 * 
	 * @return desc
	 */
	public String getDesc() {
		return( String )this.attributes.get( "desc" );
	}	

	/**
	 * Get the Repeat of this object.
	 * 
	 * @return repeat
	 */
	public String getRepeat() {
		// No constructor argument is stored under "repeat", so this is null until setAnyValue or
		// setAttributes supplies it.
		return( String )this.attributes.get( "repeat" );
	}
	
	public Map getProperty(){
		return property;
	}
	
	public void setProperty( Map property ){
		// Replaces the map itself; later setProperty(key, value) calls write into the map passed
		// here.
		this.property = property;
	}
	public void setProperty( String key, String value ){
		property.put( key, value );
	}
	public String getProperty( String key ){
		return ( String )property.get( key );
	}
	
	/**
	 * Get the bufferBean of this object.
	 * 
	 * @return buffBean
	 */
	public String getBuffBean() {
		return( String )this.attributes.get( "buffBean" );
	}		

	// ~ Methods
	// ----------------------------------------------------------------

	/**
	 * Get the name of this object.
	 * 
	 * @return The name of Node
	 */
	public String getName() {
		return( String )this.attributes.get( "name" );
	}

	/**
	 * Get the status of this object.
	 * 
	 * @return status
	 */
	public String getStatus() {
		return( String )this.attributes.get( "status" );
	}	

	/**
	 * Get the value of this object.
	 * 
	 * @return value
	 */
	public String getValue() {
		return( String )this.attributes.get( "value" );
	}			

	/**
	 * 是否XML
	 * 
	 * @return true 该节点为xml，设置为xml节点，否则xml头不输出
	 */
	public boolean isBasic() {
		// A missing flag counts as false; Boolean.valueOf is true only for "true" in any case, so
		// "TRUE" gives true and "yes" gives false.
		String b = ( String )attributes.get( "basic" );
		if( b==null ){
			b="false";
		}
		return Boolean.valueOf( b ).booleanValue();

	}

	/**
	 * 比较是否一致
	 * 
	 * @param bfInf
	 * 
	 * @return boolean
	 */
	public boolean equals( final IStrutBuffer bfInf ) {

		// Overloads rather than overrides equals(Object) and compares only type; a null type on
		// this node throws NullPointerException.
		if( this.getType().equals( bfInf.getType() ) ) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 设置attributes值
	 * 
	 * @param name
	 * @param value
	 */
	public void setAnyValue( final String name, final String value ) {
		attributes.put( name, value );
	}
	
	/**
	 * 取得attributes值
	 * 
	 * @param name
	 * 
	 * @return String
	 */
	public String getAnyValue( final String name ) {		
		return( String )attributes.get(name );
	}
	
	public String[] getAttributeKeys() {
		// Returns a new array holding the keys present at the time of the call.
		return( String[] )attributes.keySet().toArray( new String[0] );
	}
	
	/**
	 * 设置双亲结点--这个为绑定关系（所有数据可以序列化）
	 * @param parent
	 */ 
	public void setParent(IStrutBuffer parent){
		this.parent = parent;
	}
	
	/**
	 * 取得双亲结点
	 *  
	 * 
	 * @return IStrutBuffer
	 */
	public IStrutBuffer getParent(){
		return parent;
	}
	
	/**
	 * 完成链表的插入
	 *  
	 * 
	 * @param struct
	 * @return 此处返回当前节点
	 * @throws AppException
	 */
	public IComplexBuffer addChildBuffer(final IStrutBuffer struct) throws AppException{
		// List.contains uses equals(Object), not the type-based equals(IStrutBuffer) overload
		// above.
		if( bufferList.contains(struct)){
			throw new AppException( "插入错误，同一父节点 " +getId()+" 下子节点 "+struct.getId()+" 名不能重复！" );
		}
		bufferList.add(struct);
		// Returns this node so that calls can be chained.
		return this; //完成结点的链接
	}
	
	/**
	 * 根据下标取得一个子节点buffer数据
	 * @param id 子节点下标
	 */
	public IStrutBuffer getAbstractBufferByID(String id){
		// The id is parsed as a list index: a non-numeric id throws NumberFormatException and an
		// index past the end throws IndexOutOfBoundsException.
		return (IStrutBuffer) bufferList.get(Integer.parseInt(id));
	}
	
	/**
	 * 局部路径组件得到相应节点Component
	 * @param field
	 */
	public IStrutBuffer lookupByPath(final String field){
		IStrutBuffer e = this;
		String[] pathSegments = field.split("\\.");
	    // Only a path made of dots alone, such as ".", has no segments and returns this node; an
	    // empty string gives one empty segment, which fails to parse as an index.
	    if( pathSegments.length == 0 ) return e;

		for(int i=0; i < pathSegments.length; i++){
			// Reaching a leaf while segments remain, as with "0.1" when child 0 is a field, yields
			// null.
			if( !(e instanceof IComplexBuffer) ){
				return null;
			}
			e = ((IComplexBuffer)e).getAbstractBufferByID(pathSegments[i]);

		}
		return e;
	}
	
	/**
	 * 设置Field值  Field=.
	 * 
	 * @param index
	 * @param path
	 * @param value
	 * @throws AppException
	 */
	public void setFieldValue( final int index, final String path, final String value) throws AppException {
		// The child at index decides the route: a field takes the value directly, a buffer
		// resolves path inside itself.
		IStrutBuffer e = getAbstractBufferByID(String.valueOf(index));
		if( e == null ){
			throw new AppException("SY","SE03","Buffer type = " + this.getType() + ": not found Field，Field path = " + path);
		}else if( e instanceof _Field ){
			// Here a null, empty or "." path all mean the field itself.
			if( path != null && !(path.length() == 0 ||  path.equals("."))){
				throw new AppException("SY","SE03","Buffer type = " + this.getType() + ": not found Field，Field path = " + path);
			}
			e.setAnyValue("value", value);
		}else if( e instanceof _Buffer ){
			e = ((Buffer)e).lookupByPath( path );
			if( e == null || !(e instanceof _Field)){
				throw new AppException("SY","SE03","Buffer type = " + this.getType() + ": not found Field，Field path = " + path);
			}
			e.setAnyValue("value", value);
		}else{
			throw new AppException("SY","SE03","Buffer type = " + this.getType() + ": not found Field，Field path = " + path);
		}
	}
	
	/**
	 * 根据路径设置值
	 * 
	 * @param field
	 * @param value
	 * @throws AppException
	 */
	public void setFieldValue(final String field, final String value) throws AppException{
		// The whole path is resolved from this node, so "1.0" means child 0 of child 1.
		IStrutBuffer sb = lookupByPath(field);
		if( sb == null || !(sb instanceof _Field)){
			throw new AppException("SY","SE03","Buffer type = " + this.getType() + ": not found Field，Field path = " + field);
		}
		sb.setAnyValue("value", value );
	}
	
	/**
	 * 获取Field值
	 * 
	 * @param field
	 * @return
	 * @throws AppException
	 */
	public String getFieldValue(final String field) throws AppException {
		IStrutBuffer sb = lookupByPath(field);
		if( sb == null || !(sb instanceof _Field)){
			throw new AppException("SY","SE03","Buffer type = " + this.getType() + ": not found Field，Field path = " + field);
		}
		return sb.getAnyValue("value");
	}
	
	/**
	 * 获取Field值  Field节点的路径须为.或者为空
	 * 
	 * @param index
	 * @param path
	 * @return String
	 * @throws AppException
	 */
	public String getFieldValue( final int index, final String path) throws AppException
	{
		// Same routing as the setter, but path must not be null here because length() is called on
		// it.
		IStrutBuffer e =getAbstractBufferByID(String.valueOf(index));
		if( e == null ){
			throw new AppException("SY","SE03","Buffer type = " + this.getType() + ": not found Field，Field path = " + path);
		}else if( e instanceof _Field ){
			if( !( path.length() ==0 || path.equals(".") )){
				throw new AppException("SY","SE03","Buffer type = " + this.getType() + ": not found Field，Field path = " + path);
			}
			// The field branch reads getValue(), while the buffer branch reads the "value"
			// attribute.
			return e.getValue();
		}else if( e instanceof _Buffer ){
			e = ((_Buffer)e).lookupByPath( path );
			if( e == null || !(e instanceof _Field)){
				throw new AppException("SY","SE03","Buffer type = " + this.getType() + ": not found Field，Field path = " + path);
			}
			return e.getAnyValue("value");
		}else{
			throw new AppException("SY","SE03","Buffer type = " + this.getType() + ": not found Field，Field path = " + path);
		}
	}
	
	/**
	 * 通过路径向下解析,如果路径中的节点不存在，则按原型克隆插入该节点
	 * @param path path为插入路径例如  con.e1.f2,path不包括最后一个节点
	 * @param e 被插入的节点
	 * @param proto 被插入节点的原型
	 * @throws AppException 被插入节点的父节点如果已存在此节点名，抛出AppException
	 */
	public void addComponentByPath(String path ,IStrutBuffer e, IComplexBuffer proto) throws AppException {
		IComplexBuffer sc=this;
		// path needs at least one dot, or substring(0, -1) throws; its segments after the first
		// must be numeric indexes.
		int idx = path.indexOf('.');
		// The first segment is dropped without lookup, taken to name this node.
		String sn = path.substring(0, idx);
		path = path.substring(idx+1);

		// Trace of "x.0.1": "x" is dropped and "0" is resolved, leaving "1", which has no dot; the
		// loop stops and e goes under child 0, so the last segment is never looked up.
		while( (idx=path.indexOf('.'))!=-1){
			sn = path.substring(0, idx);
			path = path.substring(idx+1);
			IStrutBuffer child = sc.getAbstractBufferByID(sn);
			IStrutBuffer chproto = proto.getAbstractBufferByID(sn);
			if( child==null ){
				// A missing step is cloned from the matching prototype child unless that child is
				// basic.
				if( chproto.isBasic()){
					throw new AppException( "插入错误，插入路径比原型里的长,剩余路径为 "+path);
				} else {
					child =(IStrutBuffer) ((IComplexBuffer)chproto).cloneS();
					sc.addChildBuffer( child );
					child.setParent(sc); 
				}
			}	
			// Both trees are descended together so that proto keeps matching sc at each level.
			sc = (IComplexBuffer) child;
			proto = (IComplexBuffer) chproto;

		}
		// e is appended to the deepest node reached; its parent is not set here.
		sc.addChildBuffer(e);
	
	}
	
	/**
	 * 删除子节点Component
	 * @param id
	 * @throws AppException
	 */
	public void removeChildComponent(String id) throws AppException{
		// Children after the removed one move down one place, so indexes held by callers shift.
		bufferList.remove(Integer.parseInt(id));
	}
	
    
	/**
	 * 
	 * @return node
	 */
	
	public Node getElement(){
		return element;
	}
	/**
	 * @param node
	 * 
	 * @throws AppException
	 */
	public void init( final Node node ) throws AppException {
		// Any type other than XML or STRUCT leaves the node without children.
		if( StringUtils.equalsIgnoreCase( this.getType(), "XML" ) ) {
			IStrutBuffer _buffer = ( IStrutBuffer )ContextUtil.getContext().getBean( this.getBuffBean() );
			_buffer.init( node );
			addChildBuffer( _buffer );
		} else if( StringUtils.equalsIgnoreCase( this.getType(), "STRUCT" ) ) {	
			init( node.getText() );
		}
	}

	/**
	 * @param str
	 * 
	 * @return 剩余未解析的字符串
	 * 
	 * @throws AppException
	 */
	public String init( final String str ) throws AppException {

		String str_ = str;
	 
		// This first bean is used only to read its length attribute and is never added.
		IStrutBuffer _buffer = (IStrutBuffer) ContextUtil.getContext().getBean(this.getBuffBean());
		// 按指定长度取出值
		String length_ = _buffer.getAnyValue("length");
		if( StringUtils.isEmpty( length_ ) || !NumberUtils.isNumber( length_ ) ){
			logger.error( "Buffer["+_buffer.getId()+"]@length参数必须输入并且是数据" );
			throw new AppException( "Buffer["+_buffer.getId()+"]@length参数必须输入并且是数据" );
		}else{
			// Trace with length "10" and 25 bytes of input, if each child takes 10 bytes: 25
			// becomes 15, then 5, giving two children and returning 5 bytes; do-while adds at
			// least one child even for shorter input.
			int _le = NumberUtils.stringToInt( length_ );
			do {
				_buffer = (IStrutBuffer) ContextUtil.getContext().getBean( this.getBuffBean() );
				str_ = _buffer.init( str_ );
				addChildBuffer( _buffer );
			} while (str_.getBytes().length >= _le );
		}
		
		return str_;
	}

	/**
	 * @return Object
	 */
	public Object cloneS() {
		// Only id, type, name, desc and status are copied; value, buffBean and children are not,
		// and the copy is a Buffer with no element.
		GeneralAttribute id = new GeneralAttribute( "id", this.getId() );
	    GeneralAttribute type = new GeneralAttribute( "type", this.getType() );
	    GeneralAttribute name = new GeneralAttribute( "name", this.getName() );
	    GeneralAttribute desc = new GeneralAttribute( "desc", this.getDesc() );
	    GeneralAttribute status = new GeneralAttribute( "status", this.getStatus() );
	    
	    return new Buffer(null, id, type, name, desc, status);
	}

	/**
     * Creates a new Array object.
     *
     */
	public Array(){
        
    }
	
	public Map getAttributes() {
		return attributes;
	}

	public void setAttributes(Map attributes) {
		this.attributes = attributes;
	}

	/**
	 * Children live only in bufferList; this returns null and the setter ignores its argument.
	 */
	public LinkedHashMap getChildBuffers() {
		return null;
	}

	public void setChildBuffers(LinkedHashMap childBuffers) {
	}
	
	/**
	 * 获取该节点的孩子链表
	 */
	public List getBufferList(){
		return bufferList;
	}
	
	/**
	 * 获取该节点的孩子链表长度
	 */
	public int getBufferListCount(){
		return bufferList.size();
	}
	
	/**
	 * 按指定常量拼接子节点的String
	 * @return String
	 */
	public String outputString() throws AppException{
		StringBuffer sbf = new StringBuffer();
		
		if (logger.isDebugEnabled()) {
			logger.debug("Array[" + getName() + "] <<");
		}
		// XML children are joined in list order, and any child without a parent is given this node
		// first.
		if( StringUtils.equalsIgnoreCase( this.getType(), "XML" ) ) {
			Iterator iter = bufferList.iterator();
			while( iter.hasNext() ){
				IStrutBuffer _struct = (IStrutBuffer)iter.next();
				if( _struct.getParent() == null )
					_struct.setParent(this);		
				sbf.append(_struct.outputString());
			}
		} else if( StringUtils.equalsIgnoreCase( this.getType(), "STRUCT" ) ) {	
				
				// The <name> and </name> wrapping appears only when this node's basic flag is
				// true.
				if (this.isBasic())
					sbf.append("<" + this.getName() + ">");
				for (IMessage msg : (List<IMessage>) this.getBufferList()) {
					// Each child's basic attribute is set to false before its output, and the
					// change stays after this call.
					msg.setAnyValue("basic", String.valueOf(false));
					sbf.append(msg.outputString());
				}
				if (this.isBasic())
					sbf.append("</" + this.getName() + ">");
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Array[" + getName() + "] >>");
		}
		
		return sbf.toString();
	}
	
	public Object printObject() throws AppException{
		// 循环调用子节点的printObject
		List _list = new LinkedList();
		
		// The result is one entry per child in list order, the shape loadObject reads back.
		for (IStrutBuffer buffer : ( List<IStrutBuffer> ) getBufferList()) {
				_list.add(buffer.printObject());
		}
		return _list;
	}
	
	public void loadObject(Object obj) throws AppException{
		if (obj instanceof List){
			// New children are appended to any that exist, so call clear first to replace them; if
			// an element is not a Map, the children built before it stay added.
			for( Object _obj : (List)obj){
				if( _obj instanceof Map ){
					IStrutBuffer _buffer = (IStrutBuffer) ContextUtil.getContext().getBean(this.getBuffBean());
					_buffer.loadObject(_obj);
					addChildBuffer(_buffer);
					
				}else{
					logger.error("Array.loadObject Error: Object must be List<Map>");
					throw new AppException( "Array[" + this.getId()+ "]　传入Object必须是List<Map>类型");
				}
			}
		}else{
			logger.error("Array.loadObject Error: Object must be List");
			throw new AppException("Array[" + this.getId()+ "]　传入Object必须是List<Map>类型");
		}
	}
	
	public void clear() {
		// Only children are removed; attributes, property and parent stay.
		bufferList.clear();		
	}
}
