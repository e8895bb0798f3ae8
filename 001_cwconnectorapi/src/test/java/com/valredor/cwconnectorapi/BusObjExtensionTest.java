/*
 * Checks how the number setters and getters of a business object write and read text. By default
 * the object's locale decides, with grouping and at most three fraction digits. The configuration
 * properties DisableLocaleFormating, DisableNumberFormatGrouping, MaxDoublePrecision and
 * MaxFloatPrecision change this. Each test starts the host, creates an en_US Customer and sets
 * properties before writing a value, since the text is produced when the setter runs.
 */
package com.valredor.cwconnectorapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import AppSide_Connector.JavaConnectorUtil;

import com.valredor.cwconnectorapi.exceptions.AttributeValueException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;

/**
 * Numbers follow the business object's locale and the number properties.
 */
public class BusObjExtensionTest {

	private CWConnectorBusObj bo;

	@Before
	public void start() throws Exception {
		TestHost.start();
		bo = CWConnectorUtil.createBusObj("Customer", "en_US");
	}

	@Test
	public void numbersAreWrittenAndReadInTheObjectsLocale() throws Exception {
		// In en_US, 1234.5 is stored as "1,234.5" and 1234567 as "1,234,567"; the getter parses
		// the text back to 1234.5.
		bo.setdoubleValue("Balance", 1234.5);
		bo.setintValue("Count", 1234567);
		assertEquals("1,234.5", bo.getStringValue("Balance"));
		assertEquals("1,234,567", bo.getStringValue("Count"));
		assertEquals(1234.5, bo.getdoubleValue("Balance"), 0);

		// After the switch to de_DE the same numbers use "." for grouping and "," for the decimal
		// mark, and they still parse back.
		bo.setLocale("de_DE");
		bo.setdoubleValue("Balance", 1234.5);
		bo.setintValue("Count", 1234567);
		assertEquals("1.234,5", bo.getStringValue("Balance"));
		assertEquals("1.234.567", bo.getStringValue("Count"));
		assertEquals(1234567, bo.getintValue("Count"));
	}

	@Test
	public void disableLocaleFormatingWritesPlainNumbers() throws Exception {
		// With locale formatting off, numbers are written without grouping, and text with a comma
		// then fails to parse at all.
		JavaConnectorUtil.setConfigProp("DisableLocaleFormating", "true");
		bo.setdoubleValue("Balance", 1234.5);
		bo.setintValue("Count", 1234567);
		assertEquals("1234.5", bo.getStringValue("Balance"));
		assertEquals("1234567", bo.getStringValue("Count"));

		bo.setStringValue("Balance", "1,234.5");
		try {
			bo.getdoubleValue("Balance");
			fail();
		} catch (AttributeValueException e) {
			// no grouping without locale formatting
		}
	}

	@Test
	public void disableNumberFormatGroupingDropsTheSeparators() throws Exception {
		// Grouping off keeps the decimal point but drops the separators on writing.
		JavaConnectorUtil.setConfigProp("DisableNumberFormatGrouping", "true");
		bo.setdoubleValue("Balance", 1234.5);
		assertEquals("1234.5", bo.getStringValue("Balance"));

		// A separator ends the number.
		bo.setStringValue("Balance", "1,234.5");
		// Parsing stops at the comma, so "1,234.5" yields 1.0 instead of an error.
		assertEquals(1.0, bo.getdoubleValue("Balance"), 0);
	}

	@Test
	public void maxPrecisionPropertiesLimitTheFractionDigits() throws Exception {
		// The default precision rounds to three fraction digits: 3.14159 gives "3.142" and 2.71828
		// gives "2.718".
		bo.setdoubleValue("Balance", 3.14159);
		bo.setfloatValue("Rate", 2.71828f);
		assertEquals("3.142", bo.getStringValue("Balance"));
		assertEquals("2.718", bo.getStringValue("Rate"));

		// Each type has its own property: 2 digits for doubles gives "3.14", 1 digit for floats
		// gives "2.7", which reads back as 2.7f.
		JavaConnectorUtil.setConfigProp("MaxDoublePrecision", "2");
		JavaConnectorUtil.setConfigProp("MaxFloatPrecision", "1");
		bo.setdoubleValue("Balance", 3.14159);
		bo.setfloatValue("Rate", 2.71828f);
		assertEquals("3.14", bo.getStringValue("Balance"));
		assertEquals("2.7", bo.getStringValue("Rate"));
		assertEquals(2.7f, bo.getfloatValue("Rate"), 0);
	}

	@Test
	public void maxPrecisionThatIsNotANumberKeepsTheDefault() throws Exception {
		// Values that are not numbers leave the three-digit default in place and print messages
		// 10554 and 10555 to standard output.
		JavaConnectorUtil.setConfigProp("MaxDoublePrecision", "two");
		JavaConnectorUtil.setConfigProp("MaxFloatPrecision", "one");
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Standard output goes to a buffer and is restored in finally, so a failing setter cannot
		// leave it redirected.
		PrintStream out = System.out;
		System.setOut(new PrintStream(log, true));
		try {
			bo.setdoubleValue("Balance", 3.14159);
			bo.setfloatValue("Rate", 2.71828f);
		} finally {
			System.setOut(out);
		}
		assertEquals("3.142", bo.getStringValue("Balance"));
		assertEquals("2.718", bo.getStringValue("Rate"));
		assertTrue(log.toString().indexOf(CWConnectorUtil.generateMsg(10554, 6, 0)) != -1);
		assertTrue(log.toString().indexOf(CWConnectorUtil.generateMsg(10555, 6, 0)) != -1);
	}
}
