/*
 * Holds act name, content, status, type and ID strings plus a ListOfCcAct field, all public, with
 * no behaviour.
 */
package settings;

import myxml.ScTop;

public class ccAct implements ScTop  {
public String ActName;
public String ActContent;
public String ccActName;
public String status;
public String type;
public String ID;
public ListOfCcAct listOfCcAct;

}
