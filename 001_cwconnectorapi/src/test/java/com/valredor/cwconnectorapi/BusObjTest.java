/*
 * Covers the CWConnectorBusObj API on a Customer object: typed get and set by attribute name and
 * by index, defaults and metadata of the definition, and application text parsed into tables. It
 * also covers child objects and containers, verbs, keys, comparison, cloning and pruning. Each
 * test starts the host and an en_US Customer; the asserts fix the attribute order Id 0, Name 1,
 * Balance 2, Count 3, Rate 4, Active 5, Notes 6, Address 8, Contacts 9, out of 12 attributes.
 * Failures surface as specific exceptions such as WrongAttributeException or
 * AttributeNotFoundException, not as return codes.
 */
package com.valredor.cwconnectorapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import CxCommon.Exceptions.IllegalLocaleException;

import com.valredor.cwconnectorapi.exceptions.AttributeNotFoundException;
import com.valredor.cwconnectorapi.exceptions.AttributeNullValueException;
import com.valredor.cwconnectorapi.exceptions.AttributeValueException;
import com.valredor.cwconnectorapi.exceptions.InvalidAttributePropertyException;
import com.valredor.cwconnectorapi.exceptions.InvalidVerbException;
import com.valredor.cwconnectorapi.exceptions.WrongASIFormatException;
import com.valredor.cwconnectorapi.exceptions.WrongAttributeException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

/**
 * Working with a business object.
 */
public class BusObjTest {

	private CWConnectorBusObj bo;

	@Before
	public void start() throws Exception {
		TestHost.start();
		bo = CWConnectorUtil.createBusObj("Customer");
		// Set explicitly, so number text in these tests follows en_US.
		bo.setLocale("en_US");
	}

	/**
	 * Builds an Address child with only Street set, for the child-object tests.
	 */
	private CWConnectorBusObj address(String street) throws Exception {
		CWConnectorBusObj address = CWConnectorUtil.createBusObj("Address");
		address.setStringValue("Street", street);
		return address;
	}

	@Test
	public void typedValuesByNameAndByIndex() throws Exception {
		// Each value is set by name or by index and read back the other way, so each pair also
		// checks that the index matches the name.
		bo.setintValue("Count", 42);
		bo.setdoubleValue(2, 2.5);
		bo.setfloatValue("Rate", 0.25f);
		bo.setbooleanValue(5, false);
		bo.setLongTextValue("Notes", "a long text");
		bo.setStringValue(0, "7");

		// An int stored in Count reads back as a long too.
		assertEquals(42, bo.getintValue(3));
		assertEquals(42L, bo.getlongValue("Count"));
		assertEquals(2.5, bo.getdoubleValue("Balance"), 0);
		assertEquals(0.25f, bo.getfloatValue(4), 0);
		assertFalse(bo.getbooleanValue("Active"));
		assertEquals("a long text", bo.getLongTextValue(6));
		assertEquals("7", bo.getStringValue("Id"));
	}

	@Test
	public void typedValuesRefuseWrongTypesMissingValuesAndUnknownNames() throws Exception {
		try {
			// Typed accessors check the attribute's type first: an int getter on the String Name,
			// a String getter on the object Address, or LongText on Name each throw
			// WrongAttributeException.
			bo.getintValue("Name");
			fail();
		} catch (WrongAttributeException e) {
			// a String
		}
		try {
			bo.getStringValue("Address");
			fail();
		} catch (WrongAttributeException e) {
			// an object
		}
		try {
			bo.setLongTextValue("Name", "x");
			fail();
		} catch (WrongAttributeException e) {
			// not LongText
		}
		try {
			// An attribute never set has no value, so a typed getter throws
			// AttributeNullValueException instead of returning 0 or false.
			bo.getdoubleValue("Balance");
			fail();
		} catch (AttributeNullValueException e) {
			// no value
		}
		try {
			bo.getbooleanValue(5);
			fail();
		} catch (AttributeNullValueException e) {
			// no value
		}
		try {
			// An unknown name and an index with no attribute both throw
			// AttributeNotFoundException.
			bo.getStringValue("Nope");
			fail();
		} catch (AttributeNotFoundException e) {
			// not an attribute
		}
		try {
			bo.setintValue(99, 1);
			fail();
		} catch (AttributeNotFoundException e) {
			// no attribute there
		}
		// setStringValue stores the text even in a numeric attribute; the failure comes when it is
		// read as a number.
		bo.setStringValue("Count", "many");
		try {
			bo.getlongValue("Count");
			fail();
		} catch (AttributeValueException e) {
			// not a number
		}
	}

	@Test
	public void defaultsOfTheDefinition() throws Exception {
		// Defaults come from the definition, not from the current value: Balance's default text is
		// "0", Count's is 3, Active's is true, and Id has none.
		assertEquals("0", bo.getDefaultString("Balance"));
		assertEquals(0.0, bo.getDefaultdouble(2), 0);
		assertEquals(3, bo.getDefaultint("Count"));
		assertEquals(3L, bo.getDefaultlong(3));
		assertTrue(bo.getDefaultboolean("Active"));
		// A missing default is null from the String getter, but a typed getter such as
		// getDefaultfloat throws AttributeNullValueException.
		assertNull(bo.getDefaultString(0));
		try {
			bo.getDefaultfloat("Rate");
			fail();
		} catch (AttributeNullValueException e) {
			// no default
		}
		try {
			bo.getDefaultint("Balance");
			fail();
		} catch (WrongAttributeException e) {
			// a Double
		}

		// setDefaultAttrValues copies the defaults into the object, so Count now reads "3".
		bo.setDefaultAttrValues();
		assertEquals("3", bo.getStringValue("Count"));
	}

	@Test
	public void metadataOfTheDefinition() throws Exception {
		// Version and application text of the definition, then of a single attribute.
		assertEquals("2.1", bo.getBusinessObjectVersion());
		assertEquals("table=CUSTOMER; owner=sales", bo.getAppText());
		assertEquals("column=ID", bo.getAppText("Id"));
		assertEquals(12, bo.getAttrCount());
		assertEquals(8, bo.getAttrIndex("Address"));
		assertEquals("Contacts", bo.getAttrName(9));
		assertEquals("Address", bo.getTypeName("Contacts"));
		assertEquals(CWConnectorAttrType.DOUBLE, bo.getTypeNum("Balance"));
		assertEquals(CWConnectorAttrType.OBJECT, bo.getTypeNum(8));
		assertTrue(bo.hasType("Balance", "Double"));
		assertTrue(bo.hasType(3, CWConnectorAttrType.INTEGER));
		assertTrue(bo.isKeyAttr("Id"));
		assertFalse(bo.isKeyAttr(7));
		assertTrue(bo.isForeignKeyAttr("RegionId"));
		assertTrue(bo.isRequiredAttr(1));
		assertEquals("n", bo.getCardinality("Contacts"));
		assertTrue(bo.hasCardinality(8, "1"));
		assertTrue(bo.isMultipleCard("Contacts"));
		assertTrue(bo.isObjectType("Address"));
		assertTrue(bo.hasName(1, "Name"));
		assertTrue(bo.isType("Name", "text"));
		assertFalse(bo.isType("Address", "text"));
		// getMaxLength throws InvalidAttributePropertyException for an object attribute instead of
		// returning a length.
		assertEquals(40, bo.getMaxLength("Name"));
		try {
			bo.getMaxLength("Address");
			fail();
		} catch (InvalidAttributePropertyException e) {
			// objects have no length
		}
		try {
			bo.isKeyAttr("Nope");
			fail();
		} catch (AttributeNotFoundException e) {
			// not an attribute
		}
	}

	@Test
	public void applicationTextTables() throws Exception {
		// The definition's text "table=CUSTOMER; owner=sales" is split on ";" into name=value
		// entries.
		Hashtable table = bo.getBusObjASIHashtable(";");
		assertEquals("CUSTOMER", table.get("table"));
		// A blank after the delimiter is not part of the key.
		assertEquals("sales", bo.getAppText("owner", ";"));

		// A key without a value is skipped, by name as by index.
		assertEquals(2, bo.getAttrASIHashtable("Name", ";").size());
		// The same table results by index 1 and by name; "size" reads "40" and "empty" reads null.
		assertEquals(bo.getAttrASIHashtable("Name", ";"), bo.getAttrASIHashtable(1, ";"));
		assertEquals("40", bo.getAppText("Name", "size", ";"));
		assertNull(bo.getAppText(1, "empty", ";"));
		// An attribute without text gives an empty table, by name as by index.
		assertTrue(bo.getAttrASIHashtable("RegionId", ";").isEmpty());
		assertTrue(bo.getAttrASIHashtable(7, ";").isEmpty());

		try {
			bo.getAttrASIHashtable("Notes", ";");
			fail();
		} catch (WrongASIFormatException e) {
			// no name=value pair
		}
	}

	@Test
	public void childObjectsAndContainers() throws Exception {
		// A child set into a single-object attribute knows its parent and counts as one object.
		bo.setBusObjValue("Address", address("Main Street"));
		assertEquals("Main Street", bo.getBusObjValue("Address").getStringValue("Street"));
		assertEquals("Customer", bo.getBusObjValue(8).getParentBusinessObject().getName());
		assertEquals(1, bo.getObjectCount("Address"));

		// Objects are appended to a container, by name as by index.
		assertEquals(0, bo.getObjectCount("Contacts"));
		// The two-argument form appends to a container; after three calls "Second" sits at index
		// 1.
		bo.setBusObjValue("Contacts", address("First"));
		bo.setBusObjValue(9, address("Second"));
		bo.setBusObjValue("Contacts", address("Third"));
		assertEquals(3, bo.getObjectCount(9));
		assertEquals("Second", bo.getBusObjValue("Contacts", 1).getStringValue("Street"));

		// The three-argument form replaces the object at the index.
		bo.setBusObjValue("Contacts", address("New first"), 0);
		assertEquals("New first", bo.getBusObjValue(9, 0).getStringValue("Street"));
		// Removing index 1 shifts "Third" down into it.
		bo.removeBusinessObjectAt("Contacts", 1);
		assertEquals("Third", bo.getBusObjValue("Contacts", 1).getStringValue("Street"));
		// removeAllObjects by index empties the container.
		bo.removeAllObjects(9);
		assertEquals(0, bo.getObjectCount("Contacts"));

		try {
			// The single-object getter refuses a container attribute.
			bo.getBusObjValue("Contacts");
			fail();
		} catch (WrongAttributeException e) {
			// a container
		}
		try {
			bo.setBusObjValue("Name", address("x"));
			fail();
		} catch (WrongAttributeException e) {
			// not an object attribute
		}
		try {
			// A child of the wrong definition throws AttributeValueException, while a non-object
			// attribute throws WrongAttributeException.
			bo.setBusObjValue("Address", CWConnectorUtil.createBusObj("Customer"));
			fail();
		} catch (AttributeValueException e) {
			// not an Address
		}
	}

	@Test
	public void containerOfAMissingDefinitionIsRefused() throws Exception {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Output is captured to check that message 10513 with argument "10" is logged, then
		// restored in finally.
		System.setOut(new PrintStream(log, true));
		try {
			bo.setBusObjValue(10, address("x"));
			fail();
		} catch (WrongAttributeException e) {
			// Orders hold a definition that is not there
		} finally {
			System.setOut(out);
		}
		assertTrue(log.toString(), log.toString().indexOf(CWConnectorUtil.generateMsg(10513, 6, 0, "10")) != -1);
	}

	@Test
	public void verbs() throws Exception {
		// setVerb accepts only verbs the definition supports; a refused verb leaves the previous
		// verb in place.
		bo.setVerb("Update");
		assertEquals("Update", bo.getVerb());
		assertTrue(bo.isVerbSupported("Delete"));
		assertFalse(bo.isVerbSupported("Merge"));
		assertEquals("[Create, Update, Delete, Retrieve, RetrieveByContent]",
			Arrays.asList(bo.getSupportedVerbs()).toString());
		try {
			bo.setVerb("Merge");
			fail();
		} catch (InvalidVerbException e) {
			assertEquals("Update", bo.getVerb());
		}
	}

	@Test
	public void keysAndComparison() throws Exception {
		// A key counts once it has a value: Id alone satisfies hasAllPrimaryKeys, but hasAllKeys
		// also needs the foreign key RegionId.
		assertFalse(bo.hasAnyActivePrimaryKey());
		bo.setStringValue("Id", "7");
		assertTrue(bo.hasAnyActivePrimaryKey());
		assertTrue(bo.hasAllPrimaryKeys());
		assertFalse(bo.hasAllKeys());
		bo.setStringValue("RegionId", "north");
		assertTrue(bo.hasAllKeys());

		bo.setVerb("Create");
		bo.setBusObjValue("Address", address("Main Street"));
		// The clone's child is its own object: changing its Address street makes compare fail and
		// leaves the original's street as it was.
		CWConnectorBusObj other = bo.objectClone();
		assertTrue(bo.compare(other));
		assertTrue(bo.areAllPrimaryKeysTheSame(other));

		other.getBusObjValue("Address").setStringValue("Street", "Side Street");
		assertFalse(bo.compare(other));
		assertEquals("Main Street", bo.getBusObjValue("Address").getStringValue("Street"));
		other = bo.objectClone();
		other.setStringValue("Name", "Acme");
		// compare fails on a changed Name while the key check still passes; only a changed Id
		// fails areAllPrimaryKeysTheSame.
		assertFalse(bo.compare(other));
		assertTrue(bo.areAllPrimaryKeysTheSame(other));
		other.setStringValue("Id", "8");
		assertFalse(bo.areAllPrimaryKeysTheSame(other));
		// compare with null returns false instead of throwing.
		assertFalse(bo.compare(null));
	}

	@Test
	public void pruneClearsTheChildObjects() throws Exception {
		bo.setStringValue("Id", "7");
		bo.setBusObjValue("Address", address("Main Street"));
		bo.setBusObjValue("Contacts", address("First"));

		// prune empties the object and container attributes but keeps simple values such as Id.
		bo.prune();

		assertNull(bo.getBusObjValue("Address"));
		assertEquals(0, bo.getObjectCount("Contacts"));
		assertEquals("7", bo.getStringValue("Id"));
	}

	@Test
	public void valuesBlankIgnoreDeeIdLocaleAndDump() throws Exception {
		Vector entries = new Vector();
		entries.add("Id=7");
		entries.add("");
		entries.add("RegionId=");
		entries.add("Name=Acme");
		// setAttrValues takes name=value strings; the empty entry and "RegionId=" do not stop the
		// call, and Name is set from its entry.
		bo.setAttrValues(entries);
		bo.setStringValue("Notes", "");
		bo.setDEEId("e9");

		assertEquals("Acme", bo.getStringValue("Name"));
		// A value set to the empty string counts as blank; Name, which has a value, does not.
		assertTrue(bo.isBlank("Notes"));
		assertFalse(bo.isBlank(1));
		// Rate, never set here, counts as ignore, while Id, set to 7 above, does not.
		assertTrue(bo.isIgnore("Rate"));
		assertFalse(bo.isIgnore(0));
		// setDEEId stores its id in the ObjectEventId attribute.
		assertEquals("e9", bo.getStringValue("ObjectEventId"));
		assertTrue(bo.dump().indexOf("Acme") != -1);

		bo.setLocale("de_DE");
		assertEquals("de_DE", bo.getLocale());
		try {
			// A null locale throws IllegalLocaleException and keeps the previous locale.
			bo.setLocale((String) null);
			fail();
		} catch (IllegalLocaleException e) {
			assertEquals("de_DE", bo.getLocale());
		}
	}
}
