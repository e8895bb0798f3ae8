/*
 * Instantiable status descriptor that the event store's getBO passes to doVerbFor.
 */
package com.valredor.cwconnectorapi;

import CxCommon.ReturnStatusDescriptor;

public class CWConnectorReturnStatusDescriptor extends ReturnStatusDescriptor {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2003.";

	public CWConnectorReturnStatusDescriptor() {
	}
}
