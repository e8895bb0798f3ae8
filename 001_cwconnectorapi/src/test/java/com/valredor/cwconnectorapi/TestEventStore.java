/*
 * An in-memory CWConnectorEventStore for the tests. table holds the events; fetchEvents passes
 * those with status 0 to setEventsToProcess. setEventStoreStatus, deleteEvent and archiveEvent add
 * to written, deleted and archived, and the tests compare those lists through toString. failStatus
 * and failFetch make the matching calls throw until the flag is cleared.
 */
package com.valredor.cwconnectorapi;

import com.valredor.cwconnectorapi.exceptions.AttributeNullValueException;
import com.valredor.cwconnectorapi.exceptions.DeleteFailedException;
import com.valredor.cwconnectorapi.exceptions.InvalidStatusChangeException;
import com.valredor.cwconnectorapi.exceptions.StatusChangeFailedException;

import java.util.Vector;

/**
 * The tests' event store over an in-memory event table. fetchEvents hands on the ready events;
 * the store records every status written, every archive and delete.
 */
public class TestEventStore extends CWConnectorEventStore {

	// The store that the tests' factories hand out
	static TestEventStore current;

	/**
	 * Read by fetchEvents and shrunk by deleteEvent.
	 */
	Vector table = new Vector();
	/**
	 * "id=status" strings, one for each accepted write, in the order written.
	 */
	Vector written = new Vector();
	Vector archived = new Vector();
	Vector deleted = new Vector();
	boolean failStatus = false;
	boolean failFetch = false;

	public void fetchEvents() throws StatusChangeFailedException {
		if (failFetch) {
			CWConnectorExceptionObject message = new CWConnectorExceptionObject();
			message.setMsg("event table locked");
			// -4 and "event table locked" are the values EventStoreTest expects in the
			// ConnectionFailureException.
			message.setStatus(-4);
			throw new StatusChangeFailedException(message);
		}
		Vector ready = new Vector();
		for (int i = 0; i < table.size(); i++) {
			// Only status 0 counts as ready. Events at 1, 3 or a negative status stay in the table
			// but are not handed on.
			if (((CWConnectorEvent) table.get(i)).getStatus() == 0)
				ready.add(table.get(i));
		}
		setEventsToProcess(ready);
	}

	public void setEventStoreStatus(String eventId, int status) throws InvalidStatusChangeException {
		if (failStatus)
			throw new InvalidStatusChangeException();
		written.add(eventId + "=" + status);
	}

	public void deleteEvent(String eventId) throws DeleteFailedException {
		// Recorded even when no event in the table has this id.
		deleted.add(eventId);
		for (int i = 0; i < table.size(); i++) {
			try {
				if (((CWConnectorEvent) table.get(i)).getEventID().equals(eventId))
					table.remove(i);
			} catch (AttributeNullValueException e) {
				// An event in the table with no id makes the delete fail.
				throw new DeleteFailedException();
			}
		}
	}

	public synchronized int archiveEvent(String eventId) {
		archived.add(eventId);
		// Always reports 1, whatever the id.
		return 1;
	}
}
