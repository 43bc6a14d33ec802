// Part of the stand-in for the doctor API server, which can't be had: sign-in, password, start screen, drawer,
// messages, behaviour events and uploads.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static apiserver.ApiServer.check;
import static apiserver.ApiServer.ok;
import static apiserver.Store.str;

/**
 * Accounts are the "accounts" records: LoginBean keys, the password under "_password" (no password: no sign-in).
 * Messages are the "messages" records of the account "_userNo", unread while "readStatus" is "0".
 */
public class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(ApiServer s) {
        s.open("/app/doctor/login/login", r -> {
            JsonObject a = r.store.find("accounts", "userAccount", r.param("userAccount"));
            if (a == null || str(a, "_password").isEmpty() || !str(a, "_password").equals(r.param("password"))) {
                return ApiServer.fail("400", "账号或密码错误");
            }
            return withToken(ok(Store.view(a)), r.store.issueToken(a));
        });
        s.route("/app/doctor/logout", r -> {
            r.store.tokens.remove(r.token);
            return ok(true);
        });
        // The old token stays valid too: the main screen may still be loading a tab with it.
        s.route("/app/doctor/refresh", r -> {
            String token = r.store.issueToken(r.user);
            return withToken(ok(token), token);
        });
        s.route("/app/doctor/basic/detail", r -> ok(Store.view(r.user)));
        s.route("/app/doctor/basic/resetPassword", r -> {
            check(str(r.user, "_password").equals(r.param("password")), "原密码错误");
            check(!r.param("passwordNew").isEmpty(), "请输入新密码");
            r.user.addProperty("_password", r.param("passwordNew"));
            return ok(true);
        });
        s.open("/common/public/sms/confirmUserVerificationCode", r -> {
            String phone = r.param("telephoneNo");
            check(r.store.find("accounts", "mobileNum", phone) != null, "该手机号未注册");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            r.store.smsCodes.put(phone, code);
            System.out.println("[apiserver] SMS code for " + phone + ": " + code);
            return ok(true);
        });
        s.open("/app/doctor/login/forgetPassword", r -> {
            // The reset screen's account field takes the phone number; the account name is taken too.
            JsonObject a = r.store.find("accounts", "mobileNum", r.param("userAccount"));
            a = a != null ? a : r.store.find("accounts", "userAccount", r.param("userAccount"));
            check(a != null, "账号不存在");
            check(r.param("verificationCode").equals(r.store.smsCodes.get(str(a, "mobileNum"))), "验证码错误");
            check(!r.param("password").isEmpty() && r.param("password").equals(r.param("confirmPassword")), "两次输入不一致");
            a.addProperty("_password", r.param("password"));
            r.store.smsCodes.remove(str(a, "mobileNum"));
            return ok(true);
        });
        s.open("/p/app/doctor/runtimeConfig/getDoctorAppAdvertisementUrl", r -> ok(r.store.object("advertisement")));
        s.open("/p/app/doctor/runtimeConfig/getPhoneNumber", r -> ok(r.store.root.get("customerServicePhone")));
        s.open("/p/app/doctor/version/newVersion", r -> {
            JsonObject newest = null;
            for (JsonObject v : r.store.where("versions", null, null)) {
                if (str(v, "osType").equalsIgnoreCase(r.param("osType"))
                        && (newest == null || Integer.parseInt(str(v, "versionCode")) > Integer.parseInt(str(newest, "versionCode")))) {
                    newest = v;
                }
            }
            check(newest != null, "暂无版本信息");
            return ok(Store.view(newest));
        });
        s.route("/app/doctor/homepage/getMemberList", r -> {
            JsonArray team = new JsonArray();
            for (JsonObject a : r.store.where("accounts", null, null)) {
                JsonObject member = new JsonObject();
                member.addProperty("infoId", str(a, "clientId"));
                member.addProperty("showName", str(a, "personName"));
                team.add(member);
            }
            return ok(team);
        });
        s.route("/app/doctor/homepage/getDoctorPortraitUrl", r -> ok(str(r.user, "doctorHeadImgUrl")));

        s.route("/app/doctor/message/getUnreadCount", r -> ok(messages(r, "0").size()));
        s.route("/app/doctor/message/queryUnreadListByPage", r -> ok(r.paged(messages(r, "0"))));
        s.route("/app/doctor/message/queryReadListByPage", r -> ok(r.paged(messages(r, "1"))));
        s.route("/app/doctor/message/read", r -> {
            JsonObject m = r.store.find("messages", "uniqueNo", r.param("uniqueNo"));
            check(m != null && str(m, "_userNo").equals(r.userNo()), "消息不存在");
            m.addProperty("readStatus", "1");
            return ok(true);
        });

        // Behaviour events are kept as sent in "behaviorEvents", with the event name, the account ("_userNo") and the time.
        for (final String event : new String[]{"uploadIMEvent", "uploadCallEvent", "uploadEnterMeetingEvent", "uploadEnterLiveEvent"}) {
            s.route("/app/doctor/userEvent/" + event, r -> {
                JsonObject e = r.body.deepCopy();
                e.addProperty("eventType", event);
                e.addProperty("_userNo", r.userNo());
                e.addProperty("eventTime", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                r.store.array("behaviorEvents").add(e);
                return ok(true);
            });
        }
        s.route("/common/fs/upload", r -> {
            ApiServer.Part file = r.parts.get("file");
            check(file != null && file.bytes.length > 0, "请选择上传的文件");
            String id = r.store.newId("F");
            r.store.files.put(id, file);
            JsonObject d = new JsonObject();
            d.addProperty("uniqueNo", id);
            d.addProperty("fileUrl", r.store.fileUrl(id));
            d.addProperty("fileName", file.fileName);
            return ok(d);
        });
    }

    /** The signed-in account's messages with the given readStatus, as stored (newest first). */
    static List<JsonObject> messages(ApiServer.Req r, String readStatus) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : r.store.where("messages", "_userNo", r.userNo())) {
            if (str(m, "readStatus").equals(readStatus)) {
                list.add(m);
            }
        }
        return list;
    }

    /** Puts the token beside "data", where AccountModel reads it. */
    private static JsonObject withToken(JsonObject reply, String token) {
        reply.addProperty("token", token);
        return reply;
    }
}
