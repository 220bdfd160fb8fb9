/*
 * Shows an about page in a web view under a title bar whose left icon acts as back. bindXml sets
 * the layout, initViews fills the title and back icon and sets up the web view, and the other
 * hooks are empty. Two helpers post encoded corp code requests to the same server URL. One looks
 * up codes by corp code; its success advances a shared static index and submits the list entry at
 * that position. The other submits one entry's corp, operator and tax codes.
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
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.modal.CorpCode;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.L;
import com.obdedex.chexian.util.WebUtil;

import java.util.ArrayList;
import java.util.List;

import settings.CorpRefCode;
import settings.ScObjUtil;

public class AboutMeActivity extends BasicActivity
{
	@Bind(R.id.title_left)
	ImageView title_left;
	@Bind(R.id.title_center)
	TextView title_center;
	@Bind(R.id.about_web)
	WebView about_web;
	/**
	 * Corp codes to submit, read by getData's success callback at position index.
	 */
	private List<CorpCode> list = new ArrayList<>();
	/**
	 * Static, so every instance of this activity shares one position and it outlives each
	 * instance.
	 */
	private static int index = 0;
	@Override
	protected void bindXml()
	{
		setContentView(R.layout.activity_about_me);
	}

	@Override
	protected void getIntentData()
	{

	}

	@Override
	protected void initViews()
	{
		title_center.setText(R.string.aboutYuli);
		title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
		intWebView();
	}

	@Override
	protected void setListener()
	{

	}

	@Override
	protected void initData()
	{

	}
	
	//将企业代码关联数据提交到服务器
	private void puData(CorpCode corpCode){
		CorpRefCode refCode = new CorpRefCode();
		// The type string tells this add request apart from the lookup that getData sends to the
		// same URL.
		refCode.type = "AddAnChengCorpCodeRef";
		refCode.corpCode = corpCode.getCorpCode();
		refCode.operatorCode = corpCode.getOperatorCode();
		refCode.taxCode= corpCode.getTaxCode();
		String reportStr = ScObjUtil.encode(refCode, false);
		NetPost.PostData(UrlContant.MyUrl, reportStr, this, new NetPostCallBack()
		{
			@Override
			public void onSuccess(String result)
			{

			}

			@Override
			public void onFail(String error)
			{

			}
		});
	}
	
	//根据corpCode查询关联代码，成功后提交列表中的下一条数据
	private void getData(String corpCode){
		CorpRefCode refCode = new CorpRefCode();
		refCode.type = "GetCorpRefCodesByCorpCode";
		refCode.corpCode = corpCode;
		String reportStr = ScObjUtil.encode(refCode, false);
		NetPost.PostData(UrlContant.MyUrl,reportStr, AboutMeActivity.this, new NetPostCallBack()
		{
			@Override
			public void onSuccess(String result)
			{
				L.e(result);
				// The index is incremented before the read, so the entry after the current
				// position is submitted; from 0 it submits list element 1.
				index ++;
				puData(list.get(index));
			}

			@Override
			public void onFail(String error)
			{

			}
		});
	}
	//初始化webview的配置
	private void intWebView(){
		// Settings from WebUtil are applied before the client is attached and the page is loaded.
		WebUtil.getWebSet(about_web);
		//设置webviewclient,当点击网页中的链接时，不跳到本地的浏览器,让在本地代码里执行
		about_web.setWebViewClient(new WebViewClient()
		{
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon)
			{
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url)
			{
				super.onPageFinished(view, url);
			}
		});

		// The page is loaded last, once settings and the client are in place.
		about_web.loadUrl(UrlContant.S3_ABOULT);
	}
	@OnClick({
			R.id.title_left
	})
	public void onClick(View v)
	{
		// Only the back icon is routed here, through the binder's click listener.
		switch (v.getId())
		{
			case R.id.title_left:
				onBackPressed();
				break;
		}
	}
}
