/*
 * Stand-in for the connector framework (the host), which cannot be had: a plain replacement
 * written from the calls this project makes, so that the project can build and run. See README.md.
 */
package AppSide_Connector;

import CxCommon.BusinessObjectInterface;
import CxCommon.ReturnStatusDescriptor;

import java.util.Vector;

/**
 * Base of the connector agent. The agent built last is the running connector: business objects
 * send their verbs to its handlers. Events go to the broker, which takes the objects and verbs
 * that are subscribed to; collaboration requests are recorded.
 */
public class ConnectorBase {

	private static ConnectorBase running = null;
	private static boolean active = true;
	private static Vector subscriptions = new Vector();
	private static Vector delivered = new Vector();
	private static Vector collaborations = new Vector();

	public ConnectorBase() {
		running = this;
	}

	public static ConnectorBase getRunningConnector() {
		return running;
	}

	/**
	 * @return the handler for the named business object; the agent overrides this
	 */
	public BOHandlerBase getBOHandlerForBO(String boName) {
		return null;
	}

	/**
	 * @return 0 when delivered, -10 when nothing subscribes to the object and its verb, -9 when
	 *         the connector is not active
	 */
	public int gotApplEvent(BusinessObjectInterface bo) {
		if (!active)
			return -9;
		if (!isSubscribed(bo.getName(), bo.getVerb()))
			return -10;
		delivered.add(bo);
		return 0;
	}

	public boolean isSubscribed(String boName, String verb) {
		return subscriptions.contains(boName + "." + verb);
	}

	/**
	 * Records the request as "collaboration(business object name)" and reports success.
	 */
	public void executeCollaboration(String collabName, BusinessObjectInterface bo,
			ReturnStatusDescriptor status) {
		collaborations.add(collabName + "(" + (bo == null ? null : bo.getName()) + ")");
		status.setStatus(0);
	}

	/** Setup: the broker takes events of this business object and verb. */
	public static void subscribe(String boName, String verb) {
		subscriptions.add(boName + "." + verb);
	}

	/** Setup: whether the connector is active (true at start). */
	public static void setActive(boolean isActive) {
		active = isActive;
	}

	/** Setup: the business objects that the broker took, in order. */
	public static Vector getDelivered() {
		return delivered;
	}

	/** Setup: the collaboration requests, in order. */
	public static Vector getCollaborations() {
		return collaborations;
	}

	static void reset() {
		running = null;
		active = true;
		subscriptions.clear();
		delivered.clear();
		collaborations.clear();
	}
}
