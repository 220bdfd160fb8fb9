// Stand-in for the SMS verification SDK (cn.smssdk), written from this app's callers. No SMS can be sent
// here: getVerificationCode makes a random four-digit code for the phone number and writes it to the
// log (tag "SMSSDK", where a person trying the app reads it); submitVerificationCode succeeds only with
// the last code made for that number, and uses it up. Answers reach the registered handlers on the
// main thread.
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {

    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final String TAG = "SMSSDK";
    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static void getVerificationCode(String country, String phone) {
        if (TextUtils.isEmpty(phone) || !TextUtils.isDigitsOnly(phone)) {
            deliver(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, error("手机号码格式错误"));
            return;
        }
        String code = String.format("%04d", random.nextInt(10000));
        synchronized (codes) {
            codes.put(country + "-" + phone, code);
        }
        Log.i(TAG, "验证码 +" + country + " " + phone + ": " + code);
        deliver(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, numberOf(country, phone));
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        String key = country + "-" + phone;
        String made;
        synchronized (codes) {
            made = codes.get(key);
            if (made != null && made.equals(code)) {
                codes.remove(key);
            }
        }
        if (made == null) {
            deliver(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, error("请先获取验证码"));
        } else if (made.equals(code)) {
            deliver(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, numberOf(country, phone));
        } else {
            deliver(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, error("验证码错误"));
        }
    }

    private static Map<String, String> numberOf(String country, String phone) {
        Map<String, String> data = new HashMap<>();
        data.put("country", country);
        data.put("phone", phone);
        return data;
    }

    private static Throwable error(String detail) {
        return new Throwable("{\"detail\":" + JSONObject.quote(detail) + "}");
    }

    private static void deliver(final int event, final int result, final Object data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (EventHandler handler : handlers) {
                    handler.afterEvent(event, result, data);
                }
            }
        });
    }
}
