package com.valredor.cwconnectorapi;

/**
 * Holds the message text and the status that a CWException carries.
 */
public class CWConnectorExceptionObject {

	// The message text, null until set
	private String msg = null;
	// The status, 0 until set
	private int status = 0;

	/**
	 * Callers fill it through the setters; nothing here checks the message or the range of the
	 * status.
	 */
	public CWConnectorExceptionObject() {
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getMsg() {
		return msg;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}
}
