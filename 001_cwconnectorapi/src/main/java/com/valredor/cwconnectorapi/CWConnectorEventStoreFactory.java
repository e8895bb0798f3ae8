package com.valredor.cwconnectorapi;

/**
 * getEventStore returns Object, so callers must cast the result to the event store type they
 * expect.
 */
public interface CWConnectorEventStoreFactory {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2003.";
	/**
	 * This non-static method will return the appropriate Event Store
	 * @return the event store
	 */
	Object getEventStore();
}
