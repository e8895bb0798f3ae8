/*
 * Stand-in for the connector framework (the host), which cannot be had: a plain replacement
 * written from the calls this project makes, so that the project can build and run. See README.md.
 */
package CxCommon;

/**
 * An attribute of a business object definition. Its type is given by name: one of the simple
 * types (Boolean, Integer, Float, Double, String, Date, LongText, CipherString) or the name of
 * the child business object definition.
 */
public class CxObjectAttr {

	private static final String[] SIMPLE_TYPES = { "Boolean", "Integer", "Float", "Double",
		"String", "Date", "LongText", "CipherString" };

	private String name;
	private String typeName;
	private String cardinality;
	private boolean key;
	private boolean foreignKey;
	private boolean required;
	private String defaultValue;
	private int maxLength;
	private String appText;

	/** Setup: a single-cardinality attribute with no key, default or text. */
	public CxObjectAttr(String name, String typeName) {
		this(name, typeName, "1", false, false, false, null, 255, "");
	}

	/** Setup: cardinality is "1" or "n". */
	public CxObjectAttr(String name, String typeName, String cardinality, boolean key,
			boolean foreignKey, boolean required, String defaultValue, int maxLength,
			String appText) {
		this.name = name;
		this.typeName = typeName;
		this.cardinality = cardinality;
		this.key = key;
		this.foreignKey = foreignKey;
		this.required = required;
		this.defaultValue = defaultValue;
		this.maxLength = maxLength;
		this.appText = appText;
	}

	String getName() {
		return name;
	}

	public String getAppText() {
		return appText;
	}

	public String getCardinality() {
		return cardinality;
	}

	public String getDefault() {
		return defaultValue;
	}

	public int getMaxLength() {
		return maxLength;
	}

	/**
	 * @return 0 for an object, 1 to 8 for the simple types in the order above
	 */
	public int getTypeNum() {
		for (int i = 0; i < SIMPLE_TYPES.length; i++) {
			if (SIMPLE_TYPES[i].equals(typeName))
				return i + 1;
		}
		return 0;
	}

	public String getTypeName() {
		return typeName;
	}

	public boolean hasCardinality(String card) {
		return cardinality.equals(card);
	}

	public boolean hasName(String name) {
		return this.name.equals(name);
	}

	public boolean hasType(String type) {
		return typeName.equals(type);
	}

	public boolean isForeignKeyAttr() {
		return foreignKey;
	}

	public boolean isKeyAttr() {
		return key;
	}

	public boolean isMultipleCard() {
		return "n".equals(cardinality);
	}

	public boolean isObjectType() {
		return getTypeNum() == 0;
	}

	public boolean isRequiredAttr() {
		return required;
	}

	/**
	 * @return whether the value is of the kind this attribute holds: a String for a simple
	 *         attribute, a business object of the child definition for a single child, a
	 *         container for a multiple-cardinality child
	 */
	public boolean isType(Object value) {
		if (!isObjectType())
			return value instanceof String;
		if (isMultipleCard())
			return value instanceof CxObjectContainerInterface;
		return value instanceof BusinessObjectInterface
			&& typeName.equals(((BusinessObjectInterface) value).getName());
	}
}
