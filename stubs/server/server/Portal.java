// Stand-in for the app's own backend (UrlContant.MyUrl and SelerVerURL).
package server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import com.google.gson.Gson;
import com.obdedex.chexian.modal.AgentModel;
import com.obdedex.chexian.modal.SalerModel;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import httpConn.PwdEncoder;
import settings.AcPacket;
import settings.AcctType;
import settings.Address;
import settings.Certification;
import settings.Company;
import settings.CompanyRate;
import settings.GenResponse;
import settings.HXGNYclass;
import settings.InsOrder;
import settings.InsOrderDetailed;
import settings.Insurance;
import settings.Insured;
import settings.ListOfCompany;
import settings.ListOfInsOrder;
import settings.ListOfUser;
import settings.LogonMsg;
import settings.LogonRegistration;
import settings.Policy;
import settings.PropertyItem;
import settings.PushRegId;
import settings.ReportProblem;
import settings.ResetPwd;
import settings.Saler;
import settings.ScConfig;
import settings.ScObjUtil;
import settings.User;

/**
 * Stand-in for the app's own backend: UrlContant.MyUrl (.../portal/OnlyOne, form field SCOBJ with
 * an XML-encoded settings object, one encoded object back) and UrlContant.SelerVerURL
 * (.../portal/JSONServlet, CTAG + SCOBJ in JSON: the salesman and agent look-ups). Accounts,
 * sessions, orders, certifications, rates and reports are kept in memory, starting from
 * stubs/server/data/portal.json; insurer requests (AcPacket) go to {@link Insurer}.
 */
class Portal implements HttpHandler {

    private static final Gson GSON = new Gson();

    private static class App {
        String appKey, masterSecret, s3Bucket;
    }

    private static class Seed {
        String acct, password, phone, name, zip, address;
    }

    private static class Data {
        Map<String, App> apps = new LinkedHashMap<>();
        List<SalerModel> salers = new ArrayList<>();
        List<AgentModel> agents = new ArrayList<>();
        List<Seed> accounts = new ArrayList<>();
        Map<String, List<Company>> companyRates = new LinkedHashMap<>();
    }

    private final Data data;
    private final S3Store s3;
    private final Insurer insurer;
    private final Map<String, LogonRegistration> accounts = new LinkedHashMap<>();
    private final Map<String, String> sessions = new LinkedHashMap<>();       // session -> account
    private final Map<String, Insurance> orders = new LinkedHashMap<>();      // policy ID -> order
    private final List<Certification> certifications = new ArrayList<>();
    private final List<ReportProblem> reports = new ArrayList<>();
    private final Map<String, ListOfCompany> rates = new LinkedHashMap<>();
    private int nextUid = 1001, nextPolicy = 100001;

    Portal(Path file, S3Store s3, Insurer insurer) throws IOException {
        this.s3 = s3;
        this.insurer = insurer;
        data = GSON.fromJson(Files.readString(file, StandardCharsets.UTF_8), Data.class);
        for (Seed s : data.accounts) {
            LogonRegistration reg = new LogonRegistration();
            reg.m_acct = s.acct;
            reg.m_password = PwdEncoder.encode(s.password);
            reg.m_phoneNum = s.phone;
            reg.m_acctType = AcctType.BUYER;
            reg.m_registered.m_contactPhone = s.phone;
            reg.m_registered.m_firstName = s.name;
            reg.m_registered.m_zipCode = s.zip;
            reg.m_registered.m_address = s.address;
            reg.m_appName = "ainsurance";
            reg.m_uId = nextUid++;
            accounts.put(s.acct, reg);
        }
        for (Map.Entry<String, List<Company>> e : data.companyRates.entrySet()) {
            ListOfCompany list = new ListOfCompany();
            list.addAll(e.getValue());
            rates.put(e.getKey(), list);
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Map<String, String> form = StandInServer.form(ex);
        String scobj = form.get("SCOBJ");
        if (ex.getRequestURI().getPath().endsWith("/JSONServlet")) {
            Object reply = lookUp(GSON.fromJson(scobj, Saler.class));
            StandInServer.log("portal JSON " + form.get("CTAG") + " -> " + (reply == null ? "none" : reply.getClass().getSimpleName()));
            StandInServer.reply(ex, 200, "application/json", GSON.toJson(reply));
            return;
        }
        Object req = scobj == null ? null : ScObjUtil.decode(scobj, false);
        Object reply;
        synchronized (this) {
            reply = answer(req);
        }
        String what = req == null ? "nothing" : req.getClass().getSimpleName();
        if (reply == null) {
            StandInServer.log("portal " + what + ": no answer");
            StandInServer.reply(ex, 400, "text/plain", "替身门户不处理 " + what);
            return;
        }
        StandInServer.log("portal " + what + " -> " + reply.getClass().getSimpleName());
        StandInServer.reply(ex, 200, "text/xml", ScObjUtil.encode(reply, false));
    }

    /** The salesman (GetUserSaler) or agent (GetUserAgent) on file; null (JSON null) when unknown. */
    private Object lookUp(Saler q) {
        if (q != null && "GetUserSaler".equals(q.type)) {
            for (SalerModel s : data.salers) if (s.getSalerCode().equals(q.SalerCode)) return s;
        } else if (q != null && "GetUserAgent".equals(q.type)) {
            for (AgentModel a : data.agents) if (a.getAgentContract().equals(q.AgentContract)) return a;
        }
        return null;
    }

    private Object answer(Object req) throws IOException {
        if (req instanceof LogonMsg) return logon((LogonMsg) req);
        if (req instanceof LogonRegistration) return registration((LogonRegistration) req);
        if (req instanceof ResetPwd) return resetPassword((ResetPwd) req);
        if (req instanceof PushRegId) return pushRegId((PushRegId) req);
        if (req instanceof AcPacket) return insurer.answer((AcPacket) req);
        if (req instanceof Insurance) return order((Insurance) req);
        if (req instanceof Insured) return orderStatus((Insured) req);
        if (req instanceof InsOrder) return orders((InsOrder) req);
        if (req instanceof InsOrderDetailed) return orderDetail((InsOrderDetailed) req);
        if (req instanceof Certification) return certification((Certification) req);
        if (req instanceof CompanyRate) return companyRate((CompanyRate) req);
        if (req instanceof ReportProblem) return report((ReportProblem) req);
        if (req instanceof HXGNYclass) return team((HXGNYclass) req);
        return null;
    }

    // ---- accounts ----

    private GenResponse logon(LogonMsg m) {
        GenResponse r = new GenResponse();
        LogonRegistration acct = accounts.get(m.scAcct);
        if (acct == null) {
            r.status = GenResponse.Status.UNKNOWN_ACCT;
        } else if (!acct.m_password.equals(m.ecryptPwd)) {
            r.status = GenResponse.Status.PASSWORD_ERROR;
        } else {
            r.status = GenResponse.Status.SUCCESS;
            r.sessionId = UUID.randomUUID().toString();
            sessions.put(r.sessionId, m.scAcct);
            App app = data.apps.get(m.appName);
            r.m_ScConfig = new ScConfig();
            r.m_ScConfig.m_appName = m.appName;
            r.m_ScConfig.m_deviceId = m.m_deviceId;
            r.m_ScConfig.m_succeed = app != null;
            r.m_ScConfig.appKey = app != null ? app.appKey : null;
            r.m_ScConfig.masterSecret = app != null ? app.masterSecret : null;
            r.m_s3Bucket = app != null ? app.s3Bucket : null;
            r.m_accessKey = m.scAcct;
            r.m_secretKey = r.sessionId;
            r.m_acctType = acct.m_acctType;
            r.user = user(acct);
        }
        return r;
    }

    private static User user(LogonRegistration acct) {
        User u = new User();
        u.ID = acct.m_uId;
        u.LogonID = acct.m_acct;
        u.FirstName = acct.m_registered.m_firstName;
        u.Phone = acct.m_registered.m_contactPhone;
        return u;
    }

    private LogonRegistration registration(LogonRegistration q) throws IOException {
        LogonRegistration acct = accounts.get(q.m_acct);
        LogonRegistration r = new LogonRegistration();
        r.m_acct = q.m_acct;
        r.type = q.type;
        if (q.m_status == LogonRegistration.Status.APPLY) {
            if (acct != null) {
                r.m_status = LogonRegistration.Status.REJECTION;
                r.m_rejectionReason = "acct_repeat";
                return r;
            }
            q.m_uId = nextUid++;
            accounts.put(q.m_acct, q);
            r.m_status = LogonRegistration.Status.APPROVED;
            r.m_uId = q.m_uId;
            r.m_sessionId = UUID.randomUUID().toString();
            sessions.put(r.m_sessionId, q.m_acct);
            // The new account's chat token, where the app fetches it (S3_RONGYUN_TOKEN + account).
            String token = "rctk-" + q.m_acct + "-" + Integer.toHexString((q.m_acct + q.m_uId).hashCode());
            s3.put("demobucket/" + q.m_appName + "/conf/" + q.m_acct, token.getBytes(StandardCharsets.UTF_8));
            r.user = user(q);
            r.user.Token = token;
            return r;
        }
        if (acct == null) {
            r.m_status = LogonRegistration.Status.REJECTION;
            r.m_rejectionReason = "unknown_acct";
            return r;
        }
        if (q.m_status == LogonRegistration.Status.QUERY && !q.m_acct.equals(sessions.get(q.m_sessionId))) {
            r.m_status = LogonRegistration.Status.REJECTION;
            r.m_rejectionReason = "not_logged_on";
            return r;
        }
        if (q.m_status == LogonRegistration.Status.RESET_ADDRESS || "updateUserAddress".equals(q.type)) {
            copyFilled(q.m_registered, acct.m_registered);
            if (!Insurer.blank(q.m_registered.m_contactPhone)) acct.m_phoneNum = q.m_registered.m_contactPhone;
        } else if (q.m_status != LogonRegistration.Status.QUERY) {
            r.m_status = LogonRegistration.Status.REJECTION;
            r.m_rejectionReason = "unsupported " + q.m_status;
            return r;
        }
        r.m_status = LogonRegistration.Status.RESPOND;
        r.m_uId = acct.m_uId;
        r.m_acctType = acct.m_acctType;
        r.m_phoneNum = acct.m_phoneNum;
        r.m_registered = acct.m_registered;
        Properties cs = new Properties();
        String csText = s3.getText("demobucket/" + acct.m_appName + "/cs/cs.txt");
        if (csText != null) cs.load(new java.io.StringReader(csText));
        r.csRcloudId = cs.getProperty("csRcloudId");
        r.csPhoneNum = cs.getProperty("csPhoneNum");
        r.city = cs.getProperty("city");
        r.user = user(acct);
        r.user.Token = s3.getText("demobucket/" + acct.m_appName + "/conf/" + acct.m_acct);
        return r;
    }

    /** Copies the non-empty fields of an address, so a change of phone keeps the name. */
    private static void copyFilled(Address from, Address to) {
        if (!Insurer.blank(from.m_contactPhone)) to.m_contactPhone = from.m_contactPhone;
        if (!Insurer.blank(from.m_firstName)) to.m_firstName = from.m_firstName;
        if (!Insurer.blank(from.m_lastName)) to.m_lastName = from.m_lastName;
        if (!Insurer.blank(from.m_address)) to.m_address = from.m_address;
        if (!Insurer.blank(from.m_city)) to.m_city = from.m_city;
        if (!Insurer.blank(from.m_zipCode)) to.m_zipCode = from.m_zipCode;
        if (!Insurer.blank(from.m_wechat)) to.m_wechat = from.m_wechat;
    }

    private ResetPwd resetPassword(ResetPwd q) {
        LogonRegistration acct = accounts.get(q.LogonAcct);
        boolean allowed = acct != null && !Insurer.blank(q.Password) && ("validationAcct".equals(q.Type)
                ? q.PhoneNum != null && (q.PhoneNum.equals(acct.m_phoneNum) || q.PhoneNum.equals(acct.m_registered.m_contactPhone))
                : "resetPSW".equals(q.Type) && acct.m_password.equals(q.OldPwd));
        if (allowed) acct.m_password = q.Password;
        ResetPwd r = new ResetPwd();
        r.Type = q.Type;
        r.LogonAcct = q.LogonAcct;
        r.appName = q.appName;
        r.status = allowed ? ResetPwd.Status.RESET_PWD : ResetPwd.Status.REJECTION;
        return r;
    }

    private PushRegId pushRegId(PushRegId q) {
        PushRegId r = PushRegId.createServerResponse();
        r.m_serverAck = sessions.containsKey(q.m_sessionId);
        r.m_sessionId = q.m_sessionId;
        r.m_deviceId = q.m_deviceId;
        r.m_pushRegId = q.m_pushRegId;
        return r;
    }

    // ---- orders ----

    /** The stored order with this policy ID, or null. */
    synchronized Insurance order(String policyId) {
        return orders.get(policyId);
    }

    /** The account with this user number (LogonRegistration.m_uId), or null. */
    synchronized LogonRegistration accountByUid(String uId) {
        for (LogonRegistration a : accounts.values()) if (String.valueOf(a.m_uId).equals(uId)) return a;
        return null;
    }

    private Insurance order(Insurance q) {
        Insurance r = new Insurance();
        r.type = q.type;
        r.insurer = q.insurer;
        String id = q.insured != null && q.insured.policy != null ? q.insured.policy.ID : null;
        boolean done;
        if ("order".equals(q.type) && q.insured != null && q.insured.policy != null) {
            id = String.valueOf(nextPolicy++);
            q.insured.policy.ID = id;
            orders.put(id, q);
            done = true;
        } else if ("updatePolicyByPolicyID".equals(q.type)) {
            done = orders.containsKey(id);
            if (done) orders.put(id, q);
        } else if ("DeletePolicyByPolicyID".equals(q.type)) {
            done = orders.remove(id) != null;
        } else {
            done = false;
        }
        r.status = done ? "0" : "-1";
        r.insured = new Insured();
        r.insured.policy = new Policy();
        r.insured.policy.ID = id;
        return r;
    }

    private Insured orderStatus(Insured q) {
        Insurance held = q.policy != null ? orders.get(q.policy.ID) : null;
        boolean done = "UpdatePolicyStatusByPolicyID".equals(q.type) && held != null && !Insurer.blank(q.policy.status);
        if (done) held.insured.policy.status = q.policy.status;
        Insured r = new Insured();
        r.type = q.type;
        r.result = done ? "0" : "-1";
        return r;
    }

    private InsOrder orders(InsOrder q) {
        InsOrder r = new InsOrder();
        r.type = q.type;
        r.logonId = q.logonId;
        r.listOfInsOrder = new ListOfInsOrder();
        boolean all = "GetinsOrders".equals(q.type);
        for (Insurance o : orders.values()) {
            boolean mine = o.policyOwner != null && q.logonId != null && q.logonId.equals(o.policyOwner.logonID)
                    || o.policySeller != null && q.logonId != null && q.logonId.equals(o.policySeller.logonID);
            if (all || "GetinsOrdersByLogonID".equals(q.type) && mine) r.listOfInsOrder.add(row(o));
        }
        r.result = String.valueOf(r.listOfInsOrder.size());
        return r;
    }

    /** One order as a list row: the fields the order and quote lists show. */
    private static InsOrder row(Insurance o) {
        Policy p = o.insured.policy;
        InsOrder row = new InsOrder();
        row.iD = p.ID;
        row.type = o.type;
        row.name = o.insured.name;
        row.insurer = o.insurer;
        row.payment = p.Payment;
        row.price = p.Price;
        row.discount = p.Discount;
        row.orderDate = p.OrderDate;
        row.status = p.status;
        row.result = p.description;
        row.logonId = o.policyOwner != null ? o.policyOwner.logonID : null;
        if (o.insured.property != null && o.insured.property.listOfPropertyItem != null) {
            for (Object i : o.insured.property.listOfPropertyItem) {
                PropertyItem item = (PropertyItem) i;
                if ("车牌号".equals(item.name)) row.license = item.value;
            }
        }
        return row;
    }

    private Object orderDetail(InsOrderDetailed q) {
        Insurance held = "GetinsOrderByPolicyID".equals(q.type) ? orders.get(q.policyID) : null;
        if (held != null) return held;
        InsOrderDetailed r = new InsOrderDetailed();
        r.type = q.type;
        r.policyID = q.policyID;
        r.result = "-1";
        return r;
    }

    // ---- certification, rates, reports, team ----

    private Certification certification(Certification q) {
        Certification r = new Certification();
        r.type = q.type;
        if ("add".equals(q.type)) {
            if (Insurer.blank(q.name) || Insurer.blank(q.idCardNo) || Insurer.blank(q.bankCardNo)) {
                r.status = "Rejected";
                return r;
            }
            q.status = "SubmittedForVerify";
            certifications.add(q);
            r.acct = q.acct;
            r.status = "0";
            return r;
        }
        // "get" names no account; the latest certification of the account asked for, else the latest.
        for (int i = certifications.size() - 1; i >= 0; i--) {
            Certification c = certifications.get(i);
            if (q.acct == null || q.acct.equals(c.acct)) return c;
        }
        r.status = "None";
        return r;
    }

    private CompanyRate companyRate(CompanyRate q) {
        CompanyRate r = new CompanyRate();
        r.type = q.type;
        r.name = q.name;
        r.version = q.version;
        if ("upload".equals(q.type)) {
            boolean boss = "boss".equals(q.role) && q.listOfCompany != null;
            if (boss) rates.put(q.name, q.listOfCompany);
            r.result = boss ? "0" : "无权修改费率";
        } else {
            r.result = rates.containsKey(q.name) ? "0" : "没有 " + q.name + " 的费率";
        }
        r.listOfCompany = rates.get(q.name);
        return r;
    }

    private ReportProblem report(ReportProblem q) {
        reports.add(q);
        ReportProblem r = new ReportProblem();
        r.m_catrgory = ReportProblem.Category.Server_Ack;
        r.m_reporter = q.m_reporter;
        r.m_status = "已收到第 " + reports.size() + " 条反馈";
        return r;
    }

    /** Team members: the other accounts whose salesman or agent record has the same OrgCode. */
    private HXGNYclass team(HXGNYclass q) {
        HXGNYclass r = new HXGNYclass();
        r.ID = q.ID;
        r.ClassType = q.ClassType;
        r.listOfUser = new ListOfUser();
        LogonRegistration me = accountByUid(q.ID);
        String org = me != null ? orgCode(me.m_acct) : null;
        for (LogonRegistration a : accounts.values()) {
            if (org != null && a != me && org.equals(orgCode(a.m_acct))) r.listOfUser.add(user(a));
        }
        r.result = org == null ? "-1" : "0";
        r.TotalInQue = String.valueOf(r.listOfUser.size());
        return r;
    }

    private String orgCode(String acct) {
        for (SalerModel s : data.salers) if (s.getSalerCode().equals(acct)) return s.getOrgCode();
        for (AgentModel a : data.agents) {
            if (a.getAgentContract().equals(acct) && !a.getListOfSaler().isEmpty()) return a.getListOfSaler().get(0).getOrgCode();
        }
        return null;
    }
}
