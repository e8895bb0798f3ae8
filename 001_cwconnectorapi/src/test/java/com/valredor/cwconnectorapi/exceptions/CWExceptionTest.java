/*
 * Checks that a ConnectionFailureException built from a CWConnectorExceptionObject reports that
 * object's message and status and returns the very same object. Its status can later be changed on
 * the exception alone.
 */
package com.valredor.cwconnectorapi.exceptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.valredor.cwconnectorapi.CWConnectorExceptionObject;

import org.junit.Test;

public class CWExceptionTest {

	@Test
	public void exceptionReportsTheMessageAndStatusOfItsMessageObject() {
		CWConnectorExceptionObject message = new CWConnectorExceptionObject();
		message.setMsg("Connection refused");
		message.setStatus(-3);

		ConnectionFailureException e = new ConnectionFailureException(message);

		assertEquals("Connection refused", e.getMessage());
		assertEquals(-3, e.getStatus());
		// assertSame: the exception keeps the given object itself, not a copy of it.
		assertSame(message, e.getExceptionObject());

		// The status is copied: a new one changes the exception, not its message object.
		e.setStatus(-2);
		assertEquals(-2, e.getStatus());
		assertEquals(-3, message.getStatus());
	}
}
