/*
 * Runs a three-page intro pager in one of two modes, chosen by the "type" intent extra. With no
 * extra it is the first-launch intro. If the "isFirstT" preference is already false, it forwards
 * straight to StartUpActivity. Otherwise the user pages through and leaves by skip or enter, and
 * both of these set the flag to false. With a non-empty extra, as sent from the about screen, both
 * buttons stay hidden and the flag is never touched.
 */
package com.obdedex.chexian.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.adapter.SamplePagerAdapter;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.util.ShardPrefUtils;

import me.relex.circleindicator.CircleIndicator;

public class WellcomeActivity extends BasicActivity {
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.indicator)
    CircleIndicator indicator;
    @Bind(R.id.enter)
    Button enter;
    @Bind(R.id.skip)
    TextView skip;
    private boolean isFirst = true;
    private String wellcome = "";

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_wellcome);
    }

    @Override
    protected void getIntentData() {
        wellcome = getIntent().getStringExtra("type");
    }

    @Override
    protected void initViews() {
        if (wellcome != null && !"".equals(wellcome)) {//关于馆页面跳转
            enter.setVisibility(View.GONE);
            skip.setVisibility(View.GONE);
        } else {
            //只有第一次启动程序的时候在进入欢迎界面
            isFirst = ShardPrefUtils.getBoolean("isFirstT", true);
            // finish does not return from this method, so the pager below is still set up on an
            // activity that is already closing.
            if (!isFirst) {
                startActivity(new Intent(WellcomeActivity.this, StartUpActivity.class));
                finish();
            }
        }
        // The adapter is built with 3 pages, which is why the last page is index 2 in
        // onPageScrolled. Changing the page count means changing that check as well.
        viewpager.setAdapter(new SamplePagerAdapter(3));
        viewpager.setPageMargin(0);

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //当不是关于馆跳转的进来时
                if (wellcome == null || "".equals(wellcome)) {
                    if (position == 2)//最后一页显示进入按钮
                    {
                        enter.setVisibility(View.VISIBLE);
                        skip.setVisibility(View.GONE);
                    } else {
                        enter.setVisibility(View.GONE);
                        skip.setVisibility(View.VISIBLE);

                    }

                }
            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The indicator is given the pager after the adapter is set, so it can draw one dot per
        // page.
        indicator.setViewPager(viewpager);

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.enter, R.id.skip})
    public void onClick(View v) {
        switch (v.getId()) {
            // Skip and enter do the same work. Each writes false to "isFirstT" so the next launch
            // forwards straight to StartUpActivity, then closes this screen.
            case R.id.skip:
                //当为第一次进, 点击enter不在第一次进来
                ShardPrefUtils.addBoolean("isFirstT", false);
                startActivity(new Intent(WellcomeActivity.this, StartUpActivity.class));
                finish();
                break;
            case R.id.enter:
                //当为第一次进, 点击enter不在第一次进来
                ShardPrefUtils.addBoolean("isFirstT", false);
                startActivity(new Intent(WellcomeActivity.this, StartUpActivity.class));
                finish();
                break;
        }
    }
}
