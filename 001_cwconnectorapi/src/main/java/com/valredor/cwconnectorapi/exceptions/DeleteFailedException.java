package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * Delete operation to repository has failed. 
 * <code> DeleteFailedException</code> is <code> CWException </code> subclass.
 */
public class DeleteFailedException extends CWException {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Creates an instance of this exception. 
     *  
     */
    public DeleteFailedException() {
        // With no message object, getMessage() returns null and the status is 0.
        super();
    }
    /**
     * Creates an instance of this exception. 
     *  @param message 	exception message
     */
    public DeleteFailedException(CWConnectorExceptionObject message) {
        // The message must be non-null, because the superclass reads its status and text right
        // away.
        super(message);
    }
}
