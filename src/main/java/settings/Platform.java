package settings;

import myxml.ScTop;

/**
 * Push service platforms, one constant per service; the enum takes part in the myxml types through
 * ScTop.
 */
public enum Platform implements ScTop { 
	APNS,//ios in production. 
	APNS_SANDBOX,//ios in development. 
	ADM,//amazon 
	GCM,//this is for android. 
	BAIDU, 
	WNS, 
	MPNS, 
}
