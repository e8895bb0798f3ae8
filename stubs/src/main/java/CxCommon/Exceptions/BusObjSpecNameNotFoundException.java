/*
 * Stand-in for the connector framework (the host), which cannot be had: a plain replacement
 * written from the calls this project makes, so that the project can build and run. See README.md.
 */
package CxCommon.Exceptions;

/**
 * No business object definition has the name asked for.
 */
public class BusObjSpecNameNotFoundException extends InterchangeExceptions {

	public BusObjSpecNameNotFoundException(String message) {
		super(message);
	}
}
