// Replacement backend stand-in for the app's server: the exit-entry calls (basic info, appointment days and places, passport dictionary, the four applications).
package com.lormenix.puspeople.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lormenix.puspeople.server.PusServer.Reply;
import com.lormenix.puspeople.server.PusServer.Request;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Exit-entry state: the applications as posted, the people they name, and the places booked. */
public class BorderRoutes {

    /** Places each slot of the dictionary's "预约时间段" offers on each day. */
    public static final int PLACES = 5;
    /** Applications as posted, by call (addCommonApply, addTaiwanApply, addHkmacaoApply, addForeignDeclare). */
    public static final Map<String, List<JSONObject>> applications = new ConcurrentHashMap<>();
    /** Exit-entry basic info by ID number, as the latest application gave it. */
    public static final Map<String, JSONObject> people = new ConcurrentHashMap<>();
    /** Places booked, by "yyyy-MM-dd&slotCode". */
    public static final Map<String, Integer> booked = new ConcurrentHashMap<>();

    private static final String[] PERSON = {"lastName", "firstname", "pylastName", "pyfirstName", "sex", "nation",
            "birthplace", "householdPlace", "urgentcontact", "urgentcontacttele"};

    static void register(PusServer s) {
        s.route("/people/eaebasic/getExitAndEntryBasicInfo", BorderRoutes::basicInfo);
        s.route("/people/certificationappointcount/getNextFifteenDays", r -> Reply.data(true, days()));
        s.route("/people/certificationappointcount/getCountOfOneDay", r -> Reply.data(true, places(s.state, r.param("date"))));
        s.route("/system/passportdictionary/getDictChildByCode", r -> Reply.data(true, children(s.state.passportDictionary, r.param("dictCode"))));
        for (String call : new String[]{"eaecommon/addCommonApply", "eaetaiwan/addTaiwanApply", "eaehk/addHkmacaoApply", "eaeforeigndeclare/addForeignDeclare"}) {
            s.route("/people/" + call, r -> apply(s.state, call.substring(call.indexOf('/') + 1), r));
        }
    }

    /** The record for an 18-character ID number: its sex digit, then what the latest application said. */
    private static Reply basicInfo(Request r) {
        String idCard = r.param("idCard");
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            return Reply.data(false, "");
        }
        JSONObject info = new JSONObject(true);
        info.put("idCard", idCard);
        info.put("sex", (idCard.charAt(16) - '0') % 2 == 1 ? "2010100" : "2010200");
        if (people.containsKey(idCard)) {
            info.putAll(people.get(idCard));
        }
        return Reply.data(true, info);
    }

    /** Today and the 14 days after it, as yyyyMMdd. */
    static List<String> days() {
        List<String> days = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            days.add(LocalDate.now().plusDays(i).format(DateTimeFormatter.BASIC_ISO_DATE));
        }
        return days;
    }

    /** Codes of the appointment slots, in the dictionary's order. */
    static List<String> slots(State state) {
        String parent = null;
        List<String> slots = new ArrayList<>();
        for (JSONObject row : state.dictionary) {
            if ("预约时间段".equals(row.getString("dictName"))) {
                parent = row.getString("dictCode");
            } else if (parent != null && parent.equals(row.getString("dictParentCode"))) {
                slots.add(row.getString("dictCode"));
            }
        }
        return slots;
    }

    /** One count per slot for a bookable day (yyyy-MM-dd); none for any other day. */
    private static List<JSONObject> places(State state, String date) {
        List<JSONObject> list = new ArrayList<>();
        if (date == null || !days().contains(date.replace("-", ""))) {
            return list;
        }
        for (String slot : slots(state)) {
            int have = booked.getOrDefault(date + "&" + slot, 0);
            JSONObject c = new JSONObject(true);
            c.put("appointDate", date);
            c.put("appointTimeCode", slot);
            c.put("appointTotalPerson", PLACES);
            c.put("haveAppointPerson", have);
            c.put("remainAppointPerson", PLACES - have);
            list.add(c);
        }
        return list;
    }

    private static List<JSONObject> children(List<JSONObject> rows, String code) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : rows) {
            if (row.getString("dictParentCode").equals(code)) {
                list.add(row);
            }
        }
        return list;
    }

    /** Keeps a posted application; one with a day and slot takes a place there, or is refused. */
    private static Reply apply(State state, String call, Request r) {
        JSONObject a;
        try {
            a = JSON.parseObject(new String(r.body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            a = null;
        }
        if (a == null) {
            return Reply.result(false, "提交的数据有误");
        }
        String date = a.getString("applyDate"), slot = a.getString("applyStartStopTime");
        if (date != null && slot != null) {
            synchronized (booked) {
                if (!days().contains(date.replace("-", "")) || !slots(state).contains(slot)) {
                    return Reply.result(false, "所选日期或时间段不可预约");
                }
                if (booked.getOrDefault(date + "&" + slot, 0) >= PLACES) {
                    return Reply.result(false, "所选时间段已约满，请另选时间");
                }
                booked.merge(date + "&" + slot, 1, Integer::sum);
            }
        }
        applications.computeIfAbsent(call, k -> new CopyOnWriteArrayList<>()).add(a);
        if (a.getString("idCard") != null) {
            JSONObject person = people.computeIfAbsent(a.getString("idCard"), k -> new JSONObject(true));
            for (String key : PERSON) {
                String value = a.getString(key);
                if (value != null && !value.isEmpty()) {
                    // the applications say urgentcontact(tele), the basic info urgentcontacter(tele)
                    person.put(key.replace("urgentcontact", "urgentcontacter"), value);
                }
            }
        }
        return Reply.result(true, "提交成功");
    }
}
