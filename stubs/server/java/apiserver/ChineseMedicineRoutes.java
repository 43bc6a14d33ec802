// Part of the stand-in for the doctor API server, which can't be had: Chinese-medicine (TCM) consultations, their
// pulse results, the organs and diseases of the three systems and the prescriptions for them.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static apiserver.ApiServer.check;
import static apiserver.ApiServer.ok;
import static apiserver.Store.str;

/**
 * Consultations are the "tcmConsultations" records: "memberNo" (a patient), "diagnoseUserNo" (the doctor's
 * userNo), "diagnoseTime", "diagnosePulse" holding only the eight pulse flags ("0"/"1"), and the three disease
 * lists (exteriorSystemDiseaseList = S001 表浅系, centralSystemDiseaseList = S002 中系, innerSystemDiseaseList =
 * S003 里系) holding only "diseaseCode"s. Everything else a reply carries is worked out from the tables:
 * "tcmOrgans" (organCode, organName, systemType), "tcmDiseases" (diseaseCode, diseaseName, organCode and the
 * prescriptionCode that treats it), "tcmPrescriptions" (prescriptionCode, name, desc) and "tcmPulseRules": the
 * checked flags of each pulse kind are counted over both hands; the kind checked most (the first in "pulses" on a
 * tie) gives the result and its prescription, and the number of flags checked gives the evaluation (the last of
 * "grades" whose minCount it reaches). A doctor reads the consultations of his patients and edits his own.
 */
public class ChineseMedicineRoutes {

    private static final String[] HANDS = {"left", "right"};
    private static final String[] LISTS = {"exteriorSystemDiseaseList", "centralSystemDiseaseList", "innerSystemDiseaseList"};
    private static final String[] SYSTEMS = {"S001", "S002", "S003"};
    private static final String PATH = "/app/doctor/memberChineseMedicineDiagnose/";

    public static void register(ApiServer s) {
        // A patient's consultations (memberNo), newest first, paged by offset and limit.
        s.route(PATH + "queryPage", r -> ok(rows(r, consultations(r, PatientListRoutes.member(r)))));
        // The doctor's own consultations, filtered by part of the patient's name (memberNameLike).
        s.route(PATH + "queryPageForDoctor", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject c : consultations(r, null)) {
                JsonObject p = r.store.find("patients", "uniqueNo", str(c, "memberNo"));
                if (str(c, "diagnoseUserNo").equals(r.userNo()) && str(p, "personName").contains(r.param("memberNameLike"))) {
                    mine.add(c);
                }
            }
            return ok(rows(r, mine));
        });
        s.route("/app/member/memberChineseMedicineDiagnose/detail", r -> {
            JsonObject c = consultation(r);
            JsonObject d = Store.pick(c, "uniqueNo", "diagnoseTime");
            d.addProperty("diagnoseUserName", doctorName(r, c));
            d.add("diagnosePulse", pulse(r, c.getAsJsonObject("diagnosePulse")));
            for (String list : LISTS) {
                JsonArray diseases = new JsonArray();
                for (JsonElement e : c.getAsJsonArray(list)) {
                    diseases.add(disease(r, str(e.getAsJsonObject(), "diseaseCode")));
                }
                d.add(list, diseases);
            }
            return ok(d);
        });
        s.route(PATH + "calcDiagnosePulse", r -> ok(pulse(r, r.body)));
        s.route("/api/memberChineseMedicineDiagnose/listOrgan", r -> ok(table(r.store.where("tcmOrgans", "systemType", r.param("systemType")))));
        s.route(PATH + "listDisease", r -> ok(table(r.store.where("tcmDiseases", "organCode", r.param("organCode")))));
        s.route(PATH + "calcDiagnoseDisease", r -> ok(disease(r, r.param("diseaseCode"))));
        s.route(PATH + "queryMember", r -> {
            JsonArray members = new JsonArray();
            for (JsonObject p : PatientListRoutes.patients(r)) {
                if (str(p, "personName").contains(r.param("personNameLike")) && str(p, "mobileNum").contains(r.param("mobileNum"))) {
                    members.add(Store.pick(p, "uniqueNo", "personName", "mobileNum"));
                }
            }
            return ok(members);
        });
        s.route(PATH + "insert", r -> {
            JsonObject p = PatientListRoutes.member(r), c = new JsonObject();
            c.addProperty("id", r.store.newId(""));
            c.addProperty("uniqueNo", r.store.newId("TCM"));
            c.addProperty("memberNo", str(p, "uniqueNo"));
            c.addProperty("diagnoseUserNo", r.userNo());
            c.addProperty("diagnoseTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            save(r, c);
            r.store.array("tcmConsultations").add(c);
            return ok(str(c, "uniqueNo"));
        });
        s.route("/api/memberChineseMedicineDiagnose/update", r -> {
            JsonObject c = consultation(r);
            check(str(c, "diagnoseUserNo").equals(r.userNo()), "只能修改自己的诊断记录");
            save(r, c);
            return ok(str(c, "uniqueNo"));
        });
    }

    /** The consultations of the patient (of all the doctor's patients when null), newest first. */
    private static List<JsonObject> consultations(ApiServer.Req r, JsonObject patient) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : patient == null ? PatientListRoutes.patients(r) : List.of(patient)) {
            found.addAll(r.store.where("tcmConsultations", "memberNo", str(p, "uniqueNo")));
        }
        found.sort(Comparator.comparing((JsonObject c) -> str(c, "diagnoseTime")).reversed());
        return found;
    }

    /** The list rows (ChineMedicineListBean) of one page of consultations. */
    private static JsonObject rows(ApiServer.Req r, List<JsonObject> consultations) {
        JsonObject page = r.paged(consultations);
        JsonArray rows = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("result")) {
            JsonObject c = e.getAsJsonObject(), p = r.store.find("patients", "uniqueNo", str(c, "memberNo"));
            JsonObject row = Store.pick(c, "id", "uniqueNo", "diagnoseTime");
            row.addProperty("diagnoseUserName", doctorName(r, c));
            row.addProperty("isMyDiagnose", str(c, "diagnoseUserNo").equals(r.userNo()) ? "1" : "0");
            row.addProperty("memberName", str(p, "personName"));
            row.addProperty("memberMobileNum", str(p, "mobileNum"));
            rows.add(row);
        }
        page.add("result", rows);
        return page;
    }

    /** The consultation named by the "uniqueNo" param, when it is of one of the doctor's patients. */
    private static JsonObject consultation(ApiServer.Req r) {
        JsonObject c = r.store.find("tcmConsultations", "uniqueNo", r.param("uniqueNo"));
        check(c != null && consultations(r, null).contains(c), "诊断记录不存在");
        return c;
    }

    private static String doctorName(ApiServer.Req r, JsonObject c) {
        return str(r.store.find("accounts", "userNo", str(c, "diagnoseUserNo")), "personName");
    }

    /** Rows of a table as the app reads them (without the server's links). */
    private static JsonArray table(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) {
            a.add(Store.pick(o, "organCode", "organName", "diseaseCode", "diseaseName"));
        }
        return a;
    }

    /** The pulse (DiagnosePulse) of the eight flags in from: the flags and the result worked out by the rules. */
    private static JsonObject pulse(ApiServer.Req r, JsonObject from) {
        JsonObject rules = r.store.object("tcmPulseRules"), pulse = new JsonObject(), kind = null, grade = null;
        int total = 0, most = 0;
        for (JsonElement e : rules.getAsJsonArray("pulses")) {
            int count = 0;
            for (String hand : HANDS) {
                String key = hand + str(e.getAsJsonObject(), "pulse"), flag = str(from, key);
                check(flag.equals("0") || flag.equals("1"), "脉象参数有误");
                pulse.addProperty(key, flag);
                count += flag.equals("1") ? 1 : 0;
            }
            total += count;
            if (count > most) {
                most = count;
                kind = e.getAsJsonObject();
            }
        }
        check(total > 0, "请选择脉象");
        for (JsonElement e : rules.getAsJsonArray("grades")) {
            grade = total >= e.getAsJsonObject().get("minCount").getAsInt() ? e.getAsJsonObject() : grade;
        }
        pulse.add("resultCode", kind.get("resultCode"));
        pulse.add("resultName", kind.get("resultName"));
        pulse.add("evaluateCode", grade.get("evaluateCode"));
        pulse.add("evaluateName", grade.get("evaluateName"));
        addPrescription(r, pulse, str(kind, "prescriptionCode"));
        return pulse;
    }

    /** A disease (BaseXiBean) with its organ and the prescription for it. */
    private static JsonObject disease(ApiServer.Req r, String code) {
        JsonObject d = r.store.find("tcmDiseases", "diseaseCode", code);
        check(d != null, "病症不存在");
        JsonObject o = Store.pick(d, "diseaseCode", "diseaseName", "organCode");
        o.add("organName", r.store.find("tcmOrgans", "organCode", str(d, "organCode")).get("organName"));
        addPrescription(r, o, str(d, "prescriptionCode"));
        return o;
    }

    private static void addPrescription(ApiServer.Req r, JsonObject to, String code) {
        JsonObject p = r.store.find("tcmPrescriptions", "prescriptionCode", code);
        for (String key : new String[]{"prescriptionCode", "prescriptionName", "prescriptionDesc"}) {
            to.add(key, p.get(key));
        }
    }

    /** Keeps the flags and the disease codes the app sent (checked against the rules and tables) in c. */
    private static void save(ApiServer.Req r, JsonObject c) {
        JsonElement sent = r.body.get("diagnosePulse");
        JsonObject kept = new JsonObject(), flags = pulse(r, sent != null && sent.isJsonObject() ? sent.getAsJsonObject() : new JsonObject());
        flags.entrySet().removeIf(e -> !e.getKey().endsWith("Pulse"));
        kept.add("diagnosePulse", flags);
        for (int i = 0; i < LISTS.length; i++) {
            JsonArray codes = new JsonArray();
            for (JsonElement e : r.body.has(LISTS[i]) ? r.body.getAsJsonArray(LISTS[i]) : new JsonArray()) {
                JsonObject d = disease(r, str(e.getAsJsonObject(), "diseaseCode"));
                check(str(r.store.find("tcmOrgans", "organCode", str(d, "organCode")), "systemType").equals(SYSTEMS[i]),
                        str(d, "diseaseName") + "不属于该系统");
                codes.add(Store.pick(d, "diseaseCode"));
            }
            kept.add(LISTS[i], codes);
        }
        for (String key : kept.keySet()) {
            c.add(key, kept.get(key));
        }
    }
}
