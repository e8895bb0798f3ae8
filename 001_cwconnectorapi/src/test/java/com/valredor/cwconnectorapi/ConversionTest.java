/*
 * Round-trips a Customer through the text/namevalue data handler with each CWConnectorUtil
 * conversion: string, stream, byte array and reader. Each read goes either into a new object, when
 * the target is null, or into a given object. The handler is found through a meta-object whose
 * attribute is named after the MIME type and holds the handler's class name, and which the
 * property DataHandlerMetaObjectName names. Other tests check that an unknown MIME type fails at
 * handler creation and that unreadable text fails with ParseException.
 */
package com.valredor.cwconnectorapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import AppSide_Connector.JavaConnectorUtil;

import CxCommon.BusObjSpec;
import CxCommon.CxObjectAttr;

import com.valredor.cwconnectorapi.exceptions.DataHandlerCreateException;
import com.valredor.cwconnectorapi.exceptions.ParseException;

import java.io.InputStream;
import java.io.StringReader;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;

/**
 * Data-handler conversions, with the handler the meta-object names for the MIME type.
 */
public class ConversionTest {

	/**
	 * MIME type, also used as the attribute name in the meta-object.
	 */
	static final String TYPE = "text/namevalue";

	private CWConnectorBusObj bo;

	/**
	 * Defines the meta-object that names the stand-in's handler for TYPE.
	 */
	static void defineMetaObject() {
		BusObjSpec handlers = new BusObjSpec("MO_DataHandlers", "1.0", "");
		handlers.addAttribute(new CxObjectAttr(TYPE, "String", "1", false, false, false,
			"com.valredor.DataHandlers.NameValueDataHandler", 255, ""));
		JavaConnectorUtil.defineBusObj(handlers);
		// Points the conversions at the meta-object just defined.
		JavaConnectorUtil.setConfigProp("DataHandlerMetaObjectName", "MO_DataHandlers");
	}

	@Before
	public void start() throws Exception {
		TestHost.start();
		defineMetaObject();
		bo = CWConnectorUtil.createBusObj("Customer");
		bo.setStringValue("Id", "7");
		// The name holds "ë" and "&", so the encodings and special characters are exercised.
		bo.setStringValue("Name", "Zoë & Co");
	}

	private void assertCustomer7(CWConnectorBusObj read) throws Exception {
		assertEquals("Customer", read.getName());
		assertEquals("7", read.getStringValue("Id"));
		assertEquals("Zoë & Co", read.getStringValue("Name"));
	}

	@Test
	public void objectToStringAndBack() throws Exception {
		String text = CWConnectorUtil.boToString(bo, TYPE);
		// The namevalue text is the object name on its own line, then one name=value line for each
		// attribute with a value.
		assertEquals("Customer\nId=7\nName=Zoë & Co\n", text);
		assertCustomer7(CWConnectorUtil.stringToBo(null, text, TYPE));

		CWConnectorBusObj target = CWConnectorUtil.createBusObj("Customer");
		// With a target given, the text is read into it, and the returned object wraps the same
		// host object.
		CWConnectorBusObj read = CWConnectorUtil.stringToBo(target, CWConnectorUtil.boToString(bo, TYPE, null), TYPE, null);
		assertSame(target.getBOIForWSConn(), read.getBOIForWSConn());
		assertCustomer7(target);
	}

	@Test
	public void objectToStreamBytesAndBack() throws Exception {
		// Written and read as UTF-16, so both sides use the same encoding.
		InputStream stream = CWConnectorUtil.boToStream(bo, TYPE, null, "UTF-16", null, null);
		assertCustomer7(CWConnectorUtil.streamToBO(null, stream, TYPE, null, "UTF-16", Locale.GERMANY, null));

		byte[] bytes = CWConnectorUtil.boToByteArray(bo, TYPE, null, "UTF-16", null, null);
		// The locale passed on reading becomes the new object's locale: Locale.FRANCE gives
		// "fr_FR".
		CWConnectorBusObj read = CWConnectorUtil.byteArrayToBO(bytes, TYPE, null, "UTF-16", Locale.FRANCE, null);
		assertCustomer7(read);
		assertEquals("fr_FR", read.getLocale());

		CWConnectorBusObj target = CWConnectorUtil.createBusObj("Customer");
		// Null encoding and locale on both sides still round-trip.
		CWConnectorUtil.streamToBO(target, CWConnectorUtil.boToStream(bo, TYPE, null, null, null, null), TYPE, null, null, null, null);
		assertCustomer7(target);
	}

	@Test
	public void readerAndStringIntoANewOrAGivenObject() throws Exception {
		String text = CWConnectorUtil.boToString(bo, TYPE, null, "UTF-8", Locale.US, null);
		assertCustomer7(CWConnectorUtil.readerToBO(null, new StringReader(text), TYPE, null, null, null, null));

		CWConnectorBusObj target = CWConnectorUtil.createBusObj("Customer");
		CWConnectorUtil.readerToBO(target, new StringReader(text), TYPE, null, null, null, null);
		assertCustomer7(target);

		target = CWConnectorUtil.createBusObj("Customer");
		CWConnectorUtil.stringToBo(target, text, TYPE, null, null, null, null);
		assertCustomer7(target);
	}

	@Test
	public void typeWithoutAHandlerCannotBeCreated() throws Exception {
		// A null MIME type and one with no entry in the meta-object both throw
		// DataHandlerCreateException.
		String[] types = { null, "text/xml" };
		for (int i = 0; i < types.length; i++) {
			try {
				CWConnectorUtil.boToString(bo, types[i]);
				fail(types[i]);
			} catch (DataHandlerCreateException e) {
				// no handler
			}
		}
	}

	@Test
	public void dataTheHandlerCannotReadIsAParseError() throws Exception {
		// An undefined object name, a line without "=", and an attribute the definition lacks each
		// throw ParseException.
		String[] texts = { "Invoice\nId=7\n", "Customer\nId\n", "Customer\nCode=7\n" };
		for (int i = 0; i < texts.length; i++) {
			try {
				CWConnectorUtil.stringToBo(null, texts[i], TYPE);
				fail(texts[i]);
			} catch (ParseException e) {
				// cannot be read
			}
		}
		try {
			// Customer text read into an Address target is a ParseException too.
			CWConnectorUtil.stringToBo(CWConnectorUtil.createBusObj("Address"), "Customer\nId=7\n", TYPE);
			fail();
		} catch (ParseException e) {
			// not an Address
		}
	}
}
