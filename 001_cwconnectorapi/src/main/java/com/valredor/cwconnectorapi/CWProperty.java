package com.valredor.cwconnectorapi;

import AppSide_Connector.JavaConnectorUtil;

import CxCommon.CxProperty;

import java.util.ArrayList;

/**
 * A wrapper for all AttributeProperty things exposed to the user
 */
public class CWProperty {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2003.";
	/**
	 * The reference to CxProperty, the real object that does the work
	 */
	private CxProperty cxprop;	
	/**
	 * The given CxProperty is shared, not copied, so a change made through either wrapper is seen
	 * by both. The child wrappers returned below share their children in the same way.
	 */
	protected void setCxProp(CxProperty cp)
	{
		cxprop = cp;
	}
	protected CxProperty getCxProp()
	{
		return cxprop;
	}
	
	/**
	 * To create a SIMPLE type CwConnectorProperty
	 * @param name The name of the Property
	 * @param value The value
	 */
	public CWProperty(String name, String value)
	{
		cxprop = new CxProperty(name, value);
	}
	/**
	 * To create a HIERARCHICAL CWConnectorProperty
	 * @param name The name of the Property
	 * @param childProps Hierarchical child properties
	 */
	public CWProperty(String name, CWProperty childProps[])
	{
		// A null name or a null child array gives an empty property instead of failing. Null
		// entries in the array stay null in the array passed on.
		if(childProps == null || name == null)
			cxprop = new CxProperty();
		else {
			CxProperty cxChildProps[] = new CxProperty[childProps.length];
			for(int i = 0; i < childProps.length; i++) {
				if(childProps[i] != null)
				{
					cxChildProps[i] = childProps[i].getCxProp();
				}
			}
			cxprop = new CxProperty(name, cxChildProps);
		}
	}
	/**
	 * To create an empty CwConnectorProperty
	 */
	public CWProperty()
	{
		cxprop = new CxProperty();
	}
	/**
     * Return whether this property has child properties
     *
     * @param_none
     *
     * @return boolean
     */
	public boolean hasChildren()
	{
		// The constructors always set cxprop, so it is null only after setCxProp(null). Most
		// methods return a neutral value in that case.
		if(cxprop == null)
			return false;
		return cxprop.hasChildren();
	}
	/**
	 * Get the name of this property
     * @return the name of the property
     */
	public String getName()
	{
		if(cxprop == null)
			return null;
		return cxprop.getName();
	}
	/**
     * Specify if the property is single or multi valued
     *
     * @param_none
     *
     * @return int
     *          SINGLE_VALUED or MULTI_VALUED, -1 if there is no property
     */
    public int getCardinality()
	{
		if(cxprop == null)
			return -1;
		// More than one value means MULTI_VALUED. Zero values, one value or no value array all
		// mean SINGLE_VALUED. For example, {"a"} is single and {"a","b"} is multi.
		String values[] = cxprop.getStringValues();
		if(values != null && values.length > 1)
			return CWConnectorConstant.MULTI_VALUED;
		return CWConnectorConstant.SINGLE_VALUED;
	}
	/**
	 * Specify the property type (Simple or hierachical)
	 * @return Int
	 * 			The propery Type
	 */
	
	public int getPropType() 
	{
		if(cxprop == null)
			return -1;
		// Any non-null child array, even an empty one, makes the property HIERARCHICAL.
		CxProperty tmp[] = cxprop.getAllChildProps();
		if(tmp == null)
			return CWConnectorConstant.SIMPLE;
		return CWConnectorConstant.HIERARCHICAL;
	}

	
	/**
     * Return the all the hierarchical children of this attribute.
     *
     * @param_ None
     *
     * @return 	CwConnectorProperty[]
     *        The all the hierarchical children of this attribute.
     *        If there are no children (i.e., this is not hierarchical),
     *        then null is returned.
     */
	public CWProperty[] getHierChildProps()
	{
		if(cxprop == null)
			return null;

		CxProperty props[] = cxprop.getAllChildProps();
		if(props == null)
			return null;

		CWProperty childProps[] = new CWProperty[props.length];
		for(int iProp = 0; iProp < props.length; iProp++) {
			// Each child name is logged as it is wrapped.
			JavaConnectorUtil.logMsg(props[iProp].getName());
			childProps[iProp] = new CWProperty();
			childProps[iProp].setCxProp(props[iProp]);
		}
			
		return childProps;
	}

	/**
     * Return whether this property has values
     *
     * @param_none
     *
     * @return boolean
     */
	public boolean hasValue()
	{
		if(cxprop == null)
			return false;
		// Only a null value array counts as having no value; an empty array counts as having
		// values.
		if(cxprop.getStringValues() == null)
			return false;
		return true;
	}

	/**
     * Return the values of a child given its name.
     *
     * @param_ String
     *             The name of the child whose values are to be returned.
     *
     * @return 	String[]
     *        The values of that child.
     *        If that child does not exist, null is returned instead.
     */
	public String[] getChildPropValue(String childName)
	{
		if(cxprop == null)
			return null;

		CxProperty aChildProp = cxprop.getChildProp(childName);
		if(aChildProp == null)
			return null;
		return aChildProp.getStringValues();
	}
	/**
     * Return a specific child property by name.
     *
     * @param_ String
     *             The name of the child property to be returned
     *
     * @return 	CwConnectorProperty
     *        The child property with this name.
     *        If that child does not exist, null is returned instead.
     */
	public CWProperty getHierChildProp(String childName)
	{
		if(cxprop == null)
			return null;

		CxProperty aChildProp = cxprop.getChildProp(childName);
		if(aChildProp == null)
			return null;
		CWProperty myProp = new CWProperty();
		myProp.setCxProp(aChildProp);
		return myProp;
	}
	/**
     * Return all children whose property's name start with this string.
     *
     * @param	prefixName String
     *             The prefix of the name of the children to be found.
     *
     * @return 	CWProperty[]
     *          The children of this attr whose name start with prefixName.
     */
	public CWProperty[] getChildPropsWithPrefix(String prefixName)
	{
		if(cxprop == null)
			return null;
		ArrayList found = new ArrayList();

		CxProperty childs[] = cxprop.getAllChildProps();
		if(childs == null)
			return null;
		for(int i = 0; i < childs.length; i++) {
			// The prefix match is case-sensitive, and an empty prefix matches every child. The
			// result is an empty array when nothing matches, but null when there are no children
			// at all.
			if(childs[i].getName().startsWith(prefixName)) {
				CWProperty myProp = new CWProperty();
				myProp.setCxProp(childs[i]);
				found.add(myProp);
			}
		}
		return (CWProperty[])found.toArray(new CWProperty[0]);
	}
	/**
     * Return a specific child property by name.
     *
     * @param_ String
     *             The name of the child property to be returned
     *
     * @return 	CwConnectorProperty
     *        The child property with this name.
     *        If that child does not exist, null is returned instead.
     */
	public CWProperty getHierProp(String childName)
	{
		// Performs the same lookup as getHierChildProp.
		if(cxprop == null)
			return null;

		CxProperty aProp = cxprop.getChildProp(childName);
		if(aProp == null)
			return null;
		CWProperty myProp = new CWProperty();
		myProp.setCxProp(aProp);
		return myProp;
	}
	/**
     * Set this property's values.
     *
     * @param
     *			values The values to set; CWProperty values are set as their wrapped properties
     *
     */

	public void setValues(Object values[])
	{
		// A null argument clears the values.
		if(values == null && cxprop != null) {
			cxprop.setValues(null);
			return;
		}
		Object tmp[] = new Object[values.length];
		for(int i = 0; i < values.length; i++) {
			// CWProperty entries are unwrapped, so the inner property stores their CxProperty
			// objects. Other entries are passed on as they are.
			if(values[i] instanceof CWProperty)
				tmp[i] = ((CWProperty)values[i]).getCxProp();
			else
				tmp[i] = values[i];
		}

		cxprop.setValues(tmp);
	}
	/**
     * Get a boolean indicating if the property is encrypted.
     *
     * @return 	boolean
     *         true if it is encrypted false its not
     *
     */
	public boolean getEncryptionFlag() 
	{
		if(cxprop == null)
			return false;
		else
			return cxprop.getEncryptionFlag();
	}
	/**
     * Set a the boolean indicating if the property is encrypted
     *
     * @param
     *			bFlag true, if it is encrypted, false it not.
     *
     */
	public void setEncryptionFlag(boolean flag)
	{
		 cxprop.setEncryptionFlag(flag);
	}

	/**
     * Return the values of this property.
     *
     * @param_none
     *
     * @return 	String[]
     *         The String values of this property, or null if there is no property
     *
     */
	public String[] getStringValues()
	{
		if(cxprop == null)
			return null;
		return cxprop.getStringValues();
	}
}
