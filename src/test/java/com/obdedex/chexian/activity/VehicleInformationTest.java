/*
 * Tests RecentSearchesActivity, VehicleInformationActivity and ChoiceVehicleNoActivity against the
 * server that OrdersFixture starts. Past searches live in the "CarRecord" pref string. Opening the
 * newest one builds the vehicle screen from the intent the list tap recorded, and server replies
 * then fill the form or raise dialogs that the tests pick from. The choices land in the DataHelper
 * singleton, which the tests read back once the screen moves on to SelectOptionActivity.
 */
package com.obdedex.chexian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obdedex.chexian.R;
import com.obdedex.chexian.modal.NewCarInfo;
import com.obdedex.chexian.util.DataHelper;
import com.obdedex.chexian.util.ShardPrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The vehicle screens against the server stand-in: recent searches, vehicle details, new-car models. */
@RunWith(RobolectricTestRunner.class)
public class VehicleInformationTest {

    /**
     * HomeTabTest also calls this, so changing these codes changes the city the home tab starts
     * with.
     */
    @Before
    public void start() throws Exception {
        OrdersFixture.start("800001");
        // As logging in with a Chongqing salesman and setting the issuing location leave them.
        ShardPrefUtils.addString("CityCodeC", "50");
        ShardPrefUtils.addString("areaFlagCode", "500000");
        ShardPrefUtils.addString("CountryCode", "500103");
    }

    /**
     * Clicks, then drains the main looper so posted work and any dialog are in place before
     * assertions run.
     */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the vehicle screen for the newest recent search, as tapping it does. */
    static VehicleInformationActivity openNewestSearch() {
        RecentSearchesActivity recent = Robolectric.setupActivity(RecentSearchesActivity.class);
        ListView list = (ListView) recent.findViewById(R.id.searchList);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent next = shadowOf(recent).getNextStartedActivity();
        return Robolectric.buildActivity(VehicleInformationActivity.class, next).setup().get();
    }

    /**
     * Clicks a row view built by the adapter, passing the index as both position and id, then
     * idles so the choice is applied.
     */
    static void pick(Dialog dialog, int listId, int item) {
        ListView list = (ListView) dialog.findViewById(listId);
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Records are separated by ';' and their fields by commas. The first field is the plate, '*'
     * when there is none, and the second is the city code the next screen receives. The list shows
     * the last record first, so row 0 is the unplated car with its placeholder label. Clearing
     * shows the empty layout.
     */
    @Test
    public void recentSearchesListNewestFirstAndClear() {
        ShardPrefUtils.addString("CarRecord", "渝A12345,2,2024-03-01,*,50,*;*,8,2024-03-02,LGBG22E21JY015897,50,2018-11-20");
        RecentSearchesActivity recent = Robolectric.setupActivity(RecentSearchesActivity.class);
        ListView list = (ListView) recent.findViewById(R.id.searchList);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("新车未上牌", ((TextView) first.findViewById(R.id.carNum)).getText().toString());
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent next = shadowOf(recent).getNextStartedActivity();
        assertEquals("渝A12345", next.getStringExtra("carNum"));
        assertEquals("2", next.getStringExtra("CityCode"));
        assertEquals("2", DataHelper.getInstance().get("IsNewCar"));

        tap(recent, R.id.title_right2);
        assertEquals(View.VISIBLE, recent.findViewById(R.id.Empty_layout).getVisibility());
        // The default "x" would come back if the key were removed, so this proves the pref was set
        // to empty and not deleted.
        assertEquals("", ShardPrefUtils.getString("CarRecord", "x"));
    }

    /**
     * The plate's lookup fills in the frame number and owner, then offers a model dialog. Picking
     * the first model fills the car name, engine number and seats. With a user type and electronic
     * insurance with an email filled in, next_vehicle opens SelectOptionActivity, and the values
     * are left in DataHelper.
     */
    @Test
    public void plateLookupFillsTheFormAndGoesOnToOptions() throws Exception {
        ShardPrefUtils.addString("CarRecord", "渝A12345,2,2024-03-01,*,50,*");
        VehicleInformationActivity info = openNewestSearch();
        // The plate's last policy gives the VIN; the insurer then offers the models of that car.
        OrdersFixture.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.carTypeList) != null);
        assertEquals("LSVAM4187C2184562", text(info, R.id.frameNumber));
        assertEquals("王小明", text(info, R.id.name));
        pick(ShadowDialog.getLatestDialog(), R.id.carTypeList, 0);
        assertEquals("大众SVW7167GSD轿车", text(info, R.id.CarName));
        assertEquals("CDE284756", text(info, R.id.engineNum));
        assertEquals("5", text(info, R.id.CSeat));

        ((EditText) info.findViewById(R.id.carUserType)).setText("非营业个人");
        tap(info, R.id.electronic_insurance);
        ((EditText) info.findViewById(R.id.email)).setText("wang@example.com");
        tap(info, R.id.next_vehicle);
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(SelectOptionActivity.class.getName(), next.getComponent().getClassName());
        DataHelper dh = DataHelper.getInstance();
        assertEquals("渝A12345", dh.get("LicenseNo"));
        assertEquals("wang@example.com", dh.get("Email"));
        // "Model" holds the vehicle code found inside the CarName text, not the whole name.
        assertEquals("SVW7167GSD", dh.get("Model"));
    }

    /**
     * A VIN with no known model opens a dialog that asks for a model name. Pressing ok with no
     * name only toasts and keeps the dialog. A typed name searches the library, and a model list
     * follows. The last check accepts the name turning up in either CarName or FamilyName.
     */
    @Test
    public void unknownVinAsksForTheModelNameAndSearchesTheLibrary() throws Exception {
        ShardPrefUtils.addString("CarRecord", "*,2,2024-03-01,LNEW0000000000001,50,2024-02-01");
        VehicleInformationActivity info = openNewestSearch();
        OrdersFixture.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.BrandName) != null);
        Dialog input = ShadowDialog.getLatestDialog();
        input.findViewById(R.id.ok).performClick();
        assertEquals("请输入车型名称", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.VehicleName)).setText("朗逸");
        input.findViewById(R.id.ok).performClick();
        // The latest dialog is fetched again on each poll, because the model list arrives after
        // the name dialog.
        OrdersFixture.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.carTypeList) != null);
        pick(ShadowDialog.getLatestDialog(), R.id.carTypeList, 0);
        assertTrue(text(info, R.id.CarName).contains("朗逸") || text(info, R.id.FamilyName).equals("朗逸"));
        assertEquals("LNEW0000000000001", text(info, R.id.frameNumber));
    }

    /**
     * There are two stops. An empty CountryCode shows its tishi message as soon as the screen is
     * set up, with no server wait. With the code restored, a car whose HfCode reads as reduced is
     * refused at next_vehicle with a dialog, and nothing is started.
     */
    @Test
    public void withoutIssuingLocationOrWithAReducedTaxTheQuoteStops() throws Exception {
        ShardPrefUtils.addString("CountryCode", "");
        ShardPrefUtils.addString("CarRecord", "渝B33C21,2,2024-03-01,*,50,*");
        openNewestSearch();
        assertEquals("请先设置出单归属地！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tishi)).getText().toString());

        ShardPrefUtils.addString("CountryCode", "500103");
        VehicleInformationActivity info = openNewestSearch();
        // One model only: it is applied without a choice (the second reply; the first already names the car).
        OrdersFixture.await(() -> !text(info, R.id.HfCode).isEmpty());
        assertEquals("减半", text(info, R.id.HfCode));
        ((EditText) info.findViewById(R.id.carUserType)).setText("非营业个人");
        tap(info, R.id.next_vehicle);
        assertEquals("App暂不支持非正常车船税类型车线上报价!",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tishi)).getText().toString());
        assertEquals(null, shadowOf(info).getNextStartedActivity());
    }

    /**
     * Builds a one-item NewCarInfo plus the DataHelper values the screen reads. The first pick
     * uses a VIN the server rejects, and its toast ends in "不符". The second pick, with a new VIN,
     * passes: a toast, a SelectOptionActivity start, and the item's VehicleNo in DataHelper.
     */
    @Test
    public void choosingANewCarModelChecksItAndGoesOnToOptions() throws Exception {
        NewCarInfo.ItemsBean item = new NewCarInfo.ItemsBean();
        item.setVehicleName("比亚迪BYD7005BEV纯电动轿车");
        item.setVehicleNo("BYD7005BEV");
        item.setPurchasePrice("149800");
        NewCarInfo cars = new NewCarInfo();
        cars.setItems(Collections.singletonList(item));
        DataHelper dh = DataHelper.getInstance();
        dh.put("CarVin", "LSVAM4187C2184562");
        dh.put("EngineNo", "E1");
        dh.put("CityCode", "2");
        dh.put("RegisterDate", "2024-02-01");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoiceVehicleNoActivity.class).putExtra("newCarInfo", cars);
        ChoiceVehicleNoActivity choice = Robolectric.buildActivity(ChoiceVehicleNoActivity.class, intent).setup().get();
        ListView list = (ListView) choice.findViewById(R.id.vehicleLv);
        // A registered car of another model is refused: its message shows and nothing is taken on.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        OrdersFixture.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("不符"));
        // Uses peek instead of get, so the recorded-start queue stays as it is for the later
        // checks.
        assertNull(shadowOf(choice).peekNextStartedActivity());
        assertEquals("", dh.get("VehicleNo"));
        // Only CarVin changes between the two clicks, so the different outcome comes from the VIN
        // alone.
        dh.put("CarVin", "LNEW0000000000002");
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        OrdersFixture.await(() -> shadowOf(choice).peekNextStartedActivity() != null);
        assertEquals("车型校验通过（新车）", ShadowToast.getTextOfLatestToast());
        assertEquals(SelectOptionActivity.class.getName(), shadowOf(choice).getNextStartedActivity().getComponent().getClassName());
        assertEquals("BYD7005BEV", dh.get("VehicleNo"));
    }
}
