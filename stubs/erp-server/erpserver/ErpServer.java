package erpserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the ERP server and its file server, which can't be had here: a small HTTP server on loopback
 * (okhttp's MockWebServer). It keeps every request it gets, and answers in the envelope that
 * okhttputils.BaseResponse parses: {"code": 200, "message": ..., "result": ...}.
 * <p>
 * What a route answers is what the run put in for that method and path ({@link #put}, {@link #putError},
 * {@link #loadSeed}). A route with nothing put in answers success with an empty result of the type that
 * api.ApiService declares for it. The login route answers a new token for any non-empty account and password;
 * the upload route keeps the uploaded files and answers with their ids, names and URLs. No ERP logic here.
 * <p>
 * {@link #start()} sets the setting "erp.server" that constants.HttpUrl reads, so the app talks to this server.
 */
public final class ErpServer {
    public static final int SUCCESS = 200;
    private static final String LOGIN = "/api/sys/login";
    private static final String UPLOAD = "/file/upload/";
    private static final String FILES = "/files/";

    /** One request as the server got it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final String body;
        public final List<Part> parts;

        Request(String method, String path, String body, List<Part> parts) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.parts = parts;
        }

        /** The JSON body as an object (empty where the body is no JSON object). */
        public JsonObject json() {
            try {
                return JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }
    }

    /** One part of a multipart request. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final byte[] data;

        Part(String name, String fileName, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.data = data;
        }
    }

    private static ErpServer running;
    /** MockWebServer's log, held so that its level stays: warnings only. */
    private static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final List<Part> files = new CopyOnWriteArrayList<>();
    private final Gson gson = new Gson();

    private ErpServer() {
    }

    /** The server of this class loader, started on first use; points the app's setting at it. */
    public static synchronized ErpServer start() throws IOException {
        if (running == null) {
            ErpServer s = new ErpServer();
            s.server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return s.answer(request);
                }
            });
            QUIET.setLevel(Level.WARNING);
            s.server.start(InetAddress.getLoopbackAddress(), 0);
            running = s;
        }
        System.setProperty("erp.server", running.url());
        return running;
    }

    /** The root address, e.g. http://127.0.0.1:PORT/. */
    public String url() {
        return server.url("/").toString();
    }

    /** Forgets what was put in, the requests and the files. */
    public void reset() {
        answers.clear();
        requests.clear();
        files.clear();
    }

    /** The route METHOD PATH (path from the root, e.g. /api/mobile/getUserInfo) answers success with result. */
    public void put(String method, String path, Object result) {
        JsonElement value = result instanceof JsonElement ? (JsonElement) result
                : result instanceof String ? JsonParser.parseString((String) result) : gson.toJsonTree(result);
        answers.put(method + " " + path, envelope(SUCCESS, "操作成功", value));
    }

    /** The route METHOD PATH answers with the error code and message. */
    public void putError(String method, String path, int code, String message) {
        answers.put(method + " " + path, envelope(code, message, null));
    }

    /**
     * Puts in each route of a seed file: {"routes": [{"method": "POST", "path": "/api/...", "result": ...}]}.
     */
    public void loadSeed(Path seed) throws IOException {
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : root.getAsJsonArray("routes")) {
            JsonObject route = e.getAsJsonObject();
            put(route.get("method").getAsString(), route.get("path").getAsString(), route.get("result"));
        }
    }

    /** Every request so far, oldest first. */
    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The newest request to the path (from the root), or null. */
    public Request last(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    /** The files uploaded so far. */
    public List<Part> files() {
        return new ArrayList<>(files);
    }

    private MockResponse answer(RecordedRequest recorded) {
        HttpUrl url = recorded.getRequestUrl();
        byte[] bytes = recorded.getBody().readByteArray();
        String contentType = recorded.getHeader("Content-Type");
        List<Part> parts = contentType != null && contentType.startsWith("multipart/") ? parts(contentType, bytes) : new ArrayList<>();
        Request request = new Request(recorded.getMethod(), url.encodedPath(), new String(bytes, StandardCharsets.UTF_8), parts);
        for (String name : url.queryParameterNames()) {
            request.query.put(name, url.queryParameter(name));
        }
        for (String name : recorded.getHeaders().names()) {
            request.headers.put(name, recorded.getHeader(name));
        }
        requests.add(request);

        String body = answers.get(request.method + " " + request.path);
        if (body == null && request.path.equals(LOGIN)) {
            body = login(request.json());
        } else if (body == null && request.path.startsWith(UPLOAD) && !parts.isEmpty()) {
            body = upload(parts);
        } else if (request.path.startsWith(FILES)) {
            return file(request.path);
        } else if (body == null) {
            body = envelope(SUCCESS, "操作成功", emptyResult(request.method, request.path));
        }
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(body);
    }

    private String login(JsonObject body) {
        if (text(body, "userName").isEmpty() || text(body, "passWord").isEmpty()) {
            return envelope(500, "账号或密码错误", null);
        }
        JsonObject token = new JsonObject();
        token.addProperty("access_token", UUID.randomUUID().toString());
        return envelope(SUCCESS, "登录成功", token);
    }

    private String upload(List<Part> parts) {
        JsonArray result = new JsonArray();
        for (Part part : parts) {
            if (part.fileName == null) {
                continue;
            }
            files.add(part);
            JsonObject file = new JsonObject();
            file.addProperty("fileId", files.size());
            file.addProperty("fileName", part.fileName);
            file.addProperty("accessUrl", url() + FILES.substring(1) + files.size() + "/" + part.fileName);
            result.add(file);
        }
        return envelope(SUCCESS, "上传成功", result);
    }

    private MockResponse file(String path) {
        String[] segments = path.substring(FILES.length()).split("/");
        try {
            Part part = files.get(Integer.parseInt(segments[0]) - 1);
            return new MockResponse().setBody(new Buffer().write(part.data));
        } catch (RuntimeException e) {
            return new MockResponse().setResponseCode(404);
        }
    }

    /**
     * [] for a route that api.ApiService declares with a list result, "" for a text result, else {}. Where several
     * methods fit the verb and the path, the longest route wins, then the first by name.
     */
    private static JsonElement emptyResult(String verb, String path) {
        try {
            Method best = null;
            String bestRoute = "";
            for (Method m : Class.forName("com.lordetix.erpstaffapp.api.ApiService").getMethods()) {
                String route = route(m, verb);
                if (route != null && path.endsWith("/" + route) && (route.length() > bestRoute.length()
                        || route.length() == bestRoute.length() && best != null && m.getName().compareTo(best.getName()) < 0)) {
                    best = m;
                    bestRoute = route;
                }
            }
            if (best != null) {
                Type t = ((ParameterizedType) ((ParameterizedType) best.getGenericReturnType()).getActualTypeArguments()[0]).getActualTypeArguments()[0];
                String name = t.getTypeName();
                if (name.startsWith("java.util.List")) {
                    return new JsonArray();
                }
                return name.equals("java.lang.String") ? JsonParser.parseString("\"\"") : new JsonObject();
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // no such route declared: an empty object
        }
        return new JsonObject();
    }

    /** The route of an ApiService method declared with that HTTP verb (GET, POST, ...), or null. */
    private static String route(Method m, String verb) {
        for (java.lang.annotation.Annotation a : m.getAnnotations()) {
            try {
                Object value = a.annotationType().getMethod("value").invoke(a);
                if (value instanceof String && a.annotationType().getName().equals("retrofit2.http." + verb)) {
                    return (String) value;
                }
            } catch (ReflectiveOperationException ignored) {
                // not a route annotation
            }
        }
        return null;
    }

    private String envelope(int code, String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("result", result);
        return gson.toJson(o);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    /** Splits a multipart body into its parts. */
    private static List<Part> parts(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        byte[] boundary = ("--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headerStart);
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            if (next < 0 || headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            parts.add(new Part(param(headers, "name"), param(headers, "filename"),
                    Arrays.copyOfRange(body, headerEnd + 4, next - 2)));
            start = next;
        }
        return parts;
    }

    private static String param(String headers, String key) {
        int i = headers.indexOf(key + "=\"");
        return i < 0 ? null : headers.substring(i + key.length() + 2, headers.indexOf('"', i + key.length() + 2));
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (data[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
