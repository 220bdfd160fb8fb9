/*
 * Sub-account entry whose identity is its account name alone, compared without regard to case.
 * equals, hashCode and compareTo all ignore password, time and status, which lets list lookups
 * find and replace entries by name. m_acct must be non-null for any of the three to work.
 */
package settings;

import myxml.ScTop;

public class SubAcctData implements ScTop, Comparable {
	public enum Status {
		CREATED,
		UPDATED,
		SUSPENDED,
		DELETED
	}

	public String m_acct;
	public String m_pwd;
	public long m_createdTime;
	public Status m_status;

	/**
	 * A new entry always starts as CREATED and is stamped with the current time in milliseconds.
	 */
	public static SubAcctData create(String acct, String pwd) {
		SubAcctData ret = new SubAcctData();
		ret.m_acct = acct;
		ret.m_pwd = pwd;
		ret.m_createdTime = System.currentTimeMillis();
		ret.m_status = Status.CREATED;
		return ret;
	}

	@Override
	public int hashCode() {
	    int h = 0;
	    for (int i = 0; i < m_acct.length(); i++) {
	        // Folding each character to upper and then lower case makes names that
	        // equalsIgnoreCase treats as equal hash alike. For example, "Ab" and "aB" both hash
	        // the same as "ab".
	        h = 31 * h + Character.toLowerCase(Character.toUpperCase(m_acct.charAt(i)));
	    }
	    return h;
	}
	
	@Override
	public boolean equals(Object other) {
		  if (!(other instanceof SubAcctData)) {
		  	return false;
		  } 
	      SubAcctData theOther = (SubAcctData)other; 
		  return m_acct.equalsIgnoreCase(theOther.m_acct);
	}
	
	@Override
	public int compareTo(Object other) {
		// Any argument that is not a SubAcctData makes this entry compare as smaller (-1).
		// Otherwise names are compared after upper-casing.
		return (!(other instanceof SubAcctData)) ? -1 : 
				m_acct.toUpperCase().compareTo(((SubAcctData)other).m_acct.toUpperCase());
	}
}
