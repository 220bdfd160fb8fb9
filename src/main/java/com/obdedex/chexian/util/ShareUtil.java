/*
 * Opens the ShareSDK one-key share dialog. There are two variants: an order-confirmation share and
 * a quote-detail share. Both set up an OnekeyShare the same way, with the silent flag, an optional
 * fixed platform, the classic theme, SSO disabled, a title, a link, text, an image and fixed
 * coordinates. They then attach the app icon as a custom logo and call show() last, after every
 * field is set.
 */
package com.obdedex.chexian.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.obdedex.chexian.R;

public class ShareUtil {

    public static void shareInfo(Context context, final String platformToShare, final boolean showContentEdit, final String Url) {
        OnekeyShare oks = new OnekeyShare();
        // Silent mode is the inverse of showContentEdit, so passing false shares without the edit
        // page.
        oks.setSilent(!showContentEdit);
        // When platformToShare is null, no platform is fixed for the share.
        if (platformToShare != null) {
            oks.setPlatform(platformToShare);
        }
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.disableSSOWhenAuthorize();
        oks.setTitle("安诚保险");
        // The same Url is used as the title link, the content link and the site link.
        oks.setTitleUrl(Url);
        oks.setText("安诚保险订单已确认，请查看并支付！");
        oks.setImageUrl("http://image.bitauto.com/dealer/news/100047700/77a93c73-b066-46f4-9de2-c947e015e84c.jpg");
        oks.setUrl(Url);
        oks.setSite("");
        oks.setSiteUrl(Url);
        oks.setVenueName("安诚保险");
        oks.setVenueDescription("");
        // 分享信息带上地理位置
        oks.setLatitude(23.169f);
        oks.setLongitude(112.908f);
        // The app icon is decoded from resources to serve as the custom logo; its click listener
        // does nothing.
        Bitmap bit = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon);
        oks.setCustomerLogo(bit, "ShareSDK", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        oks.show(context);
    }

    public static void sharequotedPrice(Context context, final String platformToShare, final boolean showContentEdit, final String Url) {

        OnekeyShare oks = new OnekeyShare();

        oks.setSilent(!showContentEdit);
        if (platformToShare != null) {
            oks.setPlatform(platformToShare);
        }

        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.disableSSOWhenAuthorize();
        oks.setTitle("安诚车险");
        oks.setTitleUrl(Url);
        oks.setText("安诚车险报价详情,请查看!");
        // This variant also passes Url as the local image path, next to the remote image URL.
        oks.setImagePath(Url);
        oks.setImageUrl("http://image.bitauto.com/dealer/news/100047700/77a93c73-b066-46f4-9de2-c947e015e84c.jpg");
        oks.setVenueName("安诚车险");
        // 分享信息带上地理位置
        oks.setLatitude(23.169f);
        oks.setLongitude(112.908f);
        Bitmap bit = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon);
        oks.setCustomerLogo(bit, "ShareSDK", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        oks.show(context);

    }
}
