/*
 * Stand-in for the connector framework (the host), which cannot be had: a plain replacement
 * written from the calls this project makes, so that the project can build and run. See README.md.
 */
package CxCommon;

import java.util.Vector;

/**
 * A connector property: simple (string values) or hierarchical (child properties).
 */
public class CxProperty {

	private String name = null;
	// null when the property has no values
	private String[] values = null;
	// null when the property is not hierarchical
	private CxProperty[] children = null;
	private boolean encrypted = false;

	public CxProperty() {
	}

	public CxProperty(String name, String value) {
		this.name = name;
		if (value != null)
			values = new String[] { value };
	}

	/** Null entries in the array are left out. */
	public CxProperty(String name, CxProperty[] childProps) {
		this.name = name;
		setChildren(childProps);
	}

	public String getName() {
		return name;
	}

	public boolean hasChildren() {
		return children != null && children.length > 0;
	}

	public String[] getStringValues() {
		return values;
	}

	/**
	 * Sets the values: strings become the values, properties become the children. Null clears
	 * the values.
	 */
	public void setValues(Object[] newValues) {
		values = null;
		if (newValues == null)
			return;
		Vector strings = new Vector();
		Vector props = new Vector();
		for (int i = 0; i < newValues.length; i++) {
			if (newValues[i] instanceof CxProperty)
				props.add(newValues[i]);
			else if (newValues[i] != null)
				strings.add(newValues[i].toString());
		}
		if (!strings.isEmpty())
			values = (String[]) strings.toArray(new String[0]);
		if (!props.isEmpty())
			setChildren((CxProperty[]) props.toArray(new CxProperty[0]));
	}

	public CxProperty[] getAllChildProps() {
		return children;
	}

	public CxProperty getChildProp(String childName) {
		for (int i = 0; children != null && i < children.length; i++) {
			if (children[i].getName().equals(childName))
				return children[i];
		}
		return null;
	}

	public boolean getEncryptionFlag() {
		return encrypted;
	}

	public void setEncryptionFlag(boolean flag) {
		encrypted = flag;
	}

	private void setChildren(CxProperty[] childProps) {
		Vector kept = new Vector();
		for (int i = 0; childProps != null && i < childProps.length; i++) {
			if (childProps[i] != null)
				kept.add(childProps[i]);
		}
		children = (CxProperty[]) kept.toArray(new CxProperty[0]);
	}
}
