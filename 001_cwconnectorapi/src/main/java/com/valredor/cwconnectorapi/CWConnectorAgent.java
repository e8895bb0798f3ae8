package com.valredor.cwconnectorapi;

import AppSide_Connector.BOHandlerBase;
import AppSide_Connector.ConnectorBase;
import AppSide_Connector.JavaConnectorUtil;

import CxCommon.BusinessObjectInterface;

import com.valredor.cwconnectorapi.exceptions.ArchiveFailedException;
import com.valredor.cwconnectorapi.exceptions.AttributeNotFoundException;
import com.valredor.cwconnectorapi.exceptions.AttributeNullValueException;
import com.valredor.cwconnectorapi.exceptions.AttributeValueException;
import com.valredor.cwconnectorapi.exceptions.ConnectionFailureException;
import com.valredor.cwconnectorapi.exceptions.DeleteFailedException;
import com.valredor.cwconnectorapi.exceptions.FetchEventsFailedException;
import com.valredor.cwconnectorapi.exceptions.InProgressEventRecoveryFailedException;
import com.valredor.cwconnectorapi.exceptions.InvalidStatusChangeException;
import com.valredor.cwconnectorapi.exceptions.InvalidVerbException;
import com.valredor.cwconnectorapi.exceptions.LogonFailedException;
import com.valredor.cwconnectorapi.exceptions.PropertyNotSetException;
import com.valredor.cwconnectorapi.exceptions.SpecNameNotFoundException;
import com.valredor.cwconnectorapi.exceptions.StatusChangeFailedException;
import com.valredor.cwconnectorapi.exceptions.WrongAttributeException;

import java.util.Vector;

/**
 * This agent is subclassed from ConnectorBase and polls an event store for events,
 * delivering the business objects they carry.
 */
public class CWConnectorAgent extends ConnectorBase
{
	/**
	 * Copyright statement.
	 */ 
	public final static String copyright =
	"\n\nLicensed Materials - Property of IBM\n"+ //$NON-NLS-1$
	"5724-D17 5724-G92\n"+ //$NON-NLS-1$
	"(C) Copyright IBM Corporation 2001, 2004. All Rights Reserved.\n"+ //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure\n"+ //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; //$NON-NLS-1$

	// The number of integration events that this connector polls for at a time.
	private int pollQuantity = 0;
	/**
	 * Set only in init; updateEventAndArchive dereferences it, so init must run before any
	 * polling.
	 */
	private String arcProcessed = null; 
	
	/**
	 * Constructor and additional initialization.
	 */
	public CWConnectorAgent(){
		super();
		// The version is traced after super() has run, so the base connector is set up before
		// logging.
		CWConnectorUtil.traceCWConnectorAPIVersion();
	}

	/**
	 * Determines whether the agent is capable of polling.
	 * 
	 * @return Whether the agent is capable of polling.
	 */
	public boolean isAgentCapableOfPolling() {
		return CWAgentExtension.isAgentCapableOfPolling();
	}


	/**
	 * Subclass the ConnectorBase.gotApplEvent to handle CWConnectorBusObj.
	 */
	public int gotApplEvent(CWConnectorBusObj aCWConnBusObj) 
	{ 
		if (aCWConnBusObj != null){
			// The wrapped interface is passed to the base class; a null wrapper gives -1 without
			// calling it.
			return super.gotApplEvent(aCWConnBusObj.getBOI());
		}
		return -1;
	
	}


	/**
	 * Returns the business object handler for the named business object.
	 */
	public BOHandlerBase getBOHandlerForBO(String boName)
	{
	    // This delegates so that subclasses need override only the typed variant.
	    return getConnectorBOHandlerForBO(boName);
	}

	/**
	 * Returns a new CWConnectorBOHandler for the named business object.
	 */
	public CWConnectorBOHandler getConnectorBOHandlerForBO(String boName)
	{
	    // The name is ignored and each call creates a new handler.
	    return new CWConnectorBOHandler();
	}


	/**
	 * Gets the version of the agent.
	 *
	 * @return The version of the agent.
	 */
	public String getVersion()
	{
		Class c = this.getClass();
		if (null != c)
		{
			java.lang.Package pkg
				= c.getPackage();

			// getPackage can return null for classes from some class loaders, so that case is
			// checked.
			if (null == pkg)
				return "Version not set.";

			// This is null unless the jar manifest declares an Implementation-Version.
			String retval = pkg.getImplementationVersion();

			if (null != retval)
				return retval;
		}

		return "Version not set.";
	}


	/**
	 * Polls for events from the event store.
	 * Fetches up to pollQuantity events, hands them to the event store to be processed,
	 * processes them and finally releases the event store's resources.
	 * @return <br>-2 on fatal error and couldn't proceed with other iteration<br>
	 *         -1 on failures for specific event<br>
	 *         0  all event processed successfully
	 */
	public int pollForEvents()
	{
		JavaConnectorUtil.traceWrite (5, "Entering pollForEvents.");

		// Getting an instance of CWConnectorEventStore
		CWConnectorEventStore anEventStore = getEventStore();
		
		// A null store means no factory or store could be built; this is treated as fatal.
		if( anEventStore != null ){
			try {
	   		    // Retrieve events from the event store.
				Vector eventsVector = anEventStore.fetchEvents(pollQuantity);
				// A null result leaves the events set earlier on the store in place, and
				// processing still runs.
				if(eventsVector != null){
					// Set the event list to be processed in the event store.
					anEventStore.setEventsToProcess(eventsVector);
				}
	
				// Process the events.
				return processEvents(anEventStore); 
				
	    	} catch (ConnectionFailureException cfe) {
	    		// Connection to the event store failed.
			    CWConnectorUtil.generateAndLogMsg(10533, 6, 0);
			  			  	
				// Log the message to the log file.
	    		JavaConnectorUtil.logMsg(cfe.getMessage());

	    		// Display exception stack trace to the log file.
	    		CWConnectorUtil.printStackTrace (cfe); 
				// A lost connection returns -2, while a failed fetch below returns only -1.
				return -2;
			} catch (FetchEventsFailedException ffe) {
	    		// Fetching of the events from the event store failed.
			    CWConnectorUtil.generateAndLogMsg(10533, 6, 0);
			  			  	
				// Log the message to the log file.
	    		JavaConnectorUtil.logMsg(ffe.getMessage());

	    		// Display exception stack trace to the log file.
	    		CWConnectorUtil.printStackTrace (ffe); 
				return -1;
			} finally {
			  	// Runs on every path through the try, including a normal return from
			  	// processEvents, so resources are freed each poll.
			  	anEventStore.cleanupResources();
			}
		}else{
	    	// Log that no event store could be obtained.
		    CWConnectorUtil.generateAndLogMsg(10553, 6, 0);
			  			  	
			// We do not continue if the event store has not been set.
			return -2;
		}
	}

	/**
	 * This method is called when time comes to terminate the agent.
	 * @return 0
	 */
	public int terminate(){
		return 0;
	}

	/**
	 * Initializes the agent: reads the PollQuantity and ArchiveProcessed properties
	 * and then calls agentInit().
	 * @return 0 on success, otherwise an error status
	 */
	public int init(){
		try{	
			// The hash is built first, so it is ready before any property error is logged through
			// generateAndLogMsg.
			CWConnectorUtil.buildhash();

			// If pollQuantity is blank or null, default to one.
			String prop = JavaConnectorUtil.getConfigProp("PollQuantity");
			try {
		        if (prop == null || prop.equals("")) {
		        	// An unset PollQuantity means one event per poll; a value of zero or below
		        	// makes processEvents handle nothing.
		        	pollQuantity = 1;
		        }else{
					// get the incoming property
		        	pollQuantity = (Integer.parseInt(prop));
		        } 
	        } catch (NumberFormatException nfe) {
	        	// log the invalid number format message.
			  	CWConnectorUtil.generateAndLogMsg(10554, 6, 0);
		        	  			  	
				// Log the message to the log file.
	    		JavaConnectorUtil.logMsg(nfe.getMessage());

	    		// Display exception stack trace to the log file.
	    		CWConnectorUtil.printStackTrace (nfe); 
	    			  			  		        	
	        	return -1;        	
	        }

	        // If ArchiveProcessed is blank or null, default to "true".
			prop = JavaConnectorUtil.getConfigProp("ArchiveProcessed");
	        if (prop == null || prop.equals("")) {
	        	// Only the text "true", in any case, enables archiving; every other value disables
	        	// it.
	        	arcProcessed = "true";
	        }else{
				// get the incoming property
	        	arcProcessed = prop;
	        } 
			
			// agentInit runs after the properties are read, so subclasses can rely on pollQuantity
			// and arcProcessed.
			agentInit();
		} catch (PropertyNotSetException pnse) {
			JavaConnectorUtil.logMsg(pnse.getMessage());
			CWConnectorUtil.printStackTrace (pnse); 
			// A nonzero status carried by the exception is returned as is; zero becomes -1 so
			// failure is never shown as success.
			if (pnse.getStatus()!=0) {
				JavaConnectorUtil.logMsg("Status is "+pnse.getStatus());
				return pnse.getStatus();
			}
			else
				return -1;
		} catch (ConnectionFailureException cfe) {
			JavaConnectorUtil.logMsg(cfe.getMessage());
			CWConnectorUtil.printStackTrace (cfe); 
			if (cfe.getStatus()!=0) {
				JavaConnectorUtil.logMsg("Status is "+cfe.getStatus());
				return cfe.getStatus();
			}
			else
				return -1;
		} catch (InProgressEventRecoveryFailedException ierfe) {
			JavaConnectorUtil.logMsg(ierfe.getMessage());
			CWConnectorUtil.printStackTrace (ierfe); 
			if (ierfe.getStatus()!=0) {
				JavaConnectorUtil.logMsg("Status is "+ierfe.getStatus());
				return ierfe.getStatus();
			}
			else
				return -1;
		} catch (LogonFailedException lfe) {
			JavaConnectorUtil.logMsg(lfe.getMessage());
			CWConnectorUtil.printStackTrace (lfe); 
			if (lfe.getStatus()!=0) {
				JavaConnectorUtil.logMsg("Status is "+lfe.getStatus());
				return lfe.getStatus();
			}
			else
				return -1;
		} 		
		return 0;
	}


	/**
	 * This method may be implemented by agents subclassed from this agent.
	 * This provides an opportunity to perform any agent-specific agent initialization.
	 *
	 * @throws PropertyNotSetException
	 * @throws ConnectionFailureException
	 * @throws InProgressEventRecoveryFailedException
	 * @throws LogonFailedException
	 */
	public void agentInit() throws PropertyNotSetException, 
	ConnectionFailureException, InProgressEventRecoveryFailedException, 
	LogonFailedException {

	}
	
	/**
	 * Invokes the named collaboration for the given business object through
	 * executeCollaboration in ConnectorBase.
	 */
	public void executeCollaboration(String theCollabName, CWConnectorBusObj aCWConnBusObj, 
					CWConnectorReturnStatusDescriptor statusDesc)
	{
		// A missing business object is passed on as null
		BusinessObjectInterface aBOI = null;
			
		if (aCWConnBusObj != null){
			aBOI = aCWConnBusObj.getBOI();
		}
		
		//Check the externaly passed in collaboration string is not null
		if(theCollabName == null) {
			// The status is set before returning, so callers get -1 and an error text instead of
			// an unset descriptor.
			statusDesc.setStatus(CWConnectorConstant.FAIL);
			String theErrMsg = CWConnectorUtil.generateMsg(10552, 6, 0);
			statusDesc.setErrorString(theErrMsg);
			
			JavaConnectorUtil.logMsg(theErrMsg);
			return;
		}		
		// A null business object is forwarded as null.
		super.executeCollaboration(theCollabName, aBOI, statusDesc);
	}

	/**
	 * Creates an instance of the configured event store.
	 * The factory class is named by the EventStoreFactory property; if that is not set,
	 * a factory class name is derived from the agent's package name.
	 *
	 * @return anEventStore The event store, or null if it could not be created.
	 */
	public CWConnectorEventStore getEventStore()
	{
		JavaConnectorUtil.traceWrite (5, "Entering getEventStore.");

		Class clazz = null;
		CWConnectorEventStore anEventStore = null;
		CWConnectorEventStoreFactory aFact = null;

		// Get the event store used by the framework to pick up agent events.
		String eventStoreFactoryImpl = JavaConnectorUtil.getConfigProp("EventStoreFactory");

		// Only a null property triggers derivation; an empty string goes to Class.forName and
		// fails there.
		if(null == eventStoreFactoryImpl) {
			// Derive the default factory class name from the package name
			String packageName = this.getClass().getPackage().getName();
			// For package a.b.foo the derived class is a.b.foo.fooEventStoreFactoryInstance.
			String factoryClassName = packageName.substring(packageName.lastIndexOf('.') + 1,
					packageName.length());
			factoryClassName = factoryClassName.concat("EventStoreFactoryInstance");
			eventStoreFactoryImpl = packageName.concat(".").concat(factoryClassName);
		}

		try {
			// On ClassNotFoundException the store falls back to the default factory, whose null
			// store then fails the check below.
			clazz = Class.forName(eventStoreFactoryImpl);
			if(null == clazz) {
				return null;
			}

			// A class that does not implement the factory interface throws ClassCastException,
			// which is not caught here.
			aFact = (CWConnectorEventStoreFactory)clazz.newInstance();
		} catch(ClassNotFoundException e) {
			JavaConnectorUtil.logMsg(e.getMessage());
		    	CWConnectorUtil.printStackTrace (e); 
    			aFact = new CWConnectorAPIEventStoreFactoryInstance();

    			if(null == aFact) {
				CWConnectorUtil.generateAndLogMsg(10542, 6, 0, "CWConnectorAPIEventStoreFactoryInstance");
				return null;
			}
		}catch(InstantiationException e) {
			CWConnectorUtil.generateAndLogMsg(10541, 6, 0, eventStoreFactoryImpl);
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace (e); 
			return null;
		}catch(IllegalAccessException e) {
			CWConnectorUtil.generateAndLogMsg(10541, 6, 0, eventStoreFactoryImpl);
			JavaConnectorUtil.logMsg(e.getMessage());
			CWConnectorUtil.printStackTrace (e); 
			return null;
		}

		// The returned Object must implement CWConnectorEventStore, or a ClassCastException
		// results.
		anEventStore = (CWConnectorEventStore)aFact.getEventStore();
		if (null == anEventStore) {
			CWConnectorUtil.generateAndLogMsg(10542, 6, 0, "EventStore");
			return null;
		}

		return anEventStore;
	}

	/********************************************************************************************************
	 * Method Name:updateEventAndArchive
	 * Parameter List:CWConnectorEventStore, CWConnectorEvent, int
	 * Return type:void
	 * Description: updates the event status and, if ArchiveProcessed is true, archives and deletes the event
	 ********************************************************************************************************/
		
    private void updateEventAndArchive(CWConnectorEventStore anEventStore, CWConnectorEvent anEvent, int status) throws DeleteFailedException, ArchiveFailedException, AttributeNullValueException, InvalidStatusChangeException, StatusChangeFailedException {
    	// The status is written before archiving, so an archived event carries its final status;
    	// delete follows archive so the event is never removed unarchived.
    	anEventStore.updateEventStatus(anEvent, status);
		
		// Throws NullPointerException if init has not run.
		if (arcProcessed.equalsIgnoreCase("true")){
			//Archive the event.
			anEventStore.archiveEvent(anEvent.getEventID());

			//Delete the processed event from event store.
			anEventStore.deleteEvent(anEvent.getEventID());
		}
    }
		
	/********************************************************************************************************
	 * Method Name:processEvents
	 * Parameter List:CWConnectorEventStore
	 * 
	 * Return type:int
	 *    -2 on fatal error and couldn't proceed with other iteration
	 *    -1 on failures for specific event
	 *    0 all event processed successfully
	 * 
	 * Description: Processes up to pollQuantity events from the event store, delivering the
	 * business object of each subscribed event and updating the event status.
	 * 
	 ********************************************************************************************************/
	private int processEvents(CWConnectorEventStore anEventStore){
	  	// The loop runs at most pollQuantity times, even when the store holds more events.
	  	CWConnectorEvent anEvent = null;
	  	CWConnectorBusObj aCWConnBusObj = null;
	
		try{
			// Go throught the events and check which one is to process.
			for (int i = 0; i < pollQuantity; i++){
	   	 		
			 	// A null event ends the batch early with success.
			 	anEvent = anEventStore.getNextEvent();
			 	
	  	 		if(anEvent == null){
					// No more events to process.
					CWConnectorUtil.generateAndLogMsg(10534, 2, 0);
					return 0;
	  	 		} 
	  	 		
	  	 		// check to make sure connector is subsribed to the event
	  	 		if (isSubscribed(anEvent.getBusObjName(), anEvent.getVerb())) {
	  	 			
	  	 			// Every getBO failure marks only that event -1 and moves on; status-update
	  	 			// failures stop the batch through the outer catches.
	  	 			try{

	  	 				// create the business object for the event
		  	 			aCWConnBusObj = anEventStore.getBO(anEvent);

		  	 			// Stop if termination was requested while getting the business object.
		  	 			if(anEventStore.getTerminate()) {
		  	 				// Termination returns -2 before the event status changes, so the event
		  	 				// stays unresolved.
		  	 				return -2;
		  	 			}
	   	 			
	  	 			} catch (AttributeNotFoundException anfe) {
	  	 				// Processing of the business object has failed.
	  	 				CWConnectorUtil.generateAndLogMsg(10536, 6, 0, "getBO", "AttributeNotFoundException");

	  	 				// Log the message to the log file.
	  	 				JavaConnectorUtil.logMsg(anfe.getMessage());

	  	 				// Display exception stack trace to the log file.
	  	 				CWConnectorUtil.printStackTrace (anfe); 
	  	 				
		  	 			// Mark the event as failed.
	  	 				updateEventAndArchive(anEventStore, anEvent, CWConnectorEventStatusConstants.ERROR_PROCESSING_EVENT);

	  	 				// Skip to the next event.
	  	 				continue;
	  	 			} catch (SpecNameNotFoundException snnfe) {
	  	 				// Processing of the business object has failed.
	  	 				CWConnectorUtil.generateAndLogMsg(10536, 6, 0, "getBO", "SpecNameNotFoundException");

	  	 				// Log the message to the log file.
	  	 				JavaConnectorUtil.logMsg(snnfe.getMessage());

	  	 				// Display exception stack trace to the log file.
	  	 				CWConnectorUtil.printStackTrace (snnfe); 

	  	 				// Mark the event as failed.
	  	 				updateEventAndArchive(anEventStore, anEvent, CWConnectorEventStatusConstants.ERROR_PROCESSING_EVENT);

	  	 				// Skip to the next event.
	  	 				continue;
	  	 			} catch (InvalidVerbException ive) {
	  	 				// Processing of the business object has failed.
	  	 				CWConnectorUtil.generateAndLogMsg(10536, 6, 0, "getBO", "InvalidVerbException");

	  	 				// Log the message to the log file.
	  	 				JavaConnectorUtil.logMsg(ive.getMessage());

	  	 				// Display exception stack trace to the log file.
	  	 				CWConnectorUtil.printStackTrace (ive); 

	  	 				// Mark the event as failed.
	  	 				updateEventAndArchive(anEventStore, anEvent, CWConnectorEventStatusConstants.ERROR_PROCESSING_EVENT);

	  	 				// Skip to the next event.
	  	 				continue;
	  	 			} catch (WrongAttributeException wae) {
	  	 				// Processing of the business object has failed.
	  	 				CWConnectorUtil.generateAndLogMsg(10536, 6, 0, "getBO", "WrongAttributeException");

	  	 				// Log the message to the log file.
	  	 				JavaConnectorUtil.logMsg(wae.getMessage());

	  	 				// Display exception stack trace to the log file.
	  	 				CWConnectorUtil.printStackTrace (wae); 

	  	 				// Mark the event as failed.
	  	 				updateEventAndArchive(anEventStore, anEvent, CWConnectorEventStatusConstants.ERROR_PROCESSING_EVENT);

	  	 				// Skip to the next event.
	  	 				continue;
	  	 			} catch (AttributeValueException ave) {
	  	 				// Processing of the business object has failed.
	  	 				CWConnectorUtil.generateAndLogMsg(10536, 6, 0, "getBO", "AttributeValueException");

	  	 				// Log the message to the log file.
	  	 				JavaConnectorUtil.logMsg(ave.getMessage());

	  	 				// Display exception stack trace to the log file.
	  	 				CWConnectorUtil.printStackTrace (ave); 

	  	 				// Mark the event as failed.
	  	 				updateEventAndArchive(anEventStore, anEvent, CWConnectorEventStatusConstants.ERROR_PROCESSING_EVENT);

	  	 				// Skip to the next event.
	  	 				continue;
	  	 			} catch (AttributeNullValueException anve) {
	  	 				// Processing of the business object has failed.
	  	 				CWConnectorUtil.generateAndLogMsg(10536, 6, 0, "getBO", "AttributeNullValueException");

	  	 				// Log the message to the log file.
	  	 				JavaConnectorUtil.logMsg(anve.getMessage());

	  	 				// Display exception stack trace to the log file.
	  	 				CWConnectorUtil.printStackTrace (anve); 

	  	 				// Mark the event as failed.
	  	 				updateEventAndArchive(anEventStore, anEvent, CWConnectorEventStatusConstants.ERROR_PROCESSING_EVENT);

	  	 				// Skip to the next event.
	  	 				continue;
	  	 			}
	  	 	 		
	  	 			// The -3 check comes after getBO, so recovered in-progress events are
	  	 			// re-marked -3 and never delivered.
	  	 			if (anEvent.getStatus() == CWConnectorEventStatusConstants.ERROR_OBJECT_NOT_FOUND) {
	  	 				// Log the in-progress event recovery message.
	  			    	CWConnectorUtil.generateAndLogMsg(10543, 8, 0);
	  			  			  	
	  				    // Update the event with its current status and archive it.
	  	 				updateEventAndArchive(anEventStore, anEvent, CWConnectorEventStatusConstants.ERROR_OBJECT_NOT_FOUND);

				    	// Skip to the next business object.
				    	continue; 
	  	 			}
		  	 	 		
		  	 		// We check if the business object was created
		  	 		if(aCWConnBusObj == null) {
		  	 			// Log that no business object was created and mark the event as failed.
				  		CWConnectorUtil.generateAndLogMsg(10535, 6, 0);
		  	 			
				  		// A missing business object marks the event failed without stopping the
				  		// batch.
				  		updateEventAndArchive(anEventStore, anEvent, CWConnectorEventStatusConstants.ERROR_PROCESSING_EVENT);
		  	 			continue;
		  	 		}

	  	 			//Pass in the verb
		  	 		try{
			  	 		// The event's verb replaces the object's verb before the second
			  	 		// subscription check.
			  	 		aCWConnBusObj.setVerb(anEvent.getVerb());
			  	 	} catch (InvalidVerbException ive) {
			  	 		// Processing of the business object has failed.
			  	 		CWConnectorUtil.generateAndLogMsg(10536, 6, 0, "setVerb", "InvalidVerbException");
			  			  	
				  		updateEventAndArchive(anEventStore, anEvent, CWConnectorEventStatusConstants.ERROR_PROCESSING_EVENT);

				  				   
			  			// Log the message to the log file.
		    			JavaConnectorUtil.logMsg(ive.getMessage());

		    			// Display exception stack trace to the log file.
		    			CWConnectorUtil.printStackTrace (ive); 

		    			// Skip to the next event.
				    	continue; 
				  		
			  	 	 }
		  	 		
     	 			// check to make sure connector is subsribed to the event in its updated format
    	 			if (isSubscribed(aCWConnBusObj.getName(), aCWConnBusObj.getVerb())) {
    	 				
    	 				// Subscription is checked again because getBO and setVerb may change the
    	 				// name or verb.
    	 				int status;
	
    	 				status = gotApplEvent(aCWConnBusObj);
    	 				// On -9 the status is set to 0 without archiving, and the batch ends with
    	 				// success.
    	 				if (status == CWConnectorConstant.CONNECTOR_NOT_ACTIVE) {
    	 					CWConnectorUtil.generateAndTraceMsg(3, 10551, 2);
	
    	 					// Update the event status without archiving the event.
	  	 					anEventStore.updateEventStatus(anEvent, CWConnectorEventStatusConstants.READY_FOR_POLL);
    	 					return 0;
    	 				} else if (status == CWConnectorConstant.NO_SUBSCRIPTION_FOUND) {
    	 					CWConnectorUtil.generateAndLogMsg(10552, 6, 0);

    	 					// Record the no-subscription status on the event store.
	  	 					updateEventAndArchive(anEventStore, anEvent, CWConnectorEventStatusConstants.UNSUBSCRIBED);
    	 				} else if (status == CWConnectorConstant.SUCCEED) {
    	 					// Record the processed status on the event store.
	  	 					updateEventAndArchive(anEventStore, anEvent, CWConnectorEventStatusConstants.SUCCESS);
    	 				} else {
    	 					// Processing of the event failed.
    	 					CWConnectorUtil.generateAndLogMsg(10532, 8, 0);
		  			  	
				  	  		// Any other delivery status marks the event -2, and the remaining
				  	  		// events wait for the next poll.
				  	  		updateEventAndArchive(anEventStore, anEvent, CWConnectorEventStatusConstants.ERROR_POSTING_EVENT);

    	 					// Stop processing the remaining events.
	  	 					return -1;
    	 				}
    	 			} else {
			  			// Log that the connector is not subscribed to the event.
	    		    	CWConnectorUtil.generateAndLogMsg(10552, 6, 0);

	  	 			// This is reached when the rebuilt object is no longer subscribed; it is
	  	 			// recorded like an unsubscribed event.
	  	 			updateEventAndArchive(anEventStore, anEvent, CWConnectorEventStatusConstants.UNSUBSCRIBED);
    	 			}
	  	 		} else {
		  			// Log that the connector is not subscribed to the event.
    		    	CWConnectorUtil.generateAndLogMsg(10552, 6, 0);
		  			  	
	  	 			// Record the no-subscription status on the event store.
	  	 			updateEventAndArchive(anEventStore, anEvent, CWConnectorEventStatusConstants.UNSUBSCRIBED);
	  	 		}
			}
			
	  	 	// A full batch of pollQuantity events ends here with success.
	  	 	return 0;


		}catch(StatusChangeFailedException e){
			// Processing of the business object has failed.
			CWConnectorUtil.generateAndLogMsg(10536, 6, 0, "updateEventStatus", "StatusChangeFailedException");
  	 				
			JavaConnectorUtil.logMsg(e.getMessage());
	    	CWConnectorUtil.printStackTrace (e); 
			// Status, archive and delete failures stop the batch and return -2.
			return -2;
		}catch(InvalidStatusChangeException e){
			// Processing of the business object has failed.
			CWConnectorUtil.generateAndLogMsg(10536, 6, 0, "updateEventStatus", "InvalidStatusChangeException");
  	 				
			JavaConnectorUtil.logMsg(e.getMessage());
	    	CWConnectorUtil.printStackTrace (e); 
			return -2;
		}catch(ArchiveFailedException e){
			// Processing of the business object has failed.
			CWConnectorUtil.generateAndLogMsg(10536, 6, 0, "archiveEvent", "ArchiveFailedException");
  	 				
			JavaConnectorUtil.logMsg(e.getMessage());
	    	CWConnectorUtil.printStackTrace (e); 
			return -2;
		}catch(DeleteFailedException e){
			// Processing of the business object has failed.
			CWConnectorUtil.generateAndLogMsg(10536, 6, 0, "deleteEvent", "DeleteFailedException");
  	 				
			JavaConnectorUtil.logMsg(e.getMessage());
	    	CWConnectorUtil.printStackTrace (e); 
			return -2;
		}catch(AttributeNullValueException e){
			// Processing of the business object has failed.
			CWConnectorUtil.generateAndLogMsg(10536, 6, 0, "get method in event store", "AttributeNullValueException");
  	 				
			JavaConnectorUtil.logMsg(e.getMessage());
	    	CWConnectorUtil.printStackTrace (e); 
			// A null attribute in the event store counts as an event failure, so -1 is returned
			// instead of -2.
			return -1;
		}
	}
}
