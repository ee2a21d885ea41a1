/*
 * Part of the stand-in server (see StubServer): the home tab (banners, notices, the picked
 * activity, the area's activities, the version check), committees and areas, activities with
 * their details, search and hot words, collections and shares, sign-ups with their orders and
 * payment, and votes.
 *
 * State under "home":
 *   banners [{pic, activity_id}], notices [{title}], ads [{pic, title, url}],
 *   versions [{app_type, version, content, url, conpel}],
 *   committees [{id, name, areacode, province}] (id is the members' org_id),
 *   activities [{id, type (1 sign-up, 2 vote), title, desc, pic, address, area_code ("000000" for
 *     the whole country), org_id (0: open to every committee; else only that committee's members
 *     may sign up), organization (that committee's name), is_choiceness, total_num, begin_time,
 *     end_time, apply_begin_time, apply_end_time, apply_level ("1,2,3": the levels that may sign up),
 *     apply_num (places), price, decodeprice (the price with the most 小话筒 used), microphone_use
 *     (the most 小话筒 an order may use, 0 none), vote_limit, userList [{id, user_name, user_desc}]}],
 *   hot_search [{name, type ("activity" or "news"), count}],
 *   collections [{m_id, target_id, type, time}] (type 1 an activity),
 *   shares [{m_id, target_id, type, time}],
 *   orders [{id (the activity_member_id), code, m_id, activity_id, price, decodeprice,
 *     microphone_use, status (0 unpaid, 1 paid), created_at (ms), create_time, pay_type (0 none yet,
 *     1 Alipay, 2 WeChat), use_microphone (1 use, 2 not), microphone_num, amount, pay_time}],
 *   votes [{m_id, activity_id, user_id, time}],
 *   pay {wx_appid, wx_partnerid, alipay_app_id, key}.
 * Times are "yyyy-MM-dd HH:mm"; a sign-up or vote is open between its begin and end time. An unpaid
 * order holds its place for 15 minutes.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class HomeApi {
    static final String NATIONAL = "000000";
    /** How long an unpaid order holds its place. */
    static final long HOLD_MILLIS = 15 * 60 * 1000L;
    /** Points for the first share of a page. */
    static final int SHARE_POINTS = 2;

    static void register(StubServer s) {
        s.route("/api/index/banner", form -> pics(s, home(s).getAsJsonArray("banners")));
        s.route("/api/index/indexMessage", form -> home(s).getAsJsonArray("notices"));
        s.route("/api/general/activityAd", form -> pics(s, home(s).getAsJsonArray("ads")));
        s.route("/api/general/checkVersion", form -> checkVersion(s, form));
        s.route("/api/sysarea/getOrg", form -> getOrg(s, form));
        s.route("/api/general/getOrgAndArea", form -> orgAndArea(s));
        s.route("/api/index/choiceness", form -> choiceness(s, form));
        s.route("/api/index/indexPage", form -> indexPage(s, form));
        s.route("/api/activity/list", form -> activityList(s, form));
        s.route("/api/news/hotSearch", form -> hotSearch(s, form));
        s.route("/api/activity/details", form -> details(s, form));
        s.route("/api/general/collection", form -> collect(s, form));
        s.route("/api/general/escCollection", form -> escCollect(s, form));
        s.route("/api/member/share", form -> share(s, form));
        s.route("/api/activity/apply", form -> apply(s, form));
        s.route("/api/activity/pay", form -> pay(s, form));
        s.route("/api/activity/payStatus", form -> payStatus(s, form));
        s.route("/api/activity/preVote", form -> preVote(s, form));
        s.route("/api/activity/vote", form -> vote(s, form));
        s.route("/api/activity/voteResult", form -> voteResult(s, form));
    }

    static JsonObject home(StubServer s) {
        return s.state.getAsJsonObject("home");
    }

    /** Copies of the entries with each pic made an address on this server. */
    private static List<JsonObject> pics(StubServer s, JsonArray entries) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : entries) {
            JsonObject copy = e.getAsJsonObject().deepCopy();
            if (copy.has("pic")) copy.addProperty("pic", s.url(copy.get("pic").getAsString()));
            list.add(copy);
        }
        return list;
    }

    // ---------------------------------------------------------------- home tab, areas

    private static Object checkVersion(StubServer s, Map<String, String> form) throws StubServer.Reply {
        String appType = StubServer.need(form, "app_type");
        for (JsonElement e : home(s).getAsJsonArray("versions")) {
            if (appType.equals(text(e.getAsJsonObject(), "app_type"))) return e;
        }
        throw StubServer.refuse("没有该类型的版本");
    }

    /**
     * The committee of the place a location's area code names (same province: the first two
     * digits), or the national committee when there is none.
     */
    private static Object getOrg(StubServer s, Map<String, String> form) throws StubServer.Reply {
        String code = StubServer.need(form, "code");
        Map<String, Object> rs = new LinkedHashMap<>();
        for (JsonElement e : home(s).getAsJsonArray("committees")) {
            JsonObject c = e.getAsJsonObject();
            String areacode = text(c, "areacode");
            if (code.length() >= 2 && areacode.startsWith(code.substring(0, 2))) {
                rs.put("code", areacode);
                rs.put("name", text(c, "name"));
                return rs;
            }
        }
        rs.put("code", NATIONAL);
        rs.put("name", "全国组委会");
        return rs;
    }

    /** The committees grouped by province, provinces in the order they first appear. */
    private static Object orgAndArea(StubServer s) {
        Map<String, List<Map<String, Object>>> byProvince = new LinkedHashMap<>();
        for (JsonElement e : home(s).getAsJsonArray("committees")) {
            JsonObject c = e.getAsJsonObject();
            Map<String, Object> org = new LinkedHashMap<>();
            org.put("name", text(c, "name"));
            org.put("areacode", text(c, "areacode"));
            byProvince.computeIfAbsent(text(c, "province"), k -> new ArrayList<>()).add(org);
        }
        List<Map<String, Object>> areas = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> area : byProvince.entrySet()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", area.getKey());
            row.put("sysOrganization", area.getValue());
            areas.add(row);
        }
        return areas;
    }

    /**
     * Whether the readers the form names see the activity: everything for the national code; a
     * committee's own activities for its members (org_id); else the area's activities (area_code)
     * with the national ones, or, with no area, the open ones.
     */
    static boolean forReaders(JsonObject a, Map<String, String> form) {
        String area = form.get("area_code") == null ? "" : form.get("area_code").trim();
        int org = StubServer.parseInt(form.get("org_id"), 0);
        if (NATIONAL.equals(area)) return true;
        if (org != 0 && intOf(a, "org_id") == org) return true;
        if (!area.isEmpty()) return area.equals(text(a, "area_code")) || NATIONAL.equals(text(a, "area_code"));
        return org == 0 || intOf(a, "org_id") == 0;
    }

    /** The first picked activity the readers see; id 0 when there is none. */
    private static Object choiceness(StubServer s, Map<String, String> form) {
        for (JsonObject a : activities(s)) {
            if (a.has("is_choiceness") && a.get("is_choiceness").getAsBoolean() && forReaders(a, form)) {
                Map<String, Object> rs = new LinkedHashMap<>();
                rs.put("id", intOf(a, "id"));
                rs.put("pic", s.url(text(a, "pic")));
                rs.put("title", text(a, "title"));
                return rs;
            }
        }
        Map<String, Object> none = new LinkedHashMap<>();
        none.put("id", 0);
        return none;
    }

    /** The activities the readers see, newest first. */
    private static Object indexPage(StubServer s, Map<String, String> form) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : newestFirst(s)) {
            if (forReaders(a, form)) list.add(row(s, a, StubServer.parseInt(form.get("org_id"), 0), null));
        }
        return list;
    }

    /**
     * One page of the activities the readers see, newest first, with the member's (m_id) sign-up
     * and vote flags; name searches the titles and counts towards the hot words.
     */
    private static Object activityList(StubServer s, Map<String, String> form) {
        String name = form.get("name") == null ? "" : form.get("name").trim();
        JsonObject member = form.containsKey("m_id") ? Members.byId(s, StubServer.parseInt(form.get("m_id"), -1)) : null;
        int org = StubServer.parseInt(form.get("org_id"), member == null ? 0 : intOf(member, "org_id"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject a : newestFirst(s)) {
            if (forReaders(a, form) && text(a, "title").contains(name)) all.add(row(s, a, org, member));
        }
        if (!name.isEmpty()) countSearch(s, name, "activity");
        int size = Math.max(1, StubServer.parseInt(form.get("pageSize"), 10));
        Map<String, Object> rs = new LinkedHashMap<>();
        rs.put("list", StubServer.page(all, form));
        rs.put("totalRow", all.size());
        rs.put("totalPage", (all.size() + size - 1) / size);
        return rs;
    }

    /**
     * An activity as the lists show it. apply_activity_id is the id to sign up with, empty when
     * the activity is another committee's. With a member, is_apply and is_vote are theirs.
     */
    private static JsonObject row(StubServer s, JsonObject a, int org, JsonObject member) {
        JsonObject row = new JsonObject();
        int id = intOf(a, "id");
        row.addProperty("id", id);
        row.addProperty("type", intOf(a, "type"));
        row.addProperty("title", text(a, "title"));
        row.addProperty("desc", text(a, "desc"));
        row.addProperty("pic", s.url(text(a, "pic")));
        row.addProperty("address", text(a, "address"));
        row.addProperty("begin_time", text(a, "begin_time"));
        row.addProperty("apply_begin_time", text(a, "apply_begin_time"));
        row.addProperty("total_num", intOf(a, "total_num"));
        row.addProperty("apply_status", applyStatus(a));
        row.addProperty("status", voteStatus(a));
        row.addProperty("apply_activity_id", applyActivityId(a, org));
        if (member != null) {
            row.addProperty("is_apply", order(s, member, id) != null);
            row.addProperty("is_vote", votesBy(s, member, id) >= voteLimit(a));
        }
        return row;
    }

    /** The id to sign up for the activity with, for a member of committee org ("" if they may not). */
    static String applyActivityId(JsonObject a, int org) {
        if (intOf(a, "type") != 1) return "";
        return intOf(a, "org_id") == 0 || intOf(a, "org_id") == org ? String.valueOf(intOf(a, "id")) : "";
    }

    /** The hot words of the type ("activity", else the news'), most searched first. */
    private static Object hotSearch(StubServer s, Map<String, String> form) {
        String type = "activity".equals(form.get("type")) ? "activity" : "news";
        List<JsonObject> words = new ArrayList<>();
        for (JsonElement e : home(s).getAsJsonArray("hot_search")) {
            if (type.equals(text(e.getAsJsonObject(), "type"))) words.add(e.getAsJsonObject());
        }
        words.sort(Comparator.comparingInt((JsonObject w) -> intOf(w, "count")).reversed());
        List<Map<String, Object>> rs = new ArrayList<>();
        for (JsonObject w : words.subList(0, Math.min(8, words.size()))) {
            Map<String, Object> word = new LinkedHashMap<>();
            word.put("name", text(w, "name"));
            rs.add(word);
        }
        return rs;
    }

    private static void countSearch(StubServer s, String name, String type) {
        JsonArray words = home(s).getAsJsonArray("hot_search");
        for (JsonElement e : words) {
            JsonObject w = e.getAsJsonObject();
            if (name.equals(text(w, "name")) && type.equals(text(w, "type"))) {
                w.addProperty("count", intOf(w, "count") + 1);
                return;
            }
        }
        JsonObject w = new JsonObject();
        w.addProperty("name", name);
        w.addProperty("type", type);
        w.addProperty("count", 1);
        words.add(w);
    }

    // ---------------------------------------------------------------- details, collections, shares

    /** An activity's details, with the member's (m_id) collection, sign-up and vote flags. */
    private static Object details(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject a = activity(s, StubServer.need(form, "id"));
        JsonObject member = form.containsKey("m_id") ? Members.byId(s, StubServer.parseInt(form.get("m_id"), -1)) : null;
        int id = intOf(a, "id");
        Map<String, Object> rs = new LinkedHashMap<>();
        rs.put("id", id);
        rs.put("type", intOf(a, "type"));
        rs.put("title", text(a, "title"));
        rs.put("desc", text(a, "desc"));
        rs.put("pic", s.url(text(a, "pic")));
        rs.put("address", text(a, "address"));
        rs.put("begin_time", text(a, "begin_time"));
        rs.put("end_time", text(a, "end_time"));
        rs.put("apply_begin_time", text(a, "apply_begin_time"));
        rs.put("apply_end_time", text(a, "apply_end_time"));
        rs.put("apply_level", text(a, "apply_level"));
        rs.put("price", text(a, "price"));
        rs.put("organization", text(a, "organization"));
        rs.put("total_num", intOf(a, "total_num"));
        rs.put("apply_status", applyStatus(a));
        rs.put("status", voteStatus(a));
        rs.put("is_collection", member != null && collection(s, intOf(member, "id"), id, "1") != null);
        rs.put("is_apply", member != null && order(s, member, id) != null);
        rs.put("is_vote", member != null && votesBy(s, member, id) >= voteLimit(a));
        return rs;
    }

    /** Collects the target for the member; an activity's (type 1) count goes up by one. */
    private static Object collect(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject member = Members.member(s, form);
        String type = StubServer.need(form, "type");
        int target = StubServer.parseInt(StubServer.need(form, "target_id"), -1);
        JsonObject a = "1".equals(type) ? activity(s, String.valueOf(target)) : null;
        if (collection(s, intOf(member, "id"), target, type) != null) throw StubServer.refuse("已经收藏过了");
        JsonObject c = new JsonObject();
        c.addProperty("m_id", intOf(member, "id"));
        c.addProperty("target_id", target);
        c.addProperty("type", StubServer.parseInt(type, 0));
        c.addProperty("time", now());
        home(s).getAsJsonArray("collections").add(c);
        if (a != null) a.addProperty("total_num", intOf(a, "total_num") + 1);
        return null;
    }

    /** Takes the member's collection of the target away; an activity's count goes down by one. */
    private static Object escCollect(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject member = Members.member(s, form);
        String type = StubServer.need(form, "type");
        int target = StubServer.parseInt(StubServer.need(form, "target_id"), -1);
        JsonObject c = collection(s, intOf(member, "id"), target, type);
        if (c == null) throw StubServer.refuse("还没有收藏");
        home(s).getAsJsonArray("collections").remove(c);
        if ("1".equals(type)) {
            JsonObject a = activity(s, String.valueOf(target));
            a.addProperty("total_num", Math.max(0, intOf(a, "total_num") - 1));
        }
        return null;
    }

    private static JsonObject collection(StubServer s, int member, int target, String type) {
        for (JsonElement e : home(s).getAsJsonArray("collections")) {
            JsonObject c = e.getAsJsonObject();
            if (intOf(c, "m_id") == member && intOf(c, "target_id") == target
                    && intOf(c, "type") == StubServer.parseInt(type, 0)) {
                return c;
            }
        }
        return null;
    }

    /**
     * Records a share (type 3 an activity, else an article) and gives the member SHARE_POINTS
     * points (total_integral) for the first share of each page.
     */
    private static Object share(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject member = Members.member(s, form);
        int target = StubServer.parseInt(StubServer.need(form, "target_id"), -1);
        int type = StubServer.parseInt(StubServer.need(form, "type"), 0);
        boolean first = true;
        JsonArray shares = home(s).getAsJsonArray("shares");
        for (JsonElement e : shares) {
            JsonObject sh = e.getAsJsonObject();
            if (intOf(sh, "m_id") == intOf(member, "id") && intOf(sh, "target_id") == target && intOf(sh, "type") == type) {
                first = false;
            }
        }
        JsonObject sh = new JsonObject();
        sh.addProperty("m_id", intOf(member, "id"));
        sh.addProperty("target_id", target);
        sh.addProperty("type", type);
        sh.addProperty("time", now());
        shares.add(sh);
        if (first) member.addProperty("total_integral", intOf(member, "total_integral") + SHARE_POINTS);
        return null;
    }

    // ---------------------------------------------------------------- sign-ups and payment

    /**
     * Signs the member up: a member (stu_no) of a level the activity takes, of its committee when
     * it has one, while sign-up is open and places are left, once. The order it makes is paid at
     * once when the activity is free, else it holds the place for HOLD_MILLIS.
     */
    private static Object apply(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject member = Members.member(s, form);
        JsonObject a = activity(s, StubServer.need(form, "activity_id"));
        int id = intOf(a, "id");
        if (intOf(a, "type") != 1) throw StubServer.refuse("该活动不接受报名");
        if (text(member, "stu_no") == null || text(member, "stu_no").isEmpty()) {
            throw StubServer.refuse("您还不是会员，请先申请加入");
        }
        if (!text(a, "apply_level").contains(String.valueOf(intOf(member, "level")))) {
            throw StubServer.refuse("您的级别与该活动可报名级别不符");
        }
        if (intOf(a, "org_id") != 0 && intOf(a, "org_id") != intOf(member, "org_id")) {
            throw StubServer.refuse("该活动仅限" + text(a, "organization") + "组委会的小记者才能报名");
        }
        int status = applyStatus(a);
        if (status == 1) throw StubServer.refuse("报名未开始");
        if (status != 2) throw StubServer.refuse("报名已截止");
        if (order(s, member, id) != null) throw StubServer.refuse("您已报名该活动");
        if (applied(s, id) >= intOf(a, "apply_num")) throw StubServer.refuse("名额已满");

        JsonArray orders = home(s).getAsJsonArray("orders");
        int orderId = 0;
        for (JsonElement e : orders) orderId = Math.max(orderId, intOf(e.getAsJsonObject(), "id"));
        orderId++;
        boolean free = Double.parseDouble(text(a, "price")) <= 0;
        JsonObject o = new JsonObject();
        o.addProperty("id", orderId);
        o.addProperty("code", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", orderId));
        o.addProperty("m_id", intOf(member, "id"));
        o.addProperty("activity_id", id);
        o.addProperty("price", text(a, "price"));
        o.addProperty("decodeprice", text(a, "decodeprice"));
        o.addProperty("microphone_use", intOf(a, "microphone_use"));
        o.addProperty("status", free ? 1 : 0);
        o.addProperty("created_at", System.currentTimeMillis());
        o.addProperty("create_time", now());
        o.addProperty("pay_type", 0);
        o.addProperty("use_microphone", 2);
        o.addProperty("microphone_num", 0);
        o.addProperty("amount", free ? "0" : text(a, "price"));
        if (free) o.addProperty("pay_time", now());
        orders.add(o);
        s.log("member " + intOf(member, "id") + " signed up for activity " + id + " (order " + orderId + ")");

        JsonObject activity = new JsonObject();
        for (String key : new String[]{"id", "type", "title", "desc", "pic", "address", "begin_time", "end_time",
                "apply_begin_time", "apply_end_time", "apply_level", "apply_num", "decodeprice", "microphone_use",
                "org_id"}) {
            if (a.has(key)) activity.add(key, a.get(key));
        }
        activity.addProperty("pic", s.url(text(a, "pic")));
        activity.addProperty("price", Double.parseDouble(text(a, "price")));
        activity.addProperty("already_apply_num", applied(s, id));
        JsonObject rs = new JsonObject();
        rs.addProperty("activity_member_id", orderId);
        rs.addProperty("stu_no", text(member, "stu_no"));
        rs.addProperty("level", intOf(member, "level"));
        rs.addProperty("real_name", first(member, "real_name", "name"));
        rs.addProperty("birthday", first(member, "real_birthday", "birthday"));
        rs.addProperty("real_sex", intOf(member, member.has("real_sex") ? "real_sex" : "sex"));
        rs.addProperty("real_guardian_name", first(member, "real_guardian_name", "guardian_name"));
        rs.addProperty("real_guardian_phone", first(member, "real_guardian_phone", "guardian_phone"));
        rs.add("apply_activity", activity);
        return rs;
    }

    /**
     * Makes the payment request for the member's unpaid order: type 2 WeChat (its request as JSON
     * text), else Alipay (the signed order text). use_microphone 1 pays decodeprice with the
     * activity's 小话筒, which the member must have.
     */
    private static Object pay(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject member = Members.member(s, form);
        JsonObject o = ownOrder(s, member, form);
        int mics = intOf(o, "microphone_use");
        boolean useMics = "1".equals(form.get("use_microphone")) && mics > 0;
        if (useMics && intOf(member, "total_microphone") < mics) throw StubServer.refuse("小话筒数量不足");
        String amount = useMics ? text(o, "decodeprice") : text(o, "price");
        int payType = "2".equals(form.get("type")) ? 2 : 1;
        o.addProperty("pay_type", payType);
        o.addProperty("use_microphone", useMics ? 1 : 2);
        o.addProperty("microphone_num", useMics ? mics : 0);
        o.addProperty("amount", amount);
        JsonObject pay = home(s).getAsJsonObject("pay");
        String key = text(pay, "key");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        if (payType == 2) {
            Map<String, String> req = new LinkedHashMap<>();
            req.put("appid", text(pay, "wx_appid"));
            req.put("noncestr", nonce);
            req.put("package", "Sign=WXPay");
            req.put("partnerid", text(pay, "wx_partnerid"));
            req.put("prepayid", "wx" + timestamp + text(o, "code"));
            req.put("timestamp", timestamp);
            req.put("sign", hex(mac(join(req), key)));
            return s.gson.toJson(req);
        }
        String biz = "{\"out_trade_no\":\"" + text(o, "code") + "\",\"total_amount\":\"" + amount
                + "\",\"subject\":\"" + text(activity(s, text(o, "activity_id")), "title") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        Map<String, String> req = new LinkedHashMap<>();
        req.put("app_id", text(pay, "alipay_app_id"));
        req.put("biz_content", biz);
        req.put("charset", "utf-8");
        req.put("method", "alipay.trade.app.pay");
        req.put("sign_type", "RSA2");
        req.put("timestamp", now());
        req.put("version", "1.0");
        return join(req) + "&sign=" + Base64.getEncoder().encodeToString(mac(join(req), key));
    }

    /** The member reports the order paid (status 1): it is marked paid and the 小话筒 it used are spent. */
    private static Object payStatus(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject member = Members.member(s, form);
        if (!"1".equals(form.get("status"))) throw StubServer.refuse("支付状态不正确");
        JsonObject o = ownOrder(s, member, form);
        if (intOf(o, "pay_type") == 0) throw StubServer.refuse("订单尚未发起支付");
        o.addProperty("status", 1);
        o.addProperty("pay_time", now());
        int mics = intOf(o, "microphone_num");
        if (mics > 0) {
            member.addProperty("total_microphone", intOf(member, "total_microphone") - mics);
            JsonObject mine = s.state.getAsJsonObject("mine");
            if (mine != null && mine.has("microphones")) {
                JsonArray records = mine.getAsJsonArray("microphones");
                int id = 0;
                for (JsonElement e : records) id = Math.max(id, intOf(e.getAsJsonObject(), "id"));
                JsonObject r = new JsonObject();
                r.addProperty("id", id + 1);
                r.addProperty("m_id", intOf(member, "id"));
                r.addProperty("type", 9);
                r.addProperty("num", -mics);
                r.addProperty("desc", "报名活动抵扣");
                r.addProperty("create_time", now());
                records.add(r);
            }
        }
        s.log("order " + intOf(o, "id") + " paid: " + text(o, "amount"));
        return null;
    }

    /** The member's unpaid order that activity_member_id names, while it still holds its place. */
    private static JsonObject ownOrder(StubServer s, JsonObject member, Map<String, String> form) throws StubServer.Reply {
        int id = StubServer.parseInt(StubServer.need(form, "activity_member_id"), -1);
        for (JsonElement e : home(s).getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (intOf(o, "id") == id && intOf(o, "m_id") == intOf(member, "id")) {
                if (intOf(o, "status") == 1) throw StubServer.refuse("订单已支付");
                if (!active(o)) throw StubServer.refuse("订单已超时，请重新报名");
                return o;
            }
        }
        throw StubServer.refuse("订单不存在");
    }

    /** Paid, or unpaid and still holding its place. */
    static boolean active(JsonObject o) {
        return intOf(o, "status") == 1 || System.currentTimeMillis() - o.get("created_at").getAsLong() < HOLD_MILLIS;
    }

    /** The member's active order for the activity, if any. */
    private static JsonObject order(StubServer s, JsonObject member, int activity) {
        for (JsonElement e : home(s).getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (intOf(o, "m_id") == intOf(member, "id") && intOf(o, "activity_id") == activity && active(o)) return o;
        }
        return null;
    }

    /** The places taken: active orders of the activity. */
    private static int applied(StubServer s, int activity) {
        int n = 0;
        for (JsonElement e : home(s).getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (intOf(o, "activity_id") == activity && active(o)) n++;
        }
        return n;
    }

    // ---------------------------------------------------------------- votes

    private static Object preVote(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject a = voteActivity(s, StubServer.need(form, "id"));
        List<Map<String, Object>> users = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray("userList")) {
            JsonObject u = e.getAsJsonObject();
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("id", intOf(u, "id"));
            user.put("activity_id", intOf(a, "id"));
            user.put("user_name", text(u, "user_name"));
            user.put("user_desc", text(u, "user_desc"));
            users.add(user);
        }
        Map<String, Object> rs = new LinkedHashMap<>();
        rs.put("title", text(a, "title"));
        rs.put("begin_time", text(a, "begin_time"));
        rs.put("end_time", text(a, "end_time"));
        rs.put("userList", users);
        return rs;
    }

    /**
     * Casts the member's vote for a candidate while the vote is on: vote_limit votes a member,
     * one a candidate.
     */
    private static Object vote(StubServer s, Map<String, String> form) throws StubServer.Reply {
        JsonObject member = Members.member(s, form);
        JsonObject a = voteActivity(s, StubServer.need(form, "activity_id"));
        int id = intOf(a, "id");
        int user = StubServer.parseInt(StubServer.need(form, "user_id"), -1);
        boolean candidate = false;
        for (JsonElement e : a.getAsJsonArray("userList")) candidate |= intOf(e.getAsJsonObject(), "id") == user;
        if (!candidate) throw StubServer.refuse("请选择");
        int status = voteStatus(a);
        if (status == 1) throw StubServer.refuse("投票未开始");
        if (status != 2) throw StubServer.refuse("投票已结束");
        if (votesBy(s, member, id) >= voteLimit(a)) throw StubServer.refuse("您的投票次数已用完");
        for (JsonElement e : home(s).getAsJsonArray("votes")) {
            JsonObject v = e.getAsJsonObject();
            if (intOf(v, "m_id") == intOf(member, "id") && intOf(v, "activity_id") == id && intOf(v, "user_id") == user) {
                throw StubServer.refuse("您已经为TA投过票了");
            }
        }
        JsonObject v = new JsonObject();
        v.addProperty("m_id", intOf(member, "id"));
        v.addProperty("activity_id", id);
        v.addProperty("user_id", user);
        v.addProperty("time", now());
        home(s).getAsJsonArray("votes").add(v);
        return null;
    }

    /** The candidates with their votes and the votes cast in all, most votes first. */
    private static Object voteResult(StubServer s, Map<String, String> form) throws StubServer.Reply {
        Members.member(s, form);
        JsonObject a = voteActivity(s, StubServer.need(form, "id"));
        int id = intOf(a, "id");
        int total = 0;
        for (JsonElement e : home(s).getAsJsonArray("votes")) {
            if (intOf(e.getAsJsonObject(), "activity_id") == id) total++;
        }
        List<Map<String, Object>> rs = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray("userList")) {
            JsonObject u = e.getAsJsonObject();
            int votes = 0;
            for (JsonElement v : home(s).getAsJsonArray("votes")) {
                JsonObject vote = v.getAsJsonObject();
                if (intOf(vote, "activity_id") == id && intOf(vote, "user_id") == intOf(u, "id")) votes++;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_name", text(u, "user_name"));
            row.put("user_vote", votes);
            row.put("total_vote", total);
            rs.add(row);
        }
        rs.sort(Comparator.comparingInt((Map<String, Object> r) -> (Integer) r.get("user_vote")).reversed());
        return rs;
    }

    private static int votesBy(StubServer s, JsonObject member, int activity) {
        int n = 0;
        for (JsonElement e : home(s).getAsJsonArray("votes")) {
            JsonObject v = e.getAsJsonObject();
            if (intOf(v, "m_id") == intOf(member, "id") && intOf(v, "activity_id") == activity) n++;
        }
        return n;
    }

    private static int voteLimit(JsonObject a) {
        return Math.max(1, intOf(a, "vote_limit"));
    }

    private static JsonObject voteActivity(StubServer s, String id) throws StubServer.Reply {
        JsonObject a = activity(s, id);
        if (intOf(a, "type") != 2) throw StubServer.refuse("该活动不是投票活动");
        return a;
    }

    // ---------------------------------------------------------------- helpers

    private static List<JsonObject> activities(StubServer s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : home(s).getAsJsonArray("activities")) list.add(e.getAsJsonObject());
        return list;
    }

    private static List<JsonObject> newestFirst(StubServer s) {
        List<JsonObject> list = activities(s);
        list.sort(Comparator.comparing((JsonObject a) -> text(a, "begin_time")).reversed());
        return list;
    }

    static JsonObject activity(StubServer s, String id) throws StubServer.Reply {
        int wanted = StubServer.parseInt(id, -1);
        for (JsonObject a : activities(s)) {
            if (intOf(a, "id") == wanted) return a;
        }
        throw StubServer.refuse("活动不存在");
    }

    /** Sign-up: 1 not open yet, 2 open, 3 closed (by apply_begin_time and apply_end_time). */
    static int applyStatus(JsonObject a) {
        return period(text(a, "apply_begin_time"), text(a, "apply_end_time"));
    }

    /** Vote: 1 not begun, 2 on, 3 over (by begin_time and end_time). */
    static int voteStatus(JsonObject a) {
        return period(text(a, "begin_time"), text(a, "end_time"));
    }

    private static int period(String begin, String end) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        if (begin != null && now.compareTo(begin) < 0) return 1;
        if (end != null && now.compareTo(end) > 0) return 3;
        return 2;
    }

    private static String join(Map<String, String> fields) {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> f : fields.entrySet()) {
            if (b.length() > 0) b.append('&');
            b.append(f.getKey()).append('=').append(f.getValue());
        }
        return b.toString();
    }

    /** HMAC-SHA256 of the text with the server's key: the requests' signature. */
    private static byte[] mac(String text, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder b = new StringBuilder();
        for (byte x : bytes) b.append(String.format("%02X", x));
        return b.toString();
    }

    private static String first(JsonObject o, String key, String otherwise) {
        String value = text(o, key);
        return value != null && !value.isEmpty() ? value : text(o, otherwise);
    }

    static int intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        return StubServer.parseInt(e.getAsString(), 0);
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
