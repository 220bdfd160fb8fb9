/*
 * Shows the insurance terms screen from its layout, with the title set in code; the back icon is
 * the only view given a click action.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;

/**
 * <p>
 * 保险条款
 * </p>
 */
public class ClauseActivity extends BasicActivity implements View.OnClickListener {
    ImageView title_left;
    TextView title_center;

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_clause);
        // The title views are found right after setContentView because initViews and setListener
        // use them, and findViewById finds nothing before a layout is set.
        title_left = (ImageView) findViewById(R.id.title_left);
        title_center = (TextView) findViewById(R.id.title_center);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initViews() {
        title_center.setText("保险条款");
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
    }

    @Override
    protected void setListener() {
        title_left.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
        }
    }
}
