/*
 * Stand-in for the connector framework (the host), which cannot be had: a plain replacement
 * written from the calls this project makes, so that the project can build and run. See README.md.
 */
package CxCommon.Exceptions;

/**
 * The value is not of the kind the attribute holds.
 */
public class CxObjectInvalidAttrException extends InterchangeExceptions {

	public CxObjectInvalidAttrException(String message) {
		super(message);
	}
}
