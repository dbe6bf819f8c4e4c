/*
 * A leaf of the message tree holds one value in its attribute map, together with length, scale and
 * an optional default. It reads its value from the front of a fixed-width data string and returns
 * the rest. It prints that value as raw padded text under a STRUCT parent, or wrapped in a tag
 * otherwise, with "type" choosing padding and decimal scaling. printObject undoes the scaling for
 * display, loadObject sets the value from any object's text, and clear drops the value so getValue
 * falls back to the default.
 */
package com.melvavio.service.message;

import com.melvavio.common.DataFormat;
import com.melvavio.common.GlobalFunctions;
import com.melvavio.exception.AppException;
import com.melvavio.service.message.base.GeneralAttribute;
import com.melvavio.service.message.base.IStrutBuffer;
import com.melvavio.service.message.base._Field;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.dom4j.Node;

/**
 * 实现类
 */
public class Field extends _Field {

	// 日志实例
	protected static Logger logger = Logger.getLogger(Field.class);

	private static final long serialVersionUID = 1L;

	// 父节点
	private IStrutBuffer parent;

	// Buffer/Field属性(baseAttributes=id|type|name|desc|status|value)
	private Map attributes = new HashMap(1);

	//保存Buffer/Field对应xml配置节点
	private Node element;

	public Field() {
	}

	public Field(Node element, GeneralAttribute id, GeneralAttribute type,
			GeneralAttribute name, GeneralAttribute desc, GeneralAttribute status) {
		this.attributes.put(id.getName(), id.getValue());
		this.attributes.put(type.getName(), type.getValue());
		this.attributes.put(name.getName(), name.getValue());
		this.attributes.put(desc.getName(), desc.getValue());
		this.attributes.put(status.getName(), status.getValue());
		// Unlike Buffer, the configuration node is kept here; errors from init are dropped with no
		// output.
		this.element = element;
		try {
			init(element);
		} catch (Exception e) {

		}
	}

	@Override
	public void setScale(int value) {
		this.attributes.put("scale", String.valueOf(value));
	}

	@Override
	public int getScale() {
		// A missing or empty scale means 0; non-numeric text throws NumberFormatException.
		String value = this.getAnyValue("scale");
		if (StringUtils.isEmpty(value)) {
			return 0;
		} else {
			return Integer.parseInt(value);
		}
	}

	@Override
	public int getLength() {
		// There is no default: a missing length throws NumberFormatException, and the padding,
		// parsing and length checks below all depend on it.
		return Integer.parseInt((String) this.attributes.get("length"));
	}

	@Override
	public void setLength(int length) {
		this.attributes.put("length", String.valueOf(length));
	}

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
		String value = (String) this.attributes.get("value");
		// An explicit value wins over the default; after clear the default shows again.
		return (value != null) ? value : (String) this.attributes.get("default");
	}

	public boolean isBasic() {
		return false;
	}

	public boolean equals(IStrutBuffer buffer) {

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


	public Node getElement() {
		return element;
	}

	public void init(Node element) throws AppException {
		// getStringValue joins the text of the element and all its descendants.
		setAnyValue("value", element.getStringValue());
	}

	/**
	 * 根据数据串初始化
	 */
	public String init(String data) throws AppException {

		// Counted in default-charset bytes, matching Buffer.init(String).
		int dataLength = data.getBytes().length;
		if (dataLength < getLength()) {
			throw new AppException("Field[" + this.getId() + "]@length="
					+ getLength() + " \u5927\u4e8e\u4f20\u5165\u6570\u636e\u4e32[\u957f\u5ea6\u4e3a" + dataLength + "]");
		}


		ByteBuffer buff = ByteBuffer.wrap(data.getBytes());
		// With length 4 and data "ABCDEFGH", value becomes "ABCD" and "EFGH" is returned for the
		// next sibling.
		byte[] value = new byte[getLength()];
		// 设置Field值
		buff.get(value, 0, getLength());

		setAnyValue("value", new String(value));

		byte[] dataByte = new byte[dataLength - getLength()];

		buff.get(dataByte, 0, (dataLength - getLength()));

		return new String(dataByte);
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

	public String outputString() throws AppException {
		String value = StringUtils.defaultString(getValue(), "");
		String name = getName();


		// Empty status or "M" is always printed, "O" only when a value exists, and any other
		// status prints nothing.
		if ((StringUtils.isEmpty(getStatus()))
				|| (StringUtils.equalsIgnoreCase(getStatus(),
						"M"))
				|| ((StringUtils.equalsIgnoreCase(getStatus(), "O") && (!StringUtils
						.isEmpty(getValue())))))// Status为O的，获取不到值的不输出
		{


			if (StringUtils.isEmpty(getType())
					|| (StringUtils.equalsIgnoreCase(getType(),
							"S"))) {

			} else if (StringUtils.equalsIgnoreCase(getType(),
					"RBS")) {

				// RBS and RBNS both right-pad with spaces to getLength; RBNS uses
				// StringUtils.rightPad, which counts characters.
				value = DataFormat.rightPadByte(value, getLength(), ' ', false);
			} else if (StringUtils.equalsIgnoreCase(getType(),
					"RBNS")) {

				value = StringUtils.rightPad(value, getLength(), ' ');
			} else if (StringUtils.equalsIgnoreCase(getType(),
					"N")) {

			} else if (StringUtils.equalsIgnoreCase(getType(),
					"LZN")) {

				// For example "42" with length 5 becomes "00042".
				value = StringUtils.leftPad(value, getLength(), '0');
			} else if (StringUtils.equalsIgnoreCase(getType(),
					"LZC")) {

				int scale = getScale();
				if (StringUtils.isEmpty(value)) {
					value = "0";
				}
				// The value is scaled to an integer and zero-padded: "12.5" with scale 2 and
				// length 8 gives 1250, then "00001250"; longValue drops further decimals, so
				// "1.239" gives 123.
				value = StringUtils
						.leftPad(
								String.valueOf(new BigDecimal(value)
										.multiply(new BigDecimal(Math.pow(10,
												scale))).longValue()),
								getLength(), '0');
			}else if (StringUtils.equalsIgnoreCase(getType(),
					"SLZC")) {

				//有符号，标识占用一位
				int scale = getScale();
				if (StringUtils.isEmpty(value)) {
					value = "0";
				}

				// The sign takes one position: "-12.5" with scale 2 and length 6 gives -1250, so
				// 1250 is padded to 5 digits as "01250" and printed as "-01250".
				long a = new BigDecimal(value).multiply(new BigDecimal(Math.pow(10,
						scale))).longValue();
				long b=Math.abs(a);
				if(a>=0)
					value = StringUtils
							.leftPad(
									String.valueOf(b),
									getLength(), '0');
				else
				{
					value=StringUtils
							.leftPad(
									String.valueOf(b),
									getLength()-1, '0');
					value="-"+value;

				}


			}
			else {
				// An unknown type is logged and its value is printed unchanged.
				logger.error("Field[" + getId() + "] type no support");
			}

			// Checked after padding, which never shortens a value, so "123456" as LZN with length
			// 5 throws SE02.
			if (value.length() > getLength()) {
				logger.error("Field[" + getId() + "] length too long");
				throw new AppException("SY", "SE02", "Field["
						+ getId() + "] length too long , " + value.length()
						+ ">" + getLength());
			}
		} else {
			return "";
		}

		// The parent must be set, which Buffer.outputString does for children that lack one; a
		// null parent throws NullPointerException.
		if (StringUtils.equalsIgnoreCase(getParent().getType(), "STRUCT"))
			return value;

		String propertys = "";
		Object key = null;
		Object[] keys = property.keySet().toArray();
		for (int i = 0; i < keys.length; i++) {
			key = keys[i];
			propertys += " " + key.toString() + "=\"" + getProperty().get(key)
					+ "\" ";
		}
		return "<" + name + propertys + ">"
				+ StringUtils.defaultString(value, "") + "</" + name + ">";
	}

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


	public Object printObject() throws AppException {
		// Reverses the formatting of outputString; for the trimmed and numeric types a null value
		// throws.
		String value = getValue();
		if (StringUtils.isEmpty(getType())
				|| (StringUtils.equalsIgnoreCase(getType(),
						"S"))) {

			return value;
		} else if (StringUtils.equalsIgnoreCase(getType(),
				"RBS")) {

			return value.trim();
		} else if (StringUtils.equalsIgnoreCase(getType(),
				"RBNS")) {

			return value.trim();
		} else if (StringUtils.equalsIgnoreCase(getType(),
				"N")) {

			return value;
		} else if (StringUtils.equalsIgnoreCase(getType(),
				"LZN")) {

			// Leading zeros are removed by parsing: "00042" gives "42", and text that is not a
			// number throws NumberFormatException.
			return String.valueOf(Long.parseLong(value));
		} else if (StringUtils.equalsIgnoreCase(getType(),
				"LZC")) {

			int scale = getScale();
			if (StringUtils.isEmpty(value)) {
				value = "0";
			}
			double doubleNum;

			// Scales back down: "00001250" with scale 2 gives 12.5 before
			// GlobalFunctions.decimalFormat shapes it to length and scale.
			doubleNum = new BigDecimal(value)
					.multiply(new BigDecimal(Math.pow(10, scale * -1)))
					.doubleValue();
			value = GlobalFunctions.decimalFormat(doubleNum, getLength(), scale,
					"#");
			return value;
		}
		else if (StringUtils.equalsIgnoreCase(getType(),
				"SLZC")) {

			int scale = getScale();
			if (StringUtils.isEmpty(value)) {
				value = "0";
			}

			BigDecimal a = new BigDecimal(value).multiply(new BigDecimal(Math.pow(10,
					scale * -1)));
			// A negative amount is formatted with one less digit, since the sign took one position
			// when printed.
			if(a.longValue()>=0)
				value = GlobalFunctions.decimalFormat(a.doubleValue(), getLength(), scale,
						"#");
			else
				value = GlobalFunctions.decimalFormat(a.doubleValue(), getLength()-1, scale,
						"#");

			return value;

		} else {
			return value;
		}
	}

	/**
	 * @param obj
	 *            String类型
	 */
	public void loadObject(Object obj) throws AppException {
		// A null argument is logged and the current value is left as it is.
		if (obj == null) {
			logger.warn("Field[" + getId() + "]loadObject Object is null");
		} else {
			setAnyValue("value", obj.toString());
		}

	}

	public void clear() {
		// Only the explicit value is removed, so getValue falls back to the default attribute.
		this.attributes.remove("value");
	}

}
