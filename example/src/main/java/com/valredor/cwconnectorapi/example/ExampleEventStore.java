package com.valredor.cwconnectorapi.example;

import com.valredor.cwconnectorapi.CWConnectorEvent;
import com.valredor.cwconnectorapi.CWConnectorEventStatusConstants;
import com.valredor.cwconnectorapi.CWConnectorEventStore;
import com.valredor.cwconnectorapi.exceptions.AttributeNullValueException;
import com.valredor.cwconnectorapi.exceptions.DeleteFailedException;
import com.valredor.cwconnectorapi.exceptions.InvalidStatusChangeException;
import com.valredor.cwconnectorapi.exceptions.StatusChangeFailedException;

import java.util.Vector;

/**
 * An event store over an in-memory event table. The table holds the events the application
 * recorded; archived events are kept by id.
 */
public class ExampleEventStore extends CWConnectorEventStore {

	// The event table
	private Vector events = new Vector();
	// The ids of the archived events
	private Vector archive = new Vector();

	/**
	 * The application records an event.
	 */
	public void addEvent(CWConnectorEvent event) {
		// The table keeps the caller's object itself, so ExampleMain reads each status from its
		// own array.
		events.add(event);
	}

	/**
	 * @return whether the table holds an event ready for polling
	 */
	public boolean hasReadyEvents() {
		for (int i = 0; i < events.size(); i++) {
			// ExampleMain polls while this is true.
			if (((CWConnectorEvent) events.get(i)).getStatus() == CWConnectorEventStatusConstants.READY_FOR_POLL)
				return true;
		}
		return false;
	}

	public boolean isArchived(String eventId) {
		return archive.contains(eventId);
	}

	/**
	 * Hands the ready events of the table to the agent.
	 */
	public void fetchEvents() throws StatusChangeFailedException {
		// Every ready event is handed over at once, in table order.
		Vector ready = new Vector();
		for (int i = 0; i < events.size(); i++) {
			CWConnectorEvent event = (CWConnectorEvent) events.get(i);
			if (event.getStatus() == CWConnectorEventStatusConstants.READY_FOR_POLL)
				ready.add(event);
		}
		setEventsToProcess(ready);
	}

	/**
	 * The table holds the events themselves, so the new status only needs an event to exist;
	 * updateEventStatus then sets it on the event.
	 */
	public void setEventStoreStatus(String eventId, int status) throws InvalidStatusChangeException {
		// Any status value is accepted for an event that is found.
		if (find(eventId) == null)
			throw new InvalidStatusChangeException();
	}

	public void deleteEvent(String eventId) throws DeleteFailedException {
		// find gives null for an unknown id, and removing null removes nothing, so an unknown id
		// throws.
		if (!events.remove(find(eventId)))
			throw new DeleteFailedException();
	}

	public synchronized int archiveEvent(String eventId) {
		// Only records the id: the event stays in the table. Always reports 1.
		archive.add(eventId);
		return 1;
	}

	private CWConnectorEvent find(String eventId) {
		// The first event with the id wins, so a duplicate id is never found past its first.
		for (int i = 0; i < events.size(); i++) {
			CWConnectorEvent event = (CWConnectorEvent) events.get(i);
			try {
				if (event.getEventID().equals(eventId))
					return event;
			} catch (AttributeNullValueException e) {
				// an event without an id is never found
			}
		}
		return null;
	}
}
