// Stand-in for the Baidu location SDK (com.baidu.location), written from this app's callers: how to
// locate. A place taken from a setting (see LocationClient) has no source to choose, so the options
// are taken and left unused.
package com.baidu.location;

public class LocationClientOption {

    public static final int GpsFirst = 1;
    public static final int NetWorkFirst = 2;

    public void setOpenGps(boolean openGps) {
    }

    public void setServiceName(String serviceName) {
    }

    public void setAddrType(String addrType) {
    }

    public void setPriority(int priority) {
    }

    public void disableCache(boolean disable) {
    }
}
