package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * Represents attempt to retrieve an attribute value when it is NULL. <br>
  * <code> AttributeNullValueException</code> is <code> CWException </code> subclass.
 */
public class AttributeNullValueException extends CWException {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Creates an instance of this exception. 
     */
    public AttributeNullValueException() {
        // This leaves the message null and the status 0, and getExceptionObject() returns null.
        super();
    }
    /**
     * Creates an instance of this exception. 
     *  @param message 	exception message
     */
    public AttributeNullValueException(CWConnectorExceptionObject message) {
        // Status and text are copied from the message object at construction, so later changes to
        // it are not seen.
        super(message);
    }
}
