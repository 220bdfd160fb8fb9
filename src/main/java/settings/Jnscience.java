/*
 * Holds a person record with age, nation, introduction and phone. It also holds agenda, country
 * and chairman fields, latitude and longitude strings, a type and result, and a list for batches.
 */
package settings;

import myxml.ScTop;

public class Jnscience implements ScTop
{

public String ID;
public String Name;
public String Age;
public String Nation;
public String Nationality;
public String Introduction;
public String Phone;
public String type;
public String result;
public String AgendaName;
public String AgendaID;
public String CountryID;
public String Chairman;
public String Latitude;
public String Longitude;
public ListOfJnscience listOfJnscience;
}
