package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * Represents the exception on the SpecName not found in the repository. 
 * <code> SpecNameNotFoundException</code> is <code> CWException </code> subclass.
 */
public class SpecNameNotFoundException extends CWException {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Creates an instance of this exception. 
     */
    public SpecNameNotFoundException() {
        // createBusObj throws this form, so callers get a null message and status 0 and must look
        // in the log for details.
        super();
    }
    /**
     * Creates an instance of this exception. 
     *  @param message 	exception message
     */
    public SpecNameNotFoundException(CWConnectorExceptionObject message) {
        // The message must be non-null, because CWException reads it at construction.
        super(message);
    }
}
