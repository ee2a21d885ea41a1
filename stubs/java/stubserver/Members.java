/*
 * Part of the stand-in server (see StubServer): the association's members, the token rule that
 * every member call shares, and the account calls: SMS codes, sign-up and login by phone and code,
 * login by member number and password, third-party sign-in and binding, reporter/student numbers,
 * invitation codes, passwords, the profile update and details; and the splash's loading adverts.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

class Members {
    /** How long an SMS code stays good. */
    static final long CODE_MILLIS = 10 * 60 * 1000L;
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** The member fields that /api/member/update may change; the int ones are parsed. */
    private static final String[] UPDATE_TEXT = {"register_id", "birthday", "address", "name", "pic"};
    private static final String[] UPDATE_INT = {"sex", "grade", "grade_class"};
    /** Third-party sign-in type (1 QQ, 2 WeChat, 3 Weibo) to the member field holding its uid. */
    private static final String[] THIRD_FIELDS = {null, "qq_login", "wx_login", "wb_login"};
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer s) {
        s.route("/api/general/guidance", form -> guidance(s));
        s.route("/api/member/sendVerificationCode", form -> sendCode(s, form));
        s.route("/api/member/login", form -> login(s, form));
        s.route("/api/member/thirdLogin", form -> thirdLogin(s, form));
        s.route("/api/member/thirdBind", form -> thirdBind(s, form));
        s.route("/api/member/bindPhone", form -> bindPhone(s, form));
        s.route("/api/member/bindJournalist", form -> bindJournalist(s, form));
        s.route("/api/member/invitationCode", form -> invitationCode(s, form));
        s.route("/api/member/resetPassword", form -> resetPassword(s, form));
        s.route("/api/member/updatePassword", form -> updatePassword(s, form));
        s.route("/api/member/update", form -> update(s, form));
        s.route("/api/member/details", form -> details(s, form));
    }

    /** The member that the form's m_id (or u_id) names; a wrong or old token is refused with 105. */
    static JsonObject member(StubServer s, Map<String, String> form) throws StubServer.Reply {
        String id = form.containsKey("m_id") ? form.get("m_id") : form.get("u_id");
        JsonObject member = byId(s, StubServer.parseInt(id, -1));
        String token = form.get("token");
        if (member == null || token == null || !member.has("token") || member.get("token").isJsonNull()
                || !token.equals(member.get("token").getAsString())) {
            throw new StubServer.Reply(105, "登录已过期，请重新登录");
        }
        return member;
    }

    static JsonObject byId(StubServer s, int id) {
        for (JsonElement e : s.state.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** The loading adverts: each pic is an image that this server hands out under /files/. */
    private static Object guidance(StubServer s) {
        List<JsonObject> ads = new ArrayList<>();
        for (JsonElement e : s.state.getAsJsonArray("guidance")) {
            JsonObject ad = e.getAsJsonObject().deepCopy();
            ad.addProperty("pic", s.url(ad.get("pic").getAsString()));
            ads.add(ad);
        }
        return ads;
    }

    /** Makes a 4-digit code for the phone, keeps it and "sends" it: the SMS goes to the log. */
    private static Object sendCode(StubServer s, Map<String, String> form) throws StubServer.Reply {
        String phone = StubServer.need(form, "phone");
        if (!MOBILE.matcher(phone).matches()) throw StubServer.refuse("手机号格式不正确");
        String code = String.format("%04d", RANDOM.nextInt(10000));
        JsonObject sent = new JsonObject();
        sent.addProperty("code", code);
        sent.addProperty("at", System.currentTimeMillis());
        codes(s).add(phone, sent);
        s.log("SMS to " + phone + ": 验证码 " + code);
        return null;
    }

    /** Checks the phone's last code and uses it up; refused when it is wrong, used or too old. */
    private static void useCode(StubServer s, String phone, String code) throws StubServer.Reply {
        JsonObject sent = codes(s).getAsJsonObject(phone);
        if (sent == null || code == null || !sent.get("code").getAsString().equals(code.trim())) {
            throw StubServer.refuse("验证码错误");
        }
        if (System.currentTimeMillis() - sent.get("at").getAsLong() > CODE_MILLIS) {
            throw StubServer.refuse("验证码已过期，请重新获取");
        }
        codes(s).remove(phone);
    }

    /** The codes sent and not yet used, by phone (kept in the state beside the members). */
    private static JsonObject codes(StubServer s) {
        if (!s.state.has("members_sms")) s.state.add("members_sms", new JsonObject());
        return s.state.getAsJsonObject("members_sms");
    }

    /**
     * type 1: username is a phone and password its SMS code; an unknown phone signs up. type 2:
     * username is the member (reporter/student) number, or the phone, and password the password.
     */
    private static Object login(StubServer s, Map<String, String> form) throws StubServer.Reply {
        String username = StubServer.need(form, "username");
        String password = StubServer.need(form, "password");
        JsonObject member;
        if ("1".equals(form.get("type"))) {
            useCode(s, username, password);
            member = find(s, "user_phone", username);
            if (member == null) member = create(s, username);
        } else if ("2".equals(form.get("type"))) {
            member = find(s, "stu_no", username);
            if (member == null) member = find(s, "user_phone", username);
            if (member == null || !password.equals(text(member, "password"))) {
                throw StubServer.refuse("账号或密码错误");
            }
        } else {
            throw StubServer.refuse("登录方式错误");
        }
        return signIn(s, member, form);
    }

    /** A QQ/WeChat/Weibo uid (token) signs in its member; unknown, the reply's token is empty. */
    private static Object thirdLogin(StubServer s, Map<String, String> form) throws StubServer.Reply {
        String uid = StubServer.need(form, "token");
        JsonObject member = find(s, thirdField(form), uid);
        if (member == null) {
            JsonObject unknown = new JsonObject();
            unknown.addProperty("token", "");
            return unknown;
        }
        return signIn(s, member, form);
    }

    /** Binds a third-party uid to the phone's member (made if new), checked by the phone's code. */
    private static Object thirdBind(StubServer s, Map<String, String> form) throws StubServer.Reply {
        String uid = StubServer.need(form, "token");
        String field = thirdField(form);
        String phone = StubServer.need(form, "phone");
        useCode(s, phone, form.get("code"));
        JsonObject holder = find(s, field, uid);
        JsonObject member = find(s, "user_phone", phone);
        if (member == null) member = create(s, phone);
        if (holder != null && holder != member) throw StubServer.refuse("该账号已绑定其他手机号");
        member.addProperty(field, uid);
        return signIn(s, member, form);
    }

    /** A member who logged in by number binds a phone (no token is sent: m_id names the member). */
    private static Object bindPhone(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject member = byId(s, StubServer.parseInt(form.get("m_id"), -1));
        if (member == null) throw StubServer.refuse("用户不存在");
        String phone = StubServer.need(form, "phone");
        useCode(s, phone, form.get("code"));
        JsonObject holder = find(s, "user_phone", phone);
        if (holder != null && holder != member) throw StubServer.refuse("该手机号已被绑定");
        member.addProperty("user_phone", phone);
        return new JsonObject();
    }

    /**
     * Binds an issued reporter/student number, checked by its password, to the member m_id. A
     * number still on an account of its own (issued, no phone) moves to the member with its level
     * and committee, and that account goes.
     */
    private static Object bindJournalist(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject member = byId(s, StubServer.parseInt(form.get("m_id"), -1));
        if (member == null) throw StubServer.refuse("用户不存在");
        String stuNo = StubServer.need(form, "stu_no");
        String password = StubServer.need(form, "password");
        JsonObject holder = find(s, "stu_no", stuNo);
        if (holder == null || !password.equals(text(holder, "password"))) {
            throw StubServer.refuse("学号或密码错误");
        }
        if (holder != member) {
            if (text(holder, "user_phone") != null) throw StubServer.refuse("该学号已被绑定");
            for (String key : new String[]{"stu_no", "password", "real_name", "level", "org_id", "org_name", "area_code", "area_name"}) {
                if (holder.has(key)) member.add(key, holder.get(key));
            }
            s.state.getAsJsonArray("members").remove(holder);
        }
        return userInfo(member);
    }

    /** The member enters a friend's invitation code, once; not their own. */
    private static Object invitationCode(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject member = member(s, form);
        String code = StubServer.need(form, "invitation_code");
        JsonObject inviter = null;
        for (JsonElement e : s.state.getAsJsonArray("members")) {
            if (code.equalsIgnoreCase(text(e.getAsJsonObject(), "invitation_code"))) inviter = e.getAsJsonObject();
        }
        if (inviter == null) throw StubServer.refuse("邀请码不存在");
        if (inviter == member) throw StubServer.refuse("不能填写自己的邀请码");
        if (member.has("invited_by")) throw StubServer.refuse("您已填写过邀请码");
        member.addProperty("invited_by", inviter.get("id").getAsInt());
        return null;
    }

    /** A forgotten password: the phone's code sets a new one. */
    private static Object resetPassword(StubServer s, Map<String, String> form) throws StubServer.Reply {
        String phone = StubServer.need(form, "phone");
        String password = StubServer.need(form, "password");
        if (!password.equals(form.get("repassword"))) throw StubServer.refuse("两次输入的密码不一致");
        JsonObject member = find(s, "user_phone", phone);
        if (member == null) throw StubServer.refuse("该手机号未注册");
        useCode(s, phone, form.get("code"));
        member.addProperty("password", password);
        return null;
    }

    /** A logged-in member changes the password: password is the old one, repassword the new. */
    private static Object updatePassword(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject member = member(s, form);
        String old = StubServer.need(form, "password");
        String password = StubServer.need(form, "repassword");
        if (!old.equals(text(member, "password"))) throw StubServer.refuse("原密码错误");
        member.addProperty("password", password);
        member.add("token", null);
        return null;
    }

    /** Changes the member's push id and profile fields, those the form carries. */
    private static Object update(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject member = member(s, form);
        for (String key : UPDATE_TEXT) {
            if (form.containsKey(key)) member.addProperty(key, form.get(key));
        }
        for (String key : UPDATE_INT) {
            if (form.containsKey(key)) member.addProperty(key, StubServer.parseInt(form.get(key), 0));
        }
        return null;
    }

    /** The member's profile (MemberDetails), its age worked out from the birthday. */
    private static Object details(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject details = userInfo(member(s, form));
        details.remove("token");
        details.remove("first");
        String birthday = text(details, "birthday");
        if (birthday != null && birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            details.addProperty("age", Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears());
        }
        return details;
    }

    /** A new token for the member and the reply the app stores (first: this is the first login). */
    private static JsonObject signIn(StubServer s, JsonObject member, Map<String, String> form) {
        member.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        if (form.containsKey("equipment_type")) {
            member.addProperty("equipment_type", StubServer.parseInt(form.get("equipment_type"), 0));
        }
        JsonObject reply = userInfo(member);
        reply.addProperty("first", member.has("first") && member.get("first").getAsBoolean());
        member.addProperty("first", false);
        return reply;
    }

    /** The member as the app reads it, without what stays on the server. */
    private static JsonObject userInfo(JsonObject member) {
        JsonObject info = member.deepCopy();
        info.remove("password");
        info.remove("invited_by");
        return info;
    }

    private static JsonObject create(StubServer s, String phone) {
        JsonArray members = s.state.getAsJsonArray("members");
        int id = 0;
        for (JsonElement e : members) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        JsonObject member = new JsonObject();
        member.addProperty("id", id + 1);
        member.addProperty("user_phone", phone);
        member.addProperty("name", "用户" + phone.substring(phone.length() - 4));
        member.addProperty("invitation_code", newInvitationCode(s));
        member.addProperty("level", 0);
        member.addProperty("register_time", LocalDate.now().toString());
        member.addProperty("first", true);
        members.add(member);
        s.log("new member " + (id + 1) + " for " + phone);
        return member;
    }

    private static String newInvitationCode(StubServer s) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 8; i++) code.append(letters.charAt(RANDOM.nextInt(letters.length())));
            if (find(s, "invitation_code", code.toString()) == null) return code.toString();
        }
    }

    private static String thirdField(Map<String, String> form) throws StubServer.Reply {
        int type = StubServer.parseInt(form.get("type"), 0);
        if (type < 1 || type > 3) throw StubServer.refuse("登录方式错误");
        return THIRD_FIELDS[type];
    }

    /** The member whose field equals value, or null. */
    private static JsonObject find(StubServer s, String field, String value) {
        for (JsonElement e : s.state.getAsJsonArray("members")) {
            if (value.equals(text(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }
}
