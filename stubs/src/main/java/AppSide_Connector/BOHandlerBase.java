/*
 * Stand-in for the connector framework (the host), which cannot be had: a plain replacement
 * written from the calls this project makes, so that the project can build and run. See README.md.
 */
package AppSide_Connector;

import CxCommon.BusinessObjectInterface;
import CxCommon.ReturnStatusDescriptor;

/**
 * Runs the verb of the business objects that the connector is given.
 */
public abstract class BOHandlerBase {

	public BOHandlerBase() {
	}

	/**
	 * @return the status, also written into rs
	 */
	public abstract int doVerbFor(BusinessObjectInterface bo, ReturnStatusDescriptor rs);
}
