/*
 * Runs LoginActivity, RegisterActivity and FindPasswordActivity under Robolectric against
 * StandInServer, which is started once for the class and named to the app through the
 * "chexian.server" system property. Before each test, freshInstall clears the login flag and
 * ShardPrefUtils' cached preferences. After each test, every RegisterActivity opened through
 * register() is destroyed. The helpers type and tap idle the main looper after each action, and
 * waitUntil polls for results that come back from the server. getSmsCode takes the SMS code from
 * the latest "SMSSDK" log entry and types it into the screen.
 */
package com.obdedex.chexian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.obdedex.chexian.R;
import com.obdedex.chexian.util.AppUtil;
import com.obdedex.chexian.util.MyApplication;
import com.obdedex.chexian.util.ShardPrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Login, registration with an SMS code and finding a password, through the real screens against
 * the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The property is set only after start, because origin() gives the address the server is
        // actually listening on.
        StandInServer.start(0);
        System.setProperty("chexian.server", StandInServer.origin());
    }

    /**
     * Each test is a fresh install: the login state and ShardPrefUtils' cached preferences are
     * statics, which outlive a test's application.
     */
    @Before
    public void freshInstall() throws Exception {
        MyApplication.getInstance().isLogin(false);
        // The field is private and static, so reflection is needed to reach it; setting it to null
        // drops the cache left by the previous test.
        Field prefs = ShardPrefUtils.class.getDeclaredField("mSharedPref");
        prefs.setAccessible(true);
        prefs.set(null, null);
    }

    /** Registration screens listen to the SMS stand-in: each test closes its own, as the phone does. */
    private final List<ActivityController<RegisterActivity>> registering = new ArrayList<>();

    @After
    public void closeScreens() {
        // Destroying each controller runs the screen's onDestroy, as leaving the screen would.
        for (ActivityController<RegisterActivity> screen : registering) screen.destroy();
    }

    private RegisterActivity register(Intent intent) {
        // setup() takes the screen through create, start and resume, and the controller is kept so
        // it can be destroyed after the test.
        ActivityController<RegisterActivity> screen = Robolectric.buildActivity(RegisterActivity.class, intent).setup();
        registering.add(screen);
        return screen.get();
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of a 10 ms sleep, about ten seconds plus idling time; each round idles
        // the main looper so replies posted from background threads can run.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // On timeout the message is the latest toast text, or "null" if there is none, so a
        // failure shows what the app last said.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), done.getAsBoolean());
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idling after setText lets work posted by the field's text listeners run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void grantPhoneState() {
        // Tests that skip this grant make the login ask for the permission, as the denial test
        // needs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** Asks for an SMS code on the screen and reads the one the SMS stand-in made for the phone. */
    static void getSmsCode(RegisterActivity register, String phone) {
        type(register, R.id.phoneNum, phone);
        tap(register, R.id.getCode);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SMSSDK");
        // The code is the text after the last space of the newest SMSSDK entry; if that entry
        // ended in " 4821", "4821" would be typed.
        String last = logs.get(logs.size() - 1).msg;
        // Checking that the entry contains the phone number ties the log line to this request.
        assertTrue(last, last.contains(phone));
        type(register, R.id.code, last.substring(last.lastIndexOf(' ') + 1));
    }

    @Test
    public void registerWithSmsCodeThenLogInWithIt() throws Exception {
        grantPhoneState();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        tap(login, R.id.register);
        // Registration is started for a result, which the test later hands back to the login
        // screen.
        Intent toRegister = shadowOf(login).getNextStartedActivityForResult().intent;
        RegisterActivity register = register(toRegister);
        tap(register, R.id.rb_2);
        type(register, R.id.jobNumber, "A50010002");
        type(register, R.id.password, "abc123");
        type(register, R.id.Confpassword, "abc123");
        getSmsCode(register, "13983000031");
        tap(register, R.id.btn_sure);
        // Registration finishes only after the server has answered, hence the polling wait.
        waitUntil(register::isFinishing);
        assertEquals(2, shadowOf(register).getResultCode());
        // The stored password is the MD5 of the typed text, not the text itself.
        assertEquals(AppUtil.md5String("abc123"), ShardPrefUtils.getString("password", null));

        // Passes the registration's result code 2 and result intent to the login screen, as the
        // system would on return.
        shadowOf(login).receiveResult(toRegister, 2, shadowOf(register).getResultIntent());
        // The agency has two salesmen: the login asks which one, and goes on with the first.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.carTypeList) != null);
        ListView salesmen = ShadowDialog.getLatestDialog().findViewById(R.id.carTypeList);
        // Picks position 0 with no row view, which chooses the first salesman.
        salesmen.performItemClick(null, 0, 0);
        waitUntil(login::isFinishing);
        assertTrue(MyApplication.ifLogin);
        assertEquals("A50010002", MyApplication.getInstance().get("scAcct"));
    }

    @Test
    public void backingOutOfRegistrationLogsNobodyIn() {
        grantPhoneState();
        // Credentials are stored before the login screen opens, so it starts with them available.
        ShardPrefUtils.addString("acctNum", "800001");
        ShardPrefUtils.addString("password", "123456");
        ShardPrefUtils.addString("role", "0");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        tap(login, R.id.register);
        Intent toRegister = shadowOf(login).getNextStartedActivityForResult().intent;
        // A cancelled result with no data intent is what backing out of registration returns.
        shadowOf(login).receiveResult(toRegister, Activity.RESULT_CANCELED, null);
        // After the cancel, the password field is expected to be empty and the login screen to
        // stay open.
        assertEquals("", ((EditText) login.findViewById(R.id.password)).getText().toString());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyFieldsAndWrongPasswordGiveTheirMessages() throws Exception {
        grantPhoneState();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // With both fields empty, the account message comes first; only once an account is typed
        // does the password message appear.
        tap(login, R.id.login);
        assertEquals("请输入注册工号或协议号!", ShadowToast.getTextOfLatestToast());
        type(login, R.id.phoneNum, "800001");
        tap(login, R.id.login);
        assertEquals(login.getString(R.string.input_password), ShadowToast.getTextOfLatestToast());
        type(login, R.id.password, "654321");
        tap(login, R.id.login);
        // The wrong-password message only arrives from the server, so it is awaited rather than
        // asserted at once.
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MyApplication.ifLogin);
    }

    @Test
    public void denyingThePhoneStateEndsTheLoginWithItsMessage() throws Exception {
        // No grant here, so tapping login leads to a permission request.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.phoneNum, "800001");
        type(login, R.id.password, "123456");
        tap(login, R.id.login);
        waitUntil(() -> shadowOf(login).getLastRequestedPermission() != null);
        // The denial is delivered directly with request code 1, the way the system would return
        // it.
        login.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        // The login's dialog must be dismissed once the denial ends the attempt.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void findPasswordForARegisteredPhone() throws Exception {
        grantPhoneState();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        tap(login, R.id.forgetPassword);
        // Finding a password starts RegisterActivity with a plain start, not for a result.
        RegisterActivity forget = register(shadowOf(login).getNextStartedActivity());
        getSmsCode(forget, "13983000012");
        tap(forget, R.id.btn_sure);
        waitUntil(forget::isFinishing);
        // After the code is checked, the screen starts FindPasswordActivity and passes the
        // verified phone in "phoneNum".
        Intent toFind = shadowOf(forget).getNextStartedActivity();
        assertEquals("13983000012", toFind.getStringExtra("phoneNum"));

        FindPasswordActivity find = Robolectric.buildActivity(FindPasswordActivity.class, toFind).setup().get();
        type(find, R.id.acctT, "800002");
        type(find, R.id.newPassword, "n3wpass");
        type(find, R.id.sureNewPassword, "n3wpass");
        tap(find, R.id.complete);
        waitUntil(find::isFinishing);
        assertEquals("重设密码成功!", ShadowToast.getTextOfLatestToast());

        // The login screen opened at the start is reused, so the new password has to be accepted
        // by the server.
        type(login, R.id.phoneNum, "800002");
        type(login, R.id.password, "n3wpass");
        tap(login, R.id.login);
        waitUntil(login::isFinishing);
        assertTrue(MyApplication.ifLogin);
    }
}
