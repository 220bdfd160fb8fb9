/*
 * Checks that the quote history lists only the logged-in account's quotes, opens the newest one
 * and deletes one. Four orders are placed first: the account's Quoted, Quoting and Pending orders
 * and a Quoted order of another account. Only two are expected in the list, so the Pending order
 * and the other account's order must be left out.
 */
package com.obdedex.chexian.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.obdedex.chexian.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class QuoteHistoryActivityTest {

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void listsTheAccountsQuotesOpensAndDeletesOne() throws Exception {
        OrdersFixture.start("13800000001");
        OrdersFixture.order("13800000001", "渝A12345", "张三", "Quoted", "3050");
        String failed = OrdersFixture.order("13800000001", "渝A55555", "张三", "Quoting", "0");
        OrdersFixture.order("13800000001", "渝A77777", "张三", "Pending", "2900");
        OrdersFixture.order("13800000002", "渝B67890", "李四", "Quoted", "2800");

        QuoteHistoryActivity a = Robolectric.buildActivity(QuoteHistoryActivity.class).setup().get();
        ListView list = a.findViewById(R.id.listView);
        OrdersFixture.await(() -> list.getAdapter().getCount() == 2);

        // The newest comes first.
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
        // The Quoting order was placed after the Quoted one, so it is newest and opens first, with
        // type 1.
        assertEquals(failed, open.getStringExtra("orderId"));
        assertEquals("1", open.getStringExtra("type"));

        OrdersFixture.tap(list.getAdapter().getView(0, null, list).findViewById(R.id.delete));
        // The delete button asks for confirmation in a dialog. Confirming sends the delete, and
        // the list shrinks after the reply.
        OrdersFixture.tap(ShadowDialog.getLatestDialog().findViewById(R.id.make_appointment));
        OrdersFixture.await(() -> list.getAdapter().getCount() == 1);
    }
}
