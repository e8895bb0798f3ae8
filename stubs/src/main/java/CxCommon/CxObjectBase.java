/*
 * Stand-in for the connector framework (the host), which cannot be had: a plain replacement
 * written from the calls this project makes, so that the project can build and run. See README.md.
 */
package CxCommon;

/**
 * Base of the framework's objects.
 */
public abstract class CxObjectBase {

	/**
	 * @return the definition of this object
	 */
	public abstract Object getSpecFor();
}
