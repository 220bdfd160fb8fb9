/*
 * Drives MainActivity under Robolectric over orders that OrdersFixture places for two accounts,
 * and checks what the quoted, notify and order tabs list, filter, open and delete. Each test calls
 * OrdersFixture.start with the logged-on account, adds orders, and only then sets up the activity.
 * Row text is read through the adapter, and row buttons are pressed through a confirmation dialog.
 * Loads and server replies finish later, so those steps poll with OrdersFixture.await. Sub-tab
 * switches and searches are asserted at once, which requires them to work on rows already loaded.
 */
package com.obdedex.chexian.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obdedex.chexian.R;
import com.obdedex.chexian.activity.MainActivity;
import com.obdedex.chexian.activity.OrderDetailActivity;
import com.obdedex.chexian.activity.OrdersFixture;
import com.obdedex.chexian.activity.QuoteDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The quoted and order tabs of the main screen, over the server stand-in's orders. */
@RunWith(RobolectricTestRunner.class)
public class QuoteAndOrderTabsTest {

    /**
     * StandInServer is stopped after every test so a server left from one test does not carry into
     * the next.
     */
    @After
    public void stop() {
        StandInServer.stop();
    }

    /**
     * Builds a fresh row view for position i, passing null so no recycled view is reused, and
     * reads the text of the TextView with the given id; a view of another type there fails with a
     * ClassCastException.
     */
    private static String row(ListView list, int i, int id) {
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString();
    }

    /**
     * The row button must be tapped first, because ShadowDialog.getLatestDialog only finds a
     * dialog once that tap has shown one; make_appointment is the dialog's confirming button.
     */
    private static void confirm(ListView list, int i, int button) throws Exception {
        OrdersFixture.tap(list.getAdapter().getView(i, null, list).findViewById(button));
        OrdersFixture.tap(ShadowDialog.getLatestDialog().findViewById(R.id.make_appointment));
    }

    @Test
    public void theQuotedTabSplitsQuotesOpensOneAndDeletesOne() throws Exception {
        // Two orders belong to the logged-on account 13800000001 and one to 13800000002. The
        // second account's order must never be listed, which is why each sub-tab expects exactly
        // one row.
        OrdersFixture.start("13800000001");
        OrdersFixture.order("13800000001", "渝A55555", "张三", "Quoting", "0");
        String quoted = OrdersFixture.order("13800000001", "渝A12345", "张三", "Quoted", "3050");
        OrdersFixture.order("13800000002", "渝B67890", "李四", "Quoted", "2800");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        OrdersFixture.tap(main.findViewById(R.id.tab_quoted));
        // The quote list exists only after the tab has been shown, so the test waits for the view,
        // then waits again for the load to fill it.
        OrdersFixture.await(() -> main.findViewById(R.id.quotelV) != null);
        ListView list = main.findViewById(R.id.quotelV);
        OrdersFixture.await(() -> list.getAdapter().getCount() == 1);
        // The first sub-tab holds the account's order in state Quoting, shown with this status
        // text and no price.
        assertEquals("询价失败", row(list, 0, R.id.status));

        // No wait here: the Quoted order at 3050 must already be in the adapter when the second
        // sub-tab is chosen, and its status text carries that price.
        OrdersFixture.tap(main.findViewById(R.id.quote_tab2));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("询价成功(￥3050元)", row(list, 0, R.id.status));
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(QuoteDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail screen gets the id that OrdersFixture.order returned, and type "2" for a
        // quote opened from this tab; the notify tab below passes "1" for the same kind of order.
        assertEquals(quoted, open.getStringExtra("orderId"));
        assertEquals("2", open.getStringExtra("type"));

        // The count reaches 0 only after the server confirms the delete, and the empty-state
        // layout must then be visible.
        confirm(list, 0, R.id.delete);
        OrdersFixture.await(() -> list.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.Empty_layout).getVisibility());
    }

    @Test
    public void theNotifyTabListsTheQuotesAndOpensOne() throws Exception {
        OrdersFixture.start("13800000001");
        String quoted = OrdersFixture.order("13800000001", "渝A12345", "张三", "Quoted", "3050");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        OrdersFixture.tap(main.findViewById(R.id.tab_notify));
        // The notify tab reuses the quotelV list id, so the same lookups and row reader apply.
        OrdersFixture.await(() -> main.findViewById(R.id.quotelV) != null);
        ListView list = main.findViewById(R.id.quotelV);
        OrdersFixture.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("询价成功(￥3050元)", row(list, 0, R.id.status));
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(quoted, open.getStringExtra("orderId"));
        assertEquals("1", open.getStringExtra("type"));
    }

    @Test
    public void theOrderTabFiltersSearchesCompletesAndDeletes() throws Exception {
        OrdersFixture.start("13800000001");
        OrdersFixture.order("13800000001", "渝A11111", "张三", "Pending", "3050");
        OrdersFixture.order("13800000001", "渝B22222", "李四", "Confirmed", "2800");
        OrdersFixture.order("13800000001", "渝C33333", "王五", "Paid", "4100");
        OrdersFixture.order("13800000002", "渝D44444", "赵六", "Confirmed", "2000");
        // With type "1" in the launch intent the order list is present without any tab tap, so
        // listView can be looked up straight away.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", "1")).setup().get();
        ListView list = main.findViewById(R.id.listView);
        OrdersFixture.await(() -> list.getAdapter().getCount() == 3);
        // Sub-tabs 2, 3 and 4 pair with the Confirmed, Paid and Pending orders in that order. The
        // other account's Confirmed order at 2000 must not appear under tab 2.
        int[] tabs = {R.id.order_tab2, R.id.order_tab3, R.id.order_tab4};
        String[] plates = {"渝B22222", "渝C33333", "渝A11111"};
        for (int i = 0; i < 3; i++) {
            OrdersFixture.tap(main.findViewById(tabs[i]));
            assertEquals(1, list.getAdapter().getCount());
            assertEquals(plates[i], row(list, 0, R.id.carNum));
        }
        OrdersFixture.tap(main.findViewById(R.id.order_tab1));
        EditText search = main.findViewById(R.id.search);
        // The search also matches the customer name: "李" finds only order B22222 by its name,
        // while "沪" matches nothing. Both counts are checked without waiting.
        search.setText("李");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("渝B22222", row(list, 0, R.id.carNum));
        search.setText("沪");
        assertEquals(0, list.getAdapter().getCount());
        search.setText("");
        // Clearing the search is awaited, so all three rows may come back only after a reload.
        OrdersFixture.await(() -> list.getAdapter().getCount() == 3);
        // Only the target class of the started activity is checked, not its extras.
        list.performItemClick(null, 2, 2);
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        confirm(list, 0, R.id.complete);
        // Completing the order in row 0 moves it: after the reply it is row 2, plate B22222, with
        // the completed status text, so the list puts it last.
        OrdersFixture.await(() -> "已完成".equals(row(list, 2, R.id.orderStatus)));
        assertEquals("渝B22222", row(list, 2, R.id.carNum));
        // Rows are indexed by the order after completion, so row 1 here is not the row 1 from
        // before. Deleting it must leave two orders with C33333 first.
        confirm(list, 1, R.id.delete);
        OrdersFixture.await(() -> list.getAdapter().getCount() == 2);
        assertEquals("渝C33333", row(list, 0, R.id.carNum));
    }
}
