/*
 * Holds an event record as public String fields: identity, owner, price, location, status, sizes,
 * start and end dates, and repeat settings, plus a list for batches.
 */
package settings;

import myxml.ScTop;

public class HxgnyEvent implements ScTop
{
public String ID;
public String Name;
public String Description;
public String Price;
public String StartTime;
public String EndTime;
public String Date;
public String EndDate;
public String EventID;
public String EventType;
public String EventOwnerID;
public String Location;
public String Status;
public String RegisteredSize;
public String EventSize;
public String StartDate;
public String Repeat;
public String RepeatID;
public String RepeatName;
public String RepeatType;
public String Monthly;
public String Weekly;
public String EventDate;
public String EventEndDate;
/**
 * Java field names are case-sensitive, so eventType is a separate field from EventType above, and
 * each is set on its own.
 */
public String eventType;
public String        type;
public ListOfHxgnyEvent listOfHxgnyEvent;

}
