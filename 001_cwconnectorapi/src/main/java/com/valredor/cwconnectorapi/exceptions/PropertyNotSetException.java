package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * Represents on the property value is not set.
 * <code> PropertyNotSetException</code> is <code> CWException </code> subclass.
 */
public class PropertyNotSetException extends CWException {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Creates an instance of this exception. 
     *  
     */
    public PropertyNotSetException() {
        // With no message object, getMessage() returns null and getStatus() returns 0.
        super();
    }
    /**
     * Creates an instance of this exception. 
     *  @param message 	exception message
     */
    public PropertyNotSetException(CWConnectorExceptionObject message) {
        // A null message object throws NullPointerException during construction.
        super(message);
    }
}
