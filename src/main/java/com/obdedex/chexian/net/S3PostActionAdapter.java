package com.obdedex.chexian.net;

import android.graphics.Bitmap;

/**
 * Every callback is an empty no-op, so subclasses override only the ones they need.
 */
public class S3PostActionAdapter {
    public void uploadSucceed(String preSignedUrl) {

    }
    public void notifyError(String msg) {

    }
    /**
     * @param bitmap the bitmap load from S3 if it is an image
     * @param fileName the key of the downloaded file
     */
    public void downloadSucceed(Bitmap bitmap, String fileName) {

    }
}
