// Part of the stand-in for the doctor API server, which can't be had: a patient's past history (the doctor-entered
// sections and the member- or hospital-entered ones) and his present-illness records.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static apiserver.ApiServer.check;
import static apiserver.ApiServer.ok;
import static apiserver.Store.str;

/**
 * "pastHistories" holds the doctor-entered past history of a patient ("memberNo" and the eleven lists of
 * PastHistoryBean); a save replaces them all, and a read leaves out the empty ones (a section with no entries).
 * "memberHistories" holds what the member or the hospital entered (HistoryBean: diseaseList, hospitalizationList,
 * drugUseList); the doctor only reads it. "presentDiseases" are the present-illness records (PresentDiseaseBean
 * keys and "memberNo"), one a day ("diseaseDate" yyyy-MM-dd), listed newest first; the recorder is the signed-in
 * doctor (recordUserTypeCode "0010"; "0030" is a health manager).
 */
public class HistoryRoutes {

    static final String[] PAST_LISTS = {"diseaseList", "hospitalizationList", "drugUseList", "bloodTransfusionList",
            "drugAllergyList", "familyList", "familySickbedList", "inheritedDiseaseList", "operationList", "traumaList",
            "vaccinationList"};

    public static void register(ApiServer s) {
        s.route("/app/doctor/memberPastHistory/detailByOther", r -> {
            JsonObject h = r.store.find("pastHistories", "memberNo", str(PatientListRoutes.member(r), "uniqueNo"));
            JsonObject d = new JsonObject();
            for (String key : PAST_LISTS) {
                if (h != null && h.has(key) && h.get(key).isJsonArray() && h.getAsJsonArray(key).size() > 0) {
                    d.add(key, h.get(key).deepCopy());
                }
            }
            return ok(d);
        });
        s.route("/app/doctor/memberPastHistory/save", r -> {
            String memberNo = str(PatientListRoutes.member(r), "uniqueNo");
            JsonObject h = new JsonObject();
            h.addProperty("memberNo", memberNo);
            for (String key : PAST_LISTS) {
                JsonElement list = r.body.get(key);
                h.add(key, list != null && list.isJsonArray() ? list.deepCopy() : new JsonArray());
            }
            r.store.array("pastHistories").remove(r.store.find("pastHistories", "memberNo", memberNo));
            r.store.array("pastHistories").add(h);
            return ok(true);
        });
        s.route("/app/doctor/memberPastHistory/detailByMember", r -> {
            JsonObject h = r.store.find("memberHistories", "memberNo", str(PatientListRoutes.member(r), "uniqueNo"));
            return ok(h == null ? new JsonObject() : Store.view(h));
        });
        s.route("/app/doctor/memberPresentDiseaseHistory/statistics", r -> {
            JsonArray dates = new JsonArray();
            for (JsonObject p : presentDiseases(r)) {
                dates.add(str(p, "diseaseDate"));
            }
            return ok(dates);
        });
        s.route("/app/doctor/memberPresentDiseaseHistory/pageList", r -> ok(r.page(presentDiseases(r))));
        s.route("/app/doctor/memberPresentDiseaseHistory/add", r -> {
            String date = r.param("diseaseDate"), content = r.param("diseaseContent");
            check(!date.isEmpty(), "日期不能为空");
            check(!content.isEmpty(), "内容不能为空");
            for (JsonObject p : presentDiseases(r)) {
                check(!date.equals(str(p, "diseaseDate")), "该日期已有记录");
            }
            JsonObject p = new JsonObject();
            p.addProperty("id", r.store.newId(""));
            p.addProperty("uniqueNo", r.store.newId("PD"));
            p.addProperty("memberNo", str(PatientListRoutes.member(r), "uniqueNo"));
            p.addProperty("diseaseDate", date);
            p.addProperty("diseaseContent", content);
            p.addProperty("recordUserName", str(r.user, "personName"));
            p.addProperty("recordUserTypeCode", "0010");
            p.addProperty("recordUserTypeName", "医生");
            r.store.array("presentDiseases").add(p);
            return ok(true);
        });
        s.route("/app/doctor/memberPresentDiseaseHistory/edit", r -> {
            check(!r.param("diseaseContent").isEmpty(), "内容不能为空");
            presentDisease(r).addProperty("diseaseContent", r.param("diseaseContent"));
            return ok(true);
        });
        s.route("/app/doctor/memberPresentDiseaseHistory/delete", r -> {
            r.store.array("presentDiseases").remove(presentDisease(r));
            return ok(true);
        });
    }

    /** The "memberNo" patient's present-illness records, newest date first. */
    private static List<JsonObject> presentDiseases(ApiServer.Req r) {
        List<JsonObject> list = r.store.where("presentDiseases", "memberNo", str(PatientListRoutes.member(r), "uniqueNo"));
        list.sort((a, b) -> str(b, "diseaseDate").compareTo(str(a, "diseaseDate")));
        return list;
    }

    /** The present-illness record named by "uniqueNo", of one of the signed-in doctor's patients. */
    private static JsonObject presentDisease(ApiServer.Req r) {
        JsonObject p = r.store.find("presentDiseases", "uniqueNo", r.param("uniqueNo"));
        JsonObject member = p == null ? null : r.store.find("patients", "uniqueNo", str(p, "memberNo"));
        check(member != null && PatientListRoutes.patients(r).contains(member), "该记录不存在");
        return p;
    }
}
