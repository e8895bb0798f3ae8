/*
 * Stand-in for the connector framework (the host), which cannot be had: a plain replacement
 * written from the calls this project makes, so that the project can build and run. See README.md.
 */
package CxCommon.Exceptions;

/**
 * An attribute could not be given a value.
 */
public class SetDefaultFailedException extends InterchangeExceptions {

	public SetDefaultFailedException(String message) {
		super(message);
	}
}
