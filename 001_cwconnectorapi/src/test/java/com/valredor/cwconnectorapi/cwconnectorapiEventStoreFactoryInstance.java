package com.valredor.cwconnectorapi;

/**
 * The factory that an agent in this package finds by the default naming rule.
 */
public class cwconnectorapiEventStoreFactoryInstance implements CWConnectorEventStoreFactory {

	/**
	 * Returns current, so each TestHost.start gives the agent that start's new store.
	 */
	public Object getEventStore() {
		return TestEventStore.current;
	}
}
