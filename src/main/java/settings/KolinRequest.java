/*
 * Carries an account name, email, AcctType and a language index for a request.
 */
package settings;

import myxml.ScTop;

public class KolinRequest implements ScTop
{
	public String m_acct;
	public String m_email;
	public AcctType m_acctType;
	public int m_languageIndex; // to facilitate multi-language support
}
