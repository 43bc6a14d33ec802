// Part of the stand-in for the doctor API server, which can't be had: a patient's weight, blood-pressure, blood-sugar
// and blood-oxygen trends, the ECG records and one ECG's waveform.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static apiserver.ApiServer.check;
import static apiserver.ApiServer.ok;
import static apiserver.Store.str;

/**
 * Readings are the records of "weightTrend", "bloodPressureTrend", "bloodSugarTrend", "bloodOxygenTrend" and
 * "ecgRecords" (the beans' keys): "memberNo" is the patient's uniqueNo, "_daysAgo" and "_time" (HH:mm) say when the
 * reading was taken, counted back from the day of the request, so each period holds the same readings whenever it
 * runs. intervalTypeCode "1week", "1month", "3month" or "6month" asks for the readings of the last 7, 30, 90 or 180
 * days, none for the latest seven readings; replies list them oldest first. An ECG's waveform is drawn from its
 * "heartRate" (ecgSamples) and sent in the encoding the app's EcgParser reads (ecgHex).
 */
public class TrendRoutes {

    private static final List<String> PERIODS = Arrays.asList("1week", "1month", "3month", "6month");
    private static final int[] PERIOD_DAYS = {7, 30, 90, 180};
    private static final int LATEST = 7;
    private static final String BASE = "/app/doctor/memberBasicInfo/";

    public static void register(ApiServer s) {
        s.route(BASE + "memberWeightTendency", r -> ranged(r, "weightTrend", "createDate", "weightList"));
        s.route(BASE + "memberBloodPressureTendency", r -> ranged(r, "bloodPressureTrend", "recordTime", "bloodPressureList"));
        s.route(BASE + "memberBloodOxygenTendency", r -> ranged(r, "bloodOxygenTrend", "recordTime", "bloodOxygenList"));
        s.route(BASE + "memberBloodSugarTendency", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject o : readings(r, "bloodSugarTrend")) {
                JsonObject row = row(o, "recordDate");
                // Normal: fasting 3.9 to 6.1 mmol/L, two hours after a meal below 7.8.
                flag(row, "bloodSugarValue", 3.9, 6.1);
                flag(row, "breakfastBloodSugarValue", 0, 7.79);
                flag(row, "lunchBloodSugarValue", 0, 7.79);
                flag(row, "dinnerBloodSugarValue", 0, 7.79);
                rows.add(row);
            }
            return ok(rows);
        });
        s.route(BASE + "memberEcgTendency", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject o : readings(r, "ecgRecords")) {
                JsonObject row = row(o, "uploadTime");
                row.addProperty("uploadTime", str(row, "uploadTime") + ":00");
                row.addProperty("collectTime", str(row, "uploadTime"));
                int days = o.get("_daysAgo").getAsInt();
                row.addProperty("ecgUploadTimeBeforeNow", days == 0 ? "今天" : days + "天前");
                rows.add(row);
            }
            return ok(rows);
        });
        s.route("/app/doctor/ecgRecord/ecgData", r -> {
            JsonObject ecg = r.store.find("ecgRecords", "uniqueNo", r.param("uniqueNo"));
            check(ecg != null && PatientListRoutes.patients(r).contains(r.store.find("patients", "uniqueNo", str(ecg, "memberNo"))),
                    "该心电记录不存在");
            JsonObject d = new JsonObject();
            d.addProperty("ecgData", ecgHex(ecgSamples(Integer.parseInt(str(ecg, "heartRate")))));
            d.addProperty("uploadTime", date(ecg) + " " + str(ecg, "_time") + ":00");
            return ok(d);
        });
    }

    /** The weight, blood-pressure and blood-oxygen reply: {startDate, endDate, listKey: readings}. */
    private static JsonObject ranged(ApiServer.Req r, String name, String dateKey, String listKey) {
        JsonArray rows = new JsonArray();
        for (JsonObject o : readings(r, name)) {
            rows.add(row(o, dateKey));
        }
        JsonObject d = new JsonObject();
        int period = PERIODS.indexOf(r.param("intervalTypeCode"));
        boolean none = rows.size() == 0;
        d.addProperty("startDate", period >= 0 ? LocalDate.now().minusDays(PERIOD_DAYS[period]).toString()
                : none ? "" : str(rows.get(0).getAsJsonObject(), dateKey).substring(0, 10));
        d.addProperty("endDate", period >= 0 ? LocalDate.now().toString()
                : none ? "" : str(rows.get(rows.size() - 1).getAsJsonObject(), dateKey).substring(0, 10));
        d.add(listKey, rows);
        return ok(d);
    }

    /** The signed-in doctor's patient's stored readings of name in the asked period, oldest first. */
    static List<JsonObject> readings(ApiServer.Req r, String name) {
        String memberNo = str(PatientListRoutes.member(r), "uniqueNo"), code = r.param("intervalTypeCode");
        check(code.isEmpty() || PERIODS.contains(code), "时间区间不正确");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : r.store.where(name, "memberNo", memberNo)) {
            if (code.isEmpty() || o.get("_daysAgo").getAsInt() <= PERIOD_DAYS[PERIODS.indexOf(code)]) {
                found.add(o);
            }
        }
        found.sort(Comparator.comparingInt((JsonObject o) -> -o.get("_daysAgo").getAsInt()).thenComparing(o -> str(o, "_time")));
        return code.isEmpty() ? found.subList(Math.max(0, found.size() - LATEST), found.size()) : found;
    }

    /** A reading as replies show it, dated under dateKey: "yyyy-MM-dd", with " HH:mm" when the key is a time. */
    private static JsonObject row(JsonObject reading, String dateKey) {
        JsonObject row = Store.view(reading);
        row.addProperty(dateKey, date(reading) + (dateKey.endsWith("Time") ? " " + str(reading, "_time") : ""));
        return row;
    }

    static String date(JsonObject reading) {
        return LocalDate.now().minusDays(reading.get("_daysAgo").getAsInt()).toString();
    }

    /** Adds key + "IsNormal": "1" when the value lies in [min, max], "0" when not; nothing for no value. */
    private static void flag(JsonObject row, String key, double min, double max) {
        if (!str(row, key).isEmpty()) {
            double v = Double.parseDouble(str(row, key));
            row.addProperty(key + "IsNormal", v >= min && v <= max ? "1" : "0");
        }
    }

    /**
     * 30 s of ECG at 250 samples a second about the baseline 512 (180 a millivolt, as the app's EcgView draws it): a
     * beat every 15000 / heartRate samples, each a P wave, a QRS complex whose R peaks 1 mV high, and a T wave.
     */
    public static int[] ecgSamples(int heartRate) {
        int[] v = new int[7500];
        int beat = 15000 / heartRate;
        for (int i = 0; i < v.length; i++) {
            int t = i % beat;
            v[i] = 512 + peak(t, 20, 10, 20) + peak(t, 46, 3, -20) + peak(t, 52, 5, 180) + peak(t, 58, 3, -40)
                    + peak(t, 110, 25, 45);
        }
        return v;
    }

    /** A triangle of the given height, centre and half width at t. */
    private static int peak(int t, int centre, int halfWidth, int height) {
        int d = Math.abs(t - centre);
        return d < halfWidth ? height * (halfWidth - d) / halfWidth : 0;
    }

    /**
     * 7500 samples in hex as EcgParser.uncompressA12bEcgData reads them: three header bytes it skips, then 15 packets
     * of 500 samples, each packet its first sample in two bytes, high byte first, and one byte a step for the other
     * 499: 0 to 127 up by that much, 128 + n down by n.
     */
    public static String ecgHex(int[] samples) {
        StringBuilder hex = new StringBuilder("000000");
        for (int p = 0; p < 7500; p += 500) {
            hex.append(String.format("%02X%02X", samples[p] >> 8, samples[p] & 255));
            for (int i = p + 1; i < p + 500; i++) {
                int step = samples[i] - samples[i - 1];
                check(Math.abs(step) < 128, "心电数据无法编码");
                hex.append(String.format("%02X", step >= 0 ? step : 128 - step));
            }
        }
        return hex.toString();
    }
}
