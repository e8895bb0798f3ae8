package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * Failed to update an event record processing status in repository. 
 * <code> StatusChangeFailedException</code> is <code> CWException </code> subclass.
 */
public class StatusChangeFailedException extends CWException {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Creates an instance of this exception. 
     *  
     */
    public StatusChangeFailedException() {
        // With no message object, getMessage() returns null and the status is 0.
        super();
    }
    /**
     * Creates an instance of this exception. 
     *  @param message 	exception message
     */
    public StatusChangeFailedException(CWConnectorExceptionObject message) {
        // A null message object causes a NullPointerException in the superclass.
        super(message);
    }
}
