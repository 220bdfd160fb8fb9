// Stand-in for the Baidu location SDK (com.baidu.location), written from this app's callers. The
// device's location can't be had here: start() reports, on the main thread, the place given by the
// system properties chexian.location.city (default 重庆市), chexian.location.province (default 重庆市)
// and chexian.location.citycode (default empty) to every registered listener, unless stop() came first.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /** The options have nothing to choose here (see LocationClientOption). */
    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        started = true;
        final BDLocation location = new BDLocation(
                System.getProperty("chexian.location.province", "重庆市"),
                System.getProperty("chexian.location.city", "重庆市"),
                System.getProperty("chexian.location.citycode", ""));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                for (BDLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
