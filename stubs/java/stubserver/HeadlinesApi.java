/*
 * Part of the stand-in server (see StubServer): the headlines tab's columns, banners, adverts and
 * paged articles, an article's details (each asking is one read), and article likes.
 *
 * State under "headlines": columns [{id, name}], banners [{pic, ca_id, news_id}], ads [{pic, title,
 * desc, url}], articles [{id, a_id, c_id, type, area_code, org_id, creator, like_num, read_num,
 * share_num, article: {title, create_time, pic_1, pic_2, pic_3, resourceList: [{url}]}}] (id is the
 * list entry, a_id the article or, for type 2, the reporter desk's manuscript it shows), and likes
 * [{m_id, target_id, type}] (type 1 an article, 2 a manuscript), which /api/general/like (reporter
 * desk) adds to as well. Pictures are kept as paths on this server (/files/...) and handed out as
 * addresses.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class HeadlinesApi {

    /** The area code of the national committee: its readers see every area's articles. */
    static final String NATIONAL = "000000";

    static void register(StubServer s) {
        s.route("/api/news/columnList", form -> headlines(s).getAsJsonArray("columns"));
        s.route("/api/news/banner", form -> shown(s, headlines(s).getAsJsonArray("banners")));
        s.route("/api/news/newsAd", form -> shown(s, headlines(s).getAsJsonArray("ads")));
        s.route("/api/news/newsList", form -> newsList(s, form));
        s.route("/api/news/details", form -> details(s, form));
        s.route("/api/news/like", form -> like(s, form));
        s.route("/api/general/escLike", form -> escLike(s, form));
    }

    static JsonObject headlines(StubServer s) {
        return s.state.getAsJsonObject("headlines");
    }

    /**
     * A column's articles, newest first, one page of them: c_id picks the column, type (when sent)
     * the kind, title a search, and area_code or org_id the readers' committee.
     */
    private static Object newsList(StubServer s, Map<String, String> form) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : headlines(s).getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (form.containsKey("c_id") && a.get("c_id").getAsInt() != StubServer.parseInt(form.get("c_id"), -1)) {
                continue;
            }
            if (form.containsKey("type") && a.get("type").getAsInt() != StubServer.parseInt(form.get("type"), -1)) {
                continue;
            }
            String title = form.get("title");
            if (title != null && !a.getAsJsonObject("article").get("title").getAsString().contains(title.trim())) {
                continue;
            }
            if (!forReaders(a, form)) {
                continue;
            }
            found.add(a);
        }
        found.sort((x, y) -> y.getAsJsonObject("article").get("create_time").getAsString()
                .compareTo(x.getAsJsonObject("article").get("create_time").getAsString()));
        int size = Math.max(1, StubServer.parseInt(form.get("pageSize"), 10));
        Map<String, Object> rs = new LinkedHashMap<>();
        rs.put("list", shown(s, StubServer.page(found, form)));
        rs.put("totalPage", (found.size() + size - 1) / size);
        rs.put("totalRow", found.size());
        return rs;
    }

    /** Copies of the entries with each picture (a path on this server, /files/...) made an address. */
    private static List<JsonObject> shown(StubServer s, Iterable<? extends JsonElement> entries) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : entries) {
            JsonObject copy = e.getAsJsonObject().deepCopy();
            JsonObject pics = copy.has("article") ? copy.getAsJsonObject("article") : copy;
            for (String key : new String[]{"pic", "pic_1", "pic_2", "pic_3"}) {
                address(s, pics, key);
            }
            if (pics.has("resourceList")) {
                for (JsonElement r : pics.getAsJsonArray("resourceList")) address(s, r.getAsJsonObject(), "url");
            }
            list.add(copy);
        }
        return list;
    }

    private static void address(StubServer s, JsonObject o, String key) {
        if (o.has(key) && o.get(key).getAsString().startsWith("/")) o.addProperty(key, s.url(o.get(key).getAsString()));
    }

    /**
     * National articles reach everyone; others reach their own area's readers, or the members of
     * their organisation. Readers of the national committee, or with no committee, see them all.
     */
    private static boolean forReaders(JsonObject a, Map<String, String> form) {
        String area = form.get("area_code");
        String org = form.get("org_id");
        if (NATIONAL.equals(a.get("area_code").getAsString())) return true;
        if (area != null && !area.isEmpty() && !NATIONAL.equals(area)) {
            return area.equals(a.get("area_code").getAsString());
        }
        if (org != null && StubServer.parseInt(org, 0) != 0) {
            return StubServer.parseInt(org, 0) == a.get("org_id").getAsInt();
        }
        return true;
    }

    /** The article (type 1) or manuscript (type 2) with this a_id, as the lists show it. */
    static JsonObject article(StubServer s, int aId, int type) {
        for (JsonElement e : headlines(s).getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("a_id").getAsInt() == aId && a.get("type").getAsInt() == type) return a;
        }
        return null;
    }

    /** A published manuscript of the reporter desk that no column shows. */
    private static JsonObject manuscript(StubServer s, int id) {
        JsonObject reporter = s.state.getAsJsonObject("reporter");
        if (reporter == null || !reporter.has("manuscripts")) return null;
        for (JsonElement e : reporter.getAsJsonArray("manuscripts")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("id").getAsInt() == id) return m;
        }
        return null;
    }

    /** An article's title and whether the asking member (m_id) likes it; the asking is one read. */
    private static Object details(StubServer s, Map<String, String> form) throws StubServer.Reply {
        int aId = StubServer.parseInt(StubServer.need(form, "a_id"), -1);
        int type = StubServer.parseInt(StubServer.need(form, "type"), -1);
        String title;
        JsonObject a = article(s, aId, type);
        if (a != null) {
            a.addProperty("read_num", a.get("read_num").getAsInt() + 1);
            title = a.getAsJsonObject("article").get("title").getAsString();
        } else {
            JsonObject m = type == 2 ? manuscript(s, aId) : null;
            if (m == null) throw StubServer.refuse("文章不存在");
            title = m.get("title").getAsString();
        }
        Map<String, Object> rs = new LinkedHashMap<>();
        rs.put("title", title);
        rs.put("is_like", form.containsKey("m_id")
                && likeOf(s, StubServer.parseInt(form.get("m_id"), -1), aId, type) != null);
        return rs;
    }

    static JsonObject likeOf(StubServer s, int mId, int targetId, int type) {
        for (JsonElement e : likes(s)) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("m_id").getAsInt() == mId && l.get("target_id").getAsInt() == targetId
                    && l.get("type").getAsInt() == type) return l;
        }
        return null;
    }

    private static JsonArray likes(StubServer s) {
        if (!headlines(s).has("likes")) headlines(s).add("likes", new JsonArray());
        return headlines(s).getAsJsonArray("likes");
    }

    /** An article's like: a_id, type and the member's m_id (this call sends no token). */
    private static Object like(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject member = Members.byId(s, StubServer.parseInt(form.get("m_id"), -1));
        if (member == null) throw StubServer.refuse("请先登录");
        int mId = member.get("id").getAsInt();
        int aId = StubServer.parseInt(StubServer.need(form, "a_id"), -1);
        int type = StubServer.parseInt(StubServer.need(form, "type"), -1);
        JsonObject a = article(s, aId, type);
        if (a == null) throw StubServer.refuse("文章不存在");
        if (likeOf(s, mId, aId, type) != null) throw StubServer.refuse("您已经点过赞了");
        JsonObject l = new JsonObject();
        l.addProperty("m_id", mId);
        l.addProperty("target_id", aId);
        l.addProperty("type", type);
        likes(s).add(l);
        a.addProperty("like_num", a.get("like_num").getAsInt() + 1);
        JsonObject m = type == 2 ? manuscript(s, aId) : null;
        if (m != null) m.addProperty("like_num", m.get("like_num").getAsInt() + 1);
        return null;
    }

    /**
     * Takes back a like, of an article or a manuscript as type tells (target_id, type, and the
     * member's token), and counts it off wherever the target is shown: in the columns and, for a
     * manuscript, on the reporter desk's manuscript.
     */
    private static Object escLike(StubServer s, Map<String, String> form) throws StubServer.Reply {
        int mId = Members.member(s, form).get("id").getAsInt();
        int targetId = StubServer.parseInt(StubServer.need(form, "target_id"), -1);
        int type = StubServer.parseInt(StubServer.need(form, "type"), -1);
        JsonObject l = likeOf(s, mId, targetId, type);
        if (l == null) throw StubServer.refuse("您还没有点赞");
        likes(s).remove(l);
        JsonObject a = article(s, targetId, type);
        if (a != null) a.addProperty("like_num", Math.max(0, a.get("like_num").getAsInt() - 1));
        JsonObject m = type == 2 ? manuscript(s, targetId) : null;
        if (m != null && m.has("like_num")) m.addProperty("like_num", Math.max(0, m.get("like_num").getAsInt() - 1));
        return null;
    }
}
