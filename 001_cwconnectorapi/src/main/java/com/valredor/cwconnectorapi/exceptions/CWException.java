package com.valredor.cwconnectorapi.exceptions;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

/**
 * Superclass to all other exceptions. This class is a subclass of Java Exception 
 * class.
 */
public class CWException extends Exception {

    /**
     * Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";
    // Error message string
    private String errorMessage;
    // Exception status
    private int stat;
    //Exception object
    private CWConnectorExceptionObject msg;

    /**
     * Creates an instance of this exception. 
     *  @param message 	exception message
     */

    public CWException(CWConnectorExceptionObject message) {
        // No text goes to Exception, so only the getMessage override below reports the message.
        super();
        this.msg = message;
        // This dereferences the message at once, so passing null throws NullPointerException here.
        this.stat = msg.getStatus();
        // The status and text are copied once, so setStatus later changes only this exception and
        // not msg.
        this.errorMessage = msg.getMsg();
    }

    /**
     * Creates an instance of this exception. <br>
     */

    public CWException() {
        super();
        this.errorMessage = null;
        this.stat = 0;
        // Every field is left empty, so getMessage and getExceptionObject both return null.
        msg = null;
    }

    /**
    * This methods returns the message of the exception.
    * @return error message of the exception.
    */
    public String getMessage() {
        // This overrides Throwable's message and returns only the text copied from the message
        // object, which can be null.
        return (errorMessage);
    }

    /**
     * Returns object of CWConnectorExceptionObject.
     * @return Returns the CWConnectorExceptionObject object.
     */
    public CWConnectorExceptionObject getExceptionObject() {
        return msg;
    }

    /**
     * Sets status of the exception.
     * @param stat the Exception status
     */
    public void setStatus(int stat) {
        // This overwrites only the local copy, and the status held by the message object stays as
        // it was.
        this.stat = stat;
    }

    /**
     * Returns status of the exception.
     * @return Returns status of the exception.
     */
    public int getStatus() {
        return stat;
    }
}
