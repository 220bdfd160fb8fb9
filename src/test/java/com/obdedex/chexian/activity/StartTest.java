/*
 * Drives the app's launch path under Robolectric against StandInServer. WellcomeActivity either
 * shows its intro pager or finishes at once, then hands on to StartUpActivity, which starts
 * MainActivity and finishes. The tests check the stored prefs, the MyApplication log-in state and
 * which tab fragment is visible. Robolectric records started activities instead of running them,
 * so each step builds the next activity from the intent its predecessor recorded. Every test
 * begins from the fresh-install state that LoginRegisterTest.freshInstall sets up.
 */
package com.obdedex.chexian.activity;

import static com.obdedex.chexian.activity.LoginRegisterTest.tap;
import static com.obdedex.chexian.activity.LoginRegisterTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.obdedex.chexian.R;
import com.obdedex.chexian.fragment.Fragment_Index;
import com.obdedex.chexian.fragment.Fragment_Order;
import com.obdedex.chexian.util.AppUtil;
import com.obdedex.chexian.util.MyApplication;
import com.obdedex.chexian.util.ShardPrefUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/**
 * From the launcher to the main tabs: the first run's intro, the restart with a stored account,
 * and the tabs' host.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs once per class, and sets the "chexian.server" property from the origin the started
     * server reports, before any activity is built that could read it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start(0);
        System.setProperty("chexian.server", StandInServer.origin());
    }

    /**
     * Borrows the other test class's reset on a throwaway instance, so each test starts as a first
     * run with no stored account.
     */
    @Before
    public void freshInstall() throws Exception {
        new LoginRegisterTest().freshInstall();
    }

    /**
     * Returns the first fragment in the manager's list that is visible, or null when none is;
     * callers idle the main looper first so fragment transactions have been applied.
     */
    private static Fragment tabOnScreen(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /**
     * The pager has three pages. Skip must clear "isFirstT", which is read back with default true
     * so that a missing key fails too. StartUpActivity then forwards to MainActivity straight away
     * and finishes, and the home fragment shows with nobody logged in.
     */
    @Test
    public void firstRunShowsTheIntroThenTheMainTabs() {
        WellcomeActivity welcome = Robolectric.setupActivity(WellcomeActivity.class);
        ViewPager pager = welcome.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        tap(welcome, R.id.skip);
        assertFalse(ShardPrefUtils.getBoolean("isFirstT", true));

        StartUpActivity start = Robolectric.buildActivity(StartUpActivity.class,
                shadowOf(welcome).getNextStartedActivity()).setup().get();
        Intent toMain = shadowOf(start).getNextStartedActivity();
        assertTrue(start.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Runs the posted fragment transactions so the visible tab can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabOnScreen(main) instanceof Fragment_Index);
        assertFalse(MyApplication.ifLogin);
    }

    /**
     * With "isFirstT" false and an account stored, WellcomeActivity finishes at once.
     * StartUpActivity logs in against the server before finishing, so the test waits on
     * isFinishing before reading the next intent.
     */
    @Test
    public void restartLogsInWithTheStoredAccount() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShardPrefUtils.addBoolean("isFirstT", false);
        ShardPrefUtils.addString("acctNum", "800001");
        // The password is kept in prefs as its MD5 hash from AppUtil.md5String; the start-up
        // log-in succeeds with this form.
        ShardPrefUtils.addString("password", AppUtil.md5String("123456"));
        ShardPrefUtils.addString("role", "0");
        WellcomeActivity welcome = Robolectric.setupActivity(WellcomeActivity.class);
        assertTrue(welcome.isFinishing());

        StartUpActivity start = Robolectric.buildActivity(StartUpActivity.class,
                shadowOf(welcome).getNextStartedActivity()).setup().get();
        waitUntil(start::isFinishing);
        Intent toMain = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(MyApplication.ifLogin);
        // A successful log-in also puts the account number into the app-wide map under "scAcct".
        assertEquals("800001", MyApplication.getInstance().get("scAcct"));
    }

    /**
     * A "type" extra of "1" opens the order tab, and only its fragment is added. Exactly one
     * log-in screen is started, because a second read returns null. Tapping the index tab then
     * switches to the home fragment.
     */
    @Test
    public void typeOneOpensTheOrderTabAndOnlyItAsksToLogIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", "1")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabOnScreen(main) instanceof Fragment_Order);
        assertEquals(1, main.getSupportFragmentManager().getFragments().size());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());

        tap(main, R.id.tab_index);
        assertTrue(tabOnScreen(main) instanceof Fragment_Index);
    }

    /**
     * After the mine tab is shown and the activity is recreated, the restored fragments must not
     * be added again. There are two fragments, home and mine, and only the home one is visible.
     */
    @Test
    public void aRecreatedMainScreenKeepsOneOfEachTabAndShowsOne() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(controller.get(), R.id.tab_mine);
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = controller.get();
        assertEquals(2, main.getSupportFragmentManager().getFragments().size());
        assertTrue(tabOnScreen(main) instanceof Fragment_Index);
        // Counts the visible fragments to prove that no two tabs overlap.
        int shown = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            shown += f.isVisible() ? 1 : 0;
        }
        assertEquals(1, shown);
    }

    /**
     * The permission answer is delivered to MainActivity directly. A granted storage answer under
     * code 1 must reach Fragment_Index, which then opens the plate camera.
     */
    @Test
    public void aStoragePermissionAnswerReachesTheHomeTab() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Drops the starts queued during setup, so the next read is the one the permission answer
        // caused.
        shadowOf(main).clearNextStartedActivities();
        // Fragment_Index asks through ActivityCompat on its host, with its STORAGE code 1.
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("com.kernal.plateid.MemoryCameraActivity", next.getComponent().getClassName());
    }
}
