/*
 * Shows the user's wallet screen. Its onClick handles taps from the views bound in the matching
 * binder: the back arrow returns, the team row opens MyTeamActivity, and the certification link
 * opens CertificationActivity. initViews fills the title bar and makes the right-hand text slot
 * visible with its label.
 */
package com.obdedex.chexian.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;

public class MyWalletActivity extends BasicActivity{

	@Bind(R.id.title_left)
	ImageView title_left;
	
	@Bind(R.id.title_center)
	TextView title_center;
	
	@Bind(R.id.title_right2)
	TextView title_right2;
	
	@Bind(R.id.team)
	LinearLayout team;
	
	@Bind(R.id.favorable)
	LinearLayout favorable;
	
	@Bind(R.id.goCertification)
	TextView goCertification;
	
	@Bind(R.id.Withdraw)
	Button Withdraw;
	
	@OnClick({R.id.title_left,R.id.title_right2,R.id.favorable,R.id.team,R.id.Withdraw,R.id.goCertification})
	public void onClick(View v) {
		// Cases compare view ids, so one method serves every bound view, and ids without a case
		// fall into default.
		switch (v.getId()) {
		case R.id.title_left:
			onBackPressed();
			break;
		case R.id.team:
			startActivity(new Intent(MyWalletActivity.this,MyTeamActivity.class));
			break;
		case R.id.goCertification:
			startActivity(new Intent(MyWalletActivity.this,CertificationActivity.class));
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void bindXml() {
		setContentView(R.layout.activity_my_wallet);
	}

	@Override
	protected void initViews() {
		// The label is set in code rather than from a string resource, so it is not localized
		// through R.string.
		title_right2.setText("明细");
		// Visibility is set explicitly so the right-hand title text appears on this screen.
		title_right2.setVisibility(View.VISIBLE);
		title_center.setText(R.string.wallet);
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
		
	}
}
