package com.valredor.cwconnectorapi.example;

import com.valredor.cwconnectorapi.CWConnectorBusObj;
import com.valredor.cwconnectorapi.CWConnectorConstant;
import com.valredor.cwconnectorapi.CWCustomBOHandlerInterface;
import com.valredor.cwconnectorapi.exceptions.CWException;
import com.valredor.cwconnectorapi.exceptions.ConnectionFailureException;
import com.valredor.cwconnectorapi.exceptions.VerbProcessingFailedException;

import java.util.Hashtable;

/**
 * Updates a customer. Named by "CBOH=" in the application text of the Customer's Update verb.
 */
public class ExampleCustomHandler implements CWCustomBOHandlerInterface {

	/**
	 * The object's values change the application's record, and the object comes back with the
	 * whole record.
	 */
	public int doVerbForCustom(CWConnectorBusObj bo)
		throws VerbProcessingFailedException, ConnectionFailureException {
		try {
			// Update only changes a customer that exists. An unknown Id adds nothing.
			Hashtable record = (Hashtable) ExampleBOHandler.customers.get(bo.getStringValue("Id"));
			if (record == null)
				return CWConnectorConstant.BO_DOES_NOT_EXIST;
			// Attributes set on the object overwrite the record's. Unset ones keep the record's
			// values, which copy then writes back onto the object.
			record.putAll(ExampleBOHandler.record(bo));
			ExampleBOHandler.copy(record, bo);
			return CWConnectorConstant.SUCCEED;
		} catch (CWException e) {
			throw ExampleBOHandler.failure(e);
		}
	}
}
