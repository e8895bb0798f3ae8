/*
 * Checks how CWConnectorUtil builds messages, logs them, writes trace lines and prints stack
 * traces, with System.out and System.err sent to byte buffers so the output can be compared.
 * Messages read "Message <n> type <t>", then any inserts joined by ", ". Log lines start "LOG type
 * <t>: " and trace lines start "TRACE <level>: ". Trace output depends on the numeric
 * AgentTraceLevel property. stop() puts the original streams back so later tests print normally.
 */
package com.valredor.cwconnectorapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import AppSide_Connector.JavaConnectorUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Messages, log and trace.
 */
public class MessagesTest {

	private PrintStream out;
	private PrintStream err;
	private ByteArrayOutputStream log;
	private ByteArrayOutputStream stackTraces;

	@Before
	public void start() {
		TestHost.start();
		out = System.out;
		err = System.err;
		log = new ByteArrayOutputStream();
		stackTraces = new ByteArrayOutputStream();
		// Autoflush makes each printed line reach the buffer before the assertions read it.
		System.setOut(new PrintStream(log, true));
		System.setErr(new PrintStream(stackTraces, true));
	}

	@After
	public void stop() {
		System.setOut(out);
		System.setErr(err);
	}

	@Test
	public void messageWithInsertsReachesTheLogWithItsType() {
		// The two strings after the first three numbers are inserts, joined by ", " after the
		// message and type.
		assertEquals("Message 10536 type 6: getBO, SpecNameNotFoundException",
			CWConnectorUtil.generateMsg(10536, 6, 0, "getBO", "SpecNameNotFoundException"));

		CWConnectorUtil.generateAndLogMsg(10536, 6, 0, 2, "getBO", "SpecNameNotFoundException");
		CWConnectorUtil.generateAndLogMsg(10534, 2, 0);

		// Each logged message appears with its message type as the LOG type: 6 for 10536 and 2 for
		// 10534.
		assertEquals("LOG type 6: Message 10536 type 6: getBO, SpecNameNotFoundException\n"
			+ "LOG type 2: Message 10534 type 2\n", log.toString());
	}

	@Test
	public void traceIsWrittenUpToAgentTraceLevel() {
		JavaConnectorUtil.setConfigProp("AgentTraceLevel", "3");
		// With AgentTraceLevel 3, a trace at level 3 is written and one at level 4 is dropped. The
		// same holds for the pair at levels 2 and 4 below.
		CWConnectorUtil.generateAndTraceMsg(3, 10551, 5, 0, 0);
		CWConnectorUtil.generateAndTraceMsg(4, 10551, 5, 0, 0);
		CWConnectorUtil.generateAndTraceMsg(2, 10540, 7, "Customer", "a=1");
		CWConnectorUtil.generateAndTraceMsg(4, 10540, 7, "Customer", "a=1");

		assertEquals("TRACE 3: Message 10551 type 5\n"
			+ "TRACE 2: Message 10540 type 1: Customer, a=1\n", log.toString());
	}

	@Test
	public void noTraceWithoutANumericLevel() {
		// TestHost.start() reset the host, so AgentTraceLevel is unset here and nothing is traced.
		// The non-numeric value "high" set next also traces nothing.
		CWConnectorUtil.generateAndTraceMsg(1, 10551, 5, 0, 0, "unset");
		JavaConnectorUtil.setConfigProp("AgentTraceLevel", "high");
		CWConnectorUtil.generateAndTraceMsg(1, 10551, 5, 0, 0, "not a number");
		CWConnectorUtil.generateAndTraceMsg(1, 10551, 7);

		assertTrue(log.toString(), log.toString().indexOf("TRACE") == -1);
	}

	@Test
	public void stackTracesArePrintedOnlyAtLevelFive() {
		// At level 4 the stack trace is left out. At level 5 it goes to System.err, which is the
		// stackTraces buffer.
		JavaConnectorUtil.setConfigProp("AgentTraceLevel", "4");
		CWConnectorUtil.printStackTrace(new IllegalStateException("at four"));
		JavaConnectorUtil.setConfigProp("AgentTraceLevel", "5");
		CWConnectorUtil.printStackTrace(new IllegalStateException("at five"));

		assertTrue(stackTraces.toString().indexOf("at five") != -1);
		assertTrue(stackTraces.toString().indexOf("at four") == -1);
	}

	@Test
	public void apiVersionIsTracedAtLevelOne() {
		JavaConnectorUtil.setConfigProp("AgentTraceLevel", "1");
		CWConnectorUtil.traceCWConnectorAPIVersion();

		// The version line is traced at level 1 with two spaces before "version", and the text of
		// getVersion() follows it.
		assertEquals("TRACE 1:  version :" + CWConnectorUtil.getVersion() + "\n", log.toString());
	}
}
