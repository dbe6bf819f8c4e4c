/*
 * Loads messages.xml into ContextUtil and fetches Buffer trees by id from MessageFactory. Each
 * round trip loads a Map with loadObject, writes it with outputString, parses a fresh Buffer with
 * init, and compares printObject with the original map. Other tests cover MapBuffer lookups, an
 * Array whose child bean is missing, and the padding of single Fields.
 */
package com.melvavio.service.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.melvavio.exception.AppException;
import com.melvavio.service.message.base.GeneralAttribute;
import com.melvavio.util.ContextUtil;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.dom4j.DocumentHelper;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Message trees (Buffer, Field, Array of messages.xml; MapBuffer) built from a Map, written and
 * parsed back in fixed width and XML; the field padding rules.
 */
public class MessageTest {

	@BeforeClass
	public static void startUp() {
		ContextUtil.setContext(new ClassPathXmlApplicationContext("com/melvavio/service/message/messages.xml"));
	}

	/**
	 * Arguments alternate key, value. An odd count throws ArrayIndexOutOfBoundsException.
	 * LinkedHashMap keeps the insertion order.
	 */
	private static Map map(Object... keysAndValues) {
		Map map = new LinkedHashMap();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}

	@Test
	public void fixedWidthMessageRoundTrip() throws Exception {
		Map txn = map("AcctNo", "A1", "Amt", "12.34", "Cnt", "2", "Items",
				Arrays.asList(map("Code", "x", "Val", "-1.5"), map("Code", "yz", "Val", "2.25")));
		Buffer out = MessageFactory.getBuffer("Txn");
		out.loadObject(txn);
		String text = out.outputString();
		// The trace is "A1" blank-padded to 10, Amt 12.34 as "00001234" (8 digits, 2 implied
		// decimals), and Cnt as "002". Each item then gives Code padded to 2 and Val as a signed
		// 5-character amount: "x " "-0150", "yz" "00225".
		assertEquals("A1        00001234002x -0150yz00225", text);
		Buffer in = MessageFactory.getBuffer("Txn");
		// init returns "" when the text parses without error.
		assertEquals("", in.init(text));
		assertEquals(txn, in.printObject());
	}

	@Test
	public void xmlMessageRoundTrip() throws Exception {
		Map req = map("Acct", "A1", "Row", Arrays.asList(map("Code", "x"), map("Code", "y")));
		Buffer out = MessageFactory.getBuffer("Req");
		out.loadObject(req);
		String xml = out.outputString();
		assertEquals("<Req><Acct>A1</Acct><Row><Code>x</Code></Row><Row><Code>y</Code></Row></Req>", xml);
		Buffer in = MessageFactory.getBuffer("Req");
		in.init(DocumentHelper.parseText(xml).getRootElement());
		assertEquals(req, in.printObject());
	}

	@Test(expected = RuntimeException.class)
	public void arrayWhoseChildBeanIsMissingIsNotBuilt() throws Exception {
		// Construction itself throws a RuntimeException, because the buffBean attribute names a
		// bean the context lacks.
		new Array(DocumentHelper.parseText("<Row><Code>x</Code></Row>").getRootElement(), new GeneralAttribute("id", "Row"),
				new GeneralAttribute("type", "XML"), new GeneralAttribute("name", "Row"), new GeneralAttribute("desc", ""),
				new GeneralAttribute("status", ""), new GeneralAttribute("value", ""), new GeneralAttribute("buffBean", "NoSuchBean"));
	}

	@Test
	public void mapMessage() throws Exception {
		MapBuffer buffer = new MapBuffer(new LinkedHashMap());
		buffer.setParam("RspCode", "000000");
		assertEquals("000000", buffer.getParam("RspCode"));
		// A MapBuffer's text form is its map's toString.
		assertEquals("{RspCode=000000}", buffer.outputString());
		try {
			// A key that was never set throws SYSE03 instead of returning null.
			buffer.getParam("RspMsg");
			fail();
		} catch (AppException e) {
			assertEquals("SYSE03", e.getErrCd());
		}
	}

	/**
	 * Builds a lone Field with a type code, length, scale and raw value, parented to a Buffer
	 * typed STRUCT.
	 */
	private static Field field(String type, int length, int scale, String value) {
		Buffer struct = new Buffer();
		struct.setAnyValue("type", "STRUCT");
		Field field = new Field();
		field.setAnyValue("type", type);
		field.setLength(length);
		field.setScale(scale);
		field.setAnyValue("value", value);
		field.setParent(struct);
		return field;
	}

	@Test
	public void paddingRules() throws Exception {
		// Writing rules: RBS pads blanks on the right, LZN pads zeros on the left, and LZC writes
		// the value scaled by the scale digits, so 12.34 at scale 2 becomes "1234", padded to
		// "00001234". SLZC does the same but puts the sign in the first place, so -1.5 in 6
		// becomes "-00150".
		assertEquals("ab   ", field("RBS", 5, 0, "ab").outputString());
		assertEquals("000042", field("LZN", 6, 0, "42").outputString());
		assertEquals("00001234", field("LZC", 8, 2, "12.34").outputString());
		assertEquals("000150", field("SLZC", 6, 2, "1.5").outputString());
		assertEquals("-00150", field("SLZC", 6, 2, "-1.5").outputString());
		// Reading reverses each rule: trailing blanks and leading zeros are dropped, and the
		// decimal point is put back by the scale.
		assertEquals("ab", field("RBS", 5, 0, "ab   ").printObject());
		assertEquals("42", field("LZN", 6, 0, "000042").printObject());
		assertEquals("12.34", field("LZC", 8, 2, "00001234").printObject());
		assertEquals("-1.5", field("SLZC", 6, 2, "-00150").printObject());
		try {
			// Six characters do not fit a length-5 field, so writing fails with SYSE02 rather than
			// cutting the value.
			field("RBS", 5, 0, "abcdef").outputString();
			fail();
		} catch (AppException e) {
			assertEquals("SYSE02", e.getErrCd());
		}
	}
}
