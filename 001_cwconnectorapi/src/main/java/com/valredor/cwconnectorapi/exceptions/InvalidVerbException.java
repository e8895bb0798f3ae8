package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * Represents invalid operation performed on BO. 
 * <code> InvalidVerbException</code> is <code> CWException </code> subclass.
 */
public class InvalidVerbException extends CWException {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Creates an instance of this exception. 
     *  
     */
    public InvalidVerbException() {
        // With no message object, getMessage() returns null and the status is 0.
        super();
    }
    /**
     * Creates an instance of this exception. 
     *  @param message 	exception message
     */
    public InvalidVerbException(CWConnectorExceptionObject message) {
        // A null message object causes a NullPointerException in the superclass constructor.
        super(message);
    }
}
