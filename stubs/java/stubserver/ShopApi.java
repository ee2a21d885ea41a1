/*
 * Part of the stand-in server (see StubServer): the member's shop orders, the member's event orders
 * (the sign-ups that the home calls make, kept under "home") and the privileges.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ShopApi {

    static void register(StubServer s) {
        // 商城订单: the member's orders, newest first, one page of them.
        s.route("/api/shopOrder/getPageShopOrder", form -> {
            int id = Members.member(s, form).get("id").getAsInt();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : shop(s).getAsJsonArray("orders")) {
                if (e.getAsJsonObject().get("user_id").getAsInt() == id) mine.add(e.getAsJsonObject());
            }
            mine.sort(Comparator.comparing((JsonObject o) -> o.get("create_date").getAsString()).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : mine) {
                JsonObject row = o.deepCopy();
                for (JsonElement item : row.getAsJsonArray("items")) {
                    List<String> images = new ArrayList<>();
                    for (String image : item.getAsJsonObject().get("images").getAsString().split(",")) {
                        if (!image.isEmpty()) images.add(s.url(image));
                    }
                    item.getAsJsonObject().addProperty("images", String.join(",", images));
                }
                rows.add(row);
            }
            Map<String, Object> rs = paged(rows, form);
            int pageNumber = Math.max(1, StubServer.parseInt(form.get("pageNum"), 1));
            rs.put("pageNumber", pageNumber);
            rs.put("pageSize", Math.max(1, StubServer.parseInt(form.get("pageSize"), 10)));
            rs.put("firstPage", pageNumber == 1);
            rs.put("lastPage", pageNumber >= (int) rs.get("totalPage"));
            return rs;
        });

        // 活动订单: the member's sign-ups (HomeApi's orders), newest first, with their activity.
        // status 0 while the order holds its place (paid, or unpaid within its time), else 1 (失效);
        // pay_status is the order's own status (0 unpaid, 1 paid).
        s.route("/api/my/myActivityOrder", form -> {
            int id = Members.member(s, form).get("id").getAsInt();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : HomeApi.home(s).getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (HomeApi.intOf(o, "m_id") == id) mine.add(o);
            }
            mine.sort(Comparator.comparing((JsonObject o) -> o.get("created_at").getAsLong()).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : mine) {
                JsonObject a = HomeApi.activity(s, HomeApi.text(o, "activity_id"));
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "code", "create_time", "price", "decodeprice", "microphone_use"}) {
                    row.add(key, o.get(key));
                }
                for (String key : new String[]{"title", "desc", "address", "begin_time", "end_time", "apply_level"}) {
                    row.add(key, a.get(key));
                }
                row.addProperty("status", HomeApi.active(o) ? 0 : 1);
                row.addProperty("pay_status", HomeApi.intOf(o, "status"));
                rows.add(row);
            }
            return paged(rows, form);
        });

        // 特权列表: the privileges of one type; the member's token is checked when one is sent.
        s.route("/api/general/prerogativeList", form -> {
            if (form.containsKey("m_id") || form.containsKey("u_id")) Members.member(s, form);
            int type = StubServer.parseInt(StubServer.need(form, "type"), -1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : shop(s).getAsJsonArray("prerogatives")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("type").getAsInt() == type) list.add(summary(s, p));
            }
            return paged(list, form);
        });

        // 特权详情
        s.route("/api/general/prerogativeDetails", form -> {
            if (form.containsKey("m_id") || form.containsKey("u_id")) Members.member(s, form);
            int id = StubServer.parseInt(StubServer.need(form, "id"), -1);
            for (JsonElement e : shop(s).getAsJsonArray("prerogatives")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) return withPic(s, e.getAsJsonObject());
            }
            throw StubServer.refuse("该特权不存在");
        });
    }

    static JsonObject shop(StubServer s) {
        return s.state.getAsJsonObject("shop");
    }

    /** A list row: the privilege without its HTML content. */
    private static JsonObject summary(StubServer s, JsonObject p) {
        JsonObject row = withPic(s, p);
        row.remove("content");
        return row;
    }

    /** A copy of the privilege with its picture's address on this server. */
    private static JsonObject withPic(StubServer s, JsonObject p) {
        JsonObject row = p.deepCopy();
        row.addProperty("pic", s.url(p.get("pic").getAsString()));
        return row;
    }

    /** One page of the list with totalRow and totalPage. */
    static Map<String, Object> paged(List<JsonObject> all, Map<String, String> form) {
        int size = Math.max(1, StubServer.parseInt(form.get("pageSize"), 10));
        Map<String, Object> rs = new LinkedHashMap<>();
        rs.put("list", StubServer.page(all, form));
        rs.put("totalRow", all.size());
        rs.put("totalPage", (all.size() + size - 1) / size);
        return rs;
    }
}
