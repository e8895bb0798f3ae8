/*
 * Stand-in for the connector framework (the host), which cannot be had: a plain replacement
 * written from the calls this project makes, so that the project can build and run. See README.md.
 */
package com.valredor.DataHandlers;

import AppSide_Connector.JavaConnectorUtil;

import CxCommon.BusinessObjectInterface;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Locale;

/**
 * Converts business objects to and from text, streams and bytes. A subclass does the text
 * conversion; streams and bytes go through it in the handler's encoding (UTF-8 when unset).
 */
public abstract class DataHandler {

	// The business object definition that names the handler class for each MIME type
	private static String configMOName = null;

	private String encoding = null;
	private Locale locale = null;

	public static void setConfigMOName(String name) {
		configMOName = name;
	}

	/**
	 * @param className the handler class; when null, the default of the meta-object's attribute
	 *            named after mimeType
	 */
	public static DataHandler createHandler(String className, String mimeType, String format)
		throws Exception {
		if (className == null)
			className = JavaConnectorUtil.createBusinessObject(configMOName)
				.getDefaultAttrValue(mimeType);
		if (className == null)
			throw new Exception("The meta-object " + configMOName + " names no handler for "
				+ mimeType + ".");
		return (DataHandler) Class.forName(className).newInstance();
	}

	/** @return a new business object read from the text */
	public abstract BusinessObjectInterface getBO(String data, Object config) throws Exception;

	/** Fills the target from the text. */
	public abstract void getBO(String data, BusinessObjectInterface target, Object config)
		throws Exception;

	public abstract String getStringFromBO(BusinessObjectInterface bo, Object config)
		throws Exception;

	public BusinessObjectInterface getBO(InputStream data, Object config) throws Exception {
		return getBO(new InputStreamReader(data, charset()), config);
	}

	public void getBO(InputStream data, BusinessObjectInterface target, Object config)
		throws Exception {
		getBO(new InputStreamReader(data, charset()), target, config);
	}

	public BusinessObjectInterface getBO(Reader data, Object config) throws Exception {
		return getBO(read(data), config);
	}

	public void getBO(Reader data, BusinessObjectInterface target, Object config)
		throws Exception {
		getBO(read(data), target, config);
	}

	public BusinessObjectInterface getBO(byte[] data, Object config) throws Exception {
		return getBO(new String(data, charset()), config);
	}

	public InputStream getStreamFromBO(BusinessObjectInterface bo, Object config)
		throws Exception {
		return new ByteArrayInputStream(getByteArrayFromBO(bo, config));
	}

	public byte[] getByteArrayFromBO(BusinessObjectInterface bo, Object config)
		throws Exception {
		return getStringFromBO(bo, config).getBytes(charset());
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	public String getEncoding() {
		return encoding;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public Locale getLocale() {
		return locale;
	}

	private String charset() {
		return encoding == null ? "UTF-8" : encoding;
	}

	private static String read(Reader data) throws Exception {
		StringBuffer text = new StringBuffer();
		char[] buffer = new char[1024];
		for (int n = data.read(buffer); n != -1; n = data.read(buffer))
			text.append(buffer, 0, n);
		return text.toString();
	}
}
