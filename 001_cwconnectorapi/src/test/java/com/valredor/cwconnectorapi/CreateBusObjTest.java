/*
 * Checks the CWConnectorUtil factory methods for business objects: plain creation with an optional
 * locale, creation from a key string and a verb, creation with all defaults, and validation that
 * fills defaults and requires required values. Undefined names and unusable arguments throw
 * SpecNameNotFoundException; an unknown locale throws IllegalLocaleException. Each test starts the
 * host, which gives the Customer and Address definitions.
 */
package com.valredor.cwconnectorapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import CxCommon.Exceptions.IllegalLocaleException;

import com.valredor.cwconnectorapi.exceptions.DefaultSettingFailedException;
import com.valredor.cwconnectorapi.exceptions.SpecNameNotFoundException;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * Creating business objects.
 */
public class CreateBusObjTest {

	@Before
	public void start() {
		TestHost.start();
	}

	@Test
	public void createBusObjMakesAnEmptyObjectOfTheDefinition() throws Exception {
		// A new object has no attribute values and no verb.
		CWConnectorBusObj bo = CWConnectorUtil.createBusObj("Customer");

		assertEquals("Customer", bo.getName());
		assertNull(bo.getStringValue("Id"));
		assertNull(bo.getVerb());
		assertEquals("de_DE", CWConnectorUtil.createBusObj("Customer", "de_DE").getLocale());
		// A null locale gives a null result instead of an exception, unlike the unknown locale
		// below.
		assertNull(CWConnectorUtil.createBusObj("Customer", null));
	}

	@Test
	public void createBusObjRefusesNamesThatAreNotDefined() throws Exception {
		// An undefined name, an empty name and null all throw SpecNameNotFoundException.
		String[] names = { "Invoice", "", null };
		for (int i = 0; i < names.length; i++) {
			try {
				CWConnectorUtil.createBusObj(names[i]);
				fail(names[i]);
			} catch (SpecNameNotFoundException e) {
				// not defined
			}
		}
		try {
			CWConnectorUtil.createBusObj("Invoice", "en_US");
			fail();
		} catch (SpecNameNotFoundException e) {
			// not defined
		}
		try {
			CWConnectorUtil.createBusObj("Customer", "xx_YY");
			fail();
		} catch (IllegalLocaleException e) {
			// not installed
		}
	}

	@Test
	public void createAndCopyKeyValsSetsKeysVerbAndDefaults() throws Exception {
		// Keys come as name=value pairs split on ";" with the blanks around them dropped; the verb
		// is set and defaults are filled, while Name, with no default, stays null.
		CWConnectorBusObj bo = CWConnectorUtil.createAndCopyKeyVals("Customer",
			"Id=7 ; RegionId=north", "Update", ";");

		assertEquals("7", bo.getStringValue("Id"));
		assertEquals("north", bo.getStringValue("RegionId"));
		assertEquals("Update", bo.getVerb());
		assertEquals("0", bo.getStringValue("Balance"));
		assertNull(bo.getStringValue("Name"));

		// An empty name, key string or verb, or a null delimiter, each throw
		// SpecNameNotFoundException.
		String[][] bad = { { "", "Id=7", "Update", ";" }, { "Customer", "", "Update", ";" },
			{ "Customer", "Id=7", "", ";" }, { "Customer", "Id=7", "Update", null } };
		for (int i = 0; i < bad.length; i++) {
			try {
				CWConnectorUtil.createAndCopyKeyVals(bad[i][0], bad[i][1], bad[i][2], bad[i][3]);
				fail(Arrays.asList(bad[i]).toString());
			} catch (SpecNameNotFoundException e) {
				// refused
			}
		}
	}

	@Test
	public void createAndSetDefaultsGivesEveryDefault() throws Exception {
		// Each attribute with a default gets it; Id has none and stays null.
		CWConnectorBusObj bo = CWConnectorUtil.createAndSetDefaults("Customer");

		assertEquals("0", bo.getStringValue("Balance"));
		assertEquals(3, bo.getintValue("Count"));
		assertTrue(bo.getbooleanValue("Active"));
		assertNull(bo.getStringValue("Id"));
	}

	@Test
	public void initAndValidateAttributesFillsDefaultsAndNeedsRequiredValues() throws Exception {
		CWConnectorBusObj bo = CWConnectorUtil.createBusObj("Customer");
		bo.setStringValue("Id", "7");
		bo.setStringValue("Count", "9");
		// Name is required and unset, so validation throws DefaultSettingFailedException with Name
		// in its message.
		try {
			CWConnectorUtil.initAndValidateAttributes(bo);
			fail();
		} catch (DefaultSettingFailedException e) {
			assertTrue(e.getMessage().indexOf("Name") != -1);
		}

		bo.setStringValue("Name", "Acme");
		// Once Name is set, validation fills Balance's default but keeps the "9" already in Count.
		CWConnectorUtil.initAndValidateAttributes(bo);
		assertEquals("0", bo.getStringValue("Balance"));
		assertEquals("9", bo.getStringValue("Count"));
	}

	@Test
	public void supportedNamesAreTheDefinitions() throws Exception {
		// The names of the defined business objects: Address and Customer.
		assertEquals("[Address, Customer]",
			Arrays.asList(CWConnectorUtil.getSupportedBONames()).toString());
	}
}
