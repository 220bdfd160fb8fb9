package com.obdedex.chexian.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.modal.PostPropertyData;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.DataHelper;
import com.obdedex.chexian.util.DataUtil;
import com.obdedex.chexian.util.MyApplication;
import com.obdedex.chexian.util.ShardPrefUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;
import settings.Insurance;
import settings.Insured;
import settings.Logistic;
import settings.Policy;
import settings.PolicyOwner;
import settings.PolicySeller;
import settings.Property;
import settings.ScObjUtil;

/** Test support for the quote and order screens: a fresh server stand-in, a logged-in account, orders. */
public class OrdersFixture {

    /**
     * Starts an empty server stand-in and points the app at it; logs acct in as the log-in screen leaves it,
     * on a fresh install.
     */
    public static void start(String acct) throws Exception {
        StandInServer.start(0);
        UrlContant.pointAt(StandInServer.origin());
        new LoginRegisterTest().freshInstall();
        ShardPrefUtils.addString("acctNum", acct);
        MyApplication.getInstance().put("scAcct", acct);
        MyApplication.getInstance().isLogin(true);
        MyApplication.ifSeller = false;
    }

    /** A user's tap: what the last tap left pending runs first (ButterKnife ignores a tap until then). */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not shown", v.getVisibility() == View.VISIBLE && v.performClick());
    }

    /** The view with this id in the newest window that has one: a dialog or a pop-up over the screen. */
    public static View onTop(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = windows.get(i).findViewById(id);
            if (found != null) return found;
        }
        return null;
    }

    /** Runs the main looper until cond holds (network replies arrive there). */
    public static void await(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /**
     * Places an order of acct through the app's own request, as the quote flow does: the car's
     * items from DataHelper, the confirmation numbers, prices and the policy items. Returns its ID.
     */
    public static String order(String acct, String plate, String name, String status, String payment) throws Exception {
        DataHelper dh = DataHelper.getInstance();
        dh.put("LicenseNo", plate);
        dh.put("CarName", "大众朗逸");
        Insurance ins = new Insurance();
        ins.type = "order";
        ins.insurer = "安诚保险";
        ins.policyOwner = new PolicyOwner();
        ins.policyOwner.logonID = acct;
        ins.policySeller = new PolicySeller();
        ins.policySeller.logonID = acct;
        ins.logistic = new Logistic();
        ins.logistic.method = "无";
        ins.logistic.receiverName = name;
        ins.insured = new Insured();
        ins.insured.name = ins.insured.firstName = ins.insured.middleName = ins.insured.lastName = name;
        ins.insured.SSN = "500101199001011234";
        ins.insured.property = new Property();
        List<PostPropertyData> props = DataUtil.getPropertyDataList(dh);
        props.add(new PostPropertyData("ConfirmNo", "Q" + plate, ""));
        props.add(new PostPropertyData("CConfirmNo", "C" + plate, ""));
        props.add(new PostPropertyData("BConfirmNo", "B" + plate, ""));
        ins.insured.property.listOfPropertyItem = DataUtil.getListOfPropertyItem(props);
        Policy p = ins.insured.policy = new Policy();
        p.name = "安诚保险";
        p.status = status;
        p.Price = p.Payment = payment;
        p.Discount = "0.0";
        p.OrderDate = "2024-05-06 10:00:00";
        List<PostPropertyData> items = new ArrayList<>();
        items.add(new PostPropertyData("投保城市", "2", "1"));
        items.add(new PostPropertyData("交强险起期", "2024-06-01 00:00:00", "1"));
        items.add(new PostPropertyData("交强险", "950", "1"));
        items.add(new PostPropertyData("车船税", "300", "1"));
        items.add(new PostPropertyData("车损险", "1800", "1"));
        p.listOfPolicyItem = DataUtil.getListOfPolicyItem(items);
        final String[] id = new String[1];
        NetPost.PostData(UrlContant.MyUrl, ScObjUtil.encode(ins, false), MyApplication.getContext(), new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                id[0] = ((Insurance) ScObjUtil.decode(result, false)).insured.policy.ID;
            }

            @Override
            public void onFail(String error) {
                id[0] = "failed: " + error;
            }
        });
        await(() -> id[0] != null);
        return id[0];
    }
}
