/*
 * Stand-in for the connector framework (the host), which cannot be had: a plain replacement
 * written from the calls this project makes, so that the project can build and run. See README.md.
 */
package CxCommon;

import java.util.Vector;

/**
 * A business object definition: name, version, application-specific text, attributes and verbs.
 */
public class BusObjSpec {

	private String name;
	String version;
	String appText;
	Vector attributes = new Vector();
	Vector verbs = new Vector();

	public BusObjSpec(String name, String version, String appText) {
		this.name = name;
		this.version = version;
		this.appText = appText == null ? "" : appText;
	}

	/** Setup: adds an attribute after the ones already there. */
	public void addAttribute(CxObjectAttr attr) {
		attributes.add(attr);
	}

	/** Setup: adds a supported verb with its application-specific text (may be null). */
	public void addVerb(String verb, String appText) {
		verbs.add(new BusObjVerb(verb, appText));
	}

	public String getName() {
		return name;
	}

	public BusObjVerb[] getVerbList() {
		return (BusObjVerb[]) verbs.toArray(new BusObjVerb[0]);
	}

	BusObjVerb findVerb(String verb) {
		for (int i = 0; i < verbs.size(); i++) {
			BusObjVerb v = (BusObjVerb) verbs.get(i);
			if (v.getVerb().equals(verb))
				return v;
		}
		return null;
	}
}
