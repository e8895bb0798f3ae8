package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * Exception thrown when the property is not available in the connector's 
 * property file.
 */
public class WrongPropertyException extends CWException {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Creates an instance of this exception. <br>
     */
    public WrongPropertyException() {
        // getHierarchicalConfigProp throws this form for an unknown name, so the exception carries
        // no name or text.
        super();
    }
    /**
     * Creates an instance of this exception. <br>
     *  @param msg CWConnectorExceptionObject  
     */
    public WrongPropertyException(CWConnectorExceptionObject msg) {
        // A null message object causes a NullPointerException in CWException.
        super(msg);

    }
}
