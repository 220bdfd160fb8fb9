/*
 * Shows the user's QR code. getIntentData reads the "UrlParam" extra, and initViews encodes it
 * into a 300 by 300 bitmap shown next to the phone number kept in shared preferences.
 * getIntentData has to run before initViews, or the image is built from the field's initial value.
 * The back arrow is the only click target.
 */
package com.obdedex.chexian.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.util.MyApplication;
import com.obdedex.chexian.util.QRCodeUtil;
import com.obdedex.chexian.util.ShardPrefUtils;

public class ShareQRImageActivity extends BasicActivity {


    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.acct)
    TextView acct;
    @Bind(R.id.qrImage)
    ImageView qrImage;
    private MyApplication app = MyApplication.getInstance();
    /**
     * Overwritten by the intent extra; getStringExtra returns null when the extra is absent, so
     * the field can end up null.
     */
    private String UrlParam = "";

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_share_qrimage);
    }

    @Override
    protected void getIntentData() {
        UrlParam = getIntent().getStringExtra("UrlParam");
    }

    @Override
    protected void initViews() {
        title_center.setText("我的二维码");
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        // Falls back to an empty label when no phone number has been saved.
        String phone = ShardPrefUtils.getString("phone", "");
        acct.setText(phone);
        // The generated bitmap is set straight on the ImageView, so whatever QRCodeUtil returns
        // for this input is what gets displayed.
        Bitmap qrCodeBitmap = QRCodeUtil.createImage(UrlParam, 300, 300, null);
        qrImage.setImageBitmap(qrCodeBitmap);

    }


    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Only title_left is routed here, so every other case falls to the empty default.
     */
    @OnClick(R.id.title_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left: {
                onBackPressed();
            };break;
            default:{

            }break;
        }
    }

}
