// Part of the stand-in for the doctor API server, which can't be had: the consultation tab (the bookings still to
// hold or in progress, the finished ones with their reports, and the video room of one in progress).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static apiserver.ApiServer.check;
import static apiserver.ApiServer.ok;
import static apiserver.Store.str;

/**
 * Consultations are the "meetings" records (ConsultationUndoneBean keys); a doctor sees those whose "_doctorNos" hold
 * his userNo. The invitee "applyMemberNo" is a patient's memberNo and the duty agent "dutyOperatorUserNo" an account's
 * userNo: each reply fills in their names, gender and phone numbers. A report is a file of the store
 * ("meetingReportFileNo", served at "meetingReportUrl"). "_room" is the video room of a consultation (the
 * ConsultationRoomBean keys but its user list, which is the invited doctors, the duty agent and the invitee).
 */
public class ConsultationRoutes {

    private static final List<String> UNDONE = Arrays.asList("ALREADY_CONFIRM", "MEETING_IN_PROGRESS");
    private static final List<String> DONE = Arrays.asList("ALREADY_COMPLETE");

    public static void register(ApiServer s) {
        s.route("/app/doctor/meeting/diagnose/unDone", r -> ok(rows(r, UNDONE)));
        s.route("/app/doctor/meeting/diagnose/alreadyDone", r -> ok(r.paged(rows(r, DONE))));
        s.route("/app/doctor/meeting/diagnose/detailRoom", r -> {
            JsonObject m = r.store.find("meetings", "uniqueNo", r.param("uniqueNo"));
            check(m != null && r.store.where("meetings", "_doctorNos", r.userNo()).contains(m), "会诊不存在");
            check(str(m, "applyStatusCode").equals("MEETING_IN_PROGRESS"), "会诊未在进行中，无法进入");
            JsonArray users = new JsonArray();
            for (JsonElement no : m.getAsJsonArray("_doctorNos")) {
                users.add(user(r.store.find("accounts", "userNo", no.getAsString())));
            }
            users.add(user(r.store.find("accounts", "userNo", str(m, "dutyOperatorUserNo"))));
            users.add(user(r.store.find("patients", "uniqueNo", str(m, "applyMemberNo"))));
            JsonObject room = m.getAsJsonObject("_room").deepCopy();
            room.add("videoRoomUserList", users);
            return ok(room);
        });
    }

    /** The signed-in doctor's consultations in one of the given states, as stored, with the people filled in. */
    private static List<JsonObject> rows(ApiServer.Req r, List<String> states) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : r.store.where("meetings", "_doctorNos", r.userNo())) {
            if (!states.contains(str(m, "applyStatusCode"))) {
                continue;
            }
            JsonObject row = Store.view(m);
            JsonObject member = r.store.find("patients", "uniqueNo", str(m, "applyMemberNo"));
            row.addProperty("applyMemberName", str(member, "personName"));
            row.addProperty("applyMemberGenderCode", str(member, "genderCode"));
            row.addProperty("applyMemberGenderName", str(member, "genderName"));
            row.addProperty("applyMemberMobileNum", str(member, "mobileNum"));
            JsonObject agent = r.store.find("accounts", "userNo", str(m, "dutyOperatorUserNo"));
            row.addProperty("dutyOperatorUserName", str(agent, "personName"));
            row.addProperty("dutyOperatorUserMobileNum", str(agent, "mobileNum"));
            rows.add(row);
        }
        return rows;
    }

    /** A room user (ConsultationRoomMember): an account's or a patient's clientId and name. */
    private static JsonObject user(JsonObject person) {
        return Store.pick(person, "clientId", "personName");
    }
}
