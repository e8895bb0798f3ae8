package com.valredor.cwconnectorapi;

import AppSide_Connector.JavaConnectorUtil;

import CxCommon.BusObjSpec;
import CxCommon.BusObjVerb;
import CxCommon.BusinessObject;
import CxCommon.BusinessObjectInterface;
import CxCommon.CxObjectAttr;
import CxCommon.CxObjectBase;
import CxCommon.CxObjectContainerInterface;
import CxCommon.Exceptions.BusObjInvalidVerbException;
import CxCommon.Exceptions.BusObjSpecNameNotFoundException;
import CxCommon.Exceptions.CxObjectInvalidAttrException;
import CxCommon.Exceptions.CxObjectNoSuchAttributeException;
import CxCommon.Exceptions.IllegalLocaleException;

import com.valredor.cwconnectorapi.exceptions.AttributeNotFoundException;
import com.valredor.cwconnectorapi.exceptions.AttributeNullValueException;
import com.valredor.cwconnectorapi.exceptions.AttributeValueException;
import com.valredor.cwconnectorapi.exceptions.InvalidAttributePropertyException;
import com.valredor.cwconnectorapi.exceptions.InvalidVerbException;
import com.valredor.cwconnectorapi.exceptions.SpecNameNotFoundException;
import com.valredor.cwconnectorapi.exceptions.WrongASIFormatException;
import com.valredor.cwconnectorapi.exceptions.WrongAttributeException;

import java.text.ParseException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Contains methods for adapter developers to manipulate a business object and
 * its attributes.
 * 
 */

public class CWConnectorBusObj {

	/** @exclude  * */ 
	private BusinessObjectInterface theObj = null;

	/** @exclude  * */ 
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2003.";
		
	/**
	 * Create a CWConnectorBusObj object.
	 * 
	 * 
	 * @param theBo
	 *            - The inbound or outbound business object passed by the
	 *            Connector Framework
	 */
	public CWConnectorBusObj(BusinessObjectInterface theBo) {

		// A null argument leaves theObj null; nothing else in this class assigns it. Plain getters
		// then return null, -1 or false, while accessors built on isObjectType throw
		// AttributeNotFoundException. The handlers that call theObj.getName() only catch
		// exceptions raised by calls made on a wrapped object.
		if (theBo != null)
			this.theObj = theBo;

	}

	 
	/** @exclude @return - BusinessObjectInterface object */
	protected BusinessObjectInterface getBOI() {
		// This returns the wrapped reference itself, so changes made through it show in this
		// wrapper. It is null when the wrapper was built with null.
		return this.theObj;
	}
	/** @exclude
	 * A wrapper method for connector developers to do verb processing.
	 * 
	 * 
	 * @param rs
	 *            - return status descriptor
	 * 
	 * @return Return status
	 */
	public final int doVerbFor(CWConnectorReturnStatusDescriptor rs) {
		// 0 is returned when no object is wrapped. Otherwise the wrapped object's status is passed
		// on unchanged.
		int retStatus = 0;
		if (theObj != null)
			retStatus = theObj.doVerbFor(rs);

		return retStatus;
	}

	/**
	 * Make a copy of the Business Object.
	 * 
	 * 
	 * @return - The copy of a Business Object.
	 */
	public final CWConnectorBusObj objectClone() {

		BusinessObjectInterface boi = null;

		if (theObj != null && theObj.clone() != null)
			boi = (BusinessObjectInterface) theObj.clone();

		// A null clone gives null rather than a wrapper around nothing.
		if (boi == null)
			return null;

		return new CWConnectorBusObj(boi);
	}

	/**
	 * Get dumped string of the Business Object.
	 * 
	 * 
	 * @return - Dump string
	 */
	public final String dump() {

		if (theObj != null)
			return theObj.dump();
		return null;

	}

	/**
	 * Get the application specific information for the business object.
	 * 
	 * 
	 * @return application specific information
	 */
	public final String getAppText() {

		if (theObj != null)
			return theObj.getAppText().trim();
		return null;
	}

	/**
	 * Get the attribute count of a Business Object.
	 * 
	 * 
	 * @return The number of attributes that this instance of the business
	 *         object has.
	 */
	public final int getAttrCount() {

		if (theObj != null)
			return theObj.getAttrCount();
		// -1 marks a missing wrapper. The loops that run to getAttrCount() - 1 then do not execute
		// at all.
		return -1;
	}

	/**
	 * Given an attribute name, returns its index value.
	 * 
	 * 
	 * @param name
	 *            - The attribute name of which the attribute index is found
	 * @return The index value for the attribute name
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final int getAttrIndex(String name) throws AttributeNotFoundException {
		try {
			// A missing wrapper, a null name or an empty name gives -1 instead of an exception.
			// Only a name the wrapped object does not know throws.
			if (theObj == null || name == null || name.equals(""))
				return -1;

			return theObj.getAttributeIndex(name);
		} catch (CxObjectNoSuchAttributeException e) {

			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, name, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Get the attribute name for a given index value.
	 * 
	 * 
	 * @param i
	 *            - The attribute index
	 * @return The name of the attribute of the business object with the given
	 *         index
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final String getAttrName(int i) throws AttributeNotFoundException {
		try {
			if (theObj != null)
				return theObj.getAttrName(i);
			return null;
		} catch (CxObjectNoSuchAttributeException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Get the application specific information for the BO attribute.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @return The application specific information of the given attribute
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final String getAppText(String attrName)
			throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;
			// A null or empty name returns null without a lookup. A name the object does not know
			// still throws AttributeNotFoundException.
			if (theObj != null && attrName != null && !attrName.equals(""))
				desc = theObj.getAttrDesc(attrName);

			// The text is trimmed before it is returned, so "  k=v " comes back as "k=v". null
			// means no text is set.
			if (desc != null && desc.getAppText() != null)
				return desc.getAppText().trim();

			return null;
		} catch (CxObjectNoSuchAttributeException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Get the application specific information for the BO attribute, using the
	 * attribue index.
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @return The application specific information of the given attribute
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final String getAppText(int attrIndex)
			throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;

			if (theObj != null)
				desc = theObj.getAttrDesc(attrIndex);

			if (desc != null && desc.getAppText() != null)
				return desc.getAppText().trim();

			return null;
		} catch (CxObjectNoSuchAttributeException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Get the version of this definition.
	 * 
	 * 
	 * @return The version of the business object definition of this
	 *         CWConnectorBusObj object.
	 */
	public final String getBusinessObjectVersion() {

		if (theObj != null)
			return theObj.getBusinessObjectVersion();
		return null;
	}

	/**
	 * Get the name of the business object.
	 * 
	 * 
	 * @return The business object name, or null if there is no business object
	 */
	public final String getName() {

		if (theObj != null)
			return theObj.getName();
		return null;
	}

	/**
	 * Get the unqualified name of the cardinality.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @return The cardinality value of the given attribute
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final String getCardinality(String attrName)
			throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;

			if (theObj != null)
				desc = theObj.getAttrDesc(attrName);

			if (desc != null)
				return desc.getCardinality();

			return null;
		} catch (CxObjectNoSuchAttributeException e) {

			CWConnectorUtil.generateAndLogMsg(10504,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);

			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Get the unqualified name of the cardinality using the attribue index.
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * 
	 * @return The cardinality value of the given attribute
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final String getCardinality(int attrIndex)
			throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;

			if (theObj != null)
				desc = theObj.getAttrDesc(attrIndex);

			if (desc != null)
				return desc.getCardinality();

			return null;
		} catch (CxObjectNoSuchAttributeException e) {

			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);

			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Get the default value of this attribute.
	 * 
	 * @param attrName
	 *            - The attribute name
	 * 
	 * @return The default value of the given attribute
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final String getDefault(String attrName)
			throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;
			if (theObj != null)
				desc = theObj.getAttrDesc(attrName);

			if (desc != null) {
				return desc.getDefault();
			}
			return null;
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10504,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);

			throw new AttributeNotFoundException();
		}

	}

	/**
	 * Get the default value of this attribute using the attribue index.
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @return The default value of the given attribute
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final String getDefault(int attrIndex)
			throws AttributeNotFoundException {

		try {
			CxObjectAttr desc = null;
			if (theObj != null)
				desc = theObj.getAttrDesc(attrIndex);

			if (desc != null) {
				return desc.getDefault();
			}
			return null;
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Get the maximum attribute length.
	 * 
	 * 
	 * @param attrName
	 *            -The attribute name
	 * @return The maximum length of the given attribute
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws InvalidAttributePropertyException
	 *             - Invalid attribute property
	 */
	public final int getMaxLength(String attrName)
			throws AttributeNotFoundException, InvalidAttributePropertyException {
		// This check sits outside the try and runs only for a non-null name. An unknown name
		// therefore fails inside isObjectType with AttributeNotFoundException before the
		// descriptor lookup below. Object attributes are refused with
		// InvalidAttributePropertyException.
		if (attrName != null && isObjectType(attrName) == true) {
			CWConnectorUtil.generateAndLogMsg(10516,
					6, 0);
			throw new InvalidAttributePropertyException();
		}
		try {

			CxObjectAttr desc = null;

			if (theObj != null)
				desc = theObj.getAttrDesc(attrName);

			if (desc != null)
				return desc.getMaxLength();

			return -1;

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10504,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();

		}
	}

	/**
	 * Get the maximum attribute length by attribute index.
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @return The maximum length of the given attribute
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws InvalidAttributePropertyException
	 *             - Invalid attribute property
	 */

	public final int getMaxLength(int attrIndex)
			throws AttributeNotFoundException, InvalidAttributePropertyException {

		// This check has no null guards. With no wrapped object, isObjectType throws
		// AttributeNotFoundException, so this variant never reaches the -1 return.
		if (isObjectType(attrIndex) == true) {

			CWConnectorUtil.generateAndLogMsg(10516,
					6, 0);
			throw new InvalidAttributePropertyException();

		}
		try {

			CxObjectAttr desc = null;

			if (theObj != null)
				desc = theObj.getAttrDesc(attrIndex);

			if (desc != null)
				return desc.getMaxLength();

			return -1;

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Called to get the value of a data attribute of a BO.
	 * 
	 * 
	 * @param i
	 *            - The attribute index
	 * @return The attribute value
	 * @throws WrongAttributeException
	 *             - The attribute is of an object type
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final String getStringValue(int i) throws WrongAttributeException,
			AttributeNotFoundException {

		try {
			if (isObjectType(i)) {
				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "getStringValue", new Integer(i)
								.toString());
				throw new WrongAttributeException();
			}

			// Any data attribute is returned as its stored String, whatever its type number. A
			// null value comes back as null rather than an exception.
			return (String) theObj.getAttrValue(i);
		} catch (CxObjectNoSuchAttributeException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			// Unlike most handlers in this class, this one puts the generated message inside the
			// exception instead of logging it.
			CWConnectorExceptionObject exObj = new CWConnectorExceptionObject();
			exObj.setMsg(CWConnectorUtil.generateMsg(10502, 6, 0, new Integer(i)
					.toString(), theObj.getName()));
			throw new AttributeNotFoundException(exObj);
		}
	}

	/**
	 * Retrieve the value of a data attribute as a String.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @return The attribute value
	 * @throws WrongAttributeException
	 *             - The attribute is of an object type
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final String getStringValue(String attrName)
			throws WrongAttributeException, AttributeNotFoundException {

		try {
			if (isObjectType(attrName)

			) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "getStringValue", attrName);
				throw new WrongAttributeException();
			}

			return (String) theObj.getAttrValue(attrName);
		} catch (CxObjectNoSuchAttributeException e) {

			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			CWConnectorExceptionObject exObj = new CWConnectorExceptionObject();
			exObj.setMsg(CWConnectorUtil.generateMsg(10503,
					6, 0, attrName, theObj.getName()));
			throw new AttributeNotFoundException(exObj);
		}
	}

	/**
	 * Retrieve the default value of a data attribute as a String.
	 * 
	 * 
	 * @param i
	 *            - The attribute index
	 * @return The default attribute value
	 * @throws WrongAttributeException
	 *             - The attribute is of an object type
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final String getDefaultString(int i) throws WrongAttributeException,
			AttributeNotFoundException {

		try {
			if (isObjectType(i)) {
				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "getDefaultString", new Integer(i)
								.toString());
				throw new WrongAttributeException();
			}

			// The default is returned as stored, with no trimming, and null is returned when there
			// is none.
			return theObj.getDefaultAttrValue(i);
		} catch (CxObjectNoSuchAttributeException e) {

			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(i).toString(), theObj
							.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);

			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Retrieve the default value of a data attribute as a String.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @return The default attribute value
	 * @throws WrongAttributeException
	 *             - The attribute is of an object type
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final String getDefaultString(String attrName)
			throws WrongAttributeException, AttributeNotFoundException {

		try {
			if (isObjectType(attrName)) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "getDefaultString", attrName);
				throw new WrongAttributeException();
			}

			return theObj.getDefaultAttrValue(attrName);
		} catch (CxObjectNoSuchAttributeException e) {

			CWConnectorUtil.generateAndLogMsg(10503,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Retrieve the default value of a primitive attribute (BOOLEAN) as a
	 * boolean value, using an attribute index.
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @return The default attribute value
	 * @throws WrongAttributeException
	 *             - The attribute is not a BOOLEAN attribute
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeNullValueException
	 *             - Attribute has no default value
	 */
	public final boolean getDefaultboolean(int attrIndex)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeNullValueException {

		try {
			// An unknown attribute already fails inside isObjectType with
			// AttributeNotFoundException, which the catch below does not intercept.
			if (isObjectType(attrIndex) || getTypeNum(attrIndex) != CWConnectorAttrType.BOOLEAN) {
				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "getDefaultboolean", new Integer(
								attrIndex).toString());
				throw new WrongAttributeException();
			}

			String strBoolean = theObj.getDefaultAttrValue(attrIndex);
			// A missing default is an error here. getDefaultString instead passes the stored
			// default through as it is.
			if (strBoolean == null) {
				CWConnectorUtil.generateAndLogMsg(10508,
						6, 0, new Integer(attrIndex).toString());
				throw new AttributeNullValueException();
			}
			// Only "true", in any letter case, gives true. Any other stored text, such as "yes" or
			// "1", gives false rather than an error.
			if (strBoolean.equalsIgnoreCase("true"))
				return true;
			else
				return false;

		} catch (CxObjectNoSuchAttributeException e) {

			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Retrieve the default value of a primitive attribute (BOOLEAN) as a
	 * boolean value.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @return The default attribute value
	 * @throws WrongAttributeException
	 *             - The attribute is not a BOOLEAN attribute
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeNullValueException
	 *             - Attribute has no default value
	 */
	public final boolean getDefaultboolean(String attrName)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeNullValueException {

		try {
			if (isObjectType(attrName) || getTypeNum(attrName) != CWConnectorAttrType.BOOLEAN) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "getDefaultboolean", attrName);
				throw new WrongAttributeException();
			}

			String strBoolean = theObj.getDefaultAttrValue(attrName);
			if (strBoolean == null) {
				CWConnectorUtil.generateAndLogMsg(10510,
						6, 0, attrName);
				throw new AttributeNullValueException();
			}
			if (strBoolean.equalsIgnoreCase("true"))
				return true;
			else
				return false;

		} catch (CxObjectNoSuchAttributeException e) {

			CWConnectorUtil.generateAndLogMsg(10503,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Retrieve the default value of a primitive attribute (DOUBLE) as a double
	 * value, using an attribute index.
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @return The default attribute value
	 * @throws WrongAttributeException
	 *             - The attribute is not a DOUBLE attribute
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeNullValueException
	 *             - Attribute has no default value
	 * @throws AttributeValueException
	 *             - Default value is not a valid number
	 */
	public final double getDefaultdouble(int attrIndex)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeNullValueException, AttributeValueException {
		try {
			if (isObjectType(attrIndex) || getTypeNum(attrIndex) != CWConnectorAttrType.DOUBLE) {
				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "getDefaultdouble", new Integer(
								attrIndex).toString());
				throw new WrongAttributeException();
			}

			String strDouble = theObj.getDefaultAttrValue(attrIndex);
			if (strDouble == null) {
				CWConnectorUtil.generateAndLogMsg(10508,
						6, 0, new Integer(attrIndex).toString());
				throw new AttributeNullValueException();
			}

			// Double.valueOf ignores blanks at the two ends and accepts forms like "1e3" or "NaN".
			// Text it cannot parse becomes AttributeValueException.
			return Double.valueOf(strDouble);

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();

		} catch (NumberFormatException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();

		}
	}

	/**
	 * Retrieve the default value of a primitive attribute (DOUBLE) as a double
	 * value.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @return The default attribute value
	 * @throws WrongAttributeException
	 *             - The attribute is not a DOUBLE attribute
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeNullValueException
	 *             - Attribute has no default value
	 * @throws AttributeValueException
	 *             - Default value is not a valid number
	 */
	public final double getDefaultdouble(String attrName)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeNullValueException, AttributeValueException {
		try {
			if (isObjectType(attrName) || getTypeNum(attrName) != CWConnectorAttrType.DOUBLE) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "getDefaultdouble", attrName);
				throw new WrongAttributeException();
			}

			String strDouble = theObj.getDefaultAttrValue(attrName);
			if (strDouble == null) {
				CWConnectorUtil.generateAndLogMsg(10510,
						6, 0, attrName);
				throw new AttributeNullValueException();
			}

			return Double.valueOf(strDouble);

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10503,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();

		} catch (NumberFormatException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();

		}
	}

	/**
	 * Retrieve the default value of a primitive attribute (FLOAT) as a float
	 * value, using an attribute index.
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @return The default attribute value
	 * @throws WrongAttributeException
	 *             - The attribute is not a FLOAT attribute
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeNullValueException
	 *             - Attribute has no default value
	 * @throws AttributeValueException
	 *             - Default value is not a valid number
	 */
	public final float getDefaultfloat(int attrIndex)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeNullValueException, AttributeValueException {
		try {
			if (isObjectType(attrIndex) || getTypeNum(attrIndex) != CWConnectorAttrType.FLOAT) {
				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "getDefaultfloat", new Integer(
								attrIndex).toString());
				throw new WrongAttributeException();
			}

			String strFloat = theObj.getDefaultAttrValue(attrIndex);
			if (strFloat == null) {
				CWConnectorUtil.generateAndLogMsg(10508,
						6, 0, new Integer(attrIndex).toString());
				throw new AttributeNullValueException();
			}

			// Float.valueOf maps an out-of-range default such as "1e40" to Infinity rather than
			// failing. Only text it cannot parse becomes AttributeValueException.
			return Float.valueOf(strFloat);

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();

		} catch (NumberFormatException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();

		}
	}

	/**
	 * Retrieve the default value of a primitive attribute (FLOAT) as a float
	 * value.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @return The default attribute value
	 * @throws WrongAttributeException
	 *             - The attribute is not a FLOAT attribute
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeNullValueException
	 *             - Attribute has no default value
	 * @throws AttributeValueException
	 *             - Default value is not a valid number
	 */
	public final float getDefaultfloat(String attrName)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeNullValueException, AttributeValueException {
		try {
			if (isObjectType(attrName) || getTypeNum(attrName) != CWConnectorAttrType.FLOAT) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "getDefaultfloat", attrName);
				throw new WrongAttributeException();
			}

			String strFloat = theObj.getDefaultAttrValue(attrName);
			if (strFloat == null) {
				CWConnectorUtil.generateAndLogMsg(10510,
						6, 0, attrName);
				throw new AttributeNullValueException();
			}

			return Float.valueOf(strFloat);

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10503,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();

		} catch (NumberFormatException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();

		}
	}

	/**
	 * Retrieve the default value of a primitive attribute (INT) as a long
	 * value, using an attribute index.
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @return The default attribute value
	 * @throws WrongAttributeException
	 *             - The attribute is not an INT attribute
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeNullValueException
	 *             - Attribute has no default value
	 * @throws AttributeValueException
	 *             - Default value is not a valid number
	 */
	public final long getDefaultlong(int attrIndex)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeNullValueException, AttributeValueException {
		try {
			if (isObjectType(attrIndex) || getTypeNum(attrIndex) != CWConnectorAttrType.INTEGER) {
				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "getDefaultlong", new Integer(
								attrIndex).toString());
				throw new WrongAttributeException();
			}

			String strLong = theObj.getDefaultAttrValue(attrIndex);
			if (strLong == null) {
				CWConnectorUtil.generateAndLogMsg(10508,
						6, 0, new Integer(attrIndex).toString());
				throw new AttributeNullValueException();
			}

			// getDefaultlong and getDefaultint both require INTEGER and differ only in the
			// width of the parse. Long.parseLong accepts only an optional sign and decimal digits,
			// so "4.2" or " 42" fail.
			return Long.parseLong(strLong);

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();

		} catch (NumberFormatException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();

		}
	}

	/**
	 * Retrieve the default value of a primitive attribute (INT) as a long
	 * value.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @return The default attribute value
	 * @throws WrongAttributeException
	 *             - The attribute is not an INT attribute
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeNullValueException
	 *             - Attribute has no default value
	 * @throws AttributeValueException
	 *             - Default value is not a valid number
	 */
	public final long getDefaultlong(String attrName)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeNullValueException, AttributeValueException {
		try {
			if (isObjectType(attrName) || getTypeNum(attrName) != CWConnectorAttrType.INTEGER) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "getDefaultlong", attrName);
				throw new WrongAttributeException();
			}

			String strLong = theObj.getDefaultAttrValue(attrName);
			if (strLong == null) {
				CWConnectorUtil.generateAndLogMsg(10510,
						6, 0, attrName);
				throw new AttributeNullValueException();
			}

			return Long.parseLong(strLong);

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10503,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();

		} catch (NumberFormatException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();

		}
	}

	/**
	 * Retrieve the default value of a primitive attribute (INT) as an integer,
	 * using an attribute index.
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @return The default attribute value
	 * @throws WrongAttributeException
	 *             - The attribute is not an INT attribute
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeNullValueException
	 *             - Attribute has no default value
	 * @throws AttributeValueException
	 *             - Default value is not a valid number
	 */
	public final int getDefaultint(int attrIndex)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeNullValueException, AttributeValueException {
		try {
			if (isObjectType(attrIndex) || getTypeNum(attrIndex) != CWConnectorAttrType.INTEGER) {
				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "getDefaultint", new Integer(
								attrIndex).toString());
				throw new WrongAttributeException();
			}

			String strInt = theObj.getDefaultAttrValue(attrIndex);
			if (strInt == null) {
				CWConnectorUtil.generateAndLogMsg(10508,
						6, 0, new Integer(attrIndex).toString());
				throw new AttributeNullValueException();
			}

			// Integer.parseInt limits the default to the int range. "3000000000" works with
			// getDefaultlong but throws here, and that surfaces as AttributeValueException.
			return Integer.parseInt(strInt);

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();

		} catch (NumberFormatException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();

		}
	}

	/**
	 * Retrieve the default value of a primitive attribute (INT) as an integer.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @return The default attribute value
	 * @throws WrongAttributeException
	 *             - The attribute is not an INT attribute
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeNullValueException
	 *             - Attribute has no default value
	 * @throws AttributeValueException
	 *             - Default value is not a valid number
	 */
	public final int getDefaultint(String attrName)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeNullValueException, AttributeValueException {
		try {
			if (isObjectType(attrName) || getTypeNum(attrName) != CWConnectorAttrType.INTEGER) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "getDefaultint", attrName);
				throw new WrongAttributeException();
			}

			String strInt = theObj.getDefaultAttrValue(attrName);
			if (strInt == null) {
				CWConnectorUtil.generateAndLogMsg(10510,
						6, 0, attrName);
				throw new AttributeNullValueException();
			}

			return Integer.parseInt(strInt);

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10503,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();

		} catch (NumberFormatException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();

		}
	}

	/**
	 * Retrieve the value of a primitive attribute (INT) as an integer, using an
	 * attribue index.
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @return The attribute value
	 * @throws WrongAttributeException
	 *             - Try to retrieve a value of an object type attribute by
	 *             using this getter method
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeNullValueException
	 *             - Attribute has a null value
	 * @throws AttributeValueException
	 *             - Attribute has an invalid value
	 */

	public final int getintValue(int attrIndex) throws WrongAttributeException,
			AttributeNotFoundException, AttributeNullValueException,
			AttributeValueException {
		try {
			// The type check comes before the value is read, so the String cast below only ever
			// meets data attributes of type INTEGER.
			if (isObjectType(attrIndex) || getTypeNum(attrIndex) != CWConnectorAttrType.INTEGER) {
				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "getintValue", new Integer(
								attrIndex).toString());
				throw new WrongAttributeException();
			}

			String strInt = (String) theObj.getAttrValue(attrIndex);
			// A null value is reported as AttributeNullValueException. It is not mapped to 0 or to
			// the default.
			if (strInt == null) {
				CWConnectorUtil.generateAndLogMsg(10508,
						6, 0, new Integer(attrIndex).toString());
				throw new AttributeNullValueException();
			}

			try {

				// Parsing is delegated to CWBusObjExtension together with the wrapped object. Its
				// ParseException and any NumberFormatException both surface as
				// AttributeValueException.
				return CWBusObjExtension.getintValue(theObj, strInt);

			} catch (ParseException e) {
				JavaConnectorUtil.logMsg(e.getMessage());
				CWConnectorUtil.printStackTrace(e);
				throw new AttributeValueException();
			}

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();

		} catch (NumberFormatException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();

		}
	}

	/**
	 * Retrieve the value of a primitive attribute (INT) as a integer.
	 * 
	 * 
	 * @param attrName
	 *            -The attribute name
	 * @return The attribute value
	 * @throws WrongAttributeException
	 *             - Try to retrieve a value of an object type attribute by
	 *             using this getter method
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeNullValueException
	 *             - Attribute has a null value
	 * @throws AttributeValueException
	 *             - Attribute has an invalid value
	 */
	public final int getintValue(String attrName) throws WrongAttributeException,
			AttributeNotFoundException, AttributeNullValueException,
			AttributeValueException {

		try {
			if (isObjectType(attrName) || getTypeNum(attrName) != CWConnectorAttrType.INTEGER) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "getintValue", attrName);
				throw new WrongAttributeException();
			}

			String strInt = (String) theObj.getAttrValue(attrName);
			if (strInt == null) {
				CWConnectorUtil.generateAndLogMsg(10510,
						6, 0, attrName);
				throw new AttributeNullValueException();
			}

			try {

				return CWBusObjExtension.getintValue(theObj, strInt);

			} catch (ParseException e) {
				JavaConnectorUtil.logMsg(e.getMessage());
				CWConnectorUtil.printStackTrace(e);
				throw new AttributeValueException();
			}

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10503,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		} catch (NumberFormatException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();

		}
	}

	/**
	 * Retrieve the value of a primitive attribute (INT) as a long value, using
	 * an attribute index.
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @return The attribute value
	 * @throws WrongAttributeException
	 *             - Try to retrieve a value of an object type attribute by
	 *             using this getter method
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeNullValueException
	 *             - Attribute has a null value
	 * @throws AttributeValueException
	 *             - Attribute has an invalid value
	 */
	public final long getlongValue(int attrIndex) throws WrongAttributeException,
			AttributeNotFoundException, AttributeNullValueException,
			AttributeValueException {

		try {
			if (isObjectType(attrIndex) || getTypeNum(attrIndex) != CWConnectorAttrType.INTEGER) {
				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "getlongValue", new Integer(
								attrIndex).toString());
				throw new WrongAttributeException();
			}

			String strLong = (String) theObj.getAttrValue(attrIndex);
			if (strLong == null) {
				CWConnectorUtil.generateAndLogMsg(10508,
						6, 0, new Integer(attrIndex).toString());
				throw new AttributeNullValueException();
			}

			// The value is parsed with Long.parseLong: an optional sign and decimal digits only.
			// "42" gives 42, while "4.2", "1,000" or " 42" throw NumberFormatException, which
			// becomes AttributeValueException.
			return Long.parseLong(strLong);

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();

		} catch (NumberFormatException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();

		}

	}

	/**
	 * Retrieve the value of a primitive attribute (INT) as a long value.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @return The attribute value
	 * @throws WrongAttributeException
	 *             - Try to retrieve a value of an object type attribute by
	 *             using this getter method
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeNullValueException
	 *             - Attribute has a null value
	 * @throws AttributeValueException
	 *             - Attribute has an invalid value
	 */
	public final long getlongValue(String attrName)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeNullValueException, AttributeValueException {

		try {
			if (isObjectType(attrName) || getTypeNum(attrName) != CWConnectorAttrType.INTEGER) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "getlongValue", attrName);
				throw new WrongAttributeException();
			}

			String strLong = (String) theObj.getAttrValue(attrName);
			if (strLong == null) {
				CWConnectorUtil.generateAndLogMsg(10510,
						6, 0, attrName);
				throw new AttributeNullValueException();
			}

			return Long.parseLong(strLong);

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10503,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();

		} catch (NumberFormatException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();

		}

	}

	/**
	 * Retrieve the value of a primitive attribute (FLOAT) as a float value,
	 * using an attribue index.
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @return The attribute value
	 * @throws WrongAttributeException
	 *             - Try to retrieve a value of an object type attribute by
	 *             using this getter method
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeNullValueException
	 *             - Attribute has a null value
	 * @throws AttributeValueException
	 *             - Attribute has an invalid value
	 */
	public final float getfloatValue(int attrIndex)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeNullValueException, AttributeValueException {
		try {
			if (isObjectType(attrIndex) || getTypeNum(attrIndex) != CWConnectorAttrType.FLOAT) {

				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "getfloatValue", new Integer(
								attrIndex).toString());
				throw new WrongAttributeException();
			}

			String strFloat = (String) theObj.getAttrValue(attrIndex);
			if (strFloat == null) {
				CWConnectorUtil.generateAndLogMsg(10508,
						6, 0, new Integer(attrIndex).toString());
				throw new AttributeNullValueException();
			}

			try {
				// Parsing is delegated to CWBusObjExtension with the wrapped object. Its
				// ParseException and any NumberFormatException both become
				// AttributeValueException.
				return CWBusObjExtension.getfloatValue(theObj, strFloat);

			} catch (ParseException e) {
				JavaConnectorUtil.logMsg(e.getMessage());
				CWConnectorUtil.printStackTrace(e);
				throw new AttributeValueException();
			}

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();

		} catch (NumberFormatException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();

		}

	}

	/**
	 * Retrieve the value of a primitive attribute (FLOAT) as an float.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @return The attribute value
	 * @throws WrongAttributeException
	 *             - Try to retrieve a value of an object type attribute by
	 *             using this getter method
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeNullValueException
	 *             - Attribute has a null value
	 * @throws AttributeValueException
	 *             - Attribute has an invalid value
	 */
	public final float getfloatValue(String attrName)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeNullValueException, AttributeValueException {

		try {
			if (isObjectType(attrName) || getTypeNum(attrName) != CWConnectorAttrType.FLOAT) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "getfloatValue", attrName);

				throw new WrongAttributeException();
			}

			String strFloat = (String) theObj.getAttrValue(attrName);
			if (strFloat == null) {
				CWConnectorUtil.generateAndLogMsg(10510,
						6, 0, attrName);
				throw new AttributeNullValueException();
			}

			try {

				return CWBusObjExtension.getfloatValue(theObj, strFloat);

			} catch (ParseException e) {
				JavaConnectorUtil.logMsg(e.getMessage());
				CWConnectorUtil.printStackTrace(e);
				throw new AttributeValueException();
			}

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10503,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();

		} catch (NumberFormatException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();

		}

	}

	/**
	 * Retrieve the value of a primitive attribute (DOUBLE) as a double value,
	 * using an attribue index.
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @return The attribute value
	 * @throws WrongAttributeException
	 *             - Try to retrieve a value of an object type attribute by
	 *             using this getter method
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeNullValueException
	 *             - Attribute has a null value
	 * @throws AttributeValueException
	 *             - Attribute has an invalid value
	 */
	public final double getdoubleValue(int attrIndex)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeNullValueException, AttributeValueException {
		try {
			if (isObjectType(attrIndex) || getTypeNum(attrIndex) != CWConnectorAttrType.DOUBLE) {

				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "getdoubleValue", new Integer(
								attrIndex).toString());
				throw new WrongAttributeException();
			}

			String strDouble = (String) theObj.getAttrValue(attrIndex);
			if (strDouble == null) {
				CWConnectorUtil.generateAndLogMsg(10508,
						6, 0, new Integer(attrIndex).toString());
				throw new AttributeNullValueException();
			}

			try {
				// Parsing is delegated to CWBusObjExtension with the wrapped object. Its
				// ParseException and any NumberFormatException both become
				// AttributeValueException.
				return CWBusObjExtension.getdoubleValue(theObj, strDouble);

			} catch (ParseException e) {
				JavaConnectorUtil.logMsg(e.getMessage());
				CWConnectorUtil.printStackTrace(e);
				throw new AttributeValueException();
			}

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();

		} catch (NumberFormatException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();

		}

	}

	/**
	 * Retrieve the value of a primitive attribute (DOUBLE) as an double.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @return The attribute value
	 * @throws WrongAttributeException
	 *             - Try to retrieve a value of an object type attribute by
	 *             using this getter method
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeNullValueException
	 *             - Attribute has a null value
	 * @throws AttributeValueException
	 *             - Attribute has an invalid value
	 */
	public final double getdoubleValue(String attrName)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeNullValueException, AttributeValueException {
		try {
			if (isObjectType(attrName) || getTypeNum(attrName) != CWConnectorAttrType.DOUBLE) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "getdoubleValue", attrName);

				throw new WrongAttributeException();
			}

			String strDouble = (String) theObj.getAttrValue(attrName);
			if (strDouble == null) {
				CWConnectorUtil.generateAndLogMsg(10510,
						6, 0, attrName);
				throw new AttributeNullValueException();
			}

			try {

				return CWBusObjExtension.getdoubleValue(theObj, strDouble);

			} catch (ParseException e) {
				JavaConnectorUtil.logMsg(e.getMessage());
				CWConnectorUtil.printStackTrace(e);
				throw new AttributeValueException();
			}

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10503,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();

		} catch (NumberFormatException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();

		}

	}

	/**
	 * Retrieve the value of a primitive attribute (BOOLEAN) as a boolean value,
	 * using an attribue index.
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @return The attribute value
	 * @throws WrongAttributeException
	 *             - Try to retrieve a value of an object type attribute by
	 *             using this getter method
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeNullValueException
	 *             - Attribute has a null value
	 */
	public final boolean getbooleanValue(int attrIndex)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeNullValueException {

		try {
			if (isObjectType(attrIndex) || getTypeNum(attrIndex) != CWConnectorAttrType.BOOLEAN) {
				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "getbooleanValue", new Integer(
								attrIndex).toString());
				throw new WrongAttributeException();
			}

			String strBoolean = (String) theObj.getAttrValue(attrIndex);
			// A null value is reported as AttributeNullValueException rather than being read as
			// false.
			if (strBoolean == null) {
				CWConnectorUtil.generateAndLogMsg(10508,
						6, 0, new Integer(attrIndex).toString());
				throw new AttributeNullValueException();
			}
			// Only "true", in any letter case, reads as true. Every other stored text, including
			// "1" or "yes", reads as false without an error.
			if (strBoolean.equalsIgnoreCase("true"))
				return true;
			else
				return false;

		} catch (CxObjectNoSuchAttributeException e) {

			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Retrieve the value of a primitive attribute (BOOLEAN) as a boolean value,
	 * using an attribute name.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @return The attribute value
	 * @throws WrongAttributeException
	 *             - Try to retrieve a value of an object type attribute by
	 *             using this getter method
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeNullValueException
	 *             - Attribute has a null value
	 */
	public final boolean getbooleanValue(String attrName)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeNullValueException {
		try {
			if (isObjectType(attrName) || getTypeNum(attrName) != CWConnectorAttrType.BOOLEAN) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "getbooleanValue", attrName);
				throw new WrongAttributeException();
			}

			String strBoolean = (String) theObj.getAttrValue(attrName);
			if (strBoolean == null) {
				CWConnectorUtil.generateAndLogMsg(10510,
						6, 0, attrName);
				throw new AttributeNullValueException();
			}
			if (strBoolean.equalsIgnoreCase("true"))
				return true;
			else
				return false;

		} catch (CxObjectNoSuchAttributeException e) {

			CWConnectorUtil.generateAndLogMsg(10503,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Given an atribute name, set its value to the value of the business
	 * object.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @param value
	 *            - The attribute value
	 * @throws AttributeValueException
	 *             - Attribute has an invalid value
	 */
	public final void setStringValue(String attrName, String value)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeValueException {

		try {

			if (isObjectType(attrName)) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "setStringValue", attrName);
				throw new WrongAttributeException();
			}

			CWBusObjExtension.trim(value);

			theObj.setAttrValue(attrName, value);

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10503,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		} catch (CxObjectInvalidAttrException e) {
			CWConnectorUtil.generateAndLogMsg(10512,
					6, 0, attrName);
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();

		}
	}

	/**
	 * Set the attribute object by index.
	 * 
	 * 
	 * @param i -
	 *            attribute index
	 * @param value -
	 *            the new value to set
	 * @throws AttributeNotFoundException -
	 *             attribute not found
	 * @throws AttributeValueException -
	 *             attribute has invalid value
	 */
	public final void setStringValue(int i, String value)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeValueException {

		try {
			if (isObjectType(i)) {
				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "setStringValue", new Integer(i)
								.toString());
				throw new WrongAttributeException();
			}

			CWBusObjExtension.trim(value);
			theObj.setAttrValue(i, value);

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(i).toString(), theObj
							.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		} catch (CxObjectInvalidAttrException e) {
			CWConnectorUtil.generateAndLogMsg(10511,
					6, 0, new Integer(i).toString());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();

		}

	}

	/**
	 * Set the "value" to the int attribute whose index is specified.
	 * 
	 * @param attrIndex
	 *            - Attribute index
	 * @param value
	 *            - Attribute value to set
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeValueException
	 *             - Attribute has an invalid value
	 */
	public final void setintValue(int attrIndex, int value)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeValueException {
		try {

			if (isObjectType(attrIndex) || getTypeNum(attrIndex) != CWConnectorAttrType.INTEGER) {
				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "setintValue", new Integer(
								attrIndex).toString());
				throw new WrongAttributeException();
			}

			// CWBusObjExtension works by attribute name, so the index is turned into a name first.
			// An index the object does not know has already been refused with
			// AttributeNotFoundException by the type check above.
			CWBusObjExtension.setintValue(theObj, theObj.getAttrName(attrIndex), value);

		} catch (CxObjectNoSuchAttributeException e) {

			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		} catch (CxObjectInvalidAttrException e) {

			CWConnectorUtil.generateAndLogMsg(10511,
					6, 0, new Integer(attrIndex).toString());
			throw new AttributeValueException();

		}
	}

	/**
	 * Set the "value" to the int attribute whose name is specified.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @param value
	 *            - Attribute value to set
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeValueException
	 *             - Attribute has an invalid value
	 */
	public final void setintValue(String attrName, int value)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeValueException {
		try {

			if (isObjectType(attrName) || getTypeNum(attrName) != CWConnectorAttrType.INTEGER) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "setintValue", attrName);
				throw new WrongAttributeException();
			}
			CWBusObjExtension.setintValue(theObj, attrName, value);

		} catch (CxObjectNoSuchAttributeException e) {

			CWConnectorUtil.generateAndLogMsg(10503,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		} catch (CxObjectInvalidAttrException e) {
			CWConnectorUtil.generateAndLogMsg(10512,
					6, 0, attrName);
			throw new AttributeValueException();

		}
	}

	/**
	 * Set the "value" to the float attribute whose name is specified.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @param value
	 *            - Attribute value to set
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeValueException
	 *             - Attribute has an invalid value
	 */
	public final void setfloatValue(String attrName, float value)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeValueException {
		try {

			if (isObjectType(attrName) || getTypeNum(attrName) != CWConnectorAttrType.FLOAT) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "setfloatValue", attrName);
				throw new WrongAttributeException();
			}

			CWBusObjExtension.setfloatValue(theObj, attrName, value);

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10503,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		} catch (CxObjectInvalidAttrException e) {
			CWConnectorUtil.generateAndLogMsg(10512,
					6, 0, attrName);
			throw new AttributeValueException();

		}
	}

	/**
	 * Set the "value" to the float attribute whose index is specified.
	 * 
	 * 
	 * @param attrIndex
	 *            - Attribute index
	 * @param value
	 *            - Attribute value to set
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeValueException
	 *             - Attribute has an invalid value
	 */
	public final void setfloatValue(int attrIndex, float value)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeValueException {
		try {

			if (isObjectType(attrIndex) || getTypeNum(attrIndex) != CWConnectorAttrType.FLOAT) {
				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "setfloatValue", new Integer(
								attrIndex).toString());
				throw new WrongAttributeException();
			}

			// CWBusObjExtension takes a name, so the index is resolved to one first. Unknown
			// indexes are already refused by the type check.
			CWBusObjExtension.setfloatValue(theObj, theObj.getAttrName(attrIndex), value);

		} catch (CxObjectNoSuchAttributeException e) {

			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		} catch (CxObjectInvalidAttrException e) {

			CWConnectorUtil.generateAndLogMsg(10511,
					6, 0, new Integer(attrIndex).toString());
			throw new AttributeValueException();

		}
	}

	/**
	 * Set the "value" to the double attribute whose index is specified.
	 * 
	 * 
	 * @param attrIndex
	 *            - Attribute index
	 * @param value
	 *            - Attribute value to set
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeValueException
	 *             - Attribute has an invalid value
	 */
	public final void setdoubleValue(int attrIndex, double value)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeValueException {
		try {

			if (isObjectType(attrIndex) || getTypeNum(attrIndex) != CWConnectorAttrType.DOUBLE) {
				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "setdoubleValue", new Integer(
								attrIndex).toString());
				throw new WrongAttributeException();
			}

			// CWBusObjExtension takes a name, so the index is resolved to one first. Unknown
			// indexes are already refused by the type check.
			CWBusObjExtension.setdoubleValue(theObj, theObj.getAttrName(attrIndex), value);

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		} catch (CxObjectInvalidAttrException e) {
			CWConnectorUtil.generateAndLogMsg(10511,
					6, 0, new Integer(attrIndex).toString());
			throw new AttributeValueException();

		}
	}

	/**
	 * Set the "value" to the double attribute whose name is specified.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @param value
	 *            - Attribute value to set
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeValueException
	 *             - Attribute has an invalid value
	 */
	public final void setdoubleValue(String attrName, double value)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeValueException {
		try {
			if (isObjectType(attrName) || getTypeNum(attrName) != CWConnectorAttrType.DOUBLE) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "setdoubleValue", attrName);
				throw new WrongAttributeException();
			}

			CWBusObjExtension.setdoubleValue(theObj, attrName, value);

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10503,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		} catch (CxObjectInvalidAttrException e) {
			CWConnectorUtil.generateAndLogMsg(10512,
					6, 0, attrName);
			throw new AttributeValueException();
		}
	}

	/**
	 * Set the "value" to the boolean attribute whose index is specified.
	 * 
	 * 
	 * @param attrIndex
	 *            - Attribute index
	 * @param value
	 *            - Attribute value to set
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeValueException
	 *             - Attribute has an invalid value
	 */
	public final void setbooleanValue(int attrIndex, boolean value)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeValueException {
		try {
			if (isObjectType(attrIndex) || getTypeNum(attrIndex) != CWConnectorAttrType.BOOLEAN) {
				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "setbooleanValue", new Integer(
								attrIndex).toString());
				throw new WrongAttributeException();
			}

			// The value is stored as "true" or "false", which getbooleanValue reads back to the
			// same boolean.
			theObj.setAttrValue(attrIndex, String.valueOf(value));

		} catch (CxObjectNoSuchAttributeException e) {

			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		} catch (CxObjectInvalidAttrException e) {

			CWConnectorUtil.generateAndLogMsg(10511,
					6, 0, new Integer(attrIndex).toString());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();

		}
	}

	/**
	 * Set the "value" to the boolean attribute whose name is specified.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @param value
	 *            - Attribute value to set
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeValueException
	 *             - Attribute has an invalid value
	 */
	public final void setbooleanValue(String attrName, boolean value)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeValueException {
		try {

			if (isObjectType(attrName) || getTypeNum(attrName) != CWConnectorAttrType.BOOLEAN) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "setbooleanValue", attrName);
				throw new WrongAttributeException();
			}

			// The value is stored as "true" or "false", which getbooleanValue reads back to the
			// same boolean.
			theObj.setAttrValue(attrName, String.valueOf(value));

		} catch (CxObjectNoSuchAttributeException e) {

			CWConnectorUtil.generateAndLogMsg(10503,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		} catch (CxObjectInvalidAttrException e) {
			CWConnectorUtil.generateAndLogMsg(10512,
					6, 0, attrName);
			throw new AttributeValueException();

		}
	}

	/**
	 * Check whether the given attribute is blank.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @return TRUE if the attribute is blank
	 */
	public final boolean isBlank(String attrName) {

		return theObj.isBlank(attrName);
	}

	/**
	 * Check whether the attribute at the given index is blank.
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @return TRUE if the attribute is blank
	 */
	public final boolean isBlank(int attrIndex) {

		return theObj.isBlank(attrIndex);
	}

	/**
	 * Call this method to determine if a container attribute has multiple
	 * business objects or not.
	 * 
	 * @param attrName
	 *            - Given container attribute name
	 * @return The number of business objects if it is a multiple object
	 *         container, 1 otherwise
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final int getObjectCount(String attrName)
			throws AttributeNotFoundException {
		try {
			// Any attribute that is not a multi-card object attribute counts as 1. This includes a
			// plain data attribute and a single object attribute whose value is null. A container
			// attribute with no container set counts as 0.
			if (isObjectType(attrName) == true && isMultipleCard(attrName)) {
				CxObjectContainerInterface objCont = (CxObjectContainerInterface) theObj
						.getAttrValue(attrName);
				if (objCont != null)
					return objCont.getObjectCount();
				else
					return 0;
			} else
				return 1;
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10504,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Call this method to determine if a container attribute has multiple
	 * business objects or not.
	 * 
	 * 
	 * @param attrIndex
	 *            - Given container attribute index
	 * @return The number of business objects if it is a multiple object
	 *         container, 1 otherwise
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */

	public final int getObjectCount(int attrIndex)
			throws AttributeNotFoundException {
		try {
			// A non-container attribute counts as 1. A container attribute with no container set
			// counts as 0.
			if (isObjectType(attrIndex) == true && isMultipleCard(attrIndex)) {
				CxObjectContainerInterface objCont = (CxObjectContainerInterface) theObj
						.getAttrValue(attrIndex);
				if (objCont != null)
					return objCont.getObjectCount();
				else
					return 0;
			} else
				return 1;
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Get the verb of the business object.
	 * 
	 * @return The verb of the business object
	 */
	public final String getVerb() {

		if (theObj != null)
			return theObj.getVerb();
		return null;
	}

	/**
	 * Returns the application specific text for the given verb.
	 * 
	 * 
	 * @param verb -
	 *            the verb
	 * @return The application text value for the verb
	 */
	
	public final String getVerbAppText(String verb) {

		// The text is trimmed. null is returned when no object is wrapped or the verb has no text.
		if (theObj != null && theObj.getVerbAppText(verb) != null)
			return theObj.getVerbAppText(verb).trim();
		return null;
	}

	/**
	 * This method indicates whether a business object is null or blank (having
	 * an attribute cardinality of 1or/0 or 1or/1), or it does not have any
	 * objects (having an attribute cardinality of 0or/0 or 0or/1).
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @return TRUEif the attribute has a cardinality either of 1/0, 1/1, 0/0, or
	 *         0/1; FALSE if the attribute could have many objects where the card
	 *         is either many or 0/many
	 */
	public final boolean isIgnore(String attrName) {

		return theObj.isIgnore(attrName);
	}

	/**
	 * This method indicates whether a business object is null or blank (having
	 * an attribute cardinality of 1or/0 or 1or/1), or it does not have any
	 * objects ( having an attribute cardinality of 0or/0 or 0or/1).
	 * 
	 * 
	 * @param i
	 *            - The attribute index
	 * @return TRUEif the attribute has a cardinality either of 1/0, 1/1, 0/0, or
	 *         0/1; FALSE if the attribute could have many objects where the card
	 *         is either many or 0/many
	 */
	public final boolean isIgnore(int i) {

		return theObj.isIgnore(i);
	}

	/**
	 * This method checks whether a specific verb is supported.
	 * 
	 * 
	 * @param verb
	 *            - The verb name
	 * @return TRUE The verb is supported; FALSE the verb is not supported;
	 */
	public final boolean isVerbSupported(String verb) {

		// A null verb or a missing wrapper reads as unsupported, not as an error.
		if (theObj != null && verb != null)
			return theObj.isVerbSupported(verb);
		return false;
	}

	/**
	 * This function sets all attributes of the business object to their
	 * default values.
	 */
	public final void setDefaultAttrValues() {

		if (theObj != null)
			theObj.setDefaultAttrValues();
	}

	/**
	 * Set the verb of the business object.
	 * 
	 * 
	 * @param verb
	 *            - The verb name
	 * @throws InvalidVerbException
	 *             - The verb is not valid for this business object
	 */
	public final void setVerb(String verb) throws InvalidVerbException {
		try {

			// A null or empty verb is ignored without an error. Only a verb the object refuses
			// raises InvalidVerbException.
			if (theObj != null && verb != null && !verb.equals(""))
				theObj.setVerb(verb);

		} catch (BusObjInvalidVerbException e) {

			CWConnectorUtil.generateAndLogMsg(10503,
					6, 0, verb, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new InvalidVerbException();
		}
	}

	/**
	 * Get the unqualified name of the type of this attribute.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @return The attribute type name
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final String getTypeName(String attrName)
			throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;
			if (theObj != null)
				desc = theObj.getAttrDesc(attrName);

			if (desc != null)
				return desc.getTypeName();

			return null;
		} catch (CxObjectNoSuchAttributeException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Get the unqualified name of the type of this attribute, using an attribute
	 * index.
	 * 
	 * 
	 * @param attrIndex -
	 *            attribute index
	 * @return the attribute type name
	 * @throws AttributeNotFoundException -
	 *             attribute not found
	 */
	public final String getTypeName(int attrIndex)
			throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;
			if (theObj != null)
				desc = theObj.getAttrDesc(attrIndex);

			if (desc != null)
				return desc.getTypeName();

			return null;
		} catch (CxObjectNoSuchAttributeException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Get the numeric type of the attribute, using the attribute index.
	 * 
	 * 
	 * @param attrIndex -
	 *            attribute index
	 * @return - attribute type
	 * @throws AttributeNotFoundException -
	 *             attribute not found
	 */
	public final int getTypeNum(int attrIndex) throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;

			if (theObj != null)
				desc = theObj.getAttrDesc(attrIndex);

			if (desc != null)
				return desc.getTypeNum();

			// INVALID_TYPE_NUM stands for a missing wrapper and matches none of the type numbers
			// the typed accessors require.
			return CWConnectorAttrType.INVALID_TYPE_NUM;
		} catch (CxObjectNoSuchAttributeException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Get the numeric type of the attribute, using the attribute name.
	 * 
	 * @param attrName
	 *            - Attribute name
	 * @return Attribute type
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final int getTypeNum(String attrName)
			throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;

			if (theObj != null)
				desc = theObj.getAttrDesc(attrName);

			if (desc != null)
				return desc.getTypeNum();

			return CWConnectorAttrType.INVALID_TYPE_NUM;
		} catch (CxObjectNoSuchAttributeException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Check the cardinality of the attribute, using the attribute name.
	 * 
	 * 
	 * @param name
	 *            - Attribute name
	 * @param card
	 *            - Card cardinality of the attribute
	 * @return TRUE if the attribute is specified with a cardinality
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final boolean hasCardinality(String name, String card)
			throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;

			if (theObj != null && name != null)
				desc = theObj.getAttrDesc(name);

			if (desc != null && card != null)
				return desc.hasCardinality(card);
			// A null name, a null card or a missing wrapper all end here with
			// AttributeNotFoundException. It is thrown inside the try but passes the catch, which
			// only handles CxObjectNoSuchAttributeException.
			throw new AttributeNotFoundException();
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10504,
					6, 0, name, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Check whether the attribute at the given index has the given name.
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @param type
	 *            - The name to compare with
	 * @return TRUE if the attribute index matches exactly the specified name
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final boolean hasName(int attrIndex, String type)
			throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;

			if (theObj != null)
				desc = theObj.getAttrDesc(attrIndex);

			if (desc != null && type != null)
				return desc.hasName(type);
			throw new AttributeNotFoundException();
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Check whether the attribute at the given index is specified with the
	 * given cardinality.
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @param card
	 *            - The cardinality
	 * @return TRUE if the attribute is specified with the given cardinality
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final boolean hasCardinality(int attrIndex, String card)
			throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;

			if (theObj != null)
				desc = theObj.getAttrDesc(attrIndex);

			if (desc != null)
				return desc.hasCardinality(card);
			throw new AttributeNotFoundException();
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * This function is used for working with non-object attributes. It tests the
	 * type of the attribute. The type is passed as a string and must have the
	 * same name as the type defined by the schema.
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @param type
	 *            - The type of the attribute
	 * @return TRUE if the attribute index equals the specified type
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */

	public final boolean hasType(int attrIndex, String type)
			throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;

			if (theObj != null)
				desc = theObj.getAttrDesc(attrIndex);

			if (desc != null && type != null)
				return desc.hasType(type);
			throw new AttributeNotFoundException();
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * This function is used for working with non-object attributes. It tests the
	 * type of the attribute. The type is passed as a string and must have the
	 * same name as the type defined by the schema.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @param type
	 *            - The type of the attribute
	 * @return TRUE if the attribute equals the specified type
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final boolean hasType(String attrName, String type)
			throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;

			if (theObj != null && attrName != null)
				desc = theObj.getAttrDesc(attrName);

			if (desc != null && type != null)
				return desc.hasType(type);
			throw new AttributeNotFoundException();
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10504,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * This method checks whether an attribute has the given numeric type.
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @param type
	 *            - The numeric type
	 * @return TRUE if the attribute has the given type; otherwise it returns FALSE
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */

	public final boolean hasType(String attrName, int type)
			throws AttributeNotFoundException {

		try {
			CxObjectAttr desc = null;

			if (theObj != null)
				desc = theObj.getAttrDesc(attrName);

			// With no wrapped object this returns false rather than throwing, unlike
			// hasType(String, String).
			if (desc != null && (desc.getTypeNum() == type))
				return true;
			return false;
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10504,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}

	}

	/**
	 * This method checks whether the attribute at the given index has the given
	 * numeric type.
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @param type
	 *            - The numeric type
	 * @return TRUE if the attribute has the given type; otherwise it returns FALSE
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */

	public final boolean hasType(int attrIndex, int type)
			throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;

			if (theObj != null)
				desc = theObj.getAttrDesc(attrIndex);

			// With no wrapped object this returns false rather than throwing, unlike hasType(int,
			// String).
			if (desc != null && (desc.getTypeNum() == type))
				return true;
			return false;
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}

	}

	/**
	 * This method checks whether a specific attribute is a foreign key.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @return TRUE if the attribute is foreign key; otherwise it returns FALSE
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final boolean isForeignKeyAttr(String attrName)
			throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;

			if (theObj != null && attrName != null)
				desc = theObj.getAttrDesc(attrName);

			if (desc != null)
				return desc.isForeignKeyAttr();
			throw new AttributeNotFoundException();
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10504,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * This method checks whether a specific attribute is a foreign key.
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @return TRUE if the attribute is foreign key; otherwise it returns FALSE
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final boolean isForeignKeyAttr(int attrIndex)
			throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;

			if (theObj != null)
				desc = theObj.getAttrDesc(attrIndex);

			if (desc != null)
				return desc.isForeignKeyAttr();
			throw new AttributeNotFoundException();
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * This method determines whether an attribute is a key attribute.
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @return TRUE if the attribute is key; otherwise it returns FALSE
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */

	public final boolean isKeyAttr(String attrName)
			throws AttributeNotFoundException {

		try {
			CxObjectAttr desc = null;

			if (theObj != null && attrName != null)
				desc = theObj.getAttrDesc(attrName);

			if (desc != null)
				return desc.isKeyAttr();
			throw new AttributeNotFoundException();
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10504,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}

	}

	/**
	 * This method checks if the given attribute is a key.
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @return TRUE if the attribute is key; otherwise it returns FALSE
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final boolean isKeyAttr(int attrIndex)
			throws AttributeNotFoundException {

		try {
			CxObjectAttr desc = null;

			if (theObj != null)
				desc = theObj.getAttrDesc(attrIndex);

			if (desc != null)
				return desc.isKeyAttr();
			throw new AttributeNotFoundException();
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * This method determines whether an attribute is a multiple card attribute.
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @return TRUE if the attribute is a multi-card attribute; otherwise it
	 *         returns FALSE
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */

	public final boolean isMultipleCard(String attrName)
			throws AttributeNotFoundException {

		try {
			CxObjectAttr desc = null;

			if (theObj != null && attrName != null)
				desc = theObj.getAttrDesc(attrName);

			if (desc != null) {
				return desc.isMultipleCard();
			}
			throw new AttributeNotFoundException();
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10504,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}

	}

	/**
	 * This method determines whether an attribute is a multiple card attribute.
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @return TRUE if the attribute is a multi-card attribute; otherwise it
	 *         returns FALSE
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */

	public final boolean isMultipleCard(int attrIndex)
			throws AttributeNotFoundException {

		try {
			CxObjectAttr desc = null;

			if (theObj != null)
				desc = theObj.getAttrDesc(attrIndex);

			if (desc != null) {
				return desc.isMultipleCard();
			}
			throw new AttributeNotFoundException();
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * This method determines whether or not an attribute is of the object type.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @return TRUE if the attribute is object type; otherwise it returns FALSE
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final boolean isObjectType(String attrName)
			throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;
			if (theObj != null && attrName != null)
				desc = theObj.getAttrDesc(attrName);

			if (desc != null)
				return desc.isObjectType();
			// The exception is raised when no object is wrapped, when the name is null, or when no
			// descriptor exists. Every accessor that starts with this check therefore fails with
			// AttributeNotFoundException in those cases instead of returning null.
			throw new AttributeNotFoundException();
		} catch (CxObjectNoSuchAttributeException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * This method determines whether an attribute is of the object type or not.
	 * The function returns TRUE if the attribute is an object, and returns FALSE
	 * if the attribute is of a primitive type (data type).
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @return TRUE if the attribute is object type; otherwise it returns FALSE
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final boolean isObjectType(int attrIndex)
			throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;

			if (theObj != null)
				desc = theObj.getAttrDesc(attrIndex);

			if (desc != null)
				return desc.isObjectType();
			// The exception is raised when no object is wrapped or no descriptor exists for the
			// index. Accessors that begin with this check inherit that behaviour.
			throw new AttributeNotFoundException();
		} catch (CxObjectNoSuchAttributeException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * This method determines whether or not a specific attribute is a required
	 * attribute.
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @return TRUE if the attribute is required; otherwise it returns FALSE
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final boolean isRequiredAttr(String attrName)
			throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;

			if (theObj != null && attrName != null)
				desc = theObj.getAttrDesc(attrName);

			if (desc != null)
				return desc.isRequiredAttr();
			throw new AttributeNotFoundException();
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10504,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * This method determines whether or not a specific attribute is a required
	 * attribute.
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @return TRUE if the attribute is required; otherwise it returns FALSE
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final boolean isRequiredAttr(int attrIndex)
			throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;

			if (theObj != null)
				desc = theObj.getAttrDesc(attrIndex);

			if (desc != null)
				return desc.isRequiredAttr();
			throw new AttributeNotFoundException();
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Check whether the given value matches the type of the attribute.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @param value
	 *            - The value whose type is checked
	 * @return TRUE if the value is of the attribute's type; otherwise FALSE
	 * @throws AttributeNotFoundException
	 *             - Attribute not found, or the value is null
	 */

	public final boolean isType(String attrName, Object value)
			throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;

			if (theObj != null && attrName != null)
				desc = theObj.getAttrDesc(attrName);

			// A null value is refused with AttributeNotFoundException, not answered with false.
			if (desc != null && value != null) {
				return desc.isType(value);
			}
			throw new AttributeNotFoundException();
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10504,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Check whether the given value matches the type of the attribute, using
	 * the attribute index.
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @param value
	 *            - The value whose type is checked
	 * @return TRUE if the value is of the attribute's type; otherwise FALSE
	 * @throws AttributeNotFoundException
	 *             - Attribute not found, or the value is null
	 */

	public final boolean isType(int attrIndex, Object value)
			throws AttributeNotFoundException {
		try {
			CxObjectAttr desc = null;

			if (theObj != null)
				desc = theObj.getAttrDesc(attrIndex);

			if (desc != null && value != null) {
				return desc.isType(value);
			}
			throw new AttributeNotFoundException();
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Remove all business objects from the array.
	 * 
	 * 
	 * @param attrIndex
	 *            - Given container attribute index
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final void removeAllObjects(int attrIndex)
			throws AttributeNotFoundException {
		try {
			// A non-container attribute is left alone without an error, and so is a container
			// attribute whose value is null.
			if (isObjectType(attrIndex) && isMultipleCard(attrIndex)) {
				CxObjectContainerInterface objCont = (CxObjectContainerInterface) theObj
						.getAttrValue(attrIndex);
				if (objCont != null)
					objCont.removeAllObjects();
			}
		} catch (CxObjectNoSuchAttributeException e) {

			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Remove all business objects from the array.
	 * 
	 * 
	 * @param attrName
	 *            - Given container attribute name
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final void removeAllObjects(String attrName)
			throws AttributeNotFoundException {
		try {
			if (isObjectType(attrName) && isMultipleCard(attrName)) {
				CxObjectContainerInterface objCont = (CxObjectContainerInterface) theObj
						.getAttrValue(attrName);
				if (objCont != null)
					objCont.removeAllObjects();
			}
		} catch (CxObjectNoSuchAttributeException e) {

			CWConnectorUtil.generateAndLogMsg(10504,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Remove the business object at the given index from the object container.
	 * 
	 * 
	 * @param attrIndex
	 *            - Given container attribute index
	 * @param index
	 *            - The index of the business object to be removed
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final void removeBusinessObjectAt(int attrIndex, int index)
			throws AttributeNotFoundException {
		try {
			if (isObjectType(attrIndex) && isMultipleCard(attrIndex)) {
				CxObjectContainerInterface objCont = (CxObjectContainerInterface) theObj
						.getAttrValue(attrIndex);
				// Whether index is in range is left to the container. Non-container attributes are
				// ignored.
				if (objCont != null)
					objCont.removeBusinessObjectAt(index);
			}
		} catch (CxObjectNoSuchAttributeException e) {

			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Remove the business object at the given index from the object container.
	 * 
	 * 
	 * @param attrName
	 *            - Given container attribute name
	 * @param index
	 *            - The index of the business object to be removed
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final void removeBusinessObjectAt(String attrName, int index)
			throws AttributeNotFoundException {
		try {
			if (isObjectType(attrName) && isMultipleCard(attrName)) {
				CxObjectContainerInterface objCont = (CxObjectContainerInterface) theObj
						.getAttrValue(attrName);
				if (objCont != null)
					objCont.removeBusinessObjectAt(index);
			}
		} catch (CxObjectNoSuchAttributeException e) {

			CWConnectorUtil.generateAndLogMsg(10504,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Get a business object, based on the attribute name, from a single
	 * cardinality object attribute.
	 * 
	 * 
	 * @param attrName
	 *            - Given attribute name
	 * @return The business object if found, null otherwise
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final CWConnectorBusObj getBusObjValue(String attrName)
			throws WrongAttributeException, AttributeNotFoundException {

		try {
			// Both checks must pass: the attribute must hold objects and must be single-card.
			// Container attributes have to be read with getBusObjValue(name, index).
			if (!isObjectType(attrName)) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "getBusObjValue", attrName);
				throw new WrongAttributeException();
			}

			if (isMultipleCard(attrName)) {
				CWConnectorUtil.generateAndLogMsg(10509,
						6, 0, attrName);
				throw new WrongAttributeException();
			}

			BusinessObjectInterface boi = (BusinessObjectInterface) theObj
					.getAttrValue(attrName);
			if (boi == null)
				return null;
			// Each call builds a new wrapper around the stored object, so two calls give two
			// distinct wrappers. Use compare() rather than == to test them.
			return new CWConnectorBusObj(boi);
		} catch (CxObjectNoSuchAttributeException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Get a business object, based on the attribute index, from a single
	 * cardinality object attribute.
	 * 
	 * 
	 * @param attrIndex
	 *            - Given attribute index
	 * @return The business object if found, null otherwise
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */

	public final CWConnectorBusObj getBusObjValue(int attrIndex)
			throws WrongAttributeException, AttributeNotFoundException {
		try {
			if (!isObjectType(attrIndex)) {
				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "getBusObjValue", new Integer(
								attrIndex).toString());
				throw new WrongAttributeException();
			}

			if (isMultipleCard(attrIndex)) {
				CWConnectorUtil.generateAndLogMsg(10507,
						6, 0, new Integer(attrIndex).toString());
				throw new WrongAttributeException();
			}

			BusinessObjectInterface boi = (BusinessObjectInterface) theObj
					.getAttrValue(attrIndex);
			if (boi == null)
				return null;
			return new CWConnectorBusObj(boi);
		} catch (CxObjectNoSuchAttributeException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * This is a wrapper method which allows the calling application to retrieve
	 * the contents of the specified object. Get a business object from the
	 * attribute object container.
	 * 
	 * 
	 * @param attrName
	 *            - The name of the container attribute
	 * @param index
	 *            - The index of the business object
	 * @return The business object at the given index, null otherwise
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final CWConnectorBusObj getBusObjValue(String attrName, int index)
			throws WrongAttributeException, AttributeNotFoundException {
		try {
			if (!isObjectType(attrName)) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "getBusObjValue", attrName);
				throw new WrongAttributeException();
			}

			if (!isMultipleCard(attrName)) {

				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "getBusObjValue", attrName);
				throw new WrongAttributeException();
			}

			CxObjectContainerInterface objCon = (CxObjectContainerInterface) theObj
					.getAttrValue(attrName);
			// A container attribute with no container set yields null, as does an empty slot at
			// index.
			if (objCon == null)
				return null;
			BusinessObjectInterface boi = objCon.getBusinessObject(index);
			if (boi == null)
				return null;
			return new CWConnectorBusObj(boi);
		} catch (CxObjectNoSuchAttributeException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * This is a wrapper method which allows the calling application to retrieve
	 * the contents of the specified object. Get a business object from the
	 * attribute object container.
	 * 
	 * 
	 * @param attrIndex
	 *            - Index of the container attribute
	 * @param index
	 *            - The index of the business object
	 * @return The business object at the given index, null otherwise
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final CWConnectorBusObj getBusObjValue(int attrIndex, int index)
			throws WrongAttributeException, AttributeNotFoundException {
		try {
			if (!isObjectType(attrIndex)) {
				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "getBusObjValue", new Integer(
								attrIndex).toString());
				throw new WrongAttributeException();
			}

			if (!isMultipleCard(attrIndex)) {
				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "getBusObjValue", new Integer(
								attrIndex).toString());
				throw new WrongAttributeException();
			}

			CxObjectContainerInterface objCon = (CxObjectContainerInterface) theObj
					.getAttrValue(attrIndex);
			// A container attribute with no container set yields null, as does an empty slot at
			// index.
			if (objCon == null)
				return null;
			BusinessObjectInterface boi = objCon.getBusinessObject(index);
			if (boi == null)
				return null;
			return new CWConnectorBusObj(boi);
		} catch (CxObjectNoSuchAttributeException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();

		}

	}

	/**
	 * This is a wrapper method which allows the calling application to set the
	 * contents of the specified object. Set value for a business object, using
	 * the attribue name.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @param newObj
	 *            - The business object
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeValueException
	 *             - Attributes value not correct
	 */
	public final void setBusObjValue(String attrName, CWConnectorBusObj newObj)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeValueException, AttributeNullValueException {
		try {
			// Only object attributes pass this check. Data attributes are refused with
			// WrongAttributeException.
			if (!isObjectType(attrName)) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "setBusObjValue", attrName);
				throw new WrongAttributeException();
			}

			BusinessObjectInterface boi = null;
			if (newObj != null)
				boi = newObj.getBOI();
			if (!isMultipleCard(attrName)) {

				// A null newObj, or a wrapper holding no object, clears the attribute to null.
				if (boi != null)
					theObj.setAttrValue(attrName, boi);
				else
					theObj.setAttrValue(attrName, null);

			} else {

				CxObjectContainerInterface objCon = (CxObjectContainerInterface) theObj
						.getAttrValue(attrName);
				if (objCon == null)
					objCon = JavaConnectorUtil.createContainer(getTypeName(attrName));
				if (objCon == null) {

					CWConnectorUtil.generateAndLogMsg(10518,
							6, 0, getTypeName(attrName));
					throw new AttributeNullValueException();
				}
				objCon.insertBusinessObject(boi);
				theObj.setAttrValue(attrName, objCon);
			}
		} catch (CxObjectNoSuchAttributeException e) {

			CWConnectorUtil.generateAndLogMsg(10503,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		} catch (CxObjectInvalidAttrException e) {
			CWConnectorUtil.generateAndLogMsg(10512,
					6, 0, attrName);
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();
		} catch (BusObjSpecNameNotFoundException e) {
			CWConnectorUtil.generateAndLogMsg(10514,
					6, 0, attrName);
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new WrongAttributeException();
		}
	}

	/**
	 * This is a wrapper method which allows the calling application to set a
	 * value of the specified object. Set value for a business object, using the
	 * attribue index.
	 * 
	 * 
	 * @param attrIndex
	 *            - The attribute index
	 * @param newObj
	 *            - The business object
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeValueException
	 *             - Attribute has an invalid value
	 */
	public final void setBusObjValue(int attrIndex, CWConnectorBusObj newObj)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeValueException, AttributeNullValueException {
		try {
			if (!isObjectType(attrIndex)) {
				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "setBusObjValue", new Integer(
								attrIndex).toString());
				throw new WrongAttributeException();
			}
			BusinessObjectInterface boi = null;
			if (newObj != null)
				boi = newObj.getBOI();

			// Single-card attributes take the object directly, and a null newObj clears the
			// attribute. Container attributes are handled in the else branch.
			if (!isMultipleCard(attrIndex)) {

				if (boi != null)
					theObj.setAttrValue(attrIndex, boi);
				else
					theObj.setAttrValue(attrIndex, null);

			} else {

				CxObjectContainerInterface objCon = (CxObjectContainerInterface) theObj
						.getAttrValue(attrIndex);
				// A container attribute with no container yet gets one built from the attribute's
				// type name. A null result from that step becomes AttributeNullValueException.
				if (objCon == null)
					objCon = JavaConnectorUtil.createContainer(getTypeName(attrIndex));
				if (objCon == null) {
					CWConnectorUtil.generateAndLogMsg(10518,
							6, 0, getTypeName(attrIndex));
					throw new AttributeNullValueException();
				}
				// The object is appended, so repeated calls grow the container rather than
				// replacing an entry. A null newObj appends whatever insertBusinessObject makes of
				// null.
				objCon.insertBusinessObject(boi);
				// The container is stored back after the insert so that a newly created one
				// becomes the attribute value.
				theObj.setAttrValue(attrIndex, objCon);
			}
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		} catch (CxObjectInvalidAttrException e) {
			CWConnectorUtil.generateAndLogMsg(10511,
					6, 0, new Integer(attrIndex).toString());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();
		} catch (BusObjSpecNameNotFoundException e) {
			CWConnectorUtil.generateAndLogMsg(10513,
					6, 0, new Integer(attrIndex).toString());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new WrongAttributeException();
		}

	}

	/**
	 * This is a wrapper method which allows the calling application to set the
	 * obj. Add a business object to the object container, using the given attribue
	 * name.
	 * 
	 * 
	 * @param attrName
	 *            - The object container name
	 * @param newObj
	 *            - The business object to set as the child
	 * @param index
	 *            - The position in the container
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws SpecNameNotFoundException
	 *             - Specification name not found
	 * @throws AttributeValueException
	 *             - Attribute value not correct
	 */
	public final void setBusObjValue(String attrName, CWConnectorBusObj newObj,
			int index) throws WrongAttributeException,
			AttributeNotFoundException, AttributeValueException,
			SpecNameNotFoundException, AttributeNullValueException {

		try {
			if (!isObjectType(attrName) || !isMultipleCard(attrName)) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "setBusObjValue", attrName);
				throw new WrongAttributeException();
			}
			CxObjectContainerInterface objCon = (CxObjectContainerInterface) theObj
					.getAttrValue(attrName);
			if (objCon == null) {
				objCon = JavaConnectorUtil.createContainer(getTypeName(attrName));
				if (objCon == null) {
					CWConnectorUtil.generateAndLogMsg(10518,
							6, 0, getTypeName(attrName));

					throw new AttributeNullValueException();
				}
				// A newly created container starts empty, so the object is appended and index is
				// not used. An existing container instead has the slot at index replaced through
				// setBusinessObject.
				objCon.insertBusinessObject(newObj.getBOI());
			} else
				objCon.setBusinessObject(index, newObj.getBOI());

			// The container is stored back so that a newly created one becomes the attribute
			// value. With an existing container this stores the same container again.
			theObj.setAttrValue(attrName, objCon);
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10503,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		} catch (CxObjectInvalidAttrException e) {
			CWConnectorUtil.generateAndLogMsg(10512,
					6, 0, attrName);
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();
		} catch (BusObjSpecNameNotFoundException e) {
			CWConnectorUtil.generateAndLogMsg(10514,
					6, 0, attrName);
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new SpecNameNotFoundException();
		}

	}

	/**
	 * This is a wrapper method which allows the calling application to set the
	 * obj. Add a business object to the object container, using the given
	 * attribue index.
	 * 
	 * 
	 * @param attrIndex
	 *            - The object container attribute index
	 * @param newObj
	 *            - The business object to set as the child
	 * @param index
	 *            - The position in the container
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws SpecNameNotFoundException
	 *             - Specification name not found
	 * @throws AttributeValueException
	 *             - Attribute value not correct
	 */
	public final void setBusObjValue(int attrIndex, CWConnectorBusObj newObj,
			int index) throws WrongAttributeException,
			AttributeNotFoundException, AttributeValueException,
			SpecNameNotFoundException, AttributeNullValueException {

		try {
			if (!isObjectType(attrIndex) || !isMultipleCard(attrIndex)) {
				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "setBusObjValue", new Integer(
								attrIndex).toString());
				throw new WrongAttributeException();
			}
			CxObjectContainerInterface objCon = (CxObjectContainerInterface) theObj
					.getAttrValue(attrIndex);
			if (objCon == null) {
				objCon = JavaConnectorUtil.createContainer(getTypeName(attrIndex));

				if (objCon == null) {
					CWConnectorUtil.generateAndLogMsg(10518,
							6, 0, getTypeName(attrIndex));
					throw new AttributeNullValueException();
				}
				// A newly created container starts empty, so the object is appended and index is
				// not used. An existing container has the slot at index replaced.
				objCon.insertBusinessObject(newObj.getBOI());
			} else
				objCon.setBusinessObject(index, newObj.getBOI());

			// The container is stored back so that a newly created one becomes the attribute
			// value.
			theObj.setAttrValue(attrIndex, objCon);
		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		} catch (CxObjectInvalidAttrException e) {
			CWConnectorUtil.generateAndLogMsg(10511,
					6, 0, new Integer(attrIndex).toString());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();
		} catch (BusObjSpecNameNotFoundException e) {
			CWConnectorUtil.generateAndLogMsg(10513,
					6, 0, new Integer(attrIndex).toString());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new SpecNameNotFoundException();
		}

	}

	/**
	 * Get the parent business object wrapper of this Container attribute.
	 * 
	 * 
	 * @return The parent business object
	 */
	public final CWConnectorBusObj getParentBusinessObject() {

		// The trace is written only when the wrapped object has a name. The lookup itself still
		// runs either way.
		if (theObj != null && theObj.getName() != null) {
			CWConnectorUtil.generateAndTraceMsg(5, 10515, 2,
					theObj.getName());
		}

		BusinessObjectInterface boi = null;
		if (theObj != null)
			boi = theObj.getParentBusinessObject();

		// A top-level object has no parent in the cases where the lookup returns null. null is
		// also returned when no object is wrapped.
		if (boi == null)
			return null;

		return new CWConnectorBusObj(boi);
	}

	/**
	 * Set all object-type attributes of this BO to null. The last attribute is
	 * not visited.
	 * 
	 * 
	 * @throws WrongAttributeException
	 *             - Wrong attribute
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final void prune() throws WrongAttributeException,

			AttributeNotFoundException {

		// The bound stops one short of the last attribute, as the Javadoc says. With 5 attributes,
		// indexes 0 to 3 are cleared and index 4 is kept. With no wrapped object getAttrCount
		// gives -1, the bound becomes -2 and the loop does not run.
		int attrCount = getAttrCount() - 1;
		for (int i = 0; i < attrCount; i++) {
			// Only object-type attributes are set to null; data attributes keep their values. The
			// first failing attribute stops the loop, and attributes already cleared stay cleared.
			if (isObjectType(i)) {
				try {
					theObj.setAttrValue(i, null);
				} catch (CxObjectInvalidAttrException e) {

					JavaConnectorUtil.logMsg(e.getMessage());
					CWConnectorUtil.printStackTrace(e);
					throw new WrongAttributeException();
				} catch (CxObjectNoSuchAttributeException e) {

					JavaConnectorUtil.logMsg(e.getMessage());
					CWConnectorUtil.printStackTrace(e);
					throw new AttributeNotFoundException();
				}
			}
		}
	}

	/**
	 * Get the key/value pairs of the business object's application specific
	 * information, stored as name=value and separated by the given delimiter.
	 * Pairs without a value are skipped.
	 * 
	 * @param delimStr the delimiter separating the pairs
	 *
	 * @return The hashtable of the key-value pairs
	 * @throws WrongASIFormatException
	 *             - Wrong ASI format
	 */
	public final Hashtable getBusObjASIHashtable(String delimStr)
			throws WrongASIFormatException {

		Hashtable hashtable = new Hashtable();
		// The business object's text comes back trimmed, so blanks at its two ends never become
		// part of the first key or the last value.
		String appText = getAppText();

		CWConnectorUtil.generateAndTraceMsg(4, 10540, 2, getName(), appText);

		// Each character of delimStr is a delimiter of its own, not one sequence. With ";," the
		// text "a=1;b=2,c=3" yields three pairs. A run of delimiters such as "a=1;;b=2" yields no
		// empty token, only two pairs.
		StringTokenizer tokenizer = new StringTokenizer(appText, delimStr);

		while (tokenizer.hasMoreTokens()) {
			String nextToken = tokenizer.nextToken();
			nextToken = nextToken.trim();

			// A token with no '=' fails the whole parse with WrongASIFormatException. It is not
			// skipped the way a pair without a value is.
			if (nextToken.indexOf('=') == -1) {
				CWConnectorUtil.generateAndLogMsg(10521,
						6, 0, getName());
				throw new WrongASIFormatException();
			}

			String strKey;
			String strValue = null;
			// StringTokenizer drops empty tokens, so splitting on '=' does not keep positions.
			// "a=b" gives key a and value b, and "a==b" gives the same pair. "a=" gives key a with
			// no value, and "=b" gives key b with no value. Pairs without a value are dropped
			// further down.
			StringTokenizer subTokenizer = new StringTokenizer(nextToken, "=");
			strKey = subTokenizer.nextToken();
			if (subTokenizer.hasMoreTokens()) {
				strValue = subTokenizer.nextToken();
			}

			// A third '='-separated part rejects the whole text. For example "x=1;a=b=c" throws
			// WrongASIFormatException even though x was already parsed, and the partly filled
			// table is never returned.
			if (subTokenizer.hasMoreTokens()) {
				CWConnectorUtil.generateAndLogMsg(10521,
						6, 0, getName());
				throw new WrongASIFormatException();
			}

			// Hashtable.put replaces an earlier entry, so with a repeated key the last one wins.
			// For example "k=1;k=2" with delimiter ";" maps k to 2. Values are stored here as
			// split, and getAppText(String, String) trims them when they are looked up.
			if (strValue != null)
				hashtable.put(strKey, strValue);
		}
		return hashtable;
	}

	/**
	 * Get ASI key/value pairs stored as name=value with delimiter as String.
	 * 
	 * 
	 * @param idx -
	 *            the attribute index
	 * @param delimStr
	 *            - The delimiter used in parsing
	 * @return The hashtable of key-value pairs; pairs without a value are skipped.
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws WrongASIFormatException
	 *             - Wrong ASI format
	 */
	public final Hashtable getAttrASIHashtable(int idx, String delimStr)
			throws AttributeNotFoundException,
			WrongASIFormatException {

		Hashtable hashtable = new Hashtable();
		// The attribute text is trimmed before it is split. getAppText(int) throws
		// AttributeNotFoundException for an index the object does not know, before any parsing.
		String appText = getAppText(idx);
		CWConnectorUtil.generateAndTraceMsg(4, 10539, 2, getAttrName(idx), appText);
		// An attribute without text gives an empty table.
		if (appText == null)
			return hashtable;

		StringTokenizer tokenizer = new StringTokenizer(appText,
				delimStr);
		while (tokenizer.hasMoreElements()) {
			String nextToken = tokenizer.nextToken();
			nextToken = nextToken.trim();
			if (nextToken.indexOf('=') == -1) {
				CWConnectorUtil.generateAndLogMsg(10519,
						6, 0, new Integer(idx).toString());
				throw new WrongASIFormatException();
			}

			String strKey;
			String strValue = null;
			// The same '=' splitting rules as in getBusObjASIHashtable apply: "a==b" is one pair
			// and "a=" is dropped.
			StringTokenizer subTokenizer = new StringTokenizer(nextToken, "=");
			strKey = subTokenizer.nextToken();

			if (subTokenizer.hasMoreTokens()) {
				strValue = subTokenizer.nextToken();
			}

			if (subTokenizer.hasMoreTokens()) {

				CWConnectorUtil.generateAndLogMsg(10519,
						6, 0, new Integer(idx).toString());
				throw new WrongASIFormatException();
			}

			// Unlike getBusObjASIHashtable, values are trimmed before they are stored, so "k= v "
			// is kept as k mapped to "v".
			if (strValue != null)
				hashtable.put(strKey, strValue.trim());
		}
		return hashtable;

	}

	/**
	 * Get ASI key/value pairs stored as name=value with delimiter as String.
	 * 
	 * 
	 * @param attrName
	 *            - The attribute name
	 * @param delimStr
	 *            - The delimiter used in parsing
	 * @return The hashtable of key-value pairs.
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws WrongASIFormatException
	 *             - Wrong ASI format
	 */
	public final Hashtable getAttrASIHashtable(String attrName, String delimStr)
			throws AttributeNotFoundException,
			WrongASIFormatException {

		Hashtable hashtable = new Hashtable();
		String appText = getAppText(attrName);

		CWConnectorUtil.generateAndTraceMsg(4, 10539, 2, attrName, appText);
		if (appText == null)
			return hashtable;

		StringTokenizer tokenizer = new StringTokenizer(appText,
				delimStr);
		while (tokenizer.hasMoreTokens()) {
			String nextToken = tokenizer.nextToken();

			nextToken = nextToken.trim();
			if (nextToken.indexOf('=') == -1) {

				CWConnectorUtil.generateAndLogMsg(10520,
						6, 0, attrName);
				throw new WrongASIFormatException();
			}

			String strKey;
			String strValue = null;
			StringTokenizer subTokenizer = new StringTokenizer(nextToken, "=");
			strKey = subTokenizer.nextToken();
			if (subTokenizer.hasMoreTokens()) {
				strValue = subTokenizer.nextToken();
			}
			if (subTokenizer.hasMoreTokens()) {

				CWConnectorUtil.generateAndLogMsg(10520,
						6, 0, attrName);
				throw new WrongASIFormatException();
			}

			// Values are stored trimmed, and pairs without a value are skipped, as in the
			// index-based variant.
			if (strValue != null)
				hashtable.put(strKey, strValue.trim());
		}
		return hashtable;

	}

	/**
	 * Check if BO has at least one primary key already specified.
	 * 
	 * 
	 * @return TRUEif at least one primary key is specified.
	 * @throws AttributeNotFoundException -
	 *             attribute not found
	 * @throws WrongAttributeException -
	 *             wrong attribute
	 */
	public final boolean hasAnyActivePrimaryKey()
			throws AttributeNotFoundException, WrongAttributeException {

		int attrCount = getAttrCount();

		// As in prune, the last attribute is never inspected: with 4 attributes only indexes 0 to
		// 2 are checked. The method returns true on the first key with a non-null value. A key
		// attribute that holds objects makes getStringValue throw WrongAttributeException.
		for (int i = 0; i < attrCount - 1; i++) {

			if (isKeyAttr(i)) {
				String val = getStringValue(i);

				CWConnectorUtil.generateAndTraceMsg(2, 10538, 2, getAttrName(i), val);

				if (val != null) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Check if BO has all keys: primary keys and foreign keys specified.
	 * 
	 * 
	 * @return TRUEif all are specified
	 * @throws AttributeNotFoundException -
	 *             attribute not found
	 * @throws WrongAttributeException -
	 *             wrong attribute
	 */
	public final boolean hasAllKeys() throws AttributeNotFoundException,
			WrongAttributeException {

		int attrCount = getAttrCount();

		// Both primary and foreign keys must be non-null, and the last attribute is not checked.
		// When no key attribute falls in range, the result is true.
		for (int i = 0; i < attrCount - 1; i++) {

			if (isKeyAttr(i) || isForeignKeyAttr(i)) {
				String val = getStringValue(i);
				CWConnectorUtil.generateAndTraceMsg(2, 10538, 2, getAttrName(i), val);

				if (val == null) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Check if BO has all primary keys specified.
	 * 
	 * 
	 * @return TRUEif all primary keys are specified
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws WrongAttributeException
	 *             - Wrong attribute
	 */
	public final boolean hasAllPrimaryKeys() throws AttributeNotFoundException,
			WrongAttributeException {

		int attrCount = getAttrCount();

		// Only primary keys count here, and the last attribute is skipped. When no key attribute
		// falls in range, the result is true.
		for (int i = 0; i < attrCount - 1; i++) {

			if (isKeyAttr(i)) {
				String val = getStringValue(i);
				CWConnectorUtil.generateAndTraceMsg(2, 10538, 2, getAttrName(i), val);
				if (val == null) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Compare primary keys between two BO.
	 * 
	 * 
	 * @param bb -
	 *            another BO object
	 * @return TRUEif all primary keys are the same
	 * @throws AttributeNotFoundException -
	 *             attribute not found
	 * @throws WrongAttributeException -
	 *             wrong attribute
	 */
	public final boolean areAllPrimaryKeysTheSame(CWConnectorBusObj bb)
			throws AttributeNotFoundException, WrongAttributeException {

		int attrCount = getAttrCount();

		// Names are compared only when this object has a name and bb is given. A null name on this
		// side therefore matches any name in bb.
		if (getName() != null && bb != null) {
			if (!getName().equals(bb.getName()))
				return false;
		}

		for (int i = 0; i < attrCount - 1; i++) {

			if (isKeyAttr(i)) {

				// A key that is ignored on one side must be ignored on the other as well. Ignored
				// keys are never compared by value.
				if (isIgnore(i)) {
					if (!bb.isIgnore(i)) {
						return false;
					}
				} else {
					if (bb.isIgnore(i)) {
						return false;
					}

					// A null key value on this side means "not the same", even when bb's value at
					// that index is also null.
					if (getStringValue(i) == null) {
						return false;
					}

					CWConnectorUtil.generateAndTraceMsg(2, 10537, 2,
							getStringValue(i), bb.getStringValue(i));

					// bb's value may be null. equals then returns false, so a non-null key here
					// never matches a null key in bb.
					if (!getStringValue(i).equals(bb.getStringValue(i)))
						return false;
				}
			}
		}
		return true;
	}

	/**
	 * Set an array of String values to the attributes of this business object.
	 * 
	 * 
	 * @param entries
	 *            - Vector of name value string; name and value connected by
	 *            and with delimiter "="
	 * @throws AttributeValueException
	 *             - Attribute has an invalid value
	 */
	public final void setAttrValues(Vector entries)
			throws AttributeNotFoundException, AttributeValueException,
			WrongAttributeException {

		String name;
		String value;
		Enumeration e = entries.elements();

		while (e.hasMoreElements()) {
			String str = (String) e.nextElement();
			JavaConnectorUtil.logMsg(str);
			// Null and empty entries, and entries without both a name and a value, are skipped.
			// Every entry, including a skipped one, has already been logged above.
			if (str != null && !str.equals("")) {

				StringTokenizer subTokenizer = new StringTokenizer(str, "=");
				if (subTokenizer.countTokens() < 2)
					continue;
				name = subTokenizer.nextToken();
				value = subTokenizer.nextToken();

				CWConnectorUtil.generateAndTraceMsg(2, 10538, 2, name, value);

				// Entries are applied in order through setStringValue. An object attribute is
				// refused with WrongAttributeException, and the entries applied before it stay
				// set.
				this.setStringValue(name, value);
			}
		}
	}

	/**
	 * Compare two BO. Note: this is "this" BO and "bb" BO.
	 * 
	 * 
	 * @param bb -
	 *            BO to be compared.
	 * @return TRUEif all attributes are the same, otherwise FALSE.
	 * @throws AttributeNotFoundException -
	 *             attribute not found
	 * @throws WrongAttributeException -
	 *             wrong attribute
	 */
	public final boolean compare(CWConnectorBusObj bb)
			throws AttributeNotFoundException, WrongAttributeException {
		if (bb == null) {
			CWConnectorUtil.generateAndLogMsg(10522, 6, 0);
			return false;
		}
		String thisName = getName();
		String bbName = bb.getName();

		// Names and then verbs are checked only when this object has one. A null name or verb here
		// matches whatever bb holds, but not the other way round.
		if (thisName != null && !thisName.equals(bbName)) {
			CWConnectorUtil.generateAndLogMsg(10523, 6, 0,
					thisName, bbName);
			return false;
		}

		String thisVerb = getVerb();
		String bbVerb = bb.getVerb();

		if (thisVerb != null && !thisVerb.equals(bbVerb)) {
			CWConnectorUtil.generateAndLogMsg(10529, 6, 0);
			return false;
		}

		int attrCount = getAttrCount();

		// Like the key checks, this loop leaves out the last attribute. With 6 attributes, indexes
		// 0 to 5 exist and 0 to 4 are compared.
		for (int i = 0; i < attrCount - 1; i++) {
			// if the attr type is container
			if (isMultipleCard(i)) {
				// Container attributes must hold the same number of objects. The objects are then
				// compared pair by pair at equal positions, so the same objects in a different
				// order do not match. Each pair is compared recursively with compare.
				int intObjCnt1 = getObjectCount(i);
				int intObjCnt2 = bb.getObjectCount(i);

				if (intObjCnt1 != intObjCnt2) {
					CWConnectorUtil.generateAndLogMsg(10525,
							6, 0, this.getAttrName(i));
					return false;
				}

				for (int j = 0; j < intObjCnt1; j++) {
					CWConnectorBusObj busObj1 = getBusObjValue(i, j);
					CWConnectorBusObj busObj2 = bb.getBusObjValue(i, j);

					// A null slot on one side and an object on the other is a mismatch; two null
					// slots count as equal.
					if (busObj1 == null && busObj2 != null)
						return false;
					if (busObj2 == null && busObj1 != null)
						return false;

					if (busObj1 != null) {
						if (busObj2 != null) {
							if (!busObj1.compare(busObj2)) {
								CWConnectorUtil.generateAndLogMsg(
										10526, 6, 0,
										new Integer(j).toString(), this.getAttrName(i));
								return false;
							}
						}
					}

				}
			} else if (isObjectType(i)) {
				// Single object attributes are compared recursively. Both sides null counts as
				// equal, and only one side null does not.
				CWConnectorBusObj bothBusObj1 = getBusObjValue(i);
				CWConnectorBusObj bothBusObj2 = bb.getBusObjValue(i);

				if (bothBusObj1 == null && bothBusObj2 != null)
					return false;
				if (bothBusObj2 == null && bothBusObj1 != null)
					return false;

				if (bothBusObj1 != null) {
					if (bothBusObj2 != null) {
						if (!bothBusObj1.compare(bothBusObj2)) {
							CWConnectorUtil.generateAndLogMsg(10527,
									6, 0, this.getAttrName(i));
							return false;
						}
					}
				}
			} else {
				String thisAttrValue = getStringValue(i);
				String bbAttrValue = bb.getStringValue(i);

				String thisStr;
				String bbStr;

				CWConnectorUtil.generateAndTraceMsg(2, 10537, 2,
						getStringValue(i), bb.getStringValue(i));

				// Two null values count as equal, and the attribute is skipped via continue. One
				// null and one value is a mismatch.
				if (thisAttrValue != null && bbAttrValue != null) {
					thisStr = thisAttrValue.toString();
					bbStr = bbAttrValue.toString();
				}

				else {
					if (thisAttrValue == null && bbAttrValue != null) {
						CWConnectorUtil.generateAndLogMsg(10528,
								6, 0, this.getAttrName(i));
						return false;
					}
					if (thisAttrValue != null && bbAttrValue == null) {
						CWConnectorUtil.generateAndLogMsg(10528,
								6, 0, this.getAttrName(i));
						return false;
					}

					continue;
				}

				// Data values are compared as exact strings, so "1" and "1.0", or "abc" and "ABC",
				// differ.
				if (!thisStr.equals(bbStr)) {
					CWConnectorUtil.generateAndLogMsg(10528,
							6, 0, this.getAttrName(i));
					return false;
				}

			}

		}
		return true;
	}

	/**
	 * Get the long text value of a data attribute of a BO.
	 * 
	 * 
	 * @param attrName
	 *            - The long text attribute name of a BO
	 * @return The attribute value
	 * 
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final String getLongTextValue(String attrName)
			throws WrongAttributeException, AttributeNotFoundException {

		try {
			// Only LONGTEXT passes. Every other data attribute is refused with
			// WrongAttributeException and must be read with getStringValue.
			if (isObjectType(attrName) || getTypeNum(attrName) != CWConnectorAttrType.LONGTEXT) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "getStringValue", attrName);
				throw new WrongAttributeException();
			}

			return (String) theObj.getAttrValue(attrName);
		} catch (CxObjectNoSuchAttributeException e) {

			CWConnectorUtil.generateAndLogMsg(10503,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}
	}

	/**
	 * Get the long text value of a data attribute of a BO
	 * 
	 * 
	 * @param attrIndex
	 *            - The index of long text attribute of a BO
	 * 
	 * @return The attribute value
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 */
	public final String getLongTextValue(int attrIndex)
			throws WrongAttributeException, AttributeNotFoundException {

		try {
			if (isObjectType(attrIndex) || getTypeNum(attrIndex) != CWConnectorAttrType.LONGTEXT) {
				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "getStringValue", new Integer(
								attrIndex).toString());
				throw new WrongAttributeException();
			}

			return (String) theObj.getAttrValue(attrIndex);
		} catch (CxObjectNoSuchAttributeException e) {

			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		}

	}

	/**
	 * Set the long text value of an attribute.
	 * 
	 * 
	 * @param attrName
	 *            - The long text attribute name of a BO
	 * 
	 * @param strValue
	 *            - The long text attribute value
	 * @throws AttributeValueException
	 *             - Attribute has an invalid value
	 */
	public final void setLongTextValue(String attrName, String strValue)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeValueException {

		try {

			// Only LONGTEXT is accepted. The value is stored as given, with no trimming.
			if (isObjectType(attrName) || getTypeNum(attrName) != CWConnectorAttrType.LONGTEXT) {
				CWConnectorUtil.generateAndLogMsg(10506,
						6, 0, "setStringValue", attrName);
				throw new WrongAttributeException();
			}

			theObj.setAttrValue(attrName, strValue);

		} catch (CxObjectNoSuchAttributeException e) {

			CWConnectorUtil.generateAndLogMsg(10503,
					6, 0, attrName, theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		} catch (CxObjectInvalidAttrException e) {

			CWConnectorUtil.generateAndLogMsg(10512,
					6, 0, attrName);
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();

		}
	}

	/**
	 * Set the long text value of an attribute.
	 * 
	 * 
	 * @param attrIndex
	 *            - The long text attribute of a BO
	 * 
	 * @param strValue
	 *            - The attribute value
	 * @throws AttributeValueException
	 *             - Attribute has an invalid value
	 */
	public final void setLongTextValue(int attrIndex, String strValue)
			throws WrongAttributeException, AttributeNotFoundException,
			AttributeValueException {

		try {
			if (isObjectType(attrIndex) || getTypeNum(attrIndex) != CWConnectorAttrType.LONGTEXT) {
				CWConnectorUtil.generateAndLogMsg(10505,
						6, 0, "setStringValue", new Integer(
								attrIndex).toString());
				throw new WrongAttributeException();
			}

			theObj.setAttrValue(attrIndex, strValue);

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, new Integer(attrIndex).toString(),
					theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		} catch (CxObjectInvalidAttrException e) {

			CWConnectorUtil.generateAndLogMsg(10511,
					6, 0, new Integer(attrIndex).toString());
			throw new AttributeValueException();

		}
	}

	/**
	 * Gets all the verbs supported by this object.
	 * 
	 * @return An array of String containing the verbs supported by this object
	 * 
	 */
	public String[] getSupportedVerbs() {
		String[] result = null;
		CxObjectBase bo = null;
		if (theObj != null)
			bo = (BusinessObject) theObj;
		BusObjSpec bobjSpec = null;
		if (bo != null)
			bobjSpec = (BusObjSpec) bo.getSpecFor();
		if (bobjSpec != null) {
			BusObjVerb[] list = null;
			if (bobjSpec != null)
				list = bobjSpec.getVerbList();
			if (list != null) {
				// There is one slot per verb in the list. A null entry in the list leaves null at
				// the same position.
				result = new String[list.length];
				if (result != null) {
					for (int i = 0; i < list.length; i++) {
						if (list[i] != null)
							result[i] = list[i].getVerb();
					}
					return result;
				}
			}
		}
		// null when there is no wrapper, no spec or no verb list.
		return result;
	}

	/**
	 * Set the locale name to this object
	 * 
	 * @param locale
	 *            means the name for locale.
	 * @throws IllegalLocaleException
	 *             - Illegal locale.
	 */
	public void setLocale(String locale) throws IllegalLocaleException {
		// The null check comes first, so a null locale is refused even with no wrapped object. A
		// non-null locale with no wrapper changes nothing.
		if (locale == null)
			throw new IllegalLocaleException();

		if (theObj != null) {
			CWBusObjExtension.setLocale(theObj, locale);
		}
	}

	/**
	 * Get the locale name for this object
	 * 
	 * 
	 * @return Get the name of locale attached to this object.
	 */
	public final String getLocale() {
		return CWBusObjExtension.getLocale(theObj);
	}

	/**
	 * Get the business object interface wrapped by this object.
	 * 
	 * @return The wrapped BusinessObjectInterface reference
	 */
	public BusinessObjectInterface getBOIForWSConn() {
		// This returns the same reference as getBOI, not a copy. It is null when the wrapper was
		// built with null.
		return theObj;
	}

	/**
	 * Get ASI key/value pairs stored as name=value with delimiter as String
	 * 
	 * 
	 * @param strKey
	 *            - The key or the name of the pair
	 * @param delimiter
	 *            - The delimiter for parsing
	 * @return The string value for key in the ASI hashtable
	 * @throws WrongASIFormatException
	 *             - Wrong ASI format
	 */
	public final String getAppText(String strKey, String delimiter)
			throws WrongASIFormatException {

		// The whole business object text is parsed on every call. A malformed pair anywhere in it
		// makes this lookup throw WrongASIFormatException, even when the pair for strKey is well
		// formed.
		Hashtable hashtable = getBusObjASIHashtable(delimiter);

		if (hashtable != null) {
			if (strKey != null) {
				// Hashtable.get throws on a null key, so the key is checked first. A key written
				// without a value was never put into the table and reads as null here.
				String str = (String) hashtable.get(strKey);
				if (str != null)
					return str.trim();
			}
		}

		return null;
	}

	/**
	 * Get ASI key/value pairs stored as name=value with delimiter as string value
	 * 
	 * 
	 * @param attrName
	 *            - The name of the attribute
	 * @param strKey
	 *            - The key or the name of the pair
	 * @param delimiter
	 *            - The delimiter for parsing
	 * @return The string value for key in the ASI hashtable
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws WrongASIFormatException
	 *             - Wrong ASI format
	 */
	public final String getAppText(String attrName, String strKey, String delimiter)
			throws AttributeNotFoundException, WrongASIFormatException {

		Hashtable hashtable = getAttrASIHashtable(attrName, delimiter);
		if (hashtable != null) {
			if (strKey != null) {
				String str = (String) hashtable.get(strKey);
				if (str != null)
					return str.trim();
			}
		}

		return null;
	}

	/**
	 * Get ASI key/value pairs stored as name=value with delimiter as string value
	 * 
	 * 
	 * @param idx -
	 *            the attribute index
	 * @param strKey -
	 *            The key or the name of the pair
	 * @param delimiter -
	 *            the delimite for parsing
	 * @return The string value for key in the ASI hashtable
	 * @throws AttributeNotFoundException -
	 *             attribute not found
	 * @throws WrongASIFormatException -
	 *             wrong ASI format
	 */
	public final String getAppText(int idx, String strKey, String delimiter)
			throws AttributeNotFoundException, WrongASIFormatException {

		Hashtable hashtable = getAttrASIHashtable(idx, delimiter);
		if (hashtable != null) {
			// The hashtable is built fresh on every call. A value is trimmed again on the way out.
			String str = (String) hashtable.get(strKey);
			if (str != null)
				return str.trim();
		}

		return null;
	}

	/**
	 * Set the given DEEid to the "ObjectEventId" attribute of this business
	 * object.
	 * 
	 * 
	 * @param DEEId
	 *            - The DEEid to set
	 * @throws AttributeNotFoundException
	 *             - Attribute not found
	 * @throws AttributeValueException
	 *             - Attribute has an invalid value
	 */
	public final void setDEEId(String DEEId) throws AttributeNotFoundException,
			AttributeValueException {

		try {

			// Failures from the extension are reported under the attribute name "ObjectEventId",
			// as the Javadoc names it.
			CWBusObjExtension.setDEEId(theObj, DEEId);

		} catch (CxObjectNoSuchAttributeException e) {
			CWConnectorUtil.generateAndLogMsg(10502,
					6, 0, "ObjectEventId", theObj.getName());
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeNotFoundException();
		} catch (CxObjectInvalidAttrException e) {
			CWConnectorUtil.generateAndLogMsg(10511,
					6, 0, "ObjectEventId");
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw new AttributeValueException();
		}
	}

}
