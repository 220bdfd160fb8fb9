/*
 * Postal and contact address with latitude and longitude as doubles, which can be copied through
 * clone.
 */
package settings;

import myxml.ScTop;

public class Address implements ScTop, Cloneable {
	public String m_2ndPhone ;
	public String m_wechat ;
	public String m_firstName ;
	public String m_middleName ;
	public String m_lastName ;
	public String m_contactPhone ;
	public double m_latitude ;
	public double m_longitude ;
	public String m_address ;
	public String m_extension ;
	public String m_city ;
	public String m_state ;
	public String m_zipCode ;
	public String m_country ;
	
	/**
	 * super.clone makes a shallow copy, so the doubles are duplicated while the String fields are
	 * shared.
	 */
	@Override
    protected Object clone() throws CloneNotSupportedException {    
        return super.clone();    
    } 
}
