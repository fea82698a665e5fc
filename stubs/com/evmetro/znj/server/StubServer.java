// Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine
// (the address in the string resource server_base_url) that answers the app's requests from
// in-memory state. Each area of the app keeps its state and routes in a *Routes class of this
// package, registered below. Answers use the app's envelope: {"code":1,"msg":..,"data":..,
// "serverTime":..}; a Fault gives its own code and message instead.
package com.evmetro.znj.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {

    /** Answers one request path; what it returns is the answer's data. */
    public interface Route {
        Object handle(Request request);
    }

    /** An answer with an error code, as the real server gives. */
    public static final class Fault extends RuntimeException {
        final int code;

        public Fault(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The request's query and form parameters, and its headers; cookies set go back with the answer. */
    public static final class Request {
        final String path;
        final Map<String, String> params;
        final Map<String, List<String>> headers;
        final Map<String, String> setCookies = new HashMap<>();

        Request(String path, Map<String, String> params, Map<String, List<String>> headers) {
            this.path = path;
            this.params = params;
            this.headers = headers;
        }

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        public String cookie(String name) {
            String all = header("Cookie");
            if (all != null) {
                for (String pair : all.split(";\\s*")) {
                    if (pair.startsWith(name + "=")) {
                        return pair.substring(name.length() + 1);
                    }
                }
            }
            return null;
        }

        public void setCookie(String name, String value) {
            setCookies.put(name, value);
        }
    }

    /** Where the stand-in answers: the address it is started with. */
    static String BASE;

    private static final Map<String, Route> ROUTES = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();
    private static HttpServer sServer;

    private StubServer() {
    }

    static void route(String path, Route route) {
        ROUTES.put(path, route);
    }

    /** Starts the server at baseUrl, the address its links name (once; later calls do nothing). */
    public static synchronized void start(String baseUrl) throws IOException {
        if (sServer != null) {
            return;
        }
        URI uri = URI.create(BASE = baseUrl);
        sServer = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        StartRoutes.register();
        UserRoutes.register();
        OrderRoutes.register();
        GoodsRoutes.register();
        LoginRoutes.register();
        ForumRoutes.register();
        PayRoutes.register();
        sServer.createContext("/", StubServer::handle);
        sServer.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        }
        Route route = ROUTES.get(path);
        JsonObject answer = new JsonObject();
        int status = 200;
        if (route == null) {
            status = 404;
            answer.addProperty("code", 404);
            answer.addProperty("msg", "no such request: " + path);
        } else {
            try {
                Request request = new Request(path, params, exchange.getRequestHeaders());
                Object data = route.handle(request);
                for (Map.Entry<String, String> cookie : request.setCookies.entrySet()) {
                    exchange.getResponseHeaders().add("Set-Cookie", cookie.getKey() + "=" + cookie.getValue() + "; Path=/");
                }
                answer.addProperty("code", 1);
                answer.addProperty("msg", "ok");
                answer.add("data", GSON.toJsonTree(data));
            } catch (Fault fault) {
                answer.addProperty("code", fault.code);
                answer.addProperty("msg", fault.getMessage());
            }
        }
        answer.addProperty("serverTime", System.currentTimeMillis() / 1000);
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
