/*
 * Stand-in for the connector framework (the host), which cannot be had: a plain replacement
 * written from the calls this project makes, so that the project can build and run. See README.md.
 */
package CxCommon;

/**
 * A verb that a business object definition supports, with its application-specific text.
 */
public class BusObjVerb {

	private String verb;
	String appText;

	BusObjVerb(String verb, String appText) {
		this.verb = verb;
		this.appText = appText;
	}

	public String getVerb() {
		return verb;
	}
}
