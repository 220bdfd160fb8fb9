/*
 * Drives AllOrdersActivity under Robolectric against a local test server that OrdersFixture fills
 * with orders from two accounts, then checks the listing, a status label and deleting through the
 * confirm dialog.
 */
package com.obdedex.chexian.activity;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.obdedex.chexian.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AllOrdersActivityTest {

    @After
    public void stop() {
        // Stopping after each test keeps one test's orders from leaking into the next.
        StandInServer.stop();
    }

    @Test
    public void listsEveryAccountsOrdersAndDeletesOne() throws Exception {
        OrdersFixture.start("13800000001");
        OrdersFixture.order("13800000001", "渝A12345", "张三", "Pending", "3050");
        OrdersFixture.order("13800000002", "渝B67890", "李四", "Quoted", "2800");

        AllOrdersActivity a = Robolectric.buildActivity(AllOrdersActivity.class).setup().get();
        ListView list = a.findViewById(R.id.listView);
        // Orders load asynchronously, so the test waits for both rows instead of asserting at
        // once.
        OrdersFixture.await(() -> list.getAdapter().getCount() == 2);
        TextView status = list.getAdapter().getView(1, null, list).findViewById(R.id.orderStatus);
        // The second row's order was stored as Quoted and must show 询价成功.
        assertEquals("询价成功", status.getText().toString());

        OrdersFixture.tap(list.getAdapter().getView(0, null, list).findViewById(R.id.delete));
        // The dialog's make_appointment button confirms the delete.
        OrdersFixture.tap(ShadowDialog.getLatestDialog().findViewById(R.id.make_appointment));
        OrdersFixture.await(() -> list.getAdapter().getCount() == 1);
        TextView left = list.getAdapter().getView(0, null, list).findViewById(R.id.carNum);
        // The other account's order is the one left.
        assertEquals("渝B67890", left.getText().toString());
    }
}
