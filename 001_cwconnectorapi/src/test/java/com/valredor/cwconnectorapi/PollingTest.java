/*
 * Drives TestAgent.pollForEvents over TestEventStore's table and checks each event's final status,
 * what the store recorded, and what reached the broker through ConnectorBase. Each event is first
 * set to 1 (in progress), then ends at 3 (sent), 2 (unsubscribed), -3 (not found) or -1 (failed).
 * Every event is archived and deleted. A poll returns 0 even when single events fail. It returns
 * -2 when a retrieve times out or the store fails, and stops there. PollQuantity caps how many
 * events one poll takes; init() reads it, which is why the quantity test calls init() again.
 */
package com.valredor.cwconnectorapi;

import static org.junit.Assert.assertEquals;

import AppSide_Connector.ConnectorBase;
import AppSide_Connector.JavaConnectorUtil;

import CxCommon.BusinessObjectInterface;

import org.junit.Before;
import org.junit.Test;

/**
 * Polling and delivery.
 */
public class PollingTest {

	private TestAgent agent;
	private TestEventStore store;

	@Before
	public void start() {
		TestHost.start();
		// Set before agent.init(), because the test at the end calls init() again after changing
		// PollQuantity, which shows it is read there.
		JavaConnectorUtil.setConfigProp("PollQuantity", "10");
		store = TestEventStore.current;
		agent = new TestAgent();
		agent.init();
	}

	/**
	 * Adds the event with status 0, so the next fetch sees it as ready.
	 */
	private CWConnectorEvent add(String id, String boName, String verb, String keys) {
		CWConnectorEvent event = TestHost.event(id, boName, verb, keys);
		store.table.add(event);
		return event;
	}

	@Test
	public void eachEventIsRetrievedDeliveredAndGivenItsStatus() throws Exception {
		CWConnectorEvent sent = add("e1", "Customer", "Update", "Id=7");
		// TestHost subscribes Customer Create and Update only, so this Delete ends at 2 and is
		// never retrieved.
		CWConnectorEvent unsubscribed = add("e2", "Customer", "Delete", "Id=8");
		CWConnectorEvent notFound = add("e3", "Customer", "Create", "Id=404");
		CWConnectorEvent failed = add("e4", "Customer", "Create", "Id=500");
		// Customer has no attribute Code, so this event fails with -1 before any retrieve.
		CWConnectorEvent badKey = add("e5", "Customer", "Create", "Code=1");

		assertEquals(0, agent.pollForEvents());

		assertEquals(3, sent.getStatus());
		assertEquals(2, unsubscribed.getStatus());
		assertEquals(-3, notFound.getStatus());
		assertEquals(-1, failed.getStatus());
		assertEquals(-1, badKey.getStatus());
		// Each event has two writes in order: 1 when it is taken, then its final status.
		assertEquals("[e1=1, e1=3, e2=1, e2=2, e3=1, e3=-3, e4=1, e4=-1, e5=1, e5=-1]",
			store.written.toString());
		assertEquals("[e1, e2, e3, e4, e5]", store.archived.toString());
		assertEquals("[e1, e2, e3, e4, e5]", store.deleted.toString());

		// The retrieved object goes to the broker with the event's verb and id.
		assertEquals(1, ConnectorBase.getDelivered().size());
		CWConnectorBusObj delivered = new CWConnectorBusObj(
			(BusinessObjectInterface) ConnectorBase.getDelivered().get(0));
		assertEquals("Update", delivered.getVerb());
		assertEquals("7", delivered.getStringValue("Id"));
		assertEquals("Customer 7", delivered.getStringValue("Name"));
		assertEquals("e1", delivered.getStringValue("ObjectEventId"));
		// Only e1, e3 and e4 reach the handler: e2 is a Delete and e5 fails on its key. That gives
		// three RetrieveByContent entries.
		assertEquals("[RetrieveByContent, RetrieveByContent, RetrieveByContent]",
			TestHandler.verbs.toString());
	}

	@Test
	public void connectorNotActiveSetsTheEventBackToReady() {
		CWConnectorEvent first = add("e1", "Customer", "Create", "Id=1");
		CWConnectorEvent second = add("e2", "Customer", "Create", "Id=2");
		// With the connector inactive, each taken event is set back to 0 and nothing is archived.
		// The poll still returns 0, and both events wait for a later poll.
		ConnectorBase.setActive(false);

		assertEquals(0, agent.pollForEvents());

		assertEquals(0, first.getStatus());
		assertEquals(0, second.getStatus());
		assertEquals(0, store.archived.size());
	}

	@Test
	public void retrieveTimeoutEndsThePoll() {
		CWConnectorEvent slow = add("e1", "Customer", "Create", "Id=504");
		CWConnectorEvent next = add("e2", "Customer", "Create", "Id=2");

		// Id 504 makes the handler time out. The poll returns -2 at once, so slow keeps status 1
		// and next is never taken.
		assertEquals(-2, agent.pollForEvents());

		assertEquals(1, slow.getStatus());
		assertEquals(0, next.getStatus());
	}

	@Test
	public void eventsPastPollQuantityWaitForTheNextPoll() {
		// With PollQuantity 1, each poll handles one event. The second event stays at 0 until the
		// second poll.
		JavaConnectorUtil.setConfigProp("PollQuantity", "1");
		agent.init();
		CWConnectorEvent first = add("e1", "Customer", "Create", "Id=1");
		CWConnectorEvent second = add("e2", "Customer", "Create", "Id=2");

		assertEquals(0, agent.pollForEvents());
		assertEquals(3, first.getStatus());
		assertEquals(0, second.getStatus());

		assertEquals(0, agent.pollForEvents());
		assertEquals(3, second.getStatus());
	}

	@Test
	public void failingStoreEndsThePoll() {
		CWConnectorEvent event = add("e1", "Customer", "Create", "Id=1");
		// Setting the in-progress status fails, so the poll returns -2 and the event keeps 0. A
		// failing fetch below ends the poll the same way.
		store.failStatus = true;

		assertEquals(-2, agent.pollForEvents());
		assertEquals(0, event.getStatus());

		store.failStatus = false;
		store.failFetch = true;
		assertEquals(-2, agent.pollForEvents());
		assertEquals(0, event.getStatus());
	}
}
