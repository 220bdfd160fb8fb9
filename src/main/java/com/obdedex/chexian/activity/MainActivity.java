package com.obdedex.chexian.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicFragmentActivity;
import com.obdedex.chexian.fragment.Fragment_Index;
import com.obdedex.chexian.fragment.Fragment_Mine;
import com.obdedex.chexian.fragment.Fragment_Notify;
import com.obdedex.chexian.fragment.Fragment_Order;
import com.obdedex.chexian.fragment.Fragment_Quoted;

/**
 * The main screen: the home, quoted, order, notify and mine tabs over a bottom row of tab buttons.
 * Extra "type" "1" opens on the order tab, anything else on the home tab. Each tab's fragment is
 * made the first time its tab is shown, so a logged-out user meets only the login of that tab.
 */
public class MainActivity extends BasicFragmentActivity implements View.OnClickListener {

    private static final int[] TAB_IDS = {R.id.tab_index, R.id.tab_quoted, R.id.tab_order, R.id.tab_notify, R.id.tab_mine};
    private static final int ORDER_TAB = 2;
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    private int current = -1;
    private String type = "";

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void getIntentData() {
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initViews() {
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        showTab("1".equals(type) ? ORDER_TAB : 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getIntentData();
        initData();
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == v.getId()) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (fragments[i] == null) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
            if (fragments[i] != null && i != index) {
                transaction.hide(fragments[i]);
            }
        }
        if (current >= 0) {
            transaction.hide(fragments[current]);
            findViewById(TAB_IDS[current]).setSelected(false);
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.main_content, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commitAllowingStateLoss();
        findViewById(TAB_IDS[index]).setSelected(true);
        current = index;
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                return new Fragment_Quoted();
            case ORDER_TAB:
                return new Fragment_Order();
            case 3:
                return new Fragment_Notify();
            case 4:
                return new Fragment_Mine();
            default:
                return new Fragment_Index();
        }
    }

    /**
     * A fragment that asks through ActivityCompat.requestPermissions(mActivity, …) gets its answer
     * here, not in the fragment: hand it to the tab on screen, the one that asked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if ((requestCode & 0xffff0000) == 0 && current >= 0) {
            fragments[current].onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
