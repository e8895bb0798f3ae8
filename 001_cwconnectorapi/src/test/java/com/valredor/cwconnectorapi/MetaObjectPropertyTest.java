package com.valredor.cwconnectorapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import AppSide_Connector.JavaConnectorUtil;

import com.valredor.cwconnectorapi.exceptions.DataHandlerCreateException;

import org.junit.Test;

/**
 * The conversions need the DataHandlerMetaObjectName property. The API reads it once,
 * at the first conversion that finds it, so this test has a JVM of its own.
 */
public class MetaObjectPropertyTest {

	@Test
	public void conversionsNeedTheMetaObjectProperty() throws Exception {
		TestHost.start();
		ConversionTest.defineMetaObject();
		// The property is unset, so the first conversion must fail.
		JavaConnectorUtil.setConfigProp("DataHandlerMetaObjectName", null);
		CWConnectorBusObj bo = CWConnectorUtil.createBusObj("Address");
		try {
			CWConnectorUtil.boToString(bo, ConversionTest.TYPE);
			fail();
		} catch (DataHandlerCreateException e) {
			// not set
		}

		// The failed conversion read nothing, so a value set now is still picked up.
		JavaConnectorUtil.setConfigProp("DataHandlerMetaObjectName", "MO_DataHandlers");
		assertEquals("Address\n", CWConnectorUtil.boToString(bo, ConversionTest.TYPE));
	}
}
