// Stand-in for the okhttputils library (com.lzy.okhttputils), written from this app's callers:
// the callback that gets a reply's body as text, or the error, on the main thread.
package com.lzy.okhttputils.callback;

import android.support.annotation.Nullable;
import android.util.Log;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class StringCallback {

    /** A reply with a 2xx status; s is its body. */
    public abstract void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response);

    /** No reply (e is the cause), or a reply with another status (response holds it). */
    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
        Log.w("OkHttpUtils", "request failed: " + (response != null ? "HTTP " + response.code() : String.valueOf(e)));
    }
}
