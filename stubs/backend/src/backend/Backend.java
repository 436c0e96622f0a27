// The backend replacement for the servers the app calls: an HTTP server on this machine, its router and start().
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Serves the app config and every endpoint that a job calls, from the data set in stubs/backend/data.
 * Port: system property {@code backend.port} (default 8089, the port of R.string.url_app_config).
 * Each feature of the config points at {@code http://localhost:PORT/<service>/}.
 */
public final class Backend {

    public static final ObjectMapper JSON = new ObjectMapper();
    public static final int DEFAULT_PORT = 8089;

    private static HttpServer server;
    static String baseUrl;

    private final List<Route> routes = new ArrayList<>();

    private Backend() {
    }

    /**
     * Starts the one server of this JVM, or does nothing when it runs already. Robolectric gives each test its own
     * class loader, so the server class is loaded through the system class loader, which they all share.
     */
    public static String start() {
        try {
            Class<?> shared = Class.forName(Backend.class.getName(), true, ClassLoader.getSystemClassLoader());
            return (String) shared.getMethod("startHere").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("backend replacement did not start", e);
        }
    }

    /** Starts the server in this class loader (once) and returns its base URL. */
    public static synchronized String startHere() throws IOException {
        if (server == null) {
            int port = Integer.getInteger("backend.port", DEFAULT_PORT);
            Backend backend = new Backend();
            Data data = Data.load();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            String url = "http://localhost:" + http.getAddress().getPort() + "/";
            ConfigApi.register(backend, data, url);
            HotsiteApi.register(backend, data);
            CatalogApi.register(backend, data, url);
            CartApi.register(backend, data);
            AccountApi.register(backend, data);
            OrdersApi.register(backend, data);
            OrderServicesApi.register(backend, data);
            WishlistApi.register(backend, data);
            ProductApi.register(backend, data, url);
            ReviewsApi.register(backend, data);
            AnalyticsApi.register(backend, data);
            SpaceyApi.register(backend, data, url);
            http.createContext("/", backend::handle);
            http.setExecutor(Executors.newFixedThreadPool(8, runnable -> {
                Thread thread = new Thread(runnable, "backend");
                thread.setDaemon(true);
                return thread;
            }));
            http.start();
            baseUrl = url;
            server = http;
        }
        return baseUrl;
    }

    public static void main(String[] args) throws IOException {
        String url = startHere();
        System.out.println("Backend replacement on " + url + " (app config: " + url + "config/storefront/android)");
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
            // stop
        }
    }

    // ---------------------------------------------------------------------------------------------- routing

    /** One request as a handler sees it. */
    public static final class Req {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, List<String>> query = new LinkedHashMap<>();
        public final Map<String, List<String>> headers;
        public final JsonNode body;
        public final String rawBody;

        Req(String method, String path, String rawQuery, Map<String, List<String>> headers, String rawBody) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.rawBody = rawBody;
            JsonNode parsed;
            String type = header("Content-Type");
            try {
                // A multipart body (a file upload) is left to its handler, which reads rawBody.
                parsed = rawBody.isBlank() || (type != null && type.startsWith("multipart/")) ? NullNode.getInstance() : JSON.readTree(rawBody);
            } catch (IOException e) {
                parsed = parseForm(rawBody);
            }
            this.body = parsed;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            }
        }

        private static JsonNode parseForm(String raw) {
            ObjectNode form = JSON.createObjectNode();
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
            return form;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public String query(String name, String fallback) {
            String value = query(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        public int queryInt(String name, int fallback) {
            try {
                return Integer.parseInt(query(name, String.valueOf(fallback)));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isEmpty()) return entry.getValue().get(0);
            }
            return null;
        }

        /** A body field as text, or null. */
        public String field(String pointer) {
            JsonNode node = body.at(pointer);
            return node.isMissingNode() || node.isNull() ? null : node.asText();
        }
    }

    /** An answer: a status and a JSON body (or plain text). */
    public static final class Reply {
        final int status;
        final byte[] body;
        final String type;
        final Map<String, String> headers = new LinkedHashMap<>();
        String reason;

        private Reply(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }

        public static Reply ok(Object json) {
            return json(200, json);
        }

        public static Reply json(int status, Object json) {
            try {
                return new Reply(status, JSON.writeValueAsBytes(json), "application/json; charset=utf-8");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        public static Reply text(int status, String text) {
            return new Reply(status, text.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        }

        public static Reply bytes(int status, byte[] body, String type) {
            return new Reply(status, body, type);
        }

        public static Reply empty(int status) {
            return new Reply(status, new byte[0], null);
        }

        public Reply withHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /** The reason phrase of the status line, where the app reads an error's words (retrofit's HttpException message). */
        public Reply withReason(String reason) {
            this.reason = reason;
            return this;
        }

        public static Reply error(int status, String errorCode, String message) {
            // The app's parsers read the status from the body (httpStatusCode), not from the HTTP answer.
            return json(status, obj("httpStatusCode", status, "errorCode", errorCode, "message", message));
        }

        public static Reply notFound(String what) {
            return error(404, "NOT_FOUND", what + " not found");
        }
    }

    /** A handler answers null to leave the request to the next route that matches it. */
    public interface Handler {
        Reply handle(Req req);
    }

    private record Route(String method, String[] segments, Handler handler) {
    }

    /**
     * Adds a route. The pattern is a path without a leading slash; {name} takes one segment, {name*} the rest.
     */
    public void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getRawPath();
            String rawBody;
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            try (InputStream in = exchange.getRequestBody()) {
                // A multipart body keeps one char a byte (ISO-8859-1), so a file part's bytes are counted as sent.
                rawBody = new String(in.readAllBytes(), type != null && type.startsWith("multipart/")
                        ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
            }
            String clean = path.replaceAll("/{2,}", "/").replaceAll("^/|/$", "");
            Req req = new Req(exchange.getRequestMethod(), clean, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders(), rawBody);
            reply = dispatch(req);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, "INTERNAL_ERROR", String.valueOf(e));
        }
        byte[] bytes = reply.body;
        if (reply.reason != null) {
            sendWithReason(exchange, reply);
            return;
        }
        if (reply.type != null) exchange.getResponseHeaders().set("Content-Type", reply.type);
        reply.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        boolean noBody = reply.status == 204 || exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(reply.status, noBody || bytes.length == 0 ? -1 : bytes.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /**
     * Writes a reply with its own reason phrase on the exchange's connection and closes it: com.sun.net.httpserver
     * writes a fixed phrase for each status. Needs --add-opens jdk.httpserver/sun.net.httpserver=ALL-UNNAMED.
     */
    private static void sendWithReason(HttpExchange exchange, Reply reply) throws IOException {
        OutputStream raw;
        try {
            Field impl = exchange.getClass().getDeclaredField("impl");
            impl.setAccessible(true);
            Object exchangeImpl = impl.get(exchange);
            Field ros = exchangeImpl.getClass().getDeclaredField("ros");
            ros.setAccessible(true);
            raw = (OutputStream) ros.get(exchangeImpl);
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
        String head = "HTTP/1.1 " + reply.status + " " + reply.reason + "\r\nContent-Type: " + reply.type
                + "\r\nContent-Length: " + reply.body.length + "\r\nConnection: close\r\n\r\n";
        raw.write(head.getBytes(StandardCharsets.ISO_8859_1));
        raw.write(reply.body);
        raw.flush();
        exchange.close();
    }

    private Reply dispatch(Req req) {
        String[] parts = req.path.isEmpty() ? new String[0] : req.path.split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = match(route.segments, parts);
            if (params == null) continue;
            pathKnown = true;
            if (!route.method.equals(req.method)) continue;
            req.params.clear();
            req.params.putAll(params);
            Reply reply = route.handler.handle(req);
            if (reply != null) return reply;
        }
        return pathKnown ? Reply.error(405, "METHOD_NOT_ALLOWED", req.method + " /" + req.path)
                : Reply.error(404, "NOT_FOUND", "no endpoint /" + req.path);
    }

    private static Map<String, String> match(String[] pattern, String[] parts) {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String segment = pattern[i];
            if (segment.startsWith("{") && segment.endsWith("*}")) {
                if (i >= parts.length) return null;
                List<String> rest = new ArrayList<>();
                for (int j = i; j < parts.length; j++) rest.add(decode(parts[j]));
                params.put(segment.substring(1, segment.length() - 2), String.join("/", rest));
                return params;
            }
            if (i >= parts.length) return null;
            if (segment.startsWith("{") && segment.endsWith("}")) {
                params.put(segment.substring(1, segment.length() - 1), decode(parts[i]));
            } else if (!segment.equals(parts[i])) {
                return null;
            }
        }
        return pattern.length == parts.length ? params : null;
    }

    static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------------------------------------- JSON helpers

    /** An object from key, value pairs; null values are left out. */
    public static ObjectNode obj(Object... keysAndValues) {
        ObjectNode node = JSON.createObjectNode();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            if (value != null) node.set((String) keysAndValues[i], JSON.valueToTree(value));
        }
        return node;
    }

    public static ArrayNode arr(Object... items) {
        ArrayNode node = JSON.createArrayNode();
        for (Object item : items) node.add(JSON.<JsonNode>valueToTree(item));
        return node;
    }

    public static ArrayNode arr(List<?> items) {
        return arr(items.toArray());
    }
}
