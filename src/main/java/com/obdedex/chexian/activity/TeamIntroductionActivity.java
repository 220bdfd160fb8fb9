/*
 * Static screen that shows the team introduction layout with a back arrow in its title bar; no
 * data is loaded, and the only action is going back.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;

public class TeamIntroductionActivity extends BasicActivity {
    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_team_introduction);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initViews() {
        title_center.setText(R.string.TeamIntroduction);
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Bound by the generated binder to the back icon; any other id falls through the switch and is
     * ignored.
     */
    @OnClick({R.id.title_left})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.title_left:
                onBackPressed();
                break;
        }
    }
}
