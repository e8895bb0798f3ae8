/*
 * Checks what the default CWUtilExtension and CWBusObjExtension of 002 give through
 * CWConnectorUtil and CWConnectorBusObj. Supported names are refused. The locale argument is
 * ignored. Properties, locale and encoding read as null even after init. Byte-array conversions
 * fail with ParseException, while string conversion works. Numbers are stored and parsed without
 * locale formatting. setDEEId does not fill ObjectEventId.
 */
package com.valredor.cwconnectorapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import AppSide_Connector.JavaConnectorUtil;

import CxCommon.BusObjSpec;
import CxCommon.CxObjectAttr;
import CxCommon.CxProperty;

import com.valredor.cwconnectorapi.exceptions.AttributeValueException;
import com.valredor.cwconnectorapi.exceptions.NotSupportedException;
import com.valredor.cwconnectorapi.exceptions.ParseException;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;

/**
 * The defaults of 002's CWUtilExtension and CWBusObjExtension, as the API's own
 * classes meet them.
 */
public class ExtensionTest {

	@Before
	public void start() {
		TestHost.start();
	}

	@Test
	public void supportedNamesAreRefused() {
		try {
			CWConnectorUtil.getSupportedBONames();
			fail();
		} catch (NotSupportedException e) {
			// The exception text is the host's message 10550, type 6, with no inserts.
			assertEquals(CWConnectorUtil.generateMsg(10550, 6, 0), e.getMessage());
		}
	}

	@Test
	public void utilDefaults() throws Exception {
		// The locale argument is ignored: the object gets the JVM's default locale.
		CWConnectorBusObj bo = CWConnectorUtil.createBusObj("Customer", "xx_YY");
		assertEquals("Customer", bo.getName());
		assertEquals(Locale.getDefault(), bo.getBOIForWSConn().getLocale());

		JavaConnectorUtil.setConfigProp(new CxProperty("Application", new CxProperty[] {
			new CxProperty("Host", "db1") }));
		// Even after init, the defaults return null, where 001 returns the property or throws
		// WrongPropertyException.
		new CWConnectorAgent().init();
		assertNull(CWConnectorUtil.getHierarchicalConfigProp("Application"));
		assertNull(CWConnectorUtil.getAllConfigProperties());
		assertNull(CWConnectorUtil.getGlobalLocale());
	}

	@Test
	public void byteArrayConversionsGiveNothing() throws Exception {
		// This attribute's default value names the data-handler class for the type
		// "text/namevalue". The conversions find it through DataHandlerMetaObjectName.
		BusObjSpec handlers = new BusObjSpec("MO_DataHandlers", "1.0", "");
		handlers.addAttribute(new CxObjectAttr("text/namevalue", "String", "1", false, false, false,
			"com.valredor.DataHandlers.NameValueDataHandler", 255, ""));
		JavaConnectorUtil.defineBusObj(handlers);
		JavaConnectorUtil.setConfigProp("DataHandlerMetaObjectName", "MO_DataHandlers");
		CWConnectorBusObj bo = CWConnectorUtil.createBusObj("Customer");
		bo.setStringValue("Id", "7");

		try {
			CWConnectorUtil.boToByteArray(bo, "text/namevalue", null, null, null, null);
			fail();
		} catch (ParseException e) {
			// no bytes
		}
		try {
			CWConnectorUtil.byteArrayToBO("Customer\nId=7\n".getBytes("UTF-8"), "text/namevalue",
				null, null, null, null);
			fail();
		} catch (ParseException e) {
			// no object
		}
		// String conversion still works: the object's name on one line, then each set attribute as
		// name=value.
		assertEquals("Customer\nId=7\n", CWConnectorUtil.boToString(bo, "text/namevalue"));
	}

	@Test
	public void numbersWithoutLocaleFormattingAndNoDeeId() throws Exception {
		CWConnectorBusObj bo = CWConnectorUtil.createBusObj("Customer");
		bo.setLocale("de_DE");

		bo.setdoubleValue("Balance", 1234.5);
		// No grouping or decimal comma despite the de_DE locale: 1234.5 is stored as "1234.5".
		assertEquals("1234.5", bo.getStringValue("Balance"));
		assertEquals(1234.5, bo.getdoubleValue("Balance"), 0);
		// The locale set above is not kept.
		assertNull(bo.getLocale());
		// A locale-formatted number is not plain, so reading it as a double fails.
		bo.setStringValue("Balance", "1.234,5");
		try {
			bo.getdoubleValue("Balance");
			fail();
		} catch (AttributeValueException e) {
			// not a plain number
		}

		bo.setDEEId("e1");
		// The id given to setDEEId does not reach ObjectEventId.
		assertNull(bo.getStringValue("ObjectEventId"));
	}
}
