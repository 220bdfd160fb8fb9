/*
 * Shows the coverage choice screen, whose only actions are going back and moving on to
 * AccurateQuotationActivity. The BasicActivity hooks set the layout and the title. The next button
 * passes along every extra of the incoming intent, so data sent to this screen reaches the
 * quotation screen unchanged.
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
 * 选择保险险种
 */
public class ChoiceCoverageActivity extends BasicActivity {


    @Bind(R.id.title_left)
    ImageView title_left_image;
    @Bind(R.id.title_center)
    TextView title_name;
    @Bind(R.id.next_C)
    Button next;

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_choice_coverage);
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
        title_name.setText("选择险种");

    }

    @OnClick({R.id.title_left, R.id.next_C})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.next_C:
                // putExtras(getIntent()) copies the extras this activity received into the new
                // intent, carrying the earlier screens' values forward.
                startActivity(new Intent(ChoiceCoverageActivity.this, AccurateQuotationActivity.class).putExtras(getIntent()));
                break;
        }
    }

}
