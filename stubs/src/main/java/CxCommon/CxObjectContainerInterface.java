/*
 * Stand-in for the connector framework (the host), which cannot be had: a plain replacement
 * written from the calls this project makes, so that the project can build and run. See README.md.
 */
package CxCommon;

/**
 * The business objects of a multiple-cardinality attribute.
 */
public interface CxObjectContainerInterface {

	public int getObjectCount();

	/** @return the object at index, or null when there is none */
	public BusinessObjectInterface getBusinessObject(int index);

	/** Appends the object. */
	public void insertBusinessObject(BusinessObjectInterface bo);

	/** Replaces the object at index. */
	public void setBusinessObject(int index, BusinessObjectInterface bo);

	public void removeBusinessObjectAt(int index);

	public void removeAllObjects();
}
