// Replacement backend stand-in for the app's server: appointments, paged police notices and clues.
package com.lormenix.puspeople.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.lormenix.puspeople.server.PusServer.Reply;
import com.lormenix.puspeople.server.PusServer.Request;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Appointments of special persons, the notice search by page, published clues and the clues users
 * offer. State is seeded from "/appoint_notice_clue.json"; tests may read and change it.
 */
public class AppointNoticeClueRoutes {
    public static final String POLICE = "7010301", SELF = "7010302";
    public static final String WAIT_POLICE = "7010401", CONFIRMED = "7010402", WAIT_SELF = "7010403";

    /** specialPersonId and the userId it logs in as. */
    public static final List<JSONObject> specialPersons = new CopyOnWriteArrayList<>();
    /** AppointMsg fields plus specialPersonId. */
    public static final List<JSONObject> appointments = new CopyOnWriteArrayList<>();
    /** PolicePublishClue fields; path is a file name under /files/. */
    public static final List<JSONObject> clues = new CopyOnWriteArrayList<>();
    /** Offered clues: clueCollectId, userId, offerMsg, offerTime, longitude, latitude, clueMedias [{type, path}]. */
    public static final List<JSONObject> offers = new CopyOnWriteArrayList<>();
    private static final AtomicInteger appointSeq = new AtomicInteger();

    static void register(PusServer s) {
        seed();
        s.route("/people/attentionappoint/getPoliceAppointList/", r -> list(r, POLICE));
        s.route("/people/attentionappoint/getSelfAppointList/", r -> list(r, SELF));
        s.route("/people/attentionappoint/addAttentionAppointInfo", AppointNoticeClueRoutes::addAppoint);
        s.route("/people/attentionappoint/updateState", AppointNoticeClueRoutes::updateState);
        s.route("/police/policenotice/searchByPage", r -> searchNotices(s.state, r));
        s.route("/people/clueOffer/getClueList", AppointNoticeClueRoutes::clueList);
        s.route("/people/clueOffer/addClueWithManyMedia", r -> addOffer(s.state, r));
    }

    /** Puts the state back to the seed. */
    public static void seed() {
        try {
            JSONObject seed = JSON.parseObject(new String(State.resource("/appoint_notice_clue.json"), StandardCharsets.UTF_8), Feature.OrderedField);
            specialPersons.clear();
            specialPersons.addAll(seed.getJSONArray("specialPersons").toJavaList(JSONObject.class));
            appointments.clear();
            appointments.addAll(seed.getJSONArray("appointments").toJavaList(JSONObject.class));
            clues.clear();
            clues.addAll(seed.getJSONArray("clues").toJavaList(JSONObject.class));
            offers.clear();
            appointSeq.set(appointments.size());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The special person id of a user or of a special person given by id, or null. */
    private static Integer specialPerson(String key, String id) {
        for (JSONObject p : specialPersons) {
            if (p.getString(key).equals(id)) {
                return p.getInteger("specialPersonId");
            }
        }
        return null;
    }

    private static Reply list(Request r, String type) {
        Integer person = specialPerson("userId", r.param("userid"));
        JSONArray list = new JSONArray();
        for (JSONObject a : appointments) {
            if (type.equals(a.getString("appointType")) && a.getInteger("specialPersonId").equals(person)) {
                JSONObject view = new JSONObject(true);
                view.putAll(a);
                view.remove("specialPersonId");
                list.add(view);
            }
        }
        return Reply.data(true, list);
    }

    private static Reply addAppoint(Request r) {
        Integer person = specialPerson("specialPersonId", r.param("spersonid"));
        if (person == null) {
            return Reply.result(false, "您不是重点人员，无需约见");
        }
        if (blank(r.param("firstappointtime")) || blank(r.param("firstappointplace"))) {
            return Reply.result(false, "请填写约见时间和地点");
        }
        JSONObject a = new JSONObject(true);
        a.put("appointId", appointSeq.incrementAndGet());
        a.put("specialPersonId", person);
        a.put("appointType", SELF);
        a.put("firstAppointTime", r.param("firstappointtime"));
        a.put("firstAppointPlace", r.param("firstappointplace"));
        a.put("appointState", WAIT_POLICE);
        a.put("remark", r.param("remark"));
        a.put("submitTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        appointments.add(a);
        return Reply.result(true, "约见已提交，请等待民警确认");
    }

    /** The person confirms an appointment the police are waiting on them for. */
    private static Reply updateState(Request r) {
        for (JSONObject a : appointments) {
            if (a.getString("appointId").equals(r.param("appointid"))) {
                if (!WAIT_SELF.equals(a.getString("appointState"))) {
                    return Reply.result(false, "该约见无需确认");
                }
                a.put("appointState", CONFIRMED);
                return Reply.result(true, "已确认约见");
            }
        }
        return Reply.result(false, "约见不存在");
    }

    /** Newest first; optional noticeKind; the page [start, start + limit). */
    private static Reply searchNotices(State state, Request r) {
        int limit = Integer.parseInt(r.param("limit"));
        int start = Integer.parseInt(r.param("start"));
        String kind = r.param("noticeKind");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject n : state.notices) {
            if (kind == null || kind.equals(n.getString("noticeKind"))) {
                found.add(n);
            }
        }
        found.sort(Comparator.comparingLong((JSONObject n) -> n.getLongValue("publishTime")).reversed());
        JSONArray page = new JSONArray();
        for (JSONObject n : found.subList(Math.min(start, found.size()), Math.min(start + limit, found.size()))) {
            JSONObject view = new JSONObject(true);
            view.putAll(n);
            view.remove("firstPage");
            if (n.getString("thumbnail") != null) {
                view.put("thumbnail", r.fileUrl(n.getString("thumbnail")));
            }
            page.add(view);
        }
        return Reply.data(true, page);
    }

    private static Reply clueList(Request r) {
        JSONArray list = new JSONArray();
        for (JSONObject c : clues) {
            JSONObject view = new JSONObject(true);
            view.putAll(c);
            if (c.getString("path") != null) {
                view.put("path", r.fileUrl(c.getString("path")));
            }
            list.add(view);
        }
        return Reply.data(true, list);
    }

    /** Stores an offered clue; each path must be a file uploaded here, its type told by its extension. */
    private static Reply addOffer(State state, Request r) {
        String id = r.param("clueCollectId");
        if (clues.stream().noneMatch(c -> c.getString("cluecollectid").equals(id))) {
            return Reply.result(false, "线索不存在");
        }
        if (blank(r.param("offerMsg"))) {
            return Reply.result(false, "请输入线索内容");
        }
        JSONArray medias = new JSONArray();
        for (String path : JSON.parseArray(r.param("pathes"), String.class)) {
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (!path.contains(PusServer.ROOT + PusServer.FILES) || !state.uploads.containsKey(name)) {
                return Reply.result(false, "附件不存在: " + path);
            }
            JSONObject media = new JSONObject(true);
            media.put("type", name.matches(".*\\.(jpg|jpeg|png)") ? "image" : name.matches(".*\\.(mp4|3gp)") ? "video" : "audio");
            media.put("path", path);
            medias.add(media);
        }
        JSONObject offer = new JSONObject(true);
        for (String key : new String[]{"clueCollectId", "userId", "offerMsg", "offerTime", "longitude", "latitude"}) {
            offer.put(key, r.param(key));
        }
        offer.put("clueMedias", medias);
        offers.add(offer);
        return Reply.result(true, "线索已提交");
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
