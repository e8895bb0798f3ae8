package com.valredor.cwconnectorapi;

import AppSide_Connector.JavaConnectorUtil;

import com.valredor.cwconnectorapi.exceptions.ArchiveFailedException;
import com.valredor.cwconnectorapi.exceptions.AttributeNotFoundException;
import com.valredor.cwconnectorapi.exceptions.AttributeNullValueException;
import com.valredor.cwconnectorapi.exceptions.AttributeValueException;
import com.valredor.cwconnectorapi.exceptions.DeleteFailedException;
import com.valredor.cwconnectorapi.exceptions.InvalidStatusChangeException;
import com.valredor.cwconnectorapi.exceptions.InvalidVerbException;
import com.valredor.cwconnectorapi.exceptions.SpecNameNotFoundException;
import com.valredor.cwconnectorapi.exceptions.StatusChangeFailedException;
import com.valredor.cwconnectorapi.exceptions.WrongAttributeException;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
An abstract class that allows you to get and update information about pending events,
set status of events, delete events, and recover in-progress events.
<p> A connector developer implements the abstract methods in this class to perform
actions on events. <code> getNextEvent() </code> hands out the next pending event
and <code> getBO() </code> builds a business object based on the information contained in the event.
*/
 
abstract public class CWConnectorEventStore {
	public static final String COPYRIGHT =
	"(C) Copyright IBM Corporation 2003.";

	
	//a vector of pending events
	private Vector eventsToProcess = new Vector();
	//true indicates the connector will be terminated
	private boolean terminate = false;
	
	/**
	 * Resubmits archived events. The default implementation does nothing and returns 0.
	 * 
	 * @param eventId the ID of the event to be resubmitted
	 * @return int the number of events resubmitted
	 *
	 * @exception com.valredor.cwconnectorapi.exceptions.InvalidStatusChangeException when an invalid status change is invoked
	 * @exception com.valredor.cwconnectorapi.exceptions.StatusChangeFailedException when the method can not change the status
	 *
	 */
	public int resubmitArchivedEvents(int eventId)
	throws StatusChangeFailedException, InvalidStatusChangeException {
		return 0;
	}
	/**
	 * Resubmits archived events. The default implementation does nothing and returns 0.
	 *  
	 * @param eventId the ID of the event to be resubmitted
	 * @return int the number of events resubmitted
	 *
	 * @exception com.valredor.cwconnectorapi.exceptions.InvalidStatusChangeException when an invalid status change is invoked
	 * @exception com.valredor.cwconnectorapi.exceptions.StatusChangeFailedException when the method can not change the status
	 *
	 */
	public int resubmitArchivedEvents(String eventId)
	throws StatusChangeFailedException, InvalidStatusChangeException {
		return 0;
	}
        
	/**
	Deletes an event from the event store. You must define
	this method (in the extended class) for the connector. 

	@param eventId the ID of the event to delete.
	@exception com.valredor.cwconnectorapi.exceptions.DeleteFailedException when an event fails to be deleted
	
	*/

	abstract public void deleteEvent(String eventId)
			throws DeleteFailedException;
    
	/**
	Looks for events that were left in progress and changes their status appropriately.
	The default implementation does nothing and returns 0.
	
	    @return int the number of events recovered
	    @exception InvalidStatusChangeException when an invalid status change is invoked
	    @exception AttributeNullValueException when a required attribute has null value
	    @exception StatusChangeFailedException when the method can not change the status 
	*/

	public int recoverInProgressEvents()
	throws StatusChangeFailedException, InvalidStatusChangeException,
	AttributeNullValueException {
		return 0;
	}
                                                                                           
	/**
	Moves a completed event to the archive.
	The default implementation does nothing and returns 0.
	 
	 @param eventId the ID of the event to be archived.
	 @return int the number of events archived
	 @exception ArchiveFailedException when the adapter fails to archive an event
	 @exception InvalidStatusChangeException when an invalid status change is invoked
	*/	
	public synchronized int archiveEvent(String eventId)
		throws ArchiveFailedException, InvalidStatusChangeException {
		return 0;
	} 

	/**
	Returns the first event from the vector set by <b> setEventsToProcess() </b>
	that is ready to be processed, after marking it as in progress.
	 @return CWConnectorEvent the next unprocessed event, or null if there is none
	 @exception InvalidStatusChangeException when an invalid status change is invoked
	 @exception StatusChangeFailedException when the status of the event can not be changed
	*/  
	synchronized public CWConnectorEvent getNextEvent()
	throws InvalidStatusChangeException, StatusChangeFailedException {
		// Synchronized so that two callers never receive the same event: the scan and the status
		// change to 1 happen under the same lock.
		JavaConnectorUtil.traceWrite(5, "Entering getNextEvent.");
		CWConnectorEvent event;
		int status;
		// An empty vector and a vector with no event at status 0 both give null, so a null result
		// does not mean the store was never fetched.
		if (eventsToProcess.isEmpty()) {
			return null;
		}
		// Events are scanned in vector order and the first one at status 0 wins. Events at any
		// other status are skipped, not removed, so the vector keeps them until setEventsToProcess
		// replaces it.
		Enumeration e = eventsToProcess.elements();
		while(e.hasMoreElements()) {
			event = (CWConnectorEvent)e.nextElement();
			status = event.getStatus();
			// status 0: ready to process
			if (status == CWConnectorEventStatusConstants.READY_FOR_POLL) {
				// hand the event out and mark it with status 1 (in progress)
				updateEventStatus(event,CWConnectorEventStatusConstants.IN_PROGRESS);
				return event;
			}
		}
		//no event is ready to process
		return null;
	}  

	/**
	Retrieves pending events from the event store.
	This method should be implemented by the <i>connector</i> for a specific <i>Event Store</i>.
	After the events have been queried, call <i>setEventsToProcess()</i>.
	
	@exception com.valredor.cwconnectorapi.exceptions.StatusChangeFailedException when the method can not change the status
	*/  

	abstract public void fetchEvents()
	throws StatusChangeFailedException;
     
	/**
	Sets the vector of events that <i>getNextEvent()</i> hands out.
	@param eventVec a vector of events
	*/  
	public void setEventsToProcess(Vector eventVec) {
		// The given vector itself is stored, not a copy, and this method is not synchronized.
		// Replacing the vector while getNextEvent runs leaves that call scanning the old vector.
		this.eventsToProcess = eventVec;
	}

	/**
	Sets the status of an event in the event store through
	<i>setEventStoreStatus()</i> and then on the event itself.
	
	@param event an event
	@param status the status to set on the event and in the event store
	@exception InvalidStatusChangeException when an invalid status change is invoked
	@exception StatusChangeFailedException when the status of the event fails to change
	*/  
	public void updateEventStatus( CWConnectorEvent event, int status)
	throws InvalidStatusChangeException, StatusChangeFailedException {
		try {
			// The event store is written first. The in-memory status only changes once the store
			// has accepted it, so a failed store update never leaves the event showing a status
			// the store lacks.
			setEventStoreStatus(event.getEventID(),status);
		}
		catch (AttributeNullValueException e) {
			// A null-attribute failure from the store is logged and reported to callers as
			// StatusChangeFailedException. The event's own status stays unchanged.
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace(e);
			throw (new StatusChangeFailedException());
		}
		event.setStatus(status);
	} 
    
	/**
	Sets the status of a pending event in the
	<i> EventStore </i>. The connector developer must implement
	this method in the extended class of <i>CWConnectorEventStore</i>.
	@param eventId the event ID of the event for which the status
	will be set
	@param status the new event status
	@exception InvalidStatusChangeException when an invalid status change is invoked
	*/
	abstract public void setEventStoreStatus(String eventId, int status)
	throws InvalidStatusChangeException;

	/**
	Sets the status of an event. The default implementation does nothing.
	@param eventId the event ID
	@param status the new event status
	@exception InvalidStatusChangeException when an invalid status change is invoked
	*/
	public void setEventStatus(String eventId, int status)
	throws InvalidStatusChangeException
	{
	}

	/**
	Builds a business object from an event. The key values of the event
	are set on the object; unless the verb of the event is Delete, the object
	is then retrieved by content.

	@param event an event
	@exception com.valredor.cwconnectorapi.exceptions.AttributeNotFoundException 
	when the method cannot recognize the attribute
	@exception com.valredor.cwconnectorapi.exceptions.SpecNameNotFoundException when the application-specific name is not found
	@exception com.valredor.cwconnectorapi.exceptions.InvalidVerbException 
	when the verb is not supported by the connector
	@exception com.valredor.cwconnectorapi.exceptions.WrongAttributeException 
	when the system cannot recognize the attribute
	@exception com.valredor.cwconnectorapi.exceptions.AttributeValueException 
	when the value of the attribute is invalid
	@exception com.valredor.cwconnectorapi.exceptions.AttributeNullValueException 
	when the business object can not be created
	
	@return a business object that represents an event, or null if the retrieve did not succeed
	*/  
	public CWConnectorBusObj getBO(CWConnectorEvent event)
	throws AttributeNotFoundException,
	SpecNameNotFoundException,
	AttributeNotFoundException,
	InvalidVerbException,
	WrongAttributeException,
	AttributeValueException,
	AttributeNullValueException{

		CWConnectorBusObj bo;

		// A null business object is reported as AttributeNullValueException rather than returned,
		// so callers never receive an empty object from this step.
		bo = CWConnectorUtil.createBusObj(event.getBusObjName());
		if (bo == null) {
			throw (new AttributeNullValueException());
		}
		// The ID values are split on whitespace into name=value pairs, each set as a string
		// attribute. For example, "OrderId=42 LineNo=3" sets OrderId to "42" and LineNo to "3".
		// A token without both a name and a value is skipped.
		StringTokenizer attrList = new StringTokenizer(event.getIDValues());
		while (attrList.hasMoreTokens()) {
			String token = attrList.nextToken();
			token.trim();
			StringTokenizer st = new StringTokenizer(token, "=");
			if (st != null && st.countTokens() > 1) {
				bo.setStringValue(st.nextToken(), st.nextToken());
			}
		}
		// A Delete event skips the retrieve, so the returned object carries only the key values
		// and no DEE id.
		if (!event.getVerb().equalsIgnoreCase("Delete")) {
			bo.setVerb("RetrieveByContent");
			CWConnectorReturnStatusDescriptor rsd = new CWConnectorReturnStatusDescriptor();
			// The retrieve result decides the outcome. -2 asks the connector to terminate, -1 and
			// -7 give null, and any other value returns the object with the event ID set as its
			// DEE id.
			int rc = bo.doVerbFor(rsd);
			// Only the flag is set here; whoever polls getTerminate has to act on it.
			if (rc == CWConnectorConstant.APPRESPONSETIMEOUT) {
				// the connector has to terminate
				setTerminate();
				return null;
			}
			if (rc == CWConnectorConstant.FAIL) {
				return null;
			}
			if (rc == CWConnectorConstant.BO_DOES_NOT_EXIST) {
				// Status -3 is set only on the event object, not in the event store. Persisting it
				// is left to the caller, for example through updateEventStatus.
				event.setStatus(CWConnectorEventStatusConstants.ERROR_OBJECT_NOT_FOUND);
				return null;
			}
			// The DEE id ties the retrieved object back to the event that produced it.
			bo.setDEEId(event.getEventID());
		}
		return (bo);
	} 
	
	/**
	Does the same as <b> getBO(CWConnectorEvent event) </b>,
	except that every result of the retrieve other than 0 leads to null
	without terminating the connector.
	@param event an event
	@param eventStatus the status of the event
	@exception com.valredor.cwconnectorapi.exceptions.AttributeNotFoundException&nbsp;when the method cannot recognize the attribute
	@exception com.valredor.cwconnectorapi.exceptions.SpecNameNotFoundException&nbsp;when the application-specific name is not found
	@exception com.valredor.cwconnectorapi.exceptions.InvalidVerbException&nbsp;when the verb is not supported by the connector
	@exception com.valredor.cwconnectorapi.exceptions.WrongAttributeException&nbsp;when the system cannot recognize the attribute
	@exception com.valredor.cwconnectorapi.exceptions.AttributeValueException&nbsp;when the value of the attribute is invalid
	@exception com.valredor.cwconnectorapi.exceptions.AttributeNullValueException&nbsp;when the business object can not be created

	*/


	public CWConnectorBusObj getBO(CWConnectorEvent event, int eventStatus)
	throws AttributeNotFoundException,
	SpecNameNotFoundException,
	AttributeNotFoundException,
	InvalidVerbException,
	WrongAttributeException,
	AttributeValueException,
	AttributeNullValueException {

		CWConnectorBusObj bo;

		// Key parsing follows the one-argument getBO; only the handling of the retrieve result
		// differs.
		bo = CWConnectorUtil.createBusObj(event.getBusObjName());
		if (bo == null) {
			throw new AttributeNullValueException();
		}
		StringTokenizer attrList = new StringTokenizer(event.getIDValues());
		while (attrList.hasMoreTokens()) {
			String token = attrList.nextToken();
			token.trim();
			StringTokenizer st = new StringTokenizer(token, "=");
			if (st != null && st.countTokens() > 1) {
				bo.setStringValue(st.nextToken(), st.nextToken());
			}
		}
		if (!event.getVerb().equalsIgnoreCase("Delete")) {
			bo.setVerb("RetrieveByContent");
			CWConnectorReturnStatusDescriptor rsd = new CWConnectorReturnStatusDescriptor();
			int rc = bo.doVerbFor(rsd);
			// -7 still marks the event with status -3 before returning null, as in the
			// one-argument version.
			if (rc == CWConnectorConstant.BO_DOES_NOT_EXIST) {
				event.setStatus(CWConnectorEventStatusConstants.ERROR_OBJECT_NOT_FOUND);
				return null;
			}
			// Unlike the one-argument version, -2 here never sets the terminate flag. Every
			// nonzero result other than -7 just yields null.
			if (rc != CWConnectorConstant.SUCCEED) {
				return(null);
			}
			bo.setDEEId(event.getEventID());
		}

		return (bo);
	}

/**

 Releases the event store resources. The default implementation does nothing.

*/
	public void cleanupResources(){
	}

	/**
	 * Once set, the flag is never cleared by this class.
	 */
	public void setTerminate(){
		terminate = true;
	}

	public boolean getTerminate() {
		return (terminate);
	}
}
