package com.valredor.cwconnectorapi;

import com.valredor.cwconnectorapi.exceptions.StatusChangeFailedException;

import java.util.Vector;

/**
 * The 002 tests' event store: fetchEvents hands the ready events of its table to
 * setEventsToProcess; every status written, archive and delete is recorded.
 */
public class TestStore extends CWConnectorEventStore {

	// The store that the default factory hands out
	static TestStore current;

	Vector table = new Vector();
	Vector written = new Vector();
	Vector archived = new Vector();
	Vector deleted = new Vector();
	boolean failFetch = false;

	public void fetchEvents() throws StatusChangeFailedException {
		// Lets a test make the fetch fail before any event is handed over.
		if (failFetch)
			throw new StatusChangeFailedException();
		Vector ready = new Vector();
		for (int i = 0; i < table.size(); i++) {
			// Only events with status 0 are handed over. The rest stay in the table.
			if (((CWConnectorEvent) table.get(i)).getStatus() == 0)
				ready.add(table.get(i));
		}
		setEventsToProcess(ready);
	}

	public void setEventStoreStatus(String eventId, int status) {
		// Records each write as "id=status", in the order the writes come.
		written.add(eventId + "=" + status);
	}

	public void deleteEvent(String eventId) {
		deleted.add(eventId);
	}

	public synchronized int archiveEvent(String eventId) {
		// Always reports 1.
		archived.add(eventId);
		return 1;
	}
}
