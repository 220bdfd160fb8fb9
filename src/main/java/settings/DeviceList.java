/*
 * An ArrayList of DeviceItem that reports, through ListOfScObject, DeviceItem as its stored class
 * and null as its package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class DeviceList extends ArrayList<DeviceItem> implements ListOfScObject<DeviceItem> {
    @Override
    public String getPackageName() {
        return null;
    }

    @Override
    public Class getStoredClass() {
        return DeviceItem.class;
    }

    /**
     * Delegates to ArrayList.get, so an out-of-range index throws IndexOutOfBoundsException.
     */
    public DeviceItem gett(int i) {
        return super.get(i);
    }
}
