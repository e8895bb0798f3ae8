/*
 * Stand-in for the connector framework (the host), which cannot be had: a plain replacement
 * written from the calls this project makes, so that the project can build and run. See README.md.
 */
package AppSide_Connector;

import CxCommon.BusObjSpec;
import CxCommon.BusinessObject;
import CxCommon.BusinessObjectInterface;
import CxCommon.CxObjectAttr;
import CxCommon.CxObjectContainer;
import CxCommon.CxObjectContainerInterface;
import CxCommon.CxProperty;
import CxCommon.Exceptions.BusObjSpecNameNotFoundException;
import CxCommon.Exceptions.CxObjectInvalidAttrException;
import CxCommon.Exceptions.CxObjectNoSuchAttributeException;
import CxCommon.Exceptions.IllegalLocaleException;
import CxCommon.Exceptions.SetDefaultFailedException;

import java.util.Locale;
import java.util.Vector;

/**
 * The connector's services: log and trace, messages, connector properties and business object
 * definitions. The log is standard output.
 */
public class JavaConnectorUtil {

	// The connector properties (CxProperty), top level, in the order set
	private static Vector properties = new Vector();
	// The business object definitions (BusObjSpec), in the order defined
	private static Vector definitions = new Vector();

	protected JavaConnectorUtil() {
	}

	public static void logMsg(String msg) {
		System.out.println("LOG: " + msg);
	}

	public static void logMsg(String msg, int msgType) {
		System.out.println("LOG type " + msgType + ": " + msg);
	}

	/**
	 * Writes the message when level is at most the AgentTraceLevel property (0 when unset).
	 */
	public static void traceWrite(int level, String msg) {
		int traceLevel = 0;
		try {
			traceLevel = Integer.parseInt(getConfigProp("AgentTraceLevel"));
		} catch (NumberFormatException e) {
			traceLevel = 0;
		}
		if (level <= traceLevel)
			System.out.println("TRACE " + level + ": " + msg);
	}

	/**
	 * @return the message's number and type, then its inserts in order
	 */
	public static String generateMsg(int msgNum, int msgType, int errNum, int count,
			Vector inserts) {
		StringBuffer text = new StringBuffer("Message " + msgNum + " type " + msgType);
		for (int i = 0; i < count; i++)
			text.append(i == 0 ? ": " : ", ").append(inserts.get(i));
		return text.toString();
	}

	/**
	 * @return the property's first value, null when unset
	 */
	public static String getConfigProp(String name) {
		CxProperty prop = findProp(name);
		if (prop == null || prop.getStringValues() == null)
			return null;
		return prop.getStringValues()[0];
	}

	public static CxProperty[] getAllConfigProp() {
		return (CxProperty[]) properties.toArray(new CxProperty[0]);
	}

	/** @return the Locale property, else the JVM's default locale */
	public static String getLocale() {
		String locale = getConfigProp("Locale");
		return locale == null ? Locale.getDefault().toString() : locale;
	}

	/** @return the Encoding property, else UTF-8 */
	public static String getEncoding() {
		String encoding = getConfigProp("Encoding");
		return encoding == null ? "UTF-8" : encoding;
	}

	public static String[] getSupportedBusObjNames() {
		String[] names = new String[definitions.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = ((BusObjSpec) definitions.get(i)).getName();
		return names;
	}

	public static BusinessObjectInterface createBusinessObject(String name)
		throws BusObjSpecNameNotFoundException {
		return new BusinessObject(findSpec(name));
	}

	public static BusinessObjectInterface createBusinessObject(String name, String locale)
		throws BusObjSpecNameNotFoundException, IllegalLocaleException {
		BusinessObjectInterface bo = createBusinessObject(name);
		bo.setLocale(locale);
		return bo;
	}

	public static CxObjectContainerInterface createContainer(String name)
		throws BusObjSpecNameNotFoundException {
		return new CxObjectContainer(findSpec(name).getName());
	}

	/**
	 * Gives each unset attribute its default; fails when a required attribute stays unset.
	 */
	public static void initAndValidateAttributes(BusinessObjectInterface bo)
		throws BusObjSpecNameNotFoundException, SetDefaultFailedException {
		findSpec(bo.getName());
		try {
			for (int i = 0; i < bo.getAttrCount(); i++) {
				CxObjectAttr desc = bo.getAttrDesc(i);
				if (bo.isIgnore(i) && desc.getDefault() != null)
					bo.setAttrValue(i, desc.getDefault());
				if (bo.isIgnore(i) && desc.isRequiredAttr())
					throw new SetDefaultFailedException("The required attribute "
						+ bo.getAttrName(i) + " of " + bo.getName() + " has no value.");
			}
		} catch (CxObjectNoSuchAttributeException e) {
			throw new SetDefaultFailedException(e.getMessage());
		} catch (CxObjectInvalidAttrException e) {
			throw new SetDefaultFailedException(e.getMessage());
		}
	}

	/** Setup: sets a simple connector property; a null value removes it. */
	public static void setConfigProp(String name, String value) {
		setConfigProp(new CxProperty(name, value));
		if (value == null)
			properties.remove(findProp(name));
	}

	/** Setup: sets a connector property, simple or hierarchical, in place of one of its name. */
	public static void setConfigProp(CxProperty prop) {
		CxProperty old = findProp(prop.getName());
		if (old == null)
			properties.add(prop);
		else
			properties.set(properties.indexOf(old), prop);
	}

	/** Setup: defines a business object. */
	public static void defineBusObj(BusObjSpec spec) {
		definitions.add(spec);
	}

	/** Setup: forgets all properties, definitions, subscriptions, deliveries and the agent. */
	public static void reset() {
		properties.clear();
		definitions.clear();
		ConnectorBase.reset();
	}

	private static CxProperty findProp(String name) {
		for (int i = 0; i < properties.size(); i++) {
			CxProperty prop = (CxProperty) properties.get(i);
			if (prop.getName().equals(name))
				return prop;
		}
		return null;
	}

	private static BusObjSpec findSpec(String name) throws BusObjSpecNameNotFoundException {
		for (int i = 0; i < definitions.size(); i++) {
			BusObjSpec spec = (BusObjSpec) definitions.get(i);
			if (spec.getName().equals(name))
				return spec;
		}
		throw new BusObjSpecNameNotFoundException("No business object definition is named "
			+ name + ".");
	}
}
