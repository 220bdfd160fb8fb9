package zzstubs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.request.PostRequest;
import com.sun.net.httpserver.HttpServer;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.*;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class StubsScratchTest {

    @Test
    public void all() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // date picker
        final String[] got = new String[1];
        DatePickerPopWin w = new DatePickerPopWin.Builder(a, new DatePickerPopWin.OnDatePickedListener() {
            public void onDatePickCompleted(int y, int m, int d, String desc) { got[0] = y + "/" + m + "/" + d + " " + desc; }
        }).minYear(1990).maxYear(2550).dateChose("2021-03-04").build();
        w.showPopWin(a);
        assertTrue(w.isShowing());
        LinearLayout root = (LinearLayout) w.getContentView();
        DatePicker dp = (DatePicker) root.getChildAt(1);
        System.out.println("DP children: " + dump(dp, 0));
        ((LinearLayout) root.getChildAt(0)).getChildAt(2).performClick();
        System.out.println("picked " + got[0]);
        // loopview
        final int[] sel = {-1};
        LoopView lv = new LoopView(a);
        lv.setListener(new com.weigan.loopview.OnItemSelectedListener() { public void onItemSelected(int i) { sel[0] = i; } });
        lv.setItems(Arrays.asList("a", "b", "c"));
        AlertDialog dlg = new AlertDialog.Builder(a).setView(lv).create();
        dlg.show();
        shadowOf(Looper.getMainLooper()).idle();
        lv.performItemClick(lv.getChildAt(2), 2, 2);
        System.out.println("loop sel " + sel[0] + " children " + lv.getChildCount());
        // sms
        ShadowLog.clear();
        final List<String> ev = new ArrayList<>();
        EventHandler h = new EventHandler() { public void afterEvent(int e, int r, Object d) { ev.add(e + ":" + r + ":" + d); } };
        SMSSDK.registerEventHandler(h);
        SMSSDK.getVerificationCode("86", "13800138000");
        shadowOf(Looper.getMainLooper()).idle();
        String msg = ShadowLog.getLogsForTag("SMSSDK").get(0).msg;
        System.out.println("log: " + msg);
        String code = msg.substring(msg.lastIndexOf(' ') + 1);
        SMSSDK.submitVerificationCode("86", "13800138000", "x");
        SMSSDK.submitVerificationCode("86", "13800138000", code);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("events " + ev);
        // rong
        RongIM.getInstance().startCustomerServiceChat(a, "KEFU1", "安诚客服", new CSCustomServiceInfo.Builder().nickName("n").build());
        Intent i = shadowOf(a).getNextStartedActivity();
        System.out.println("rong intent " + i + " data " + i.getData() + " title " + i.getData().getQueryParameter("title"));
        // kernal
        Activity k = Robolectric.buildActivity(com.kernal.passportreader.sdk.CameraActivity.class, new Intent().putExtra("devcode", "X")).setup().get();
        System.out.println("kernal finishing " + k.isFinishing() + " result " + shadowOf(k).getResultCode() + " " + shadowOf(k).getResultIntent().getStringExtra("recogResult"));
        // okhttp
        HttpServer srv = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        srv.createContext("/", ex -> {
            byte[] in = ex.getRequestBody().readAllBytes();
            byte[] b = (ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Content-Type") + " " + new String(in)).getBytes();
            if (ex.getRequestURI().getPath().equals("/slow")) { try { Thread.sleep(1500); } catch (InterruptedException e) {} }
            ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/404") ? 404 : 200, b.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(b); }
        });
        srv.start();
        String base = "http://127.0.0.1:" + srv.getAddress().getPort();
        final List<String> res = Collections.synchronizedList(new ArrayList<String>());
        StringCallback cb = new StringCallback() {
            public void onResponse(boolean c, String s, Request r, Response p) { res.add("ok " + s + " main=" + (Looper.myLooper() == Looper.getMainLooper())); }
            public void onError(boolean c, Call call, Response p, Exception e) { super.onError(c, call, p, e); res.add("err " + (p != null ? p.code() : "") + " " + e); }
        };
        OkHttpUtils.post(base + "/x").tag(a).params("CTAG", "settings.Saler").params("SCOBJ", "<a b='1'/>").mediaType(PostRequest.MEDIA_TYPE_JSON).execute(cb);
        OkHttpUtils.get(base + "/404").tag(a).execute(cb);
        Object t2 = new Object();
        OkHttpUtils.get(base + "/slow").tag(t2).execute(cb);
        Thread.sleep(300);
        OkHttpUtils.getInstance().cancelTag(t2);
        for (int n = 0; n < 30 && res.size() < 2; n++) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); }
        Thread.sleep(2000); shadowOf(Looper.getMainLooper()).idle();
        System.out.println("http " + res);
        srv.stop(0);
    }

    static String dump(View v, int d) {
        StringBuilder b = new StringBuilder(v.getClass().getSimpleName());
        if (v instanceof ViewGroup && d < 3) { b.append("["); for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(dump(((ViewGroup) v).getChildAt(i), d + 1)).append(","); b.append("]"); }
        return b.toString();
    }
}
