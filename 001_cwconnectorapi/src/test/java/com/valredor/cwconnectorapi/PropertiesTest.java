/*
 * Checks the connector-property API after CWConnectorAgent.init(). The setup defines a
 * hierarchical "Application" property (children Host, HostBackup, a null entry, Port and a
 * two-valued Users) plus simple Locale and Encoding. CWConnectorUtil.getHierarchicalConfigProp
 * returns CWProperty wrappers whose value changes reach the connector's property. A missing child
 * gives null, while an unknown or null top-level name gives WrongPropertyException.
 */
package com.valredor.cwconnectorapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import AppSide_Connector.JavaConnectorUtil;

import CxCommon.CxProperty;

import com.valredor.cwconnectorapi.exceptions.WrongPropertyException;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * Connector properties.
 */
public class PropertiesTest {

	@Before
	public void start() {
		TestHost.start();
		CxProperty users = new CxProperty("Users", "ann");
		// Two values make Users multi-valued, which the cardinality test checks.
		users.setValues(new Object[] { "ann", "bob" });
		// The null child is expected to be left out: the test below counts 4 children, not 5.
		JavaConnectorUtil.setConfigProp(new CxProperty("Application", new CxProperty[] {
			new CxProperty("Host", "db1"), new CxProperty("HostBackup", "db2"), null,
			new CxProperty("Port", "5000"), users }));
		JavaConnectorUtil.setConfigProp("Locale", "de_DE");
		JavaConnectorUtil.setConfigProp("Encoding", "ISO-8859-1");
		// The properties are read through CWConnectorUtil only after this init.
		new CWConnectorAgent().init();
	}

	@Test
	public void hierarchicalPropertyAfterInit() throws Exception {
		CWProperty application = CWConnectorUtil.getHierarchicalConfigProp("Application");

		assertEquals(CWConnectorConstant.HIERARCHICAL, application.getPropType());
		assertTrue(application.hasChildren());
		// Application holds only children, so it has no value of its own.
		assertFalse(application.hasValue());
		assertEquals(4, application.getHierChildProps().length);
		assertEquals("db1", application.getChildPropValue("Host")[0]);
		assertEquals("5000", application.getHierChildProp("Port").getStringValues()[0]);
		// An unknown child gives null, unlike an unknown top-level name.
		assertNull(application.getHierProp("Password"));
		// The prefix match keeps the children's order and is case-sensitive: "Host" finds Host and
		// HostBackup, "host" finds none.
		CWProperty[] hosts = application.getChildPropsWithPrefix("Host");
		assertEquals(2, hosts.length);
		assertEquals("HostBackup", hosts[1].getName());
		assertEquals(0, application.getChildPropsWithPrefix("host").length);
	}

	@Test
	public void unknownOrNullNameIsAWrongProperty() {
		// A null name is refused the same way as a name that was never defined.
		String[] names = { "Password", null };
		for (int i = 0; i < names.length; i++) {
			try {
				CWConnectorUtil.getHierarchicalConfigProp(names[i]);
				fail(names[i]);
			} catch (WrongPropertyException e) {
				// no such property
			}
		}
	}

	@Test
	public void cardinalityAndType() throws Exception {
		CWProperty application = CWConnectorUtil.getHierarchicalConfigProp("Application");
		CWProperty users = application.getHierChildProp("Users");
		// getHierProp and getHierChildProp both find a direct child here.
		CWProperty host = application.getHierProp("Host");

		assertEquals(CWConnectorConstant.MULTI_VALUED, users.getCardinality());
		assertEquals(CWConnectorConstant.SINGLE_VALUED, host.getCardinality());
		assertEquals(CWConnectorConstant.SIMPLE, host.getPropType());

		// New values, a property among them, go through to the connector's property.
		host.setValues(new Object[] { "db3", new CWProperty("Timeout", "30") });
		assertEquals("db3", application.getChildPropValue("Host")[0]);
		// Once a CWProperty is among its values, Host changes from SIMPLE to HIERARCHICAL. "db3"
		// stays its first value, and Timeout becomes its child.
		assertEquals(CWConnectorConstant.HIERARCHICAL, host.getPropType());
		assertEquals("30", host.getChildPropValue("Timeout")[0]);
		// Null clears the values, so hasValue turns false.
		host.setValues(null);
		assertFalse(host.hasValue());
	}

	@Test
	public void allPropertiesAndTheGlobalLocaleAndEncoding() {
		CWProperty[] all = CWConnectorUtil.getAllConfigProperties();
		String[] names = new String[all.length];
		for (int i = 0; i < all.length; i++)
			names[i] = all[i].getName();
		// The names are sorted, so the assertion does not depend on the order
		// getAllConfigProperties returns. Only the three top-level names appear.
		Arrays.sort(names);

		assertEquals("[Application, Encoding, Locale]", Arrays.asList(names).toString());
		assertEquals("de_DE", CWConnectorUtil.getGlobalLocale());
		assertEquals("ISO-8859-1", CWConnectorUtil.getGlobalEncoding());
	}
}
