/*
 * Stand-in for the connector framework (the host), which cannot be had: a plain replacement
 * written from the calls this project makes, so that the project can build and run. See README.md.
 */
package CxCommon.Exceptions;

/**
 * Base of the framework's checked exceptions; each carries a message that says what went wrong.
 */
public class InterchangeExceptions extends Exception {

	public InterchangeExceptions(String message) {
		super(message);
	}
}
