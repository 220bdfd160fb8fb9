// Stand-in for the third-party quote API under UrlContant.BSAEURL.
package server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obdedex.chexian.modal.CarInfo;
import com.obdedex.chexian.modal.VehicleReturn;
import com.obdedex.chexian.net.UrlContant;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import httpConn.PwdEncoder;
import settings.VehicleModel;

/**
 * Stand-in for the third-party quote API under UrlContant.BSAEURL (/api/...): GET with query
 * parameters signed by SecCode = md5(query + UrlContant.DEBUG_KEY), JSON replies in the shape of
 * the app's modal classes, answered from the parameters and stubs/server/data/vehicles.json.
 */
class QuoteApi implements HttpHandler {

    private static final Gson GSON = new Gson();
    private final Vehicles vehicles;

    QuoteApi(Vehicles vehicles) {
        this.vehicles = vehicles;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String raw = ex.getRequestURI().getRawQuery();
        Map<String, String> p = new LinkedHashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) p.put(plain(pair.substring(0, eq)), plain(pair.substring(eq + 1)));
        }
        Object reply;
        int sig = raw == null ? -1 : raw.lastIndexOf("&SecCode=");
        if (sig < 0 || !PwdEncoder.encode(plain(raw.substring(0, sig)) + UrlContant.DEBUG_KEY).equals(p.get("SecCode"))) {
            reply = status(-10001, "参数校验错误，请检查您的校验码");
        } else if (path.endsWith("/CarInsurance/getreinfo")) {
            reply = reInfo(p);
        } else if (path.endsWith("/CarInsurance/CheckVehicle")) {
            reply = checkVehicle(p);
        } else if (path.endsWith("/City/GetContinuedPeriods")) {
            Map<String, Object> r = status(1, "获取续保周期成功");
            r.put("Items", vehicles.cities());
            reply = r;
        } else if (path.endsWith("/CarInsurance/GetFirstVehicleInfo")) {
            reply = newCarModels(p);
        } else {
            reply = status(-10404, "替身服务器不提供 " + path);
        }
        StandInServer.log("api " + path + " -> " + GSON.toJson(reply).length() + " chars");
        StandInServer.reply(ex, 200, "application/json", GSON.toJson(reply));
    }

    /** Percent-decoding that keeps '+': the app signs its values as typed and the URL carries them so. */
    private static String plain(String s) {
        return StandInServer.decode(s.replace("+", "%2B"));
    }

    private static Map<String, Object> status(int code, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("BusinessStatus", code);
        r.put("StatusMessage", message);
        return r;
    }

    /** Last policy of a car by VIN or plate; UserInfo and SaveQuote are always there. */
    private CarInfo reInfo(Map<String, String> p) {
        Vehicles.Car car = vehicles.find(p.get("CarVin"), p.get("LicenseNo"));
        CarInfo info = new CarInfo();
        CarInfo.UserInfoBean u = new CarInfo.UserInfoBean();
        JsonObject quote = new JsonObject();
        info.setCustKey(p.get("CustKey"));
        u.setLicenseNo(p.get("LicenseNo"));
        u.setCarVin(p.get("CarVin"));
        u.setCityCode(number(p.get("CityCode")));
        if (car == null) {
            info.setBusinessStatus(-10002);
            info.setStatusMessage("未查询到该车辆的信息");
        } else {
            VehicleModel m = car.model;
            u.setLicenseNo(car.LicenseNo);
            u.setCarVin(car.CarVin);
            u.setEngineNo(car.EngineNo);
            u.setRegisterDate(car.RegisterDate);
            u.setLicenseOwner(car.LicenseOwner);
            u.setPostedName(car.LicenseOwner);
            u.setInsuredName(car.LicenseOwner);
            u.setCredentislasNum(car.IdCard);
            u.setInsuredIdCard(car.IdCard);
            u.setHolderIdCard(car.IdCard);
            u.setInsuredMobile(car.Mobile);
            u.setHolderMobile(car.Mobile);
            u.setIdType(1);
            u.setCarUsedType(1);
            u.setModleName(m.CarName);
            u.setAutoMoldCode(m.Model);
            u.setPurchasePrice(number(m.ReplacementValue));
            u.setSeatCount(number(m.CSeat));
            u.setFuelType(number(m.FuelType));
            u.setExhaustScale(String.valueOf(Double.parseDouble(m.DisplaceMent) / 1000));
            Vehicles.LastPolicy last = car.lastPolicy;
            if (last == null) {
                info.setBusinessStatus(2);
                info.setStatusMessage("获取车辆信息成功，该车没有续保信息");
            } else {
                info.setBusinessStatus(1);
                info.setStatusMessage("获取续保信息成功");
                u.setForceNo(last.ForceNo);
                u.setForceExpireDate(last.expireDate());
                u.setNextForceStartDate(last.nextStart());
                if (last.BizNo != null) {
                    u.setBizNo(last.BizNo);
                    u.setBusinessExpireDate(last.expireDate());
                    u.setNextBusinessStartDate(last.nextStart());
                }
                if (last.coverages != null) quote = GSON.toJsonTree(last.coverages).getAsJsonObject();
                quote.addProperty("Source", last.Source);
            }
        }
        info.setUserInfo(u);
        if (!quote.has("HcXiuLiChangType")) quote.addProperty("HcXiuLiChangType", "-1");   // no repair-shop clause
        info.setSaveQuote(GSON.fromJson(quote, CarInfo.SaveQuoteBean.class));
        return info;
    }

    /** Checks the chosen model against the car known by this VIN (a VIN not on file passes). */
    private VehicleReturn checkVehicle(Map<String, String> p) {
        Vehicles.Car car = vehicles.find(p.get("CarVin"), null);
        VehicleReturn r = new VehicleReturn();
        if (car != null && !car.model.Model.equals(p.get("VehicleNo"))) {
            r.setBusinessStatus("4");
            r.setStatusMessage("车型与登记的车型 " + car.model.Model + " 不符");
        } else {
            r.setBusinessStatus("0");
            r.setStatusMessage(car == null ? "车型校验通过（新车）" : "车型校验通过");
        }
        r.setCheckCode(p.get("Agent"));
        r.setCheckMsg(p.get("VehicleName"));
        return r;
    }

    /** New-car models whose names contain MoldName, as NewCarInfo items. */
    private Map<String, Object> newCarModels(Map<String, String> p) {
        List<Map<String, String>> items = new ArrayList<>();
        for (VehicleModel m : vehicles.models(p.get("MoldName"))) {
            Map<String, String> i = new LinkedHashMap<>();
            i.put("VehicleName", m.CarName);
            i.put("VehicleAlias", m.BrandName + m.FamilyName);
            i.put("PurchasePrice", m.ReplacementValue);
            i.put("VehicleSeat", m.CSeat);
            i.put("VehicleExhaust", String.valueOf(Double.parseDouble(m.DisplaceMent) / 1000));
            i.put("VehicleNo", m.Model);
            items.add(i);
        }
        Map<String, Object> r = items.isEmpty() ? status(-10003, "未找到车型 " + p.get("MoldName"))
                : status(1, "找到 " + items.size() + " 个车型");
        r.put("CustKey", p.get("CustKey"));
        r.put("Items", items);
        return r;
    }

    private static int number(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
