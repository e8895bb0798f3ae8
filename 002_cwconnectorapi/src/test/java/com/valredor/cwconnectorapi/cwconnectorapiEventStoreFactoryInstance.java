package com.valredor.cwconnectorapi;

/**
 * The factory that the agent finds by the default naming rule.
 */
public class cwconnectorapiEventStoreFactoryInstance implements CWConnectorEventStoreFactory {

	public Object getEventStore() {
		// This is the store the last TestHost.start made. It is null before any start.
		return TestStore.current;
	}
}
