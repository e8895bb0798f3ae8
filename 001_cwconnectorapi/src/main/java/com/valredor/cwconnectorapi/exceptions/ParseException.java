package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * Represents a failure to parse the ASI string. 
 * <code> ParseException</code> is <code> CWException </code> subclass.
 */
public class ParseException extends CWException {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Creates an instance of this exception. 
     *  
     */
    public ParseException() {
        // With no message object, getMessage() returns null and the status is 0.
        super();
    }
    /**
     * Creates an instance of this exception. 
     *  @param message 	exception message
     */
    public ParseException(CWConnectorExceptionObject message) {
        // The message must be non-null, because the superclass copies its status and text right
        // away.
        super(message);
    }
}
