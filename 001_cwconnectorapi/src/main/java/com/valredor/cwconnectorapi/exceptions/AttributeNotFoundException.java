package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * Attribute not found in the BO definition
 * Called when an <code>AttributeNotFoundException</code> occurs.
 * <code> AttributeNotFoundException</code> is <code> CWException </code> subclass.
 */
public class AttributeNotFoundException extends CWException {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Creates an instance of this exception. 
     *  
     */
    public AttributeNotFoundException() {
        // With no message object, getMessage() returns null and getStatus() returns 0.
        super();
    }
    /**
     * Creates an instance of this exception. 
     *  @param message 	exception message
     */
    public AttributeNotFoundException(CWConnectorExceptionObject message) {
        // A null message object causes a NullPointerException inside the CWException constructor.
        super(message);
    }
}
