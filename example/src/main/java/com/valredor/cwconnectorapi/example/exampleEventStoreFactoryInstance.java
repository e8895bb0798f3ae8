package com.valredor.cwconnectorapi.example;

import com.valredor.cwconnectorapi.CWConnectorEventStoreFactory;

/**
 * The example's event store factory, named as the agent's default rule asks:
 * the last segment of the agent's package, then EventStoreFactoryInstance.
 */
public class exampleEventStoreFactoryInstance implements CWConnectorEventStoreFactory {

	// One event table for the whole run, so every poll sees the same store
	private static ExampleEventStore store = new ExampleEventStore();

	/**
	 * No new store per call: ExampleMain adds its events to this store before the agent polls it.
	 */
	public Object getEventStore() {
		return store;
	}
}
