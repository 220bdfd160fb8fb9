/*
 * Records a gesture drawn twice. The first successful gesture is stored in first and set as the
 * GestureLockView's key. A second successful gesture returns that first value as the extra
 * gesturePassword, with result code 2, and closes the screen. num tracks which of the two steps
 * the user is on.
 */
package com.obdedex.chexian.activity;

import android.content.Intent;

import butterknife.Bind;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.view.GestureLockView;

/**
 * <p>
 * 手势密码界面
 * </p>
 */
public class GestureActivity extends BasicActivity {
    @Bind(R.id.gv)
    GestureLockView gv;
    /**
     * num is 0 before the first accepted gesture and 1 after it; first keeps the pattern string
     * from step 0.
     */
    private int num = 0;
    private String first = "";

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_gesture);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initViews() {
        gv.setOnGestureFinishListener(new GestureLockView.OnGestureFinishListener() {

            @Override
            public void OnGestureFinish(boolean success, String m) {
                if (success) {
                    if (num == 0) {
                        // The first pattern becomes the view's key before the second attempt.
                        gv.setKey(m);
                        first = m;
                        num++;
                    } else if (num == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("gesturePassword", first);
                        // The caller has to match result code 2 and read the extra gesturePassword
                        // in its result handler.
                        setResult(2, intent);
                        finish();
                    }

                } else {
                    // An unsuccessful gesture leaves num and first unchanged, so the same step is
                    // repeated.
                    showShortToast("输入不正确，请重新输入!");
                }
            }

        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }
}
