/*
 * Stand-in for the connector framework (the host), which cannot be had: a plain replacement
 * written from the calls this project makes, so that the project can build and run. See README.md.
 */
package CxCommon.Exceptions;

/**
 * The locale is not one that this system has.
 */
public class IllegalLocaleException extends InterchangeExceptions {

	public IllegalLocaleException() {
		super("Illegal locale.");
	}

	public IllegalLocaleException(String message) {
		super(message);
	}
}
