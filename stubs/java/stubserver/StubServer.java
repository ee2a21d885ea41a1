/*
 * Stand-in for the association's server, which can't be had here: a small working replacement on
 * the JDK's HTTP server, answering the app's ISignModel calls from in-memory state seeded from
 * stubs/resources/stubserver/seed.json. Replies have the shape the app's beans read: code 0 and rs
 * on success, else a message; 105 for a stale token.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    /** A call's handler: takes the form fields, returns the reply's rs (or a whole reply map). */
    public interface Route {
        Object handle(Map<String, String> form) throws Reply;
    }

    /** A refusal: code (not 0) and message. */
    public static class Reply extends Exception {
        final int code;

        public Reply(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static StubServer current;
    public final Gson gson = new GsonBuilder().serializeNulls().create();
    /** The state, as the seed file gives it and the calls change it. */
    public final JsonObject state;
    private final Map<String, Route> routes = new HashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer http;

    private StubServer() throws IOException {
        state = gson.fromJson(new InputStreamReader(StubServer.class.getResourceAsStream("/stubserver/seed.json"),
                StandardCharsets.UTF_8), JsonObject.class);
        Members.register(this);
        HomeApi.register(this);
        HeadlinesApi.register(this);
        ReporterApi.register(this);
        MineApi.register(this);
        ShopApi.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.createContext("/files/", this::file);
        http.start();
    }

    /** Starts a new server on a free loopback port and points the app at it (reporter.base_url). */
    public static synchronized StubServer start() throws IOException {
        if (current != null) {
            current.http.stop(0);
        }
        current = new StubServer();
        System.setProperty("reporter.base_url", "http://127.0.0.1:" + current.http.getAddress().getPort());
        return current;
    }

    public static StubServer current() {
        return current;
    }

    /** The address of path on this server, e.g. an image under /files/. */
    public String url(String path) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + path;
    }

    /** GET /files/NAME: the file stubs/resources/stubserver/files/NAME (images the replies name). */
    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        java.io.InputStream in = name.contains("..") ? null : StubServer.class.getResourceAsStream("/stubserver/files/" + name);
        byte[] body = in == null ? new byte[0] : in.readAllBytes();
        log("GET /files/" + name + " -> " + (in == null ? 404 : 200));
        exchange.sendResponseHeaders(in == null ? 404 : 200, in == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** What the server printed, oldest first (SMS codes among it). */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void log(String line) {
        log.add(line);
        System.out.println("[stub server] " + line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Route route = routes.get(path);
        Object reply;
        int status = 200;
        if (route == null) {
            status = 404;
            reply = fail(404, "no such call: " + path);
        } else {
            try {
                synchronized (this) {
                    Object rs = route.handle(form);
                    reply = rs instanceof Map && ((Map<?, ?>) rs).containsKey("code") ? rs : ok(rs);
                }
            } catch (Reply r) {
                reply = fail(r.code, r.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                reply = fail(500, String.valueOf(e));
            }
        }
        log(path + " " + form + " -> " + status);
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    public static Map<String, Object> ok(Object rs) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 0);
        reply.put("msg", "成功");
        reply.put("rs", rs);
        return reply;
    }

    public static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        return reply;
    }

    /** A refusal with code 1 and the message. */
    public static Reply refuse(String msg) {
        return new Reply(1, msg);
    }

    /** The form field, or a refusal when it is missing or blank. */
    public static String need(Map<String, String> form, String key) throws Reply {
        String value = form.get(key);
        if (value == null || value.trim().isEmpty()) throw refuse("缺少参数 " + key);
        return value.trim();
    }

    /** One page of a list, from the form's pageNum (1-based) and pageSize. */
    public static <T> List<T> page(List<T> all, Map<String, String> form) {
        int num = Math.max(1, parseInt(form.get("pageNum"), 1));
        int size = Math.max(1, parseInt(form.get("pageSize"), 10));
        int from = Math.min(all.size(), (num - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    public static int parseInt(String value, int otherwise) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
