package com.valredor.cwconnectorapi;

import com.valredor.cwconnectorapi.exceptions.LogonFailedException;
import com.valredor.cwconnectorapi.exceptions.PropertyNotSetException;

/**
 * The tests' agent: its objects are handled by TestHandler; agentInit counts its calls and
 * throws initFailure when one is set.
 */
public class TestAgent extends CWConnectorAgent {

	int agentInits = 0;
	PropertyNotSetException initFailure = null;

	/**
	 * Every business object name gets a new TestHandler.
	 */
	public CWConnectorBOHandler getConnectorBOHandlerForBO(String boName) {
		return new TestHandler();
	}

	/**
	 * The call is counted before the failure is thrown, so failed inits are counted too.
	 */
	public void agentInit() throws PropertyNotSetException, LogonFailedException {
		agentInits++;
		if (initFailure != null)
			throw initFailure;
	}
}
