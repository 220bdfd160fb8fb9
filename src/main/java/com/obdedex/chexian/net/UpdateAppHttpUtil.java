package com.obdedex.chexian.net;

import android.support.annotation.Nullable;

import com.lzy.okhttputils.OkHttpUtils;
import com.vector.update_app.HttpManager;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The update manager's HTTP, through the app's okhttputils: the reply's body, or the error's
 * text, reaches the callback on the main thread.
 */
public class UpdateAppHttpUtil implements HttpManager {

    @Override
    public void asyncGet(String url, final Callback callBack) {
        OkHttpUtils.get(url).execute(new NetCallBack() {
            @Override
            public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                callBack.onResponse(s);
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
                callBack.onError(e != null ? e.toString() : response != null ? "HTTP " + response.code() : "请求失败");
            }
        });
    }
}
