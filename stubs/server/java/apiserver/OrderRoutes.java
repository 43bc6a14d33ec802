// Part of the stand-in for the doctor API server, which can't be had: a patient's diagnosis records and medical
// orders (医嘱), with what the order screen offers (slow diseases, drugs, expert advice, standard weight and calories).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static apiserver.ApiServer.check;
import static apiserver.ApiServer.ok;
import static apiserver.Store.str;

/**
 * "diagnoses": DiagnosisDetailsBean records (uniqueNo, memberNo, diagnoseDate yyyy-MM-dd, remark, diseaseList of
 * {diseaseCode, diseaseName, diseaseDiagnose}), one a day for a patient. "medicalOrders": MedicationOrderDetailsBean
 * records with memberNo and createTime. "slowDiseases", "medicineTypes" (uniqueNo, medicineTypeName), "medicines"
 * (uniqueNo, medicineName, medicineTypeCode = its type's uniqueNo) and "diseaseAdvice" (the advice groups with their
 * "adviceList") are read as they are. The standard weight is height - 105; the day's calories are that weight times
 * the kcal/kg range of "calorieStandards" for the labour of the patient's work ("workTypes") and build (thin below
 * 90% of it, overweight above 110%).
 */
public class OrderRoutes {

    public static void register(ApiServer s) {
        s.route("/app/doctor/memberDiagnose/queryPage", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : newestFirst(r.store.where("diagnoses", "memberNo", memberNo(r)), "diagnoseDate")) {
                rows.add(Store.pick(d, "uniqueNo", "diagnoseDate"));
            }
            return ok(r.paged(rows));
        });
        // The days (yyyy-MM-dd) from dateBegin to dateEnd that hold a record.
        s.route("/app/doctor/memberDiagnose/listDate", r -> {
            JsonArray dates = new JsonArray();
            for (JsonObject d : r.store.where("diagnoses", "memberNo", memberNo(r))) {
                String day = str(d, "diagnoseDate");
                if (day.compareTo(r.param("dateBegin")) >= 0 && day.compareTo(r.param("dateEnd")) <= 0) {
                    dates.add(day);
                }
            }
            return ok(dates);
        });
        s.route("/app/doctor/memberDiagnose/insert", r -> {
            String memberNo = memberNo(r), day = r.param("diagnoseDate");
            check(!day.isEmpty(), "请选择诊断日期");
            check(diseases(r).size() > 0, "请添加诊断疾病");
            for (JsonObject d : r.store.where("diagnoses", "memberNo", memberNo)) {
                check(!day.equals(str(d, "diagnoseDate")), "该日期已有诊断记录");
            }
            JsonObject d = new JsonObject();
            d.addProperty("uniqueNo", r.store.newId("DG"));
            d.addProperty("memberNo", memberNo);
            d.addProperty("diagnoseDate", day);
            d.addProperty("remark", r.param("remark"));
            d.add("diseaseList", diseases(r));
            r.store.array("diagnoses").add(d);
            return ok(str(d, "uniqueNo"));
        });
        s.route("/app/doctor/memberDiagnose/detail", r -> ok(Store.view(diagnosis(r))));
        s.route("/app/doctor/memberDiagnose/update", r -> {
            JsonObject d = diagnosis(r);
            check(diseases(r).size() > 0, "请添加诊断疾病");
            d.addProperty("remark", r.param("remark"));
            d.add("diseaseList", diseases(r));
            return ok(true);
        });
        s.route("/app/doctor/memberDiagnose/delete", r -> ok(r.store.array("diagnoses").remove(diagnosis(r))));

        s.route("/app/doctor/doctorDiagnoseAdvice/queryPage", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : newestFirst(r.store.where("medicalOrders", "memberNo", memberNo(r)), "createTime")) {
                rows.add(Store.pick(o, "uniqueNo", "createTime"));
            }
            return ok(r.paged(rows));
        });
        s.route("/app/doctor/doctorDiagnoseAdvice/getTodayCount", r -> {
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            int count = 0;
            for (JsonObject o : r.store.where("medicalOrders", "memberNo", memberNo(r))) {
                count += str(o, "createTime").startsWith(today) ? 1 : 0;
            }
            return ok(String.valueOf(count));
        });
        s.route("/app/doctor/doctorDiagnoseAdvice/getStandardCalorieAndWeight", r -> ok(standard(r, PatientListRoutes.member(r))));
        s.route("/app/doctor/doctorDiagnoseAdvice/insert", r -> {
            JsonObject p = PatientListRoutes.member(r), o = new JsonObject();
            check(r.body.has("slowDiseaseScreening") && r.body.get("slowDiseaseScreening").isJsonArray()
                    && r.body.getAsJsonArray("slowDiseaseScreening").size() > 0, "慢病筛查结果不能为空");
            check(!r.param("nextDiagnoseTime").isEmpty(), "请选择下次复诊时间");
            check(!r.param("nextExamTime").isEmpty(), "请选择下次体检时间");
            for (String key : new String[] {"adviceContentList", "slowDiseaseScreening", "adviceMedicationList", "adviceDietList",
                    "adviceSportList", "adviceEquipmentList"}) {
                JsonElement e = r.body.get(key);
                o.add(key, e == null ? null : e.deepCopy());
            }
            for (String key : new String[] {"adviceContentText", "adviceWeight", "dietCalories", "nextDiagnoseTime", "nextExamTime"}) {
                o.addProperty(key, r.param(key));
            }
            // The standard values stand for a weight or calories the doctor left to them.
            JsonObject standard = standard(r, p);
            if (r.param("adviceWeight").isEmpty()) {
                o.addProperty("adviceWeight", str(standard, "standardWeight"));
            }
            if (r.param("dietCalories").isEmpty()) {
                o.addProperty("dietCalories", str(standard, "calorieBegin") + "~" + str(standard, "calorieEnd"));
            }
            o.addProperty("uniqueNo", r.store.newId("MO"));
            o.addProperty("memberNo", str(p, "uniqueNo"));
            o.addProperty("createTime", r.param("createDate").isEmpty()
                    ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()) : r.param("createDate"));
            r.store.array("medicalOrders").add(o);
            return ok(str(o, "uniqueNo"));
        });
        s.route("/app/doctor/doctorDiagnoseAdvice/detail", r -> {
            JsonObject o = r.store.find("medicalOrders", "uniqueNo", r.param("uniqueNo"));
            check(o != null && mine(r, str(o, "memberNo")), "未找到该医嘱");
            return ok(Store.view(o));
        });
        s.route("/app/doctor/diseaseInfo/getSlowDisease", r -> ok(r.store.array("slowDiseases").deepCopy()));
        s.route("/app/doctor/dictionaryTreeInfo/getAllDiseaseAdvice", r -> ok(r.store.array("diseaseAdvice").deepCopy()));
        s.route("/api/medicineInfo/getMedicineType", r -> ok(r.store.array("medicineTypes").deepCopy()));
        s.route("/api/medicineInfo/getMedicine", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject m : r.store.where("medicines", "medicineTypeCode", r.param("medicineTypeCode"))) {
                rows.add(Store.view(m));
            }
            return ok(rows);
        });
    }

    /** The "memberNo" param, once it is known to name one of the signed-in doctor's patients. */
    private static String memberNo(ApiServer.Req r) {
        return str(PatientListRoutes.member(r), "uniqueNo");
    }

    private static boolean mine(ApiServer.Req r, String memberNo) {
        for (JsonObject p : PatientListRoutes.patients(r)) {
            if (str(p, "uniqueNo").equals(memberNo)) {
                return true;
            }
        }
        return false;
    }

    /** The doctor's diagnosis record named by the "uniqueNo" param. */
    private static JsonObject diagnosis(ApiServer.Req r) {
        JsonObject d = r.store.find("diagnoses", "uniqueNo", r.param("uniqueNo"));
        check(d != null && mine(r, str(d, "memberNo")), "未找到该诊断记录");
        return d;
    }

    /** The body's "diseaseList" as diseases (code, name, diagnose day); an empty list when absent. */
    private static JsonArray diseases(ApiServer.Req r) {
        JsonArray list = new JsonArray();
        JsonElement sent = r.body.get("diseaseList");
        for (JsonElement e : sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray()) {
            list.add(Store.pick(e.getAsJsonObject(), "diseaseCode", "diseaseName", "diseaseDiagnose"));
        }
        return list;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items, String key) {
        items.sort(Comparator.comparing((JsonObject o) -> str(o, key)).reversed());
        return items;
    }

    /** StandardDataBean for the patient, from the height, weight and work type the patient's record holds. */
    private static JsonObject standard(ApiServer.Req r, JsonObject p) {
        JsonObject d = Store.pick(p, "height", "weight", "workTypeName");
        JsonObject work = r.store.find("workTypes", "workTypeName", str(p, "workTypeName"));
        d.addProperty("workTypeCode", str(work, "workTypeCode"));
        double height = number(str(p, "height")), weight = number(str(p, "weight")), standardWeight = height - 105;
        if (height <= 105) {
            return d;
        }
        String build = weight <= 0 ? "normal" : weight < standardWeight * 0.9 ? "thin" : weight > standardWeight * 1.1 ? "overweight" : "normal";
        JsonObject labour = r.store.object("calorieStandards").getAsJsonObject(work == null ? "light" : str(work, "labour"));
        JsonArray perKg = labour.getAsJsonArray(build);
        d.addProperty("standardWeight", String.valueOf(Math.round(standardWeight)));
        d.addProperty("calorieBegin", String.valueOf(Math.round(standardWeight * perKg.get(0).getAsDouble())));
        d.addProperty("calorieEnd", String.valueOf(Math.round(standardWeight * perKg.get(1).getAsDouble())));
        return d;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
