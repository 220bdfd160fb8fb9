package com.obdedex.chexian.net;

import com.obdedex.chexian.interf.NetPostCallBack;
import com.vector.update_app.HttpManager;

/**
 * The update manager's HTTP, through NetPost.GetData: the reply's body, or the error's text,
 * reaches the callback on the main thread.
 */
public class UpdateAppHttpUtil implements HttpManager {

    @Override
    public void asyncGet(String url, final Callback callBack) {
        NetPost.GetData(url, null, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                callBack.onResponse(result);
            }

            @Override
            public void onFail(String error) {
                callBack.onError(error);
            }
        });
    }
}
