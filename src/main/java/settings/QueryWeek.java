/*
 * Holds a query type with a list of strings.
 */
package settings;

import myxml.ScTop;

public class QueryWeek implements ScTop {
    public String type;
    public ListOfString listofString;

}
