/*
 * Checks that paying, sharing as text and sharing as a QR code on the order detail screen all
 * carry the same payment link. OrdersFixture logs an account in and places a Confirmed order on
 * the StandInServer first. The screen loads that order asynchronously, so the test waits on the
 * status text before reading any field. Each later screen is built from the Intent the detail
 * screen started, and getNextStartedActivity removes that Intent from the queue.
 */
package com.obdedex.chexian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obdedex.chexian.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    @After
    public void stop() {
        // Stopping the server here lets the next test's OrdersFixture.start begin with no orders.
        StandInServer.stop();
    }

    @Test
    public void aConfirmedOrderPaysSharesAndShowsItsQrCode() throws Exception {
        OrdersFixture.start("13800000001");
        String id = OrdersFixture.order("13800000001", "渝A12345", "张三", "Confirmed", "3050");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderId", id).putExtra("license", "渝A12345").putExtra("type", "0");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        TextView status = detail.findViewById(R.id.orderStatus);
        // The order arrives on the main looper, so this polls until the status reads 待支付 (awaiting
        // payment) or ten seconds pass.
        OrdersFixture.await(() -> "待支付".equals(status.getText().toString()));
        assertEquals("3050", ((TextView) detail.findViewById(R.id.price)).getText().toString());
        // OrdersFixture.order stored CConfirmNo as C plus the plate and BConfirmNo as B plus the
        // plate, so for 渝A12345 they are C渝A12345 and B渝A12345; AppFinRpType ends the link empty.
        String payUrl = StandInServer.origin() + "/vchl-channel/upay/upayWap.htm?CConfirmNo=C渝A12345"
                + "&BConfirmNo=B渝A12345&AppOrderNo=" + id + "&AppFinRpType=";

        OrdersFixture.tap(detail.findViewById(R.id.pay));
        PayWebActivity pay = Robolectric.buildActivity(PayWebActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals(payUrl, ((WebView) pay.findViewById(R.id.Pay_web)).getUrl());

        OrdersFixture.tap(detail.findViewById(R.id.save));
        // The share menu is its own window, so onTop finds the option; the chooser carries the
        // send Intent in EXTRA_INTENT.
        OrdersFixture.tap(OrdersFixture.onTop(R.id.share_weichat));
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(payUrl));

        OrdersFixture.tap(detail.findViewById(R.id.save));
        OrdersFixture.tap(OrdersFixture.onTop(R.id.share_QRcode));
        ShareQRImageActivity qr = Robolectric.buildActivity(ShareQRImageActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ImageView image = qr.findViewById(R.id.qrImage);
        Bitmap bmp = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // RGBLuminanceSource takes a row-major array of width times height pixels; the decoded QR
        // text must equal the payment link.
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        BinaryBitmap read = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), px)));
        assertEquals(payUrl, new QRCodeReader().decode(read).getText());
    }
}
