package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * Represents failure to process a verb. 
 * <code> VerbProcessingFailedException</code> is <code> CWException </code> subclass.
 */
public class VerbProcessingFailedException extends CWException {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Creates an instance of this exception. 
     *  
     */
    public VerbProcessingFailedException() {
        // With no message object, getMessage() returns null and getStatus() returns 0.
        super();
    }
    /**
     * Creates an instance of this exception. 
     *  @param message 	exception message
     */
    public VerbProcessingFailedException(CWConnectorExceptionObject message) {
        // The message must be non-null, because its status and text are copied at once.
        super(message);
    }
}
