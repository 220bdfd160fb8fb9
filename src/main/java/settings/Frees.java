package settings;

import myxml.ScTop;

/**
 * Holds a type with a rate and a maximum rate, both as strings.
 */
public class Frees implements ScTop
{
	public String Type;
	public String Rate;                            
	public String MaxRate; 
}
