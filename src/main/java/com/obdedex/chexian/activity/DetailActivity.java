/*
 * Shows the details of a queried vehicle: the title and the plate number passed in through the
 * intent extra LiscenseNo. The quote button opens ChoiceCompanyActivity, and the back icon closes
 * the screen. initViews hands all setup to initView; the other hooks are empty.
 */
package com.obdedex.chexian.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;

/**
 * <p>
 * 查询车辆详情
 * </p>
 */
public class DetailActivity extends BasicActivity {

    @Bind(R.id.To_quote)
    Button To_quote;
    @Bind(R.id.car_Id)
    TextView car_Id;
    @Bind(R.id.title_left)
    ImageView title_left_image;
    @Bind(R.id.title_center)
    TextView title_name;


    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_detail);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initViews() {
        initView();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    private void initView() {
        title_left_image.setVisibility(View.VISIBLE);
        title_name.setText(R.string.forDetails);
        // getStringExtra returns null when the extra is absent, and TextView shows null as empty
        // text.
        String LiscenseNo = getIntent().getStringExtra("LiscenseNo");
        car_Id.setText(LiscenseNo);
    }

    @OnClick({R.id.To_quote, R.id.title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.To_quote://去报价
                // Starts the company choice screen on top of this one without passing the plate
                // along.
                startActivity(new Intent(DetailActivity.this, ChoiceCompanyActivity.class));
                break;

            case R.id.title_left:
                onBackPressed();
                break;
        }

    }
}
