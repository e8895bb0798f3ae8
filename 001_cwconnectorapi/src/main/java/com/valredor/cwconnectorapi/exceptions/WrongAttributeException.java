package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * Exception thrown by BusinessObject interface during get/set on an attribute. 
 * <code> WrongAttributeException</code> is <code> CWException </code> subclass.
 */
public class WrongAttributeException extends CWException {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Creates an instance of this exception. 
     *  
     */
    public WrongAttributeException() {
        // With no message object, getMessage() returns null and the status is 0.
        super();
    }
    /**
     * Creates an instance of this exception. 
     *  @param message 	exception message
     */
    public WrongAttributeException(CWConnectorExceptionObject message) {
        // The message must be non-null, because the superclass reads its status and text right
        // away.
        super(message);

    }
}
