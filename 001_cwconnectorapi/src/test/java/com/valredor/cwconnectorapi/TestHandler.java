package com.valredor.cwconnectorapi;

import com.valredor.cwconnectorapi.exceptions.AttributeNotFoundException;
import com.valredor.cwconnectorapi.exceptions.WrongAttributeException;
import com.valredor.cwconnectorapi.exceptions.AttributeValueException;

import java.util.Vector;

/**
 * The tests' application: a Customer with Id 404 doesn't exist (-7), 500 fails (-1), 504 times
 * out (-2); any other is found and gets the name "Customer <Id>". Records each verb it runs.
 */
public class TestHandler extends CWConnectorBOHandler {

	static Vector verbs = new Vector();

	public int doVerbFor(CWConnectorBusObj bo) {
		// The verb is recorded before the outcome, so failed retrieves appear too.
		verbs.add(bo.getVerb());
		try {
			String id = bo.getStringValue("Id");
			if ("404".equals(id))
				return CWConnectorConstant.BO_DOES_NOT_EXIST;
			if ("500".equals(id))
				return CWConnectorConstant.FAIL;
			if ("504".equals(id))
				return CWConnectorConstant.APPRESPONSETIMEOUT;
			// Only a found object gets a Name.
			bo.setStringValue("Name", "Customer " + id);
			return CWConnectorConstant.SUCCEED;
		} catch (AttributeNotFoundException e) {
			return CWConnectorConstant.FAIL;
		} catch (WrongAttributeException e) {
			return CWConnectorConstant.FAIL;
		} catch (AttributeValueException e) {
			return CWConnectorConstant.FAIL;
		}
	}
}
