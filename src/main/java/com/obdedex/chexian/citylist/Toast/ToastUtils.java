package com.obdedex.chexian.citylist.Toast;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's one short-toast helper; MyApplication.showToast and the base classes hand on to it.
 */
public class ToastUtils {

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
