/*
 * Stand-in for the connector framework (the host), which cannot be had: a plain replacement
 * written from the calls this project makes, so that the project can build and run. See README.md.
 */
package CxCommon;

import CxCommon.Exceptions.BusObjInvalidVerbException;
import CxCommon.Exceptions.CxObjectInvalidAttrException;
import CxCommon.Exceptions.CxObjectNoSuchAttributeException;
import CxCommon.Exceptions.IllegalLocaleException;

import java.util.Locale;

/**
 * A business object: an instance of a business object definition.
 */
public interface BusinessObjectInterface {

	/**
	 * Runs the current verb through the running connector's handler for this object.
	 * @return 0 succeed, -1 fail, -2 timeout, -7 not found
	 */
	public int doVerbFor(ReturnStatusDescriptor rs);

	/** @return a deep, independent copy */
	public Object clone();

	public String dump();

	public String getAppText();

	public String getName();

	public String getBusinessObjectVersion();

	public int getAttrCount();

	public int getAttributeIndex(String name) throws CxObjectNoSuchAttributeException;

	public String getAttrName(int index) throws CxObjectNoSuchAttributeException;

	public CxObjectAttr getAttrDesc(String name) throws CxObjectNoSuchAttributeException;

	public CxObjectAttr getAttrDesc(int index) throws CxObjectNoSuchAttributeException;

	/**
	 * @return a String, a BusinessObjectInterface, a CxObjectContainerInterface, or null when
	 *         unset
	 */
	public Object getAttrValue(String name) throws CxObjectNoSuchAttributeException;

	public Object getAttrValue(int index) throws CxObjectNoSuchAttributeException;

	public void setAttrValue(String name, Object value)
		throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException;

	public void setAttrValue(int index, Object value)
		throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException;

	public String getDefaultAttrValue(String name) throws CxObjectNoSuchAttributeException;

	public String getDefaultAttrValue(int index) throws CxObjectNoSuchAttributeException;

	public void setDefaultAttrValues();

	public boolean isBlank(String name);

	public boolean isBlank(int index);

	public boolean isIgnore(String name);

	public boolean isIgnore(int index);

	public String getVerb();

	public void setVerb(String verb) throws BusObjInvalidVerbException;

	public String getVerbAppText(String verb);

	public boolean isVerbSupported(String verb);

	public BusinessObjectInterface getParentBusinessObject();

	public Locale getLocale();

	public void setLocale(String locale) throws IllegalLocaleException;

	public void setLocale(Locale locale);
}
