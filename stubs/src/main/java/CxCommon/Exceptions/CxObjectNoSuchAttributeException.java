/*
 * Stand-in for the connector framework (the host), which cannot be had: a plain replacement
 * written from the calls this project makes, so that the project can build and run. See README.md.
 */
package CxCommon.Exceptions;

/**
 * The business object has no such attribute.
 */
public class CxObjectNoSuchAttributeException extends InterchangeExceptions {

	public CxObjectNoSuchAttributeException(String message) {
		super(message);
	}
}
