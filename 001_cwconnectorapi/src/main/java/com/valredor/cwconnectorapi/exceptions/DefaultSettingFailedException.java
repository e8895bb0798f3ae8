package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * Represents failure on setting default values on a BusinessObject. 
 * <code> DefaultSettingFailedException</code> is <code> CWException </code> subclass.
 */
public class DefaultSettingFailedException extends CWException {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Creates an instance of this exception. 
     *  
     */
    public DefaultSettingFailedException() {
        // With no message object, getMessage() returns null and getStatus() returns 0.
        super();
    }
    /**
     * Creates an instance of this exception.
     * @param message CWConnectorExceptionObject 
     */
    public DefaultSettingFailedException(CWConnectorExceptionObject message) {
        // A null message object throws NullPointerException in the superclass, since its fields
        // are read at once.
        super(message);
    }
}
