package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * Status change to an event queue table is not allowed. 
 * <code> InvalidStatusChangeException</code> is <code> CWException </code> subclass.
 */
public class InvalidStatusChangeException extends CWException {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Creates an instance of this exception. 
     *  
     */
    public InvalidStatusChangeException() {
        // With no message object, getMessage() returns null and the status is 0.
        super();
    }
    /**
     * Creates an instance of this exception. 
     *  @param message 	exception message
     */
    public InvalidStatusChangeException(CWConnectorExceptionObject message) {
        // The message must be non-null, because CWException copies its status and text at
        // construction.
        super(message);
    }
}
