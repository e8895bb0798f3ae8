/*
 * Shared codes and names for the connector: zero and negative ints for verb outcomes, small
 * positive ints for value checks, verb names, 20 to 23 for the cardinality and type values
 * CWProperty returns, and a delimiter string.
 */
package com.valredor.cwconnectorapi;

public class CWConnectorConstant {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2003.";
	
	public final static int SUCCEED = 0;
	public final static int FAIL = -1;
	public final static int APPRESPONSETIMEOUT = -2 ;
	public final static int UNABLETOLOGIN = -3;
	public final static int RETRIEVEBYCONTENT_FAILED = -4;
	public final static int MULTIPLE_HITS = -5;
	/**
	 * The values -6 and -8 are not assigned in this class.
	 */
	public final static int BO_DOES_NOT_EXIST = -7;
	public final static int VALCHANGE = 1;
	public final static int VALDUPES = 2;
	public final static int CONNECTOR_NOT_ACTIVE = -9;
	public final static int NO_SUBSCRIPTION_FOUND = -10;
	/**
	 * Verb names; getBO compares the event verb against VERB_DELETE with equalsIgnoreCase.
	 */
	public final static String VERB_CREATE = "Create";
	public final static String VERB_UPDATE = "Update";
	public final static String VERB_DELETE = "Delete";
	public final static String VERB_RETRIEVE = "Retrieve";
	public final static String VERB_EXISTS = "Exists";
	public final static String VERB_RETRIEVEBYCONTENT = "RetrieveByContent";
    public final static int SINGLE_VALUED = 20;
	public final static int MULTI_VALUED = 21;
	public final static int SIMPLE = 22;
	public final static int HIERARCHICAL = 23;
	public final static String PROPERTY_DELIMITER = "/";
	
	private CWConnectorConstant() {}
}
