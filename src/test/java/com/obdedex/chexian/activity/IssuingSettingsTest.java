/*
 * Drives ChoiceCompanyActivity and UpdateRateActivity under Robolectric and checks what ends up in
 * ShardPrefUtils and in the rate list. The first test shows that committing is refused until a
 * location is picked from the popup city picker. It then checks the stored code, its label and the
 * derived area code, and that a new screen reads the label back. The second test loads the rates
 * for a location, edits one row's cash rate, uploads it and reopens the screen to find the edit.
 * Each test begins with OrdersFixture.start.
 */
package com.obdedex.chexian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obdedex.chexian.R;
import com.obdedex.chexian.util.ShardPrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The issuing location (出单归属地) and the company rates, through their screens and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IssuingSettingsTest {

    /** Taps and lets the main looper run (ButterKnife drops a second click until it has). */
    static void tap(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs the work the click posted, so the next step sees its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void start() throws Exception {
        // Runs before each test, so both tests start from the same OrdersFixture.start call with
        // "800001".
        OrdersFixture.start("800001");
    }

    @Test
    public void issuingLocationIsSavedOnlyOnceOneIsPicked() {
        ChoiceCompanyActivity choice = Robolectric.setupActivity(ChoiceCompanyActivity.class);
        // Committing with no location yet must give the set-location-first toast and write no
        // CountryCode.
        tap(choice, R.id.commitQuote);
        assertEquals("请先设置归属地", ShadowToast.getTextOfLatestToast());
        assertEquals("", ShardPrefUtils.getString("CountryCode", ""));

        tap(choice, R.id.choiceLocation);
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Confirms the picker without scrolling it, so the test does not know which city comes
        // back and reads the label instead.
        picker.getContentView().findViewById(R.id.citypicker_confirm).performClick();
        // Idling lets the picker's result reach the insLocation label before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        String label = ((TextView) choice.findViewById(R.id.insLocation)).getText().toString();
        // This second commit is what writes the three location keys.
        tap(choice, R.id.commitQuote);
        String code = ShardPrefUtils.getString("CountryCode", "");
        assertEquals(6, code.length());
        assertEquals(label, ShardPrefUtils.getString("CountryCodeT", ""));
        // Chongqing, Beijing, Tianjin and Shanghai keep two digits of the code, other places four.
        String area = code.substring(0, 2);
        boolean city = area.equals("50") || area.equals("11") || area.equals("12") || area.equals("31");
        // Example: code "500101" has area "50", so the expected value is "50" + "0000" = "500000";
        // code "440305" gives "4403" + "00" = "440300".
        assertEquals(code.substring(0, city ? 2 : 4) + (city ? "0000" : "00"), ShardPrefUtils.getString("areaFlagCode", ""));

        // A new screen shows the saved label, so the choice outlives the activity.
        ChoiceCompanyActivity again = Robolectric.setupActivity(ChoiceCompanyActivity.class);
        assertEquals(label, ((TextView) again.findViewById(R.id.insLocation)).getText().toString());
    }

    @Test
    public void companyRatesLoadAndAnEditIsUploaded() throws Exception {
        // The "locat" extra names the city whose rates the screen asks for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateRateActivity.class).putExtra("locat", "重庆市");
        UpdateRateActivity rates = Robolectric.buildActivity(UpdateRateActivity.class, intent).setup().get();
        ListView list = (ListView) rates.findViewById(R.id.updateRateLv);
        // The rates load asynchronously; the list is expected to hold three companies once they
        // arrive.
        OrdersFixture.await(() -> list.getAdapter().getCount() == 3);
        // The discount text is expected to show a range, marked by "~".
        assertTrue(((TextView) rates.findViewById(R.id.discount)).getText().toString().contains("~"));

        android.view.View row = list.getAdapter().getView(1, null, list);
        assertEquals("人保财险", ((TextView) row.findViewById(R.id.companyName)).getText().toString());
        ((EditText) row.findViewById(R.id.cashRate)).setText("0.18");
        tap(rates, R.id.sureUpdate);
        OrdersFixture.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // Reopening with the same intent reloads the rates, so the edit is read back rather than
        // kept from the first screen.
        UpdateRateActivity again = Robolectric.buildActivity(UpdateRateActivity.class, intent).setup().get();
        ListView list2 = (ListView) again.findViewById(R.id.updateRateLv);
        OrdersFixture.await(() -> list2.getAdapter().getCount() == 3);
        // Idling after the count is reached lets any pending row binding run before row 1 is read.
        shadowOf(Looper.getMainLooper()).idle();
        row = list2.getAdapter().getView(1, null, list2);
        assertEquals("0.18", ((EditText) row.findViewById(R.id.cashRate)).getText().toString());
    }
}
