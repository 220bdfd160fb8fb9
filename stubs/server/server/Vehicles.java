// Stand-in for the vehicle registries behind the quote API and the insurer gateway.
package server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import settings.VehicleModel;

/**
 * Stand-in for the vehicle registries behind the quote API and the insurer gateway: the vehicles,
 * models, last policies and renewal periods of stubs/server/data/vehicles.json. Dates of a last
 * policy are kept relative to today (expiresInDays), so the file never goes stale.
 */
class Vehicles {

    static class Car {
        String LicenseNo, CarVin, EngineNo, EngineModel, RegisterDate, LicenseOwner, IdCard, Mobile;
        /** The insurer asks its check question (V00) before it prices this car. */
        boolean askCheckCode;
        VehicleModel model;
        LastPolicy lastPolicy;
    }

    static class LastPolicy {
        String Source, ForceNo, BizNo;
        int expiresInDays;
        /** Coverage amounts by the quote API's names (CheSun, SanZhe, ..., BuJiMian* as 0/1). */
        Map<String, Double> coverages;

        /** Expiry of the last policy, "yyyy-MM-dd 23:59:59" expiresInDays from today. */
        String expireDate() {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, expiresInDays);
            return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + " 23:59:59";
        }

        /** The next policy starts one second after the last one ends: midnight of the next day. */
        String nextStart() {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, expiresInDays + 1);
            return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + " 00:00:00";
        }

        double amount(String name) {
            Double v = coverages == null ? null : coverages.get(name);
            return v == null ? 0 : v;
        }
    }

    static class City {
        int CityCode, ForceDays, BizDays;
    }

    private static class File {
        List<Car> vehicles = new ArrayList<>();
        List<VehicleModel> models = new ArrayList<>();
        List<City> cities = new ArrayList<>();
    }

    private final File data;

    Vehicles(Path file) throws IOException {
        data = new Gson().fromJson(Files.readString(file, StandardCharsets.UTF_8), File.class);
    }

    /** The car with this VIN, else with this plate; null when neither is known or both are blank. */
    Car find(String vin, String plate) {
        for (Car c : data.vehicles) {
            if (vin != null && !vin.isEmpty() && vin.equalsIgnoreCase(c.CarVin)) return c;
        }
        for (Car c : data.vehicles) {
            if (plate != null && !plate.isEmpty() && plate.equalsIgnoreCase(c.LicenseNo)) return c;
        }
        return null;
    }

    /** Every model (of the known cars and the model library) whose names contain each given word. */
    List<VehicleModel> models(String... words) {
        List<VehicleModel> all = new ArrayList<>();
        for (Car c : data.vehicles) all.add(c.model);
        all.addAll(data.models);
        List<VehicleModel> found = new ArrayList<>();
        for (VehicleModel m : all) {
            String names = (m.CarName + " " + m.BrandName + " " + m.FamilyName + " " + m.Model).toLowerCase();
            boolean matches = true;
            for (String w : words) {
                if (w != null && !w.isEmpty() && !names.contains(w.toLowerCase())) matches = false;
            }
            if (matches && !found.contains(m)) found.add(m);
        }
        return found;
    }

    List<City> cities() {
        return data.cities;
    }
}
