/*
 * Array list of Vehicle that reports Vehicle as its stored class and a null package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class VehicleList extends ArrayList<Vehicle> implements ListOfScObject<Vehicle>
{
    @Override
    public String getPackageName() {return null; }
    
    @Override
    public Class getStoredClass() {return Vehicle.class; }
    
    /**
     * Same as get, including the exception for an out-of-range index.
     */
    public Vehicle gett(int i)
    {
        return super.get(i);
    }

}
