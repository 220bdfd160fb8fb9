/*
 * ArrayList of DeletedOrderDetail entries, reporting DeletedOrderDetail.class as the stored class
 * and null as the package name through ListOfScObject.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfDeletedOrderMsgs extends ArrayList<DeletedOrderDetail> implements ListOfScObject<DeletedOrderDetail>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return DeletedOrderDetail.class;
    }

    /**
     * Returns the element at i via ArrayList.get; out-of-range indexes throw
     * IndexOutOfBoundsException.
     */
    public DeletedOrderDetail gett(int i)
    {
        return (DeletedOrderDetail)super.get(i);
    }
}
