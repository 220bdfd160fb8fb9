/*
 * Keeps one manager per master account, each holding that account's sub-account entries, and finds
 * managers by master account or by sub-account credentials. addSubAcct creates the manager on
 * first use and parses "name|password" strings into entries. modifySubAcctPwd and deleteSubAcct
 * locate the manager through getSubAcctMgr and then replace or remove an entry. The add, modify
 * and delete methods stamp m_lastUpdated, and all authenticate and mutating methods synchronize on
 * this instance.
 */
package settings;

import java.util.Date;

import myxml.ScTop;

public class S3SubAcctMgr implements ScTop {
	public static final String FILE_NAME = "subacct.xml";
	public String m_lastUpdated;
	public ListOfSubAcctMgr m_subAcctMgrs;
	public String m_name;

	public S3SubAcctMgr() {
		// m_name defaults to the FILE_NAME constant.
		m_name = FILE_NAME;
	}

	/**
	 * Linear scan that returns the first manager whose m_masterAcct equals masterAcct exactly,
	 * case included. Returns null when there is no list or no match. masterAcct must be non-null
	 * or equals throws.
	 */
	public SubAcctDataMgr getSubAcctMgr(String masterAcct) {
		SubAcctDataMgr tmp;

		if (m_subAcctMgrs != null) {
			for (int i = 0; i < m_subAcctMgrs.size(); i++) {
				tmp = m_subAcctMgrs.gett(i);
				if (masterAcct.equals(tmp.m_masterAcct)) {
					return tmp;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the first manager in list order whose own check accepts these credentials, or null
	 * if none does.
	 */
	public synchronized SubAcctDataMgr authenticate(String subAcct, String subAcctPwd) {
		SubAcctDataMgr tmp;

		if (m_subAcctMgrs != null) {
			for (int i = 0; i < m_subAcctMgrs.size(); i++) {
				tmp = m_subAcctMgrs.gett(i);
				if (tmp.authenticate(subAcct, subAcctPwd)) {
					return tmp;
				}
			}
		}
		return null;
	}

	public synchronized boolean authenticate(String masterAcct, String subAcct, String subAcctPwd) {
		SubAcctDataMgr tmp = getSubAcctMgr(masterAcct);
		return (tmp != null && tmp.authenticate(subAcct, subAcctPwd));
	}

	public synchronized void addSubAcct(String masterAcct, ListOfString subAcctList) {
		SubAcctDataMgr tmp = getSubAcctMgr(masterAcct);
		if (tmp == null) {
			tmp = new SubAcctDataMgr();
			tmp.m_masterAcct = masterAcct;
			tmp.m_listOfSubAcct = new ListOfSubAcct();
			if (m_subAcctMgrs == null) {
				m_subAcctMgrs = new ListOfSubAcctMgr();
			}
			m_subAcctMgrs.add(tmp);
		}

        SubAcctData newData;
		for (int i = 0; i < subAcctList.size(); i++) {
			// Splits on a literal pipe. "bob|pw1" gives name bob and password pw1. "bob", "a|b|c"
			// and "bob|" are skipped silently, because split drops the trailing empty field.
			String [] fields = subAcctList.gett(i).split("\\|");
			if (fields.length == 2) {
				newData = SubAcctData.create(fields[0], fields[1]);
				if (tmp.m_listOfSubAcct == null) {
					tmp.m_listOfSubAcct = new ListOfSubAcct();
				}
                // indexOf relies on SubAcctData.equals, which matches names ignoring case. An
                // existing "BOB" is therefore removed and replaced by the new "bob" entry, with a
                // fresh created time and status.
                int pos = tmp.m_listOfSubAcct.indexOf(newData);
                if (pos >= 0) {
                	tmp.m_listOfSubAcct.remove(pos);
                }
				tmp.m_listOfSubAcct.add(newData);
			}
		}
		// Runs even when no input entry was valid.
		updateTime();
	}
	
	public void updateTime() {
		// Stores the current time as Date.toString text, not as a number.
		m_lastUpdated = new Date().toString();
	}

	/**
	 * Replaces the entry whose name matches ignoring case, or appends it if absent. Returns true
	 * whenever the manager and its list exist, so it never reports a missing sub-account.
	 */
	public synchronized boolean modifySubAcctPwd(String masterAcct, String subAcct, String subAcctPwd) {
		SubAcctDataMgr tmp = getSubAcctMgr(masterAcct);
		if (tmp == null || tmp.m_listOfSubAcct == null) {
			return false;
		}
		SubAcctData newData = SubAcctData.create(subAcct, subAcctPwd);
        int pos = tmp.m_listOfSubAcct.indexOf(newData);
        if (pos >= 0) {
        	tmp.m_listOfSubAcct.remove(pos);
        }
		tmp.m_listOfSubAcct.add(newData);
		updateTime();
		return true;
	}

	public synchronized boolean deleteSubAcct(String masterAcct, String subAcct) {
		boolean ret;
		SubAcctDataMgr tmp = getSubAcctMgr(masterAcct);
		if (tmp == null || tmp.m_listOfSubAcct == null) {
			ret = false;
		} else {
			// The timestamp is set before removal, so it changes even when nothing is removed.
			updateTime();
			// Only the name takes part in equality, so this placeholder password does not affect
			// which entry is removed.
			SubAcctData newData = SubAcctData.create(subAcct, "dummy");
			ret = tmp.m_listOfSubAcct.remove(newData);
		}
		return ret;
	}
}
