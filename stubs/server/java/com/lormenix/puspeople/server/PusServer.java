// Replacement backend stand-in for the app's server, used by tests and runs.
package com.lormenix.puspeople.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP server on 127.0.0.1 answering the app's calls under /whpus_people from {@link State}.
 * Every JSON reply is one line without a trailing newline and with Content-Length set: the app
 * reads only readLine() of the body and never consumes the entity, so the line must end at EOF.
 */
public class PusServer {

    public static final String ROOT = "/whpus_people";
    public static final String FILES = "/files/";

    /** One endpoint: computes its reply from the state and the request. */
    public interface Route {
        Reply handle(Request request) throws Exception;
    }

    public final State state;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();

    private PusServer(HttpServer http, ExecutorService pool, State state) {
        this.http = http;
        this.pool = pool;
        this.state = state;
        route("/system/dictionary/getDictionary", r -> Reply.json(state.dictionary));
        route("/system/pusaddr/getAddrDictionary", r -> Reply.json(state.addresses));
        route("/common/api/versionUpdate", this::versionUpdate);
        route("/common/api/indexPic", this::indexPic);
        route("/police/policenotice/getPoliceNoticeOnFirstPage", this::firstPageNotices);
        route("/people/policenotice/getPoliceNotice", this::notice);
        route("/common/upload/picUpload", this::upload);
        BorderRoutes.register(this);
        CertificationRoutes.register(this);
        AppointNoticeClueRoutes.register(this);
        DeclareRoutes.register(this);
        AccountRoutes.register(this);
    }

    public static PusServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "pus-server");
            t.setDaemon(true);
            return t;
        });
        PusServer server = new PusServer(http, pool, State.fromSeed());
        http.createContext("/", server::serve);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        PusServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 7070);
        System.out.println(server.base());
        Thread.currentThread().join();
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Adds or replaces the endpoint for a path below /whpus_people (e.g. "/people/login"). */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The endpoint for a path below /whpus_people, or null; lets a test put one back after replacing it. */
    public Route endpoint(String path) {
        return routes.get(path);
    }

    // ---------------------------------------------------------------- endpoints

    private Reply versionUpdate(Request r) {
        JSONObject info = new JSONObject(true);
        info.put("versionCode", state.versionCode());
        info.put("updateMessage", state.updateMessage());
        info.put("downloadUrl", r.fileUrl(state.updateFile()));
        return Reply.data(true, info);
    }

    private Reply indexPic(Request r) {
        JSONArray urls = new JSONArray();
        for (String name : state.banners) {
            urls.add(r.fileUrl(name));
        }
        return Reply.data(true, urls);
    }

    private Reply firstPageNotices(Request r) {
        JSONArray list = new JSONArray();
        for (JSONObject n : state.notices) {
            if (n.getBooleanValue("firstPage")) {
                list.add(noticeView(n, r));
            }
        }
        return Reply.data(true, list);
    }

    private Reply notice(Request r) {
        String id = r.param("id");
        JSONObject n = id != null && id.trim().matches("\\d{1,9}") ? state.notice(Integer.parseInt(id.trim())) : null;
        return n == null ? Reply.result(false, "通知不存在") : Reply.data(true, noticeView(n, r));
    }

    /** A notice as the app's bean reads it: thumbnail as absolute URL (or absent), no seed-only flag. */
    private JSONObject noticeView(JSONObject seeded, Request r) {
        JSONObject n = new JSONObject(true);
        n.putAll(seeded);
        n.remove("firstPage");
        if (n.getString("thumbnail") != null) {
            n.put("thumbnail", r.fileUrl(n.getString("thumbnail")));
        }
        return n;
    }

    private Reply upload(Request r) {
        Part file = r.parts().get("file");
        if (file == null || file.data.length == 0) {
            return Reply.result(false, "没有文件");
        }
        return Reply.result(true, r.fileUrl(state.store(file.filename, file.type, file.data)));
    }

    private Reply serveFile(String name) throws IOException {
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".")) {
            return null;
        }
        byte[] bytes = state.file(name);
        if (bytes == null) {
            return null;
        }
        State.StoredFile up = state.uploads.get(name);
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".amr") ? "audio/amr"
                : up != null && up.contentType != null ? up.contentType : "application/octet-stream";
        return new Reply(200, type, bytes);
    }

    // ---------------------------------------------------------------- plumbing

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Request request = new Request(ex, base());
            String path = request.path;
            Route route = path.startsWith(ROOT) ? routes.get(path.substring(ROOT.length())) : null;
            if (route != null) {
                reply = route.handle(request);
            } else if (path.startsWith(ROOT + FILES)) {
                reply = serveFile(path.substring((ROOT + FILES).length()));
            } else {
                reply = null;
            }
            if (reply == null) {
                reply = new Reply(404, "application/json;charset=UTF-8", json(result(false, "not found: " + path)));
            }
        } catch (Exception e) {
            reply = new Reply(500, "application/json;charset=UTF-8", json(result(false, String.valueOf(e))));
        }
        try (OutputStream out = ex.getResponseBody()) {
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            out.write(reply.body);
        } finally {
            ex.close();
        }
    }

    static JSONObject result(boolean success, String message) {
        JSONObject j = new JSONObject(true);
        j.put("success", success);
        j.put("message", message);
        return j;
    }

    static byte[] json(Object value) {
        return JSON.toJSONString(value, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
    }

    /** An answer: status, content type and body bytes. */
    public static final class Reply {
        public final int status;
        public final String type;
        public final byte[] body;

        public Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        /** 200 with any value as one line of JSON. */
        public static Reply json(Object value) {
            return new Reply(200, "application/json;charset=UTF-8", PusServer.json(value));
        }

        /** Json.Result envelope: {"success":..,"message":..}. */
        public static Reply result(boolean success, String message) {
            return json(PusServer.result(success, message));
        }

        /** Json.Data envelope: {"success":..,"data":..}; data may be an object, array or string. */
        public static Reply data(boolean success, Object data) {
            JSONObject j = new JSONObject(true);
            j.put("success", success);
            j.put("data", data);
            return json(j);
        }
    }

    /** One part of a multipart/form-data body. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String type;
        public final byte[] data;

        Part(String name, String filename, String type, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.data = data;
        }
    }

    /** A request with its body read; params merge the query and a url-encoded form body. */
    public static final class Request {
        public final HttpExchange exchange;
        public final String method;
        public final String path;
        public final byte[] body;
        public final Map<String, String> params = new HashMap<>();
        /** "http://host:port" as the client addressed this server, for absolute URLs. */
        public final String origin;

        Request(HttpExchange ex, String base) throws IOException {
            exchange = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            decodeForm(ex.getRequestURI().getRawQuery());
            if (contentType().startsWith("application/x-www-form-urlencoded")) {
                decodeForm(new String(body, StandardCharsets.UTF_8));
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            origin = host == null || host.isBlank() ? base : "http://" + host.trim();
        }

        public String param(String name) {
            return params.get(name);
        }

        public String contentType() {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            return type == null ? "" : type.toLowerCase();
        }

        /** Absolute URL of a file served under /whpus_people/files/. */
        public String fileUrl(String name) {
            return origin + ROOT + FILES + name;
        }

        private void decodeForm(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        /** Parts of a multipart/form-data body by field name (empty if the body is not multipart). */
        public Map<String, Part> parts() {
            Map<String, Part> parts = new HashMap<>();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            int b = type == null ? -1 : type.toLowerCase().indexOf("boundary=");
            if (!contentType().startsWith("multipart/form-data") || b < 0) {
                return parts;
            }
            String boundary = type.substring(b + 9).split(";")[0].trim().replace("\"", "");
            // ISO-8859-1 maps bytes 1:1 to chars, so string offsets are byte offsets.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String delimiter = "--" + boundary;
            int start = text.indexOf(delimiter);
            while (start >= 0) {
                int headersStart = start + delimiter.length();
                if (text.startsWith("--", headersStart)) {
                    break;
                }
                int headersEnd = text.indexOf("\r\n\r\n", headersStart);
                int next = text.indexOf("\r\n" + delimiter, headersEnd < 0 ? headersStart : headersEnd);
                if (headersEnd < 0 || next < 0) {
                    break;
                }
                String headers = new String(Arrays.copyOfRange(body, headersStart, headersEnd), StandardCharsets.UTF_8);
                String name = headerParam(headers, "name");
                if (name != null) {
                    String partType = null;
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) {
                            partType = line.substring(13).trim();
                        }
                    }
                    parts.put(name, new Part(name, headerParam(headers, "filename"), partType,
                            Arrays.copyOfRange(body, headersEnd + 4, next)));
                }
                start = next + 2;
            }
            return parts;
        }

        /** Value of name="..." in a part's Content-Disposition header. */
        private static String headerParam(String headers, String key) {
            for (String line : headers.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition:")) {
                    continue;
                }
                for (String item : line.split(";")) {
                    String[] kv = item.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].trim().equalsIgnoreCase(key)) {
                        return kv[1].trim().replaceAll("^\"|\"$", "");
                    }
                }
            }
            return null;
        }
    }
}
