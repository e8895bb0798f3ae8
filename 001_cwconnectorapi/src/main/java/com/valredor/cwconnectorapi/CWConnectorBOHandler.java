/*
 * Runs the verb of an incoming business object, either through a handler class named in the verb's
 * application text or through the overridable doVerbFor(CWConnectorBusObj). The result is reported
 * both as the return value and on the status descriptor. The object is wrapped once, and the
 * application text of its current verb picks the path. Every exception is logged with its stack
 * trace, its message is copied to the status, and it is mapped to a status code. Subclasses
 * override the single-argument doVerbFor, whose base version returns FAIL.
 */
package com.valredor.cwconnectorapi;

import AppSide_Connector.BOHandlerBase;
import AppSide_Connector.JavaConnectorUtil;

import CxCommon.BusinessObjectInterface;
import CxCommon.ReturnStatusDescriptor;

import com.valredor.cwconnectorapi.exceptions.ConnectionFailureException;
import com.valredor.cwconnectorapi.exceptions.VerbProcessingFailedException;

public class CWConnectorBOHandler extends BOHandlerBase {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2003.";

	public int doVerbFor(BusinessObjectInterface boi, ReturnStatusDescriptor status) {

		int errorCode = 0;
		CWConnectorBusObj cwco = new CWConnectorBusObj(boi);
		// May be null, and then the default path below is taken.
		String verbAppText = cwco.getVerbAppText(cwco.getVerb());
		String customBOHVerbAppTxt = "";

		// Verb text that contains "CBOH=" selects a custom handler. Everything after "CBOH=" in the
		// text, trimmed, is taken as the class name. For example, "CBOH= pkg.MyHandler " gives
		// "pkg.MyHandler".
		if(verbAppText != null && verbAppText.indexOf("CBOH=") != -1)
		{
			// Only the first "CBOH=" counts, and any text before it is ignored.
			customBOHVerbAppTxt = verbAppText.substring(
				verbAppText.indexOf("CBOH=") + "CBOH=".length(),
				verbAppText.length()
			);
            customBOHVerbAppTxt = customBOHVerbAppTxt.trim();

        	JavaConnectorUtil.logMsg(customBOHVerbAppTxt);
        	
            try {
                // The named class needs a no-argument constructor and must implement
                // CWCustomBOHandlerInterface; a class that does not implement it raises
                // ClassCastException, which the generic Exception branch turns into
                // APPRESPONSETIMEOUT.
                CWCustomBOHandlerInterface customBOHandler = (CWCustomBOHandlerInterface)Class.forName(customBOHVerbAppTxt).newInstance();
            	
            	errorCode = customBOHandler.doVerbForCustom(cwco);
            	// The custom handler's return code is passed to the status unchanged.
            	status.setStatus(errorCode);
            	
            } catch (java.lang.ClassNotFoundException cnfe) {
                // Load, instantiation, access and unexpected failures all report APPRESPONSETIMEOUT.
                errorCode = CWConnectorConstant.APPRESPONSETIMEOUT;
                JavaConnectorUtil.logMsg(cnfe.getMessage());
                CWConnectorUtil.printStackTrace(cnfe);
                status.setErrorString(cnfe.getMessage());
                status.setStatus(errorCode);
            } catch (java.lang.InstantiationException ie) {
                errorCode = CWConnectorConstant.APPRESPONSETIMEOUT;
                JavaConnectorUtil.logMsg(ie.getMessage());
                CWConnectorUtil.printStackTrace(ie);
                status.setErrorString(ie.getMessage());
                status.setStatus(errorCode);
            } catch (java.lang.IllegalAccessException iae) {
                errorCode = CWConnectorConstant.APPRESPONSETIMEOUT;
                JavaConnectorUtil.logMsg(iae.getMessage());
                CWConnectorUtil.printStackTrace(iae);
                status.setErrorString(iae.getMessage());
                status.setStatus(errorCode);
            } catch (VerbProcessingFailedException e) {
                JavaConnectorUtil.logMsg(e.getMessage());
                CWConnectorUtil.printStackTrace(e);
                errorCode = e.getStatus();
                status.setErrorString(e.getMessage());
                status.setStatus(errorCode);
            } catch (ConnectionFailureException cfe) {
                errorCode = CWConnectorConstant.APPRESPONSETIMEOUT;
                JavaConnectorUtil.logMsg(cfe.getMessage());
                CWConnectorUtil.printStackTrace(cfe);
                status.setErrorString(cfe.getMessage());
                status.setStatus(errorCode); 
            } catch (Exception ex) {
                errorCode = CWConnectorConstant.APPRESPONSETIMEOUT;
                JavaConnectorUtil.logMsg(ex.getMessage());
                CWConnectorUtil.printStackTrace(ex);
                status.setErrorString(ex.getMessage());
                status.setStatus(errorCode);
            }
        }
        else
        {
            try {
            	// A subclass that does not override the single-argument doVerbFor gets FAIL here.
            	errorCode = doVerbFor(cwco);
                status.setStatus(errorCode);
            } catch (ConnectionFailureException e) {
                JavaConnectorUtil.logMsg(e.getMessage());
                CWConnectorUtil.printStackTrace(e);
                status.setErrorString(e.getMessage());
                errorCode = e.getStatus();
                // A connection failure that carries SUCCEED would otherwise report success, so it
                // is changed to APPRESPONSETIMEOUT; any other code is kept as is.
                if(errorCode == CWConnectorConstant.SUCCEED){
                    errorCode = CWConnectorConstant.APPRESPONSETIMEOUT;
                    status.setStatus(errorCode);
                }
                else
                    status.setStatus(errorCode);
            } catch (VerbProcessingFailedException e) {
                JavaConnectorUtil.logMsg(e.getMessage());
                CWConnectorUtil.printStackTrace(e);
                status.setErrorString(e.getMessage());
                errorCode = e.getStatus();
                status.setStatus(errorCode);
            }
        }

        // Every branch above sets the status to this same code, so callers can read either one.
        return errorCode;
    }
	
	/**
	 * Hook for subclass verb processing; the base version ignores the object and returns FAIL
	 * (-1).
	 */
	public int doVerbFor(CWConnectorBusObj carrierObj) throws ConnectionFailureException, VerbProcessingFailedException {
		return CWConnectorConstant.FAIL;
	}
}
