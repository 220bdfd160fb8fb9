// Stand-in for the Baidu location SDK (com.baidu.location), written from this app's callers: what
// hears the located place.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState);
}
