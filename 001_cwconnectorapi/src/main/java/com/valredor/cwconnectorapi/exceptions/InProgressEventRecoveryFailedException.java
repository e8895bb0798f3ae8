package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * Recovery of in progress events has failed. 
 * <code> InProgressEventRecoveryFailedException</code> is <code> CWException </code> 
 * subclass.
 */
public class InProgressEventRecoveryFailedException extends CWException {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Creates an instance of this exception. 
     *  
     */
    public InProgressEventRecoveryFailedException() {
        // With no message object, getMessage() returns null and the status is 0.
        super();
    }
    /**
     * Creates an instance of this exception. 
     *  @param message 	exception message
     */
    public InProgressEventRecoveryFailedException(CWConnectorExceptionObject message) {
        // The message must be non-null, because its status and text are copied in the CWException
        // constructor.
        super(message);
    }
}
