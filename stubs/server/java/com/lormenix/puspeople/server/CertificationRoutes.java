// Replacement backend stand-in for the app's server: the real-name certification calls.
package com.lormenix.puspeople.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lormenix.puspeople.server.PusServer.Reply;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Certifications by userId: the form as committed, plus the id and checkState the server gives. */
public class CertificationRoutes {
    public static final String UNDER_REVIEW = "8020100";
    public static final Map<String, JSONObject> certifications = new ConcurrentHashMap<>();
    private static final AtomicInteger ids = new AtomicInteger(100);

    static void register(PusServer s) {
        s.route("/people/certification/addCertification", r -> {
            JSONObject c = JSON.parseObject(new String(r.body, StandardCharsets.UTF_8));
            String userId = c == null ? null : c.getString("userId");
            if (userId == null) {
                return Reply.result(false, "请先登录");
            }
            JSONObject before = certifications.get(userId);
            if (before != null && UNDER_REVIEW.equals(before.getString("checkState"))) {
                return Reply.result(false, "您的认证申请正在审核中");
            }
            c.put("habitantCertificationId", ids.incrementAndGet());
            c.put("checkState", UNDER_REVIEW);
            certifications.put(userId, c);
            return Reply.result(true, "提交成功");
        });
        // "no certification" is data null: the Me screen reads success:false as a crash
        s.route("/people/certification/getCertificationByUserId", r -> {
            JSONObject c = certifications.get(String.valueOf(r.param("userId")));
            JSONObject user = AccountRoutes.userById(r.param("userId"));
            if (c == null && user != null && user.containsKey("checkState")) {
                // certified before: the state the account seed gives that user
                c = new JSONObject();
                c.put("habitantCertificationId", user.get("habitantCertificationId"));
                c.put("checkState", user.get("checkState"));
            }
            return Reply.data(true, c);
        });
    }
}
