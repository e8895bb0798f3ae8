/*
 * Stand-in for the connector framework (the host), which cannot be had: a plain replacement
 * written from the calls this project makes, so that the project can build and run. See README.md.
 */
package CxCommon;

import AppSide_Connector.BOHandlerBase;
import AppSide_Connector.ConnectorBase;

import CxCommon.Exceptions.BusObjInvalidVerbException;
import CxCommon.Exceptions.CxObjectInvalidAttrException;
import CxCommon.Exceptions.CxObjectNoSuchAttributeException;
import CxCommon.Exceptions.IllegalLocaleException;

import java.util.Arrays;
import java.util.Locale;

/**
 * A business object. Its definition decides its attributes, their types, keys and defaults, and
 * its verbs; the object keeps a value for each attribute, a verb, a locale and its parent.
 */
public class BusinessObject extends CxObjectBase implements BusinessObjectInterface {

	private BusObjSpec spec;
	private Object[] values;
	private String verb = null;
	private Locale locale = Locale.getDefault();
	private BusinessObject parent = null;

	public BusinessObject(BusObjSpec spec) {
		this.spec = spec;
		values = new Object[spec.attributes.size()];
	}

	public Object getSpecFor() {
		return spec;
	}

	public int doVerbFor(ReturnStatusDescriptor rs) {
		ConnectorBase connector = ConnectorBase.getRunningConnector();
		BOHandlerBase handler = null;
		if (connector != null)
			handler = connector.getBOHandlerForBO(getName());
		if (handler == null) {
			rs.setStatus(-1);
			rs.setErrorString("No connector handles " + getName() + ".");
			return -1;
		}
		return handler.doVerbFor(this, rs);
	}

	public Object clone() {
		BusinessObject copy = new BusinessObject(spec);
		copy.verb = verb;
		copy.locale = locale;
		for (int i = 0; i < values.length; i++) {
			if (values[i] instanceof BusinessObject)
				copy.store(i, ((BusinessObject) values[i]).clone());
			else if (values[i] instanceof CxObjectContainer)
				copy.store(i, ((CxObjectContainer) values[i]).copy());
			else
				copy.values[i] = values[i];
		}
		return copy;
	}

	public String dump() {
		StringBuffer text = new StringBuffer();
		dump(text, "");
		return text.toString();
	}

	private void dump(StringBuffer text, String indent) {
		text.append(indent).append(getName()).append(" (verb ").append(verb).append(")\n");
		for (int i = 0; i < values.length; i++) {
			text.append(indent).append("  ").append(attr(i).getName()).append(" = ");
			if (values[i] instanceof BusinessObject) {
				text.append("\n");
				((BusinessObject) values[i]).dump(text, indent + "    ");
			} else if (values[i] instanceof CxObjectContainer) {
				CxObjectContainer container = (CxObjectContainer) values[i];
				text.append(container.getObjectCount()).append(" objects\n");
				for (int j = 0; j < container.getObjectCount(); j++) {
					if (container.getBusinessObject(j) == null)
						text.append(indent).append("    null\n");
					else
						((BusinessObject) container.getBusinessObject(j)).dump(text, indent + "    ");
				}
			} else {
				text.append(values[i]).append("\n");
			}
		}
	}

	public String getAppText() {
		return spec.appText;
	}

	public String getName() {
		return spec.getName();
	}

	public String getBusinessObjectVersion() {
		return spec.version;
	}

	public int getAttrCount() {
		return values.length;
	}

	public int getAttributeIndex(String name) throws CxObjectNoSuchAttributeException {
		for (int i = 0; i < values.length; i++) {
			if (attr(i).getName().equals(name))
				return i;
		}
		throw new CxObjectNoSuchAttributeException(getName() + " has no attribute " + name + ".");
	}

	public String getAttrName(int index) throws CxObjectNoSuchAttributeException {
		return getAttrDesc(index).getName();
	}

	public CxObjectAttr getAttrDesc(String name) throws CxObjectNoSuchAttributeException {
		return attr(getAttributeIndex(name));
	}

	public CxObjectAttr getAttrDesc(int index) throws CxObjectNoSuchAttributeException {
		if (index < 0 || index >= values.length)
			throw new CxObjectNoSuchAttributeException(getName() + " has no attribute at "
				+ index + ".");
		return attr(index);
	}

	public Object getAttrValue(String name) throws CxObjectNoSuchAttributeException {
		return values[getAttributeIndex(name)];
	}

	public Object getAttrValue(int index) throws CxObjectNoSuchAttributeException {
		getAttrDesc(index);
		return values[index];
	}

	public void setAttrValue(String name, Object value)
		throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException {
		setAttrValue(getAttributeIndex(name), value);
	}

	public void setAttrValue(int index, Object value)
		throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException {
		CxObjectAttr desc = getAttrDesc(index);
		if (value != null && !desc.isType(value))
			throw new CxObjectInvalidAttrException(desc.getName() + " of " + getName()
				+ " does not hold a " + value.getClass().getName() + ".");
		store(index, value);
	}

	// Stores the value; a child object, or each object of a container, gets this object as parent.
	private void store(int index, Object value) {
		values[index] = value;
		if (value instanceof BusinessObject)
			((BusinessObject) value).parent = this;
		if (value instanceof CxObjectContainer) {
			CxObjectContainer container = (CxObjectContainer) value;
			for (int i = 0; i < container.objects.size(); i++) {
				if (container.objects.get(i) instanceof BusinessObject)
					((BusinessObject) container.objects.get(i)).parent = this;
			}
		}
	}

	public String getDefaultAttrValue(String name) throws CxObjectNoSuchAttributeException {
		return getAttrDesc(name).getDefault();
	}

	public String getDefaultAttrValue(int index) throws CxObjectNoSuchAttributeException {
		return getAttrDesc(index).getDefault();
	}

	public void setDefaultAttrValues() {
		for (int i = 0; i < values.length; i++) {
			if (attr(i).getDefault() != null)
				values[i] = attr(i).getDefault();
		}
	}

	public boolean isBlank(String name) {
		try {
			return isBlank(getAttributeIndex(name));
		} catch (CxObjectNoSuchAttributeException e) {
			return false;
		}
	}

	public boolean isBlank(int index) {
		return index >= 0 && index < values.length && "".equals(values[index]);
	}

	public boolean isIgnore(String name) {
		try {
			return isIgnore(getAttributeIndex(name));
		} catch (CxObjectNoSuchAttributeException e) {
			return false;
		}
	}

	public boolean isIgnore(int index) {
		return index >= 0 && index < values.length && values[index] == null;
	}

	public String getVerb() {
		return verb;
	}

	public void setVerb(String verb) throws BusObjInvalidVerbException {
		if (!isVerbSupported(verb))
			throw new BusObjInvalidVerbException(getName() + " does not support the verb "
				+ verb + ".");
		this.verb = verb;
	}

	public String getVerbAppText(String verb) {
		BusObjVerb v = spec.findVerb(verb);
		return v == null ? null : v.appText;
	}

	public boolean isVerbSupported(String verb) {
		return spec.findVerb(verb) != null;
	}

	public BusinessObjectInterface getParentBusinessObject() {
		return parent;
	}

	public Locale getLocale() {
		return locale;
	}

	/**
	 * @param locale a name such as "de_DE" or "fr"
	 */
	public void setLocale(String locale) throws IllegalLocaleException {
		String[] parts = locale.split("_");
		Locale l = parts.length == 1 ? new Locale(parts[0]) : new Locale(parts[0], parts[1]);
		if (parts[0].length() == 0 || !Arrays.asList(Locale.getAvailableLocales()).contains(l))
			throw new IllegalLocaleException("The locale " + locale + " is not installed.");
		this.locale = l;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	private CxObjectAttr attr(int index) {
		return (CxObjectAttr) spec.attributes.get(index);
	}
}
