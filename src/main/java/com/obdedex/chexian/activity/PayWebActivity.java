/*
 * Shows the payment page whose URL arrives in the intent under "PayUrl" inside a WebView, titled
 * "支付". Every link tapped in that page loads in the same WebView under a loading dialog. The
 * chrome client closes the dialog once progress reaches 100. The hardware back key steps back
 * through the page history before leaving the screen.
 */
package com.obdedex.chexian.activity;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.util.L;
import com.obdedex.chexian.util.WebUtil;

public class PayWebActivity extends BasicActivity {

    /**
     * The intent value replaces this default; getStringExtra returns null when the extra is
     * absent.
     */
    private String PayUrl = "";
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.Pay_web)
    WebView Pay_web;

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_pay_web);
    }

    @Override
    protected void getIntentData() {
        PayUrl = getIntent().getStringExtra("PayUrl");
    }

    @Override
    protected void initViews() {
        title_center.setText("支付");
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        // Settings are applied before the first load so they take effect for it.
        WebUtil.getWebSet(Pay_web);
        Pay_web.loadUrl(PayUrl);
        L.e(PayUrl);
        Pay_web.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here keeps every link inside this WebView.
                // The dialog shown here is closed only by onProgressChanged.
                showProgressDialog("加载中...");
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

            }
        });
        Pay_web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100; the dialog closes at 100.
                if (newProgress >= 100) {//加载进度
                    dissmissProgressDialog();//加载到100%的时候关闭加载框
                }
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.title_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                this.onBackPressed();
                break;
        }
    }

    //点击返回上一页面而不是退出浏览器
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only when the WebView has history does back move within the page; otherwise the usual
        // back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && Pay_web.canGoBack()) {
            Pay_web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
