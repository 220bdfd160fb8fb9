// Stand-in for the buyer/supplier trading server (lindasrv) that httpConn's clients call.
package server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import httpConn.PwdEncoder;
import sc.core.util.GpsUtil;
import settings.AcctType;
import settings.ControlMsg;
import settings.GenResponse;
import settings.ListOfOrderMsg;
import settings.ListOfSupplierInfo;
import settings.LiveOrder;
import settings.LogonMsg;
import settings.LogonRegistration;
import settings.OrderMsg;
import settings.OrderStatusMsg;
import settings.ScObjUtil;
import settings.ScSrvrPing;
import settings.ScSrvrPingResponse;
import settings.SupplierAdvertisements;
import settings.SupplierInfo;
import settings.User;

/**
 * Stand-in for the buyer/supplier trading server that httpConn's clients call,
 * http://localhost:8080/lindasrv/OnlyOne (SCOBJ in XML) and .../JSONServlet (CTAG + SCOBJ in JSON);
 * each reply goes back in the form of its request. Logons are checked against the accounts of
 * stubs/server/data/linda.json; orders follow settings/LiveOrder's own state rules; supplier ads,
 * sessions and counts are kept in memory; ControlMsg commands need the operator key, a live
 * session and today's date, as httpConn/LindaOperation builds them.
 */
class Linda implements HttpHandler {

    private static class Account {
        String acct, password;
        AcctType type;
        double latitude, longitude;
    }

    private static class Data {
        String operatorKey;
        List<Account> accounts = new ArrayList<>();
    }

    private final Data data;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> sessions = new LinkedHashMap<>();             // session -> account
    private final Map<String, LiveOrder> orders = new LinkedHashMap<>();            // buyer order id -> order
    private final Map<String, ListOfOrderMsg> ads = new LinkedHashMap<>();          // supplier -> its ads
    private int buyerSubmits, supplierResponses;
    private boolean off;

    Linda(Path file) throws IOException {
        data = ScObjUtil.GSON.fromJson(Files.readString(file, StandardCharsets.UTF_8), Data.class);
        for (Account a : data.accounts) accounts.put(a.acct, a);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Map<String, String> form = StandInServer.form(ex);
        boolean json = ex.getRequestURI().getPath().endsWith("/JSONServlet");
        Object req = null;
        if (json && form.get("CTAG") != null) {
            try {
                req = ScObjUtil.GSON.fromJson(form.get("SCOBJ"), Class.forName(form.get("CTAG")));
            } catch (ClassNotFoundException e) {
                req = null;
            }
        } else if (!json && form.get("SCOBJ") != null) {
            req = ScObjUtil.decode(form.get("SCOBJ"), false);
        }
        Object reply;
        synchronized (this) {
            reply = answer(req);
        }
        String what = req == null ? "nothing" : req.getClass().getSimpleName();
        if (reply == null) {
            StandInServer.log("lindasrv " + what + ": no answer");
            StandInServer.reply(ex, 400, "text/plain", "stand-in lindasrv has no answer for " + what);
            return;
        }
        String out = ScObjUtil.encode(reply, false, json);
        String line = out.replaceAll("\\s+", " ");
        StandInServer.log("lindasrv " + what + " -> " + (line.length() > 160 ? line.substring(0, 160) + " ..." : line));
        StandInServer.reply(ex, 200, json ? "application/json" : "text/xml", out);
    }

    private Object answer(Object req) {
        if (req instanceof LogonMsg) return logon((LogonMsg) req);
        if (req instanceof ScSrvrPing) return ping((ScSrvrPing) req);
        if (req instanceof OrderMsg) return order((OrderMsg) req);
        if (req instanceof SupplierAdvertisements) return ads((SupplierAdvertisements) req);
        if (req instanceof ControlMsg) return control((ControlMsg) req);
        return null;
    }

    private GenResponse logon(LogonMsg m) {
        GenResponse r = new GenResponse();
        Account a = accounts.get(m.scAcct);
        if (off) {
            r.status = GenResponse.Status.SYSTEM_OFF;
        } else if (a == null) {
            r.status = GenResponse.Status.UNKNOWN_ACCT;
        } else if (!PwdEncoder.encode(a.password).equals(m.ecryptPwd)) {
            r.status = GenResponse.Status.INVALID_PWD;
        } else {
            r.sessionId = sessionOf(a.acct);
            r.status = r.sessionId != null ? GenResponse.Status.ALREADY_LOGGED_ON : GenResponse.Status.SUCCESS;
            if (r.sessionId == null) {
                r.sessionId = UUID.randomUUID().toString();
                sessions.put(r.sessionId, a.acct);
            }
            r.m_acctType = a.type;
            r.user = new User();
            r.user.LogonID = a.acct;
            r.user.type = a.type.name();
            if (a.type == AcctType.SUPPLIER) {
                r.m_supplierInfo = info(a);
                r.m_advertisements = held(a.acct);
            }
        }
        return r;
    }

    private String sessionOf(String acct) {
        for (Map.Entry<String, String> s : sessions.entrySet()) if (s.getValue().equals(acct)) return s.getKey();
        return null;
    }

    private static SupplierInfo info(Account a) {
        SupplierInfo i = new SupplierInfo();
        i.supplier = a.acct;
        i.latitude = a.latitude;
        i.longitude = a.longitude;
        return i;
    }

    private SupplierAdvertisements held(String supplier) {
        SupplierAdvertisements sa = new SupplierAdvertisements();
        sa.m_supplier = supplier;
        sa.supplierAds = ads.computeIfAbsent(supplier, s -> new ListOfOrderMsg());
        return sa;
    }

    private ScSrvrPingResponse ping(ScSrvrPing p) {
        boolean live = p.sessionId != null && p.sessionId.length() > 0 && p.scAcct != null && p.scAcct.equals(sessions.get(p.sessionId));
        if (p.currentStatus == ScSrvrPing.Status.LOGOFF) {
            if (!live) return ScSrvrPingResponse.create(ScSrvrPingResponse.MsgType.LOGGED_OFF_NO_SESSION, p.scAcct + " 没有会话");
            sessions.remove(p.sessionId);
            return ScSrvrPingResponse.create(ScSrvrPingResponse.MsgType.LOGGED_OFF, p.scAcct + " 已登出");
        }
        return ScSrvrPingResponse.create(ScSrvrPingResponse.MsgType.INVALID, "替身服务器不处理 " + p.currentStatus);
    }

    private OrderStatusMsg order(OrderMsg o) {
        String acct = sessions.get(o.m_sessionId);
        if (acct == null) return OrderStatusMsg.create(OrderStatusMsg.MsgType.MISSING_SESSION_ID, o.m_orderId, null);
        LiveOrder live = orders.get(o.m_orderId);
        OrderStatusMsg msg;
        if (o.m_from == AcctType.BUYER && !o.m_servicePartner) {
            if (!acct.equals(o.buyerAcct())) return OrderStatusMsg.create(OrderStatusMsg.MsgType.INVALID_ORDER, o.m_orderId, null);
            if (live == null) {
                // A live order starts with the buyer's submit; anything else names no order.
                if (o.m_status != OrderMsg.OrderStatus.SUBMIT) {
                    return OrderStatusMsg.create(OrderStatusMsg.MsgType.CANNOT_FIND_SPECIFIED_ORDER, o.m_orderId, null);
                }
                live = new LiveOrder();
                live.localSuppliers(nearby(o));
                msg = live.updateFrom(o);
                if (msg.m_type == OrderStatusMsg.MsgType.NO_ERROR) {
                    orders.put(o.m_orderId, live);
                    buyerSubmits++;
                }
            } else {
                msg = live.updateFrom(o);
            }
        } else if (o.m_from == AcctType.SUPPLIER || o.m_servicePartner) {
            if (!acct.equals(o.supplierAcct())) return OrderStatusMsg.create(OrderStatusMsg.MsgType.MISSING_SUPPLIER_ACCT, o.m_orderId, null);
            if (live == null) return OrderStatusMsg.create(OrderStatusMsg.MsgType.CANNOT_FIND_SPECIFIED_ORDER, o.m_orderId, null);
            msg = live.updateFrom(o);
            if (msg.m_type == OrderStatusMsg.MsgType.NO_ERROR && o.m_status == OrderMsg.OrderStatus.SUPPLIER_RESPONDED) supplierResponses++;
        } else {
            return OrderStatusMsg.create(OrderStatusMsg.MsgType.NOT_IMPLEMETED, o.m_orderId, null);
        }
        return msg;
    }

    /** The supplier accounts within the order's distance of where it was placed (all with m_allDistance). */
    private ListOfSupplierInfo nearby(OrderMsg o) {
        ListOfSupplierInfo near = new ListOfSupplierInfo();
        for (Account a : accounts.values()) {
            if (a.type == AcctType.SUPPLIER && (o.m_allDistance || GpsUtil.distance(o.m_originalLatidude, o.m_originalLongitude,
                    a.latitude, a.longitude, GpsUtil.DIS_TYPE.Kilometer) <= o.m_distanceInKM)) {
                near.add(info(a));
            }
        }
        return near;
    }

    /** Keeps a supplier's ads: one per supplier order id, a resent ad replaces the one it names. */
    private OrderStatusMsg ads(SupplierAdvertisements sa) {
        String acct = sessions.get(sa.m_sessionId);
        if (acct == null) return OrderStatusMsg.create(OrderStatusMsg.MsgType.MISSING_SESSION_ID, null, null);
        if (accounts.get(acct).type != AcctType.SUPPLIER) {
            return OrderStatusMsg.create(OrderStatusMsg.MsgType.SUPPLIER_NOT_SELL, null, null);
        }
        ListOfOrderMsg held = held(acct).supplierAds;
        int taken = 0;
        if (sa.supplierAds != null) {
            for (OrderMsg ad : sa.supplierAds) {
                if (ad.m_status != OrderMsg.OrderStatus.SUPPLIER_AD || !acct.equals(ad.supplierAcct())) continue;
                held.removeIf(h -> h.m_supplierOrderId.equals(ad.m_supplierOrderId));
                held.add(ad);
                taken++;
            }
        }
        OrderStatusMsg r = OrderStatusMsg.create(taken > 0 ? OrderStatusMsg.MsgType.NO_ERROR : OrderStatusMsg.MsgType.INVALID_ORDER,
                null, OrderMsg.OrderStatus.SUPPLIER_AD);
        r.m_someNum = held.size();
        return r;
    }

    private ControlMsg control(ControlMsg c) {
        ControlMsg r = ControlMsg.create(c.m_key, c.m_intVal, c.m_strVal);
        String id = c.m_sessionId == null ? "" : c.m_sessionId;
        String today = new SimpleDateFormat("MM-dd-yyyy").format(new Date());
        String key = id.startsWith(data.operatorKey) && id.endsWith(today)
                ? id.substring(data.operatorKey.length(), id.length() - today.length()) : null;
        if (key == null || !sessions.containsKey(key)) {
            r.m_retNum = -1;
            r.m_strVal = "拒绝：操作员密钥、会话或日期无效";
            return r;
        }
        switch (c.m_key) {
            case num_logon: r.m_retNum = sessions.size(); break;
            case num_order: r.m_retNum = orders.size(); break;
            case exec_info: r.m_retNum = (int) orders.values().stream().filter(LiveOrder::executed).count(); break;
            case num_buyer_sub: r.m_retNum = buyerSubmits; break;
            case num_supplier_resp: r.m_retNum = supplierResponses; break;
            case order_info:
                r.m_liveOrd = orders.get(c.m_strVal);
                r.m_retNum = r.m_liveOrd == null ? 0 : 1;
                break;
            case supplier_resp:
                r.m_supplierMsgs = ads.get(c.m_strVal);
                r.m_retNum = r.m_supplierMsgs == null ? 0 : r.m_supplierMsgs.size();
                break;
            case user_info:
                Account a = accounts.get(c.m_strVal);
                r.m_retRej = new LogonRegistration();
                r.m_retRej.m_acct = c.m_strVal;
                r.m_retRej.m_status = a == null ? LogonRegistration.Status.REJECTION : LogonRegistration.Status.RESPOND;
                r.m_retRej.m_acctType = a == null ? null : a.type;
                r.m_retNum = sessionOf(c.m_strVal) != null ? 1 : 0;
                break;
            case linda_off:
                off = c.m_intVal != null && c.m_intVal != 0;
                r.m_retNum = off ? 1 : 0;
                break;
            default:
                r.m_retNum = -1;
                r.m_strVal = "替身服务器不处理 " + c.m_key;
        }
        return r;
    }
}
