// Stand-in for the app-update library (com.vector.update_app), written from this app's callers: how the
// update manager fetches the update address; the app hands in its own (net/UpdateAppHttpUtil).
package com.vector.update_app;

public interface HttpManager {

    /** GETs url and answers through callBack with the reply's body, or with an error text. */
    void asyncGet(String url, Callback callBack);

    interface Callback {

        void onResponse(String result);

        void onError(String error);
    }
}
