package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * Method called for an non-existent or invalid attribute property. 
 * <code> InvalidAttributePropertyException</code> is <code> CWException </code> 
 * subclass.
 */
public class InvalidAttributePropertyException extends CWException {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Creates an instance of this exception. 
     *  
     */
    public InvalidAttributePropertyException() {
        // With no message object, getMessage() returns null and getStatus() returns 0.
        super();
    }
    /**
     * Creates an instance of this exception. 
     *  @param message 	exception message
     */
    public InvalidAttributePropertyException(CWConnectorExceptionObject message) {
        // A null message object throws NullPointerException, since the superclass reads its status
        // and text at once.
        super(message);
    }
}
