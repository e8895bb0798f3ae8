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
import com.valredor.cwconnectorapi.exceptions.InProgressEventRecoveryFailedException;
import com.valredor.cwconnectorapi.exceptions.InvalidStatusChangeException;
import com.valredor.cwconnectorapi.exceptions.InvalidVerbException;
import com.valredor.cwconnectorapi.exceptions.LogonFailedException;
import com.valredor.cwconnectorapi.exceptions.PropertyNotSetException;
import com.valredor.cwconnectorapi.exceptions.SpecNameNotFoundException;
import com.valredor.cwconnectorapi.exceptions.StatusChangeFailedException;
import com.valredor.cwconnectorapi.exceptions.WrongAttributeException;

/**
 *  CWConnectorAgent contains the entry points of the application side connector agent:
 *  initialization, polling of events from an event store, delivery of business object
 *  events and execution of collaborations.
 **/
public class CWConnectorAgent extends ConnectorBase
{
   /**
      * Keeps track of the number of events to process in a poll cycle.
    **/
   int pollQuantity = 0;
   /**
      * Keeps track of whether the APPSide connector is to archive processed events.
    **/
   String arcProcessed;

   /**
    * Returns whether the agent extension supports polling.
    */
   public boolean isAgentCapableOfPolling()
   {
      return CWAgentExtension.isAgentCapableOfPolling();
   }


  public static final String copyright =
     "\n\nLicensed Materials - Property of IBM\n" +
     "5724-D17 5724-G92\n" +
     "(C) Copyright IBM Corporation 2002, 2003. All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
     "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

  /**
   * Creates the agent and traces the connector API version.
   */
  public CWConnectorAgent() {
    CWConnectorUtil.traceCWConnectorAPIVersion();
  }
  /**
   * This Java Connector Agent API method is implemented by passing the received CWConnectorBusObj object over
   * to the superclass of the Java Connector Framework.
   * @param fromApplBO received CWConnectorBusObj CWConnectorBusObj object
   * @return the superclass result, or -1 if fromApplBO is null
   */
  public int gotApplEvent(CWConnectorBusObj fromApplBO)
  {
    int retVal = -1;
    // With a null business object the superclass is never called, and -1 is returned.
    if (fromApplBO != null)
    {
      retVal = super.gotApplEvent(fromApplBO.getBOI());
    }
    return retVal;
  }
  /**
   * Returns the handler for the business object name, as supplied by
   * getConnectorBOHandlerForBO().
   * @param  bName  a string representing a business object name
   * @return handler object for business object name.
   */
  public AppSide_Connector.BOHandlerBase getBOHandlerForBO(String bName)
  {
    return getConnectorBOHandlerForBO(bName);
  }
  
  /**
   * Returns a new ConnectorBOHandler for the business object name.
   * @param  bName  a string representing a business object name
   * @return the CWConnectorBOHandler object for business object name.
   */
  public CWConnectorBOHandler getConnectorBOHandlerForBO(String bName)
  {
     // A new handler is created on every call; nothing is cached per business object name.
     return new ConnectorBOHandler();
  }
  /**
   * Returns the implementation version of this class's package, or
   * "Version not set." if none is available.
   */
  public String getVersion()
  {
      String rtnValue = "Version not set.";
     Class cls = this.getClass();
     if (cls != null)
     {
        Package pkg = cls.getPackage();
        if (pkg != null)
        {
          // This is null when the package manifest has no implementation version, hence the second
          // fallback.
          rtnValue = pkg.getImplementationVersion();
          if (rtnValue == null)
             rtnValue = "Version not set.";
        }
     }

     return rtnValue;
  }

  /**
   * PollForEvents acts as the central control mechanism for the execution of polling connector functions.
   * It calls the FetchEvents and ProcessEvents methods.
   */
  public int pollForEvents()
  {
    JavaConnectorUtil.traceWrite(5, "Entering pollForEvents.");

    /* Sanity checks. */

    CWConnectorEventStore store = getEventStore();
    if (store == null)
    {
      CWConnectorUtil.generateAndLogMsg(10553, 6, 0, 0);
      // No store was obtained, so there is nothing to clean up and the poll reports -2 at once.
      return -2;
    }

    int status = 0;
    try
    {
      /* Fetch Events. */

      try
      {
        store.fetchEvents();
      }
     catch (StatusChangeFailedException e)
      {
        CWConnectorUtil.generateAndLogMsg(10533, 6, 0, 0);
        JavaConnectorUtil.logMsg(e.getMessage());
        CWConnectorUtil.printStackTrace(e);
        // Returning from inside the outer try still passes through the finally block, so the store
        // is cleaned up even when fetching fails.
        return -2;
      }
      /* Process Events. */

      status = processEvents(store);
    }
  finally
    {
      /* cleanup any resources */

      store.cleanupResources();
    }
    return status;
  }
  /**
   * Called before agent termination. This implementation does nothing and returns 0.
   */
  public int terminate()
  {
    return 0;
  }
  /**
   * Initializes the agent.
   *
   * This method sets the value of the poll quantity based on connector
   * property settings.
   * This method sets the value of the archive processed events setting based
   * on connector properties setting.
   * This method calls the agent-specific initialization method agentInit ().
   *
   * @return 0 on success, -1 on fail, or the non-zero status of an exception thrown by agentInit ()
   */
  public int init()
  {
    /* Build cwConnectorAPI specifc cash hash tables. */

    CWConnectorUtil.buildhash();

    /* Initialize pollQuantity. */

    String qty = JavaConnectorUtil.getConfigProp("PollQuantity");
    try {
      // An absent or empty PollQuantity means one event per poll. "0" or a negative value makes
      // processEvents fetch nothing and return 0.
      if (qty != null && !qty.equals("")) {
        this.pollQuantity = Integer.parseInt(qty);
      } else {
        this.pollQuantity = 1;
      }
    } catch (NumberFormatException e) {
      CWConnectorUtil.generateAndLogMsg(10554, 6, 0);
      JavaConnectorUtil.logMsg(e.getMessage());
      CWConnectorUtil.printStackTrace(e);
      // A non-numeric PollQuantity stops init here, so arcProcessed stays unset and agentInit is
      // never called.
      return -1;
    }

    /* Get archive processed setting */

    this.arcProcessed = JavaConnectorUtil.getConfigProp("ArchiveProcessed");
    if (this.arcProcessed == null || this.arcProcessed.equals("")) {
      // The default is archiving. Any value other than "true" (in any case) turns it off, because
      // updateEventAndArchive compares with equalsIgnoreCase.
      this.arcProcessed = "true";
    }

    /* Call agent specific initialization. */
    
    try {
    agentInit();
    }
  catch(com.valredor.cwconnectorapi.exceptions.PropertyNotSetException e)
    {
        JavaConnectorUtil.logMsg(e.getMessage());
        CWConnectorUtil.printStackTrace(e);
        // A status of 0 would look like success, so it is mapped to -1. The same rule holds in
        // each catch below.
        if (e.getStatus() != 0)
        {
          JavaConnectorUtil.logMsg("Status is " + e.getStatus());
          return (e.getStatus());
        }
     return -1;
    }
    catch(com.valredor.cwconnectorapi.exceptions.ConnectionFailureException e)
    {
        JavaConnectorUtil.logMsg(e.getMessage());
        CWConnectorUtil.printStackTrace(e);
        if (e.getStatus() != 0)
        {
          JavaConnectorUtil.logMsg("Status is " + e.getStatus());
          return (e.getStatus());
        }
     return -1;
    }
    catch(com.valredor.cwconnectorapi.exceptions.InProgressEventRecoveryFailedException e)
    {
        JavaConnectorUtil.logMsg(e.getMessage());
        CWConnectorUtil.printStackTrace(e);
        if (e.getStatus() != 0)
        {
          JavaConnectorUtil.logMsg("Status is " + e.getStatus());
          return (e.getStatus());
        }
     return -1;
    }
    catch(com.valredor.cwconnectorapi.exceptions.LogonFailedException e)
    {
        JavaConnectorUtil.logMsg(e.getMessage());
        CWConnectorUtil.printStackTrace(e);
        if (e.getStatus() != 0)
        {
          JavaConnectorUtil.logMsg("Status is " + e.getStatus());
          return (e.getStatus());
        }
     return -1;
    }
    return 0;
  }

  /**
   * A user written connector overrides this method when some agent-specific initialization
   * is required that cannot be done in the constructor.
   *
   */
  public void agentInit () throws com.valredor.cwconnectorapi.exceptions.PropertyNotSetException,
                                  com.valredor.cwconnectorapi.exceptions.ConnectionFailureException,
                                  com.valredor.cwconnectorapi.exceptions.InProgressEventRecoveryFailedException,
                                  com.valredor.cwconnectorapi.exceptions.LogonFailedException

  {
  }


  /**
   * This method handles executing a collaboration if requested by the Java connector framework.
   * @param colName  a string with collaboration name
   * @param  ibo   the CWConnectorBusobj that is the input to the collaboration.
   * @param  sd  the return status for the collaboration.
   */
  public void executeCollaboration(
    String colName, CWConnectorBusObj ibo, CWConnectorReturnStatusDescriptor sd) {
    BusinessObjectInterface boi = null;
    if (ibo != null) {
      boi = ibo.getBOI();
    }
    if (colName == null) {
      // sd must not be null here. A null ibo is passed on as a null business object, but a null
      // collaboration name is rejected with status -1.
      sd.setStatus(CWConnectorConstant.FAIL);
      String errString = CWConnectorUtil.generateMsg(10552, 6, 0);
      sd.setErrorString(errString);
      JavaConnectorUtil.logMsg(errString);
      return;
    }

    super.executeCollaboration(colName, boi, sd);
  }

  /**
   * Retrieves the cwConnectorAPI specific defined EventStore. The factory class is taken from the
   * EventStoreFactory property; if that is not set, a <i>package</i>EventStoreFactoryInstance class in
   * this agent's package is used. If the class is not found, CWConnectorAPIEventStoreFactoryInstance
   * is used instead.
   */
  public CWConnectorEventStore getEventStore()
  {
  CWConnectorEventStoreFactory factory = null;

    JavaConnectorUtil.traceWrite(5, "Entering getEventStore.");

    Class clazz = null;
    Object obj = null;

    String factoryName = JavaConnectorUtil.getConfigProp("EventStoreFactory");
    if (factoryName == null) {
      // The factory name is derived from this class's package. For package "a.b.shop" the last
      // segment is "shop", giving "a.b.shop.shopEventStoreFactoryInstance". With no dot in the
      // name, the whole package name is used as the segment.
      String packageName = this.getClass().getPackage().getName();
      int ix = packageName.lastIndexOf('.');
      String factoryClassName = packageName.substring(ix + 1, packageName.length());
      factoryClassName = factoryClassName.concat("EventStoreFactoryInstance");
      factoryName = packageName + "." + factoryClassName;
    }
    try {
      clazz = Class.forName(factoryName);
      if (clazz == null) {
        return null;
      }
      factory = (CWConnectorEventStoreFactory)clazz.newInstance();
    } catch (java.lang.ClassNotFoundException cnf) {
      JavaConnectorUtil.logMsg(cnf.getMessage());
      CWConnectorUtil.printStackTrace(cnf);
      // The default factory is used only when the class is missing. Instantiation or access errors
      // return null instead, and a class that is not a CWConnectorEventStoreFactory raises
      // ClassCastException to the caller.
      factory = new CWConnectorAPIEventStoreFactoryInstance();
      if (factory == null) {
        CWConnectorUtil.generateAndLogMsg(10542, 6, 0, 1,
      "CWConnectorAPIEventStoreFactoryInstance");
        return null;
      }
    } catch (java.lang.InstantiationException ie) {
      CWConnectorUtil.generateAndLogMsg(10541, 6, 0, 1, factoryName);
      JavaConnectorUtil.logMsg(ie.getMessage());
      CWConnectorUtil.printStackTrace(ie);
      return null;
    } catch (java.lang.IllegalAccessException iae) {
      CWConnectorUtil.generateAndLogMsg(10541, 6, 0, 1, factoryName);
      JavaConnectorUtil.logMsg(iae.getMessage());
      CWConnectorUtil.printStackTrace(iae);
      return null;
    }
    // A factory that yields no store is logged, and null is returned. pollForEvents then reports
    // -2.
    obj = factory.getEventStore();
    if (obj == null) {
      CWConnectorUtil.generateAndLogMsg(10542, 6, 0, 1, "EventStore");
      return null;
    }
    return(CWConnectorEventStore)obj;
  }
  /**
   * Updates the event status in the event store. Only when the ArchiveProcessed
   * property is "true" (ignoring case) is the event then archived and deleted.
   */
  private void updateEventAndArchive(CWConnectorEventStore store,
                                     CWConnectorEvent event, int status)

  throws com.valredor.cwconnectorapi.exceptions.DeleteFailedException,
  com.valredor.cwconnectorapi.exceptions.ArchiveFailedException,
  com.valredor.cwconnectorapi.exceptions.AttributeNullValueException,
  com.valredor.cwconnectorapi.exceptions.InvalidStatusChangeException,
  com.valredor.cwconnectorapi.exceptions.StatusChangeFailedException
  {
    String eventID;

    // The status is written first, and archiving comes before deleting. When archiving is off, the
    // event stays in the store carrying its new status.
    store.updateEventStatus(event, status);
    // arcProcessed is set only by init(), so init must run before any event is processed.
    if (arcProcessed.equalsIgnoreCase("true"))
    {
      eventID = event.getEventID();
      store.archiveEvent(eventID);
      store.deleteEvent(eventID);
    }
  }
  /**
   * Takes up to PollQuantity events from the event store with getNextEvent (). For each
   * subscribed event the business object is retrieved with getBO () and delivered with
   * gotApplEvent (); the event status is then updated accordingly.
   * <p>
   * Events that are not subscribed are set to status 2 (ignore). If the business object
   * cannot be retrieved, the status is set to -1 (failed). Events whose status is -3 are
   * given status -3 again.
   *
   * @return 0 on success, -1 if an event could not be delivered, -2 if the event store failed
   */
  private int processEvents(CWConnectorEventStore store)
  {
    CWConnectorBusObj obj = null;
    CWConnectorEvent event = null;

    try
    {
      // At most pollQuantity events are taken per call. Events that fail or are ignored still
      // count toward that limit.
      for (int loop = 0; loop < pollQuantity; loop++)
      {

        // Running out of events early is a normal end of the poll and returns 0.
        event = store.getNextEvent();
        if (event == null)
        {   /* There are no more events, exit the polling procedure. */

          CWConnectorUtil.generateAndLogMsg(10534, 5, 0, 0);
          return 0;
        }
        /* If the business object isn't in this collaboration's
           subscription list, set status to 2 (Ignore) */
        if (!super.isSubscribed(event.getBusObjName(), event.getVerb()))

        {
          CWConnectorUtil.generateAndLogMsg(10552, 6, 0, 0);
          updateEventAndArchive(store, event, CWConnectorEventStatusConstants.UNSUBSCRIBED);
        }
        else
        {
          try
          {
            obj = store.getBO(event);
            // On termination the poll stops at once. The status of this event is left as it was.
            if (store.getTerminate() == true)
              return -2;
          }
          catch (com.valredor.cwconnectorapi.exceptions.AttributeNotFoundException e)
          {
            CWConnectorUtil.generateAndLogMsg(10536, 6, 0, 2, "getBO", "AttributeNotFoundException");
            JavaConnectorUtil.logMsg(e.getMessage());
            CWConnectorUtil.printStackTrace(e);
            // A retrieval failure marks only this event as failed (-1), and polling moves on to
            // the next event.
            updateEventAndArchive(store,event, CWConnectorEventStatusConstants.ERROR_PROCESSING_EVENT);
            continue;
          }
          catch (com.valredor.cwconnectorapi.exceptions.SpecNameNotFoundException e)
          {
            CWConnectorUtil.generateAndLogMsg(10536, 6, 0, 2, "getBO", "SpecNameNotFoundException");
            JavaConnectorUtil.logMsg(e.getMessage());
            CWConnectorUtil.printStackTrace(e);
            updateEventAndArchive(store,event, CWConnectorEventStatusConstants.ERROR_PROCESSING_EVENT);
            continue;
          }
          catch (com.valredor.cwconnectorapi.exceptions.InvalidVerbException e)
          {
            CWConnectorUtil.generateAndLogMsg(10536, 6, 0, 2, "getBO", "InvalidVerbException");
            JavaConnectorUtil.logMsg(e.getMessage());
            CWConnectorUtil.printStackTrace(e);
            updateEventAndArchive(store,event, CWConnectorEventStatusConstants.ERROR_PROCESSING_EVENT);
            continue;
          }
          catch (com.valredor.cwconnectorapi.exceptions.WrongAttributeException e)
          {
            CWConnectorUtil.generateAndLogMsg(10536, 6, 0, 2, "getBO", "WrongAttributeException");
            JavaConnectorUtil.logMsg(e.getMessage());
            CWConnectorUtil.printStackTrace(e);
            updateEventAndArchive(store,event, CWConnectorEventStatusConstants.ERROR_PROCESSING_EVENT);
            continue;
          }
          catch (com.valredor.cwconnectorapi.exceptions.AttributeValueException e)
          {
            CWConnectorUtil.generateAndLogMsg(10536, 6, 0, 2, "getBO", "AttributeValueException");
            JavaConnectorUtil.logMsg(e.getMessage());
            CWConnectorUtil.printStackTrace(e);
            updateEventAndArchive(store,event, CWConnectorEventStatusConstants.ERROR_PROCESSING_EVENT);
            continue;
          }
          catch (com.valredor.cwconnectorapi.exceptions.AttributeNullValueException e)
          {
            CWConnectorUtil.generateAndLogMsg(10536, 6, 0, 2, "getBO", "AttributeNullValueException");
            JavaConnectorUtil.logMsg(e.getMessage());
            CWConnectorUtil.printStackTrace(e);
            updateEventAndArchive(store,event, CWConnectorEventStatusConstants.ERROR_PROCESSING_EVENT);
            continue;
          }

          // The -3 check comes before the null check, so an event flagged -3 keeps -3 even when no
          // business object was returned.
          if (event.getStatus() == CWConnectorEventStatusConstants.ERROR_OBJECT_NOT_FOUND)
          {
            /* This event has been returned by the event store, it should */
            /* be ignored by the agent. */

            CWConnectorUtil.generateAndLogMsg(10543, 7, 0, 0);
            updateEventAndArchive(store,event, CWConnectorEventStatusConstants.ERROR_OBJECT_NOT_FOUND);
          }
          else if (obj == null)
          {  /* The event store has flagged that an error has occurred processing this event.
              Just log message and update status. */

             CWConnectorUtil.generateAndLogMsg(10535, 6, 0, 0);

             updateEventAndArchive(store,event, CWConnectorEventStatusConstants.ERROR_PROCESSING_EVENT);
          }
          else
          {
            /* Set the verb of the business object to the verb of the event. */

            try
            {
              // The event's verb overrides whatever verb getBO put on the business object, so the
              // next check pairs the object's name with the event's verb.
              obj.setVerb(event.getVerb());
            }
            catch (com.valredor.cwconnectorapi.exceptions.InvalidVerbException e)
            {
              CWConnectorUtil.generateAndLogMsg(10536, 6, 0, 2, "setVerb", "InvalidVerbException");
              updateEventAndArchive(store,event, CWConnectorEventStatusConstants.ERROR_PROCESSING_EVENT);
              JavaConnectorUtil.logMsg(e.getMessage());
              CWConnectorUtil.printStackTrace(e);
              continue;
            }

            /* If the business object isn't in this collaboration's
             * subscription list, set status to 2 (Ignore) */
            if (!super.isSubscribed(obj.getName(), obj.getVerb()))
            {
              CWConnectorUtil.generateAndLogMsg(10552, 6, 0, 0);
              updateEventAndArchive(store,event, CWConnectorEventStatusConstants.UNSUBSCRIBED);
            }
            else
            {
              int status = gotApplEvent(obj);

              if (status == CWConnectorConstant.CONNECTOR_NOT_ACTIVE)
              {
                /* Stop polling and reset the event status to 0 */
                CWConnectorUtil.generateAndTraceMsg(3, 10551,5,0,0);
                // With -9 the status is reset to 0 and the event is neither archived nor deleted.
                // It remains pending for a later poll, and this poll still returns 0.
                store.updateEventStatus(event,CWConnectorEventStatusConstants.READY_FOR_POLL);
                return 0;
              }
              else if (status == CWConnectorConstant.NO_SUBSCRIPTION_FOUND)
              {
                /* The event was not accepted: log an error and set the */
                /* status to ignore the event.                          */

                CWConnectorUtil.generateAndLogMsg(10552, 6, 0, 0);
                // With -10 only this event is ignored (status 2); the loop goes on with the next
                // event.
                updateEventAndArchive(store,event, CWConnectorEventStatusConstants.UNSUBSCRIBED);
              }
              else if (status != CWConnectorConstant.SUCCEED)
              {
                /* Poll failed! update the status to failed */

                CWConnectorUtil.generateAndLogMsg(10532, 7, 0,0);
                // Any other non-zero result marks the event -2 and ends the poll with -1. Events
                // not yet read are left untouched.
                updateEventAndArchive(store, event, CWConnectorEventStatusConstants.ERROR_POSTING_EVENT);
                return -1;
              }
                else
                {
            /* if we successflly sent the message, update its status */
                updateEventAndArchive(store,event, CWConnectorEventStatusConstants.SUCCESS);
              }
            }
          }
        }
      }
    }
    catch(com.valredor.cwconnectorapi.exceptions.StatusChangeFailedException e)
    {
      // Any status, archive or delete failure aborts the whole poll with -2. An event may be left
      // with its new status but not archived, or archived but not deleted.
      CWConnectorUtil.generateAndLogMsg(10536, 6, 0, 2, "updateEventStatus", "StatusChangeFailedException");
      JavaConnectorUtil.logMsg(e.getMessage());
      CWConnectorUtil.printStackTrace(e);
      return -2;
    }
    catch(com.valredor.cwconnectorapi.exceptions.InvalidStatusChangeException e)
    {
      CWConnectorUtil.generateAndLogMsg(10536, 6, 0, 2, "updateEventStatus", "InvalidStatusChangeException");
      JavaConnectorUtil.logMsg(e.getMessage());
      CWConnectorUtil.printStackTrace(e);
      return -2;
    }
    catch(com.valredor.cwconnectorapi.exceptions.ArchiveFailedException e)
    {
      CWConnectorUtil.generateAndLogMsg(10536, 6, 0, 2, "archiveEvent", "ArchiveFailedException");
      JavaConnectorUtil.logMsg(e.getMessage());
      CWConnectorUtil.printStackTrace(e);
      return -2;
    }
    catch(com.valredor.cwconnectorapi.exceptions.DeleteFailedException e)
    {
      CWConnectorUtil.generateAndLogMsg(10536, 6, 0, 2, "deleteEvent", "DeleteFailedException");
      JavaConnectorUtil.logMsg(e.getMessage());
      CWConnectorUtil.printStackTrace(e);
      return -2;
    }
    catch(com.valredor.cwconnectorapi.exceptions.AttributeNullValueException e)
    {
      // AttributeNullValueException from getBO is handled inside the loop, so this catch sees it
      // only from later calls. It ends the poll with -1 rather than -2.
      CWConnectorUtil.generateAndLogMsg(10536, 6, 0, 2, "get method in event store", "AttributeNullValueException");
      JavaConnectorUtil.logMsg(e.getMessage());
      CWConnectorUtil.printStackTrace(e);
      return -1;
    }
  return 0;
  }
}
