package com.valredor.cwconnectorapi;

import AppSide_Connector.JavaConnectorUtil;

import com.valredor.cwconnectorapi.exceptions.ArchiveFailedException;
import com.valredor.cwconnectorapi.exceptions.AttributeNotFoundException;
import com.valredor.cwconnectorapi.exceptions.AttributeNullValueException;
import com.valredor.cwconnectorapi.exceptions.AttributeValueException;
import com.valredor.cwconnectorapi.exceptions.ConnectionFailureException;
import com.valredor.cwconnectorapi.exceptions.DeleteFailedException;
import com.valredor.cwconnectorapi.exceptions.FetchEventsFailedException;
import com.valredor.cwconnectorapi.exceptions.InvalidStatusChangeException;
import com.valredor.cwconnectorapi.exceptions.InvalidVerbException;
import com.valredor.cwconnectorapi.exceptions.SpecNameNotFoundException;
import com.valredor.cwconnectorapi.exceptions.StatusChangeFailedException;
import com.valredor.cwconnectorapi.exceptions.WrongAttributeException;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Base event store. Subclasses fill the event vector in fetchEvents() and persist status changes
 * in setEventStoreStatus. The resubmit, recover and archive methods return 0 here.
 */
public abstract class CWConnectorEventStore {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2003.";
	/**
	 * This vector is shared rather than copied. fetchEvents(int) returns it directly, and
	 * setEventsToProcess replaces it by reference.
	 */
	private Vector eventsToProcess;

	public CWConnectorEventStore() {
        eventsToProcess = new Vector();
	}

/**
     * Resubmits a single archived event. Does nothing here.
     *
     * @param	String eventId
     *              The eventId of the event to be resubmitted.
     *
     * @return 	int
     *              The returnCode of the process, 0 here.
     *
     */
	public int resubmitArchivedEvents(String eventID)
		throws StatusChangeFailedException, InvalidStatusChangeException {
		return 0;
	}

/**
     * Resubmits all archived events with the matching status. Does nothing here.
     *
     * @param	int statusCond
     *              The status of events to be resubmitted.
     *
     * @return 	int
     *              The returnCode of the process, 0 here.
     *
     */
	public int resubmitArchivedEvents(int statusCond)
		throws StatusChangeFailedException, InvalidStatusChangeException {
		return 0;
	}

/**
     * Deletes an event from the store.
     *
     *@param   String eventId 
     *           The event id of the event to be deleted.
     * 
     * @return 	_none
     *          
     *
     * 
     */

	public abstract void deleteEvent(String eventId)
		throws DeleteFailedException;

/**
     * Recovers the events with the InProgress status. Does nothing here.
     *
     * @param_none
     *
     * @return int returnCode
     *          The return code which is set to zero.  
     *
     * 
     */

	
	public int recoverInProgressEvents()
		throws StatusChangeFailedException, InvalidStatusChangeException, AttributeNullValueException {

		return 0;
	}

 /**
  * Returns 0 and archives nothing unless a subclass overrides it.
  */
 public synchronized int archiveEvent(String eventId) throws ArchiveFailedException, InvalidStatusChangeException {
	 return 0;
 }
	
/**
     * Returns the next event in the event store table for this instance of the event store.
     *
     * @param_none
     *
     * @return CWConnectorEvent 
     *          The next event that can be processed in the event store table.
     *
     *
     * 
     */

	public synchronized CWConnectorEvent getNextEvent() throws InvalidStatusChangeException, StatusChangeFailedException {
		
		// Returns the first READY_FOR_POLL event in vector order and marks it IN_PROGRESS before
		// returning it. It returns null when no event is ready. The method is synchronized, so two
		// callers cannot claim the same event.
		JavaConnectorUtil.traceWrite(5, "Entering getNextEvent." );
		if(eventsToProcess.isEmpty())
			return null;
		else{
			Enumeration e = eventsToProcess.elements();
			while(e.hasMoreElements()){
				CWConnectorEvent event = (CWConnectorEvent)e.nextElement();
				if(event.getStatus()==CWConnectorEventStatusConstants.READY_FOR_POLL){
					// If the status update throws, the exception propagates and no event is
					// returned.
					updateEventStatus(event,CWConnectorEventStatusConstants.IN_PROGRESS);
					return event;
				}
			}
		}

		return null;
	}

	 /**
     * Read all the new(status= 0 - Initialized) events from the Event Table. 
     *
     * @param_none
     *
     * @return _none
     *          
     *
     * 
     */
	public abstract void fetchEvents() throws StatusChangeFailedException;

	/**
	 * n is not used. A StatusChangeFailedException is rethrown as ConnectionFailureException with
	 * the same message and status.
	 */
	public Vector fetchEvents(int n) throws ConnectionFailureException,
				FetchEventsFailedException {
		try
		{
			fetchEvents();
			return eventsToProcess;
		}
		catch(StatusChangeFailedException e)
		{
			CWConnectorExceptionObject ceo = new CWConnectorExceptionObject();
			ceo.setMsg(e.getMessage());
			ceo.setStatus(e.getStatus());
			throw new ConnectionFailureException(ceo);
		}
	}

	public void setEventsToProcess(Vector eventsToProcess) {
        this.eventsToProcess = eventsToProcess;
	}

/**
     * Updates the status column of this event as it is processed
     *
     * @param	CWConnectorEvent evt
     *              The event which is to be updated.
     *			int status
     *			    The status to which the event is to be set.
     *
     * 
     */

	
	public void updateEventStatus(CWConnectorEvent evt, int status)
		throws InvalidStatusChangeException,
		StatusChangeFailedException {
		try
		{
			// The store is written first. The in-memory status changes only after that succeeds,
			// so memory never runs ahead of the store. A missing event ID becomes
			// StatusChangeFailedException.
			setEventStoreStatus(evt.getEventID(),status);
		}
		catch (AttributeNullValueException anve) {
			JavaConnectorUtil.logMsg(anve.getMessage());
			CWConnectorUtil.printStackTrace(anve);
			throw new StatusChangeFailedException();
		}
		evt.setStatus(status);
	}

	public abstract void setEventStoreStatus(String eventId, int status) throws InvalidStatusChangeException;

	public void setEventStatus(String eventId, int status) throws InvalidStatusChangeException
	{
		//Does nothing here
	}

	/**
	 * This method will create the busobject corresponding to the key 
	 * elements in the event
	 * @param cwce - CWConnectorEvent
	 * @return CWConnectorBusObj
	 * @throws AttributeNotFoundException
	 * @throws SpecNameNotFoundException
	 * @throws AttributeNotFoundException
	 * @throws InvalidVerbException
	 * @throws WrongAttributeException
	 * @throws AttributeValueException
	 * @throws AttributeNullValueException
	 */
	public CWConnectorBusObj getBO(com.valredor.cwconnectorapi.CWConnectorEvent cwce)
		throws
			AttributeNotFoundException,
			SpecNameNotFoundException,
			AttributeNotFoundException,
			InvalidVerbException,
			WrongAttributeException,
			AttributeValueException,
			AttributeNullValueException {
		// Builds the object named by the event and copies the key values onto it. For verbs other
		// than Delete it then retrieves the object from the application. Returns null when that
		// retrieve fails.
		com.valredor.cwconnectorapi.CWConnectorBusObj bo1 =
			CWConnectorUtil.createBusObj(cwce.getBusObjName());
		if (bo1 == null)
			throw new AttributeNullValueException();
		// The ID values are split on whitespace, then each token is split on '='. For example,
		// "Id=42 Code=A" sets Id to "42" and Code to "A". A token without both a name and a
		// value is skipped.
		StringTokenizer st = new StringTokenizer(cwce.getIDValues());
		for (; st.hasMoreTokens();) {
			String tmp = st.nextToken();
			tmp.trim();
			StringTokenizer st1 = new StringTokenizer(tmp, "=");
			if (st1 != null && st1.countTokens() > 1) {
				String attrName = st1.nextToken();
				String attrValue = st1.nextToken();
				bo1.setStringValue(attrName, attrValue);
			}

		}
		// Delete events return the object with only the key values set, and no retrieve is run.
		if (cwce.getVerb().equalsIgnoreCase(CWConnectorConstant.VERB_DELETE))
			return bo1;
		else {
			// The retrieve verb defaults to RetrieveByContent. A non-empty RetrieveVerb
			// configuration property overrides it.
			bo1.setVerb(CWConnectorConstant.VERB_RETRIEVEBYCONTENT);
			String strVerb =
				JavaConnectorUtil.getConfigProp("RetrieveVerb");
			if (strVerb != null && !strVerb.equals(""))
				bo1.setVerb(strVerb);
			/* This is the call which does the retrieveByContent. */

			int ret =
				bo1.doVerbFor(new CWConnectorReturnStatusDescriptor());
			// A timeout sets the terminate flag, so the caller can see through getTerminate that
			// the application did not respond.
			if (ret == CWConnectorConstant.APPRESPONSETIMEOUT) {
				//	Retrieve Failed. Reason : Application Response Time out or Application down.
				setTerminate();
				return null;
			}
			// Only FAIL, a timeout and BO_DOES_NOT_EXIST give null. Any other return code leads to
			// the object being returned.
			if (ret == CWConnectorConstant.FAIL) {
				//	Retrieve Failed.
				return null;
			}else if(ret == CWConnectorConstant.BO_DOES_NOT_EXIST){
				// Only the in-memory event status changes here; the store is not written.
				cwce.setStatus(CWConnectorEventStatusConstants.ERROR_OBJECT_NOT_FOUND); 
				return null;
				
			}
			// Tags the retrieved object with the ID of the event it came from.
			bo1.setDEEId(cwce.getEventID());
			return bo1;
		}
	}
	
	 /**
     * This is a cleanup method which releases resources in the specific event store
     *
     * @param_none
     *
     * @return _none
     *          
     *
     * 
     */

	public void cleanupResources() {

	}
	
	/**
     * This method is called by the method getBO when the retrieve
     * returns an application response timeout.
     *
     * @param_none
     *
     * @return _none
     *          
     *
     * 
     */
	public void setTerminate()

	{

		terminate = true;

	}
	/**
     * Returns a boolean flag which specifies if termination has been requested
     * after a failed retrieve.
     *
     * @param_none
     *
     * @return 	boolean
     *          true if setTerminate has been called
     *
     * 
     */

	public boolean getTerminate() {

		return terminate;

	}
	/**
	 * Once set, this flag is never cleared anywhere in this class.
	 */
	private boolean terminate = false;
	
	  /**
     * This method creates a Business Object corresponding to the Business Object definition
     * name passed to it. It assigns the ID Attributes of the newly created 
     * Business Object to those in the event passed to it.
     *@param_sCwConnectorEvent 
     *          The object of an event.
     * 
     * @return CWConnectorBusObj
     *          The business object created.
     *
     *
     * 
     */

	public CWConnectorBusObj getBO(com.valredor.cwconnectorapi.CWConnectorEvent cwce,int t) throws AttributeNotFoundException, SpecNameNotFoundException, AttributeNotFoundException, InvalidVerbException, WrongAttributeException, AttributeValueException, AttributeNullValueException {
		// Works like getBO(cwce), with three differences: t is unused, any return code other than
		// SUCCEED gives null, and a timeout does not set terminate.
		com.valredor.cwconnectorapi.CWConnectorBusObj bo1 = CWConnectorUtil.createBusObj(cwce.getBusObjName());
		if(bo1==null)
			throw new AttributeNullValueException();
		StringTokenizer st = new StringTokenizer(cwce.getIDValues());
		for(;st.hasMoreTokens();){
			String tmp = st.nextToken();
			tmp.trim();
			StringTokenizer st1 = new StringTokenizer(tmp,"=");
			if(st1!=null && st1.countTokens()>1){
				String attrName = st1.nextToken();
				String attrValue = st1.nextToken();
				bo1.setStringValue(attrName, attrValue);
			}
				
		}
		if(cwce.getVerb().equalsIgnoreCase(CWConnectorConstant.VERB_DELETE))
			return bo1;
		else{
			bo1.setVerb(CWConnectorConstant.VERB_RETRIEVEBYCONTENT);
			String strVerb = JavaConnectorUtil.getConfigProp("RetrieveVerb");
            if(strVerb != null && !strVerb.equals(""))
            	bo1.setVerb(strVerb);

			int ret = bo1.doVerbFor(new CWConnectorReturnStatusDescriptor());
			if(ret==CWConnectorConstant.BO_DOES_NOT_EXIST){
				cwce.setStatus(CWConnectorEventStatusConstants.ERROR_OBJECT_NOT_FOUND); 
				return null;
			}
			if(ret != CWConnectorConstant.SUCCEED)
				return null;
			bo1.setDEEId(cwce.getEventID());
			return bo1;
		}
	}
	
}
