/*
 * Lets a container hide itself a fixed time after each time it is shown, when auto-hide is on.
 */
package com.obdedex.chexian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 截图缩略图的容器。开启自动隐藏后，每次显示都在 AUTO_HIDE_DELAY 毫秒后自行收起（GONE）。
 */
public class ThumbnailLayout extends FrameLayout {

    private static final long AUTO_HIDE_DELAY = 5000;
    private boolean autoHide = false;

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public ThumbnailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any visibility change cancels the pending hide, so showing again restarts the
        // five-second countdown and hiding early discards it; the hide itself also passes through
        // this method.
        removeCallbacks(hideRunnable);
        if (autoHide && visibility == VISIBLE) {
            postDelayed(hideRunnable, AUTO_HIDE_DELAY);
        }
    }
}
