/*
 * Part of the stand-in server (see StubServer): the reporter desk and the application to join.
 * A member writes manuscripts (drafts, submitted for review, then published or returned with a
 * comment), sees them on a paged timeline with the member counts, likes published ones, gets the
 * upload token for pictures and sound; a non-member applies to join and follows the review.
 *
 * State under "reporter": qiniu {secret_key, domain} (what upload tokens are signed with, and where
 * uploaded files are served), manuscripts [{id, m_id, org_id, title, tagline, content_1..3,
 * pic_1..3, pic_1..3_desc, record, check_status (0 draft, 1 in review, 2 reviewed, 3 returned),
 * final_check (with 2: 1 published, 0 still in review), reject_desc, like_num, create_time}],
 * applications [{id, m_id, the form's fields, check_step (1-6, the review's steps), check_status
 * (at that step: 0 not started, 1 passed, 2 failed), reject_desc, create_time}]. A member's
 * check_step, check_status and reject_desc mirror the newest application. Pictures are kept as an
 * upload key, a path on this server (/files/...) or an address, and handed out as addresses. Likes
 * are kept in "headlines" likes [{m_id, target_id, type}] (type 2 a manuscript).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class ReporterApi {
    /** The manuscript fields that a save sends; a field it leaves out is empty from then on. */
    private static final String[] MANUSCRIPT_TEXT = {"title", "tagline", "content_1", "content_2", "content_3",
            "pic_1_desc", "pic_2_desc", "pic_3_desc"};
    private static final String[] MANUSCRIPT_FILES = {"pic_1", "pic_2", "pic_3", "record"};
    /** The application's text fields (sent URL-encoded once more by the app) and its number fields. */
    private static final String[] APPLICATION_TEXT = {"on_duty_begin_time", "on_duty_end_time", "duty_position",
            "on_duty_witness", "on_duty_school", "personal_desc", "volunteer_desc", "remarks", "city", "name",
            "apply_name", "referrer", "birthday", "nation", "school", "certificate_code", "address",
            "guardian_name", "guardian_phone", "working_company"};
    private static final String[] APPLICATION_INT = {"city_code", "sex", "grade", "grade_class", "certificate",
            "guardian_type"};
    /** What the application must have; remarks may stay empty. */
    private static final String[] APPLICATION_NEEDED = {"on_duty_begin_time", "on_duty_end_time", "duty_position",
            "on_duty_witness", "on_duty_school", "personal_desc", "volunteer_desc", "city", "name", "apply_name",
            "referrer", "birthday", "nation", "school", "grade", "grade_class", "pic", "certificate_code", "address",
            "guardian_name", "guardian_phone", "working_company"};
    /** The review's steps, as the review schedule names them. */
    private static final String[] STEPS = {"填写新华小记者申请书", "资料审核", "了解新华小记者", "学生及家长面试", "宣誓仪式",
            "办理新华小记者会员证"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static void register(StubServer s) {
        for (JsonElement e : reporter(s).getAsJsonArray("applications")) {
            mirror(s, e.getAsJsonObject());
        }
        s.route("/api/manuscript/memberNum", form -> memberNum(s, form));
        s.route("/api/manuscript/timeLine", form -> timeLine(s, form));
        s.route("/api/manuscript/addManuscript", form -> addManuscript(s, form));
        s.route("/api/manuscript/updateManuscript", form -> updateManuscript(s, form));
        s.route("/api/manuscript/commitManuscript", form -> commitManuscript(s, form));
        s.route("/api/manuscript/deleteManuscript", form -> deleteManuscript(s, form));
        s.route("/api/general/like", form -> like(s, form));
        s.route("/api/general/getToken", form -> token(s, form));
        s.route("/api/application/getApplication", form -> getApplication(s, form));
        s.route("/api/application/commitApplication", form -> commitApplication(s, form));
        s.route("/api/application/queryCheckStatus", form -> queryCheckStatus(s, form));
    }

    private static JsonObject reporter(StubServer s) {
        return s.state.getAsJsonObject("reporter");
    }

    private static JsonArray manuscripts(StubServer s) {
        return reporter(s).getAsJsonArray("manuscripts");
    }

    /** How many of the member's manuscripts were published, and how many likes they got. */
    private static Object memberNum(StubServer s, Map<String, String> form) throws StubServer.Reply {
        int mId = Members.member(s, form).get("id").getAsInt();
        int published = 0;
        int likes = 0;
        for (JsonObject m : mine(s, mId)) {
            if (published(m)) {
                published++;
                likes += m.get("like_num").getAsInt();
            }
        }
        Map<String, Object> rs = new LinkedHashMap<>();
        rs.put("total_m_num", published);
        rs.put("total_like_num", likes);
        return rs;
    }

    /** One page of the member's manuscripts, newest first, each with whether the member likes it. */
    private static Object timeLine(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject member = reporterMember(s, form);
        int mId = member.get("id").getAsInt();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : mine(s, mId)) {
            JsonObject row = m.deepCopy();
            row.remove("m_id");
            row.remove("org_id");
            for (String key : MANUSCRIPT_FILES) {
                row.addProperty(key, address(s, text(m, key)));
            }
            row.addProperty("is_like", HeadlinesApi.likeOf(s, mId, m.get("id").getAsInt(), 2) != null);
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject m) -> m.get("create_time").getAsString())
                .thenComparingInt(m -> m.get("id").getAsInt()).reversed());
        int size = Math.max(1, StubServer.parseInt(form.get("pageSize"), 10));
        Map<String, Object> rs = new LinkedHashMap<>();
        rs.put("list", StubServer.page(rows, form));
        rs.put("totalRow", rows.size());
        rs.put("totalPage", (rows.size() + size - 1) / size);
        return rs;
    }

    /** A new draft of the member's; the reply's rs is its id. */
    private static Object addManuscript(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject member = reporterMember(s, form);
        JsonObject m = new JsonObject();
        m.addProperty("id", nextManuscriptId(s));
        m.addProperty("m_id", member.get("id").getAsInt());
        m.addProperty("org_id", StubServer.parseInt(form.get("org_id"), 0));
        fill(s, m, form);
        m.addProperty("check_status", 0);
        m.addProperty("final_check", 0);
        m.addProperty("reject_desc", "");
        m.addProperty("like_num", 0);
        m.addProperty("create_time", LocalDateTime.now().format(TIME));
        manuscripts(s).add(m);
        return m.get("id").getAsInt();
    }

    /** Saves a draft or a returned manuscript anew (it is a draft again); the form has all it keeps. */
    private static Object updateManuscript(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject m = own(s, reporterMember(s, form), form);
        int status = m.get("check_status").getAsInt();
        if (status != 0 && status != 3) throw StubServer.refuse("稿件已提交审核，不能修改");
        fill(s, m, form);
        m.addProperty("check_status", 0);
        m.addProperty("reject_desc", "");
        return null;
    }

    /** Sends a draft (or a returned manuscript) for review. */
    private static Object commitManuscript(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject m = own(s, reporterMember(s, form), form);
        int status = m.get("check_status").getAsInt();
        if (status != 0 && status != 3) throw StubServer.refuse("稿件已提交审核");
        m.addProperty("check_status", 1);
        m.addProperty("final_check", 0);
        m.addProperty("reject_desc", "");
        return null;
    }

    /** Deletes a draft; what was submitted stays. */
    private static Object deleteManuscript(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject m = own(s, reporterMember(s, form), form);
        if (m.get("check_status").getAsInt() != 0) throw StubServer.refuse("只能删除未提交的稿件");
        manuscripts(s).remove(m);
        return null;
    }

    /** The member likes a published manuscript (type 2): counted on it and wherever a column shows it. */
    private static Object like(StubServer s, Map<String, String> form) throws StubServer.Reply {
        int mId = Members.member(s, form).get("id").getAsInt();
        int targetId = StubServer.parseInt(StubServer.need(form, "target_id"), -1);
        int type = StubServer.parseInt(StubServer.need(form, "type"), -1);
        JsonObject m = type == 2 ? manuscript(s, targetId) : null;
        if (m == null || !published(m)) throw StubServer.refuse("稿件不存在");
        if (HeadlinesApi.likeOf(s, mId, targetId, type) != null) throw StubServer.refuse("您已经点过赞了");
        JsonObject l = new JsonObject();
        l.addProperty("m_id", mId);
        l.addProperty("target_id", targetId);
        l.addProperty("type", type);
        if (!HeadlinesApi.headlines(s).has("likes")) HeadlinesApi.headlines(s).add("likes", new JsonArray());
        HeadlinesApi.headlines(s).getAsJsonArray("likes").add(l);
        m.addProperty("like_num", m.get("like_num").getAsInt() + 1);
        JsonObject a = HeadlinesApi.article(s, targetId, type);
        if (a != null) a.addProperty("like_num", a.get("like_num").getAsInt() + 1);
        return null;
    }

    /**
     * An upload token for the member, good for an hour: member, deadline and their HMAC-SHA1. This
     * stand-in has no Qiniu account, so it can't sign a Qiniu token; the Qiniu SDK refuses this one at
     * once as invalid, and the app's upload ends in its failure branch. (A token in Qiniu's form would
     * send SDK 7.3.3 to Qiniu's zone server, and when that can't be reached the SDK never calls back.)
     */
    private static Object token(StubServer s, Map<String, String> form) throws StubServer.Reply {
        int mId = Members.member(s, form).get("id").getAsInt();
        String signed = "reporter-upload:" + mId + ":" + (System.currentTimeMillis() / 1000 + 3600);
        String sign;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(reporter(s).getAsJsonObject("qiniu").get("secret_key").getAsString()
                    .getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            sign = Base64.getUrlEncoder().encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        Map<String, Object> rs = new LinkedHashMap<>();
        rs.put("token", signed + ":" + sign);
        return rs;
    }

    /** The member's application, its picture as an address; an empty one when there is none. */
    private static Object getApplication(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject a = application(s, Members.member(s, form).get("id").getAsInt());
        if (a == null) return new JsonObject();
        JsonObject rs = a.deepCopy();
        rs.remove("m_id");
        rs.addProperty("pic", address(s, text(a, "pic")));
        return rs;
    }

    /**
     * Sends the application: a new one, or (with application_id) the member's one again, which starts
     * its review over. A member who has one and sends no application_id gets code 110 and its id.
     */
    private static Object commitApplication(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject member = Members.member(s, form);
        int mId = member.get("id").getAsInt();
        if (text(member, "stu_no") != null && !text(member, "stu_no").isEmpty()) {
            throw StubServer.refuse("您已经是新华小记者会员");
        }
        JsonObject a = application(s, mId);
        if (form.containsKey("application_id")) {
            if (a == null || a.get("id").getAsInt() != StubServer.parseInt(form.get("application_id"), -1)) {
                throw StubServer.refuse("申请不存在");
            }
        } else if (a != null) {
            Map<String, Object> reply = StubServer.fail(110, "您已提交过申请");
            Map<String, Object> rs = new LinkedHashMap<>();
            rs.put("application_id", String.valueOf(a.get("id").getAsInt()));
            reply.put("rs", rs);
            return reply;
        }
        for (String key : APPLICATION_NEEDED) {
            if (decoded(form, key).isEmpty()) throw StubServer.refuse("请把申请内容填写完整");
        }
        if (decoded(form, "personal_desc").length() < 200 || decoded(form, "volunteer_desc").length() < 200) {
            throw StubServer.refuse("个人简介和志愿服务内容不少于200字");
        }
        if (a == null) {
            a = new JsonObject();
            int id = 0;
            for (JsonElement e : reporter(s).getAsJsonArray("applications")) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
            }
            a.addProperty("id", id + 1);
            a.addProperty("m_id", mId);
            reporter(s).getAsJsonArray("applications").add(a);
        }
        for (String key : APPLICATION_TEXT) {
            a.addProperty(key, decoded(form, key));
        }
        for (String key : APPLICATION_INT) {
            a.addProperty(key, StubServer.parseInt(decoded(form, key), 0));
        }
        a.addProperty("pic", stored(s, form.get("pic")));
        a.addProperty("check_step", 1);
        a.addProperty("check_status", 1);
        a.addProperty("reject_desc", "");
        a.addProperty("status", 0);
        a.addProperty("create_time", LocalDate.now().toString());
        mirror(s, a);
        Map<String, Object> rs = new LinkedHashMap<>();
        rs.put("application_id", String.valueOf(a.get("id").getAsInt()));
        return rs;
    }

    /**
     * Where the member's application stands, in words; rs is that as a JSON text ({message}), which
     * the app reads as such. The app sends only m_id here.
     */
    private static Object queryCheckStatus(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject member = Members.byId(s, StubServer.parseInt(form.get("m_id"), -1));
        if (member == null) throw StubServer.refuse("请先登录");
        JsonObject a = application(s, member.get("id").getAsInt());
        String message;
        if (a == null) {
            message = "您还没有提交入会申请。";
        } else {
            int step = a.get("check_step").getAsInt();
            int status = a.get("check_status").getAsInt();
            String name = step >= 1 && step <= STEPS.length ? STEPS[step - 1] : "";
            StringBuilder text = new StringBuilder("申请提交时间：" + text(a, "create_time") + "\n当前进度：第" + step
                    + "步「" + name + "」，");
            if (status == 0) {
                text.append("尚未开始，请耐心等待通知。");
            } else if (status == 1) {
                text.append(step == 1 ? "申请资料已提交，等待资料审核（3-5个工作日）。" : "已通过，请等待下一步通知。");
            } else {
                text.append("未通过。原因：").append(text(a, "reject_desc")).append("\n请修改申请资料后重新提交。");
            }
            message = text.toString();
        }
        JsonObject rs = new JsonObject();
        rs.addProperty("message", message);
        return rs.toString();
    }

    /** The member's newest application, or null. */
    private static JsonObject application(StubServer s, int mId) {
        JsonObject found = null;
        for (JsonElement e : reporter(s).getAsJsonArray("applications")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("m_id").getAsInt() == mId && (found == null || a.get("id").getAsInt() > found.get("id").getAsInt())) {
                found = a;
            }
        }
        return found;
    }

    /** Copies where the application stands to its member, whose details and login show it. */
    private static void mirror(StubServer s, JsonObject a) {
        JsonObject member = Members.byId(s, a.get("m_id").getAsInt());
        if (member == null) return;
        member.addProperty("check_step", a.get("check_step").getAsInt());
        member.addProperty("check_status", a.get("check_status").getAsInt());
        member.addProperty("reject_desc", text(a, "reject_desc"));
    }

    /** The logged-in member, who must be a reporter (have a member number) to use the desk. */
    private static JsonObject reporterMember(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject member = Members.member(s, form);
        if (text(member, "stu_no") == null || text(member, "stu_no").isEmpty()) {
            throw StubServer.refuse("您还不是新华小记者会员");
        }
        return member;
    }

    private static List<JsonObject> mine(StubServer s, int mId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : manuscripts(s)) {
            if (e.getAsJsonObject().get("m_id").getAsInt() == mId) found.add(e.getAsJsonObject());
        }
        return found;
    }

    private static JsonObject manuscript(StubServer s, int id) {
        for (JsonElement e : manuscripts(s)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** The form's manuscript (id), which must be the member's. */
    private static JsonObject own(StubServer s, JsonObject member, Map<String, String> form) throws StubServer.Reply {
        JsonObject m = manuscript(s, StubServer.parseInt(StubServer.need(form, "id"), -1));
        if (m == null || m.get("m_id").getAsInt() != member.get("id").getAsInt()) throw StubServer.refuse("稿件不存在");
        return m;
    }

    private static boolean published(JsonObject m) {
        return m.get("check_status").getAsInt() == 2 && m.get("final_check").getAsInt() == 1;
    }

    /** Sets the manuscript's texts and files from a save; a title and a tagline are needed. */
    private static void fill(StubServer s, JsonObject m, Map<String, String> form) throws StubServer.Reply {
        if (decoded(form, "title").isEmpty() || decoded(form, "tagline").isEmpty()) {
            throw StubServer.refuse("请填写标题和宣传标语");
        }
        for (String key : MANUSCRIPT_TEXT) {
            m.addProperty(key, decoded(form, key));
        }
        for (String key : MANUSCRIPT_FILES) {
            m.addProperty(key, stored(s, form.get(key)));
        }
    }

    /** A new manuscript id, past those of the desk and those the columns show. */
    private static int nextManuscriptId(StubServer s) {
        int id = 0;
        for (JsonElement e : manuscripts(s)) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        for (JsonElement e : HeadlinesApi.headlines(s).getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("type").getAsInt() == 2) id = Math.max(id, a.get("a_id").getAsInt());
        }
        return id + 1;
    }

    /** A text field as typed: the app URL-encodes it once more than the form does. */
    private static String decoded(Map<String, String> form, String key) {
        String value = form.get(key);
        if (value == null) return "";
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8).trim();
        } catch (IllegalArgumentException e) {
            return value.trim();
        }
    }

    /** How a picture or sound is kept: this server's own addresses as their path, others as sent. */
    private static String stored(StubServer s, String value) {
        if (value == null || value.trim().isEmpty()) return "";
        String own = s.url("/");
        return value.startsWith(own) ? value.substring(own.length() - 1) : value.trim();
    }

    /** The address of a kept picture or sound: a path on this server, an upload key, or as it is. */
    private static String address(StubServer s, String value) {
        if (value == null || value.isEmpty() || value.startsWith("http")) return value == null ? "" : value;
        if (value.startsWith("/")) return s.url(value);
        return reporter(s).getAsJsonObject("qiniu").get("domain").getAsString() + value;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }
}
