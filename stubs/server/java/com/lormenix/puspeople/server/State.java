// Replacement backend stand-in for the app's server, used by tests and runs: its in-memory state.
package com.lormenix.puspeople.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Everything the server answers from. Seeded from the classpath resource "/seed.json"; tests may
 * read and change any of it while the server runs.
 */
public class State {

    /** Rows of the general dictionary: dictId, dictCode, dictName, dictParentCode. */
    public final List<JSONObject> dictionary = new CopyOnWriteArrayList<>();
    /** Rows of the address dictionary: addressId, addressCode, streetLanesName, addressParentCode. */
    public final List<JSONObject> addresses = new CopyOnWriteArrayList<>();
    /** Rows of the passport dictionary: dictId, dictCode, dictName, dictParentCode, dictLevel. */
    public final List<JSONObject> passportDictionary = new CopyOnWriteArrayList<>();
    /** Notices as seeded: bean fields plus noticeKind and firstPage; thumbnail is a file name. */
    public final List<JSONObject> notices = new CopyOnWriteArrayList<>();
    /** File names (under /files/) of the index banner pictures. */
    public final List<String> banners = new CopyOnWriteArrayList<>();
    /** Files uploaded while running, by served name. */
    public final Map<String, StoredFile> uploads = new ConcurrentHashMap<>();

    private volatile String versionCode;
    private volatile String updateMessage;
    private volatile String updateFile;
    private final AtomicInteger uploadSeq = new AtomicInteger();

    public static final class StoredFile {
        public final String originalName;
        public final String contentType;
        public final byte[] bytes;

        StoredFile(String originalName, String contentType, byte[] bytes) {
            this.originalName = originalName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public static State fromSeed() throws IOException {
        String text = new String(resource("/seed.json"), StandardCharsets.UTF_8);
        JSONObject seed = JSON.parseObject(text, Feature.OrderedField);
        State s = new State();
        JSONObject version = seed.getJSONObject("version");
        s.versionCode = version.getString("versionCode");
        s.updateMessage = version.getString("updateMessage");
        s.updateFile = version.getString("file");
        s.banners.addAll(seed.getJSONArray("banners").toJavaList(String.class));
        flatten(seed.getJSONArray("dictionary"), "0", 1, s.dictionary,
                "dictId", "dictCode", "dictName", "dictParentCode");
        flatten(seed.getJSONArray("addresses"), "0", 1, s.addresses,
                "addressId", "addressCode", "streetLanesName", "addressParentCode");
        flatten(seed.getJSONArray("passportDictionary"), "0", 1, s.passportDictionary,
                "dictId", "dictCode", "dictName", "dictParentCode", "dictLevel");
        ZoneId zone = ZoneId.of("Asia/Shanghai");
        for (Object o : seed.getJSONArray("notices")) {
            JSONObject n = (JSONObject) o;
            String time = n.getString("publishTime");
            n.put("publishTime", LocalDateTime.parse(time.replace(' ', 'T')).atZone(zone).toInstant().toEpochMilli());
            s.notices.add(n);
        }
        return s;
    }

    /**
     * Turns a seed tree into rows with ids 1, 2, ... in depth-first order. An entry is either a
     * leaf "code name" or an object {"code name": [children]}.
     */
    private static void flatten(JSONArray nodes, String parent, int level, List<JSONObject> out, String... keys) {
        for (Object node : nodes) {
            if (node instanceof String) {
                out.add(row((String) node, parent, level, out.size() + 1, keys));
                continue;
            }
            for (Map.Entry<String, Object> e : ((JSONObject) node).entrySet()) {
                JSONObject row = row(e.getKey(), parent, level, out.size() + 1, keys);
                out.add(row);
                flatten((JSONArray) e.getValue(), row.getString(keys[1]), level + 1, out, keys);
            }
        }
    }

    private static JSONObject row(String codeAndName, String parent, int level, int id, String... keys) {
        int space = codeAndName.indexOf(' ');
        JSONObject row = new JSONObject(true);
        row.put(keys[0], id);
        row.put(keys[1], codeAndName.substring(0, space));
        row.put(keys[2], codeAndName.substring(space + 1));
        row.put(keys[3], parent);
        if (keys.length > 4) {
            row.put(keys[4], level);
        }
        return row;
    }

    public synchronized void setVersion(String versionCode, String updateMessage) {
        this.versionCode = versionCode;
        this.updateMessage = updateMessage;
    }

    public String versionCode() {
        return versionCode;
    }

    public String updateMessage() {
        return updateMessage;
    }

    /** Name under /files/ of the package offered as the update. */
    public String updateFile() {
        return updateFile;
    }

    public JSONObject notice(int id) {
        for (JSONObject n : notices) {
            if (n.getIntValue("policeNoticeId") == id) {
                return n;
            }
        }
        return null;
    }

    /** Keeps an uploaded file and returns the new unique name it is served under. */
    public String store(String originalName, String contentType, byte[] bytes) {
        String ext = "";
        if (originalName != null && originalName.lastIndexOf('.') >= 0) {
            ext = originalName.substring(originalName.lastIndexOf('.')).toLowerCase();
        }
        if (!ext.matches("\\.[a-z0-9]{1,5}")) {
            ext = contentType != null && contentType.startsWith("image/png") ? ".png"
                    : contentType != null && contentType.startsWith("image/") ? ".jpg" : "";
        }
        String name = "upload" + uploadSeq.incrementAndGet() + ext;
        uploads.put(name, new StoredFile(originalName, contentType, bytes));
        return name;
    }

    /** Bytes of an uploaded file or of a seed file under /files/, or null if there is none. */
    public byte[] file(String name) throws IOException {
        StoredFile up = uploads.get(name);
        if (up != null) {
            return up.bytes;
        }
        try {
            return resource("/files/" + name);
        } catch (IOException missing) {
            return null;
        }
    }

    static byte[] resource(String path) throws IOException {
        try (InputStream in = State.class.getResourceAsStream(path)) {
            if (in == null) {
                throw new IOException("missing classpath resource " + path);
            }
            return in.readAllBytes();
        }
    }
}
