/*
 * Part of the stand-in server (see StubServer): the member's own lists on the "mine" tab (notices,
 * microphone and credit records, collections, the organising committee), the about page and
 * feedback. Its state is the seed's "mine" key; collections are the home part's ("home").
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

class MineApi {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    static void register(StubServer s) {
        s.route("/api/general/aboutUs", form -> aboutUs(s));
        s.route("/api/general/feedback", form -> feedback(s, form));
        s.route("/api/my/myMessage", form -> myMessage(s, form));
        s.route("/api/my/myMicrophone", form -> myRecords(s, form, "microphones"));
        s.route("/api/my/myScore", form -> myScore(s, form));
        s.route("/api/my/myOrganization", form -> myOrganization(s, form));
        s.route("/api/my/myCollection", form -> myCollection(s, form));
    }

    static JsonObject mine(StubServer s) {
        return s.state.getAsJsonObject("mine");
    }

    /** The about page: its text, and its logo, an image this server hands out under /files/. */
    private static Object aboutUs(StubServer s) {
        JsonObject about = mine(s).getAsJsonObject("aboutUs").deepCopy();
        about.addProperty("logo", s.url(about.get("logo").getAsString()));
        return about;
    }

    /** Stores the member's feedback: content and a contact phone, and up to two picture keys. */
    private static Object feedback(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject member = Members.member(s, form);
        String content = form.get("content");
        String phone = form.get("phone");
        if (content == null || content.trim().isEmpty()) throw StubServer.refuse("内容不能为空");
        if (phone == null || phone.trim().isEmpty()) throw StubServer.refuse("联系方式不能为空");
        if (!MOBILE.matcher(phone.trim()).matches()) throw StubServer.refuse("请输入正确的手机号");
        JsonArray all = mine(s).getAsJsonArray("feedback");
        JsonObject item = new JsonObject();
        item.addProperty("id", all.size() + 1);
        item.addProperty("m_id", member.get("id").getAsInt());
        item.addProperty("content", content.trim());
        item.addProperty("phone", phone.trim());
        for (String pic : new String[]{"pic_1", "pic_2"}) {
            if (form.get(pic) != null && !form.get(pic).isEmpty()) item.addProperty(pic, form.get(pic));
        }
        item.addProperty("create_time", now());
        all.add(item);
        s.log("feedback from member " + member.get("id").getAsInt() + ": " + content.trim());
        return null;
    }

    /**
     * Notices for the member: those sent to the member, and those sent to everyone (org_id 0) or
     * to the member's organising committee; newest first.
     */
    private static Object myMessage(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject member = Members.member(s, form);
        int id = member.get("id").getAsInt();
        int org = StubServer.parseInt(form.get("org_id"), HomeApi.intOf(member, "org_id"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : mine(s).getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            int to = HomeApi.intOf(m, "m_id");
            int toOrg = HomeApi.intOf(m, "org_id");
            if (to == id || (to == 0 && (toOrg == 0 || toOrg == org))) list.add(m);
        }
        list.sort(Comparator.comparing((JsonObject m) -> m.get("push_time").getAsString()).reversed());
        return paged(list, form);
    }

    /** The member's records in the given list of the state, newest first. */
    private static Object myRecords(StubServer s, Map<String, String> form, String key) throws StubServer.Reply {
        return paged(records(s, Members.member(s, form), key), form);
    }

    private static List<JsonObject> records(StubServer s, JsonObject member, String key) {
        int id = member.get("id").getAsInt();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : mine(s).getAsJsonArray(key)) {
            if (HomeApi.intOf(e.getAsJsonObject(), "m_id") == id) list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparing((JsonObject m) -> m.get("create_time").getAsString()).reversed());
        return list;
    }

    /** Credit records, each with its day ("MM-dd") as timeLine, newest first. */
    private static Object myScore(StubServer s, Map<String, String> form) throws StubServer.Reply {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : records(s, Members.member(s, form), "scores")) {
            JsonObject copy = r.deepCopy();
            copy.addProperty("timeLine", r.get("create_time").getAsString().substring(5, 10));
            list.add(copy);
        }
        return paged(list, form);
    }

    /**
     * The organising committee the form's id names: one of the home part's committees ("home" →
     * "committees"), with its address, phone and description from "mine" → "organizations".
     */
    private static Object myOrganization(StubServer s, Map<String, String> form) throws StubServer.Reply {
        Members.member(s, form);
        int id = StubServer.parseInt(StubServer.need(form, "id"), -1);
        JsonObject committee = byId(HomeApi.home(s).getAsJsonArray("committees"), id);
        if (committee == null) throw StubServer.refuse("组委会不存在");
        JsonObject rs = new JsonObject();
        rs.addProperty("id", id);
        rs.addProperty("name", HomeApi.text(committee, "name"));
        JsonObject details = byId(mine(s).getAsJsonArray("organizations"), id);
        for (String key : new String[]{"address", "phone", "desc"}) {
            rs.addProperty(key, details == null ? "" : HomeApi.text(details, key));
        }
        return rs;
    }

    /**
     * The activities the member has collected, latest collection first. Collections are the home
     * part's ("home" → "collections": m_id, target_id, type 1 for an activity); each row is the
     * collected activity as the collection list shows it.
     */
    private static Object myCollection(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject member = Members.member(s, form);
        int id = HomeApi.intOf(member, "id");
        JsonObject home = HomeApi.home(s);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : home.getAsJsonArray("collections")) {
            JsonObject c = e.getAsJsonObject();
            if (HomeApi.intOf(c, "m_id") != id || HomeApi.intOf(c, "type") != 1) continue;
            JsonObject activity = byId(home.getAsJsonArray("activities"), HomeApi.intOf(c, "target_id"));
            if (activity != null) list.add(0, row(s, activity, HomeApi.intOf(member, "org_id")));
        }
        return paged(list, form);
    }

    private static JsonObject row(StubServer s, JsonObject a, int org) {
        JsonObject row = new JsonObject();
        row.addProperty("activity_id", HomeApi.intOf(a, "id"));
        row.addProperty("apply_activity_id", HomeApi.applyActivityId(a, org));
        row.addProperty("activity_type", HomeApi.intOf(a, "type"));
        row.addProperty("pic", s.url(HomeApi.text(a, "pic")));
        row.addProperty("title", HomeApi.text(a, "title"));
        row.addProperty("address", HomeApi.text(a, "address"));
        row.addProperty("description", HomeApi.text(a, "desc"));
        row.addProperty("begin_time", HomeApi.text(a, "begin_time"));
        row.addProperty("total_num", HomeApi.intOf(a, "total_num"));
        return row;
    }

    private static JsonObject byId(JsonArray array, int id) {
        for (JsonElement e : array) {
            if (HomeApi.intOf(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** One page of the list with its totals, as the app's paged beans read it. */
    static Map<String, Object> paged(List<?> all, Map<String, String> form) {
        int size = Math.max(1, StubServer.parseInt(form.get("pageSize"), 10));
        Map<String, Object> rs = new LinkedHashMap<>();
        rs.put("list", StubServer.page(all, form));
        rs.put("pageNumber", Math.max(1, StubServer.parseInt(form.get("pageNum"), 1)));
        rs.put("pageSize", size);
        rs.put("totalRow", all.size());
        rs.put("totalPage", (all.size() + size - 1) / size);
        return rs;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
