/*
 * Holds three public strings, oral, written and extra, under ScTop.
 */
package settings;

import myxml.ScTop;

public class first implements ScTop {

public String oral;
public String written;
public String extra;
 
}
