/*
 * Resets the host with JavaConnectorUtil.reset(), puts a fresh TestEventStore in
 * TestEventStore.current and clears TestHandler.verbs, so each test's @Before starts from empty
 * shared static state. It then defines the Address and Customer specs and subscribes only Customer
 * Create and Update. Delete, Retrieve and RetrieveByContent exist on Customer but are not
 * subscribed. event() builds ready events whose keys are split on a single space.
 */
package com.valredor.cwconnectorapi;

import AppSide_Connector.ConnectorBase;
import AppSide_Connector.JavaConnectorUtil;

import CxCommon.BusObjSpec;
import CxCommon.CxObjectAttr;

/**
 * Plays the host for the tests: a fresh start with the Customer and Address definitions, and
 * Customer Create and Update subscribed. Customer's Orders hold a definition that is not there.
 */
public class TestHost {

	public static void start() {
		// Must come first: the definitions and subscriptions below are made after the reset, so
		// none from an earlier test remain.
		JavaConnectorUtil.reset();
		TestEventStore.current = new TestEventStore();
		// verbs is static and would otherwise carry one test's retrieves into the next test's
		// assertions.
		TestHandler.verbs.clear();

		BusObjSpec address = new BusObjSpec("Address", "1.0", "");
		address.addAttribute(new CxObjectAttr("Street", "String"));
		address.addAttribute(new CxObjectAttr("City", "String"));
		address.addAttribute(new CxObjectAttr("ObjectEventId", "String"));
		address.addVerb("Create", null);
		JavaConnectorUtil.defineBusObj(address);

		BusObjSpec customer = new BusObjSpec("Customer", "2.1", " table=CUSTOMER; owner=sales ");
		customer.addAttribute(new CxObjectAttr("Id", "String", "1", true, false, true, null, 10, " column=ID "));
		customer.addAttribute(new CxObjectAttr("Name", "String", "1", false, false, true, null, 40, "column=NAME;empty=;size= 40 "));
		customer.addAttribute(new CxObjectAttr("Balance", "Double", "1", false, false, false, "0", 20, ""));
		customer.addAttribute(new CxObjectAttr("Count", "Integer", "1", false, false, false, "3", 9, ""));
		customer.addAttribute(new CxObjectAttr("Rate", "Float", "1", false, false, false, null, 9, ""));
		customer.addAttribute(new CxObjectAttr("Active", "Boolean", "1", false, false, false, "true", 5, ""));
		customer.addAttribute(new CxObjectAttr("Notes", "LongText", "1", false, false, false, null, 2000, "free text"));
		customer.addAttribute(new CxObjectAttr("RegionId", "String", "1", false, true, false, null, 10, null));
		customer.addAttribute(new CxObjectAttr("Address", "Address"));
		customer.addAttribute(new CxObjectAttr("Contacts", "Address", "n", false, false, false, null, 0, ""));
		customer.addAttribute(new CxObjectAttr("Orders", "Order", "n", false, false, false, null, 0, ""));
		// getBO puts the event's id into this attribute, for example "e1" in EventStoreTest.
		customer.addAttribute(new CxObjectAttr("ObjectEventId", "String"));
		customer.addVerb("Create", null);
		customer.addVerb("Update", null);
		customer.addVerb("Delete", null);
		customer.addVerb("Retrieve", null);
		customer.addVerb("RetrieveByContent", null);
		JavaConnectorUtil.defineBusObj(customer);

		// With only these two subscriptions, Customer Delete events end with status 2 in
		// PollingTest.
		ConnectorBase.subscribe("Customer", "Create");
		ConnectorBase.subscribe("Customer", "Update");
	}

	public static CWConnectorEvent event(String id, String boName, String verb, String keys) {
		// Status 0 makes the event ready. Connector id is "test". The last argument, " ", is the
		// key delimiter, so "Id=7 RegionId=north" gives two keys.
		return new CWConnectorEvent(id, boName, verb, keys, 0, 0, "test", null, null, null, "", " ");
	}
}
