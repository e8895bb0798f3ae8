/*
 * Checks the event store's rules against the in-memory TestEventStore: choosing the next ready
 * event, turning a fetch failure into a ConnectionFailureException, writing statuses, and building
 * business objects from an event's keys. Each test begins with TestHost.start(), which resets the
 * host, puts a fresh store in TestEventStore.current and clears the static TestHandler.verbs list.
 * The setup then creates a TestAgent, so getBO's retrieves reach TestHandler. What the store was
 * told is read back from store.written as "id=status" strings, in the order they were written.
 */
package com.valredor.cwconnectorapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import AppSide_Connector.JavaConnectorUtil;

import com.valredor.cwconnectorapi.exceptions.AttributeNullValueException;
import com.valredor.cwconnectorapi.exceptions.ConnectionFailureException;
import com.valredor.cwconnectorapi.exceptions.InvalidStatusChangeException;
import com.valredor.cwconnectorapi.exceptions.StatusChangeFailedException;

import org.junit.Before;
import org.junit.Test;

/**
 * The event store's own rules.
 */
public class EventStoreTest {

	private TestEventStore store;

	@Before
	public void start() {
		TestHost.start();
		// Read the store only after TestHost.start(), because start() replaces
		// TestEventStore.current; reading it earlier would give the previous test's store.
		store = TestEventStore.current;
		// the running connector, whose handler answers the retrieves
		new TestAgent();
	}

	@Test
	public void nextEventIsTheFirstReadyOneMarkedInProgress() throws Exception {
		// Status 3 is not ready (ready is 0), so TestEventStore.fetchEvents leaves this event out.
		// That is why the fetch below counts 2 events, e2 and e3.
		CWConnectorEvent done = new CWConnectorEvent("e1", "Customer", "Create", "Id=1", 3, 0,
			null, null, null, null, null, null);
		CWConnectorEvent first = TestHost.event("e2", "Customer", "Create", "Id=2");
		CWConnectorEvent second = TestHost.event("e3", "Customer", "Create", "Id=3");
		store.table.add(done);
		store.table.add(first);
		store.table.add(second);

		assertEquals(2, store.fetchEvents(1).size());
		// Events come back in table order. Each one is set to status 1 (in progress), and that
		// status also reaches the store, which gives the "[e2=1, e3=1]" checked below.
		assertEquals(first, store.getNextEvent());
		assertEquals(second, store.getNextEvent());
		// Once every fetched event has been handed out, null means there are no more.
		assertNull(store.getNextEvent());
		assertEquals(1, first.getStatus());
		assertEquals("[e2=1, e3=1]", store.written.toString());
	}

	@Test
	public void fetchFailureBecomesAConnectionFailureWithItsMessage() {
		// With failFetch set, fetchEvents throws a StatusChangeFailedException carrying "event
		// table locked" and status -4. The test expects fetchEvents(1) to pass both values on in a
		// ConnectionFailureException.
		store.failFetch = true;
		try {
			store.fetchEvents(1);
			fail();
		} catch (ConnectionFailureException e) {
			assertEquals("event table locked", e.getMessage());
			assertEquals(-4, e.getStatus());
		} catch (Exception e) {
			fail(e.toString());
		}
	}

	@Test
	public void statusChangesOnlyAfterTheStoreTakesIt() throws Exception {
		CWConnectorEvent event = TestHost.event("e1", "Customer", "Create", "Id=1");
		// failStatus makes setEventStoreStatus throw before it records anything. The event must
		// then keep its old status 0, which shows the in-memory status changes only after the
		// store accepts it.
		store.failStatus = true;
		try {
			store.updateEventStatus(event, 3);
			fail();
		} catch (InvalidStatusChangeException e) {
			assertEquals(0, event.getStatus());
		}

		store.failStatus = false;
		try {
			// An event made with the no-argument constructor is expected to fail with
			// StatusChangeFailedException before any status reaches the store, so written stays
			// empty.
			store.updateEventStatus(new CWConnectorEvent(), 3);
			fail();
		} catch (StatusChangeFailedException e) {
			assertEquals(0, store.written.size());
		}
	}

	@Test
	public void getBOBuildsTheObjectFromTheKeysAndRetrievesIt() throws Exception {
		// The keys are split on the event's key delimiter, " " from TestHost.event. Each
		// name=value pair becomes an attribute: Id=7 and RegionId=north.
		CWConnectorEvent event = TestHost.event("e1", "Customer", "Update", "Id=7 RegionId=north");

		CWConnectorBusObj bo = store.getBO(event);

		assertEquals("7", bo.getStringValue("Id"));
		assertEquals("north", bo.getStringValue("RegionId"));
		// "Customer 7" is set only by TestHandler.doVerbFor, so it proves the retrieve ran.
		// ObjectEventId carries the event's id.
		assertEquals("Customer 7", bo.getStringValue("Name"));
		assertEquals("e1", bo.getStringValue("ObjectEventId"));

		// The first getBO above ran before RetrieveVerb was set and used RetrieveByContent. Once
		// the property is "Retrieve", both overloads use it, which gives the three recorded verbs.
		JavaConnectorUtil.setConfigProp("RetrieveVerb", "Retrieve");
		store.getBO(event);
		store.getBO(event, 0);
		assertEquals("[RetrieveByContent, Retrieve, Retrieve]", TestHandler.verbs.toString());
	}

	@Test
	public void deleteEventGivesTheKeysWithoutRetrieving() throws Exception {
		// Customer Delete gives back an object holding only the keys. The handler is never called,
		// so verbs stays empty and ObjectEventId is not filled.
		CWConnectorBusObj bo = store.getBO(TestHost.event("e1", "Customer", "Delete", "Id=404"));

		assertEquals("404", bo.getStringValue("Id"));
		assertNull(bo.getStringValue("ObjectEventId"));
		assertEquals(0, TestHandler.verbs.size());
	}

	@Test
	public void failedRetrievesGiveNoObject() throws Exception {
		// Id 404 makes TestHandler return BO_DOES_NOT_EXIST. getBO gives null and sets the event's
		// status to -3 in memory only, since nothing is written to the store.
		CWConnectorEvent notFound = TestHost.event("e1", "Customer", "Create", "Id=404");
		assertNull(store.getBO(notFound));
		assertEquals(-3, notFound.getStatus());
		assertEquals(0, store.written.size());

		// Id 500 makes the handler return FAIL. The result is null, but the failure does not stop
		// the connector.
		assertNull(store.getBO(TestHost.event("e2", "Customer", "Create", "Id=500")));
		assertFalse(store.getTerminate());

		// A timeout sets terminate in getBO(event), not in getBO(event, int).
		assertNull(store.getBO(TestHost.event("e3", "Customer", "Create", "Id=504"), 0));
		assertFalse(store.getTerminate());
		assertNull(store.getBO(TestHost.event("e3", "Customer", "Create", "Id=504")));
		// Only the one-argument getBO turned the timeout from Id 504 into terminate.
		assertTrue(store.getTerminate());
	}

	@Test
	public void eventGettersRefuseUnsetValues() throws Exception {
		// Verb (third argument) is null, and the event source stays unset until setEventSource.
		// Priority 4, connector id "c1", triggering user "ann" and key delimiter ";" come back
		// from their getters.
		CWConnectorEvent event = new CWConnectorEvent("e1", "Customer", null, "Id=1", 0, 4,
			"c1", null, null, "ann", null, ";");
		assertEquals("e1", event.getEventID());
		assertEquals("Customer", event.getBusObjName());
		assertEquals("Id=1", event.getIDValues());
		assertEquals(4, event.getPriority());
		assertEquals("c1", event.getConnectorID());
		assertEquals("ann", event.getTriggeringUser());
		assertEquals(";", event.getKeyDelimiter());
		try {
			// An unset value is refused with AttributeNullValueException, not returned as null.
			event.getVerb();
			fail();
		} catch (AttributeNullValueException e) {
			// unset
		}
		try {
			event.getEventSource();
			fail();
		} catch (AttributeNullValueException e) {
			// unset until setEventSource
		}
		event.setEventSource("orders");
		assertEquals("orders", event.getEventSource());
	}
}
