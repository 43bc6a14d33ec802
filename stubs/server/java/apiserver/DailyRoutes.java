// Part of the stand-in for the doctor API server, which can't be had: a patient's out-of-hospital daily data, the
// doctor's evaluation of a day, and the patient's messages with the doctors' replies.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static apiserver.ApiServer.check;
import static apiserver.ApiServer.ok;
import static apiserver.Store.str;

/**
 * A day's upload is a "dailyRecords" record (ExtramuralBean keys: memberDailyBasicVo, memberDailySportVos, the diet
 * and medicine objects, memberDailyEvaluateVo), "memberNo" the patient's uniqueNo, "_daysAgo" the day counted back
 * from today and "_uploadTime" the time of its last upload; "_evaluatorNo" is the account that evaluated it. The
 * day's blood pressure, blood oxygen, blood sugar and ECG are the trend readings of that day ("bloodPressureTrend",
 * ... with the same "_daysAgo", see TrendRoutes), so the list's upload flags and the details' tables are worked out
 * from them. Opening a day's details marks it viewed. A day's evaluation can be edited or deleted only by the account
 * that wrote it (evaluateHandleType "2"; "1": not evaluated yet; "0": evaluated by another).
 * Messages are the "communications" records (CommunicationBean keys); a reply fills in their reply fields.
 */
public class DailyRoutes {

    private static final String DAILY = "/app/doctor/memberDailyData/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** bloodSugarTrend keys by BloodSugarVos.bloodCollectType: 1 fasting, 2 to 4 after breakfast, lunch, dinner. */
    private static final String[] SUGAR_KEYS = {"bloodSugarValue", "breakfastBloodSugarValue", "lunchBloodSugarValue", "dinnerBloodSugarValue"};

    public static void register(ApiServer s) {
        // MEMBER_DAILY_DATA2: the days the patient uploaded anything, newest first, paged by offset (the last id) and limit.
        s.route(DAILY + "pageListV2", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject day : days(r)) {
                rows.add(listRow(r, day));
            }
            return ok(r.page(rows));
        });
        s.route(DAILY + "detail", r -> {
            JsonObject day = day(r, str(PatientListRoutes.member(r), "uniqueNo"), r.param("createDate"));
            day.addProperty("isViewedDaily", "1");
            return ok(details(r, day));
        });
        s.route(DAILY + "insertEvaluate", r -> {
            JsonObject day = day(r, str(PatientListRoutes.member(r), "uniqueNo"), r.param("createDate"));
            check(!day.has("memberDailyEvaluateVo"), "该日已评价");
            JsonObject evaluation = evaluation(r);
            evaluation.addProperty("uniqueNo", r.store.newId("EV"));
            day.add("memberDailyEvaluateVo", evaluation);
            day.addProperty("_evaluatorNo", r.userNo());
            return ok(true);
        });
        s.route(DAILY + "updateEvaluate", r -> {
            JsonObject day = ownEvaluation(r);
            JsonObject evaluation = evaluation(r);
            evaluation.addProperty("uniqueNo", r.param("uniqueNo"));
            day.add("memberDailyEvaluateVo", evaluation);
            return ok(true);
        });
        s.route(DAILY + "deleteEvaluate", r -> {
            JsonObject day = ownEvaluation(r);
            day.remove("memberDailyEvaluateVo");
            day.remove("_evaluatorNo");
            return ok(true);
        });

        // COMMUNICATION_LIST: the patient's messages, newest first, paged by offset (the last id) and limit.
        s.route("/app/doctor/memberCommunication/pageList", r -> {
            List<JsonObject> messages = r.store.where("communications", "memberNo", str(PatientListRoutes.member(r), "uniqueNo"));
            messages.sort(Comparator.comparing((JsonObject o) -> str(o, "messageTime")).reversed());
            return ok(r.page(messages));
        });
        // UPLOAD_MEDIA: the reply to one message, its text and the voice clips uploaded before (UPLOAD_PIC) by fileNo.
        s.route("/app/doctor/memberCommunication/reply", r -> {
            JsonObject message = r.store.find("communications", "uniqueNo", r.param("uniqueNo"));
            check(message != null && PatientListRoutes.patients(r).contains(r.store.find("patients", "uniqueNo", str(message, "memberNo"))),
                    "该留言不存在");
            check(!"1".equals(str(message, "isReplied")), "该留言已回复");
            List<JsonObject> clips = new ArrayList<>();
            JsonElement sent = r.body.get("replyAttachmentList");
            for (JsonElement e : sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray()) {
                String fileNo = str(e.getAsJsonObject(), "fileNo");
                check(r.store.files.containsKey(fileNo), "语音文件不存在");
                JsonObject clip = new JsonObject();
                clip.addProperty("fileNo", fileNo);
                clip.addProperty("fileUrl", r.store.fileUrl(fileNo));
                clip.addProperty("fileSort", str(e.getAsJsonObject(), "fileSort"));
                clip.addProperty("voiceLength", str(e.getAsJsonObject(), "voiceLength"));
                clips.add(clip);
            }
            check(clips.size() <= 3, "最多回复3条语音");
            check(!r.param("replyTextContent").trim().isEmpty() || !clips.isEmpty(), "请输入回复内容");
            clips.sort(Comparator.comparing(c -> str(c, "fileSort")));
            message.addProperty("isReplied", "1");
            message.addProperty("replyTime", LocalDateTime.now().format(TIME));
            message.addProperty("replyTextContent", r.param("replyTextContent").trim());
            message.addProperty("replyUserNo", r.userNo());
            message.addProperty("replyUserName", str(r.user, "personName"));
            message.addProperty("replyUserRoleName", str(r.user, "professionalTitleName"));
            message.add("replyVoiceAttachmentList", ApiServer.GSON.toJsonTree(clips));
            return ok(true);
        });
    }

    /** The signed-in doctor's patient's days, newest first. */
    private static List<JsonObject> days(ApiServer.Req r) {
        List<JsonObject> days = r.store.where("dailyRecords", "memberNo", str(PatientListRoutes.member(r), "uniqueNo"));
        days.sort(Comparator.comparingInt(DailyRoutes::daysAgo));
        return days;
    }

    /** The patient's day of the given date (yyyy-MM-dd). */
    private static JsonObject day(ApiServer.Req r, String memberNo, String date) {
        for (JsonObject day : r.store.where("dailyRecords", "memberNo", memberNo)) {
            if (date(day).equals(date)) {
                return day;
            }
        }
        throw new ApiServer.Fail("400", "该日暂无院外数据");
    }

    /** The day whose evaluation "uniqueNo" names, when the signed-in account wrote it. */
    private static JsonObject ownEvaluation(ApiServer.Req r) {
        for (JsonObject day : r.store.where("dailyRecords", null, null)) {
            if (day.has("memberDailyEvaluateVo") && str(day.getAsJsonObject("memberDailyEvaluateVo"), "uniqueNo").equals(r.param("uniqueNo"))) {
                check(str(day, "_evaluatorNo").equals(r.userNo()), "只能修改自己的评价");
                return day;
            }
        }
        throw new ApiServer.Fail("400", "该评价不存在");
    }

    /**
     * The evaluation as sent: at least one text or a diet status of DIET_EVALUATION ("-1" or none: no status), whose
     * name comes from the dictionary.
     */
    private static JsonObject evaluation(ApiServer.Req r) {
        JsonObject e = new JsonObject();
        boolean any = false;
        for (String key : new String[]{"sportEvaluate", "dietEvaluate", "medicineEvaluate", "bodyStatusEvaluate", "otherEvaluate"}) {
            e.addProperty(key, r.param(key).trim());
            any |= !r.param(key).trim().isEmpty();
        }
        String code = r.param("dietEvaluateCode"), name = "";
        if (code.equals("-1")) {
            code = "";
        }
        if (!code.isEmpty()) {
            JsonElement entries = r.store.object("dictionaries").get("DIET_EVALUATION");
            for (JsonElement entry : entries == null ? new JsonArray() : entries.getAsJsonArray()) {
                if (str(entry.getAsJsonObject(), "dictionaryContentCode").equals(code)) {
                    name = str(entry.getAsJsonObject(), "dictionaryContentName");
                }
            }
            check(!name.isEmpty(), "膳食评价不存在");
        }
        e.addProperty("dietEvaluateCode", code);
        e.addProperty("dietEvaluateName", name);
        check(any || !code.isEmpty(), "尚未填写评价内容");
        return e;
    }

    /** A row of the list (DailyListBean): the date, what was uploaded, whether viewed and evaluated, and by whom. */
    private static JsonObject listRow(ApiServer.Req r, JsonObject day) {
        JsonObject row = new JsonObject(), index = bodyIndex(r, day);
        row.addProperty("id", str(day, "id"));
        row.addProperty("memberNo", str(day, "memberNo"));
        row.addProperty("createTime", date(day));
        row.addProperty("uploadDate", date(day));
        row.addProperty("uploadLastTime", date(day) + " " + str(day, "_uploadTime"));
        row.addProperty("isUploadBasic", flag(day.has("memberDailyBasicVo")));
        row.addProperty("isUploadSport", flag(nonEmpty(day, "memberDailySportVos")));
        row.addProperty("isUploadDiet", flag(day.has("memberDailyDietVo")));
        row.addProperty("isUploadMedicine", flag(day.has("memberDailyMedicineVo")));
        row.addProperty("isUploadBloodPressure", flag(nonEmpty(index, "bloodPressureVos")));
        row.addProperty("isUploadBloodSugar", flag(nonEmpty(index, "bloodSugarVos")));
        row.addProperty("isUploadBloodOxygen", flag(nonEmpty(index, "bloodOxygenVos")));
        row.addProperty("isUploadEcg", flag(nonEmpty(index, "ecgRecordVos")));
        row.addProperty("isViewedDaily", flag("1".equals(str(day, "isViewedDaily"))));
        row.addProperty("isEvaluateDaily", flag(day.has("memberDailyEvaluateVo")));
        if (day.has("memberDailyEvaluateVo")) {
            JsonObject evaluator = r.store.find("accounts", "userNo", str(day, "_evaluatorNo")), vo = new JsonObject();
            vo.addProperty("evaluateUserNo", str(evaluator, "userNo"));
            vo.addProperty("evaluateUserName", str(evaluator, "personName"));
            vo.addProperty("evaluateUserRoleName", str(evaluator, "professionalTitleName"));
            row.add("dailyEvaluateVo", vo);
        }
        return row;
    }

    /** One day as ExtramuralBean parses it; lists that were not uploaded are empty, never missing. */
    private static JsonObject details(ApiServer.Req r, JsonObject day) {
        JsonObject d = Store.view(day);
        d.remove("id");
        d.remove("memberNo");
        d.remove("isViewedDaily");
        for (String key : new String[]{"memberDailySportVos", "memberDailyDietBreakfastVos", "memberDailyDietLunchVos", "memberDailyDietDinnerVos"}) {
            if (!d.has(key)) {
                d.add(key, new JsonArray());
            }
        }
        JsonObject basic = d.has("memberDailyBasicVo") ? d.getAsJsonObject("memberDailyBasicVo") : new JsonObject();
        basic.addProperty("memberNo", str(day, "memberNo"));
        basic.addProperty("createDate", date(day));
        basic.addProperty("isEvaluate", flag(day.has("memberDailyEvaluateVo")));
        d.add("memberDailyBasicVo", basic);
        d.add("bodyIndexVo", bodyIndex(r, day));
        d.addProperty("evaluateHandleType", !day.has("memberDailyEvaluateVo") ? "1"
                : str(day, "_evaluatorNo").equals(r.userNo()) ? "2" : "0");
        return d;
    }

    /** BodyIndexVo: the day's trend readings, in the order they were taken. */
    private static JsonObject bodyIndex(ApiServer.Req r, JsonObject day) {
        JsonArray pressure = new JsonArray(), oxygen = new JsonArray(), sugar = new JsonArray(), ecg = new JsonArray();
        for (JsonObject o : readings(r, "bloodPressureTrend", day)) {
            JsonObject v = Store.pick(o, "systolicPressure", "diastolicPressure");
            v.addProperty("recordTime", date(day) + " " + str(o, "_time") + ":00");
            pressure.add(v);
        }
        for (JsonObject o : readings(r, "bloodOxygenTrend", day)) {
            JsonObject v = Store.pick(o, "bloodOxygen");
            v.addProperty("recordTime", date(day) + " " + str(o, "_time") + ":00");
            oxygen.add(v);
        }
        for (JsonObject o : readings(r, "bloodSugarTrend", day)) {
            for (int type = 1; type <= SUGAR_KEYS.length; type++) {
                if (!str(o, SUGAR_KEYS[type - 1]).isEmpty()) {
                    JsonObject v = new JsonObject();
                    v.addProperty("bloodCollectType", String.valueOf(type));
                    v.addProperty("bloodSugarValue", str(o, SUGAR_KEYS[type - 1]));
                    sugar.add(v);
                }
            }
        }
        for (JsonObject o : readings(r, "ecgRecords", day)) {
            JsonObject v = Store.pick(o, "statusName", "heartRate");
            v.addProperty("collectTime", date(day) + " " + str(o, "_time") + ":00");
            v.addProperty("uploadTime", str(v, "collectTime"));
            ecg.add(v);
        }
        JsonObject index = new JsonObject();
        index.add("bloodPressureVos", pressure);
        index.add("bloodOxygenVos", oxygen);
        index.add("bloodSugarVos", sugar);
        index.add("ecgRecordVos", ecg);
        return index;
    }

    private static List<JsonObject> readings(ApiServer.Req r, String name, JsonObject day) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : r.store.where(name, "memberNo", str(day, "memberNo"))) {
            if (daysAgo(o) == daysAgo(day)) {
                found.add(o);
            }
        }
        found.sort(Comparator.comparing(o -> str(o, "_time")));
        return found;
    }

    private static int daysAgo(JsonObject o) {
        return o.get("_daysAgo").getAsInt();
    }

    private static String date(JsonObject o) {
        return LocalDate.now().minusDays(daysAgo(o)).toString();
    }

    private static boolean nonEmpty(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() && o.getAsJsonArray(key).size() > 0;
    }

    private static String flag(boolean set) {
        return set ? "1" : "0";
    }
}
