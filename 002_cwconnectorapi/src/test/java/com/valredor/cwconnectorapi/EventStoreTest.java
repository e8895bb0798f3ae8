/*
 * Checks the 002 event store through TestStore. getNextEvent works over a list given straight to
 * setEventsToProcess. The tests also cover status writes and getBO, which builds a Customer from
 * the keys and retrieves it. getBO returns null when a retrieve fails and sets -3 on an event
 * whose object does not exist. Only the one-argument getBO turns a timeout into terminate.
 */
package com.valredor.cwconnectorapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.valredor.cwconnectorapi.exceptions.StatusChangeFailedException;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

/**
 * The 002 event store.
 */
public class EventStoreTest {

	private TestStore store;

	@Before
	public void start() {
		TestHost.start();
		store = TestStore.current;
		// the running connector, which sends the retrieves to the Retriever
		new CWConnectorAgent();
	}

	@Test
	public void nextEventIsTheFirstReadyOneMarkedInProgress() throws Exception {
		CWConnectorEvent done = new CWConnectorEvent("e1", "Customer", "Create", "Id=1", 3, 0,
			null, null, null, null, null, null);
		CWConnectorEvent ready = TestHost.event("e2", "Create", "Id=2");
		Vector events = new Vector();
		events.add(done);
		events.add(ready);
		// Given directly, so no fetch takes part. done, at status 3, is skipped, and ready becomes
		// the only event handed out.
		store.setEventsToProcess(events);

		assertEquals(ready, store.getNextEvent());
		assertNull(store.getNextEvent());
		assertEquals(1, ready.getStatus());
		assertEquals("[e2=1]", store.written.toString());

		try {
			// A no-argument event fails before the store is told anything, so written still holds
			// only "e2=1".
			store.updateEventStatus(new CWConnectorEvent(), 3);
			fail();
		} catch (StatusChangeFailedException e) {
			assertEquals(1, store.written.size());
		}
	}

	@Test
	public void getBOBuildsTheObjectFromTheKeysAndRetrievesIt() throws Exception {
		CWConnectorBusObj bo = store.getBO(TestHost.event("e1", "Update", "Id=7"));

		assertEquals("7", bo.getStringValue("Id"));
		assertEquals("Customer 7", bo.getStringValue("Name"));
		// The two-argument overload also retrieves: Id 8 comes back as "Customer 8".
		assertEquals("Customer 8", store.getBO(TestHost.event("e2", "Update", "Id=8"), 0).getStringValue("Name"));
		// A Delete gives the keys without retrieving. Id 404 would otherwise be not found, yet the
		// object comes back with Name null.
		assertNull(store.getBO(TestHost.event("e3", "Delete", "Id=404")).getStringValue("Name"));
	}

	@Test
	public void failedRetrievesGiveNoObject() throws Exception {
		CWConnectorEvent notFound = TestHost.event("e1", "Create", "Id=404");
		assertNull(store.getBO(notFound, 0));
		// The not-found status -3 is set by the two-argument overload too.
		assertEquals(-3, notFound.getStatus());
		assertNull(store.getBO(TestHost.event("e2", "Create", "Id=500")));

		// A timeout sets terminate in getBO(event), not in getBO(event, int).
		assertNull(store.getBO(TestHost.event("e3", "Create", "Id=504"), 0));
		assertFalse(store.getTerminate());
		assertNull(store.getBO(TestHost.event("e3", "Create", "Id=504")));
		assertTrue(store.getTerminate());
	}
}
