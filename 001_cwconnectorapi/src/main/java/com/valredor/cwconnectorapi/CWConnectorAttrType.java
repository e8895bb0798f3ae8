/*
 * Holds attribute type codes as int constants with matching type name strings, plus marker strings
 * and the text used for boolean returns; the private constructor keeps the class a constants
 * holder only.
 */
package com.valredor.cwconnectorapi;

public class CWConnectorAttrType {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2003.";
	
	public static final int OBJECT = 0;
	public static final int BOOLEAN = 1;
	public static final int INTEGER = 2;
	public static final int FLOAT = 3;
	public static final int DOUBLE = 4;
	public static final int STRING = 5;
	public static final int DATE = 6;
	public static final int LONGTEXT = 7;
	public static final int CIPHERTEXT = 8;

	/**
	 * Sentinel that falls outside the 0 to 8 range used by the valid type codes.
	 */
	public static final int INVALID_TYPE_NUM = -1;

	/**
	 * A name string exists for each code from BOOLEAN through CIPHERTEXT; OBJECT has no matching
	 * name here.
	 */
	public static final String BOOLSTRING = "Boolean";
	public static final String INTSTRING = "Integer";
	public static final String FLTSTRING = "Float";
	public static final String DOUBSTRING = "Double";
	public static final String STRSTRING = "String";
	public static final String DATESTRING = "Date";
	public static final String LONGTEXTSTRING = "LongText";
	public static final String CIPHERTEXTSTRING = "CipherString";
	/**
	 * Cardinality and marker strings have no int code counterpart in this class.
	 */
	public static final String SINGLECARDSTRING = "SingleCardinality";
	public static final String MULTIPLECARDSTRING = "MultipleCardinality";
	public static final String INVALID_TYPE_STRING = "Invalid";

	public static final String CXIGNORE_STRING = "CxIgnore";
	public static final String CXBLANK_STRING = "CxBlank";
	public static final String CXMISSINGID_STRING = "CxMissingId";

	// Used for true/false values on boolean returns
	public static final String TRUESTRING = "true";
	public static final String FALSESTRING = "false";

	private CWConnectorAttrType() {
	}
}
