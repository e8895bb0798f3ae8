package com.valredor.cwconnectorapi;

import CxCommon.BusinessObjectInterface;
import CxCommon.Exceptions.CxObjectInvalidAttrException;
import CxCommon.Exceptions.CxObjectNoSuchAttributeException;
import CxCommon.Exceptions.IllegalLocaleException;

import java.text.ParseException;

/**
 * Static helper functions that act upon business objects. Each method that
 * works on a business object takes a BusinessObjectInterface as its first
 * parameter.
 */
public class CWBusObjExtension
{
  public static final String COPYRIGHT =
     "(C) Copyright IBM Corporation 2003.";

  /**
   * Sets the locale of a business object. This implementation does nothing.
   * @param busObj the BusinessObject to perform the operation on
   * @param localeStr the locale to set on this BusinessObject
   */
  public static void setLocale(BusinessObjectInterface busObj, String localeStr)
    throws CxCommon.Exceptions.IllegalLocaleException
  {
  } // setLocale

  /**
   * Returns the locale of a business object as a String.
   * This implementation always returns null.
   * @param busObj the BusinessObject to perform the operation on
   */
  public static String getLocale(BusinessObjectInterface busObj)
  {
    // Callers always receive null here and must not rely on a locale string.
    return null;
  } // getLocale
  /**
   * str() to double
   *
   * @param busObj a reference to the containing BusinessObject
   * @param attrValue the attribute value
   */
  public static double getdoubleValue(
    BusinessObjectInterface busObj, String attrValue)
    throws NumberFormatException, ParseException
  {
    // Double.valueOf throws NumberFormatException for text that is not a number and
    // NullPointerException for null; busObj is not used. "NaN" and "Infinity" parse to those
    // values.
    return Double.valueOf(attrValue).doubleValue();
  }

  /** 
   * str() to float
   *
   * @param busObj a reference to the containing CwCommon BusinessObject
   * @param attrValue an attribute value 
   */
  public static float getfloatValue(
    BusinessObjectInterface busObj, String attrValue)
    throws NumberFormatException, ParseException
  {
    // Same parsing rules as getdoubleValue. Values beyond float range become infinity rather than
    // failing, e.g. "1e40" gives Infinity.
    return Float.valueOf(attrValue).floatValue();
  }

  /** 
   * str() to int
   *
   * @param busObj a reference to the containing CwCommon BusinessObject
   * @param attrValue an attribute value 
   */
  public static int getintValue(
    BusinessObjectInterface busObj, String attrValue)
    throws NumberFormatException, ParseException
  {
    // Only an optional sign and decimal digits are accepted. "1.0", " 5" and null all throw
    // NumberFormatException, as do values outside the int range, e.g. "2147483648".
    return Integer.parseInt(attrValue);
  }

  /** 
   * int to str()
   *
   * @param busObj a reference to the containing CwCommon BusinessObject
   * @param attrName an attribute name 
   * @param attrValue an attribute value 
   */
  public static void setintValue(
    BusinessObjectInterface busObj, String attrName, int attrValue)
    throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException
  {
    // The attribute is stored as decimal text, e.g. -42 becomes "-42", which getintValue reads
    // back unchanged.
    busObj.setAttrValue(attrName, String.valueOf(attrValue));
  }

  /** 
   * double to str()
   *
   * @param busObj a reference to the containing CwCommon BusinessObject
   * @param attrName an attribute name 
   * @param attrValue an attribute value 
   */
  public static void setdoubleValue(
    BusinessObjectInterface busObj, String attrName, double attrValue)
    throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException
  {
    // String.valueOf switches to exponent form for large or small magnitudes, e.g. 1e10 becomes
    // "1.0E10". getdoubleValue still parses that form back to the same double.
    busObj.setAttrValue(attrName, String.valueOf(attrValue));
  }

  /**
   * float to str()
   *
   * @param busObj a reference to the containing CwCommon BusinessObject
   * @param attrName an attribute name 
   * @param attrValue an attribute value 
   */
  public static void setfloatValue(
    BusinessObjectInterface busObj, String attrName, float attrValue)
    throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException
  {
    // A float keeps its short form, e.g. 0.1f becomes "0.1" and not the longer double expansion of
    // the same value.
    busObj.setAttrValue(attrName, String.valueOf(attrValue));
  }
  /** 
   * DEE ID setter; the body is empty, so the ID is not set.
   *
   * @param busObj a reference to the containing CwCommon BusinessObject
   * @param attrValue an attribute value 
   */
  public static void setDEEId(
    BusinessObjectInterface busObj, String attrValue)
    throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException
  {
  }

  /** 
   * String trim hook; the body is empty and has no effect.
   *
   * @param value an attribute value
   */
  public static void trim(String value)
  {
  }

};
