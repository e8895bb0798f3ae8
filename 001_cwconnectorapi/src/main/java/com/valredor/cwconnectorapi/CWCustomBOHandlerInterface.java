/*
 * Contract for handlers named after "CBOH=" in verb text; CWConnectorBOHandler loads them by class
 * name and uses the returned int as the verb status.
 */
package com.valredor.cwconnectorapi;

import com.valredor.cwconnectorapi.exceptions.ConnectionFailureException;
import com.valredor.cwconnectorapi.exceptions.VerbProcessingFailedException;

public interface CWCustomBOHandlerInterface {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2003.";

	public int doVerbForCustom(
		CWConnectorBusObj busObj)
		throws
			VerbProcessingFailedException,
			ConnectionFailureException;
}
