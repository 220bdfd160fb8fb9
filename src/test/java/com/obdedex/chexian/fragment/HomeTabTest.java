/*
 * Drives Fragment_Index inside MainActivity: plate and VIN checks, the date and city pickers, the
 * scan permission flow and camera results, and links to chat, booking and rates. Setup reuses
 * VehicleInformationTest.start for the log-in and location prefs, empties "CarRecord" so recent
 * searches start empty, and grants location and camera permissions. It then builds one
 * MainActivity per test. The helpers act on that activity and idle the main looper after each
 * input, so posted work has run before any assertion.
 */
package com.obdedex.chexian.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obdedex.chexian.R;
import com.obdedex.chexian.activity.BookingSingleActivity;
import com.obdedex.chexian.activity.ConversationActivity;
import com.obdedex.chexian.activity.MainActivity;
import com.obdedex.chexian.activity.RecentSearchesActivity;
import com.obdedex.chexian.activity.UpdateRateActivity;
import com.obdedex.chexian.activity.VehicleInformationActivity;
import com.obdedex.chexian.activity.VehicleInformationTest;
import com.obdedex.chexian.util.ShardPrefUtils;
import com.kernal.passportreader.sdk.CameraActivity;
import com.kernal.plateid.MemoryCameraActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab on the main screen: plate / VIN entry, pickers, scans, links; stand-ins for the rest. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private MainActivity main;

    @Before
    public void start() throws Exception {
        new VehicleInformationTest().start();
        ShardPrefUtils.addString("CarRecord", "");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        main = Robolectric.setupActivity(MainActivity.class);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    /**
     * Idles after setting the text so any work it posts has run; the first test checks that typed
     * letters come out upper-cased.
     */
    private void type(int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
        idle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Reads the message view of the most recent dialog, the prompt that blocked flows show.
     */
    private static String tip() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tishi)).getText().toString();
    }

    /**
     * The province and city come from the prefs set in start. An empty quote and a short plate
     * only toast and start nothing. Full plates open VehicleInformationActivity with the province
     * prefix added and CityCode "2". Both searches are then listed, the newer one first.
     */
    @Test
    public void platesAreCheckedLookedUpAndListedInRecentSearches() {
        assertEquals("重庆市", text(R.id.choiceCity));
        assertEquals("渝", text(R.id.choicePro));
        tap(R.id.quote);
        assertEquals("请输入车牌号和车架号查询!", ShadowToast.getTextOfLatestToast());
        type(R.id.inputCarId, "a1234");
        assertEquals("A1234", text(R.id.inputCarId));
        tap(R.id.quote);
        assertEquals("请输入完整的车牌号!", ShadowToast.getTextOfLatestToast());
        assertNull(next());

        type(R.id.inputCarId, "A12345");
        tap(R.id.quote);
        Intent first = next();
        assertEquals(VehicleInformationActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("渝A12345", first.getStringExtra("carNum"));
        assertEquals("2", first.getStringExtra("CityCode"));
        type(R.id.inputCarId, "B33C21");
        tap(R.id.quote);
        assertEquals("渝B33C21", next().getStringExtra("carNum"));

        tap(R.id.recentSearches);
        RecentSearchesActivity recent = Robolectric.buildActivity(RecentSearchesActivity.class, next()).setup().get();
        ListView list = (ListView) recent.findViewById(R.id.searchList);
        assertEquals(2, list.getAdapter().getCount());
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("渝B33C21", ((TextView) newest.findViewById(R.id.carNum)).getText().toString());
    }

    /**
     * New-car mode hides the plate field and upper-cases the VIN. A quote without a
     * first-registration date only toasts. After a date and a different city are picked, the quote
     * sends "*" as the plate, with the VIN, the date and the picked city's code.
     */
    @Test
    public void newCarNeedsTheDateWithTheVinAndTakesThePickedCity() {
        tap(R.id.choice_car_isRege);
        assertEquals(View.GONE, main.findViewById(R.id.inputCarId).getVisibility());
        type(R.id.VINNum, "lnew0000000000001");
        tap(R.id.quote);
        assertEquals("请选择初登日期！", ShadowToast.getTextOfLatestToast());

        tap(R.id.registerData);
        // The popup is reached by child index: child 1 is the DatePicker, and the third child of
        // child 0 confirms. Month index 1 is the second month, because DatePicker months count
        // from zero.
        ViewGroup date = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((DatePicker) date.getChildAt(1)).updateDate(2024, 1, 1);
        ((ViewGroup) date.getChildAt(0)).getChildAt(2).performClick();
        assertEquals("2024-02-01", text(R.id.registerData));

        tap(R.id.choiceCity);
        ListView cities = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.loopView);
        cities.performItemClick(null, 3, 3);
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        assertEquals("成都市", text(R.id.choiceCity));

        tap(R.id.quote);
        Intent quote = next();
        assertEquals("*", quote.getStringExtra("carNum"));
        assertEquals("LNEW0000000000001", quote.getStringExtra("VIN"));
        assertEquals("2024-02-01", quote.getStringExtra("RegistrationDate"));
        assertEquals("4", quote.getStringExtra("CityCode"));
    }

    /**
     * The licence scan asks for storage first, and the delivered answer opens the licence camera.
     * Storage is then granted ahead of time, so the plate scan opens its camera without a request.
     * Each camera's refusal surfaces as a tishi message.
     */
    @Test
    public void scansGoThroughTheRecognitionStandInWhichRefusesItsLicence() {
        // The driving licence: storage is asked for first, and the answer opens the licence reader.
        tap(R.id.scanCredentials);
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        scanWithStandIn(CameraActivity.class);
        assertEquals("行驶证识别有误，请重试!", tip());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(R.id.scan);
        scanWithStandIn(MemoryCameraActivity.class);
        assertEquals("车牌识别有误，请重试!", tip());
    }

    /** Runs the camera screen the home tab opened and hands its answer back. */
    private void scanWithStandIn(Class<? extends Activity> camera) {
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(camera.getName(), asked.intent.getComponent().getClassName());
        Activity scanner = Robolectric.buildActivity(camera, asked.intent).setup().get();
        shadowOf(main).receiveResult(asked.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        idle();
    }

    /**
     * After tapping rb_2, the online-quote dialog's online entry starts an intent that resolves to
     * ConversationActivity. The appointment link opens BookingSingleActivity, and the rates link
     * opens UpdateRateActivity with the shown city in "locat".
     */
    @Test
    public void linksOpenChatAppointmentAndRates() {
        tap(R.id.rb_2);
        tap(R.id.onlineQuote);
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.online).performClick();
        Intent chat = next();
        assertEquals(ConversationActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(chat, 0).activityInfo.name);

        tap(R.id.makeAppointment);
        assertEquals(BookingSingleActivity.class.getName(), next().getComponent().getClassName());
        tap(R.id.updateRate);
        Intent rates = next();
        assertEquals(UpdateRateActivity.class.getName(), rates.getComponent().getClassName());
        assertEquals("重庆市", rates.getStringExtra("locat"));
    }
}
