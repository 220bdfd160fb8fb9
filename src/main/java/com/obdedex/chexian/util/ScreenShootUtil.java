package com.obdedex.chexian.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ScrollView;

import com.obdedex.chexian.interf.CorpLinsener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenShootUtil {

    /**
     * Draws the whole content of the ScrollView, the part scrolled out of sight included, on the
     * calling (UI) thread, then writes it as a JPEG to filePath on a background thread. The result
     * is reported from that thread: onSuccess(filePath) or onFailed(reason).
     */
    public static void getScrollViewBitmap(ScrollView scrollView, final String filePath, final CorpLinsener linsener) {
        View content = scrollView.getChildAt(0);
        if (content == null || content.getWidth() <= 0 || content.getHeight() <= 0) {
            linsener.onFailed("nothing to capture");
            return;
        }
        final Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        content.draw(canvas);
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(filePath);
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    linsener.onSuccess(filePath);
                } catch (IOException e) {
                    linsener.onFailed(e.toString());
                } finally {
                    bitmap.recycle();
                }
            }
        }).start();
    }
}
