/*
 * Runs the invite-friends screen, with a back button, an invite row that opens a bottom share
 * popup, and a team row that switches to MyTeamActivity. The popup is built once in initViews and
 * reused. Its WeChat, QQ and Sina Weibo entries pass a link made of UrlContant.ShareUrl plus the
 * stored "uId" to ShareUtil. The QR entry hands the same link to ShareQRImageActivity. Every
 * entry, including cancel, dismisses the popup.
 */
package com.obdedex.chexian.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.MyApplication;
import com.obdedex.chexian.util.PopPickerUtil;
import com.obdedex.chexian.util.ShareUtil;

public class InviteActivity extends BasicActivity {

	@Bind(R.id.title_left)
	ImageView title_left;
	@Bind(R.id.title_center)
	TextView title_center;
	@Bind(R.id.invite)
	LinearLayout invite;
	@Bind(R.id.myteam)
	LinearLayout myteam;
	/**
	 * Created in initShareWindow, so the invite click depends on initViews having run first.
	 */
	private PopupWindow sharePop;
	private View contentView;
	/**
	 * Application-wide instance that holds "uId", which is read again on each share click, so the
	 * link uses the value current at that moment.
	 */
	private MyApplication app = MyApplication.getInstance();

	@Override
	protected void bindXml() {
		setContentView(R.layout.activity_invite);
	}

	@Override
	protected void getIntentData() {
	}

	@Override
	protected void initViews() {
		title_center.setText(R.string.inviteFriend);
		title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);

		// Building the popup here, not on each click, lets every invite tap reuse the same window
		// and listeners.
		initShareWindow();
	}

	@Override
	protected void setListener() {

	}

	@Override
	protected void initData() {

	}

	@OnClick({ R.id.title_left, R.id.invite, R.id.myteam })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_left:
			onBackPressed();
			break;
		case R.id.invite:
			sharePop.showAtLocation((View) findViewById(R.id.invate), Gravity.BOTTOM, 0, 0);
			break;
		case R.id.myteam:
			startActivity(new Intent(InviteActivity.this, MyTeamActivity.class));
			// finish removes this screen, so pressing back on the team screen does not return
			// here.
			finish();
			break;
		default:
			break;
		}
	}

	private void initShareWindow() {
		// Inflated with a null parent because the view becomes the popup's content, not part of
		// the activity layout.
		contentView = getLayoutInflater().inflate(R.layout.share, null);
		sharePop = PopPickerUtil.createShareDialog(InviteActivity.this, contentView);
		// 分享至微信
		LinearLayout share_weichat = (LinearLayout) contentView.findViewById(R.id.share_weichat);

		// 分享至QQ
		LinearLayout share_QQ = (LinearLayout) contentView.findViewById(R.id.share_QQ);

		// 分享至新浪微博
		LinearLayout share_sina = (LinearLayout) contentView.findViewById(R.id.share_sina);
		// 生成二维码
		LinearLayout share_QRcode = (LinearLayout) contentView.findViewById(R.id.share_QRcode);
		share_weichat.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				Platform plat = ShareSDK.getPlatform(Wechat.NAME);
				// Example: with ShareUrl "U" and uId "42", the shared url is "U42". Passing true
				// asks ShareUtil to show the content editor before sharing.
				showShare(InviteActivity.this, plat.getName(), true, UrlContant.ShareUrl + (String) app.get("uId"));
				sharePop.dismiss();
			}
		});
		share_QQ.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				Platform plat = ShareSDK.getPlatform(QQ.NAME);
				showShare(InviteActivity.this, plat.getName(), true, UrlContant.ShareUrl + (String) app.get("uId"));
				sharePop.dismiss();
			}
		});
		share_sina.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				Platform plat = ShareSDK.getPlatform(SinaWeibo.NAME);
				showShare(InviteActivity.this, plat.getName(), true, UrlContant.ShareUrl + (String) app.get("uId"));
				sharePop.dismiss();
			}
		});
		share_QRcode.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The QR screen gets the link through the "UrlParam" extra instead of sharing it
				// directly.
				startActivity(new Intent(InviteActivity.this, ShareQRImageActivity.class)
						.putExtra("UrlParam", UrlContant.ShareUrl + (String) app.get("uId")));
				sharePop.dismiss();
			}
		});

		TextView cancel = (TextView) contentView.findViewById(R.id.cancel);

		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				sharePop.dismiss();
			}
		});

	}

	/**
	 * Static, so it needs no activity instance; it only forwards its arguments to
	 * ShareUtil.shareInfo.
	 */
	public static void showShare(Context context, String platformToShare, boolean showContentEdit, String url) {
		ShareUtil.shareInfo(context, platformToShare, showContentEdit, url);
	}
}
