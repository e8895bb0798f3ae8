package com.valredor.cwconnectorapi;

import AppSide_Connector.ConnectorBase;
import AppSide_Connector.JavaConnectorUtil;

import CxCommon.BusObjSpec;
import CxCommon.CxObjectAttr;

/**
 * Plays the host for the 002 tests: a fresh start with the Customer definition, whose
 * RetrieveByContent runs the Retriever, and Customer Create and Update subscribed.
 */
public class TestHost {

	/**
	 * Each test starts from nothing. Reset clears properties, definitions, subscriptions and
	 * deliveries, and the new TestStore becomes the one the factory hands out.
	 */
	public static void start() {
		JavaConnectorUtil.reset();
		TestStore.current = new TestStore();
		BusObjSpec customer = new BusObjSpec("Customer", "1.0", "");
		customer.addAttribute(new CxObjectAttr("Id", "String", "1", true, false, true, null, 10, ""));
		customer.addAttribute(new CxObjectAttr("Name", "String"));
		customer.addAttribute(new CxObjectAttr("Balance", "Double"));
		customer.addAttribute(new CxObjectAttr("ObjectEventId", "String"));
		customer.addVerb("Create", null);
		customer.addVerb("Update", null);
		customer.addVerb("Delete", null);
		// getName gives the nested class's binary name,
		// com.valredor.cwconnectorapi.TestHost$Retriever.
		customer.addVerb("RetrieveByContent", "CBOH=" + Retriever.class.getName());
		JavaConnectorUtil.defineBusObj(customer);
		// Delete is defined but not subscribed, so the broker does not take a Delete event.
		ConnectorBase.subscribe("Customer", "Create");
		ConnectorBase.subscribe("Customer", "Update");
	}

	public static CWConnectorEvent event(String id, String verb, String keys) {
		// Every test event is a Customer event; only the id, verb and key text differ.
		return new CWConnectorEvent(id, "Customer", verb, keys, 0, 0, "test", null, null, null, "", " ");
	}

	/**
	 * The tests' application: Id 404 doesn't exist (-7), 500 fails (-1), 504 times out (-2);
	 * any other is found and gets the name "Customer <Id>".
	 */
	public static class Retriever implements CWCustomBOHandlerInterface {

		/**
		 * Any exception, such as a missing Id attribute, gives FAIL rather than escaping.
		 */
		public int doVerbForCustom(CWConnectorBusObj bo) {
			try {
				String id = bo.getStringValue("Id");
				if ("404".equals(id))
					return CWConnectorConstant.BO_DOES_NOT_EXIST;
				if ("500".equals(id))
					return CWConnectorConstant.FAIL;
				if ("504".equals(id))
					return CWConnectorConstant.APPRESPONSETIMEOUT;
				bo.setStringValue("Name", "Customer " + id);
				return CWConnectorConstant.SUCCEED;
			} catch (Exception e) {
				return CWConnectorConstant.FAIL;
			}
		}
	}
}
