package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * Failed to get events from backend system. 
 * <code> FetchEventsFailedException</code> is <code> CWException </code> subclass.
 */
public class FetchEventsFailedException extends CWException {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Creates an instance of this exception. 
     *  
     */
    public FetchEventsFailedException() {
        // With no message object, getMessage() returns null and getStatus() returns 0.
        super();
    }
    /**
     * Creates an instance of this exception. 
     *  @param message 	exception message
     */
    public FetchEventsFailedException(CWConnectorExceptionObject message) {
        // A null message object causes a NullPointerException, because CWException reads it at
        // construction.
        super(message);
    }
}
