// Replacement backend stand-in: the account calls (verification code, register, log in, password, push channel, head
// picture), feedback, each user's push messages, and the QR-image service of the "my card" screen. It also stands in
// for the SMS gateway: a verification code is not sent but written to the log.
package com.lormenix.puspeople.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lormenix.puspeople.server.PusServer.Reply;
import com.lormenix.puspeople.server.PusServer.Request;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/** State and calls of the account area, seeded from the classpath resource "/account.json". */
public class AccountRoutes {
    /** Users by userName: the profile the login answers, plus password (MD5 hex) and pushChannelId. */
    public static final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    /** The last verification code sent to each mobile number. */
    public static final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Push messages of all users, each with its userId. */
    public static final List<JSONObject> messages = new CopyOnWriteArrayList<>();
    /** Feedback as received, with an opinionFeedbackId. */
    public static final List<JSONObject> feedbacks = new CopyOnWriteArrayList<>();
    private static final AtomicInteger nextId = new AtomicInteger(1000);
    private static final SecureRandom random = new SecureRandom();

    static void register(PusServer s) {
        JSONObject seed;
        try {
            seed = JSON.parseObject(new String(State.resource("/account.json"), StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        users.clear();
        for (Object u : seed.getJSONArray("users")) {
            users.put(((JSONObject) u).getString("userName"), (JSONObject) u);
        }
        messages.clear();
        messages.addAll(seed.getJSONArray("messages").toJavaList(JSONObject.class));
        s.route("/common/api/sendCode", AccountRoutes::sendCode);
        s.route("/people/register/addRegisterInfo", AccountRoutes::addUser);
        s.route("/people/login", AccountRoutes::login);
        s.route("/people/changePassword", AccountRoutes::changePassword);
        s.route("/police/user/updatePushChannelId", AccountRoutes::bindChannel);
        s.route("/common/uploadHeadMsg/addHeadMsg", AccountRoutes::headPicture);
        s.route("/common/pushnews/getAllPushNewsbyUserid", AccountRoutes::pushNews);
        s.route("/common/pushnews/deletePushNewsById", AccountRoutes::deletePushNews);
        s.route("/people/feedback/addFeedback", AccountRoutes::feedback);
        s.route("/qrcode.php", AccountRoutes::qrCode);
    }

    private static JSONObject user(String userName) {
        return userName == null ? null : users.get(userName);
    }

    static JSONObject userById(Object userId) {
        for (JSONObject u : users.values()) {
            if (u.getString("userId").equals(String.valueOf(userId))) {
                return u;
            }
        }
        return null;
    }

    private static Reply sendCode(Request r) {
        String mobile = r.param("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return Reply.result(false, "请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("[SMS stand-in] verification code for " + mobile + ": " + code);
        return Reply.result(true, "验证码已发送");
    }

    private static Reply addUser(Request r) {
        String name = r.param("username");
        if (name == null || users.containsKey(name)) {
            return Reply.result(false, "该手机号已注册");
        }
        if (r.param("code") == null || !r.param("code").equals(codes.get(name))) {
            return Reply.result(false, "验证码错误");
        }
        codes.remove(name);
        JSONObject u = new JSONObject(true);
        u.put("userId", nextId.incrementAndGet());
        u.put("userName", name);
        u.put("password", r.param("password"));
        u.put("headPicture", "");
        users.put(name, u);
        return Reply.result(true, "注册成功，请登录");
    }

    private static Reply login(Request r) {
        JSONObject u = user(r.param("username"));
        if (u == null || !u.getString("password").equals(r.param("password"))) {
            return Reply.result(false, "用户名不存在或密码错误");
        }
        JSONObject profile = new JSONObject(true);
        profile.putAll(u);
        profile.remove("password");
        profile.remove("pushChannelId");
        return Reply.data(true, profile);
    }

    private static Reply changePassword(Request r) {
        JSONObject u = user(r.param("userName"));
        if (u == null || !u.getString("password").equals(r.param("oldPassword"))) {
            return Reply.result(false, "用户名不存在或原密码错误");
        }
        u.put("password", r.param("newPassword"));
        return Reply.result(true, "密码修改成功");
    }

    /** An empty or missing pushChannelId unbinds the user's device. */
    private static Reply bindChannel(Request r) {
        JSONObject u = userById(r.param("userId"));
        if (u == null) {
            return Reply.result(false, "用户不存在");
        }
        u.put("pushChannelId", r.param("pushChannelId"));
        return Reply.result(true, "绑定成功");
    }

    private static Reply headPicture(Request r) {
        JSONObject u = userById(r.param("userId"));
        if (u == null || r.param("path") == null) {
            return Reply.data(false, "头像保存失败");
        }
        u.put("headPicture", r.param("path"));
        return Reply.data(true, "头像已保存");
    }

    private static Reply pushNews(Request r) {
        JSONArray list = new JSONArray();
        for (JSONObject m : messages) {
            if (m.getString("userId").equals(r.param("userId"))) {
                list.add(m);
            }
        }
        return Reply.data(true, list);
    }

    private static Reply deletePushNews(Request r) {
        for (JSONObject m : messages) {
            if (m.getString("newsId").equals(r.param("pushNewsId"))) {
                messages.remove(m);
                return Reply.data(true, "删除成功");
            }
        }
        return Reply.data(false, "消息不存在");
    }

    private static Reply feedback(Request r) {
        JSONObject f = JSON.parseObject(new String(r.body, StandardCharsets.UTF_8), Feature.OrderedField);
        JSONObject user = f == null ? null : f.getJSONObject("pusUser");
        if (user == null || userById(user.get("userId")) == null) {
            return Reply.result(false, "请先登录");
        }
        if (f.getString("opinionContent") == null || f.getString("opinionContent").trim().isEmpty()) {
            return Reply.result(false, "请填写意见");
        }
        f.put("opinionFeedbackId", nextId.incrementAndGet());
        feedbacks.add(f);
        return Reply.result(true, "感谢您的反馈");
    }

    /** A PNG of the QR code of the "url" parameter (the outside service's qrcode.php). */
    private static Reply qrCode(Request r) throws Exception {
        String url = r.param("url");
        if (url == null || url.isEmpty()) {
            return null;
        }
        BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Reply(200, "image/png", png.toByteArray());
    }
}
