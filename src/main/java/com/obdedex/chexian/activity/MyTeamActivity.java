/*
 * Shows the user's team: loads the family-member list for the logged-in user from the server and
 * displays how many members it holds. Its four taps lead back, to the invite, member-list or
 * team-introduction screens. initData shows a progress dialog and posts an encoded HXGNYclass
 * request. The network layer then calls back onSuccess or onFail, and both close the dialog.
 */
package com.obdedex.chexian.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.L;
import com.obdedex.chexian.util.MyApplication;

import settings.HXGNYclass;
import settings.ScObjUtil;

public class MyTeamActivity extends BasicActivity implements NetPostCallBack{

	@Bind(R.id.title_left)
	ImageView title_left;
	
	@Bind(R.id.title_center)
	TextView title_center;
	
	@Bind(R.id.invite)
	LinearLayout invite;
	
	@Bind(R.id.tearmNum)
	TextView tearmNum;
	
	@Bind(R.id.tearmMoney)
	TextView tearmMoney;
	
	@Bind(R.id.oneTearmNum)
	TextView oneTearmNum;
	
	@Bind(R.id.tearmIntro)
	TextView tearmIntro;
	
	/**
	 * Shared application-wide store; the logged-in user's id is read from it under the key uId.
	 */
	private MyApplication app = MyApplication.getInstance();
	
	@OnClick({R.id.title_left,R.id.invite,R.id.oneTearmNum,R.id.tearmIntro})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left:
			onBackPressed();
			break;
		case R.id.invite:
			startActivity(new Intent(MyTeamActivity.this,InviteActivity.class));
			break;
		case R.id.tearmIntro:
			startActivity(new Intent(MyTeamActivity.this,TeamIntroductionActivity.class));
			break;
		case R.id.oneTearmNum:
			startActivity(new Intent(MyTeamActivity.this, TearmMemberActivity.class));
			break;

		default:
			break;
		}
	}

	@Override
	protected void bindXml() {
		setContentView(R.layout.activity_my_team);
	}

	@Override
	protected void initViews() {
		title_center.setText(R.string.myteam);
		title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
	}

	@Override
	protected void getIntentData() {
		
	}

	@Override
	protected void setListener() {
		
	}

	@Override
	protected void initData() {
		// The dialog stays up until onSuccess or onFail dismisses it.
		showProgressDialog("获取数据中...");
		HXGNYclass obj = new HXGNYclass();
	    // The value stored under uId must be a String, or this cast throws; an absent key leaves
	    // ID null.
	    obj.ID = (String) app.get("uId");
	    obj.ClassType ="getFamilyMemberByLogonID";
		String jsonStr = ScObjUtil.encode(obj,false);
		// The activity is passed for both trailing arguments and receives the reply through
		// onSuccess or onFail.
		NetPost.PostData(UrlContant.MyUrl,jsonStr,this,this);
	}

	@Override
	public void onSuccess(String result) {
		dissmissProgressDialog();
		L.e(result);
		if(result != null) {
			Object reqObj  = ScObjUtil.decode(result,false);
			// A reply that doesn't decode to HXGNYclass is ignored after the dialog closes.
			if(reqObj instanceof HXGNYclass) {
				HXGNYclass obj = (HXGNYclass)reqObj;
				// Both labels change only for a non-empty list. For example, 3 users set tearmNum
				// to "3" and oneTearmNum to "3人", while an empty or missing list leaves the
				// layout's text.
				if(obj !=  null && obj.listOfUser !=  null && obj.listOfUser.size() > 0) {
					tearmNum.setText(""+obj.listOfUser.size());
					oneTearmNum.setText(obj.listOfUser.size()+"人");
				}
			}
		}
		
	}

	@Override
	public void onFail(String error) {
		dissmissProgressDialog();
	}
}
