package com.valredor.cwconnectorapi.example;

import com.valredor.cwconnectorapi.CWConnectorBOHandler;
import com.valredor.cwconnectorapi.CWConnectorBusObj;
import com.valredor.cwconnectorapi.CWConnectorConstant;
import com.valredor.cwconnectorapi.CWConnectorExceptionObject;
import com.valredor.cwconnectorapi.CWConnectorUtil;
import com.valredor.cwconnectorapi.exceptions.CWException;
import com.valredor.cwconnectorapi.exceptions.ConnectionFailureException;
import com.valredor.cwconnectorapi.exceptions.VerbProcessingFailedException;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Answers Retrieve, RetrieveByContent and Create for Customer objects from the application's
 * in-memory customer table.
 */
public class ExampleBOHandler extends CWConnectorBOHandler {

	// The application's customers: Id -> (attribute name -> value)
	static Hashtable customers = new Hashtable();

	/**
	 * Retrieve and RetrieveByContent look up by Id only. Create stores a record. Any other verb
	 * gives FAIL, and a CWException becomes a VerbProcessingFailedException.
	 */
	public int doVerbFor(CWConnectorBusObj bo)
		throws ConnectionFailureException, VerbProcessingFailedException {
		try {
			String verb = bo.getVerb();
			if (verb.equals(CWConnectorConstant.VERB_RETRIEVE)
				|| verb.equals(CWConnectorConstant.VERB_RETRIEVEBYCONTENT)) {
				Hashtable record = (Hashtable) customers.get(bo.getStringValue("Id"));
				if (record == null)
					return CWConnectorConstant.BO_DOES_NOT_EXIST;
				copy(record, bo);
				return CWConnectorConstant.SUCCEED;
			}
			if (verb.equals(CWConnectorConstant.VERB_CREATE)) {
				// unset attributes take their defaults; a required one without a value fails
				CWConnectorUtil.initAndValidateAttributes(bo);
				// put replaces a customer that has the same Id, so a duplicate Create succeeds and
				// overwrites it.
				customers.put(bo.getStringValue("Id"), record(bo));
				return CWConnectorConstant.SUCCEED;
			}
			return CWConnectorConstant.FAIL;
		} catch (CWException e) {
			throw failure(e);
		}
	}

	/**
	 * Sets the record's values on the business object.
	 */
	static void copy(Hashtable record, CWConnectorBusObj bo) throws CWException {
		// Only the record's attributes are set, each as a string. The object's other attributes
		// keep their values.
		Enumeration names = record.keys();
		while (names.hasMoreElements()) {
			String name = (String) names.nextElement();
			bo.setStringValue(name, (String) record.get(name));
		}
	}

	/**
	 * @return the simple attributes of the business object that have a value, but its event id
	 */
	static Hashtable record(CWConnectorBusObj bo) throws CWException {
		Hashtable record = new Hashtable();
		for (int i = 0; i < bo.getAttrCount(); i++) {
			String name = bo.getAttrName(i);
			// Child objects and ObjectEventId are left out, so a stored record never carries an
			// event id into later objects.
			if (!bo.isObjectType(i) && !name.equals("ObjectEventId") && bo.getStringValue(i) != null)
				record.put(name, bo.getStringValue(i));
		}
		return record;
	}

	static VerbProcessingFailedException failure(CWException e) {
		// The message carries the CWException's text with status FAIL.
		CWConnectorExceptionObject message = new CWConnectorExceptionObject();
		message.setMsg(e.getMessage());
		message.setStatus(CWConnectorConstant.FAIL);
		return new VerbProcessingFailedException(message);
	}
}
