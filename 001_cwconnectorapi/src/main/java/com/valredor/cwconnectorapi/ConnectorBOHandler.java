package com.valredor.cwconnectorapi;

import com.valredor.cwconnectorapi.exceptions.ConnectionFailureException;
import com.valredor.cwconnectorapi.exceptions.VerbProcessingFailedException;

/** 
  * This class is responsible for business object level for connector-specific
  * functionality based on the verb / operation. This class provides an empty 
  * implementation of the doVerbFor() method.
  */
public class ConnectorBOHandler extends CWConnectorBOHandler {

    /**
     *  Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Default constructor for this class. It calls the superclass CWConnectorBOHandler 
     * constructor.
     */
    public ConnectorBOHandler() {
        // All setup is left to CWConnectorBOHandler.
        super();
    }

    /** 
      * Processes the verb of the given business object. This default
      * implementation does nothing.
      *
      * @param bo  
      *        Source object 
      * @return int  
      *        Always returns 0 
      * @throws  com.valredor.cwconnectorapi.exceptions.ConnectionFailureException , 
      *          com.valredor.cwconnectorapi.exceptions.VerbProcessingFailedException 
      *         if verb processing failed 
      */
    public int doVerbFor(CWConnectorBusObj bo)
        throws ConnectionFailureException, VerbProcessingFailedException {
        // A return of 0 with no action means subclasses must override this to do any verb
        // processing, and callers cannot tell a no-op from real success.
        return 0;
    }

}
