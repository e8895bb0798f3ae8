/*
 * Everything the agent can reach is set up before it is built. That means properties and
 * definitions in JavaConnectorUtil, subscriptions in ConnectorBase, customers in
 * ExampleBOHandler's static table, and events in the one ExampleEventStore that the factory holds.
 * The four events and two requests are chosen to show a delivered create, an unsubscribed object,
 * a missing customer, a create that fills defaults and a partial update.
 */
package com.valredor.cwconnectorapi.example;

import AppSide_Connector.ConnectorBase;
import AppSide_Connector.JavaConnectorUtil;

import CxCommon.BusObjSpec;
import CxCommon.BusinessObjectInterface;
import CxCommon.CxObjectAttr;
import CxCommon.CxProperty;
import CxCommon.ReturnStatusDescriptor;

import com.valredor.cwconnectorapi.CWConnectorBusObj;
import com.valredor.cwconnectorapi.CWConnectorEvent;
import com.valredor.cwconnectorapi.CWConnectorReturnStatusDescriptor;
import com.valredor.cwconnectorapi.CWConnectorUtil;
import com.valredor.cwconnectorapi.CWProperty;

import java.util.Hashtable;

/**
 * Does the host's part for the example connector: sets the connector properties, defines the
 * business objects, subscribes, starts the agent, polls, sends requests, runs a collaboration,
 * converts an object, and stops the agent. Prints what each step gave.
 */
public class ExampleMain {

	public static void main(String[] args) throws Exception {
		// The connector properties
		JavaConnectorUtil.setConfigProp("PollQuantity", "2");
		JavaConnectorUtil.setConfigProp("ArchiveProcessed", "true");
		// With AgentTraceLevel 1, JavaConnectorUtil.traceWrite prints messages of level 0 and 1
		// and drops higher ones.
		JavaConnectorUtil.setConfigProp("AgentTraceLevel", "1");
		JavaConnectorUtil.setConfigProp("DataHandlerMetaObjectName", "MO_DataHandlerDefault");
		JavaConnectorUtil.setConfigProp(new CxProperty("Application", new CxProperty[] {
			new CxProperty("Host", "localhost"), new CxProperty("User", "connector") }));

		// The business objects
		BusObjSpec customer = new BusObjSpec("Customer", "1.0", "table=CUSTOMER");
		customer.addAttribute(new CxObjectAttr("Id", "String", "1", true, false, true, null, 10, "column=ID"));
		customer.addAttribute(new CxObjectAttr("Name", "String", "1", false, false, true, null, 40, "column=NAME"));
		customer.addAttribute(new CxObjectAttr("Balance", "Double", "1", false, false, false, "0", 20, "column=BALANCE"));
		customer.addAttribute(new CxObjectAttr("Active", "Boolean", "1", false, false, false, "true", 5, "column=ACTIVE"));
		customer.addAttribute(new CxObjectAttr("ObjectEventId", "String"));
		customer.addVerb("Create", null);
		customer.addVerb("Update", "CBOH=com.valredor.cwconnectorapi.example.ExampleCustomHandler");
		customer.addVerb("Delete", null);
		customer.addVerb("Retrieve", null);
		customer.addVerb("RetrieveByContent", null);
		JavaConnectorUtil.defineBusObj(customer);
		BusObjSpec dataHandlers = new BusObjSpec("MO_DataHandlerDefault", "1.0", "");
		// The meta object named by DataHandlerMetaObjectName maps the MIME type text/namevalue to
		// a data handler class, and the conversion at the end asks for that MIME type.
		dataHandlers.addAttribute(new CxObjectAttr("text/namevalue", "String", "1", false, false, false,
			"com.valredor.DataHandlers.NameValueDataHandler", 255, ""));
		JavaConnectorUtil.defineBusObj(dataHandlers);
		// ConnectorBase.gotApplEvent answers -10 for any object and verb not listed here, so event
		// e2 (Order, Create) is not delivered.
		ConnectorBase.subscribe("Customer", "Create");
		ConnectorBase.subscribe("Customer", "Update");

		// The application's customers, and the events it recorded
		ExampleBOHandler.customers.put("1", customer("1", "Acme", "1200.5", "true"));
		// Customer 99 is left out so that a lookup of Id 99 by either handler gives
		// BO_DOES_NOT_EXIST, which is the case event e3 shows.
		ExampleBOHandler.customers.put("2", customer("2", "Beta", "75", "false"));
		// The factory keeps one static store, so this is the same table the agent polls, and
		// addEvent here puts the events in front of it.
		ExampleEventStore store = (ExampleEventStore) new exampleEventStoreFactoryInstance().getEventStore();
		CWConnectorEvent[] events = {
			new CWConnectorEvent("e1", "Customer", "Create", "Id=1", 0, 0, "example", null, null, null, "new customer", " "),
			new CWConnectorEvent("e2", "Order", "Create", "Id=7", 0, 0, "example", null, null, null, "not subscribed", " "),
			new CWConnectorEvent("e3", "Customer", "Update", "Id=99", 0, 0, "example", null, null, null, "not in the application", " "),
			new CWConnectorEvent("e4", "Customer", "Update", "Id=2", 0, 0, "example", null, null, null, "changed customer", " ") };
		for (int i = 0; i < events.length; i++)
			store.addEvent(events[i]);

		// Start the agent
		ExampleAgent agent = new ExampleAgent();
		System.out.println("== init: " + agent.init());
		CWProperty application = CWConnectorUtil.getHierarchicalConfigProp("Application");
		System.out.println("== Application property: "
			+ (application == null ? null : application.getChildPropValue("Host")[0]));

		// Poll until no event is left
		while (store.hasReadyEvents())
			System.out.println("== poll: " + agent.pollForEvents());
		// The polling loop above stops only when no event is still ready for poll, so each poll
		// has to move the events it takes to another status; these lines print that status and
		// whether archiveEvent got the id.
		for (int i = 0; i < events.length; i++)
			System.out.println("== event " + events[i].getEventID() + ": status " + events[i].getStatus()
				+ ", archived " + store.isArchived(events[i].getEventID()));
		for (int i = 0; i < ConnectorBase.getDelivered().size(); i++)
			System.out.print("== the broker received:\n"
				+ ((BusinessObjectInterface) ConnectorBase.getDelivered().get(i)).dump());

		// A request through the agent's handler
		CWConnectorBusObj created = CWConnectorUtil.createBusObj("Customer");
		created.setStringValue("Id", "3");
		created.setStringValue("Name", "Gamma");
		created.setVerb("Create");
		// Balance and Active are left unset so that ExampleBOHandler's Create fills their defaults
		// through initAndValidateAttributes before the record is stored under Id 3.
		request(agent, created);

		// A request through the custom handler named in the Update verb's text
		CWConnectorBusObj changed = CWConnectorUtil.createBusObj("Customer");
		changed.setStringValue("Id", "2");
		// Only Id and Balance are set, and ExampleCustomHandler merges just the attributes that
		// have a value into customer 2's record. Name therefore stays Beta and Active stays false,
		// and copy then writes the whole record back into this object.
		changed.setdoubleValue("Balance", 1234.5);
		changed.setVerb("Update");
		request(agent, changed);

		// A collaboration
		CWConnectorReturnStatusDescriptor collabStatus = new CWConnectorReturnStatusDescriptor();
		// ConnectorBase.executeCollaboration records a request as its name followed by the
		// object's name in parentheses, and sets status 0.
		agent.executeCollaboration("CustomerSync", changed, collabStatus);
		System.out.println("== collaboration: status " + collabStatus.getStatus() + ", broker ran "
			+ ConnectorBase.getCollaborations());

		// A conversion through the data handler and back
		String text = CWConnectorUtil.boToString(changed, "text/namevalue");
		System.out.print("== as text:\n" + text);
		System.out.print("== read back:\n" + CWConnectorUtil.stringToBo(null, text, "text/namevalue").dump());

		System.out.println("== terminate: " + agent.terminate());
	}

	/**
	 * Every value is a String because ExampleBOHandler.copy casts each record value to String for
	 * setStringValue.
	 */
	private static Hashtable customer(String id, String name, String balance, String active) {
		Hashtable record = new Hashtable();
		record.put("Id", id);
		record.put("Name", name);
		record.put("Balance", balance);
		record.put("Active", active);
		return record;
	}

	/**
	 * Sends a request straight to the handler that the agent gives for the object's name, then
	 * prints the returned code, the error string and the object as the handler left it.
	 */
	private static void request(ExampleAgent agent, CWConnectorBusObj bo) {
		ReturnStatusDescriptor status = new ReturnStatusDescriptor();
		int rc = agent.getBOHandlerForBO(bo.getName()).doVerbFor(bo.getBOIForWSConn(), status);
		System.out.print("== request " + bo.getVerb() + ": status " + rc + " (" + status.getErrorString()
			+ ")\n" + bo.dump());
	}
}
