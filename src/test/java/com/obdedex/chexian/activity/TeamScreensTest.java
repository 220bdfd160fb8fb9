/*
 * Walks the logged-in user's screens against StandInServer: wallet to team to members, invite
 * sharing and QR code, the customer-service chat, and two activities opened only by explicit
 * intent. Each screen is built by next from the intent the previous one recorded, and next also
 * checks the target class. The server is started once for the class and stopped after it. Each
 * test starts from a fresh install, and logInToMine supplies the logged-in main screen for the
 * tests that need account 800001 or 800002.
 */
package com.obdedex.chexian.activity;

import static com.obdedex.chexian.activity.LoginRegisterTest.tap;
import static com.obdedex.chexian.activity.LoginRegisterTest.type;
import static com.obdedex.chexian.activity.LoginRegisterTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obdedex.chexian.R;
import com.obdedex.chexian.util.MyApplication;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** Wallet, team, invite, chat and the screens nothing routes to, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TeamScreensTest {

    /**
     * The property must hold the server's origin before any activity reads it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start(0);
        System.setProperty("chexian.server", StandInServer.origin());
    }

    /**
     * Shuts the shared server once every test in the class has run.
     */
    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void freshInstall() throws Exception {
        new LoginRegisterTest().freshInstall();
    }

    /** Logs acct in on the log-in screen, then shows the main screen's "mine" tab. */
    private static MainActivity logInToMine(String acct) throws Exception {
        LoginRegisterTest.grantPhoneState();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.phoneNum, acct);
        type(login, R.id.password, "123456");
        tap(login, R.id.login);
        waitUntil(login::isFinishing);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        tap(main, R.id.tab_mine);
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /**
     * Takes the next recorded start from `from`, asserts that it targets `expected`, and builds
     * that activity with the same intent so its extras arrive. A null intent, meaning nothing was
     * started, fails with an exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Account 800001's team as the server returns it: a team size of "2", a first-level count of
     * "2人", and two members whose bankName texts are joined for a single assertion.
     */
    @Test
    public void walletTeamAndMembersShowTheLoggedInUsersTeam() throws Exception {
        MainActivity main = logInToMine("800001");
        tap(main, R.id.wallet);
        MyWalletActivity wallet = next(main, MyWalletActivity.class);
        tap(wallet, R.id.team);
        MyTeamActivity team = next(wallet, MyTeamActivity.class);
        TextView size = team.findViewById(R.id.tearmNum);
        // The team size arrives asynchronously, so the test polls the text instead of reading it
        // once.
        waitUntil(() -> "2".equals(size.getText().toString()));
        assertEquals("2人", ((TextView) team.findViewById(R.id.oneTearmNum)).getText().toString());

        tap(team, R.id.oneTearmNum);
        TearmMemberActivity members = next(team, TearmMemberActivity.class);
        ListView list = members.findViewById(R.id.tearmMemLv);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        // Rows are taken from the adapter with getView, so the check does not depend on the list
        // having laid out its children.
        TextView first = list.getAdapter().getView(0, null, list).findViewById(R.id.bankName);
        TextView second = list.getAdapter().getView(1, null, list).findViewById(R.id.bankName);
        assertEquals("800002 A50010001", first.getText() + " " + second.getText());
    }

    /**
     * The link is built from the "uId" that log-in stored. The WeChat entry starts a chooser that
     * wraps ACTION_SEND, with text containing the link followed by a newline. The QR entry opens
     * ShareQRImageActivity with a "UrlParam" ending in the link and a drawn bitmap.
     */
    @Test
    public void inviteSharesTheLinkAndShowsItsQrCode() throws Exception {
        MainActivity main = logInToMine("800002");
        String link = "/default.html?phone=" + MyApplication.getInstance().get("uId");
        tap(main, R.id.invateFriend);
        InviteActivity invite = next(main, InviteActivity.class);
        tap(invite, R.id.invite);
        // The invite menu is a PopupWindow, so it is found through the application shadow and not
        // the activity's views.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.share_weichat).performClick();
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The share text doubles as the failure message, so a mismatch shows what was actually
        // sent.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains(link + "\n"));

        // Reuses `pop` from the first tap, so this relies on the activity showing the same
        // PopupWindow instance again.
        tap(invite, R.id.invite);
        pop.getContentView().findViewById(R.id.share_QRcode).performClick();
        ShareQRImageActivity qr = next(invite, ShareQRImageActivity.class);
        assertTrue(qr.getIntent().getStringExtra("UrlParam").endsWith(link));
        assertNotNull(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qrImage)).getDrawable()).getBitmap());
    }

    /**
     * The customer-service number is put into the app map before the list opens. The list's right
     * title button starts the chat, and the chat's own right button dials that number as a "tel:"
     * URI.
     */
    @Test
    public void customerServiceChatOpensTheConversationScreen() {
        MyApplication.getInstance().put("csPhoneNum", "023-61234567");
        ConversationListActivity list = Robolectric.setupActivity(ConversationListActivity.class);
        tap(list, R.id.title_right2);
        Intent chat = shadowOf(list).getNextStartedActivity();
        // resolveActivity matches against the manifest, so this holds whether the intent names the
        // class or only an action or data.
        ResolveInfo target = list.getPackageManager().resolveActivity(chat, 0);
        assertEquals(ConversationActivity.class.getName(), target.activityInfo.name);

        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        tap(conversation, R.id.title_right2);
        assertEquals("tel:023-61234567", shadowOf(conversation).getNextStartedActivity().getDataString());
    }

    /**
     * These activities are built directly. AcceptInsuranceCompanyActivity lists six companies, and
     * DetailActivity resolves through its manifest entry and shows the "LiscenseNo" extra in
     * car_Id.
     */
    @Test
    public void screensNothingRoutesToOpenByTheirManifestEntries() {
        Activity any = Robolectric.setupActivity(AcceptInsuranceCompanyActivity.class);
        ListView companies = any.findViewById(R.id.companyLv);
        assertEquals(6, companies.getAdapter().getCount());

        Intent detail = new Intent().setClassName(any, DetailActivity.class.getName()).putExtra("LiscenseNo", "渝A12345");
        assertNotNull(any.getPackageManager().resolveActivity(detail, 0));
        Activity shown = Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
        assertEquals("渝A12345", ((TextView) shown.findViewById(R.id.car_Id)).getText().toString());
    }
}
