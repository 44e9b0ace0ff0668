// Replacement backend stand-in for the app's server: rental declarations, rental reports and residence applications.
package com.lormenix.puspeople.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lormenix.puspeople.server.PusServer.Reply;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps what the declaration, report and residence forms post, each as the JSON object it came as. */
public class DeclareRoutes {
    /** Rental declarations (MyDeclareing); one per house, keyed by addrDetail "lane&door&room". */
    public static final List<JSONObject> declarations = new CopyOnWriteArrayList<>();
    /** Rental reports (PrizeReport). */
    public static final List<JSONObject> reports = new CopyOnWriteArrayList<>();
    /** Residence-permit applications (ResidencePermitApply); one pending per idCard. */
    public static final List<JSONObject> residenceApplies = new CopyOnWriteArrayList<>();

    static void register(PusServer s) {
        s.route("/people/mydeclareing/addMyDeclareing",
                r -> add(r, declarations, "addrDetail", "该房屋已申报登记，请勿重复申报"));
        s.route("/people/prizereport/addPrizeReport", r -> add(r, reports, null, null));
        s.route("/people/residencepermit/addResidentPermitApply",
                r -> add(r, residenceApplies, "idCard", "您已提交居住登记申请，请耐心等候审核"));
    }

    /** Stores the posted object unless one with the same value under key is stored already. */
    private static Reply add(PusServer.Request r, List<JSONObject> list, String key, String taken) {
        JSONObject posted = JSON.parseObject(new String(r.body, StandardCharsets.UTF_8));
        if (posted == null) {
            return Reply.result(false, "没有提交内容");
        }
        synchronized (list) {
            for (JSONObject old : list) {
                if (key != null && posted.getString(key) != null && posted.getString(key).equals(old.getString(key))) {
                    return Reply.result(false, taken);
                }
            }
            list.add(posted);
        }
        return Reply.result(true, "提交成功");
    }
}
