package com.valredor.cwconnectorapi.example;

import com.valredor.cwconnectorapi.CWConnectorAgent;
import com.valredor.cwconnectorapi.CWConnectorBOHandler;

/**
 * The example connector's agent. Its event store is found by the agent's default naming rule:
 * exampleEventStoreFactoryInstance in this package.
 */
public class ExampleAgent extends CWConnectorAgent {

	/**
	 * Every business object of this connector is handled by ExampleBOHandler.
	 */
	public CWConnectorBOHandler getConnectorBOHandlerForBO(String boName) {
		// A new handler for each call. The customers live in a static table, so every handler sees
		// the same ones.
		return new ExampleBOHandler();
	}
}
