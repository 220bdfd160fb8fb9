/*
 * Lets a logged-in user send a free-text complaint and reports the result in a dialog. A tap on
 * send passes two checks, login and non-empty text, before commit packs the text into a
 * ReportProblem, encodes it and posts it. The activity is its own NetPostCallBack, so onSuccess or
 * onFail closes the progress dialog that commit opened.
 */
package com.obdedex.chexian.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.MyApplication;
import com.obdedex.chexian.util.PopPickerUtil;
import com.obdedex.chexian.util.ShardPrefUtils;

import settings.ReportProblem;
import settings.ScObjUtil;

public class ComplainActivity extends BasicActivity implements NetPostCallBack {
    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.complain_input)
    EditText complain_input;
    @Bind(R.id.send)
    Button send;


    /**
     * Holds the per-session values; commit reads the session token from it.
     */
    private MyApplication app = MyApplication.getInstance();

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_complain);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initViews() {
        title_center.setText(R.string.complain);
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.title_left, R.id.send})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.send:
                sendConplain();
                break;
        }
    }

    private void sendConplain() {
        if (!MyApplication.ifLogin) {
            showShortToast("请先登录!");
        } else if (TextUtils.isEmpty(complain_input.getText().toString())) {
            showShortToast(getString(R.string.pieaseInputComplain));
        } else {
            commit();
        }
    }

    private void commit() {
        showProgressDialog("提交中...");
        // Falls back to an empty reporter when no account number is saved; the login check relies
        // on MyApplication.ifLogin, not on this value.
        String reporter = ShardPrefUtils.getString("acctNum", "");
        ReportProblem re = new ReportProblem();
        re.m_reporter = reporter;
        re.m_descripion = complain_input.getText().toString();
        re.m_reportedAcct = "";
        re.m_sessionId = (String) app.get("token");
        re.m_catrgory = ReportProblem.Category.Bug;
        String reportStr = ScObjUtil.encode(re,false);
        NetPost.PostData(UrlContant.MyUrl, reportStr, this, this);

    }

    /**
     * The response body is not examined, so any reply routed here is reported as a successful
     * complaint.
     */
    @Override
    public void onSuccess(String result) {
        dissmissProgressDialog();
        PopPickerUtil.showSuccessDialog(this,"投诉成功!");
    }

    @Override
    public void onFail(String error) {
        dissmissProgressDialog();
        PopPickerUtil.showSuccessDialog(this,"投诉失败!");
    }
}
