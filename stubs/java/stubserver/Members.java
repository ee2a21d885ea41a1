/*
 * Part of the stand-in server (see StubServer): the association's members, the token rule that
 * every member call shares, and the account calls.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class Members {

    static void register(StubServer s) {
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
}
