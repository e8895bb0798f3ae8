package com.valredor.cwconnectorapi;

import CxCommon.BusinessObjectInterface;
import CxCommon.Exceptions.IllegalLocaleException;

import com.valredor.DataHandlers.DataHandler;
import com.valredor.cwconnectorapi.exceptions.NotSupportedException;
import com.valredor.cwconnectorapi.exceptions.SpecNameNotFoundException;
import com.valredor.cwconnectorapi.exceptions.WrongPropertyException;

import java.util.Locale;

/**
 Utility methods with default implementations. For details on related utility methods, see the <a href="CWConnectorUtil.html">CWConnectorUtil</a>  page.
 */
public class CWUtilExtension {
	public static final String COPYRIGHT =
	"(C) Copyright IBM Corporation 2003.";

	/**
	Not supported by default.
	@exception NotSupportedException&nbsp;always
	*/
	public static String[] getSupportedBONames()
	throws NotSupportedException {

		// The message is built from a numbered message entry with no arguments and carried inside
		// the exception object.
		CWConnectorExceptionObject errobj = new CWConnectorExceptionObject();
		errobj.setMsg(CWConnectorUtil.generateMsg(10550, 6, 0));

		// This default never returns normally, so callers must catch NotSupportedException to
		// detect that the list is unavailable.
		throw new NotSupportedException(errobj);

	} 
	
	/**
	Creates a business object with the given name; the locale argument is ignored.
	@param boName the name of the business object
	@param locale the locale
	@return the created business object
	*/
	public static CWConnectorBusObj createBusObj( String boName, String locale )
	throws SpecNameNotFoundException, IllegalLocaleException {
		// The locale string is dropped; the object is created exactly as
		// CWConnectorUtil.createBusObj would create it.
		return CWConnectorUtil.createBusObj(boName);
	}	
	
	/**
	 * Returns the Global Locale. The default implementation returns null.
	 * @return String value of the global locale.
	 */
	public static String getGlobalLocale() {
		// Callers must handle null, since this default supplies no locale.
		return null;
	}
	
	/**
	 * Returns the Global Encoding. The default implementation returns null.
	 * @return String value of the global encoding.
	 */
	public static String getGlobalEncoding() {
		return null;
	}
	
	/**
	 * Returns all the configurator properties. The default implementation returns null.
	 * @return An array of CWProperty objects.
	 */
	public static CWProperty[] getAllConfigProperties() {
		// Null, not an empty array, so callers iterating the result must check for null first.
		return null;
	}
	
	/**
	 * Returns the hierarchical configurator property. The default implementation returns null.
	 * @return A CWProperty object which represents the hierarchical property node.
	 * @throws WrongPropertyException when the property does not exist.
	 */
	public static CWProperty getHierarchicalConfigProp(String elementID)
	throws WrongPropertyException {
		// The elementID is ignored, and null is returned even for existing properties;
		// WrongPropertyException is never thrown here.
		return null;
	}

  /**
   * Empty by default; subclasses may hide it with their own static version.
   */
  protected static void buildhash(){}

   /**
   * Serializes a business object with the given DataHandler. The default implementation returns null.
   * @param dh
   	*The DataHandler
   * @param businessObject
   * 	*The business object
   * @param dee
   	*The data exchange environment
   * @exception  Exception 	
   */
	
	public static byte[] boToByteArray(DataHandler dh, BusinessObjectInterface businessObject, Object dee) throws Exception {
	
		// Null signals that no serialization happened, so callers must not treat the result as a
		// valid byte array.
		return null;
	} 
	
	/**
   * Deserializes a business object with the given DataHandler. The default implementation returns null.
   * @param dh
   *          *The DataHandler
   * @param buffer 
   *          *The byte array
   * @param dee
   *          *The data exchange environment
   * @exception  Exception 	
   * @return  BusinessObjectInterface of the business object
   */
  public static BusinessObjectInterface byteArrayToBO(DataHandler dh, byte[] buffer, Object dee) throws Exception {
	  
		// The buffer is not read; null is returned whatever it holds.
		return null;
	
  } 
  /**
   * Does nothing by default; the DataHandler keeps its current encoding.
   */
  public static void setEncoding(DataHandler dh, String encoding) {
  }
  
  public static void setLocale(DataHandler dh, Locale locale) {
  }
  
  public static String getEncoding(DataHandler dh)
  {
	  // Null here does not mean the DataHandler has no encoding, only that this default does not
	  // look.
	  return null;
  }

  public static Locale getLocale(DataHandler dh)
  {
	  return null;
  }
}
