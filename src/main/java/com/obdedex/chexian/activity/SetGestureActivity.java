package com.obdedex.chexian.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.util.ShardPrefUtils;

/**
 * Settings screen for the gesture password. Ticking openOrClose opens GestureActivity for a
 * result, and a returned Intent shows a success toast; leaving it without one, or unticking,
 * turns the gesture password off.
 */
public class SetGestureActivity extends BasicActivity {

    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.resetGesturePassword)
    LinearLayout resetGesturePassword;

    /**
     * Request code passed to startActivityForResult and matched in onActivityResult. It must stay
     * distinct from any other request code this activity uses.
     */
    private static final int SETGESTUREPASSWORD = 1;
    @Bind(R.id.openOrClose)
    CheckBox openOrClose;

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_set_gesture);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initViews() {
        // title_center and title_left are dereferenced here, so the views must already be bound
        // when initViews runs.
        title_center.setText("手势密码");
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        // Ticked while a gesture password is stored; set before the listener, so it opens nothing.
        openOrClose.setChecked(!"".equals(ShardPrefUtils.getString("gesturePassword", "")));
    }

    @Override
    protected void setListener() {
        openOrClose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking starts GestureActivity; unticking clears the stored gesture password.
                // The listener also fires on a programmatic setChecked, which does the same.
                if (isChecked) {
                    Intent intent = new Intent(SetGestureActivity.this, GestureActivity.class);
                    startActivityForResult(intent, SETGESTUREPASSWORD);
                } else {
                    ShardPrefUtils.addString("gesturePassword", "");
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.title_left, R.id.resetGesturePassword})
    public void onClick(View v) {
        // Both ids come from the @OnClick list above, so an id added there needs a case here.
        switch (v.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.resetGesturePassword:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data is null when the gesture screen is left without a result
        if (requestCode == SETGESTUREPASSWORD && data != null) {
            ShardPrefUtils.addString("gesturePassword", data.getStringExtra("gesturePassword"));
            showShortToast("设置手势密码成功!");
        } else if (requestCode == SETGESTUREPASSWORD) {
            openOrClose.setChecked(false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
