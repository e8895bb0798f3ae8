/*
 * Event status codes: non-negative values for lifecycle stages, negative values for errors;
 * getNextEvent moves an event from READY_FOR_POLL to IN_PROGRESS.
 */
package com.valredor.cwconnectorapi;

public class CWConnectorEventStatusConstants {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2003.";

	public static final int READY_FOR_POLL = 0;
	public static final int IN_PROGRESS = 1;
	public static final int UNSUBSCRIBED = 2;
    public static final int SUCCESS = 3;
    public static final int ERROR_PROCESSING_EVENT = -1;
	public static final int ERROR_POSTING_EVENT = -2;
    public static final int ERROR_OBJECT_NOT_FOUND = -3;

	private CWConnectorEventStatusConstants() {
	}
}
