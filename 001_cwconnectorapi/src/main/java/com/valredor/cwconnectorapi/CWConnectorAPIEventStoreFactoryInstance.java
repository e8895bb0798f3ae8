package com.valredor.cwconnectorapi;

/**
 * Default event store factory; it provides no event store.
 */
public class CWConnectorAPIEventStoreFactoryInstance implements CWConnectorEventStoreFactory {

    /** Copyright statement. */
    public static final String	COPYRIGHT =
    	"(C) Copyright IBM Corporation 2003."; //$NON-NLS-1$

	/**
	 * Return the instance of the event store to be used, default is null
	 * 
	 * @return null
	 */	
	@Override
	public Object getEventStore() {
		// Returning null makes getEventStore in the agent log a failure and return null, so
		// polling stops with -2.
		return null;
	}
}
