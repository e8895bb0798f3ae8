package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * Represents that the string sent is not in the ASI format. 
 * <code> WrongASIFormatException</code> is <code> CWException </code> subclass.
 */
public class WrongASIFormatException extends CWException {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Creates an instance of this exception. 
     *  
     */
    public WrongASIFormatException() {
        // With no message object, getMessage() returns null and the status is 0.
        super();
    }
    /**
     * Creates an instance of this exception.
     * @param msg CWConnectorExceptionObject 
     */
    public WrongASIFormatException(CWConnectorExceptionObject msg) {
        // A null message object throws NullPointerException in the CWException constructor.
        super(msg);
    }
}
