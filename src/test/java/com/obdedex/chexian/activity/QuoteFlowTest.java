/*
 * Walks a quote through the real screens, from the coverage options through the price and
 * confirmation to the committed order and its uploaded documents. The @Before method logs in
 * through OrdersFixture, sets the city codes in shared preferences and gives the S3 client
 * credentials. options fills DataHelper with a car and waits for the options screen to finish
 * loading. quote then ticks coverages and moves on to the offer screen, and next builds each
 * following screen from the Intent the previous one started. orders asks the StandInServer
 * directly what it holds, so the tests can check server state without going through the app's own
 * list.
 */
package com.obdedex.chexian.activity;

import static com.obdedex.chexian.activity.OrdersFixture.await;
import static com.obdedex.chexian.activity.OrdersFixture.onTop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdedex.chexian.R;
import com.obdedex.chexian.net.S3;
import com.obdedex.chexian.util.DataHelper;
import com.obdedex.chexian.util.ShardPrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import javax.imageio.ImageIO;

import server.StandInServer;
import settings.AcPacket;
import settings.InsOrder;
import settings.ListOfInsOrder;
import settings.ScObjUtil;

/**
 * The quote from the options to the committed order and its documents, through the real screens
 * against the server stand-in. Each screen is started with the Intent its caller made.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteFlowTest {

    private static final String ACCT = "800001";
    /** The vehicle form in DataHelper that the options screen starts from, for two cars of the stand-in's register. */
    private static final String[] CHEN = {"LicenseNo", "渝B33C21", "CarVin", "LGBG22E21JY015897", "EngineNo", "HR16901552",
            "CarName", "日产DFL6470VAK2多用途乘用车", "BrandName", "日产", "Model", "DFL6470VAK2", "SeatCount", "7",
            "DisplaceMent", "2488", "PurchasePrice", "209800", "RegisterDate", "2018-11-20", "IpmORLoc", "LO", "chequanshuiType", "0",
            "CarOwnersName", "陈刚", "MoldName", "日产DFL6470VAK2多用途乘用车"};
    /** An imported car: the vehicle screen writes its engine number followed by its engine model. */
    private static final String[] LI = {"LicenseNo", "川A88K66", "CarVin", "WBAJA5109KB372615", "EngineNo", "B48B20A0917B48B20A",
            "CarName", "宝马BMW7201AM轿车", "BrandName", "宝马", "Model", "BMW7201AM", "SeatCount", "5",
            "DisplaceMent", "1998", "PurchasePrice", "439900", "RegisterDate", "2019-09-03", "IpmORLoc", "IP"};

    @Before
    public void loggedIn() throws Exception {
        OrdersFixture.start(ACCT);
        ShardPrefUtils.addString("CityCodeC", "50");
        ShardPrefUtils.addString("areaFlagCode", "500100");
        // The upload test needs these S3 credentials; without them the document upload has no
        // account to use.
        S3.getINSTANCE().setAwsData("AKSTANDIN", "standin-secret");
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Unlike OrdersFixture.tap, this clicks first and then runs what the click posted. It does not
     * check that the view is visible.
     */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next started Intent off the queue and fails unless it targets type. A second call
     * for the same start finds nothing.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** The options screen for a car, once the renewal look-up and the rate files have come in. */
    private static SelectOptionActivity options(String[] car) throws Exception {
        DataHelper form = DataHelper.getInstance();
        form.put("IsNewCar", "2");
        form.put("CityCode", "2");
        // car alternates keys and values, so its length must be even; an odd length makes the last
        // read go out of bounds.
        for (int i = 0; i < car.length; i += 2) form.put(car[i], car[i + 1]);
        SelectOptionActivity o = Robolectric.buildActivity(SelectOptionActivity.class).setup().get();
        // Loading is done when the renewal reply has replaced the 请选择 placeholder and the rate
        // label starts with 费率.
        await(() -> !"请选择".equals(text(o, R.id.SALI_data)) && text(o, R.id.feilv).startsWith("费率"));
        return o;
    }

    /** Ticks the coverages and asks for the price. */
    private static OfferDetailsActivity quote(SelectOptionActivity o, int... coverages) {
        for (int id : coverages) ((CheckBox) o.findViewById(id)).setChecked(true);
        // Runs the checkbox listeners before the confirm tap, so the offer screen sees every
        // ticked coverage.
        shadowOf(Looper.getMainLooper()).idle();
        tap(o.findViewById(R.id.sure));
        return next(o, OfferDetailsActivity.class);
    }

    private static double money(Activity a, int id) {
        // Strips the currency sign; text without a number throws NumberFormatException.
        return Double.parseDouble(text(a, id).replace("￥", ""));
    }

    /** The orders the stand-in holds for the account, as the order list asks for them. */
    private static ListOfInsOrder orders() {
        InsOrder q = new InsOrder();
        q.type = "GetinsOrdersByLogonID";
        q.logonId = ACCT;
        try {
            // Posts the query form-encoded as SCOBJ to the StandInServer, the same way the app
            // does, but without going through any screen.
            HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.origin() + "/portal/OnlyOne").openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(("SCOBJ=" + URLEncoder.encode(ScObjUtil.encode(q, false), "UTF-8")).getBytes("UTF-8"));
            try (InputStream in = c.getInputStream()) {
                return ((InsOrder) ScObjUtil.decode(new String(in.readAllBytes(), "UTF-8"), false)).listOfInsOrder;
            }
        } catch (Exception e) {
            // A checked exception here would not compile inside the BooleanSupplier lambdas that
            // call orders, so it is rethrown as an AssertionError, which fails the test.
            throw new AssertionError(e);
        }
    }

    @Test
    public void chosenCoveragesArePricedByTheStandInAndKeptAsAQuote() throws Exception {
        OfferDetailsActivity offer = quote(options(CHEN), R.id.SALI_choice, R.id.carLoss, R.id.driverRisks);
        await(() -> text(offer, R.id.price).length() > 0);

        // 7 seats: 交强险 1100; 2.488 L: 车船税 720; the price is all premiums and the tax
        assertEquals("￥1820.0", text(offer, R.id.FTotal));
        // The total must equal the business premium plus 1820, within one cent.
        assertEquals(money(offer, R.id.BizTotal) + 1820, money(offer, R.id.price), 0.01);
        assertTrue(text(offer, R.id.BizTotal), money(offer, R.id.BizTotal) > 0);
        await(() -> !orders().isEmpty());   // the screen sends the quote on once it has the price
        InsOrder saved = orders().get(0);
        assertEquals("Quoted", saved.status);
        // The saved price is compared with the displayed string, currency sign included.
        assertEquals(text(offer, R.id.price), saved.price);
    }

    @Test
    public void theQuoteIsCapturedAndSharedAsAnImage() throws Exception {
        OfferDetailsActivity offer = quote(options(CHEN), R.id.SALI_choice);
        await(() -> text(offer, R.id.price).length() > 0);
        tap(offer.findViewById(R.id.reQuote));
        // The button label changes to 截屏发送 (send screenshot) once the capture is ready, and the
        // thumbnail appears.
        await(() -> "截屏发送".equals(text(offer, R.id.reQuote)));
        assertEquals(View.VISIBLE, offer.findViewById(R.id.thumbLayout).getVisibility());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers that package with the shadow package manager so the share dialog can target it
        // directly; the image must then go through the app's FileProvider.
        shadowOf(offer.getPackageManager()).installPackage(weChat);
        tap(offer.findViewById(R.id.shareFriends));
        tap(onTop(R.id.share_weichat));
        Intent share = shadowOf(offer).getNextStartedActivity();
        assertEquals("com.tencent.mm", share.getComponent().getPackageName());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.obdedex.chexian.FileProvider", image.getAuthority());
    }

    @Test
    public void theCheckQuestionIsAnsweredBeforeThePriceAndTheImportedCarPassesUnderwriting() throws Exception {
        OfferDetailsActivity offer = quote(options(LI), R.id.Liability);
        // Before pricing, the StandInServer asks a check question in a dialog; until it is
        // answered the price stays empty.
        await(() -> onTop(R.id.CiAnswer) != null);
        assertEquals("", text(offer, R.id.price));

        ((EditText) onTop(R.id.CiAnswer)).setText("372615");
        // The answer 372615 is the last six characters of this car's VIN.
        tap(onTop(R.id.ok));
        await(() -> text(offer, R.id.price).length() > 0);
        // 5 seats: 交强险 950, renewed with the third-party cover
        assertEquals("￥950.0", text(offer, R.id.ForceTotal));
        assertTrue(money(offer, R.id.BizTotal) > 0);

        tap(offer.findViewById(R.id.bookingSingle));
        OrderConfirmationActivity c = next(offer, OrderConfirmationActivity.class);
        ((EditText) c.findViewById(R.id.applicantUserName)).setText("李芳");
        ((EditText) c.findViewById(R.id.applicantAddress)).setText("成都市锦江区红星路1号");
        ((CheckBox) c.findViewById(R.id.agree)).setChecked(true);
        tap(c.findViewById(R.id.commitOrder));   // a renewal: no reminder to upload documents
        await(() -> shadowOf(c).peekNextStartedActivity() != null);
        assertEquals("核保状态：核保通过", text(next(c, CommitQuoteOrOrderActivity.class), R.id.biStatus));
    }

    @Test
    public void confirmationRefusesAnEmptyApplicantThenUnderwritesTheOrder() throws Exception {
        OfferDetailsActivity offer = quote(options(CHEN), R.id.SALI_choice, R.id.Liability);
        await(() -> text(offer, R.id.price).length() > 0);
        tap(offer.findViewById(R.id.bookingSingle));
        OrderConfirmationActivity c = next(offer, OrderConfirmationActivity.class);
        // The confirmation screen shows the offer's total unchanged.
        assertEquals(text(offer, R.id.price), text(c, R.id.all_price));

        ((EditText) c.findViewById(R.id.applicantUserName)).setText("");
        ((CheckBox) c.findViewById(R.id.agree)).setChecked(true);
        tap(c.findViewById(R.id.commitOrder));   // first the reminder to upload the documents
        tap(c.findViewById(R.id.commitOrder));
        assertEquals("请输入投保人姓名", ShadowToast.getTextOfLatestToast());
        // The refused commit starts no screen, so the queue is empty.
        assertNull(shadowOf(c).getNextStartedActivity());

        ((EditText) c.findViewById(R.id.applicantUserName)).setText("陈刚");
        ((EditText) c.findViewById(R.id.applicantAddress)).setText("重庆市渝北区金开大道1号");
        tap(c.findViewById(R.id.commitOrder));
        await(() -> shadowOf(c).peekNextStartedActivity() != null);
        CommitQuoteOrOrderActivity result = next(c, CommitQuoteOrOrderActivity.class);
        assertEquals("核保状态：核保通过", text(result, R.id.biStatus));
        assertEquals("核保状态：核保通过", text(result, R.id.ci_status));
        // The StandInServer marks the order Confirmed asynchronously after the commit, so the test
        // polls for it.
        await(() -> orders().stream().anyMatch(o -> "Confirmed".equals(o.status)));

        tap(result.findViewById(R.id.btn));
        Intent toOrders = shadowOf(result).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toOrders.getComponent().getClassName());
        // The result button goes back to the main screen with type 1.
        assertEquals("1", toOrders.getStringExtra("type"));
    }

    @Test
    public void documentsGoToS3AndToTheInsurerWithTheQuote() throws Exception {
        OfferDetailsActivity offer = quote(options(CHEN), R.id.commercial_choice);
        await(() -> text(offer, R.id.price).length() > 0);
        tap(offer.findViewById(R.id.bookingSingle));
        OrderConfirmationActivity c = next(offer, OrderConfirmationActivity.class);
        tap(c.findViewById(R.id.PurchaseInsurance_linear));
        PurchaseInsInfoActivity up = next(c, PurchaseInsInfoActivity.class);

        tap(up.findViewById(R.id.commit));
        // Committing before any file is picked is refused with a toast.
        assertEquals("请先选择要上传的资料", ShadowToast.getTextOfLatestToast());
        LinearLayout rows = up.findViewById(R.id.fileList);
        tap(rows.getChildAt(0));
        // Tapping a row asks for a file with ACTION_GET_CONTENT; the reply below hands back an 8
        // by 8 PNG as a file Uri, and the row then reads 已选择 (selected).
        Intent pick = shadowOf(up).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(up).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals("已选择", ((TextView) rows.getChildAt(0).findViewById(R.id.fileState)).getText().toString());

        tap(up.findViewById(R.id.commit));
        // The upload finishes asynchronously and the screen closes itself, so the test waits for
        // isFinishing before reading the toast.
        await(up::isFinishing);
        assertEquals("资料上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已上传", ((TextView) rows.getChildAt(0).findViewById(R.id.fileState)).getText().toString());
    }

    @Test
    public void aResultWithoutTheUnderwritingReplyShowsTheSubmission() {
        // Only type 1 is passed, with no underwriting reply, so the screen shows 提交成功 (submitted)
        // and hides the underwriting block.
        CommitQuoteOrOrderActivity r = Robolectric.buildActivity(CommitQuoteOrOrderActivity.class,
                new Intent().putExtra("type", "1")).setup().get();
        assertEquals("提交成功", text(r, R.id.baofei));
        assertEquals(View.GONE, r.findViewById(R.id.biLinear).getVisibility());
    }

    @Test
    public void theWadingDeductibleFollowsItsOwnFlag() throws Exception {
        SelectOptionActivity o = options(CHEN);
        // A renewal reply is fed straight to onSuccess. BuJiMianSheShui 1 must tick the wading
        // deductible, even though the driver deductible flag BuJiMianSiJi is 0.
        o.onSuccess("{\"UserInfo\":{\"BizNo\":\"B1\",\"NextBusinessStartDate\":\"2027-03-01 00:00:00\"},\"SaveQuote\":{\"CheSun\":100000,\"SheShui\":100000,"
                + "\"BuJiMianSheShui\":1,\"BuJiMianSiJi\":0,\"HcXiuLiChangType\":\"-1\"},\"StatusMessage\":\"获取续保信息成功\"}");
        assertTrue(((CheckBox) o.findViewById(R.id.wadeRisk)).isChecked());
        assertTrue(((CheckBox) o.findViewById(R.id.wade_buji)).isChecked());
    }

    @Test
    public void aClearedCoverageAmountIsRefusedWithTheRuleItBreaks() throws Exception {
        SelectOptionActivity o = options(CHEN);
        ((CheckBox) o.findViewById(R.id.SALI_choice)).setChecked(true);
        ((CheckBox) o.findViewById(R.id.carLoss)).setChecked(true);
        ((CheckBox) o.findViewById(R.id.selfCombustion)).setChecked(true);
        ((EditText) o.findViewById(R.id.selfCombustion_baoE)).setText("");
        // An empty self-ignition amount counts as below half the car loss amount, so a dialog
        // states that rule and no screen starts.
        tap(o.findViewById(R.id.sure));
        assertEquals("自燃险保额低于车损保额的50%，请重新设置",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tishi)).getText().toString());
        assertNull(shadowOf(o).getNextStartedActivity());
    }

    @Test
    public void aPreciseQuoteGetsTheQuoteOfTheOptionsThroughTheCoverageScreen() throws Exception {
        SelectOptionActivity o = options(CHEN);
        ((CheckBox) o.findViewById(R.id.SALI_choice)).setChecked(true);
        ((CheckBox) o.findViewById(R.id.Liability)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        tap(o.findViewById(R.id.sure));
        // The confirm tap for these options starts the coverage screen. The test builds that
        // screen from the Intent without checking its class.
        Intent quoteExtras = shadowOf(o).getNextStartedActivity();
        ChoiceCoverageActivity coverage = Robolectric.buildActivity(ChoiceCoverageActivity.class, quoteExtras).setup().get();
        tap(coverage.findViewById(R.id.next_C));
        AccurateQuotationActivity precise = next(coverage, AccurateQuotationActivity.class);
        // The precise-quote screen shows 0 until its prices arrive.
        await(() -> !"0".equals(text(precise, R.id.price)));
        tap(precise.findViewById(R.id.ancheng_linear));
        OfferDetailsActivity offer = next(precise, OfferDetailsActivity.class);
        await(() -> text(offer, R.id.price).length() > 0);
        assertEquals(View.VISIBLE, offer.findViewById(R.id.successLinear).getVisibility());
    }
}
