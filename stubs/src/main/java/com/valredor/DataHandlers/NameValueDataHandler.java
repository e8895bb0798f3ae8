/*
 * Stand-in for the connector framework (the host), which cannot be had: a plain replacement
 * written from the calls this project makes, so that the project can build and run. See README.md.
 */
package com.valredor.DataHandlers;

import AppSide_Connector.JavaConnectorUtil;

import CxCommon.BusinessObjectInterface;

import java.io.BufferedReader;
import java.io.StringReader;

/**
 * A data handler for text of lines: the business object's name, then name=value for each simple
 * attribute that has a value.
 */
public class NameValueDataHandler extends DataHandler {

	public BusinessObjectInterface getBO(String data, Object config) throws Exception {
		BufferedReader lines = new BufferedReader(new StringReader(data));
		BusinessObjectInterface bo = JavaConnectorUtil.createBusinessObject(lines.readLine());
		readValues(lines, bo);
		return bo;
	}

	public void getBO(String data, BusinessObjectInterface target, Object config)
		throws Exception {
		BufferedReader lines = new BufferedReader(new StringReader(data));
		String name = lines.readLine();
		if (!target.getName().equals(name))
			throw new Exception("The text holds a " + name + ", not a " + target.getName() + ".");
		readValues(lines, target);
	}

	public String getStringFromBO(BusinessObjectInterface bo, Object config) throws Exception {
		StringBuffer text = new StringBuffer(bo.getName()).append("\n");
		for (int i = 0; i < bo.getAttrCount(); i++) {
			if (!bo.getAttrDesc(i).isObjectType() && bo.getAttrValue(i) != null)
				text.append(bo.getAttrName(i)).append("=").append(bo.getAttrValue(i)).append("\n");
		}
		return text.toString();
	}

	private void readValues(BufferedReader lines, BusinessObjectInterface bo) throws Exception {
		for (String line = lines.readLine(); line != null; line = lines.readLine()) {
			int eq = line.indexOf('=');
			if (eq == -1)
				throw new Exception("Not a name=value line: " + line);
			bo.setAttrValue(line.substring(0, eq), line.substring(eq + 1));
		}
	}
}
