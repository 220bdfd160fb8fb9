/*
 * Shows the installed version name and starts a version check through UpdateUtil while the screen
 * is being set up. The welcome row reopens the intro pages in a view-only mode.
 */
package com.obdedex.chexian.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicFragmentActivity;
import com.obdedex.chexian.util.AppUtil;
import com.obdedex.chexian.util.UpdateUtil;

public class VersionsActivity extends BasicFragmentActivity {
    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.toWelcome)
    LinearLayout toWelcome;
    @Bind(R.id.version)
    TextView version;

    private PackageManager manager;
    private PackageInfo info = null;

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_versions);

    }


    @Override
    protected void getIntentData() {

    }


    @Override
    protected void initViews() {
        title_center.setText(R.string.Versions);
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        version.setText("当前版本:" + AppUtil.getLocalVersionName(this));
        // The check runs from initViews, so it starts again each time this screen is created. This
        // activity is passed both as the context and as the second argument.
        UpdateUtil.updateVerSion(this, this, 2);

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.title_left, R.id.toWelcome})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.toWelcome:
                // Because the "type" extra is non-empty, WellcomeActivity hides its enter and skip
                // buttons and leaves the first-launch flag alone, so the intro pages are only
                // previewed.
                startActivity(new Intent(this, WellcomeActivity.class).putExtra("type", "wellcome"));

                break;
        }
    }
}
