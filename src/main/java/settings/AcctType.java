package settings;

import myxml.ScTop;

/**
 * Appending new constants after BROKER_HEAD leaves every existing ordinal unchanged.
 */
public enum AcctType implements ScTop {
	BUYER, SUPPLIER, DUAL, SERVER, ADMIN, REROUTE, AGENT, BROKER, BROKER_HEAD//Order MUST not be changed
}
