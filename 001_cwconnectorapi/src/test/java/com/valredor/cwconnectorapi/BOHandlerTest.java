/*
 * Sends requests the way the host does: a host-side business object is created and given a verb,
 * and doVerbFor runs on the agent's handler for that object name, with a ReturnStatusDescriptor.
 * Setup defines a Request object with three verbs: one with no application text, one whose CBOH
 * entry names CustomHandler, padded with blanks, and one naming a class that does not exist. The
 * shared answer method turns the Id into a return code or an exception. One Id string therefore
 * picks the outcome for both the agent's handler and the custom handler, and the tests check how
 * each outcome reaches the return value and the status.
 */
package com.valredor.cwconnectorapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import AppSide_Connector.JavaConnectorUtil;

import CxCommon.BusObjSpec;
import CxCommon.BusinessObjectInterface;
import CxCommon.CxObjectAttr;
import CxCommon.ReturnStatusDescriptor;

import com.valredor.cwconnectorapi.exceptions.ConnectionFailureException;
import com.valredor.cwconnectorapi.exceptions.VerbProcessingFailedException;

import org.junit.Before;
import org.junit.Test;

/**
 * Requests through business object handlers, as the host sends them.
 */
public class BOHandlerTest {

	@Before
	public void start() {
		TestHost.start();
		BusObjSpec request = new BusObjSpec("Request", "1.0", "");
		request.addAttribute(new CxObjectAttr("Id", "String"));
		request.addVerb("Plain", null);
		// Despite the blanks around the key and the class name, the Custom tests show this still
		// resolves to CustomHandler.
		request.addVerb("Custom", " CBOH= " + CustomHandler.class.getName() + " ");
		request.addVerb("Missing", "CBOH=com.valredor.NoSuchHandler");
		JavaConnectorUtil.defineBusObj(request);
	}

	/**
	 * Returns doVerbFor's code; the status descriptor is filled as a side effect and reused
	 * between calls within one test.
	 */
	private int send(CWConnectorAgent agent, String verb, String id, ReturnStatusDescriptor status)
		throws Exception {
		BusinessObjectInterface bo = JavaConnectorUtil.createBusinessObject("Request");
		bo.setVerb(verb);
		bo.setAttrValue("Id", id);
		return agent.getBOHandlerForBO("Request").doVerbFor(bo, status);
	}

	@Test
	public void hostRequestRunsTheAgentsHandler() throws Exception {
		ReturnStatusDescriptor status = new ReturnStatusDescriptor();
		BusinessObjectInterface bo = JavaConnectorUtil.createBusinessObject("Customer");
		bo.setVerb("Retrieve");
		bo.setAttrValue("Id", "12");

		// The returned code and the status agree; the handler filled Name from the Id and recorded
		// the verb.
		assertEquals(0, new TestAgent().getBOHandlerForBO("Customer").doVerbFor(bo, status));

		assertEquals(0, status.getStatus());
		assertEquals("Customer 12", bo.getAttrValue("Name"));
		assertEquals("[Retrieve]", TestHandler.verbs.toString());
	}

	@Test
	public void agentsDefaultHandlerFails() throws Exception {
		ReturnStatusDescriptor status = new ReturnStatusDescriptor();
		// A plain CWConnectorAgent, with no handler override, answers -1 in both the return value
		// and the status.
		assertEquals(-1, send(new CWConnectorAgent(), "Plain", "1", status));
		assertEquals(-1, status.getStatus());
	}

	@Test
	public void handlerFailuresBecomeStatuses() throws Exception {
		FailingAgent agent = new FailingAgent();
		ReturnStatusDescriptor status = new ReturnStatusDescriptor();

		// Id verb-7 makes answer throw VerbProcessingFailedException with status -7; that status
		// and its message text are copied into the descriptor and returned.
		assertEquals(-7, send(agent, "Plain", "verb-7", status));
		assertEquals(-7, status.getStatus());
		assertEquals("cannot -7", status.getErrorString());

		// A connection failure that says 0 is never success.
		assertEquals(-2, send(agent, "Plain", "connection0", status));
		assertEquals(-2, status.getStatus());
		assertEquals(-3, send(agent, "Plain", "connection-3", status));
	}

	@Test
	public void cbohInTheVerbTextNamesACustomHandler() throws Exception {
		ReturnStatusDescriptor status = new ReturnStatusDescriptor();

		// The verb's CBOH text sends the request to CustomHandler, and its return value 5 is
		// passed on unchanged even though it is positive.
		assertEquals(5, send(new TestAgent(), "Custom", "5", status));
		assertEquals(5, status.getStatus());

		assertEquals(-5, send(new TestAgent(), "Custom", "verb-5", status));
		assertEquals(-5, status.getStatus());
		assertEquals("cannot -5", status.getErrorString());

		// The connection-failure rule holds for custom handlers too: 0 becomes -2.
		assertEquals(-2, send(new TestAgent(), "Custom", "connection0", status));
		assertEquals(-2, status.getStatus());
	}

	@Test
	public void unknownCustomHandlerGivesMinusTwo() throws Exception {
		ReturnStatusDescriptor status = new ReturnStatusDescriptor();

		// A CBOH class that cannot be loaded gives -2 with its class name in the error text; no
		// verb was recorded, so the agent's own handler did not run.
		assertEquals(-2, send(new TestAgent(), "Missing", "1", status));
		assertEquals(-2, status.getStatus());
		assertTrue(status.getErrorString().indexOf("com.valredor.NoSuchHandler") != -1);
		assertEquals(0, TestHandler.verbs.size());
	}

	// A failure named by the Id: "verb<status>" or "connection<status>"
	static int answer(CWConnectorBusObj bo)
		throws VerbProcessingFailedException, ConnectionFailureException {
		String id;
		try {
			// A failure reading Id returns -1 rather than throwing.
			id = bo.getStringValue("Id");
		} catch (Exception e) {
			return -1;
		}
		CWConnectorExceptionObject message = new CWConnectorExceptionObject();
		if (id.startsWith("verb")) {
			// substring(4) skips "verb", so "verb-7" gives -7.
			message.setStatus(Integer.parseInt(id.substring(4)));
			message.setMsg("cannot " + message.getStatus());
			throw new VerbProcessingFailedException(message);
		}
		if (id.startsWith("connection")) {
			// substring(10) skips "connection", so "connection-3" gives -3.
			message.setStatus(Integer.parseInt(id.substring(10)));
			throw new ConnectionFailureException(message);
		}
		// Any other Id must be a number and is returned as is; "5" gives 5.
		return Integer.parseInt(id);
	}

	/**
	 * Found by its class name in the Custom verb's application text.
	 */
	public static class CustomHandler implements CWCustomBOHandlerInterface {

		public int doVerbForCustom(CWConnectorBusObj bo)
			throws VerbProcessingFailedException, ConnectionFailureException {
			return answer(bo);
		}
	}

	/**
	 * Overrides only the handler lookup, so every object name gets a handler that runs answer.
	 */
	static class FailingAgent extends CWConnectorAgent {

		public CWConnectorBOHandler getConnectorBOHandlerForBO(String boName) {
			return new CWConnectorBOHandler() {
				public int doVerbFor(CWConnectorBusObj bo)
					throws ConnectionFailureException, VerbProcessingFailedException {
					return answer(bo);
				}
			};
		}
	}
}
