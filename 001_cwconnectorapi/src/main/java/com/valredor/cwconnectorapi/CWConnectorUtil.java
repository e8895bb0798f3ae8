/*
 * Builds localized connector messages from a message number plus up to ten insert strings, then
 * logs them or writes them to the trace, where tracing is gated on the AgentTraceLevel config
 * value read at each call. It also creates and fills business objects and converts them to and
 * from strings, streams, readers and byte arrays. Every conversion first goes through
 * createDataHandler, which on its first success sets the DataHandler meta-object name from the
 * DataHandlerMetaObjectName property, guarded by the shared setMOCalled flag and semaphore lock.
 * Framework exceptions are logged under a message number, then rethrown as this package's
 * exceptions that carry the original text in a CWConnectorExceptionObject.
 */
package com.valredor.cwconnectorapi;

import AppSide_Connector.AppEndConfig;
import AppSide_Connector.JavaConnectorUtil;

import CxCommon.BusinessObjectInterface;
import CxCommon.Exceptions.BusObjSpecNameNotFoundException;
import CxCommon.Exceptions.IllegalLocaleException;
import CxCommon.Exceptions.SetDefaultFailedException;

import com.valredor.DataHandlers.DataHandler;
import com.valredor.cwconnectorapi.exceptions.AttributeNotFoundException;
import com.valredor.cwconnectorapi.exceptions.AttributeValueException;
import com.valredor.cwconnectorapi.exceptions.DataHandlerCreateException;
import com.valredor.cwconnectorapi.exceptions.DefaultSettingFailedException;
import com.valredor.cwconnectorapi.exceptions.InvalidVerbException;
import com.valredor.cwconnectorapi.exceptions.NotSupportedException;
import com.valredor.cwconnectorapi.exceptions.ParseException;
import com.valredor.cwconnectorapi.exceptions.PropertyNotSetException;
import com.valredor.cwconnectorapi.exceptions.SpecNameNotFoundException;
import com.valredor.cwconnectorapi.exceptions.WrongAttributeException;
import com.valredor.cwconnectorapi.exceptions.WrongPropertyException;

import java.io.InputStream;
import java.io.Reader;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Utility class for connectors.
 */
public class CWConnectorUtil extends JavaConnectorUtil
{

    public static final String COPYRIGHT = "(C) Copyright Acme Software 2003.";

    /**
     * Overload with no inserts: the count is 0 and a null vector is passed, so the catalog text
     * for msgNum is used with nothing filled in.
     */
    public static String generateMsg(int msgNum, int msgType, int errNum)
    {
        final int numinserts = 0;
        final Vector inserts = null;
        return JavaConnectorUtil.generateMsg(msgNum, msgType, errNum,
                numinserts, inserts);
    }

    /**
     * The overloads from here to ten inserts all build a vector sized to their count and add the
     * inserts in order, so i1 fills the first placeholder and i2 the second; a null insert is
     * added to the vector as it is.
     */
    public static String generateMsg(int msgNum, int msgType, int errNum,
            String i1)
    {
        // The count passed along must equal the number of elements added below; both are 1 here.
        final int numinserts = 1;
        final Vector<String> inserts = new Vector<String>(numinserts);
        inserts.add(i1);
        return JavaConnectorUtil.generateMsg(msgNum, msgType, errNum,
                numinserts, inserts);
    }

    public static String generateMsg(int msgNum, int msgType, int errNum,
            String i1, String i2)
    {
        final int numinserts = 2;
        final Vector<String> inserts = new Vector<String>(numinserts);
        inserts.add(i1);
        inserts.add(i2);
        return JavaConnectorUtil.generateMsg(msgNum, msgType, errNum,
                numinserts, inserts);
    }

    public static String generateMsg(int msgNum, int msgType, int errNum,
            String i1, String i2, String i3)
    {
        final int numinserts = 3;
        final Vector<String> inserts = new Vector<String>(numinserts);
        inserts.add(i1);
        inserts.add(i2);
        inserts.add(i3);
        return JavaConnectorUtil.generateMsg(msgNum, msgType, errNum,
                numinserts, inserts);
    }

    public static String generateMsg(int msgNum, int msgType, int errNum,
            String i1, String i2, String i3, String i4)
    {
        final int numinserts = 4;
        final Vector<String> inserts = new Vector<String>(numinserts);
        inserts.add(i1);
        inserts.add(i2);
        inserts.add(i3);
        inserts.add(i4);
        return JavaConnectorUtil.generateMsg(msgNum, msgType, errNum,
                numinserts, inserts);
    }

    public static String generateMsg(int msgNum, int msgType, int errNum,
            String i1, String i2, String i3, String i4, String i5)
    {
        final int numinserts = 5;
        final Vector<String> inserts = new Vector<String>(numinserts);
        inserts.add(i1);
        inserts.add(i2);
        inserts.add(i3);
        inserts.add(i4);
        inserts.add(i5);
        return JavaConnectorUtil.generateMsg(msgNum, msgType, errNum,
                numinserts, inserts);
    }

    public static String generateMsg(int msgNum, int msgType, int errNum,
            String i1, String i2, String i3, String i4, String i5, String i6)
    {
        final int numinserts = 6;
        final Vector<String> inserts = new Vector<String>(numinserts);
        inserts.add(i1);
        inserts.add(i2);
        inserts.add(i3);
        inserts.add(i4);
        inserts.add(i5);
        inserts.add(i6);
        return JavaConnectorUtil.generateMsg(msgNum, msgType, errNum,
                numinserts, inserts);
    }

    public static String generateMsg(int msgNum, int msgType, int errNum,
            String i1, String i2, String i3, String i4, String i5, String i6,
            String i7)
    {
        final int numinserts = 7;
        final Vector<String> inserts = new Vector<String>(numinserts);
        inserts.add(i1);
        inserts.add(i2);
        inserts.add(i3);
        inserts.add(i4);
        inserts.add(i5);
        inserts.add(i6);
        inserts.add(i7);
        return JavaConnectorUtil.generateMsg(msgNum, msgType, errNum,
                numinserts, inserts);
    }

    public static String generateMsg(int msgNum, int msgType, int errNum,
            String i1, String i2, String i3, String i4, String i5, String i6,
            String i7, String i8)
    {
        final int numinserts = 8;
        final Vector<String> inserts = new Vector<String>(numinserts);
        inserts.add(i1);
        inserts.add(i2);
        inserts.add(i3);
        inserts.add(i4);
        inserts.add(i5);
        inserts.add(i6);
        inserts.add(i7);
        inserts.add(i8);
        return JavaConnectorUtil.generateMsg(msgNum, msgType, errNum,
                numinserts, inserts);
    }

    public static String generateMsg(int msgNum, int msgType, int errNum,
            String i1, String i2, String i3, String i4, String i5, String i6,
            String i7, String i8, String i9)
    {
        final int numinserts = 9;
        final Vector<String> inserts = new Vector<String>(numinserts);
        inserts.add(i1);
        inserts.add(i2);
        inserts.add(i3);
        inserts.add(i4);
        inserts.add(i5);
        inserts.add(i6);
        inserts.add(i7);
        inserts.add(i8);
        inserts.add(i9);
        return JavaConnectorUtil.generateMsg(msgNum, msgType, errNum,
                numinserts, inserts);
    }

    public static String generateMsg(int msgNum, int msgType, int errNum,
            String i1, String i2, String i3, String i4, String i5, String i6,
            String i7, String i8, String i9, String i10)
    {
        // Ten inserts is the largest overload here; a message with more must call
        // JavaConnectorUtil.generateMsg directly with its own vector and count.
        final int numinserts = 10;
        final Vector<String> inserts = new Vector<String>(numinserts);
        inserts.add(i1);
        inserts.add(i2);
        inserts.add(i3);
        inserts.add(i4);
        inserts.add(i5);
        inserts.add(i6);
        inserts.add(i7);
        inserts.add(i8);
        inserts.add(i9);
        inserts.add(i10);
        return JavaConnectorUtil.generateMsg(msgNum, msgType, errNum,
                numinserts, inserts);
    }

    /**
     * Each generateAndLogMsg overload that takes a loglevel argument builds the text with the
     * generateMsg overload that has the same number of inserts, then hands it to logMsg with
     * msgType.
     */
    public static void generateAndLogMsg(int msgNum, int msgType,
            int errNum, int loglevel)
    {
        // The text is built first so that the full message, inserts included, is what reaches the
        // log.
        final String msg = generateMsg(msgNum, msgType, errNum);
        logMsg(msg, msgType);
    }

    public static void generateAndLogMsg(int msgNum, int msgType,
            int errNum, int loglevel, String i1)
    {
        final String msg = generateMsg(msgNum, msgType, errNum, i1);
        logMsg(msg, msgType);
    }

    public static void generateAndLogMsg(int msgNum, int msgType,
            int errNum, int loglevel, String i1, String i2)
    {
        final String msg = generateMsg(msgNum, msgType, errNum, i1, i2);
        logMsg(msg, msgType);
    }

    public static void generateAndLogMsg(int msgNum, int msgType,
            int errNum, int loglevel, String i1, String i2, String i3)
    {
        final String msg = generateMsg(msgNum, msgType, errNum, i1, i2, i3);
        logMsg(msg, msgType);
    }

    public static void generateAndLogMsg(int msgNum, int msgType,
            int errNum, int loglevel, String i1, String i2, String i3, String i4)
    {
        final String msg = generateMsg(msgNum, msgType, errNum, i1, i2, i3,
                i4);
        logMsg(msg, msgType);
    }

    public static void generateAndLogMsg(int msgNum, int msgType,
            int errNum, int loglevel, String i1, String i2, String i3,
            String i4, String i5)
    {
        final String msg = generateMsg(msgNum, msgType, errNum, i1, i2, i3,
                i4, i5);
        logMsg(msg, msgType);
    }

    public static void generateAndLogMsg(int msgNum, int msgType,
            int errNum, int loglevel, String i1, String i2, String i3,
            String i4, String i5, String i6)
    {
        final String msg = generateMsg(msgNum, msgType, errNum, i1, i2, i3,
                i4, i5, i6);
        logMsg(msg, msgType);
    }

    public static void generateAndLogMsg(int msgNum, int msgType,
            int errNum, int loglevel, String i1, String i2, String i3,
            String i4, String i5, String i6, String i7)
    {
        final String msg = generateMsg(msgNum, msgType, errNum, i1, i2, i3,
                i4, i5, i6, i7);
        logMsg(msg, msgType);
    }

    public static void generateAndLogMsg(int msgNum, int msgType,
            int errNum, int loglevel, String i1, String i2, String i3,
            String i4, String i5, String i6, String i7, String i8)
    {
        final String msg = generateMsg(msgNum, msgType, errNum, i1, i2, i3,
                i4, i5, i6, i7, i8);
        logMsg(msg, msgType);
    }

    public static void generateAndLogMsg(int msgNum, int msgType,
            int errNum, int loglevel, String i1, String i2, String i3,
            String i4, String i5, String i6, String i7, String i8, String i9)
    {
        final String msg = generateMsg(msgNum, msgType, errNum, i1, i2, i3,
                i4, i5, i6, i7, i8, i9);
        logMsg(msg, msgType);
    }

    public static void generateAndLogMsg(int msgNum, int msgType,
            int errNum, int loglevel, String i1, String i2, String i3,
            String i4, String i5, String i6, String i7, String i8, String i9,
            String i10)
    {
        final String msg = generateMsg(msgNum, msgType, errNum, i1, i2, i3,
                i4, i5, i6, i7, i8, i9, i10);
        logMsg(msg, msgType);
    }

    /**
     * Each generateAndTraceMsg overload that takes a loglevel argument reads the trace threshold
     * afresh at every call, so a change to AgentTraceLevel takes effect without any reset here.
     */
    public static void generateAndTraceMsg(int traceLevel, int msgNum,
            int msgType, int errNum, int loglevel)
    {
        // An unset property gives a null string here, which the parse below rejects.
        final String trcstr = AppEndConfig.getConfig().getConfigProp("AgentTraceLevel");
        int trcint = 0;
        try
        {
            // Integer.valueOf throws NumberFormatException for null, an empty string or text such
            // as "high", and each case falls to the catch.
            trcint = Integer.valueOf(trcstr).intValue();

        }
        catch (Exception e)
        {
            // With the threshold at 0, only messages whose trace level is 0 or below are written,
            // so a missing or malformed setting turns normal tracing off.
            trcint = 0;
            logMsg(e.getMessage());
            // printStackTrace reads AgentTraceLevel again and prints only at exactly 5, so after a
            // failed parse here no stack trace appears, and only the exception message is logged.
            printStackTrace(e);
        }
        // A message is traced only when its trace level is at or below the configured one. For
        // example, AgentTraceLevel 3 traces levels 1 to 3, and 0 suppresses every level of 1 or more.
        if (traceLevel <= trcint)
        {
            final String msg = generateMsg(msgNum, msgType, errNum);
            traceWrite(traceLevel, msg);
        }
    }

    /**
     * Same gate as the overload above, with one insert passed on to generateMsg.
     */
    public static void generateAndTraceMsg(int traceLevel, int msgNum,
            int msgType, int errNum, int loglevel, String i1)
    {
        final String trcstr = AppEndConfig.getConfig().getConfigProp("AgentTraceLevel");
        int trcint = 0;
        try
        {
            trcint = Integer.valueOf(trcstr).intValue();

        }
        catch (Exception e)
        {
            trcint = 0;
            logMsg(e.getMessage());
            printStackTrace(e);
        }
        if (traceLevel <= trcint)
        {
            final String msg = generateMsg(msgNum, msgType, errNum, i1);
            traceWrite(traceLevel, msg);
        }
    }

    public static void generateAndTraceMsg(int traceLevel, int msgNum,
            int msgType, int errNum, int loglevel, String i1, String i2)
    {
        final String trcstr = AppEndConfig.getConfig().getConfigProp("AgentTraceLevel");
        int trcint = 0;
        try
        {
            trcint = Integer.valueOf(trcstr).intValue();

        }
        catch (Exception e)
        {
            trcint = 0;
            logMsg(e.getMessage());
            printStackTrace(e);
        }
        if (traceLevel <= trcint)
        {
            final String msg = generateMsg(msgNum, msgType, errNum, i1, i2);
            traceWrite(traceLevel, msg);
        }
    }

    public static void generateAndTraceMsg(int traceLevel, int msgNum,
            int msgType, int errNum, int loglevel, String i1, String i2,
            String i3)
    {
        final String trcstr = AppEndConfig.getConfig().getConfigProp("AgentTraceLevel");
        int trcint = 0;
        try
        {
            trcint = Integer.valueOf(trcstr).intValue();

        }
        catch (Exception e)
        {
            trcint = 0;
            logMsg(e.getMessage());
            printStackTrace(e);
        }
        if (traceLevel <= trcint)
        {
            final String msg = generateMsg(msgNum, msgType, errNum, i1, i2,
                    i3);
            traceWrite(traceLevel, msg);
        }
    }

    public static void generateAndTraceMsg(int traceLevel, int msgNum,
            int msgType, int errNum, int loglevel, String i1, String i2,
            String i3, String i4)
    {
        final String trcstr = AppEndConfig.getConfig().getConfigProp("AgentTraceLevel");
        int trcint = 0;
        try
        {
            trcint = Integer.valueOf(trcstr).intValue();

        }
        catch (Exception e)
        {
            trcint = 0;
            logMsg(e.getMessage());
            printStackTrace(e);
        }
        if (traceLevel <= trcint)
        {
            final String msg = generateMsg(msgNum, msgType, errNum, i1, i2,
                    i3, i4);
            traceWrite(traceLevel, msg);
        }
    }

    public static void generateAndTraceMsg(int traceLevel, int msgNum,
            int msgType, int errNum, int loglevel, String i1, String i2,
            String i3, String i4, String i5)
    {
        final String trcstr = AppEndConfig.getConfig().getConfigProp("AgentTraceLevel");
        int trcint = 0;
        try
        {
            trcint = Integer.valueOf(trcstr).intValue();

        }
        catch (Exception e)
        {
            trcint = 0;
            logMsg(e.getMessage());
            printStackTrace(e);
        }
        if (traceLevel <= trcint)
        {
            final String msg = generateMsg(msgNum, msgType, errNum, i1, i2,
                    i3, i4, i5);
            traceWrite(traceLevel, msg);
        }
    }

    public static void generateAndTraceMsg(int traceLevel, int msgNum,
            int msgType, int errNum, int loglevel, String i1, String i2,
            String i3, String i4, String i5, String i6)
    {
        final String trcstr = AppEndConfig.getConfig().getConfigProp("AgentTraceLevel");
        int trcint = 0;
        try
        {
            trcint = Integer.valueOf(trcstr).intValue();

        }
        catch (Exception e)
        {
            trcint = 0;
            logMsg(e.getMessage());
            printStackTrace(e);
        }
        if (traceLevel <= trcint)
        {
            final String msg = generateMsg(msgNum, msgType, errNum, i1, i2,
                    i3, i4, i5, i6);
            traceWrite(traceLevel, msg);
        }
    }

    public static void generateAndTraceMsg(int traceLevel, int msgNum,
            int msgType, int errNum, int loglevel, String i1, String i2,
            String i3, String i4, String i5, String i6, String i7)
    {
        final String trcstr = AppEndConfig.getConfig().getConfigProp("AgentTraceLevel");
        int trcint = 0;
        try
        {
            trcint = Integer.valueOf(trcstr).intValue();

        }
        catch (Exception e)
        {
            trcint = 0;
            logMsg(e.getMessage());
            printStackTrace(e);
        }
        if (traceLevel <= trcint)
        {
            final String msg = generateMsg(msgNum, msgType, errNum, i1, i2,
                    i3, i4, i5, i6, i7);
            traceWrite(traceLevel, msg);
        }
    }

    public static void generateAndTraceMsg(int traceLevel, int msgNum,
            int msgType, int errNum, int loglevel, String i1, String i2,
            String i3, String i4, String i5, String i6, String i7, String i8)
    {
        final String trcstr = AppEndConfig.getConfig().getConfigProp("AgentTraceLevel");
        int trcint = 0;
        try
        {
            trcint = Integer.valueOf(trcstr).intValue();

        }
        catch (Exception e)
        {
            trcint = 0;
            logMsg(e.getMessage());
            printStackTrace(e);
        }
        if (traceLevel <= trcint)
        {
            final String msg = generateMsg(msgNum, msgType, errNum, i1, i2,
                    i3, i4, i5, i6, i7, i8);
            traceWrite(traceLevel, msg);
        }
    }

    public static void generateAndTraceMsg(int traceLevel, int msgNum,
            int msgType, int errNum, int loglevel, String i1, String i2,
            String i3, String i4, String i5, String i6, String i7, String i8,
            String i9)
    {
        final String trcstr = AppEndConfig.getConfig().getConfigProp("AgentTraceLevel");
        int trcint = 0;
        try
        {
            trcint = Integer.valueOf(trcstr).intValue();

        }
        catch (Exception e)
        {
            trcint = 0;
            logMsg(e.getMessage());
            printStackTrace(e);
        }
        if (traceLevel <= trcint)
        {
            final String msg = generateMsg(msgNum, msgType, errNum, i1, i2,
                    i3, i4, i5, i6, i7, i8, i9);
            traceWrite(traceLevel, msg);
        }
    }

    /**
     * Ten-insert form of the gated trace; the message is built only after the level check passes,
     * so a suppressed trace costs no catalog lookup.
     */
    public static void generateAndTraceMsg(int traceLevel, int msgNum,
            int msgType, int errNum, int loglevel, String i1, String i2,
            String i3, String i4, String i5, String i6, String i7, String i8,
            String i9, String i10)
    {
        final String trcstr = AppEndConfig.getConfig().getConfigProp("AgentTraceLevel");
        int trcint = 0;
        try
        {
            trcint = Integer.valueOf(trcstr).intValue();

        }
        catch (Exception e)
        {
            trcint = 0;
            logMsg(e.getMessage());
            printStackTrace(e);
        }
        if (traceLevel <= trcint)
        {
            final String msg = generateMsg(msgNum, msgType, errNum, i1, i2,
                    i3, i4, i5, i6, i7, i8, i9, i10);
            traceWrite(traceLevel, msg);
        }
    }

    /**
     * Description: This method returns the implementation version of the
     * CW Connector API package.
     *
     * @return String
     */
    public static String getVersion()
    {
        // Reads the Implementation-Version entry of the manifest that holds this package; the
        // result is null when the manifest has no such entry.
        return Package.getPackage("com.valredor.cwconnectorapi").getImplementationVersion();
    }

    /**
     * Description: This method traces the implementation version of
     * the CW Connector API.
     */
    public static void traceCWConnectorAPIVersion()
    {
        // Traced at level 1 with no level check here; any filtering is left to traceWrite.
        traceWrite(1, " version :" + getVersion());
    }
    
    /**
     * Name : createAndCopyKeyVals
     * Description : This method takes an input Business Object name, a String of 
     * Attribute name-Attribute Value pairs, a verb and a delimiter string. The keyValues 
     * string is expected to have all the key attributes with their key values. 
     * This method creates a BO of the specified name, 
     * then parses the keyValues string to retrieve all the attribute names 
     * and values in this string
     * It then calls the setDefaultAttrValues method on the bo that has been created
     * then returns the new BO that is created
     * 
     * @param boName
     * @param keyValues
     * @param verb
     * @param delimiter
     * @return newBO
     * @throws SpecNameNotFoundException
     * @throws AttributeNotFoundException
     * @throws AttributeValueException
     * @throws WrongAttributeException
     * @throws InvalidVerbException 
     */
    public static CWConnectorBusObj createAndCopyKeyVals (String boName, String keyValues, 
    	String verb, String delimiter) throws 
        SpecNameNotFoundException,
        AttributeNotFoundException,
        AttributeValueException,
        WrongAttributeException,
        InvalidVerbException
    {
    	// Stays null until createBusObj succeeds; it is returned only after keys, verb and
    	// defaults have all been applied.
    	CWConnectorBusObj newBO = null;
    	// Any one null argument fails the whole call before any business object is created.
    	if(boName == null || keyValues == null || delimiter == null || verb == null)
    	{
    		// Missing arguments are reported with the same exception type as an unknown BO name,
    		// so a caller cannot tell the two cases apart from the type alone.
    		throw new SpecNameNotFoundException();
    	}
    	else if(boName.equals("") || keyValues.equals("") || delimiter.equals("") || verb.equals(""))
    	{
    		throw new SpecNameNotFoundException();
    	}
    	// createBusObj throws for an unknown name and returns null when the framework gives back
    	// no object; both cases end the call here.
    	newBO = createBusObj(boName);
    	if(newBO == null)
    	{
    		throw new SpecNameNotFoundException();
    	}
    	//parsing out the key values passed in
    	StringTokenizer st = new StringTokenizer(keyValues,delimiter);
    	String tempKeyAttrVals = null;
    	StringTokenizer keyIt = null;
    	String key=null;
    	String value=null;
    	while(st.hasMoreTokens())
    	{
    		// StringTokenizer treats each character of delimiter as a separator and never yields
    		// empty tokens, so with delimiter ";," the input "Id=42;,Name=Bob" gives "Id=42" and
    		// "Name=Bob".
    		tempKeyAttrVals = st.nextToken();
    		// Trimming removes only the spaces around the whole pair; "Id = 42" still gives the
    		// key "Id " and the value " 42".
    		tempKeyAttrVals = tempKeyAttrVals.trim();
    		// Splitting on "=" drops empty pieces, so "Id==42" gives the two tokens "Id" and "42".
    		keyIt = new StringTokenizer(tempKeyAttrVals,"=");
    		// A token that is empty after trimming, such as the blank between "a=1; ;b=2", and a
    		// pair without a value are skipped.
    		if (keyIt.countTokens() < 2)
    			continue;
    		key=keyIt.nextToken();
            // Only the second "="-separated token is taken, so "Expr=a=b" sets Expr to "a".
            value=keyIt.nextToken();
    		// Values are set as strings in the order they appear; a key that appears twice ends
    		// with its last value.
    		newBO.setStringValue(key, value);
    	}
    	//set the verb
    	newBO.setVerb(verb);
    	//then call setDefaultAttrValues()
    	newBO.setDefaultAttrValues();
		
		// By this point the BO holds the copied keys and the verb, and setDefaultAttrValues has
		// run last, after both.
		return newBO;
    }

    /**
     * This API takes a BO name as input parameter and creates an instance of the 
     * same. If we are unable to create a BO, we return null. Else default attribute 
     * values are set on the newly created BO and it is returned.
     * 
     * @param boName BO name
     * @return CWConnectorBusObj Newly created instance of the BO
     * @throws SpecNameNotFoundException
     */
    public static CWConnectorBusObj createAndSetDefaults (String boName) throws 
            SpecNameNotFoundException,
            AttributeNotFoundException    
    {
    	// A null or empty name makes createBusObj throw, so a null here means only that the
    	// framework returned no object for a valid name.
    	CWConnectorBusObj newBO = createBusObj(boName);
    	if (newBO == null)
    	{
    		// Unlike createAndCopyKeyVals, this path returns null instead of throwing when no
    		// object can be made.
    		return null;
    	}
    	// Defaults are applied only to an object that was just created, never to one passed in by
    	// a caller.
    	newBO.setDefaultAttrValues();
    	return newBO;
    }

    /**
     * This method is to dynamically get to know the BO's supported by a connector  
     *
     * @return String[] String array containing the supported BO names
     * @throws  NotSupportedException - if this method is not supported by the connector 
     */
    public static String[] getSupportedBONames () throws 
    		NotSupportedException 
	{
    	// The list comes from CWUtilExtension, which may throw NotSupportedException when the
    	// connector gives no such list.
    	return CWUtilExtension.getSupportedBONames(); 
	} 

    /**
     * Name : createBusObj
     * Description : This api takes as the parameters the fully qualified
     * name of a BO and creates a new business object.
     * 
     * @param boName
     * @return CWConnectorBusObj
     * @throws SpecNameNotFoundException
     */
    public final static CWConnectorBusObj createBusObj (String boName) throws SpecNameNotFoundException
    {
    // Both argument checks sit inside the try, but the catch below handles only the framework's
    // BusObjSpecNameNotFoundException from createBusinessObject.
    try {
        if( boName == null)
        	throw new SpecNameNotFoundException();
        if (boName.equals("")) {
            throw new SpecNameNotFoundException();
        }
            // createBusinessObject is the JavaConnectorUtil factory inherited by this class; its
            // result is wrapped below so callers work only with CWConnectorBusObj.
            BusinessObjectInterface busObj = createBusinessObject ( boName );
            if (busObj == null)
            {
                // A null from the framework is passed on as null instead of as an exception;
                // createAndSetDefaults and createAndCopyKeyVals each check for it.
                return null;
            }
            // The wrapper holds the framework object, and later calls such as getBOI return that
            // same object.
            return new CWConnectorBusObj(busObj);
        } catch (BusObjSpecNameNotFoundException ex) {
 
            // Message 10514 carries the failing BO name as its single insert, so the log names
            // which spec was missing.
            generateAndLogMsg(10514, 6, 0, boName);
            JavaConnectorUtil.logMsg (ex.getMessage());
           printStackTrace(ex); 
           // The new exception has no message of its own; the framework's text appears only in the
           // log line above.
           throw new SpecNameNotFoundException();
            

        }

    }

    
    /**
     * Name : createBusObj
     * Description : This api takes as the parameters the fully qualified
     * name of a BO along with a locale and creates a new business object. 
     * 
     * @param boName
     * @param locale
     * @return CWConnectorBusObj
     * @throws SpecNameNotFoundException
     */    
    public final static CWConnectorBusObj createBusObj (String boName, String locale)
                throws SpecNameNotFoundException, IllegalLocaleException
    {
    	// Unlike the one-argument form, a null name or locale returns null here without throwing
    	// or logging anything.
    	if(boName == null || locale == null)
    		return null;
        // An empty name is not checked here; all validation and creation are left to
        // CWUtilExtension.
        return CWUtilExtension.createBusObj(boName,locale);               
    }


    /**
     * Initializes and validates the attribute values of the given BO.
     *
     * @param busObj           BO for which default values are to be set
     * @throws  SpecNameNotFoundException
     * @throws  DefaultSettingFailedException
     */
    public final static void initAndValidateAttributes(CWConnectorBusObj busObj)
            throws            SpecNameNotFoundException,
            DefaultSettingFailedException
    {
        try
        {
            // A null wrapper and a wrapper with no framework object both give
            // DefaultSettingFailedException, before the framework is called.
            if (busObj == null)
                throw new DefaultSettingFailedException();
            BusinessObjectInterface boi = busObj.getBOI();
            if (boi == null)
                throw new DefaultSettingFailedException();
            // Runs the framework's defaulting and validation directly on the wrapped object, so
            // the caller's BO is changed in place.
            JavaConnectorUtil.initAndValidateAttributes(boi);
        }
        catch (BusObjSpecNameNotFoundException ex)
        {
            JavaConnectorUtil.logMsg(ex.getMessage());
            // Both catches log message 10517, but this one writes the framework text before it and
            // the one below after it.
            printStackTrace(ex); generateAndLogMsg(10517, 6, 0);
            CWConnectorExceptionObject cer = new CWConnectorExceptionObject();
            cer.setMsg(ex.getMessage());
            // The framework text is copied into the exception object, so callers can read the
            // cause without the original exception.
            throw new SpecNameNotFoundException(cer);
        }

        catch (SetDefaultFailedException ex)
        {
            // A failure to set defaults is reported as DefaultSettingFailedException, which keeps
            // it apart from the spec-name case above.
            generateAndLogMsg(10517, 6, 0);
            JavaConnectorUtil.logMsg(ex.getMessage());
            printStackTrace(ex); 
            CWConnectorExceptionObject cer = new CWConnectorExceptionObject();
            cer.setMsg(ex.getMessage());
            // The original framework exception is not chained; only its message survives in cer.
            throw new DefaultSettingFailedException(cer);
        }

    }

    /**
     * parses a string and returns a bo 
     *
     * @param busObj 
     * @param inputData
     * @param dataHandlerType
     * @return CWConnectorBusObj
     * @throws  PropertyNotSetException, DataHandlerCreateException, ParseException
     */
    public static CWConnectorBusObj stringToBo(CWConnectorBusObj busObj, String inputData, String dataHandlerType) 
    	throws PropertyNotSetException, DataHandlerCreateException, ParseException
    {
    	// Created outside the try, so PropertyNotSetException and DataHandlerCreateException from
    	// createDataHandler reach the caller without being rewrapped as ParseException.
    	DataHandler dHandler = createDataHandler(dataHandlerType,null,null);
    	try{
    	    // With no BO given, the handler builds a new object from the text; with one given, it
    	    // parses into that object's framework instance and changes it in place.
    	    BusinessObjectInterface newboi = null;
            if (busObj == null)
              newboi = dHandler.getBO(inputData, null);
            else{
              // The result of the three-argument getBO is not used, so newboi stays the caller's
              // instance, and the returned wrapper shares it with busObj.
              newboi = busObj.getBOI();
              dHandler.getBO(inputData, newboi, null);
            }
        
            // This null check can only fire on the path with no BO given, or when the given
            // wrapper holds no framework object.
            if (newboi == null)
    		{
    			generateAndLogMsg(10548, 6, 0);    			
    			// This ParseException is caught by the catch below, so message 10548 is logged
    			// twice and the caller receives a new ParseException whose message is null.
    			throw new ParseException();
    		}
    		return new CWConnectorBusObj(newboi);
    	}
    	catch (Exception ex)
    	{
    		// Any failure from the handler, including runtime exceptions, is turned into
    		// ParseException here.
    		generateAndLogMsg(10548, 6, 0);
			JavaConnectorUtil.logMsg(ex.getMessage());
			printStackTrace(ex); 
			CWConnectorExceptionObject cer = new CWConnectorExceptionObject();
			cer.setMsg(ex.getMessage());
			throw new ParseException(cer);  
    	}

    }

    /**
     * generates a string representation of a bo 
     *
     * @param busObj 
     * @param dataHandlerType
     * @return String
     * @throws  PropertyNotSetException, DataHandlerCreateException, ParseException 
     */
    public static String boToString(CWConnectorBusObj busObj, String dataHandlerType)
    	throws PropertyNotSetException, DataHandlerCreateException, ParseException
    {
    	// The handler is created before the try, so a missing meta-object setting or a bad handler
    	// type never reaches the catch below.
    	DataHandler dHandler = createDataHandler(dataHandlerType,null,null);

    	try{
    		// The null format argument selects the handler's own default output form.
    		String result = dHandler.getStringFromBO(busObj.getBOI(), null);

			// Message 10549 takes the BO name as its insert, which identifies which object failed
			// to serialize.
			if ( result == null )
			{
				generateAndLogMsg(10549, 6, 0, busObj.getName());
				// Caught by the catch below like any other exception, so 10549 is logged again and
				// the caller gets a rewrapped ParseException.
				throw new ParseException();
			}
            return result;
    	}
    	catch (Exception ex)
		 {
			generateAndLogMsg(10549, 6, 0, busObj.getName());
			JavaConnectorUtil.logMsg(ex.getMessage());
			printStackTrace(ex); 
			CWConnectorExceptionObject cer = new CWConnectorExceptionObject();
			cer.setMsg(ex.getMessage());
			throw new ParseException(cer);
		 }
    }

    /**
     * Returns all connector configuration properties.
     * @return Array of CWProperty
     */
    public static CWProperty[] getAllConfigProperties(){
        // Delegates entirely; whether the array can be empty depends on CWUtilExtension and the
        // connector config.
        return CWUtilExtension.getAllConfigProperties();
    }
    
    /**
     * This method gets heirarchical configuration properties
     * @param propertyName
     * @return CWProperty
     * @throws WrongPropertyException
     */
    public static CWProperty getHierarchicalConfigProp(String propertyName) throws WrongPropertyException{
        // Only null is rejected here; an empty or unknown name is passed through for
        // CWUtilExtension to handle.
        if (propertyName == null){
            throw new WrongPropertyException();
        }
        return CWUtilExtension.getHierarchicalConfigProp(propertyName);
    }

    /**
     * Builds up the hashtable
     */
    protected static void buildhash(){
        // Delegates to CWUtilExtension; only subclasses and classes in this package can call it.
        CWUtilExtension.buildhash();
        
    }

	/*
	 * Trace overloads without a log level; the message type is always 1.
	 */
	public static void generateAndTraceMsg (int traceLevel, int msgNum, int errNum) {
			
			// Each overload in this group reads AgentTraceLevel at every call, like the loglevel
			// forms above.
			String agentTraceLevelStr = AppEndConfig.getConfig().getConfigProp ("AgentTraceLevel");
		    
			int aAgentTraceLevelInt = 0;
			try {
				// new Integer(String) parses like Integer.valueOf, so a null or malformed setting
				// falls to the catch and the threshold becomes 0.
				aAgentTraceLevelInt = (new Integer(agentTraceLevelStr)).intValue();
			} catch (Exception e) {
				aAgentTraceLevelInt = 0;
				logMsg (e.getMessage());
				printStackTrace(e); 
			}
			// With the fallback threshold of 0, a trace at level 1 or higher is dropped; a caller
			// passing traceLevel 0 is still written.
			if (traceLevel <= aAgentTraceLevelInt) {
				// These overloads always use message type 1 and take no log level.
				String  aMessageString = generateMsg ( msgNum, 1, errNum); 
				traceWrite (traceLevel, aMessageString);
			}
		}
	
		/**
		 * The remaining overloads repeat the same read, parse and gate steps and differ only in
		 * how many inserts they pass to generateMsg.
		 */
		public static void generateAndTraceMsg (int traceLevel, int msgNum, int errNum, String arg1) {
			
			String agentTraceLevelStr = AppEndConfig.getConfig().getConfigProp ("AgentTraceLevel");

			int aAgentTraceLevelInt = 0;
			try {
				aAgentTraceLevelInt = (new Integer(agentTraceLevelStr)).intValue();
			} catch (Exception e) {
				aAgentTraceLevelInt = 0;
				logMsg (e.getMessage());
				printStackTrace(e); 
			}
			if (traceLevel <= aAgentTraceLevelInt) {
				String  aMessageString = generateMsg ( msgNum, 1, errNum, arg1); 
				traceWrite (traceLevel, aMessageString);
			}
		}

		public static void generateAndTraceMsg (int traceLevel, int msgNum, int errNum, String arg1, String arg2) {

			String agentTraceLevelStr = AppEndConfig.getConfig().getConfigProp ("AgentTraceLevel");

			int aAgentTraceLevelInt = 0;
			try {
				aAgentTraceLevelInt = (new Integer(agentTraceLevelStr)).intValue();
			} catch (Exception e) {
				aAgentTraceLevelInt = 0;
				logMsg (e.getMessage());
				printStackTrace(e); 
			}
			if (traceLevel <= aAgentTraceLevelInt) {
				String  aMessageString = generateMsg ( msgNum, 1, errNum, arg1, arg2); 
				traceWrite (traceLevel, aMessageString);
			}
		}

		public static void generateAndTraceMsg (int traceLevel, int msgNum, int errNum, String arg1, String arg2, String arg3) {

			String agentTraceLevelStr = AppEndConfig.getConfig().getConfigProp ("AgentTraceLevel");

			int aAgentTraceLevelInt = 0;
			try {
				aAgentTraceLevelInt = (new Integer(agentTraceLevelStr)).intValue();
			} catch (Exception e) {
				aAgentTraceLevelInt = 0;
				logMsg (e.getMessage());
				printStackTrace(e); 
			}
			
			if (traceLevel <= aAgentTraceLevelInt) {
				String  aMessageString = generateMsg ( msgNum, 1, errNum, arg1, arg2, arg3);
				traceWrite (traceLevel, aMessageString);
			}
		}

		public static void generateAndTraceMsg (int traceLevel, int msgNum, int errNum, String arg1, String arg2, String arg3, String arg4) {

			String agentTraceLevelStr = AppEndConfig.getConfig().getConfigProp ("AgentTraceLevel");

			int aAgentTraceLevelInt = 0;
			try {
				aAgentTraceLevelInt = (new Integer(agentTraceLevelStr)).intValue();
			} catch (Exception e) {
				aAgentTraceLevelInt = 0;
				logMsg (e.getMessage());
				printStackTrace(e); 
			}

			if (traceLevel <= aAgentTraceLevelInt) {
				String  aMessageString = generateMsg ( msgNum, 1, errNum, arg1, arg2, arg3, arg4);
				traceWrite (traceLevel, aMessageString);
			}
		}

		public static void generateAndTraceMsg (int traceLevel, int msgNum, int errNum, String arg1, String arg2, String arg3, String arg4, String arg5) {

			String agentTraceLevelStr = AppEndConfig.getConfig().getConfigProp ("AgentTraceLevel");

			int aAgentTraceLevelInt = 0;
			try {
				aAgentTraceLevelInt = (new Integer(agentTraceLevelStr)).intValue();
			} catch (Exception e) {
				aAgentTraceLevelInt = 0;
				logMsg (e.getMessage());
				printStackTrace(e); 
			}
			if (traceLevel <= aAgentTraceLevelInt) {
				String  aMessageString = generateMsg ( msgNum, 1, errNum, arg1, arg2, arg3, arg4, arg5);
				traceWrite (traceLevel, aMessageString);
			}
		}

		public static void generateAndTraceMsg (int traceLevel, int msgNum, int errNum, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {

			String agentTraceLevelStr = AppEndConfig.getConfig().getConfigProp ("AgentTraceLevel");

			int aAgentTraceLevelInt = 0;
			try {
				aAgentTraceLevelInt = (new Integer(agentTraceLevelStr)).intValue();
			} catch (Exception e) {
				aAgentTraceLevelInt = 0;
				logMsg (e.getMessage());
				printStackTrace(e); 
			}
			if (traceLevel <= aAgentTraceLevelInt) {
				String  aMessageString = generateMsg ( msgNum, 1, errNum, arg1, arg2, arg3, arg4, arg5, arg6);
				traceWrite (traceLevel, aMessageString);
			}
		}

		public static void generateAndTraceMsg (int traceLevel, int msgNum, int errNum, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7) {

			String agentTraceLevelStr = AppEndConfig.getConfig().getConfigProp ("AgentTraceLevel");

			int aAgentTraceLevelInt = 0;
			try {
				aAgentTraceLevelInt = (new Integer(agentTraceLevelStr)).intValue();
			} catch (Exception e) {
				aAgentTraceLevelInt = 0;
				logMsg (e.getMessage());
				printStackTrace(e); 
			}
			if (traceLevel <= aAgentTraceLevelInt) {
				String  aMessageString = generateMsg ( msgNum, 1, errNum, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
				traceWrite (traceLevel, aMessageString);
			}
		}

		public static void generateAndTraceMsg (int traceLevel, int msgNum, int errNum, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8) {

			String agentTraceLevelStr = AppEndConfig.getConfig().getConfigProp ("AgentTraceLevel");

			int aAgentTraceLevelInt = 0;
			try {
				aAgentTraceLevelInt = (new Integer(agentTraceLevelStr)).intValue();
			} catch (Exception e) {
				aAgentTraceLevelInt = 0;
				logMsg (e.getMessage());
				printStackTrace(e); 
			}
			if (traceLevel <= aAgentTraceLevelInt) {
				String  aMessageString = generateMsg ( msgNum, 1, errNum, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
				traceWrite (traceLevel, aMessageString);
			}
		}

		public static void generateAndTraceMsg (int traceLevel, int msgNum, int errNum, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9) {

			String agentTraceLevelStr = AppEndConfig.getConfig().getConfigProp ("AgentTraceLevel");

			int aAgentTraceLevelInt = 0;
			try {
				aAgentTraceLevelInt = (new Integer(agentTraceLevelStr)).intValue();
			} catch (Exception e) {
				aAgentTraceLevelInt = 0;
				logMsg (e.getMessage());
				printStackTrace(e); 
			}
			if (traceLevel <= aAgentTraceLevelInt) {
				String  aMessageString = generateMsg ( msgNum, 1, errNum, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
				traceWrite (traceLevel, aMessageString);
			}
		}

		public static void generateAndTraceMsg (int traceLevel, int msgNum, int errNum, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9, String arg10) {

			String agentTraceLevelStr = AppEndConfig.getConfig().getConfigProp ("AgentTraceLevel");

			int aAgentTraceLevelInt = 0;
			try {
				aAgentTraceLevelInt = (new Integer(agentTraceLevelStr)).intValue();
			} catch (Exception e) {
				aAgentTraceLevelInt = 0;
				logMsg (e.getMessage());
				printStackTrace(e); 
			}
			if (traceLevel <= aAgentTraceLevelInt) {
				String  aMessageString = generateMsg ( msgNum, 1, errNum, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10);
				traceWrite (traceLevel, aMessageString);
			}
		}
		
		/*
		 * Log overloads without a log level argument.
		 */
		public static void generateAndLogMsg(int msgNum, int msgType, int errNum) {
			
			// No gate applies to logging; the message is built and logged at every call, whatever
			// AgentTraceLevel holds.
			String  aMessageString = generateMsg ( msgNum, msgType, errNum);
			// msgType is used both as the message type and as the log severity.
			logMsg (aMessageString, msgType);
		}

		/**
		 * The logging overloads without a loglevel argument, from one to ten inserts, each build
		 * the text with the generateMsg overload of the same size and log it.
		 */
		public static void generateAndLogMsg(int msgNum, int msgType, int errNum, String arg1) {
			
			String  aMessageString = generateMsg ( msgNum, msgType, errNum, arg1);
			logMsg (aMessageString, msgType);
		}

		public static void generateAndLogMsg(int msgNum, int msgType, int errNum, String arg1, String arg2) {
			
			String  aMessageString = generateMsg ( msgNum, msgType, errNum, arg1, arg2);
			logMsg (aMessageString, msgType);
		}

		public static void generateAndLogMsg(int msgNum, int msgType, int errNum, String arg1, String arg2, String arg3) {
			
			String  aMessageString = generateMsg ( msgNum, msgType, errNum, arg1, arg2, arg3);
			logMsg (aMessageString, msgType);
		}

		public static void generateAndLogMsg(int msgNum, int msgType, int errNum, String arg1, String arg2, String arg3, String arg4) {
			
			String  aMessageString = generateMsg ( msgNum, msgType, errNum, arg1, arg2, arg3, arg4);
			logMsg (aMessageString, msgType);
		}

		public static void generateAndLogMsg(int msgNum, int msgType, int errNum, String arg1, String arg2, String arg3, String arg4, String arg5) {
			
			String  aMessageString = generateMsg ( msgNum, msgType, errNum, arg1, arg2, arg3, arg4, arg5);
			logMsg (aMessageString, msgType);
		}

		public static void generateAndLogMsg(int msgNum, int msgType, int errNum, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {
			
			String  aMessageString = generateMsg ( msgNum, msgType, errNum, arg1, arg2, arg3, arg4, arg5, arg6);
			logMsg (aMessageString, msgType);
		}

		public static void generateAndLogMsg(int msgNum, int msgType, int errNum, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7) {
			
			String  aMessageString = generateMsg ( msgNum, msgType, errNum, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
			logMsg (aMessageString, msgType);
		}

		public static void generateAndLogMsg(int msgNum, int msgType, int errNum, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8) {
			
			String  aMessageString = generateMsg ( msgNum, msgType, errNum, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
			logMsg (aMessageString, msgType);
		}

		public static void generateAndLogMsg(int msgNum, int msgType, int errNum, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9) {
			
			String  aMessageString = generateMsg ( msgNum, msgType, errNum, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
			logMsg (aMessageString, msgType);
		}

		public static void generateAndLogMsg(int msgNum, int msgType, int errNum, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9, String arg10) {
			
			String  aMessageString = generateMsg ( msgNum, msgType, errNum, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10);
			logMsg (aMessageString, msgType);
		}

	/**
	 * This method returns the global locale set in the runtime config.
	 * 
	 * @return String the global locale set in the runtime config.
	 */
	public static final String getGlobalLocale(){
		// Delegates to CWUtilExtension; the value is whatever the runtime config holds, and this
		// method does not parse it.
		return CWUtilExtension.getGlobalLocale();
	}

	/**
	 * This method returns the global encoding set in the runtime config.
	 * 
	 * @return The global encoding set in the runtime config.
	 */
	public static final String getGlobalEncoding(){
		// Delegates in the same way; the string is not checked against the JVM's known charsets
		// here.
		return CWUtilExtension.getGlobalEncoding();
	}

	/**
	 * parses a string and returns a bo 
	 *
	 * @param busObj 
	 * @param inputData
	 * @param dataHandlerType
	 * @param format
	 * @return CWConnectorBusObj
	 * @throws  PropertyNotSetException, DataHandlerCreateException, ParseException
	 */
	public static CWConnectorBusObj stringToBo(CWConnectorBusObj busObj, String inputData, String dataHandlerType, Object format) 
		throws PropertyNotSetException, DataHandlerCreateException, ParseException
	{
		// Same flow as the three-argument stringToBo, except that format is passed to both getBO
		// forms instead of null.
		DataHandler dHandler = createDataHandler(dataHandlerType,null,null);

		try{
			BusinessObjectInterface newboi = null;
			if (busObj == null)
			  newboi = dHandler.getBO(inputData, format);
			else{
			  newboi = busObj.getBOI();
			  // Parses into the caller's framework object; the returned wrapper below shares that
			  // object with busObj.
			  dHandler.getBO(inputData, newboi, format);
			}
	
			if (newboi == null)
			{
				generateAndLogMsg(10548, 6, 0);    			
				throw new ParseException();
			}
			return new CWConnectorBusObj(newboi);
		}
		catch (Exception ex)
		{
			generateAndLogMsg(10548, 6, 0);
			JavaConnectorUtil.logMsg(ex.getMessage());
			printStackTrace(ex); 
			CWConnectorExceptionObject cer = new CWConnectorExceptionObject();
			cer.setMsg(ex.getMessage());
			throw new ParseException(cer);  
		}
	
	}

	/**
	 * generates a string representation of a bo.
	 *
	 * @param busObj 
	 * @param dataHandlerType
	 * @param format
	 * @return String
	 * @throws  PropertyNotSetException, DataHandlerCreateException, ParseException 
	 */
	public static String boToString(CWConnectorBusObj busObj, String dataHandlerType, Object format)
		throws PropertyNotSetException, DataHandlerCreateException, ParseException
	{
		// Same as the two-argument boToString except that format is passed on; a null format acts
		// like the two-argument form.
		DataHandler dHandler = createDataHandler(dataHandlerType,null,null);
	
		try{
			String result = dHandler.getStringFromBO(busObj.getBOI(), format);
	
			if ( result == null )
			{
				generateAndLogMsg(10549, 6, 0, busObj.getName());
				throw new ParseException();
			}
			return result;
		}
		catch (Exception ex)
		 {
			generateAndLogMsg(10549, 6, 0, busObj.getName());
			JavaConnectorUtil.logMsg(ex.getMessage());
			printStackTrace(ex); 
			CWConnectorExceptionObject cer = new CWConnectorExceptionObject();
			cer.setMsg(ex.getMessage());
			throw new ParseException(cer);
		 }
	}
	

	/**
	 * parses a stream and returns a bo 
	 *
	 * @param busObj
	 * @param inputStream
	 * @param dataHandlerType
	 * @param dataHandlerFormat
	 * @param handlerEncoding
     * @param locale
	 * @param format
	 * @return CWConnectorBusObj
	 * @throws  PropertyNotSetException, DataHandlerCreateException, ParseException
	 */
	public static CWConnectorBusObj streamToBO(CWConnectorBusObj busObj, 
													 InputStream inputStream, 
													 String dataHandlerType,
													 String dataHandlerFormat,
													 String handlerEncoding,
                                                     Locale locale,
													 Object format) 
		throws PropertyNotSetException, DataHandlerCreateException, ParseException
		{
		// first the data handler
		DataHandler handler = createDataHandler(dataHandlerType, dataHandlerFormat, null);
		// Encoding and locale are set on the handler before parsing, because the handler uses them
		// while reading the stream.
		CWUtilExtension.setEncoding(handler, handlerEncoding);
		// The locale is applied to the handler here and, if non-null, to the resulting BO below; a
		// null locale leaves the BO's locale as the handler set it.
		CWUtilExtension.setLocale(handler, locale);
	
		try{
			BusinessObjectInterface newBO = null;
			if (busObj == null)
			  newBO = handler.getBO(inputStream, format);
			else{
			  newBO = busObj.getBOI();
			  // As with the string form, the caller's object is filled in place and the return
			  // value of getBO is not used.
			  handler.getBO(inputStream, newBO, format);
			}
			
			if (newBO == null)
			{
				generateAndLogMsg(10548, 6, 0);    			
				throw new ParseException();
			}
            // Runs only after a successful parse, so a failed parse never changes the BO's locale.
            if (locale != null) {
                newBO.setLocale(locale);
            }
			// setLocale runs inside the try, so a locale failure is also reported as
			// ParseException with message 10548.
			return new CWConnectorBusObj(newBO);
		}
		catch (Exception ex)
		{
			generateAndLogMsg(10548, 6, 0);
			JavaConnectorUtil.logMsg(ex.getMessage());
			printStackTrace(ex); 
			CWConnectorExceptionObject cer = new CWConnectorExceptionObject();
			cer.setMsg(ex.getMessage());
			throw new ParseException(cer);  
		}
	
		}
	
		/**
		 * generates a stream from a BO
		 *
		 * @param busObj 
		 * @param dataHandlerType
		 * @param dataHandlerFormat
		 * @param handlerEncoding
		 * @param locale
		 * @param format
		 * @return InputStream
		 * @throws  PropertyNotSetException, DataHandlerCreateException, ParseException 
		 */
		public static java.io.InputStream boToStream(CWConnectorBusObj busObj, 
														   String dataHandlerType, 
														   String dataHandlerFormat, 
														   String handlerEncoding, 
                                                           Locale locale,
														   Object format)
			throws PropertyNotSetException, DataHandlerCreateException, ParseException
		{
		// dataHandlerFormat is passed to createDataHandler here, unlike the string forms without
		// it, which pass null.
		DataHandler handler = createDataHandler(dataHandlerType,dataHandlerFormat,null);
		CWUtilExtension.setEncoding(handler, handlerEncoding);
        CWUtilExtension.setLocale(handler, locale);
    
		try{
			// The returned stream comes straight from the handler; closing it is left to the
			// caller.
			InputStream stream = handler.getStreamFromBO(busObj.getBOI(), format);
    
			if ( stream == null )
			{
				generateAndLogMsg(10549, 6, 0, busObj.getName());
				throw new ParseException();
			}
			// Only a non-null stream reaches this return; a null one is turned into ParseException
			// above.
			return stream;
		}
		catch (Exception ex)
		 {
			generateAndLogMsg(10549, 6, 0, busObj.getName());
			JavaConnectorUtil.logMsg(ex.getMessage());		
			printStackTrace(ex); 
			CWConnectorExceptionObject cer = new CWConnectorExceptionObject();
			cer.setMsg(ex.getMessage());
			throw new ParseException(cer);
		 }
		}

		/**
		 * Every conversion method calls this first, and className is null in each call made in
		 * this class, so the handler is chosen by type and format.
		 */
		protected static DataHandler createDataHandler(String type, String format, String className) throws DataHandlerCreateException, PropertyNotSetException{
			// Checked once without the lock so that later calls skip synchronization after the
			// meta-object name has been set.
			if (!setMOCalled){
				try{
					// The lock ensures only one thread reads the config and calls
					// DataHandler.setConfigMOName on the first call.
					synchronized (semaphore){
						// Checked again under the lock because another thread may have finished
						// the setup while this one waited.
						if (!setMOCalled){
							// Read from the connector config; a null or empty value stops every
							// data handler from being created.
							String configMO = JavaConnectorUtil.getConfigProp ("DataHandlerMetaObjectName");
						    if ( (configMO == null) || configMO.equals(""))
						    {
						    	generateAndLogMsg (10544, 6, 0);
						    	// This PropertyNotSetException is caught below, so callers receive
						    	// DataHandlerCreateException instead, after messages 10544 and
						    	// 10546 are logged.
						    	throw new PropertyNotSetException();
						    }
							// set the config MO of the DataHandler
							DataHandler.setConfigMOName(configMO);
							// Set only after setConfigMOName returns, so a failure leaves the flag
							// false and the next call tries the setup again.
							setMOCalled = true;
						}
						}
					}   
					catch (Exception e)
					{
					// The exception text is logged both before and after message 10546; both calls
					// log the same string.
					JavaConnectorUtil.logMsg (e.getMessage());
					generateAndLogMsg (10546, 6, 0, type);
					JavaConnectorUtil.logMsg(e.getMessage());
					printStackTrace(e); 
					CWConnectorExceptionObject cer = new CWConnectorExceptionObject();
					cer.setMsg(e.getMessage());
					throw new DataHandlerCreateException(cer);  					
					}
				}
			
			// The type is checked only after the meta-object setup, so a call with a null type can
			// still perform that one-time setup.
			if (type == null)
			{
			  generateAndLogMsg (10545, 6, 0);				  
			  throw new DataHandlerCreateException();  
		
			}
			
			try
			{	
				// Any failure inside createHandler, checked or runtime, becomes
				// DataHandlerCreateException with message 10546 naming the type.
				return DataHandler.createHandler(className, type, format);
			}
			catch (Exception ex) 
			{
			  generateAndLogMsg (10546, 6, 0, type);
			  JavaConnectorUtil.logMsg(ex.getMessage());
			  printStackTrace(ex);
			  CWConnectorExceptionObject cer = new CWConnectorExceptionObject();
			  cer.setMsg(ex.getMessage());
			  throw new DataHandlerCreateException(cer); 
			}

		}	

	/**
	 * parses a byte array and returns a bo 
	 *
	 * @param byteArray
	 * @param dataHandlerType
	 * @param dataHandlerFormat
	 * @param handlerEncoding
	 * @param locale
	 * @param format
	 * @return CWConnectorBusObj
	 * @throws  PropertyNotSetException, DataHandlerCreateException, ParseException 
	 */
	public static CWConnectorBusObj byteArrayToBO(byte[] byteArray, 
														String dataHandlerType,
														String dataHandlerFormat,
														String handlerEncoding, 
                                                        Locale locale,
														Object format)
	   throws PropertyNotSetException, DataHandlerCreateException, ParseException
	{
		// Unlike the parse methods above, this one takes no existing BO and always produces a new
		// one.
		DataHandler dHandler = createDataHandler(dataHandlerType,dataHandlerFormat,null);
		CWUtilExtension.setEncoding(dHandler, handlerEncoding);
		CWUtilExtension.setLocale(dHandler, locale);
	
		try{
			 // The byte handling is done inside CWUtilExtension with the handler already set up
			 // with its encoding and locale.
			 BusinessObjectInterface bo = CWUtilExtension.byteArrayToBO(dHandler,byteArray,format);
	
			 if (bo == null)
			 {	
				generateAndLogMsg(10548, 6, 0);
				throw new ParseException();			  
			 }
            // The locale is passed as its toString form; for example, Locale.US becomes "en_US".
            if (locale != null)
                CWBusObjExtension.setLocale(bo,locale.toString());//setting locale
		return new CWConnectorBusObj(bo);
        } catch (CxCommon.Exceptions.IllegalLocaleException e){
            generateAndLogMsg(10548, 6, 0);
            JavaConnectorUtil.logMsg(e.getMessage());
            printStackTrace(e); 
            CWConnectorExceptionObject cer = new CWConnectorExceptionObject();
            cer.setMsg(e.getMessage());
            throw new ParseException(cer);
        } catch (Exception ex) {
			generateAndLogMsg(10548, 6, 0);
			JavaConnectorUtil.logMsg(ex.getMessage());
			printStackTrace(ex); 
			CWConnectorExceptionObject cer = new CWConnectorExceptionObject();
			cer.setMsg(ex.getMessage());
			throw new ParseException(cer);
	   }
	
	}

	/**
	 * get a byte array representation of a bo.
	 *
	 * @param busObj
	 * @param dataHandlerType
	 * @param dataHandlerFormat
	 * @param handlerEncoding
	 * @param locale
	 * @param format
	 * @return byte[]
	 * @throws PropertyNotSetException, DataHandlerCreateException, ParseException 
	 */
	public static byte[] boToByteArray(CWConnectorBusObj busObj, 
											 String dataHandlerType,
											 String dataHandlerFormat,
											 String handlerEncoding,
											 Locale locale, 
											 Object format)
		throws PropertyNotSetException, DataHandlerCreateException, ParseException
	 {
		
		 // The handler is set up with encoding and locale before serializing, as in the other
		 // conversions that take both.
		 DataHandler dHandler = createDataHandler(dataHandlerType,dataHandlerFormat,null);
		 CWUtilExtension.setEncoding(dHandler, handlerEncoding);
		 CWUtilExtension.setLocale(dHandler, locale);
	
		 try{
				BusinessObjectInterface bo = busObj.getBOI();
				// A wrapper with no framework object is rejected before the handler is called; a
				// null busObj instead throws inside the try and is rewrapped by the catch.
				if (bo == null)
				{
					generateAndLogMsg(10548, 6, 0);
					throw new ParseException();
				}				
				// Serialization is delegated to CWUtilExtension with the prepared handler.
				byte[] result = CWUtilExtension.boToByteArray(dHandler,bo,format);
		

				if ( result == null )
				{
					// This method logs 10548, the same number as the parse methods, where the
					// other serializers log 10549 with the BO name.
					generateAndLogMsg(10548, 6, 0);
					throw new ParseException();
				}
			return result;
	   	}
		catch (Exception ex)
		{
		   // Every failure here, including the two ParseExceptions thrown above, leaves as a new
		   // ParseException holding the message of the caught exception.
		   generateAndLogMsg(10548, 6, 0);
		   JavaConnectorUtil.logMsg(ex.getMessage());
		   printStackTrace(ex); 
		   CWConnectorExceptionObject cer = new CWConnectorExceptionObject();
		   cer.setMsg(ex.getMessage());
		   throw new ParseException(cer);
		}
	}

	/**
	 * generates a string representation of a bo 
	 *
	 * @param busObj 
	 * @param dataHandlerType
	 * @param dataHandlerFormat
     * @param handlerEncoding
     * @param locale
	 * @param format
	 * @return String
	 * @throws  PropertyNotSetException, DataHandlerCreateException, ParseException 
	 */
	public static String boToString(CWConnectorBusObj busObj, 
										  String dataHandlerType,
										  String dataHandlerFormat,
										  String handlerEncoding,
										  Locale locale, 
										  Object format)
		throws PropertyNotSetException, DataHandlerCreateException, ParseException 
	{
	// The fullest boToString form: handler type, format, encoding and locale are all applied
	// before serializing.
	DataHandler dHandler = createDataHandler(dataHandlerType,dataHandlerFormat,null);
	CWUtilExtension.setEncoding(dHandler, handlerEncoding);
	CWUtilExtension.setLocale(dHandler, locale);
	
	try{
		String result = dHandler.getStringFromBO(busObj.getBOI(), format);

		if ( result == null )
		{
			generateAndLogMsg(10549, 6, 0, busObj.getName());
			throw new ParseException();
		}
		return result;
	}
	catch (Exception ex)
	 {
		generateAndLogMsg(10549, 6, 0, busObj.getName());
		JavaConnectorUtil.logMsg(ex.getMessage());
		printStackTrace(ex); 
		CWConnectorExceptionObject cer = new CWConnectorExceptionObject();
		cer.setMsg(ex.getMessage());
		throw new ParseException(cer);
	 }
	}

	/**
	 * parses a string and returns a bo 
	 *
	 * @param busObj 
	 * @param inputData
	 * @param dataHandlerType
     * @param dataHandlerFormat
	 * @param handlerEncoding
	 * @param locale
	 * @param format
	 * @return CWConnectorBusObj
	 * @throws  PropertyNotSetException, DataHandlerCreateException, ParseException
	 */
	public static CWConnectorBusObj stringToBo(CWConnectorBusObj busObj,
													  String inputData,
													  String dataHandlerType,
													  String dataHandlerFormat,
													  String handlerEncoding,
												  	  Locale locale,
												  	  Object format)
		throws PropertyNotSetException, DataHandlerCreateException, ParseException
	{
	// The fullest stringToBo form; the handler gets the given format, encoding and locale before
	// parsing.
	DataHandler dHandler = createDataHandler(dataHandlerType,dataHandlerFormat,null);
	CWUtilExtension.setEncoding(dHandler, handlerEncoding);
	CWUtilExtension.setLocale(dHandler, locale);

	try{
		BusinessObjectInterface newboi = null;
		if (busObj == null)
		  newboi = dHandler.getBO(inputData, format);
		else{
		  newboi = busObj.getBOI();
		  dHandler.getBO(inputData, newboi, format);
		}
	
		if (newboi == null)
		{
			generateAndLogMsg(10548, 6, 0);    			
			throw new ParseException();
		}
		return new CWConnectorBusObj(newboi);
	}
	catch (Exception ex)
	{
		generateAndLogMsg(10548, 6, 0);
		JavaConnectorUtil.logMsg(ex.getMessage());
		printStackTrace(ex); 
		CWConnectorExceptionObject cer = new CWConnectorExceptionObject();
		cer.setMsg(ex.getMessage());
		throw new ParseException(cer);  
	}

	}

	/**
	 * This method parses a java.io.Reader and returns a bo 
	 *
	 * @param busObj 
	 * @param reader
	 * @param dataHandlerType
     * @param dataHandlerFormat
	 * @param handlerEncoding
	 * @param locale
	 * @param format
	 * @return CWConnectorBusObj
	 * @throws  PropertyNotSetException, DataHandlerCreateException, ParseException
	 */
	public static CWConnectorBusObj readerToBO(CWConnectorBusObj busObj,
													 Reader reader,
													 String dataHandlerType,
													 String dataHandlerFormat,
													 String handlerEncoding,
													 Locale locale,
													 Object format)
		throws PropertyNotSetException, DataHandlerCreateException, ParseException
	{
		// The Reader is already character data, but the encoding is still set on the handler, as
		// in every conversion that takes one.
		DataHandler dHandler = createDataHandler(dataHandlerType,dataHandlerFormat,null);
		CWUtilExtension.setEncoding(dHandler, handlerEncoding);
		CWUtilExtension.setLocale(dHandler, locale);
	
		try{
			BusinessObjectInterface newboi = null;
			if (busObj == null)
			  newboi = dHandler.getBO(reader, format);
			else{
			  newboi = busObj.getBOI();
			  // As with the other parse methods, a given BO is filled in place and the wrapper
			  // returned shares its framework object.
			  dHandler.getBO(reader, newboi, format);
			}
		
			if (newboi == null)
			{
				generateAndLogMsg(10548, 6, 0);    			
				throw new ParseException();
			}
			return new CWConnectorBusObj(newboi);
		}
		catch (Exception ex)
		{
			generateAndLogMsg(10548, 6, 0);
			JavaConnectorUtil.logMsg(ex.getMessage());
			printStackTrace(ex); 
			CWConnectorExceptionObject cer = new CWConnectorExceptionObject();
			cer.setMsg(ex.getMessage());
			throw new ParseException(cer);  
		}
	
	}

    	
	/**
	 * Prints the stack trace only when AgentTraceLevel is exactly 5; levels 4 and 6 both print
	 * nothing.
	 */
	public static void printStackTrace(Exception ex){
		String agentTraceLevelStr = AppEndConfig.getConfig().getConfigProp ("AgentTraceLevel");
		
		int aAgentTraceLevelInt = 0;
		try {
			aAgentTraceLevelInt = (new Integer(agentTraceLevelStr)).intValue();
		} catch (Exception e) {
			aAgentTraceLevelInt = 0;
			logMsg (e.getMessage());
				 
		}

		// The check is equality, not a threshold, so raising the trace level above 5 turns stack
		// traces off again.
		if(aAgentTraceLevelInt == 5){
				ex.printStackTrace(); 
	        
		}
	}


	/**
	 * Becomes true only after the meta-object name has been set; volatile lets the unlocked check
	 * in createDataHandler see that write from other threads.
	 */
	private static volatile boolean setMOCalled=false;
	/**
	 * Lock object used only by createDataHandler, so that the meta-object name is set by a single
	 * thread.
	 */
	private static Object semaphore=new Object();	
	
}
