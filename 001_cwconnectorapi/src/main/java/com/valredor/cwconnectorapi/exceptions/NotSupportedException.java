package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * The operation performed is not supported by the Application Connector. 
 * <code> NotSupportedException</code> is <code> CWException </code> subclass.
 */
public class NotSupportedException extends CWException {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Creates an instance of this exception. 
     */
    public NotSupportedException() {
        // getSupportedBONames can propagate this exception, and when built this way it carries a
        // null message and status 0.
        super();
    }
    /**
     * Creates an instance of this exception. 
     *  @param message 	exception message
     */
    public NotSupportedException(CWConnectorExceptionObject message) {
        // A null message object causes a NullPointerException in CWException.
        super(message);
    }
}
