package com.valredor.cwconnectorapi;

import AppSide_Connector.JavaConnectorUtil;

import CxCommon.BusinessObjectInterface;
import CxCommon.Exceptions.CxObjectInvalidAttrException;
import CxCommon.Exceptions.CxObjectNoSuchAttributeException;
import CxCommon.Exceptions.IllegalLocaleException;

import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Contains helper methods for accessing and manipulating business object
 * attributes, formatting and parsing numbers according to the business
 * object's locale.
 */
public class CWBusObjExtension {

    /** Copyright statement. */
    public static final String	COPYRIGHT =
    	"(C) Copyright IBM Corporation 2003."; //$NON-NLS-1$

    /**
     * Default constructor. Declared as <code>private</code> since all
     * this class' members are <code>static</code>.
     */
    private CWBusObjExtension() {
        super();
    }

    /**
    * Sets the locale for the business object.
	* @param businessObjectObj The business object to set the locale in
    * @param locale The locale we want for the business object
	* @throws IllegalLocaleException the specified Locale is not 'installed' on the system.
    */
    public static void setLocale(BusinessObjectInterface businessObjectObj, String locale) throws IllegalLocaleException {
    	// A null business object or null locale is ignored silently, so the object keeps its
    	// current locale.
    	if (businessObjectObj != null && locale != null){
    		businessObjectObj.setLocale(locale);
    	}
    }    


    /**
    * Obtains the locale of the business object.
    * @param businessObjectObj The business object we want to retrieve the locale from
    * @return a string containing locale for the business object:
    *         ie.   en_US  de_DE  ja_JP  fr  es_MX
    */
    public static String getLocale(BusinessObjectInterface businessObjectObj){
    	// Throws NullPointerException if the object is null; the result is the locale's toString
    	// form, such as en_US.
    	return businessObjectObj.getLocale().toString();    	
    }


    /**
     * Convert a given attribute to the desired data type, doubleValue
     * @param businessObjectObj the business object whose locale is used
     * @param attrValue the string value to convert
     * @return the attribute value with the desired data type of doubleValue
     * and based on the locale for the business object.
     * @throws NumberFormatException
     * @throws ParseException
     */
    public static double getdoubleValue(BusinessObjectInterface businessObjectObj,
    		String attrValue) throws NumberFormatException, ParseException
    {

    	// A missing or unset DisableLocaleFormating property reads as false, so locale-aware
    	// parsing is the default.
    	if ( !Boolean.valueOf(JavaConnectorUtil.getConfigProp("DisableLocaleFormating")).booleanValue()) {	
    		NumberFormat nf = NumberFormat.getInstance(businessObjectObj.getLocale());
    		// With grouping off, a separator stops the parse: in en_US "1,234.5" gives 1 instead
    		// of 1234.5.
    		if ( Boolean.valueOf(JavaConnectorUtil.getConfigProp("DisableNumberFormatGrouping")).booleanValue())
    		{
    			nf.setGroupingUsed(false);
    		}
    		// NumberFormat.parse reads the longest valid prefix and ignores trailing text, so
    		// "12abc" yields 12.0; it throws ParseException only when no digits lead.
    		return nf.parse(attrValue).doubleValue();
    	}
    	else{
    		// Double.valueOf ignores the locale and rejects grouping separators, throwing
    		// NumberFormatException; a null value throws NullPointerException.
    		return Double.valueOf(attrValue).doubleValue();
    	}
    }


    /**
     * Convert a given attribute to the desired data type, floatValue
     * @param businessObjectObj the business object whose locale is used
     * @param attrValue the string value to convert
     * @return the attribute value with the desired data type of floatValue
     * and based on the locale for the business object.
     * @throws NumberFormatException
     * @throws ParseException
     */
    public static float getfloatValue(BusinessObjectInterface businessObjectObj,
    		String attrValue) throws NumberFormatException, ParseException
    {

    	if ( !Boolean.valueOf( JavaConnectorUtil.getConfigProp("DisableLocaleFormating")).booleanValue()) {	
    		NumberFormat nf = NumberFormat.getInstance(businessObjectObj.getLocale());
    		if ( Boolean.valueOf(JavaConnectorUtil.getConfigProp("DisableNumberFormatGrouping")).booleanValue())
    		{
    			nf.setGroupingUsed(false);
    		}
    		// Values beyond float range become infinity, and precision past about seven
    		// significant digits is lost.
    		return nf.parse(attrValue).floatValue();
    	}
    	else{
    		return Float.valueOf(attrValue).floatValue();
    	}
    }


    /**
     * Convert a given attribute to the desired data type, intValue
     * @param businessObjectObj the business object whose locale is used
     * @param attrValue the string value to convert
     * @return the attribute value with the desired data type of intValue
     * and based on the locale for the business object.
     * @throws NumberFormatException
     * @throws ParseException
     */
    public static int getintValue(BusinessObjectInterface businessObjectObj,
    		String attrValue) throws NumberFormatException, ParseException
    {

    	if ( !Boolean.valueOf(JavaConnectorUtil.getConfigProp("DisableLocaleFormating")).booleanValue()) {	
    		NumberFormat nf = NumberFormat.getInstance(businessObjectObj.getLocale());
    		if ( Boolean.valueOf(JavaConnectorUtil.getConfigProp("DisableNumberFormatGrouping")).booleanValue())
    		{
    			nf.setGroupingUsed(false);
    		}
    		// intValue truncates fractions and wraps large values: "3.9" gives 3, and "3000000000"
    		// does not give 3000000000.
    		return nf.parse(attrValue).intValue();
    	}
    	else{
    		// Integer.valueOf rejects any fraction or separator, so "3.0" throws
    		// NumberFormatException here.
    		return Integer.valueOf(attrValue).intValue();
    	}
    }


    /**
     * Determines based on the locale assigned to the business object what string value
     * to set to represent the integer. This will change the value of the existing attribute value
     * if found
     * @param businessObjectObj the business object that contains the attribute data
     * @param attrName the name of the attribute to be changed
     * @param intAttrValue integer value we need to set in string form
     * @throws CxObjectInvalidAttrException
     * @throws CxObjectNoSuchAttributeException
     */
    public static void setintValue(BusinessObjectInterface businessObjectObj, String attrName,
    		int intAttrValue) throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException {

        if ( !Boolean.valueOf(JavaConnectorUtil.getConfigProp("DisableLocaleFormating")).booleanValue()) {	
    		NumberFormat nf = NumberFormat.getInstance(businessObjectObj.getLocale());
    		if ( Boolean.valueOf(JavaConnectorUtil.getConfigProp("DisableNumberFormatGrouping")).booleanValue())
    		{
    			nf.setGroupingUsed(false);
    		}
    		// The stored text follows the locale: 1234567 becomes "1,234,567" in en_US and
    		// "1.234.567" in de_DE unless grouping is disabled.
    		businessObjectObj.setAttrValue(attrName, nf.format(intAttrValue));
    	}
    	else{
    		businessObjectObj.setAttrValue(attrName, Integer.toString(intAttrValue));
    	}
    }

    /**
     * Determines based on the locale assigned to the business object what string value
     * to set to represent the double. This will change the value of the existing attribute value
     * if found
     * @param businessObjectObj the business object that contains the attribute data
     * @param attrName the name of the attribute to be changed
     * @param dblAttrValue double value we need to set in string form
     * @throws CxObjectInvalidAttrException
     * @throws CxObjectNoSuchAttributeException
     */
    public static void setdoubleValue(BusinessObjectInterface businessObjectObj, String attrName,
    	double	dblAttrValue) throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException {

    	if ( !Boolean.valueOf(JavaConnectorUtil.getConfigProp("DisableLocaleFormating")).booleanValue()) {	
    		NumberFormat nf = NumberFormat.getInstance(businessObjectObj.getLocale());

    	    // Only this setter and setfloatValue apply a precision limit; the getters and
    	    // setintValue do not.
    	    String prop = JavaConnectorUtil.getConfigProp("MaxDoublePrecision");
    	    int intProp = 0;
    	    try {
    	    	// if the MaxDoublePrecision connector property is set 
    	    	// then use it as the maximum number of fraction digits
    	        if (prop != null && !prop.equals("")) {
   	        	    // A non-numeric value is logged and the default fraction digits are kept; a
   	        	    // negative value is treated as zero by NumberFormat.
   	        	    intProp = (Integer.parseInt(prop));
    	        	// With a value of 2, 3.14159 is stored as "3.14"; the default format keeps
    	        	// three fraction digits.
    	        	nf.setMaximumFractionDigits(intProp);

                    // otherwise the number format keeps its default precision
    	        } 

            } catch (NumberFormatException nfe) {
  			  	// log the invalid number format message.
  			  	CWConnectorUtil.generateAndLogMsg(10554, 6, 0);
            }
    	    
    		if ( Boolean.valueOf(JavaConnectorUtil.getConfigProp("DisableNumberFormatGrouping")).booleanValue())
    		{
    			nf.setGroupingUsed(false);
    		}

    		// The attribute holds the formatted string, so later reads must use getdoubleValue
    		// with the same locale and settings to parse it back.
    		businessObjectObj.setAttrValue(attrName, nf.format(dblAttrValue));
    	}
    	else{
    		// Double.toString may give scientific notation, such as "1.0E7" for ten million.
    		businessObjectObj.setAttrValue(attrName, Double.toString(dblAttrValue));
    	}
    }

    /**
     * Determines based on the locale assigned to the business object what string value
     * to set to represent the float. This will change the value of the existing attribute value
     * if found
     * @param businessObjectObj the business object that contains the attribute data
     * @param attrName the name of the attribute to be changed
     * @param fltAttrValue float value we need to set in string form
     * @throws CxObjectInvalidAttrException
     * @throws CxObjectNoSuchAttributeException
     */
    public static void setfloatValue(BusinessObjectInterface businessObjectObj, String attrName,
    		float fltAttrValue) throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException {
    	if ( !Boolean.valueOf(JavaConnectorUtil.getConfigProp("DisableLocaleFormating")).booleanValue()) {	
    		NumberFormat nf = NumberFormat.getInstance(businessObjectObj.getLocale());

    	    // Float precision has its own property, separate from MaxDoublePrecision, and logs a
    	    // different message when invalid.
    	    String prop = JavaConnectorUtil.getConfigProp("MaxFloatPrecision");
    	    int intProp = 0;
    	    try {
    	    	// if the MaxFloatPrecision connector property is set 
    	    	// then use it as the maximum number of fraction digits
    	        if (prop != null && !prop.equals("")) {
   	        	    intProp = (Integer.parseInt(prop));
    	        	nf.setMaximumFractionDigits(intProp);

                    // otherwise the number format keeps its default precision
    	        } 

            } catch (NumberFormatException nfe) {
  			  	// log the invalid number format message.
  			  	CWConnectorUtil.generateAndLogMsg(10555, 6, 0);
            }
   		    if ( Boolean.valueOf(JavaConnectorUtil.getConfigProp("DisableNumberFormatGrouping")).booleanValue())
    		{
    			nf.setGroupingUsed(false);
    		}
    		// The float widens to double before formatting, so 0.1f with a high precision limit
    		// shows digits such as 0.100000001.
    		businessObjectObj.setAttrValue(attrName, nf.format(fltAttrValue));
    	}
    	else{
    		businessObjectObj.setAttrValue(attrName, Float.toString(fltAttrValue));
    	}
    }

    /**
     * This acts as a dummy method and does nothing.
     * @param strAttrValue the string value
     */
    public static void trim(String strAttrValue) {
    }

    /**
     * Set the DEE Identifier in the given business object.
     * 
     * @param boi The BusinessObjectInterface object to set the specified delivery
     *            information in. 	   
     * @param aDeeId The delivery event identifier string to be set in this object.      
     * @throws CxObjectNoSuchAttributeException Thrown when the attribute is not found.
     * @throws CxObjectInvalidAttrException Thrown when the attribute type is invalid.
     */     
    public static void setDEEId(BusinessObjectInterface boi, 
        String aDeeId) throws CxObjectNoSuchAttributeException, 
        CxObjectInvalidAttrException {
    	// The delivery identifier is always written to the ObjectEventId attribute; the exceptions
    	// come from setAttrValue.
    	boi.setAttrValue("ObjectEventId",aDeeId); //$NON-NLS-1$
    }

}
