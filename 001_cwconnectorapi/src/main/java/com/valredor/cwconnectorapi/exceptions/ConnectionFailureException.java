package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * This <code> ConnectionFailureException</code> occurs when the connection to the
 * back end is not successful. It could be due to call to the external system failing 
 * or because of some JCE method failing.
 * <br>
 * <code> ConnectionFailureException</code> is <code> CWException</code> subclass.
 */

public class ConnectionFailureException extends CWException {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
    * * Constructor for ConnectionFailureException.
    * * 
    */
    public ConnectionFailureException() {
        // With no message object, getMessage() returns null and the status is 0, so callers that
        // need the status or text must use the other constructor.
        super();
    }

    /**
     *  Constructor for ConnectionFailureException.
     * @param message CWConnectorExceptionObject
     */
    public ConnectionFailureException(CWConnectorExceptionObject message) {
        // A null message object causes a NullPointerException in the CWException constructor.
        super(message);
    }
}
