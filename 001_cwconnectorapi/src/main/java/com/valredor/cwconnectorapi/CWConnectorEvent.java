package com.valredor.cwconnectorapi;

import com.valredor.cwconnectorapi.exceptions.AttributeNullValueException;

/*
 * This is the class which hold the events coming into the system
 */
public class CWConnectorEvent {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2003.";
	/**
	 * Object fields stay null until set. Their getters throw AttributeNullValueException instead
	 * of returning null, so callers test for presence by catching it.
	 */
	private String eventID;
	private String busObjName;
	private String idValues;
	private String verb;
	/**
	 * status defaults to 0, which equals READY_FOR_POLL. A new event is therefore picked up by
	 * getNextEvent.
	 */
	private int status;
	private int priority;
	private String connectorID;
	private java.util.Date eventTimeStamp;
	private java.util.Date effectiveDate;
	private String triggeringUser;
	private String description;
	private String eventSource;
	private String delimiter;

	public CWConnectorEvent() {
		eventID = null;

		busObjName = null;

		verb = null;

		idValues = null;

		status = 0;

		priority = 0;

		connectorID = null;

		eventTimeStamp = null;

		effectiveDate = null;

		triggeringUser = null;

		description = null;

		delimiter = null;

		eventSource = null;

	}

	/**
	 * Values are stored as given, with no checks. attributes becomes the ID values string.
	 * eventSource stays null until setEventSource is called.
	 */
	public CWConnectorEvent(
		String eid,
		String boname,
		String verb,
		String attributes,
		int status,
		int priority,
		String cid,
		java.util.Date ets,
		java.util.Date edt,
		String tusr,
		String des,
		String delim) {
		eventID = eid;
		busObjName = boname;
		this.verb = verb;
		idValues = attributes;
		this.status = status;
		this.priority = priority;
		connectorID = cid;
		eventTimeStamp = ets;
		effectiveDate = edt;
		triggeringUser = tusr;
		description = des;
		delimiter = delim;
		eventSource = null;

	}

	/**
	 * This is protected, so only this package and subclasses can change status. The event store
	 * uses it to mirror a status it has already written.
	 */
	protected void setStatus(int st) {

		status = st;
	}
	
	public void setEventSource(String eventSource) {
		this.eventSource = eventSource;
	}

    /**
     * Return the event ID of this CwConnectorEvent Handler.
     *
     * @param_none
     *
     * @return 	String
     *          The event ID of this CwConnectorEvent Handler.
     *
     * @throws	AttributeNullValueException
     */
	public String getEventID() throws AttributeNullValueException {
		if (eventID == null)
			throw new AttributeNullValueException();
		return eventID;
	}
	
	 /**
     * Return the event Business Object Name from the event case.
     *
     * @param_none
     *
     * @return 	String
     *          The name of the business object.
     *
     * @throws	AttributeNullValueException
     */
	public String getBusObjName() throws AttributeNullValueException {
		if (busObjName == null)
			throw new AttributeNullValueException();
		return busObjName;
	}
	 /**
     * Return the verb event.
     *
     * @param_none
     *
     * @return 	String
     *          The verb which generated this event.
     *
     * 
     */
	public String getVerb() throws AttributeNullValueException {
		if (verb == null)
			throw new AttributeNullValueException();
		return verb;
	}
	
	 /**
     * Return the ID values of the event, Name1=Value1 delimiter Name2=Value2.......,
     * the Name Value pairs which are used to uniquely identify a 
     * Record in the Event Table.
     *
     * @param_none
     *
     * @return 	String
     *          The Name Value pairs which identify the event uniquely in the 
     *          Event Table.
     *
     * 
     */
	
	public String getIDValues() throws AttributeNullValueException {
		// CWConnectorEventStore.getBO splits this string on whitespace, not on the key delimiter,
		// and then splits each token on '='.
		if (idValues == null)
			throw new AttributeNullValueException();
		return idValues;
	}
	
	/**
     * if the event has a priority
     *
     * @param_none
     *
     * @return 	int
     *          The priority of this CwConnectorEvent Handler.
     *
     * 
     */

	public int getPriority() {
		// priority and status never throw, because an int cannot be null.
		return priority;
	}

	/**
     * Return the status of this the current event
     *
     * @param_none
     *
     * @return 	int
     *          The status of this CwConnectorEvent Handler
     *
     * 
     */
	public int getStatus() {
		return status;
	}

    /**
     * Return the connector ID of this CwConnectorEvent Handler
     *
     * @param_none
     *
     * @return 	String
     *          The connector ID of this CwConnectorEvent Handler.
     *
     * 
     */

	public String getConnectorID() throws AttributeNullValueException {
		if (connectorID == null)
			throw new AttributeNullValueException();
		return connectorID;
	}

	/**
     * Return the event Time Stamp of this CwConnectorEvent Handler.
     *
     * @param_none
     *
     * @return java.util.Date The date of this CwConnectorEvent Handler.
     *
     * 
     */
	public java.util.Date getEventTimeStamp() throws AttributeNullValueException {
		if (eventTimeStamp == null)
			throw new AttributeNullValueException();
		return eventTimeStamp;
	}

	/**
     * Return the event effective Date of this CwConnectorEvent Handler.
     *
     * @param_none
     *
     * @return java.util.Date The date of this CwConnectorEvent Handler.
     *
     * 
     */
	public java.util.Date getEffectiveDate() throws AttributeNullValueException {
		if (effectiveDate == null)
			throw new AttributeNullValueException();
		return effectiveDate;
	}
	
	
	/**
     * Return the event's triggering user of this CwConnectorEvent Handler.
     *
     * @param_none
     *
     * @return String 	The triggering user of this CwConnectorEvent Handler.
     *
     * 
     */

	public String getTriggeringUser() throws AttributeNullValueException {
		if (triggeringUser == null)
			throw new AttributeNullValueException();
		return triggeringUser;
	}
	/**
     * Return the source of this event.
     *
     * @param_none
     *
     * @return String
     *          The event source set for this event.
     *
     * 
     */

	
	public String getEventSource() throws AttributeNullValueException{
		// Both constructors leave eventSource null, so this throws until setEventSource has been
		// given a non-null value.
		if(eventSource==null) throw new AttributeNullValueException();
		return eventSource;
	}
	
	 /**
     * Return the Key Delimiter used to separate name value pairs (identifying 
     * the event) in the CwConnectorEvent Store.
     *
     * @param_none
     *
     * @return String
     *          The Key Delimiter used to separate name value pairs (identifying 
     * 			the event) in the CwConnectorEvent Store.
     *
     * 
     */

	public String getKeyDelimiter() throws AttributeNullValueException{
		if (delimiter == null) {
			throw new AttributeNullValueException();
		}
		return delimiter;
	}

}
