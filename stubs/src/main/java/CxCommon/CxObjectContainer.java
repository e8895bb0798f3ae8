/*
 * Stand-in for the connector framework (the host), which cannot be had: a plain replacement
 * written from the calls this project makes, so that the project can build and run. See README.md.
 */
package CxCommon;

import java.util.Vector;

/**
 * A container of business objects of one definition.
 */
public class CxObjectContainer implements CxObjectContainerInterface {

	private String name;
	Vector objects = new Vector();

	public CxObjectContainer(String name) {
		this.name = name;
	}

	public int getObjectCount() {
		return objects.size();
	}

	public BusinessObjectInterface getBusinessObject(int index) {
		if (index < 0 || index >= objects.size())
			return null;
		return (BusinessObjectInterface) objects.get(index);
	}

	public void insertBusinessObject(BusinessObjectInterface bo) {
		objects.add(bo);
	}

	public void setBusinessObject(int index, BusinessObjectInterface bo) {
		objects.set(index, bo);
	}

	public void removeBusinessObjectAt(int index) {
		objects.remove(index);
	}

	public void removeAllObjects() {
		objects.clear();
	}

	CxObjectContainer copy() {
		CxObjectContainer copy = new CxObjectContainer(name);
		for (int i = 0; i < objects.size(); i++) {
			BusinessObjectInterface bo = (BusinessObjectInterface) objects.get(i);
			copy.objects.add(bo == null ? null : bo.clone());
		}
		return copy;
	}
}
