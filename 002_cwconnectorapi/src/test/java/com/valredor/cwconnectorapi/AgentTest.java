/*
 * Runs the 002 CWConnectorAgent itself over TestStore. It calls init() and then pollForEvents(),
 * and checks each event's status, archiving and deleting, the ArchiveProcessed property and a
 * failing fetch. It also checks that getBOHandlerForBO hands requests to a ConnectorBOHandler.
 * Statuses mean the same as in 001: 3 sent, 2 unsubscribed, -1 failed, -3 not found. A poll
 * returns 0, or -2 when the fetch fails.
 */
package com.valredor.cwconnectorapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import AppSide_Connector.BOHandlerBase;
import AppSide_Connector.ConnectorBase;
import AppSide_Connector.JavaConnectorUtil;

import CxCommon.BusinessObjectInterface;
import CxCommon.ReturnStatusDescriptor;

import org.junit.Before;
import org.junit.Test;

/**
 * The 002 agent polls through fetchEvents() and answers requests with ConnectorBOHandler.
 */
public class AgentTest {

	private CWConnectorAgent agent;
	private TestStore store;

	@Before
	public void start() {
		TestHost.start();
		JavaConnectorUtil.setConfigProp("PollQuantity", "10");
		store = TestStore.current;
		// A plain agent with no subclass. Each polling test calls init() itself before polling.
		agent = new CWConnectorAgent();
	}

	private CWConnectorEvent add(String id, String verb, String keys) {
		CWConnectorEvent event = TestHost.event(id, verb, keys);
		store.table.add(event);
		return event;
	}

	@Test
	public void pollGivesEachEventItsStatus() throws Exception {
		CWConnectorEvent sent = add("e1", "Update", "Id=7");
		CWConnectorEvent unsubscribed = add("e2", "Delete", "Id=8");
		CWConnectorEvent failed = add("e3", "Create", "Id=500");
		CWConnectorEvent notFound = add("e4", "Create", "Id=404");

		// init() returns 0 when it succeeds.
		assertEquals(0, agent.init());
		assertEquals(0, agent.pollForEvents());

		assertEquals(3, sent.getStatus());
		assertEquals(2, unsubscribed.getStatus());
		assertEquals(-1, failed.getStatus());
		assertEquals(-3, notFound.getStatus());
		// ArchiveProcessed is unset here, and every event, failed ones too, is archived and
		// deleted.
		assertEquals("[e1, e2, e3, e4]", store.archived.toString());
		assertEquals("[e1, e2, e3, e4]", store.deleted.toString());
		CWConnectorBusObj delivered = new CWConnectorBusObj(
			(BusinessObjectInterface) ConnectorBase.getDelivered().get(0));
		assertEquals("Update", delivered.getVerb());
		assertEquals("Customer 7", delivered.getStringValue("Name"));
	}

	@Test
	public void archiveProcessedOtherThanTrueKeepsEventsInTheStore() {
		// With "false", the events are neither archived nor deleted, but statuses are still set.
		JavaConnectorUtil.setConfigProp("ArchiveProcessed", "false");
		CWConnectorEvent sent = add("e1", "Create", "Id=1");

		assertEquals(0, agent.init());
		assertEquals(0, agent.pollForEvents());

		assertEquals(3, sent.getStatus());
		assertEquals(0, store.archived.size());
		assertEquals(0, store.deleted.size());
	}

	@Test
	public void fetchFailureEndsThePoll() {
		CWConnectorEvent event = add("e1", "Create", "Id=1");
		store.failFetch = true;

		assertEquals(0, agent.init());
		// A failing fetch ends the poll with -2 before any event is taken, so the event keeps 0.
		assertEquals(-2, agent.pollForEvents());
		assertEquals(0, event.getStatus());
	}

	@Test
	public void requestsGoToAConnectorBOHandler() throws Exception {
		BusinessObjectInterface bo = JavaConnectorUtil.createBusinessObject("Customer");
		bo.setVerb("Create");
		ReturnStatusDescriptor status = new ReturnStatusDescriptor();
		// Starts at -1, so the 0 checked below shows the handler wrote the status.
		status.setStatus(-1);

		BOHandlerBase handler = agent.getBOHandlerForBO("Customer");

		assertTrue(handler instanceof ConnectorBOHandler);
		// A Create on a new Customer returns 0 and sets the descriptor's status to 0.
		assertEquals(0, handler.doVerbFor(bo, status));
		assertEquals(0, status.getStatus());
	}
}
