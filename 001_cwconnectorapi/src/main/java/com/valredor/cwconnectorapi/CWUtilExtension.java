package com.valredor.cwconnectorapi;

import AppSide_Connector.JavaConnectorUtil;

import CxCommon.BusinessObjectInterface;
import CxCommon.CxProperty;
import CxCommon.Exceptions.BusObjSpecNameNotFoundException;
import CxCommon.Exceptions.IllegalLocaleException;

import com.valredor.DataHandlers.DataHandler;
import com.valredor.cwconnectorapi.exceptions.NotSupportedException;
import com.valredor.cwconnectorapi.exceptions.SpecNameNotFoundException;
import com.valredor.cwconnectorapi.exceptions.WrongPropertyException;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

/**
 * <strong><em>Not for application developer use.</em></strong> 
 * Utility class for extended application dev.
 * These methods are only for internal use.
 */
public class CWUtilExtension {

    /**
     *  Copyright statement. <br>
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003.";

    /**
     * Utility method to return names of all the BusinessObjects that are supported by the
     * connector.
     *  
     * 	@return String[] supported Business Objects.
     * 	@throws NotSupportedException Method is not supported by the connector.
     */
    public static final String[] getSupportedBONames()
        throws NotSupportedException {
        // Passes straight through to the connector framework, and any NotSupportedException raised
        // there reaches the caller unchanged.
        return JavaConnectorUtil.getSupportedBusObjNames();
    }

    /**
     * Utility method to return a specific BusinessObject <br>
     * 
     * @param boSpecName 	name of the BO to be created. <br>
     * @param localeId 		locale in which we want to create the BO. <br>
     * @return CWConnectorBusObj Business Object 
     * @throws SpecNameNotFoundException BO definition with that name not found <br>
     * @throws IllegalLocaleException Entered locale is not supported.
     */
    public static final CWConnectorBusObj createBusObj(
        String boSpecName,
        String localeId)
        throws SpecNameNotFoundException, IllegalLocaleException {
        try {
            // A null spec name yields null rather than an exception, so callers must check the
            // result before using it.
            if (boSpecName == null)
                return null;
            // A null locale is rejected here and then goes through the IllegalLocaleException
            // handler below, so it is logged like a locale the framework refused.
            if (localeId == null)
                throw new IllegalLocaleException();
            BusinessObjectInterface jcfObj =
                JavaConnectorUtil.createBusinessObject(boSpecName, localeId);
            // If the framework returns no object, null is returned instead of wrapping null in a
            // CWConnectorBusObj.
            if (jcfObj == null)
                return null;
            return new CWConnectorBusObj(jcfObj);
        } catch (BusObjSpecNameNotFoundException e) {
            // Logs the catalogued message with the spec name as its one argument before
            // rethrowing, so the name is recorded even though the new exception carries no
            // message.
            CWConnectorUtil.generateAndLogMsg(
                10514,
                6,
                0,
                1,
                boSpecName);
            JavaConnectorUtil.logMsg(e.getMessage());
            CWConnectorUtil.printStackTrace(e);
            // A fresh SpecNameNotFoundException is thrown, so its getMessage() is null and its
            // status is 0; the framework's text is only in the log.
            throw new SpecNameNotFoundException();

        } catch (IllegalLocaleException e) {
            // The locale id is passed as the message argument, and it is null when the null check
            // above threw.
            CWConnectorUtil.generateAndLogMsg(
                10551,
                6,
                0,
                1,
                localeId);
            JavaConnectorUtil.logMsg(e.getMessage());
            CWConnectorUtil.printStackTrace(e);
            // The rethrow is a new IllegalLocaleException, so the original stack trace is kept
            // only by the printStackTrace call.
            throw new IllegalLocaleException();
        }

    }

    /**
     * Utiltiy method to return the global locale set for the Application Connector
     * session.
     * 
     * @return globalLocale
     */
    public static String getGlobalLocale() {
        // Returns the session-wide locale from the framework, not the locale set on any one
        // DataHandler.
        return JavaConnectorUtil.getLocale();
    }

    /**
     * Utiltiy method to return the global encoding set for the Application Connector
     * session.
     * 
     * @return  globalEncoding
     */
    public static String getGlobalEncoding() {
        // Returns the session-wide encoding, which can differ from the encoding set on a given
        // DataHandler.
        return JavaConnectorUtil.getEncoding();
    }

    /**
     * Return all the config properties from the property hierarchy <br> 
     * 
     * @return collection of CWProperty <br>
     */
    public static CWProperty[] getAllConfigProperties() {
        // Returns null, not an empty array, until buildhash has run.
        if (propHash == null)
            return (null);
        ArrayList propVal = new ArrayList();
        Enumeration enumer = propHash.elements();
        while (enumer.hasMoreElements()) {
            propVal.add(enumer.nextElement());
        }
        // The result comes out in Hashtable order, which is neither the hierarchy order nor sorted
        // by name.
        return (CWProperty[]) propVal.toArray(new CWProperty[0]);

    }

    /**
     * 
     * This method gets the value for the hierarchy property value. If the 
     * property is wrong, it throws WrongPropertyException <br>
     * @param name propertyname <br>
     * @return property <br>
     * @throws WrongPropertyException property is not found
     */
    public static CWProperty getHierarchicalConfigProp(String name)
        throws WrongPropertyException {
        // A null name returns null instead of throwing, because Hashtable would throw
        // NullPointerException on a null key.
        if (name == null)
            return (null);
        // If buildhash has not run yet, every lookup returns null rather than throwing
        // WrongPropertyException.
        if (propHash == null)
            return null;
        // A key that is missing throws, while a key that is present always maps to a non-null
        // CWProperty, so null here means the name was null or the table was not built.
        if (propHash.containsKey(name)) {
            return (CWProperty) propHash.get(name);
        } else
            throw new WrongPropertyException();
    }

    /**
      * Builds hash table to be used by getHierarchicalConfigProp.
      */
    protected static void buildhash() {
        // Getting all the properties from the property hierarchy
        propHash = new Hashtable();
        // The table is replaced before the fetch, so a null result still leaves an empty table and
        // lookups after that throw instead of returning null.
        CxProperty[] pro = JavaConnectorUtil.getAllConfigProp();
        if (pro == null) {
            return;
        }
        // If two properties share a name, the later one overwrites the earlier one in the table.
        for (int i = 0; i < pro.length; i++) {
            String name = pro[i].getName();
            CWProperty property = new CWProperty();
            property.setCxProp(pro[i]);
            propHash.put(name, property);
        }

    }
    // Properties hierarchy hash containing all the values 
    private static Hashtable propHash = null;

    /**
     * Any failure from the data handler is passed on as a plain Exception.
     */
    public static byte[] boToByteArray(
        DataHandler dataHandler,
        BusinessObjectInterface busObj,
        Object dataProcessingContext)
        throws Exception {
        return dataHandler.getByteArrayFromBO(busObj, dataProcessingContext);
    }

    /**
     * The context object goes to the data handler untouched, so it must be of a kind that handler
     * accepts.
     */
    public static BusinessObjectInterface byteArrayToBO(
        DataHandler dataHandler,
        byte[] specificData,
        Object dataProcessingContext)
        throws Exception {
        return dataHandler.getBO(specificData, dataProcessingContext);
    }

    /**
     * This changes only the given handler, not the global session encoding.
     */
    public static void setEncoding(DataHandler dataHandler, String charEncoding) {
        dataHandler.setEncoding(charEncoding);
    }

    /**
     * This changes only the given handler, not the global session locale.
     */
    public static void setLocale(DataHandler dataHandler, Locale locale) {
        dataHandler.setLocale(locale);
    }

    public static String getEncoding(DataHandler dataHandler) {
        return dataHandler.getEncoding();
    }

    public static Locale getLocale(DataHandler dataHandler) {
        return dataHandler.getLocale();
    }

}
