// Stand-in for the okhttputils library (com.lzy.okhttputils), written from this app's callers:
// what GET and POST requests share: the tag, and sending through okhttp3 with delivery on the main thread.
package com.lzy.okhttputils.request;

import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each call through okhttp3's asynchronous queue and posts every outcome to the main thread;
 * isFromCache is always false because this stub reads no cache, unlike the library, whose cache
 * modes can answer a request from its cache.
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {

    protected final String url;
    protected Object tag;

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** The okhttp3 request this one stands for. */
    protected abstract Request buildRequest();

    public void execute(final StringCallback callback) {
        final Handler delivery = OkHttpUtils.getInstance().getDelivery();
        final Request request;
        try {
            request = buildRequest();
        } catch (final IllegalArgumentException e) {
            // A malformed address: no call is made.
            delivery.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(false, null, null, e);
                }
            });
            return;
        }
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!call.isCanceled()) {
                            callback.onError(false, call, null, e);
                        }
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                String body = null;
                IOException readError = null;
                try {
                    body = response.body() != null ? response.body().string() : null;
                } catch (IOException e) {
                    readError = e;
                } finally {
                    response.close();
                }
                final String s = body;
                final IOException error = readError;
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        if (call.isCanceled()) {
                            return;
                        }
                        if (error != null) {
                            callback.onError(false, call, response, error);
                        } else if (response.isSuccessful()) {
                            callback.onResponse(false, s, request, response);
                        } else {
                            callback.onError(false, call, response, new IOException("HTTP " + response.code() + " " + response.message()));
                        }
                    }
                });
            }
        });
    }
}
