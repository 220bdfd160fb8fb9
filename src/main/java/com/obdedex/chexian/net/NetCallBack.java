package com.obdedex.chexian.net;

import com.lzy.okhttputils.callback.StringCallback;

/**
 * The app's request callback: okhttputils' StringCallback under the name NetPost and the screens
 * use. Subclasses override onResponse and onError.
 */
public abstract class NetCallBack extends StringCallback {
}
