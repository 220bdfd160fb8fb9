/*
 * Exercises the quote detail screen in its customer and seller modes against the StandInServer.
 * The customer test confirms a Quoted order and fills the recipient form, then reopens the order
 * on the detail screen to see the new status and address. The seller test prices a Quoting order,
 * then reopens the same Intent in customer mode to see the prices the seller set. Each test needs
 * OrdersFixture.start before OrdersFixture.order, and the stop method clears the server between
 * tests.
 */
package com.obdedex.chexian.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obdedex.chexian.R;
import com.obdedex.chexian.util.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class QuoteDetailActivityTest {

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void aCustomerConfirmsAQuoteAndTheOrderGoesToPending() throws Exception {
        OrdersFixture.start("13800000001");
        // Only 车损险 among the fixture's policy items is a business coverage row, so the list later
        // holds one row, and 交强险 950 becomes the ￥950 total.
        String id = OrdersFixture.order("13800000001", "渝A12345", "张三", "Quoted", "3050");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QuoteDetailActivity.class)
                .putExtra("orderId", id).putExtra("license", "渝A12345").putExtra("type", "2");
        QuoteDetailActivity detail = Robolectric.buildActivity(QuoteDetailActivity.class, open).setup().get();
        TextView force = detail.findViewById(R.id.ForceTotal);
        OrdersFixture.await(() -> "￥950".equals(force.getText().toString()));
        assertEquals(1, ((ListView) detail.findViewById(R.id.bisLv)).getAdapter().getCount());

        OrdersFixture.tap(detail.findViewById(R.id.confirmOrder));
        QuoteOrderConfirmActivity confirm = Robolectric.buildActivity(QuoteOrderConfirmActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        OrdersFixture.tap(confirm.findViewById(R.id.commitOrder));
        // Committing with no phone number is refused with a toast asking for the recipient's
        // phone, and nothing is sent.
        assertEquals("请输入收件人手机号码", ShadowToast.getTextOfLatestToast());

        ((EditText) confirm.findViewById(R.id.phoneNum)).setText("13912345678");
        OrdersFixture.tap(confirm.findViewById(R.id.area));
        // The area field opens a city picker in a window above the screen; confirming it keeps the
        // picker's preset selection.
        OrdersFixture.tap(OrdersFixture.onTop(R.id.citypicker_confirm));
        ((EditText) confirm.findViewById(R.id.location)).setText("解放碑1号");
        OrdersFixture.tap(confirm.findViewById(R.id.commitOrder));
        // The commit goes over the network, so this peeks without consuming the Intent, which the
        // next line then takes.
        OrdersFixture.await(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent done = shadowOf(confirm).getNextStartedActivity();
        assertEquals(CommitQuoteOrOrderActivity.class.getName(), done.getComponent().getClassName());
        Robolectric.buildActivity(CommitQuoteOrOrderActivity.class, done).setup();

        Intent order = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderId", id).putExtra("license", "渝A12345").putExtra("type", "0");
        OrderDetailActivity after = Robolectric.buildActivity(OrderDetailActivity.class, order).setup().get();
        TextView status = after.findViewById(R.id.orderStatus);
        // After the commit, the stored order reads 人工核保中 (manual underwriting in progress) and
        // keeps the address typed in.
        OrdersFixture.await(() -> "人工核保中".equals(status.getText().toString()));
        assertEquals("解放碑1号", ((TextView) after.findViewById(R.id.location)).getText().toString());
    }

    @Test
    public void aSellerPricesAQuote() throws Exception {
        OrdersFixture.start("13800000001");
        String id = OrdersFixture.order("13800000001", "渝A12345", "张三", "Quoting", "0");
        // ifSeller is a static flag that outlives the test's screens; start resets it to false,
        // and the test sets it back before opening the customer view.
        MyApplication.ifSeller = true;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QuoteDetailActivity.class)
                .putExtra("orderId", id).putExtra("license", "渝A12345").putExtra("type", "1");
        QuoteDetailActivity seller = Robolectric.buildActivity(QuoteDetailActivity.class, open).setup().get();
        ListView rows = seller.findViewById(R.id.bisLv);
        OrdersFixture.await(() -> rows.getAdapter().getCount() == 1);
        ((EditText) rows.getAdapter().getView(0, null, rows).findViewById(R.id.Eprice)).setText("1750");
        ((EditText) seller.findViewById(R.id.EForceTotal)).setText("900");
        ((EditText) seller.findViewById(R.id.Allprice)).setText("2950");
        // The amounts add up: 1750 for the coverage, 900 compulsory and the fixture's 300 tax make
        // the 2950 total.
        OrdersFixture.tap(seller.findViewById(R.id.sellerQuote));
        OrdersFixture.await(() -> "报价成功".equals(ShadowToast.getTextOfLatestToast()));

        MyApplication.ifSeller = false;
        // putExtra changes the same Intent, so the customer view opens the same order and plate
        // with type 2.
        QuoteDetailActivity customer = Robolectric.buildActivity(QuoteDetailActivity.class,
                open.putExtra("type", "2")).setup().get();
        ListView shown = customer.findViewById(R.id.bisLv);
        OrdersFixture.await(() -> shown.getAdapter().getCount() == 1);
        assertEquals("￥900", ((TextView) customer.findViewById(R.id.ForceTotal)).getText().toString());
        TextView price = shown.getAdapter().getView(0, null, shown).findViewById(R.id.price);
        assertEquals("￥1750", price.getText().toString());
    }
}
