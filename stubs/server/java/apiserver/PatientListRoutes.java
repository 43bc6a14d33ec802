// Part of the stand-in for the doctor API server, which can't be had: the patient list, a patient's basic info,
// family, the doctor's QR code and notice settings.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static apiserver.ApiServer.check;
import static apiserver.ApiServer.ok;
import static apiserver.Store.str;

/**
 * Patients are the "patients" records (PatientBean keys, the list's *Vo objects, "memberDiseaseVos",
 * "warnSituation" 0/1/2 and "isConcernMember"); a doctor sees those whose "_doctorNos" hold his userNo, and
 * "_managerNo" names their health manager. Family members are the "families" records, "uniqueNo" = the patient's.
 */
public class PatientListRoutes {

    public static void register(ApiServer s) {
        s.route("/app/doctor/homepage/memberStatistics", r -> {
            List<JsonObject> patients = patients(r);
            int body = 0, temperature = 0;
            for (JsonObject p : patients) {
                boolean bodyAbnormal = false;
                for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                    if (e.getValue().isJsonObject() && abnormal(e.getValue().getAsJsonObject())) {
                        if (e.getKey().equals("temperatureVo")) {
                            temperature++;
                        } else {
                            bodyAbnormal = true;
                        }
                    }
                }
                body += bodyAbnormal ? 1 : 0;
            }
            JsonObject d = new JsonObject();
            d.addProperty("totalMemberCount", String.valueOf(patients.size()));
            d.addProperty("bodyAbnormalMemberCount", String.valueOf(body));
            d.addProperty("temperatureAbnormalMemberCount", String.valueOf(temperature));
            return ok(d);
        });
        // Members not yet handled: those with unread messages.
        s.route("/app/doctor/homepage/workStatistics", r -> {
            Set<String> members = new HashSet<>();
            for (JsonObject m : AccountRoutes.messages(r, "0")) {
                members.add(str(m, "memberNo"));
            }
            return ok(String.valueOf(members.size()));
        });
        // type: 0, 1, 2 = warnSituation low, medium, high; "" or 4 = all members. memberNameLike: part of the name.
        s.route("/app/doctor/homepage/memberPage", r -> {
            String type = r.param("type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : patients(r)) {
                if ((type.matches("[012]") && !type.equals(str(p, "warnSituation"))) || !str(p, "personName").contains(r.param("memberNameLike"))) {
                    continue;
                }
                JsonObject m = Store.view(p);
                m.addProperty("memberNo", str(p, "uniqueNo"));
                m.addProperty("memberName", str(p, "personName"));
                m.addProperty("memberAge", str(p, "age"));
                int unread = 0;
                for (JsonObject msg : AccountRoutes.messages(r, "0")) {
                    unread += str(msg, "memberNo").equals(str(p, "uniqueNo")) ? 1 : 0;
                }
                m.addProperty("unReadNum", String.valueOf(unread));
                rows.add(m);
            }
            return ok(r.page(rows));
        });
        s.route("/app/doctor/memberBasicInfo/attention", r -> concern(r, "1"));
        s.route("/app/doctor/memberBasicInfo/cancelAttention", r -> concern(r, "0"));
        s.route("/app/doctor/memberBasicInfo/basicInfo", r -> {
            JsonObject p = member(r), d = Store.view(p);
            JsonArray doctors = new JsonArray();
            for (JsonElement no : p.has("_doctorNos") ? p.getAsJsonArray("_doctorNos") : new JsonArray()) {
                doctors.add(person(r.store.find("accounts", "userNo", no.getAsString())));
            }
            d.add("doctorInfoList", doctors);
            d.add("healthManagerVo", person(r.store.find("accounts", "userNo", str(p, "_managerNo"))));
            return ok(d);
        });
        // The weight and its date are the newest weight reading's, as the weight trend shows them.
        s.route("/app/doctor/memberDailyData/basicPhysicalInfo", r -> {
            JsonObject d = Store.pick(member(r), "height", "temperature", "temperatureCreateDateString");
            List<JsonObject> weights = TrendRoutes.readings(r, "weightTrend");
            if (!weights.isEmpty()) {
                JsonObject newest = weights.get(weights.size() - 1);
                d.addProperty("weight", str(newest, "weight"));
                d.addProperty("weightCreateDateString", TrendRoutes.date(newest));
            }
            return ok(d);
        });
        s.route("/app/doctor/memberBasicInfo/diagnosedDisease", r -> {
            JsonObject p = member(r);
            return ok(p.has("memberDiseaseVos") ? p.get("memberDiseaseVos").deepCopy() : new JsonArray());
        });
        s.route("/app/doctor/memberFamilyRelationship/queryPage",
                r -> ok(r.paged(r.store.where("families", "uniqueNo", str(member(r), "uniqueNo")))));
        s.route("/app/doctor/basic/personQRCode", r -> {
            JsonObject d = Store.pick(r.user, "doctorHeadImgUrl", "headImgUrl", "hospitalName", "personName",
                    "genderCode", "genderName", "organizationName");
            d.addProperty("qrCode", str(r.user, "_qrCode"));
            return ok(d);
        });
        // Notice settings are the account's own, under "_noticeSettings"; noticeStatus "1" on, "0" off.
        s.route("/app/doctor/userNoticeSetting/list", r -> ok(notices(r).deepCopy()));
        s.route("/app/doctor/userNoticeSetting/open", r -> notice(r, "1"));
        s.route("/app/doctor/userNoticeSetting/close", r -> notice(r, "0"));
    }

    /** The signed-in doctor's patients. */
    static List<JsonObject> patients(ApiServer.Req r) {
        return r.store.where("patients", "_doctorNos", r.userNo());
    }

    /** The signed-in doctor's patient named by the "memberNo" param. */
    static JsonObject member(ApiServer.Req r) {
        JsonObject p = r.store.find("patients", "uniqueNo", r.param("memberNo"));
        check(p != null && patients(r).contains(p), "未找到该成员");
        return p;
    }

    /** True when a reading's "...IsNormal"/"isNormal" value says abnormal ("0"). */
    private static boolean abnormal(JsonObject reading) {
        for (String key : reading.keySet()) {
            if (key.toLowerCase().endsWith("isnormal") && str(reading, key).equals("0")) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject concern(ApiServer.Req r, String flag) {
        member(r).addProperty("isConcernMember", flag);
        return ok(true);
    }

    /** An account as a DoctorBean / HealthManagerBean: uniqueNo and personName (null for no account). */
    private static JsonElement person(JsonObject account) {
        if (account == null) {
            return null;
        }
        JsonObject o = Store.pick(account, "personName");
        o.addProperty("uniqueNo", str(account, "userNo"));
        return o;
    }

    private static JsonArray notices(ApiServer.Req r) {
        if (!r.user.has("_noticeSettings")) {
            r.user.add("_noticeSettings", new JsonArray());
        }
        return r.user.getAsJsonArray("_noticeSettings");
    }

    private static JsonObject notice(ApiServer.Req r, String status) {
        JsonObject found = null;
        for (JsonElement n : notices(r)) {
            found = str(n.getAsJsonObject(), "noticeTypeCode").equals(r.param("noticeTypeCode")) ? n.getAsJsonObject() : found;
        }
        check(found != null, "未找到该通知类型");
        found.addProperty("noticeStatus", status);
        return ok(true);
    }
}
