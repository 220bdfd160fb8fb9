// Stand-in for the insurer's gateway behind the app's portal; its pricing rule is stated below.
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import settings.AcPacket;
import settings.Applicant;
import settings.Application;
import settings.BI;
import settings.Body;
import settings.CI;
import settings.CoverageItem;
import settings.CoverageList;
import settings.Head;
import settings.Insured;
import settings.ListOfPolicy;
import settings.MFileItem;
import settings.MFileList;
import settings.Owner;
import settings.Policy;
import settings.TaxDetail;
import settings.Vehicle;
import settings.VehicleList;
import settings.VehicleModel;
import settings.VehicleModelList;

/**
 * Stand-in for the insurer's gateway behind the portal: AcPacket "InsuranceQuery" by
 * Head.RequestType - Q00 car info, Q07 model library, Q11 renewal, Q21/Q22 traffic-police check,
 * V00 price, V10 check question, V01 underwriting, V09 documents - answered from the request,
 * from stubs/server/data/vehicles.json and from the quotes it issued.
 * <p>
 * The insurer's own rating and underwriting can't be had. PRICING RULE of this stand-in: a
 * commercial coverage costs its amount (SumLimit) times its rate in RATE below, times the
 * requested discount (Application.ExpectDiscount when in (0,1], else 1); glass costs 0.2% of the
 * new-car value (ReplacementValue) plus 0.1% per glass type; the repair-shop clause costs the car
 * damage premium times DRSRate; a ticked 不计免赔 (FreeFlag 1) adds 15% of its coverage
 * (DeductPrem). 交强险 is 950 under 6 seats, else 1100; 车船税 is 300 up to 1.6 L, 420 up to 2.0 L,
 * else 720, and 0 when the tax is declared paid (TaxConditionCode P). Every priced reply says so in
 * Head.ErrorMessage. UNDERWRITING RULE: passed by itself (UWFlag 2) when the car is on file with
 * the engine number given (its number, or its number followed by its engine model, as the app
 * writes it for an imported car), refused (0) when the engine number is any other, to manual
 * underwriting (1) when the car is not on file. A car on file with askCheckCode gets the check question "车架号后六位".
 */
class Insurer {

    static final String NOTE = "替身报价：按固定费率计算，非保险公司真实报价";
    private static final String QUESTION = "请输入车架号后六位";
    private static final Map<String, Double> RATE = new HashMap<>();
    static {
        RATE.put("0101200", 0.012);   // 车辆损失险
        RATE.put("0101600", 0.003);   // 第三者责任险
        RATE.put("0101004", 0.0003);  // 三者节假日翻倍
        RATE.put("0101701", 0.004);   // 司机座位险
        RATE.put("0101702", 0.0025);  // 乘客座位险
        RATE.put("0101500", 0.0045);  // 盗抢险
        RATE.put("0101210", 0.10);    // 划痕险
        RATE.put("0101310", 0.0015);  // 自燃险
        RATE.put("0101290", 0.0005);  // 涉水险
        RATE.put("0101250", 0.025);   // 无法找到第三方特约险
    }
    /** Coverage codes by the quote API's names, for renewals of the last policy on file. */
    private static final Map<String, String> CODE = new LinkedHashMap<>();
    static {
        String[] pairs = {"CheSun", "0101200", "SanZhe", "0101600", "SiJi", "0101701", "ChengKe", "0101702",
                "DaoQiang", "0101500", "HuaHen", "0101210", "ZiRan", "0101310", "SheShui", "0101290"};
        for (int i = 0; i < pairs.length; i += 2) CODE.put(pairs[i], pairs[i + 1]);
    }

    /** A priced quote, under both its query numbers. */
    private static class Quote {
        Body priced;
        String answer;      // expected answer to the check question, null when none is asked
        Vehicles.Car car;
    }

    private final Vehicles vehicles;
    private final Map<String, Quote> quotes = new HashMap<>();
    private final Map<String, String> checks = new HashMap<>();         // CHECK_NO -> CHECK_CODE
    private final Map<String, Vehicles.Car> checkedCars = new HashMap<>();
    private final Map<String, MFileList> files = new HashMap<>();       // ConfirmNo or query number -> documents
    private final Random random = new Random();
    private int serial = 1000;

    Insurer(Vehicles vehicles) {
        this.vehicles = vehicles;
    }

    synchronized AcPacket answer(AcPacket req) {
        AcPacket r = new AcPacket();
        r.type = req.type;
        Head in = req.Head != null ? req.Head : new Head();
        Body b = req.Body != null ? req.Body : new Body();
        r.Head = new Head();
        r.Head.SerialNo = in.SerialNo;
        r.Head.RequestType = in.RequestType;
        r.Head.EChannelID = in.EChannelID;
        ok(r, "成功");
        switch (String.valueOf(in.RequestType)) {
            case "Q00": carInfo(b, r); break;
            case "Q07": modelLibrary(b, r); break;
            case "Q11": renewal(b, r); break;
            case "Q21": trafficCheck(b, r); break;
            case "Q22": trafficConfirm(b, r); break;
            case "V00": price(b, r); break;
            case "V10": verify(b, r); break;
            case "V01": underwrite(b, r); break;
            case "V09": documents(b, r); break;
            default: fail(r, "9999", "替身服务器不提供请求类型 " + in.RequestType);
        }
        return r;
    }

    private static void ok(AcPacket r, String message) {
        r.Head.ResponseCode = "1";
        r.Head.ErrorCode = "0000";
        r.Head.ErrorMessage = message;
    }

    private static void fail(AcPacket r, String code, String message) {
        r.Head.ResponseCode = "0";
        r.Head.ErrorCode = code;
        r.Head.ErrorMessage = message;
        r.Body = null;
    }

    private String next(String prefix) {
        return prefix + (++serial);
    }

    // ---- vehicle queries ----

    private void carInfo(Body b, AcPacket r) {
        Vehicles.Car car = vehicles.find(b.VIN, b.LicensePlateNo);
        if (car == null) {
            fail(r, "1001", "未查询到车辆信息：" + (blank(b.VIN) ? b.LicensePlateNo : b.VIN));
            return;
        }
        r.Body = new Body();
        r.Body.VIN = car.CarVin;
        r.Body.LicensePlateNo = car.LicenseNo;
        r.Body.FirstRegisterDate = car.RegisterDate;
        r.Body.EngineNo = car.EngineNo;
        r.Body.EngineModel = car.EngineModel;
        r.Body.vehicleModelList = new VehicleModelList();
        r.Body.vehicleModelList.add(car.model);
        for (VehicleModel m : vehicles.models(car.model.BrandName, car.model.FamilyName)) {
            if (!r.Body.vehicleModelList.contains(m)) r.Body.vehicleModelList.add(m);
        }
    }

    private void modelLibrary(Body b, AcPacket r) {
        VehicleModelList found = new VehicleModelList();
        found.addAll(vehicles.models(b.VehicleName, b.BrandName));
        if (blank(b.VehicleName) || found.isEmpty()) {
            fail(r, "1002", "您录的信息在车型库中查询不到，请线下处理");
            return;
        }
        r.Body = new Body();
        r.Body.VehicleName = b.VehicleName;
        r.Body.TotalCount = String.valueOf(found.size());
        r.Body.vehicleModelList = found;
    }

    private void trafficCheck(Body b, AcPacket r) {
        Vehicles.Car car = vehicles.find(b.RACK_NO, b.CAR_MARK);
        if (car == null) {
            fail(r, "1003", "交管系统未查询到该车辆");
            return;
        }
        String no = next("CK");
        String code = String.format("%04d", random.nextInt(10000));
        checks.put(no, code);
        checkedCars.put(no, car);
        r.Body = new Body();
        r.Body.AREA_CODE = b.AREA_CODE;
        r.Body.CHECK_NO = no;
        r.Body.CHECK_CODE = code;
    }

    private void trafficConfirm(Body b, AcPacket r) {
        String code = checks.get(b.CHECK_NO);
        if (code == null || b.CHECK_CODE == null || !code.equals(b.CHECK_CODE.trim())) {
            fail(r, "1004", code == null ? "查询码不存在" : "校验码错误");
            return;
        }
        Vehicles.Car car = checkedCars.get(b.CHECK_NO);
        Vehicle v = new Vehicle();
        v.RACK_NO = car.CarVin;
        v.VIN = car.CarVin;
        v.CAR_MARK = car.LicenseNo;
        v.ENGINE_NO = car.EngineNo;
        v.OWNER = car.LicenseOwner;
        v.VEHICLE_MODEL = car.model.Model;
        v.VEHICLE_BRAND_1 = car.model.BrandName;
        v.VEHICLE_STYLE = car.model.PlateVhlCode;
        v.VEHICLE_REGISTER_DATE = car.RegisterDate;
        v.DISPLACEMENT = car.model.DisplaceMent;
        v.WHOLE_WEIGHT = car.model.Whole_Weight;
        v.LIMIT_LOAD_PERSON = car.model.CSeat;
        v.FUEL_TYPE = car.model.FuelType;
        r.Body = new Body();
        r.Body.vehicleList = new VehicleList();
        r.Body.vehicleList.add(v);
    }

    private void renewal(Body b, AcPacket r) {
        Vehicles.Car car = vehicles.find(b.VIN, b.PlateNo);
        r.Body = new Body();
        if (car == null || car.lastPolicy == null) {
            r.Body.ResultFlag = "0";
            r.Head.ErrorMessage = "未查询到续保信息";
            return;
        }
        Vehicles.LastPolicy last = car.lastPolicy;
        r.Body.ResultFlag = "1";
        r.Body.listOfPolicy = new ListOfPolicy();
        r.Body.listOfPolicy.add(lastPolicy(car, "0330", last.ForceNo));
        if (last.BizNo != null) {
            Policy biz = lastPolicy(car, "0333", last.BizNo);
            biz.CoverageList = new CoverageList();
            for (Map.Entry<String, String> c : CODE.entrySet()) {
                double amount = last.amount(c.getKey());
                if (amount == 0) continue;
                CoverageItem item = new CoverageItem();
                item.CoverageCode = c.getValue();
                item.SumLimit = money(amount);
                item.DayFee = money(amount);
                item.FreeFlag = last.amount("BuJiMian" + c.getKey()) != 0 ? "1" : "0";
                biz.CoverageList.add(item);
            }
            r.Body.listOfPolicy.add(biz);
        }
    }

    private Policy lastPolicy(Vehicles.Car car, String prodNo, String policyNo) {
        Policy p = new Policy();
        p.Application = new Application();
        p.Application.ProdNo = prodNo;
        p.Application.LastPolicyNo = policyNo;
        p.Application.ExpireDate = car.lastPolicy.expireDate();
        // Not yet in the renewal period (the last 90 days before expiry): quoted but not issued.
        p.Application.PolicyFlag = car.lastPolicy.expiresInDays > 90 ? "1" : "0";
        p.Applicant = new Applicant();
        p.Applicant.Name = car.LicenseOwner;
        p.Applicant.CertificateType = "01";
        p.Applicant.CertificateNo = car.IdCard;
        p.Applicant.Phone = car.Mobile;
        p.Insured = new Insured();
        p.Insured.Name = car.LicenseOwner;
        p.Insured.CertificateType = "01";
        p.Insured.CertificateNo = car.IdCard;
        p.Insured.Phone = car.Mobile;
        p.Owner = new Owner();
        p.Owner.OwnerName = car.LicenseOwner;
        p.Owner.CertificateType = "01";
        p.Owner.CertificateNo = car.IdCard;
        p.Owner.Phone = car.Mobile;
        return p;
    }

    // ---- price, check question, underwriting, documents ----

    private void price(Body b, AcPacket r) {
        boolean ci = false, bi = false;
        Quote known = null;
        String discount = null;
        if (b.ApplicationList != null) {
            for (Application a : b.ApplicationList) {
                ci |= "0330".equals(a.ProdNo);
                bi |= "0333".equals(a.ProdNo);
                if ("0333".equals(a.ProdNo)) discount = a.ExpectDiscount;
                if (a.QueryNo != null && quotes.containsKey(a.QueryNo)) known = quotes.get(a.QueryNo);
            }
        }
        if (!ci && !bi) {
            fail(r, "2001", "请选择交强险或商业险");
            return;
        }
        if (bi && (b.CoverageList == null || b.CoverageList.isEmpty())) {
            fail(r, "2002", "商业险至少选择一个险种");
            return;
        }
        Vehicle v = b.Vehicle != null ? b.Vehicle : new Vehicle();
        Quote q = new Quote();
        q.car = vehicles.find(v.VIN, v.LicensePlateNo);
        q.priced = rate(b, v, ci, bi, discount,
                known != null && known.priced.CI != null ? known.priced.CI.CQueryNo : next("CQ"),
                known != null && known.priced.BI != null ? known.priced.BI.BQueryNo : next("BQ"));
        boolean asked = q.car != null && q.car.askCheckCode && (known == null || known.answer != null);
        q.answer = asked ? q.car.CarVin.substring(q.car.CarVin.length() - 6) : null;
        if (q.priced.CI != null) quotes.put(q.priced.CI.CQueryNo, q);
        if (q.priced.BI != null) quotes.put(q.priced.BI.BQueryNo, q);
        if (asked) {
            r.Body = new Body();
            if (q.priced.CI != null) {
                r.Body.CI = new CI();
                r.Body.CI.CQueryNo = q.priced.CI.CQueryNo;
                r.Body.CI.Question = QUESTION;
            }
            if (q.priced.BI != null) {
                r.Body.BI = new BI();
                r.Body.BI.BQueryNo = q.priced.BI.BQueryNo;
                r.Body.BI.Question = QUESTION;
            }
            r.Head.ErrorMessage = "请回答验证问题后报价";
        } else {
            r.Body = q.priced;
            r.Head.ErrorMessage = NOTE;
        }
    }

    private Body rate(Body b, Vehicle v, boolean ci, boolean bi, String expectDiscount, String cQueryNo, String bQueryNo) {
        Body p = new Body();
        double total = 0, sum = 0;
        if (bi) {
            double discount = number(expectDiscount);
            if (discount <= 0 || discount > 1) discount = 1;
            BI part = new BI();
            part.BQueryNo = bQueryNo;
            part.NCD = "1.0";
            part.Discount = String.valueOf(discount);
            part.CoverageList = new CoverageList();
            double carDamage = 0, premiums = 0;
            for (CoverageItem c : b.CoverageList) {
                double amount = number(c.SumLimit), premium;
                if (RATE.containsKey(c.CoverageCode)) {
                    premium = amount * RATE.get(c.CoverageCode);
                } else if ("0101231".equals(c.CoverageCode)) {
                    premium = number(v.ReplacementValue) * (0.002 + 0.001 * number(c.GlassType));
                } else if ("0101252".equals(c.CoverageCode)) {
                    premium = carDamage * number(c.DRSRate);
                } else {
                    continue;
                }
                if ("0101200".equals(c.CoverageCode)) carDamage = premium;
                premium *= discount;
                double deduct = "1".equals(c.FreeFlag) ? premium * 0.15 : 0;
                CoverageItem out = new CoverageItem();
                out.CoverageCode = c.CoverageCode;
                out.Sumlimit = money(amount);
                out.SumLimit = money(amount);
                out.FreeFlag = c.FreeFlag;
                out.Premium = money(premium);
                out.DeductPrem = money(deduct);
                part.CoverageList.add(out);
                premiums += premium + deduct;
                sum += amount;
            }
            part.BPremium = money(premiums);
            part.BDPremium = part.BPremium;
            part.BSumlimit = money(sum);
            part.DupFlag = "0";
            total += premiums;
            p.BI = part;
        }
        if (ci) {
            CI part = new CI();
            part.CQueryNo = cQueryNo;
            double prem = number(v.CSeat) >= 6 ? 1100 : 950;
            double litres = number(v.DisplaceMent);
            if (litres > 10) litres /= 1000;   // given in ml
            double tax = litres <= 1.6 ? 300 : litres <= 2.0 ? 420 : 720;
            if (b.Taxation != null && "P".equals(b.Taxation.TaxConditionCode)) tax = 0;
            part.Prem = money(prem);
            part.DPrem = part.Prem;
            part.Tax = money(tax);
            part.Discount = "1.0";
            part.DupFlag = "0";
            part.TaxDetail = new TaxDetail();
            part.TaxDetail.AnnualTaxDue = part.Tax;
            // Default and overdue vehicle tax are always reported as 0.00 here. Only the annual
            // tax from the displacement table is filled in, or 0 when it is declared paid.
            part.TaxDetail.SumTaxDefault = "0.00";
            part.TaxDetail.SumOverdue = "0.00";
            total += prem;
            p.CI = part;
        }
        p.TotalPrem = money(total);
        p.TotalSumlimit = money(sum);
        p.MFileList = new MFileList();
        if (!blank(v.TransferDate)) p.MFileList.add(file("01", "过户证明"));
        if ("1".equals(v.NewVchlFlag)) p.MFileList.add(file("02", "购车发票"));
        return p;
    }

    private static MFileItem file(String type, String desc) {
        MFileItem f = new MFileItem();
        f.FileType = type;
        f.FileDesc = desc;
        f.FileExt = "jpg";
        return f;
    }

    private void verify(Body b, AcPacket r) {
        String cNo = b.CI != null ? b.CI.CQueryNo : null, bNo = b.BI != null ? b.BI.BQueryNo : null;
        Quote q = quotes.get(cNo != null ? cNo : bNo);
        if (q == null) {
            fail(r, "2004", "查询码不存在或已过期");
            return;
        }
        String answer = b.CI != null ? b.CI.Answer : b.BI.Answer;
        if (q.answer != null && (answer == null || !q.answer.equalsIgnoreCase(answer.trim()))) {
            fail(r, "2003", "验证码错误");
            return;
        }
        q.answer = null;
        r.Body = q.priced;
        r.Head.ErrorMessage = NOTE;
    }

    private void underwrite(Body b, AcPacket r) {
        Quote q = null;
        if (b.ApplicationList != null) {
            for (Application a : b.ApplicationList) {
                if (a.QueryNo != null && quotes.containsKey(a.QueryNo)) q = quotes.get(a.QueryNo);
            }
        }
        String flag, message;
        Vehicles.Car car = null;
        if (q == null) {
            flag = "0";
            message = "未找到报价，请重新报价";
        } else if (q.answer != null) {
            flag = "0";
            message = "未回答验证问题";
        } else {
            String vin = b.checkItem != null ? b.checkItem.VIN : null;
            String plate = b.checkItem != null ? b.checkItem.LicensePlateNo : null;
            String engine = b.checkItem != null ? b.checkItem.EngineNo : null;
            car = vehicles.find(vin, plate);
            if (car == null) {
                flag = "1";
                message = "车辆不在登记库中，转人工核保";
            } else if (!blank(engine) && !engine.equalsIgnoreCase(car.EngineNo)
                    && !engine.equalsIgnoreCase(car.EngineNo + car.EngineModel)) {
                flag = "0";
                message = "发动机号与登记信息不符";
            } else {
                flag = "2";
                message = "自核通过";
            }
        }
        r.Body = new Body();
        r.Body.ConfirmNo = "0".equals(flag) ? "" : next("CF");
        r.Body.TotalPrem = q != null ? q.priced.TotalPrem : "0";
        r.Body.TotalSumlimit = q != null ? q.priced.TotalSumlimit : "0";
        r.Body.UWFlag = flag;
        if (q == null || q.priced.BI != null) {
            BI bi = new BI();
            bi.UWFlag = flag;
            bi.UWMessage = message;
            bi.BConfirmNo = "0".equals(flag) ? "" : next("BC");
            bi.BPremium = q != null ? q.priced.BI.BPremium : "0";
            bi.BSumlimit = q != null ? q.priced.BI.BSumlimit : "0";
            r.Body.BI = bi;
        }
        if (q == null || q.priced.CI != null) {
            CI ci = new CI();
            ci.UWFlag = flag;
            ci.UWMessage = message;
            ci.CConfirmNo = "0".equals(flag) ? "" : next("CC");
            ci.Prem = q != null ? q.priced.CI.Prem : "0";
            ci.Tax = q != null ? q.priced.CI.Tax : "0";
            r.Body.CI = ci;
        }
        if (!"0".equals(flag)) files.put(r.Body.ConfirmNo, new MFileList());
        r.Head.ErrorMessage = message + "（替身核保规则）";
    }

    private void documents(Body b, AcPacket r) {
        String key = b.ConfirmNo;
        if (blank(key)) {   // before underwriting the documents go with the quote's query number
            String cNo = b.CI != null ? b.CI.CQueryNo : null, bNo = b.BI != null ? b.BI.BQueryNo : null;
            key = quotes.containsKey(bNo) ? bNo : quotes.containsKey(cNo) ? cNo : null;
            if (key != null) files.putIfAbsent(key, new MFileList());
        }
        MFileList held = key != null ? files.get(key) : null;
        if (held == null) {
            fail(r, "4001", "投保单号不存在：" + b.ConfirmNo);
            return;
        }
        if (b.MFileList != null) held.addAll(b.MFileList);
        r.Body = new Body();
        r.Body.ConfirmNo = b.ConfirmNo;
        r.Body.ResultFlag = "1";
        r.Body.TotalCount = String.valueOf(held.size());
        r.Body.MFileList = held;
        r.Head.ErrorMessage = "已收到 " + held.size() + " 份资料";
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String money(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
