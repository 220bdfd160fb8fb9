/*
 * An ArrayList of VehicleModel that also meets ListOfScObject by reporting VehicleModel as its
 * stored class.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class VehicleModelList extends ArrayList<VehicleModel> implements ListOfScObject<VehicleModel> 
{
	public String getPackageName() { return null; }
	@Override
	public Class getStoredClass() { return VehicleModel.class; }

	/**
	 * Delegates straight to ArrayList.get, so an index outside 0 to size()-1 throws
	 * IndexOutOfBoundsException.
	 */
	public VehicleModel gett(int i) { return super.get(i); } //do not modify it
}
