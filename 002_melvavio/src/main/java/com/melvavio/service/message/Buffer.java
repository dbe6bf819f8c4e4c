/*
 * Builds a tree of message nodes: each buffer keeps its attributes in a string map and its
 * children in an insertion-ordered map keyed by child id, where a child is another buffer or a
 * field. Dotted paths such as a.b.c walk this tree to read or set field values, and
 * addComponentByPath creates missing middle buffers by cloning them from a prototype tree walked
 * in step with it. The "type" attribute picks the format. XML buffers fill children from
 * same-named dom4j elements and print nested tags. STRUCT buffers pass a fixed-width string
 * through their children in order, each taking its share and returning the rest. printObject and
 * loadObject turn the tree into nested maps keyed by child id and back.
 */
package com.melvavio.service.message;

import com.melvavio.exception.AppException;
import com.melvavio.service.message.base.GeneralAttribute;
import com.melvavio.service.message.base.IComplexBuffer;
import com.melvavio.service.message.base.IMessage;
import com.melvavio.service.message.base.IStrutBuffer;
import com.melvavio.service.message.base._Buffer;
import com.melvavio.service.message.base._Field;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.log4j.Logger;
import org.dom4j.Node;

/**
 * 实现类
 */
public class Buffer extends _Buffer {

	// 日志实例
	protected static Logger logger = Logger.getLogger(Buffer.class);

	private static final long serialVersionUID = 1L;

	// 子节点/结点(Buffer/Field)
	private LinkedHashMap childBuffers = new LinkedHashMap(19);

	// 父节点
	private IStrutBuffer parent;

	// Buffer/Field属性(baseAttributes=id|type|name|desc|status|value)
	private Map attributes = new HashMap(11);

	// 对应的配置节点
	private Node element;

	/**
	 * Stores the five base attributes, then fills children from the configuration node; any
	 * exception from init is printed and swallowed, so the object is still built.
	 */
	public Buffer(Node element, GeneralAttribute id, GeneralAttribute type,
			GeneralAttribute name, GeneralAttribute desc, GeneralAttribute status) {
		// Replaces the map made at the field declaration with an empty one sized for few children.
		this.childBuffers = new LinkedHashMap(1);
		// Keys come from each GeneralAttribute's own name, so getId and the other getters find
		// them only when those names are "id", "type", "name", "desc" and "status", as cloneS
		// passes them.
		this.attributes.put(id.getName(), id.getValue());
		this.attributes.put(type.getName(), type.getValue());
		this.attributes.put(name.getName(), name.getValue());
		this.attributes.put(desc.getName(), desc.getValue());
		this.attributes.put(status.getName(), status.getValue());
		try {
			init(element);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Buffer(GeneralAttribute id, GeneralAttribute type,
			GeneralAttribute name, GeneralAttribute desc, GeneralAttribute status) {
		this.childBuffers = new LinkedHashMap(1);
		this.attributes.put(id.getName(), id.getValue());
		this.attributes.put(type.getName(), type.getValue());
		this.attributes.put(name.getName(), name.getValue());
		this.attributes.put(desc.getName(), desc.getValue());
		this.attributes.put(status.getName(), status.getValue());
	}

	/**
	 * 取buffer field attribute方法
	 */
	public String getId() {
		return (String) this.attributes.get("id");
	}

	public String getType() {
		return (String) this.attributes.get("type");
	}

	public String getDesc() {
		return (String) this.attributes.get("desc");
	}

	public String getName() {
		return (String) this.attributes.get("name");
	}

	public String getStatus() {
		return (String) this.attributes.get("status");
	}

	public String getValue() {
		return (String) this.attributes.get("value");
	}

	public boolean isBasic() {
		// A missing basic attribute counts as false, and so does any text other than "true" (case
		// ignored), as Boolean.valueOf reads it.
		String openBasic = (String) this.attributes.get("basic");
		if (openBasic == null)
			openBasic = "false";
		return Boolean.valueOf(openBasic).booleanValue();
	}

	public void setBasic(boolean basic) {
		this.attributes.put("basic", String.valueOf(basic));
	}

	public boolean equals(IStrutBuffer buffer) {

		// Only the type attributes are compared, not ids or children; a null type here throws
		// NullPointerException, and the IStrutBuffer parameter makes this an overload of
		// Object.equals.
		if (this.getType().equals(buffer.getType())) {
			return true;
		}

		return false;
	}

	public void setAnyValue(String key, String value) {
		this.attributes.put(key, value);
	}

	public String getAnyValue(String key) {
		return (String) this.attributes.get(key);
	}

	public String[] getAttributeKeys() {
		// Returns a new array of attribute names in HashMap order, which is unspecified.
		return (String[]) this.attributes.keySet().toArray(new String[0]);
	}

	/**
	 * 设置父节点
	 * 
	 * @param parent
	 *            父节点
	 */
	public void setParent(IStrutBuffer parent) {
		this.parent = parent;
	}

	/**
	 * 获取父节点
	 * 
	 * @return 父节点
	 */
	public IStrutBuffer getParent() {
		return this.parent;
	}

	/**
	 * 加入子节点到Buffer/Message
	 * 
	 * @param buffer
	 *            子节点
	 * @return 新父节点
	 * @throws AppException
	 */
	public IComplexBuffer addChildBuffer(IStrutBuffer buffer)
			throws AppException {

		// 插入子节点
		if (this.childBuffers.containsKey(buffer.getId())) {//childBuffers是没有重复
			// A duplicate id throws before anything is put, so the earlier child stays.
			throw new AppException("\u63d2\u5165\u9519\u8bef\uff0c\u540c\u4e00\u7236\u8282\u70b9 " + this.getId() + " \u4e0b\u5b50\u8282\u70b9 "
					+ buffer.getId() + " \u540d\u4e0d\u80fd\u91cd\u590d\uff01");
		}
		// The child is keyed by its own id, so that id must be set before adding; returning this
		// lets calls be chained.
		this.childBuffers.put(buffer.getId(), buffer);
		return this;
	}

	/**
	 * 通过id获取子节点(Buffer/Field)
	 * 
	 * @param id
	 *            节点名
	 * @return 子节点
	 */
	public IStrutBuffer getAbstractBufferByID(String id) {
		// Looks only at direct children and gives null when the id is absent.
		return ((IStrutBuffer) this.childBuffers.get(id));
	}

	/**
	 * path = a.b.c.d.e
	 */
	public IStrutBuffer lookupByPath(String path) {
		// For "a.b" the walk takes child a of this node, then child b of a. A field met before the
		// last step, or any missing id, makes the next step fail the instanceof check and return
		// null.
		IStrutBuffer currentNode = this;
		String[] nodeId = path.split("\\.");//\.为正则表达式
		// String.split drops trailing empty strings, so this holds only for paths made only of
		// dots such as ".."; an empty path gives one empty segment and looks up a child with id
		// "".
		if (nodeId.length == 0) {
			return currentNode;
		}

		for (int i = 0; i < nodeId.length; i++) {//寻找node结点
			if (!(currentNode instanceof IComplexBuffer)) {
				return null;
			}
			
			currentNode = ((IComplexBuffer) currentNode).getAbstractBufferByID(nodeId[i]);
		}

		return currentNode;
	}

	/**
	 * 路径方式设置Field值
	 */
	public void setFieldValue(String path, String value) throws AppException {

		IStrutBuffer buffer = this.lookupByPath(path);
		// Only a field at the end of the path takes a value; a missing node or a buffer there
		// raises SE03.
		if (buffer != null && buffer instanceof _Field) {
			buffer.setAnyValue("value", value);
		} else {
			throw new AppException("SY", "SE03", "Buffer type = "
					+ this.getType() + ": not found Field\uff0cField path = " + path);
		}
	}

	/**
	 * 路径方式获取Field值
	 */
	public String getFieldValue(String path) throws AppException {

		IStrutBuffer buffer = this.lookupByPath(path);
		if (buffer != null && buffer instanceof _Field) {
			// Reads the raw value attribute, so a field's default is not used and null comes back
			// when no value is set.
			return buffer.getAnyValue("value");
		} else {
			throw new AppException("SY", "SE03", "Buffer type = "
					+ this.getType() + ": not found Field\uff0cField path = " + path);
		}
	}

	/**
	 * xml组包
	 */
	public void addComponentByPath(String path, IStrutBuffer buffer,
			IComplexBuffer proto) throws AppException {

		// The first path segment stands for this buffer and is skipped, middle segments are
		// resolved here and in the prototype, and the last segment is not looked up. For
		// "msg.body.item.f", msg is skipped, body and item are found or cloned, and buffer is
		// added into item under its own id.
		IComplexBuffer currentNode = this;
		// A path with no dot gives index -1, so the substring below throws
		// StringIndexOutOfBoundsException.
		int index = path.indexOf('.');
		// strip off the first node name
		String firstNodeName = path.substring(0, index);

		String nodeName;
		String restName = path.substring(index + 1);

		// for each nodeName
		while ((index = restName.indexOf('.')) != -1) {
			// get the first node name before "."
			nodeName = restName.substring(0, index);
			// takeout the first "."
			restName = restName.substring(index + 1);
			
			IStrutBuffer currentChild = ((IComplexBuffer) currentNode)
					.getAbstractBufferByID(nodeName);
			IStrutBuffer protoChild = ((IComplexBuffer) proto)
					.getAbstractBufferByID(nodeName);

			if (currentChild == null) {
				// A segment missing from the prototype gives null here and a NullPointerException;
				// a basic prototype node cannot have the path go below it.
				if (protoChild.isBasic()) {
					throw new AppException("\u63d2\u5165\u9519\u8bef\uff0c\u63d2\u5165\u8def\u5f84\u6bd4\u539f\u578b\u91cc\u7684\u957f,\u5269\u4f59\u8def\u5f84\u4e3a "
							+ restName);
				} else {
					// cloneS copies only the five base attributes, so the new middle buffer starts
					// with no children and is filled as the walk goes on.
					currentChild = (IStrutBuffer) ((IComplexBuffer) protoChild)
							.cloneS();
					
					currentNode.addChildBuffer(currentChild);
					currentChild.setParent(currentNode);
				}
			}

			// Both cursors move together so the prototype stays lined up with the path for the
			// next segment.
			currentNode = (IComplexBuffer) currentChild;
			proto = (IComplexBuffer) protoChild;
		}

		// A child with the same id already at this level makes addChildBuffer throw; no parent is
		// set here, and outputString sets missing parents when it prints.
		currentNode.addChildBuffer(buffer);

	}

	/**
	 * 移除子节点
	 */
	public void removeChildComponent(String key) throws AppException {
		// Removing an id that is not present leaves the map unchanged.
		this.childBuffers.remove(key);
	}

	public Node getElement() {
		return element;
	}

	public void init(Node node) throws AppException {

		// For XML, each element child is matched to the child buffer whose id equals the element
		// name and initialised from it; unmatched elements are ignored. Types other than XML and
		// STRUCT do nothing.
		if (StringUtils.equalsIgnoreCase(getType(), "XML")) {
			List childList = node.selectNodes("*");
			if (childList != null) {
				for (int i = 0; i < childList.size(); i++) {
					Node subNode = (Node) childList.get(i);
					if (subNode.getNodeType() == Node.ELEMENT_NODE) {
						IStrutBuffer subBuffer = getAbstractBufferByID(subNode
								.getName());
						if (subBuffer != null) {
							subBuffer.init(subNode);
						}
					}
				}
			}
		} else if (StringUtils.equalsIgnoreCase(getType(),
				"STRUCT")) {

			// The text is parsed as a fixed-width string, and the unused rest returned by
			// init(String) is discarded.
			init(node.getText());
		}

	}

	/**
	 * 根据数据串初始化
	 */
	public String init(String data) throws AppException {
	
		// The length attribute must be present and numeric, otherwise AppException is thrown
		// before any child is touched.
		String lengthStr = this.getAnyValue("length");

		if (StringUtils.isEmpty(lengthStr)
				|| !NumberUtils.isNumber(lengthStr)) {
			throw new AppException("Buffer[" + this.getId()
					+ "]@length\u53c2\u6570\u5fc5\u987b\u8f93\u5165\u5e76\u4e14\u662f\u6570\u636e");
		}

		int length = NumberUtils.createInteger(lengthStr).intValue();
		// Length is counted in bytes of the platform default charset, so a multibyte character
		// counts more than once.
		int dataLength = data.getBytes().length;
		// Only data shorter than length is rejected; longer data is allowed and its surplus is
		// passed back.
		if (dataLength < length) {
			throw new AppException("Buffer[" + this.getId() + "]@length="
					+ length + " \u5927\u4e8e\u4f20\u5165\u6570\u636e\u4e32[\u957f\u5ea6\u4e3a" + dataLength + "]");
		}
		// Each child takes its prefix and returns the rest, so order matters. With fields of
		// length 4 and 6 and data "ABCDEFGHIJ", the first gets "ABCD", the second "EFGHIJ", and ""
		// is returned.
		Set keys = this.getChildBuffers().keySet();
		Iterator iter = keys.iterator();
		while (iter.hasNext()) {
			String nodeId = (String) iter.next();
			IStrutBuffer sub = this.getAbstractBufferByID(nodeId);
			data = sub.init(data);
		}

		// The rest after the last child goes back to the caller, which for a nested buffer hands
		// it to the next sibling.
		return data;
	}

	public Object cloneS() {
		// Only id, type, name, desc and status are carried over; basic, length, value, properties,
		// parent and children are not.
		GeneralAttribute id = new GeneralAttribute("id", getId());
		GeneralAttribute type = new GeneralAttribute("type", getType());
		GeneralAttribute name = new GeneralAttribute("name", getName());
		GeneralAttribute desc = new GeneralAttribute("desc", getDesc());
		GeneralAttribute status = new GeneralAttribute("status", getStatus());
		return new Buffer(id, type, name, desc, status);
	}

	public Object cloneC() {
		// The child map is copied, but the child objects in it are shared, so a value set on a
		// child shows in both buffers.
		IComplexBuffer result = (IComplexBuffer) cloneS();
		// The clone gets its own copy of the child map, so adding or removing children in either
		// buffer does not show in the other.
		result.setChildBuffers(new LinkedHashMap(this.getChildBuffers()));
		return result;
	}

	// ============ getter & setter ============
	public Buffer() {
	}

	/**
	 * @return 返回 attributes。
	 */
	public Map getAttributes() {
		return attributes;
	}

	/**
	 * @param attributes
	 *            要设置的 attributes。
	 */
	public void setAttributes(Map attributes) {
		this.attributes = attributes;
	}

	/**
	 * @return 返回 childBuffers。
	 */
	public LinkedHashMap getChildBuffers() {
		return childBuffers;
	}

	/**
	 * @param childBuffers
	 *            要设置的 childBuffers。
	 */
	public void setChildBuffers(LinkedHashMap childBuffers) {
		this.childBuffers = childBuffers;
	}

	public String outputString() throws AppException {
		StringBuffer sb = new StringBuffer();
		String name = getName();
		// For XML, status "N" prints nothing; any other status prints an opening tag with the
		// property map as attributes, each child's output, then the closing tag.
		if (StringUtils.equalsIgnoreCase(getType(), "XML")) {
			if (!StringUtils
					.equalsIgnoreCase(getStatus(), "N")) {

				String propertys = "";
				Object key = null;
				Object[] keys = property.keySet().toArray();
				for (int i = 0; i < keys.length; i++) {
					key = keys[i];
					propertys += " " + key.toString() + "=\""
							+ getProperty().get(key) + "\"";
				}
				sb.append("<" + name + propertys + ">");

				IMessage bufs;
				for (Iterator buffIter = getChildBuffers().values().iterator(); buffIter
						.hasNext();) {
					bufs = (IMessage) buffIter.next();
					// Children without a parent get this buffer as parent before printing, because
					// Field.outputString reads its parent's type to choose between raw text and a
					// tagged element.
					if (((IStrutBuffer) bufs).getParent() == null) {
						((IStrutBuffer) bufs).setParent(this);
					}
					sb.append(bufs.outputString());
				}

				sb.append("</" + name + ">");
			}
		} else if (StringUtils.equalsIgnoreCase(getType(),
				"STRUCT")) {

			// A STRUCT buffer prints its children's text back to back, with an enclosing tag only
			// when basic is true; other types give "".
			if (isBasic()) {
				String propertys = "";
				Object key = null;
				Object[] keys = property.keySet().toArray();
				for (int i = 0; i < keys.length; i++) {
					key = keys[i];
					propertys += key.toString() + "=\"" + getProperty().get(key)
							+ "\" ";
				}
				sb.append("<" + name + " " + propertys + ">");
			}

			IStrutBuffer bufs;
			for (Iterator buffIter = getChildBuffers().values().iterator(); buffIter
					.hasNext();) {
				bufs = (IStrutBuffer) buffIter.next();
				if (bufs.getParent() == null) {
					bufs.setParent(this);
				}
				sb.append(bufs.outputString());
			}
			if (isBasic())
				sb.append("</" + name + ">");
		}
		return sb.toString();
	}

	/**
	 * Extra attributes printed inside the XML tags, kept apart from the attributes map.
	 */
	private Map property = new HashMap(1);

	/**
	 * @return 返回 property。
	 */
	public Map getProperty() {
		return property;
	}

	/**
	 * @param property
	 *            要设置的 property。
	 */
	public void setProperty(Map property) {
		this.property = property;
	}

	public void setProperty(String key, String value) {
		this.property.put(key, value);
	}

	public String getProperty(String key) {
		return (String) this.property.get(key);
	}

	/**
	 * 返回Map<String,Object><br>
	 * Object为String或Map<String,Object>
	 */
	public Object printObject() throws AppException {
		// LinkedHashMap keeps child order, giving a nested map per buffer and the printObject
		// result of each field.
		Map result = new LinkedHashMap();

		Set childIds = getChildBuffers().keySet();
		Iterator iter = childIds.iterator();
		while (iter.hasNext()) {
			String childId = (String) iter.next();
			IStrutBuffer child = getAbstractBufferByID(childId);
			Object childObj = child.printObject();
			result.put(childId, childObj);
		}

		return result;
	}

	/**
	 * @param obj
	 *            Map<String,Object>类型
	 */
	public void loadObject(Object obj) throws AppException {
		// Keys are taken as child ids; a non-String key or a non-map argument throws AppException,
		// and an id with no matching child is logged and skipped.
		if (obj instanceof Map) {
			Set keys = ((Map) obj).keySet();
			for (Object o : keys) {
				if (!(o instanceof String)) {
					logger.error("Buffer[" + this.getId()
							+ "]loadObject \u4f20\u5165\u53c2\u6570\u7c7b\u578b\u5fc5\u987b\u662fMap<String,Object>");
					throw new AppException("Buffer[" + this.getId()
							+ "]loadObject \u4f20\u5165\u53c2\u6570\u7c7b\u578b\u5fc5\u987b\u662fMap<String,Object>");
				}

				if (o instanceof String) {
					Object values = ((Map) obj).get(o);
					IStrutBuffer child = this
							.getAbstractBufferByID((String) o);
					if (child == null) {
						logger.warn("Buffer[" + this.getId() + "]." + values
								+ " not found in Buffer");
					} else {
						child.loadObject(values);
					}
				}
			}
		} else {
			logger.error("Buffer[" + this.getId()
					+ "]loadObject \u4f20\u5165\u53c2\u6570\u7c7b\u578b\u5fc5\u987b\u662fMap<String,Object>");
			throw new AppException("Buffer[" + this.getId()
					+ "]loadObject \u4f20\u5165\u53c2\u6570\u7c7b\u578b\u5fc5\u987b\u662fMap<String,Object>");
		}

	}

	public void clear() {
		// Clears values recursively down to every field below; this buffer's own attributes are
		// left as they are.
		Set childIds = getChildBuffers().keySet();
		Iterator iter = childIds.iterator();
		while (iter.hasNext()) {
			String childId = (String) iter.next();
			IStrutBuffer child = getAbstractBufferByID(childId);
			child.clear();
		}
	}

}
