/*
 * Exercises the screens reached from the "mine" tab under Robolectric, against a StandInServer
 * that is started before each test and stopped after it. UrlContant.pointAt points the app at that
 * server. Several tests stop and restart it to see both failure and success. Each test begins
 * logged out with fresh preferences, by reusing LoginRegisterTest.freshInstall. The helpers act as
 * the user: logIn goes through the real login screen, open taps an entry and starts the screen it
 * launched, draw sends touch events across the gesture pad, and waitFor idles the main looper
 * until a server reply has been handled. Every screen started through open is destroyed after the
 * test, before the server stops.
 */
package com.obdedex.chexian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obdedex.chexian.R;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.AppUtil;
import com.obdedex.chexian.util.MyApplication;
import com.obdedex.chexian.util.ShardPrefUtils;
import com.obdedex.chexian.view.GestureLockView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * The screens behind the "mine" tab, driven by taps and typing, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @Before
    public void startServer() throws Exception {
        // Started with 0 before each test; the address is only known after start, so pointAt
        // follows it.
        StandInServer.start(0);
        UrlContant.pointAt(StandInServer.origin());
        // Reuses the other test's reset of the login flag and ShardPrefUtils' cache, so each test
        // starts logged out.
        new LoginRegisterTest().freshInstall();
        // Granted on the application, so no login in these tests stops to ask for the phone-state
        // permission.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** The screens a test opened: closed after it as the phone closes them, for some listen to the SMS stand-in. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void stopServer() {
        // Screens are destroyed before the server stops.
        for (ActivityController<?> screen : screens) screen.destroy();
        StandInServer.stop();
    }

    @Test
    public void eachMenuEntryOpensItsScreenAndTheAccountOnesNeedALogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.tab_mine);
        assertEquals("未登录", text(main, R.id.phone));
        // The id arrays and screen arrays are parallel: the entry at index i must open the screen
        // at index i, so both must change together.
        int[] open = {R.id.version, R.id.complain, R.id.Questions, R.id.about, R.id.allOrder};
        Class<?>[] openScreens = {VersionsActivity.class, ComplainActivity.class, QuestionsActivity.class,
                AboutMeActivity.class, AllOrdersActivity.class};
        int[] gated = {R.id.userLinear, R.id.wallet, R.id.myteam, R.id.invateFriend, R.id.setting,
                R.id.channelInformationLinear, R.id.quoteHistory};
        Class<?>[] gatedScreens = {UserInfoActivity.class, MyWalletActivity.class, MyTeamActivity.class,
                InviteActivity.class, SettingActivity.class, ChoiceCompanyActivity.class, QuoteHistoryActivity.class};
        for (int i = 0; i < open.length; i++) {
            assertEquals(openScreens[i].getName(), opened(main, open[i]));
        }
        // While logged out, every gated entry sends the user to LoginActivity instead of its own
        // screen.
        for (int id : gated) {
            assertEquals(LoginActivity.class.getName(), opened(main, id));
        }
        logIn("800001", "123456");
        // A new MainActivity is built after login so the tab reads the logged-in state when it
        // opens.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.tab_mine);
        assertEquals("800001", text(main, R.id.phone));
        for (int i = 0; i < gated.length; i++) {
            assertEquals(gatedScreens[i].getName(), opened(main, gated[i]));
        }
    }

    @Test
    public void logOutThenLogBackIn() {
        logIn("800001", "123456");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting, R.id.exit);
        assertTrue(setting.isFinishing());
        assertFalse(MyApplication.ifLogin);
        // Logging out leaves the stored password as "" rather than removing the key.
        assertEquals("", ShardPrefUtils.getString("password", null));
        logIn("800001", "123456");
        assertTrue(MyApplication.ifLogin);
    }

    @Test
    public void notificationSwitchesSetTheRingerMode() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        MessageNotifyActivity notify = open(setting, R.id.newMessageNotify, MessageNotifyActivity.class);
        AudioManager audio = (AudioManager) notify.getSystemService(Context.AUDIO_SERVICE);
        // The two switches cycle the ringer: normal, then vibrate after voiceSet, silent after
        // shakeSet, and normal again after voiceSet.
        tap(notify, R.id.voiceSet);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        tap(notify, R.id.shakeSet);
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        assertEquals("已关闭", text(notify, R.id.state));
        tap(notify, R.id.voiceSet);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        assertEquals("已开启", text(notify, R.id.state));
    }

    @Test
    public void gestureIsDrawnTwiceThenOpensTheApp() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SetGestureActivity set = open(setting, R.id.shoushiPassword, SetGestureActivity.class);
        tap(set, R.id.openOrClose);
        Intent asked = shadowOf(set).getNextStartedActivityForResult().intent;
        GestureActivity gesture = Robolectric.buildActivity(GestureActivity.class, asked).setup().get();
        // The first drawing sets the pattern and the second must match it; the shorter 0,1,2 does
        // not match, so the pattern is asked for again.
        draw(gesture, 0, 1, 2, 5);
        draw(gesture, 0, 1, 2);
        assertEquals("输入不正确，请重新输入!", ShadowToast.getTextOfLatestToast());
        draw(gesture, 0, 1, 2, 5);
        assertTrue(gesture.isFinishing());
        shadowOf(set).receiveResult(asked, shadowOf(gesture).getResultCode(), shadowOf(gesture).getResultIntent());
        // Dots 0, 1, 2 and 5 are stored as "1236": each index plus one.
        assertEquals("1236", ShardPrefUtils.getString("gesturePassword", null));
        assertEquals("设置手势密码成功!", ShadowToast.getTextOfLatestToast());

        // Clearing the setting screen's started intents keeps it from affecting the checks that
        // follow.
        shadowOf(set).clearNextStartedActivities();
        StartUpActivity start = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        // A gesture is now stored, so the start screen shows the pad instead of going straight on.
        assertTrue(start.findViewById(R.id.gv).isShown());
        draw(start, 0, 1, 2);
        assertEquals("手势密码错误，请重新绘制!", ShadowToast.getTextOfLatestToast());
        // A wrong pattern starts no screen.
        assertNull(shadowOf(start).getNextStartedActivity());
        draw(start, 0, 1, 2, 5);
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theGestureSwitchShowsTheStoredStateAndTurnsItOff() {
        // A pattern is stored before the screen opens, so the box starts checked and no drawing is
        // requested.
        ShardPrefUtils.addString("gesturePassword", "1236");
        SetGestureActivity set = Robolectric.buildActivity(SetGestureActivity.class).setup().get();
        CheckBox box = set.findViewById(R.id.openOrClose);
        assertTrue(box.isChecked());
        assertNull(shadowOf(set).getNextStartedActivityForResult());
        // Unchecking clears the stored pattern to "".
        tap(set, R.id.openOrClose);
        assertEquals("", ShardPrefUtils.getString("gesturePassword", null));
        tap(set, R.id.openOrClose);
        Intent asked = shadowOf(set).getNextStartedActivityForResult().intent;
        // Cancelling the drawing request must leave the box unchecked.
        shadowOf(set).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertFalse(box.isChecked());
    }

    @Test
    public void certifyRejectsAnInvalidIdNumberAndBindsACardWithAValidOne() throws Exception {
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        CertificationActivity step1 = open(info, R.id.Certification, CertificationActivity.class);
        type(step1, R.id.name, "王小明");
        // This number is refused and the one typed next is accepted; they differ only in the last
        // four digits.
        type(step1, R.id.IdNum, "110101199003071234");
        tap(step1, R.id.next);
        assertEquals("请输入正确的身份证号码!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(step1).getNextStartedActivity());
        type(step1, R.id.IdNum, "110101199003070011");
        CertificationActivity2 step2 = open(step1, R.id.next, CertificationActivity2.class);
        tap(step2, R.id.choiceBank_linear);
        ListView banks = step2.findViewById(R.id.bankList);
        // Position 5 of the bank list is expected to be the bank asserted next.
        shadowOf(banks).performItemClick(5);
        assertEquals("招商银行", text(step2, R.id.bank));
        type(step2, R.id.creditCard, "6225880137001237");
        // With the server stopped the binding fails, and no "bank" value may be saved.
        StandInServer.stop();
        tap(step2, R.id.next);
        waitFor(() -> "绑卡失败!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShardPrefUtils.getString("bank", null));
        // A restarted server may listen on a new port, so the app is pointed at it again.
        StandInServer.start(0);
        UrlContant.pointAt(StandInServer.origin());
        tap(step2, R.id.next);
        waitFor(step2::isFinishing);
        assertEquals("绑卡成功", ShadowToast.getTextOfLatestToast());

        info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        CertificationDetailActivity detail = open(info, R.id.Certification, CertificationDetailActivity.class);
        // The name keeps only its first character; the ID keeps its first three and last four of
        // 18 digits, with 11 stars between.
        assertEquals("王**", text(detail, R.id.name));
        assertEquals("110***********0011", text(detail, R.id.idCard));
        // The 16-digit card keeps its first and last four digits, with 8 stars between.
        assertEquals("6225********1237", text(detail, R.id.bankNum));
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() {
        logIn("800001", "123456");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        UpdatePasswordActivity update = open(setting, R.id.updatePass, UpdatePasswordActivity.class);
        type(update, R.id.oldPassword, "123456");
        type(update, R.id.newPassword, "654321");
        type(update, R.id.sureNewPassword, "654321");
        tap(update, R.id.update);
        // Success is shown in the dialog's tishi text, not in a toast, so dialogText is polled.
        waitFor(() -> "修改密码成功".equals(dialogText()));
        assertEquals(AppUtil.md5String("654321"), ShardPrefUtils.getString("password", null));

        // Clearing only the flag logs out without touching stored preferences.
        MyApplication.getInstance().isLogin(false);
        logIn("800001", "123456");
        // The old password now fails; logIn returns on that toast instead of waiting for the
        // screen to finish.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        logIn("800001", "654321");
        assertTrue(MyApplication.ifLogin);
    }

    @Test
    public void changePhoneWithAnSmsCode() throws Exception {
        logIn("800001", "123456");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        UpdatePhoneNumActivity update = open(setting, R.id.updatePhoneNum, UpdatePhoneNumActivity.class);
        type(update, R.id.oldPhoneNum, "13983000011");
        tap(update, R.id.getCode);
        idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SMSSDK");
        String sent = logs.get(logs.size() - 1).msg;
        // A wrong code is tried first and must be refused before the real one is typed.
        type(update, R.id.code, "x");
        tap(update, R.id.update);
        idle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(update, R.id.code, sent.substring(sent.lastIndexOf(' ') + 1));
        tap(update, R.id.update);
        idle();
        // The right code reveals the new-phone row; tap would fail if that row were still hidden.
        assertEquals(View.VISIBLE, update.findViewById(R.id.newPhone_linear).getVisibility());
        type(update, R.id.newPhone, "13983000099");
        StandInServer.stop();
        tap(update, R.id.update);
        waitFor(() -> "修改手机号码失败!".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the progress dialog must not still be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        StandInServer.start(0);
        UrlContant.pointAt(StandInServer.origin());
        tap(update, R.id.update);
        waitFor(() -> "修改手机号码成功!".equals(dialogText()));
        assertEquals("13983000099", ShardPrefUtils.getString("phone", null));
    }

    @Test
    public void versionCheckAnswersFromTheServersConfig() throws Exception {
        VersionsActivity versions = Robolectric.buildActivity(VersionsActivity.class).setup().get();
        // The current version shown is the app's own, before any reply from the server.
        assertEquals("当前版本:1.0", text(versions, R.id.version));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("是否升级到1.1版本？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("修复已知问题"));

        // Overwrites the version config on the server with new_version equal to the app's own 1.0,
        // so the next check finds no update.
        HttpURLConnection put = (HttpURLConnection) new URL(StandInServer.origin()
                + "/demobucket/ainsurance/versionConfig/json.txt").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(("{\"new_version\": \"1.0\", \"update_log\": \"\", \"apk_file_url\": \"\","
                + " \"target_size\": \"12M\", \"constraint\": false}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, put.getResponseCode());
        // Only the toast from this new screen is checked, so the screen itself is not kept.
        Robolectric.buildActivity(VersionsActivity.class).setup();
        waitFor(() -> "当前是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aboutAndQuestionsShowTheServersPages() throws Exception {
        AboutMeActivity about = Robolectric.buildActivity(AboutMeActivity.class).setup().get();
        // Each page must load from the server's origin plus its path.
        assertPage(about.findViewById(R.id.about_web), "/demobucket/portal/cs/about.html");
        QuestionsActivity questions = Robolectric.buildActivity(QuestionsActivity.class).setup().get();
        assertPage(questions.findViewById(R.id.question_web), "/demobucket/portal/cs/problem.html");
    }

    @Test
    public void complaintReachesTheServerAndAFailureIsReportedAsOne() {
        logIn("800001", "123456");
        ComplainActivity complain = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        tap(complain, R.id.send);
        // An empty complaint is refused on the device, before any request.
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        type(complain, R.id.complain_input, "报价太慢");
        tap(complain, R.id.send);
        waitFor(() -> "投诉成功!".equals(dialogText()));
        // With the server stopped, the same send must end in the failure dialog.
        StandInServer.stop();
        tap(complain, R.id.send);
        waitFor(() -> "投诉失败!".equals(dialogText()));
    }

    @Test
    public void registrationChecksThePhoneWhenTheEleventhDigitIsTyped() {
        ActivityController<RegisterActivity> screen = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("type", "register")).setup();
        screens.add(screen);
        RegisterActivity register = screen.get();
        type(register, R.id.phoneNum, "1398300001");
        // Ten digits give no toast; the check only runs once the eleventh digit is typed.
        assertNull(ShadowToast.getTextOfLatestToast());
        type(register, R.id.phoneNum, "12983000011");
        // Eleven digits starting with "12" are rejected.
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
    }

    // ---- the user's hands ----

    /** Logs in through the login screen, as the menu sends a logged-out user there. */
    private static void logIn(String acct, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phoneNum, acct);
        type(login, R.id.password, password);
        // Resetting toasts keeps a message from an earlier step from ending the wait below.
        ShadowToast.reset();
        tap(login, R.id.login);
        // && binds tighter than ||, so the wait ends when the screen finishes, or when a toast
        // containing "密码" appears, as on a wrong password.
        waitFor(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("密码"));
    }

    private static void assertPage(WebView web, String path) throws Exception {
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(StandInServer.origin() + path, url);
        // The URL is also fetched, and the body must contain "<html", so the page really exists on
        // the server.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<html"));
        }
    }

    /** Taps an entry and names the screen it starts. */
    private static String opened(Activity from, int id) {
        tap(from, id);
        // getNextStartedActivity takes the intent off the queue, so the next call sees only the
        // next screen started.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        tap(from, id);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        ActivityController<T> opened = Robolectric.buildActivity(screen, next).setup();
        screens.add(opened);
        return opened.get();
    }

    private static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Tapping a view the user could not see fails the test.
        assertTrue("tap on a hidden view", view.isShown());
        view.performClick();
        // After idling, the looper clock is moved on 20 ms so the next tap is not dropped.
        idle();
        // ButterKnife ignores a second tap until the first one's frame has passed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Draws through the given dots (0-8, by rows) on the gesture pad. */
    private static void draw(Activity activity, int... dots) {
        GestureLockView pad = activity.findViewById(R.id.gv);
        // The pad is taken as a centred square of 3 by 3 cells: at 900 by 1200, cell is 300, left
        // is 0 and top is 150, so dot 5 (column 2, row 1) is touched at x 750, y 450.
        float cell = Math.min(pad.getWidth(), pad.getHeight()) / 3f;
        float left = (pad.getWidth() - cell * 3) / 2, top = (pad.getHeight() - cell * 3) / 2;
        long t = SystemClock.uptimeMillis();
        // The loop runs one more time than there are dots: DOWN on the first dot, MOVE on each
        // later dot, then UP on the last dot again. For 0, 1, 2 that is DOWN 0, MOVE 1, MOVE 2, UP
        // 2, at times t to t+3.
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action,
                    left + cell * (dot % 3) + cell / 2, top + cell * (dot / 3) + cell / 2, 0));
        }
        idle();
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives null when there is no dialog, it is not showing, or it has no tishi view, so a
        // closed dialog is never read.
        TextView tishi = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.tishi);
        return tishi == null ? null : tishi.getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets replies from the server stand-in arrive on the main thread until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        // The condition gets ten seconds before the test fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // The condition is checked first, and each later round sleeps and then idles, so
            // replies posted by network threads run on the main looper.
            idle();
        }
    }
}
