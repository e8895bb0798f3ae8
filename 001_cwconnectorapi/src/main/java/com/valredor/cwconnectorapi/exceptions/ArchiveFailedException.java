package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * Represents failure in backing out the changes. 
 * <code> ArchiveFailedException</code> is <code> CWException </code> subclass.
 */
public class ArchiveFailedException extends CWException {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Creates an instance of this exception. 
     *  
     */
    public ArchiveFailedException() {
        // With no message object, getMessage() returns null and the status is 0.
        super();
    }
    /**
     * Creates an instance of this exception. 
     *  @param message 	exception message
     */
    public ArchiveFailedException(CWConnectorExceptionObject message) {
        // The message must not be null, because the CWException constructor reads its status and
        // text at once.
        super(message);
    }

}
