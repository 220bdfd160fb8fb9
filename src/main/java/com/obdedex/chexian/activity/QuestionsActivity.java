/*
 * Shows a fixed page, the UrlContant.S3_PROBLEM address, in a WebView under the questions title.
 * The back arrow closes the screen. Nothing is read from the intent.
 */
package com.obdedex.chexian.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.WebUtil;

public class QuestionsActivity extends BasicActivity {


    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.question_web)
    WebView question_web;

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_questions);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initViews() {
        title_center.setText(R.string.questions);
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        intWebView();
    }

    @Override
    protected void setListener() {

    }

    //初始化webView
    private void intWebView() {
        // Settings are applied before the page is loaded so they take effect for it.
        WebUtil.getWebSet(question_web);
        // Setting a WebViewClient makes links tapped in the page open inside this WebView instead
        // of handing them to another app.
        question_web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        // Loading happens after the client is set, so the first page already uses it.
        question_web.loadUrl(UrlContant.S3_PROBLEM);
    }

    @Override
    protected void initData() {

    }

    //title_left  的点击事件
    @OnClick({R.id.title_left})
    public void onClick(View v) {
        // Only the back arrow is bound here, and it closes the screen.
        switch (v.getId()) {
            case R.id.title_left:
                this.onBackPressed();
                break;
        }
    }

}
