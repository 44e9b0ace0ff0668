// Stand-in for the outside ID-card OCR service (POST /UploadImg.action) that the certification
// form and the camera OCR screen call: it reads the picture with Debian's tesseract.
package com.lormenix.puspeople.server;

import com.alibaba.fastjson.JSONObject;
import com.lormenix.puspeople.server.PusServer.Part;
import com.lormenix.puspeople.server.PusServer.Request;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTTP server on 127.0.0.1 answering the multipart form (callbackurl, action, img) with the
 * result page the app parses: the fields written as tags, as text, in "div.left fieldset".
 * name, cardno and address are filled from what tesseract reads; what it cannot read stays empty.
 */
public class OcrServer {
    private static final Pattern CARDNO = Pattern.compile("\\d{17}[\\dXx]|\\d{15}");

    /** Each request answered: its callbackurl, action and img size, and the fields read. */
    public final List<JSONObject> answered = new CopyOnWriteArrayList<>();
    private final HttpServer http;

    private OcrServer(HttpServer http) {
        this.http = http;
    }

    public static OcrServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        OcrServer server = new OcrServer(http);
        http.createContext("/UploadImg.action", server::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 7071).base());
        Thread.currentThread().join();
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void serve(HttpExchange ex) throws IOException {
        try (OutputStream out = ex.getResponseBody()) {
            Map<String, Part> parts = new Request(ex, base()).parts();
            Part img = parts.get("img");
            String text = img == null ? "" : read(img.data);
            JSONObject fields = new JSONObject(true);
            fields.put("name", after("姓名", text));
            Matcher cardno = CARDNO.matcher(text.replaceAll("\\s", ""));
            fields.put("cardno", cardno.find() ? cardno.group() : "");
            fields.put("address", after("住址", text));
            StringBuilder tags = new StringBuilder();
            for (String key : fields.keySet()) {
                tags.append('<').append(key).append('>').append(escape(fields.getString(key))).append("</").append(key).append('>');
            }
            byte[] page = ("<html><body><div class=\"left\"><fieldset>" + escape(tags.toString())
                    + "</fieldset></div></body></html>").getBytes(StandardCharsets.UTF_8);
            JSONObject record = new JSONObject(true);
            for (String part : new String[]{"callbackurl", "action"}) {
                record.put(part, parts.containsKey(part) ? new String(parts.get(part).data, StandardCharsets.UTF_8) : null);
            }
            record.put("img", img == null ? 0 : img.data.length);
            record.putAll(fields);
            answered.add(record);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, page.length);
            out.write(page);
        } catch (InterruptedException e) {
            throw new IOException(e);
        } finally {
            ex.close();
        }
    }

    /** The picture's text as tesseract reads it (Chinese and digits); "" when it reads none. */
    static String read(byte[] image) throws IOException, InterruptedException {
        Path file = Files.createTempFile("ocr", ".img");
        try {
            Files.write(file, image);
            Process p = new ProcessBuilder("tesseract", file.toString(), "stdout", "-l", "chi_sim+eng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            p.waitFor();
            return text;
        } finally {
            Files.delete(file);
        }
    }

    /** What follows the label on its line, spaces dropped (tesseract spaces out Chinese). */
    private static String after(String label, String text) {
        for (String line : text.split("\n")) {
            String flat = line.replaceAll("\\s", "");
            if (flat.contains(label)) {
                return flat.substring(flat.indexOf(label) + label.length());
            }
        }
        return "";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
