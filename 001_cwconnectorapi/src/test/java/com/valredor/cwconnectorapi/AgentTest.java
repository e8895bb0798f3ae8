/*
 * Drives a connector agent through its life: init reads configuration properties such as
 * PollQuantity and ArchiveProcessed, then calls the agent's own init hook; pollForEvents drains
 * the event store; terminate ends the run. The store comes from a factory, by default one named
 * after the agent's package, or one named in EventStoreFactory. Each test starts the host, builds
 * a new TestAgent and sets properties with JavaConnectorUtil.setConfigProp before the call that
 * reads them. Further tests cover collaborations sent to the broker and direct delivery of a
 * business object.
 */
package com.valredor.cwconnectorapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import AppSide_Connector.ConnectorBase;
import AppSide_Connector.JavaConnectorUtil;

import com.valredor.cwconnectorapi.exceptions.PropertyNotSetException;

import org.junit.Before;
import org.junit.Test;

/**
 * Start and stop, finding the event store, collaborations and direct delivery.
 */
public class AgentTest {

	private TestAgent agent;

	@Before
	public void start() {
		// Called first in every test; later asserts, such as an empty collaboration list, count on
		// the state it leaves.
		TestHost.start();
		agent = new TestAgent();
	}

	@Test
	public void initReadsThePropertiesThenCallsAgentInit() {
		// With PollQuantity 2 and three events, the first poll takes e1 and e2 and the second
		// takes only e3, the one left.
		JavaConnectorUtil.setConfigProp("PollQuantity", "2");
		TestEventStore.current.table.add(TestHost.event("e1", "Customer", "Create", "Id=1"));
		TestEventStore.current.table.add(TestHost.event("e2", "Customer", "Create", "Id=2"));
		TestEventStore.current.table.add(TestHost.event("e3", "Customer", "Create", "Id=3"));

		// init returns 0 on success and calls agentInit exactly once; polling capability and the
		// default version text are checked after it.
		assertEquals(0, agent.init());
		assertEquals(1, agent.agentInits);
		assertTrue(agent.isAgentCapableOfPolling());
		assertEquals("Version not set.", agent.getVersion());

		// Two events a poll; ArchiveProcessed unset means archive.
		assertEquals(0, agent.pollForEvents());
		// ArchiveProcessed is unset, so processed events are archived, in poll order.
		assertEquals("[e1, e2]", TestEventStore.current.archived.toString());
		assertEquals(0, agent.pollForEvents());
		// After the second poll the deleted list holds all three events, e1 and e2 included, so an
		// archived event is also recorded as deleted.
		assertEquals("[e1, e2, e3]", TestEventStore.current.deleted.toString());
		assertEquals(0, agent.terminate());
	}

	@Test
	public void initPollQuantityRules() {
		TestEventStore.current.table.add(TestHost.event("e1", "Customer", "Create", "Id=1"));
		TestEventStore.current.table.add(TestHost.event("e2", "Customer", "Create", "Id=2"));

		// Unset: one event a poll.
		assertEquals(0, agent.init());
		// With PollQuantity unset, one poll takes one event, so only e1 is archived.
		agent.pollForEvents();
		assertEquals("[e1]", TestEventStore.current.archived.toString());

		// Not a number: init fails before agentInit.
		JavaConnectorUtil.setConfigProp("PollQuantity", "two");
		// A PollQuantity that does not parse as a number makes init return -1; agentInits stays at
		// 1 from the first call, so agentInit is not reached.
		assertEquals(-1, agent.init());
		assertEquals(1, agent.agentInits);
	}

	@Test
	public void archiveProcessedOtherThanTrueKeepsEventsInTheStore() {
		// Any ArchiveProcessed value other than true leaves events in the store; "no" is one such
		// value.
		JavaConnectorUtil.setConfigProp("ArchiveProcessed", "no");
		TestEventStore.current.table.add(TestHost.event("e1", "Customer", "Create", "Id=1"));

		assertEquals(0, agent.init());
		assertEquals(0, agent.pollForEvents());
		// The statuses written for e1 are 1 and then 3, with no archive or delete afterwards.
		assertEquals("[e1=1, e1=3]", TestEventStore.current.written.toString());
		assertEquals(0, TestEventStore.current.archived.size());
		assertEquals(0, TestEventStore.current.deleted.size());
	}

	@Test
	public void agentInitFailureReturnsItsStatusOrMinusOne() {
		// The status carried by the exception object is what init returns, here -3; an exception
		// built without one makes init return -1.
		CWConnectorExceptionObject message = new CWConnectorExceptionObject();
		message.setMsg("no password");
		message.setStatus(-3);
		agent.initFailure = new PropertyNotSetException(message);
		assertEquals(-3, agent.init());

		agent.initFailure = new PropertyNotSetException();
		assertEquals(-1, agent.init());
	}

	@Test
	public void eventStoreComesFromTheFactoryNamedByPackageOrProperty() {
		// No property: <package>.<last segment>EventStoreFactoryInstance.
		assertEquals(TestEventStore.current, agent.getEventStore());

		// A factory class named in EventStoreFactory replaces the default one, and its
		// getEventStore result becomes the agent's store.
		JavaConnectorUtil.setConfigProp("EventStoreFactory", OtherFactory.class.getName());
		assertEquals(OtherFactory.store, agent.getEventStore());
	}

	@Test
	public void missingFactoryFallsBackToTheDefaultAndPollingStops() {
		// A factory class that cannot be found gives a null store rather than an exception; init
		// still returns 0, but pollForEvents then returns -2.
		JavaConnectorUtil.setConfigProp("EventStoreFactory", "com.valredor.NoSuchFactory");
		assertEquals(null, agent.getEventStore());

		assertEquals(0, agent.init());
		assertEquals(-2, agent.pollForEvents());
	}

	@Test
	public void collaborationGoesToTheBroker() throws Exception {
		CWConnectorBusObj bo = CWConnectorUtil.createBusObj("Customer");
		CWConnectorReturnStatusDescriptor status = new CWConnectorReturnStatusDescriptor();
		// Preset to -5 so the assert below shows executeCollaboration overwrote it with 0.
		status.setStatus(-5);

		agent.executeCollaboration("CustomerSync", bo, status);

		assertEquals(0, status.getStatus());
		// The broker records each collaboration as name(business object name).
		assertEquals("[CustomerSync(Customer)]", ConnectorBase.getCollaborations().toString());
	}

	@Test
	public void collaborationWithoutANameFails() throws Exception {
		CWConnectorReturnStatusDescriptor status = new CWConnectorReturnStatusDescriptor();

		// With no collaboration name the status becomes -1, carrying the text built from message
		// 10552, and nothing reaches the broker.
		agent.executeCollaboration(null, CWConnectorUtil.createBusObj("Customer"), status);

		assertEquals(-1, status.getStatus());
		assertEquals(CWConnectorUtil.generateMsg(10552, 6, 0), status.getErrorString());
		assertEquals(0, ConnectorBase.getCollaborations().size());
	}

	@Test
	public void gotApplEventDeliversTheWrappedObject() throws Exception {
		CWConnectorBusObj bo = CWConnectorUtil.createBusObj("Customer");
		bo.setVerb("Create");

		// gotApplEvent returns 0 and hands the broker the wrapped object from getBOIForWSConn; a
		// null object returns -1.
		assertEquals(0, agent.gotApplEvent(bo));
		assertEquals(bo.getBOIForWSConn(), ConnectorBase.getDelivered().get(0));
		assertEquals(-1, agent.gotApplEvent((CWConnectorBusObj) null));
	}

	/**
	 * Named through EventStoreFactory in one test; its static store lets the test compare against
	 * the same instance the agent received.
	 */
	public static class OtherFactory implements CWConnectorEventStoreFactory {

		static TestEventStore store = new TestEventStore();

		public Object getEventStore() {
			return store;
		}
	}
}
