package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * Value of the attribute is not valid or not allowed. 
 * <code> AttributeValueException</code> is <code> CWException </code> subclass.
 */
public class AttributeValueException extends CWException {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Creates an instance of this exception. 
     *  
     */
    public AttributeValueException() {
        // With no message object, getMessage() returns null and the status is 0.
        super();
    }
    /**
     * Creates an instance of this exception. 
     *  @param message 	exception message
     */
    public AttributeValueException(CWConnectorExceptionObject message) {
        // The message must be non-null, because the superclass dereferences it right away.
        super(message);
    }
}
