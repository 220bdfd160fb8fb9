/*
 * Shows the rates of each company in a list and lets the user edit them, beginning with initData,
 * which asks the server for the list in a "get" request. The reply comes back to this activity's
 * onSuccess, which refills the shared mCList and refreshes the adapter. The adapter's listener
 * writes each edited cash or virtual rate back into mCList by row position. The confirm button
 * then uploads the whole list in an "upload" request. setListener uses mAdapter, which only
 * initData assigns, so it relies on the base class calling initData before setListener.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.adapter.UpdateRateAdapter;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.AppUtil;
import com.obdedex.chexian.util.DataUtil;
import com.obdedex.chexian.util.DiscontMatch;
import com.obdedex.chexian.util.L;
import com.obdedex.chexian.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import settings.Company;
import settings.CompanyRate;
import settings.ScObjUtil;

public class UpdateRateActivity extends BasicActivity implements NetPostCallBack {
    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.discount)
    TextView discount;
    @Bind(R.id.updateRateLv)
    MyListView updateRateLv;
    @Bind(R.id.sureUpdate)
    Button sureUpdate;
    private UpdateRateAdapter mAdapter;
    /**
     * One list shared by three parts: the adapter reads it, the rate listener changes its
     * elements, and onSuccess replaces its contents in place so the adapter keeps the same
     * reference.
     */
    private List<Company> mCList = new ArrayList<>();
    /**
     * getIntentData overwrites this with the "locat" extra, which is null when the extra is
     * missing. The value is then passed to DiscontMatch to get both bounds of the range.
     */
    private String locat = "";
    private double minDis = 0.00;
    private double maxDis = 0.00;

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_update_rate);
    }

    @Override
    protected void getIntentData() {
        locat = getIntent().getStringExtra("locat");
    }

    @Override
    protected void initViews() {
        title_center.setText("修改整单期望折扣");
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        minDis = DiscontMatch.MinDiscount(locat);
        maxDis = DiscontMatch.MaxDiscount(locat);
        // Passes each bound through get2Scale as a string and joins the two results with "~" to
        // show the allowed range.
        discount.setText(AppUtil.get2Scale("" + minDis) + "~" + AppUtil.get2Scale("" + maxDis));
    }

    @Override
    protected void setListener() {
        // pos indexes mCList directly, so the adapter must report positions that match this list.
        // Edits stay in memory until the confirm button uploads them.
        mAdapter.setUpdateRateListListener(new UpdateRateAdapter.UpdateRateListListener() {
            @Override
            public void updateCashRate(Integer pos, String cashRate) {
                L.e(pos + "cashRate" + cashRate);
                mCList.get(pos).cashRate = cashRate;
            }

            @Override
            public void updateVirtualRate(Integer pos, String virtualRate) {
                L.e(pos + "virtualRate" + virtualRate);
                mCList.get(pos).virtuaRate = virtualRate;
            }
        });
    }

    @Override
    protected void initData() {
        // The adapter receives mCList itself, which is why onSuccess clears and refills that list
        // instead of assigning a new one.
        mAdapter = new UpdateRateAdapter(this, mCList);
        updateRateLv.setAdapter(mAdapter);
        CompanyRate companyRate = new CompanyRate();
        companyRate.type = "get";
        companyRate.name = UrlContant.COMPANY_NAME;
        companyRate.version = "1.0";
        // ScObjUtil turns the request object into the body string. Passing this activity as the
        // callback routes the reply to onSuccess and onFail below.
        String saveToServiceStr = ScObjUtil.encode(companyRate, false);
        NetPost.PostData(UrlContant.MyUrl, saveToServiceStr, this, this);
    }

    @OnClick({R.id.title_left, R.id.sureUpdate})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.sureUpdate:
                updateRate();
                break;
        }
    }

    /**
     * 修改费率
     */
    public void updateRate() {
        // The upload list is built from mCList at tap time, so it carries any edits made through
        // the adapter. It is built from an empty list if the fetch has not returned yet.
        CompanyRate companyRate = new CompanyRate();
        companyRate.type = "upload";
        companyRate.listOfCompany = DataUtil.getListOfCompanyRate(mCList);
        companyRate.role = "boss";
        companyRate.name = UrlContant.COMPANY_NAME;
        companyRate.version = UrlContant.COMPANY_VERSION;
        String saveToServiceStr = ScObjUtil.encode(companyRate, false);
        // The upload reply goes to its own callback so that it does not pass through the fetch
        // handler in onSuccess. A null result shows no message.
        NetPost.PostData(UrlContant.MyUrl, saveToServiceStr, this, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    showShortToast("修改成功");
                }
            }

            @Override
            public void onFail(String error) {
                showShortToast("修改失败" + error);
            }
        });
    }

    @Override
    public void onSuccess(String result) {
        L.e(result);
        if (result != null) {
            // Only a decoded CompanyRate with a non-empty listOfCompany replaces the rows. Any
            // other reply, or an empty list, leaves the current rows unchanged and shows no
            // message.
            Object reqObj = ScObjUtil.decode(result, false);
            if (reqObj instanceof CompanyRate) {
                CompanyRate obj = (CompanyRate) reqObj;
                if (obj != null && obj.listOfCompany != null && obj.listOfCompany.size() > 0) {
                    mCList.clear();
                    mCList.addAll(obj.listOfCompany);
                    mAdapter.notifyDataSetChanged();
                }
            }

        }
    }


    @Override
    public void onFail(String error) {
        showShortToast("获取失败" + error);
    }
}
