// Part of the stand-in for the doctor API server, which can't be had: online courses (picture-text, audio, video),
// the learning history, live lessons and the video-link rooms.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static apiserver.ApiServer.check;
import static apiserver.ApiServer.ok;
import static apiserver.Store.str;

/**
 * Courses are the "eduCourses" records (majorTypeCode 1 picture-text, 2 audio, 3 video; "_doctorNos" and
 * "_diseaseCodes" link them to "eduDoctors" and "eduDiseases"; a course past its "validEndDate" answers status
 * "7504"; "_videoPath" is where a video's file lies, none while it can't be played). Every detail read counts one
 * browse. The history is the "eduHistory" records: one per account ("_userNo") and course (majorNo), moved to the
 * day it was last reported, with the last position reported (browseDuration, ms). Live lessons are "eduLives";
 * video-link rooms are "videoRooms", seen by the doctors of their "_doctorNos".
 */
public class EduRoutes {

    private static final String[] LIST_KEYS = {"uniqueNo", "majorTitle", "majorAbstract", "majorBriefIntroduction",
            "majorLogoFileNo", "majorLogoFileUrlTemp", "majorTypeCode", "majorTypeName", "voiceDuration", "duration",
            "browseCount"};

    public static void register(ApiServer s) {
        s.route("/app/doctor/onlineEducation/doctorSelectionList", r -> {
            JsonArray doctors = new JsonArray();
            for (JsonObject d : r.store.where("eduDoctors", null, null)) {
                doctors.add(Store.pick(d, "uniqueNo", "userNo", "doctorName"));
            }
            return ok(doctors);
        });
        s.route("/app/doctor/onlineEducation/diseaseSelectionList", r -> ok(r.store.array("eduDiseases").deepCopy()));
        // doctorNos and diseaseCodes: comma lists, a course matches when it has one of them; majorTitleLike: part of
        // the title. isRead "1" when the course is in the doctor's history.
        s.route("/app/doctor/onlineEducation/queryPage", r -> {
            List<String> doctors = list(r.param("doctorNos")), diseases = list(r.param("diseaseCodes"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : r.store.where("eduCourses", null, null)) {
                if (matches(c, "_doctorNos", doctors) && matches(c, "_diseaseCodes", diseases)
                        && str(c, "majorTitle").contains(r.param("majorTitleLike"))) {
                    JsonObject row = Store.pick(c, LIST_KEYS);
                    row.addProperty("isRead", history(r, str(c, "uniqueNo")) == null ? "0" : "1");
                    rows.add(row);
                }
            }
            return ok(r.paged(rows));
        });
        s.route("/app/doctor/onlineEducation/majorDetail", r -> {
            JsonObject c = course(r, r.param("uniqueNo"));
            String validEnd = str(c, "validEndDate");
            if (!validEnd.isEmpty() && validEnd.compareTo(LocalDate.now().toString()) < 0) {
                return ApiServer.fail("7504", "该内容已过期");
            }
            c.addProperty("browseCount", String.valueOf(Integer.parseInt(str(c, "browseCount")) + 1));
            JsonObject d = Store.view(c);
            JsonArray doctors = new JsonArray();
            for (JsonElement no : c.getAsJsonArray("_doctorNos")) {
                doctors.add(Store.view(r.store.find("eduDoctors", "uniqueNo", no.getAsString())));
            }
            d.add("doctorDetails", doctors);
            if (d.has("videoInfoVo")) {
                JsonObject h = history(r, str(c, "uniqueNo"));
                d.getAsJsonObject("videoInfoVo").addProperty("majorNo", str(c, "uniqueNo"));
                d.getAsJsonObject("videoInfoVo").addProperty("videoBrowseDuration", h == null ? "" : str(h, "browseDuration"));
            }
            return ok(d);
        });
        // The play address of the course's (majorNo) video, "" when it can't be played. The app drops the character
        // at index 4 (the real server sends https, the app plays http), so the answer is this server's address
        // with https in front.
        s.route("/app/doctor/onlineEducation/getVideoUrl", r -> {
            JsonObject c = course(r, r.param("majorNo"));
            check(c.has("videoInfoVo") && str(c.getAsJsonObject("videoInfoVo"), "videoId").equals(r.param("videoId")), "视频不存在");
            String path = str(c, "_videoPath");
            return ok(path.isEmpty() ? "" : "https" + r.store.baseUrl.substring(4) + path);
        });
        s.route("/app/doctor/onlineEducatioHistory/update", r -> {
            course(r, r.param("majorNo"));
            JsonObject h = history(r, r.param("majorNo"));
            if (h == null) {
                h = new JsonObject();
                h.addProperty("_userNo", r.userNo());
                h.addProperty("majorNo", r.param("majorNo"));
                h.addProperty("browseDuration", "");
            } else {
                r.store.array("eduHistory").remove(h);
            }
            h.addProperty("browseDate", LocalDate.now().toString());
            if (!r.param("browseDuration").isEmpty()) {
                h.addProperty("browseDuration", r.param("browseDuration"));
            }
            r.store.array("eduHistory").add(h);
            return ok(true);
        });
        s.route("/app/doctor/onlineEducationHistory/getBrowseCount", r -> ok(str(course(r, r.param("majorNo")), "browseCount")));
        // One entry per browse date, newest first, each with its courses (last reported first); offset is the
        // browseDate of the last entry the app holds.
        s.route("/app/doctor/onlineEducationHistory/queryPage", r -> {
            Map<String, JsonArray> days = new TreeMap<>(Collections.reverseOrder());
            List<JsonObject> records = r.store.where("eduHistory", "_userNo", r.userNo());
            Collections.reverse(records);
            for (JsonObject h : records) {
                JsonObject info = Store.pick(course(r, str(h, "majorNo")), LIST_KEYS);
                info.addProperty("browseDuration", str(h, "browseDuration"));
                days.computeIfAbsent(str(h, "browseDate"), k -> new JsonArray()).add(info);
            }
            List<JsonObject> groups = new ArrayList<>();
            for (Map.Entry<String, JsonArray> day : days.entrySet()) {
                JsonObject g = new JsonObject();
                g.addProperty("id", day.getKey());
                g.addProperty("browseDate", day.getKey());
                g.add("educationMajorInfoVoList", day.getValue());
                groups.add(g);
            }
            return ok(r.page(groups));
        });
        s.route("/app/doctor/onlineEducationLiveInfo/pageList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : r.store.where("eduLives", null, null)) {
                rows.add(Store.pick(l, "id", "uniqueNo", "liveTitle", "lecturerName", "coverFileUrlTemp", "startTime"));
            }
            return ok(r.page(rows));
        });
        s.route("/app/doctor/onlineEducationLiveInfo/liveDetail", r -> {
            JsonObject l = r.store.find("eduLives", "uniqueNo", r.param("uniqueNo"));
            check(l != null, "直播不存在");
            return ok(Store.view(l));
        });
        s.route("/app/doctor/videoLive/list", r -> {
            JsonArray rooms = new JsonArray();
            for (JsonObject room : r.store.where("videoRooms", "_doctorNos", r.userNo())) {
                rooms.add(Store.view(room));
            }
            return ok(rooms);
        });
    }

    private static JsonObject course(ApiServer.Req r, String uniqueNo) {
        JsonObject c = r.store.find("eduCourses", "uniqueNo", uniqueNo);
        check(c != null, "课程不存在");
        return c;
    }

    /** The signed-in account's history record of a course, or null. */
    private static JsonObject history(ApiServer.Req r, String majorNo) {
        for (JsonObject h : r.store.where("eduHistory", "_userNo", r.userNo())) {
            if (str(h, "majorNo").equals(majorNo)) {
                return h;
            }
        }
        return null;
    }

    /** The non-empty items of a comma list ("a,b," gives a and b). */
    private static List<String> list(String commaList) {
        List<String> items = new ArrayList<>(Arrays.asList(commaList.split(",")));
        items.removeIf(String::isEmpty);
        return items;
    }

    /** True when wanted is empty or the course's array key holds one of wanted. */
    private static boolean matches(JsonObject course, String key, List<String> wanted) {
        for (String w : wanted) {
            if (course.getAsJsonArray(key).contains(new JsonPrimitive(w))) {
                return true;
            }
        }
        return wanted.isEmpty();
    }
}
