/*
 * Tests order-confirmation screens that need no server: the quote breakdown, the car and owner
 * info, and the special agreements. Each screen is built directly with the extras or singleton
 * data its caller would supply. The breakdown is given a hand-made Insurance object, and the car
 * info gets the Bundle that DataUtil builds from DataHelper. The agreements screen reads and
 * rewrites the SpecialContactUtil singleton.
 */
package com.obdedex.chexian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.obdedex.chexian.R;
import com.obdedex.chexian.util.DataHelper;
import com.obdedex.chexian.util.DataUtil;
import com.obdedex.chexian.util.SpecialContactUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import settings.Insurance;
import settings.Insured;
import settings.ListOfPolicyItem;
import settings.ListOfPropertyItem;
import settings.Policy;
import settings.PolicyItem;
import settings.Property;
import settings.PropertyItem;

/** The read-only and local screens of the order confirmation: breakdown, car info, agreements. */
@RunWith(RobolectricTestRunner.class)
public class QuoteScreensTest {

    private static PolicyItem item(String name, String type, String value) {
        PolicyItem i = new PolicyItem();
        i.name = name;
        i.type = type;
        i.value = value;
        return i;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void quoteBreakdownSplitsNamedItemsFromCoverageRows() {
        Insurance order = new Insurance();
        order.insured = new Insured();
        order.insured.property = new Property();
        order.insured.property.listOfPropertyItem = new ListOfPropertyItem();
        PropertyItem plate = new PropertyItem();
        plate.name = "车牌号";
        plate.value = "渝B33C21";
        order.insured.property.listOfPropertyItem.add(plate);
        order.insured.policy = new Policy();
        order.insured.policy.name = "安诚保险";
        // Two entries separated by a semicolon, each with a code and a number after a comma. The
        // test expects C5001 in FNum and B5002 in BNum, each in full-width parentheses.
        order.insured.policy.policyNumber = "0330,C5001;0333,B5002";
        ListOfPolicyItem items = new ListOfPolicyItem();
        items.add(item("交强险起期", "", "2027-01-01 00:00:00"));
        items.add(item("交强险", "", "1100"));
        items.add(item("车船税", "", "720"));
        items.add(item("投保城市", "1", "50"));
        items.add(item("车辆损失险", "209800", "2517.6"));
        items.add(item("划痕险", "0", "0"));
        // Named items such as 交强险 1100 and 车船税 720 go to the totals (1100 + 720 = 1820.0). The
        // city item and the zero-priced 划痕险 are left out, so only 车辆损失险 becomes a row.
        order.insured.policy.listOfPolicyItem = items;

        OrderQuoDetailActivity a = Robolectric.buildActivity(OrderQuoDetailActivity.class,
                new Intent().putExtra("orderDetail", order)).setup().get();

        assertEquals("渝B33C21", text(a, R.id.carNum));
        assertEquals("￥1820.0", text(a, R.id.FTotal));
        assertEquals("（C5001）", text(a, R.id.FNum));
        assertEquals("（B5002）", text(a, R.id.BNum));
        ListView rows = a.findViewById(R.id.bisLv);
        assertEquals(1, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("车辆损失险", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("￥2517.6", ((TextView) row.findViewById(R.id.price)).getText().toString());
    }

    @Test
    public void carInfoShowsTheQuoteFormAsTheConfirmationPassesIt() {
        DataHelper form = DataHelper.getInstance();
        form.put("LicenseNo", "渝A12345");
        form.put("LicenseOwner", "王小明");
        form.put("OwnerIdType", "01");
        form.put("CarVin", "LSVAM4187C2184562");
        form.put("isTrasfer", "否");

        CarAndUserInfoActivity a = Robolectric.buildActivity(CarAndUserInfoActivity.class,
                new Intent().putExtras(DataUtil.getPutBundle())).setup().get();

        assertEquals("渝A12345", text(a, R.id.carNum));
        assertEquals("王小明", text(a, R.id.Name));
        // The ID type code 01 is shown as the label 居民身份证.
        assertEquals("居民身份证", text(a, R.id.IDType));
        assertEquals("LSVAM4187C2184562", text(a, R.id.vehicleNum));
        assertEquals("否", text(a, R.id.ifRecord));
    }

    @Test
    public void confirmedAgreementsReplaceTheSavedOnes() {
        SpecialContactUtil saved = SpecialContactUtil.getInstance();
        saved.put("旧约定");
        SpecialArrangementActivity a = Robolectric.buildActivity(SpecialArrangementActivity.class).setup().get();
        ListView list = a.findViewById(R.id.listView);
        // The list holds five rows, with the saved agreement first and the templates after it.
        assertEquals(5, list.getAdapter().getCount());

        // untick the saved one, tick the first template
        ((CheckBox) list.getAdapter().getView(0, null, list).findViewById(R.id.check)).setChecked(false);
        ((CheckBox) list.getAdapter().getView(1, null, list).findViewById(R.id.check)).setChecked(true);
        a.findViewById(R.id.title_right2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog summary = ShadowDialog.getLatestDialog();
        // Confirming first shows a summary dialog with the ticked template's text; the list is
        // saved only after the OK button is pressed.
        assertTrue(((TextView) summary.findViewById(R.id.tishi)).getText().toString().startsWith("只承保驾驶员"));
        ((Button) summary.findViewById(R.id.ok)).performClick();

        // The saved list is replaced rather than added to: the unticked old entry is gone and only
        // the ticked template remains.
        assertEquals(1, saved.getDataList().size());
        assertTrue(saved.getDataList().get(0).startsWith("只承保驾驶员"));
        assertTrue(a.isFinishing());
    }
}
