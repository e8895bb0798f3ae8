package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * Represents creation failure of DataHandler. 
 * <code> DataHandlerCreateException</code> is <code> CWException </code> subclass.
 */
public class DataHandlerCreateException extends CWException {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Creates an instance of this exception. 
     */
    public DataHandlerCreateException() {
        // With no message object, getMessage() returns null and the status is 0.
        super();
    }
    /**
     * Creates an instance of this exception. 
     *  @param message 	exception message
     */
    public DataHandlerCreateException(CWConnectorExceptionObject message) {
        // The message must be non-null, because its status and text are read at construction.
        super(message);
    }
}
