// Part of the stand-in for the doctor API server, which can't be had: a patient's examination images (thermography
// and tongue pictures by day), physical-exam reports (mailed on request), third-party reports and follow-up visits.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static apiserver.ApiServer.check;
import static apiserver.ApiServer.ok;
import static apiserver.Store.str;

/**
 * Every record names its patient by "memberNo" (a patients uniqueNo); a doctor reaches only his patients' records.
 * "examineImages": one day's pictures (ExamineImageDetailsBean keys and "recordDate"); a picture is {fileNo,
 * fileUrlTemp, fileSort}, a file of the store. "examinationReports": ExaminationReportBean keys, reportType "1" a PDF,
 * "2" pictures; "reportMails" keeps the mail requests (no mail is sent). "thirdReports": IllnessBean keys.
 * "visitRecords": one visit a day (VisitBeanJson keys).
 */
public class ExamRoutes {

    private static final String EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$";

    public static void register(ApiServer s) {
        // Newest first; offset is the recordDate of the last record the app holds ("" for the first page).
        s.route("/app/doctor/memberExamineImage/selectPage", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : byDay(r, "examineImages", "recordDate")) {
                if (r.param("offset").isEmpty() || str(e, "recordDate").compareTo(r.param("offset")) < 0) {
                    rows.add(0, e);
                }
            }
            JsonArray result = new JsonArray();
            for (int i = 0; i < Math.min(rows.size(), number(r.param("limit"))); i++) {
                result.add(Store.view(rows.get(i)));
            }
            JsonObject page = new JsonObject();
            page.add("result", result);
            page.addProperty("total", rows.size());
            return ok(page);
        });
        // The days holding pictures from recordDateBegin to recordDateEnd (a day, or a time on the last day).
        s.route("/app/doctor/memberExamineImage/listDate", r -> {
            JsonArray days = new JsonArray();
            String end = r.param("recordDateEnd");
            for (JsonObject e : byDay(r, "examineImages", "recordDate")) {
                String day = str(e, "recordDate");
                if (day.compareTo(r.param("recordDateBegin")) >= 0 && day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0) {
                    days.add(day);
                }
            }
            return ok(days);
        });
        s.route("/app/doctor/memberExamineImage/detail", r -> {
            JsonObject e = ofDay(r, "examineImages", "recordDate", r.param("recordDate"));
            check(e != null, "该日期没有影像记录");
            return ok(Store.view(e));
        });
        s.route("/app/doctor/memberExamineImage/insert", r -> {
            String day = r.param("recordDate");
            check(isDay(day), "请选择日期");
            check(ofDay(r, "examineImages", "recordDate", day) == null, "该日期已有记录");
            JsonObject e = new JsonObject();
            e.addProperty("uniqueNo", r.store.newId("EI"));
            e.addProperty("memberNo", r.param("memberNo"));
            e.addProperty("recordDate", day);
            r.store.array("examineImages").add(pictures(r, e));
            return ok(true);
        });
        s.route("/app/doctor/memberExamineImage/update", r -> {
            pictures(r, own(r, "examineImages"));
            return ok(true);
        });
        s.route("/app/doctor/memberExamineImage/delete", r -> {
            r.store.array("examineImages").remove(own(r, "examineImages"));
            return ok(true);
        });

        // Paged by offset, the id of the last report the app holds.
        s.route("/app/doctor/examinationReport/pageList", r -> ok(r.page(ofMember(r, "examinationReports"))));
        s.route("/app/doctor/mailMessageLog/sendExaminationReportEmail", r -> {
            JsonObject report = own(r, "examinationReports");
            check(str(report, "isCanSendEmail").equals("1"), "该报告不支持邮件发送");
            check(r.param("toMail").matches(EMAIL), "请输入正确的邮箱");
            JsonObject mail = Store.pick(report, "uniqueNo", "examinationReportName", "examinationReportAttachmentList");
            mail.addProperty("toMail", r.param("toMail"));
            mail.addProperty("_userNo", r.userNo());
            mail.addProperty("sendTime", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            r.store.array("reportMails").add(mail);
            return ok(true);
        });
        s.route("/app/doctor/thirdExaminationReport/pageList", r -> ok(r.page(ofMember(r, "thirdReports"))));

        // The visit days, oldest first (the app shows the last one).
        s.route("/app/doctor/memberVisitRecord/statistics", r -> {
            JsonArray days = new JsonArray();
            for (JsonObject v : byDay(r, "visitRecords", "visitDate")) {
                days.add(str(v, "visitDate"));
            }
            return ok(days);
        });
        s.route("/app/doctor/memberVisitRecord/detail", r -> {
            JsonObject v = ofDay(r, "visitRecords", "visitDate", r.param("visitDate"));
            if (v == null) {
                throw new ApiServer.Fail("5003", "该日期暂无随访记录");
            }
            return ok(Store.view(v));
        });
        // Adds the visit of visitDate, or replaces the one the patient has on that day.
        s.route("/app/doctor/memberVisitRecord/save", r -> {
            String day = r.param("visitDate"), next = r.param("nextVisitDate");
            check(isDay(day), "请选择随访日期");
            check(day.compareTo(LocalDate.now().toString()) <= 0, "随访日期不能晚于今天");
            check(next.isEmpty() || isDay(next) && next.compareTo(day) > 0, "下次随访日期应晚于随访日期");
            JsonObject v = ofDay(r, "visitRecords", "visitDate", day);
            if (v == null) {
                v = new JsonObject();
                v.addProperty("uniqueNo", r.store.newId("VR"));
                r.store.array("visitRecords").add(v);
            }
            v.addProperty("userNo", r.userNo());
            v.addProperty("memberNo", r.param("memberNo"));
            v.addProperty("visitDate", day);
            v.addProperty("nextVisitDate", next);
            v.addProperty("basicSymptomDescription", r.param("basicSymptomDescription"));
            v.addProperty("diseaseStateDescription", r.param("diseaseStateDescription"));
            v.add("basicSymptomList", body(r, "basicSymptomList", new JsonArray()));
            v.add("compliance", body(r, "compliance", new JsonObject()));
            v.add("behaviorHabits", body(r, "behaviorHabits", new JsonObject()));
            JsonArray diseases = new JsonArray();
            for (JsonElement d : body(r, "memberDiseaseRecords", new JsonArray()).getAsJsonArray()) {
                d.getAsJsonObject().addProperty("memberNo", r.param("memberNo"));
                diseases.add(d);
            }
            v.add("memberVisitDiseaseVos", diseases);
            return ok(true);
        });
    }

    /** The records of array name of the patient named by the "memberNo" param (one of the doctor's), as stored. */
    private static List<JsonObject> ofMember(ApiServer.Req r, String name) {
        return r.store.where(name, "memberNo", str(PatientListRoutes.member(r), "uniqueNo"));
    }

    /** ofMember, oldest day first. */
    private static List<JsonObject> byDay(ApiServer.Req r, String name, String dayKey) {
        List<JsonObject> rows = ofMember(r, name);
        rows.sort(Comparator.comparing(o -> str(o, dayKey)));
        return rows;
    }

    /** The patient's record of the day, or null. */
    private static JsonObject ofDay(ApiServer.Req r, String name, String dayKey, String day) {
        for (JsonObject o : ofMember(r, name)) {
            if (str(o, dayKey).equals(day)) {
                return o;
            }
        }
        return null;
    }

    /** The record of array name named by the "uniqueNo" param, refused unless it is one of the doctor's patients'. */
    private static JsonObject own(ApiServer.Req r, String name) {
        JsonObject o = r.store.find(name, "uniqueNo", r.param("uniqueNo"));
        check(o != null && PatientListRoutes.patients(r).contains(r.store.find("patients", "uniqueNo", str(o, "memberNo"))), "记录不存在");
        return o;
    }

    /** Sets the record's remarks and picture lists as sent (each picture a stored file, in the order sent). */
    private static JsonObject pictures(ApiServer.Req r, JsonObject e) {
        int count = 0;
        for (String list : new String[]{"thermographyList", "tongueImageList"}) {
            JsonArray pictures = new JsonArray();
            for (JsonElement sent : body(r, list, new JsonArray()).getAsJsonArray()) {
                String fileNo = str(sent.getAsJsonObject(), "fileNo");
                check(r.store.files.containsKey(fileNo), "图片未上传成功，请重新上传");
                JsonObject picture = new JsonObject();
                picture.addProperty("fileNo", fileNo);
                picture.addProperty("fileUrlTemp", r.store.fileUrl(fileNo));
                picture.addProperty("fileSort", String.valueOf(pictures.size() + 1));
                pictures.add(picture);
            }
            e.add(list, pictures);
            count += pictures.size();
        }
        check(count > 0, "请选择热成像或者舌像图片");
        e.addProperty("thermographyRemark", r.param("thermographyRemark"));
        e.addProperty("tongueImageRemark", r.param("tongueImageRemark"));
        return e;
    }

    /** A copy of the body's key, or dflt when the app sent none. */
    private static JsonElement body(ApiServer.Req r, String key, JsonElement dflt) {
        JsonElement e = r.body.get(key);
        return e == null || e.isJsonNull() ? dflt : e.deepCopy();
    }

    private static boolean isDay(String s) {
        try {
            LocalDate.parse(s);
            return true;
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    private static int number(String s) {
        return s.matches("[1-9]\\d{0,3}") ? Integer.parseInt(s) : 10;
    }
}
