/*
 * Robolectric tests that drive the register, login, change-password, my-card and feedback screens
 * against an in-process test server. The server's data sits in the static maps and lists of
 * AccountRoutes. Each test builds an activity, types into its fields and clicks, then waits for a
 * popup's text or reads the latest toast. It finally checks the server's stored data,
 * SharedPrefsUtil or UserManager. The account 13800000001, with password 123456, userId 1 and name
 * 张三, already exists in that data. Because the data is static, each test that adds an account uses
 * its own phone number and userId.
 */
package com.lormenix.puspeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lormenix.puspeople.UI.activity.ChangePasswordActivity;
import com.lormenix.puspeople.UI.activity.FeedBackActivity;
import com.lormenix.puspeople.UI.activity.LoginActivity;
import com.lormenix.puspeople.UI.activity.MeCardActivity;
import com.lormenix.puspeople.UI.activity.RegisterActivity;
import com.lormenix.puspeople.model.bean.PeoplePusUserVM;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.server.AccountRoutes;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.PasswordUtils;
import com.lormenix.puspeople.util.SharedPrefsUtil;
import com.lormenix.puspeople.util.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Register, log in, change password, my card and feedback against the replacement server. */
public class AccountTest extends AppTestBase {

    /**
     * Returns the latest popup window the app has shown, or null. The content TextView inside it
     * carries the message the tests compare.
     */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Returns null when no popup has been shown yet, which the waits treat as not done.
     */
    static String popupText() {
        return popup() == null ? null : ((TextView) popup().getContentView().findViewById(R.id.content)).getText().toString();
    }

    /**
     * performClick runs the listener synchronously, so toast checks can follow at once, while
     * results that need the server need waitFor.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Puts a user into the server's state; the password is the plain text, stored as the app hashes it. */
    static JSONObject addUser(int userId, String userName, String password) {
        JSONObject u = new JSONObject();
        u.put("userId", userId);
        u.put("userName", userName);
        u.put("password", PasswordUtils.encrypt_MD5(password));
        u.put("name", "李四");
        AccountRoutes.users.put(userName, u);
        return u;
    }

    /** Logs in through the app's login screen, which stores the profile. */
    static void logIn(String userName, String password) throws Exception {
        // Builds a fresh LoginActivity and waits for the success popup, after which UserManager
        // holds the profile.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.user_account, userName);
        type(login, R.id.user_password, password);
        click(login, R.id.sure_login);
        waitFor(() -> "成功登录".equals(popupText()));
    }

    @Test
    public void registerSendsACodeCountsDownAndCreatesTheUser() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        final Button getCode = (Button) register.findViewById(R.id.get_identify);
        type(register, R.id.user_account, "13900000011");
        getCode.performClick();
        // The countdown text 剩余59秒 shows that the code request succeeded, and the button stays
        // unclickable during the countdown.
        waitFor(() -> "剩余59秒".equals(getCode.getText().toString()));
        assertFalse(getCode.isClickable());

        type(register, R.id.user_password, "abc123");
        type(register, R.id.confirm_password, "abc123");
        // The code the server generated for this number is read straight from AccountRoutes.codes.
        type(register, R.id.identify_code, AccountRoutes.codes.get("13900000011"));
        click(register, R.id.register_now);
        waitFor(() -> popupText() != null);
        assertEquals("注册成功，请登录", popupText());
        assertEquals(PasswordUtils.encrypt_MD5("abc123"), AccountRoutes.users.get("13900000011").getString("password"));
        // The "-1" default comes back only when no name was saved, so a match proves that
        // registration stored it.
        assertEquals("13900000011", SharedPrefsUtil.getValue(register, "userName", "-1"));
    }

    @Test
    public void registerRefusesAWrongCodeAndATakenName() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.user_account, "13900000012");
        type(register, R.id.user_password, "abc123");
        type(register, R.id.confirm_password, "abc123");
        // 000000 is used as a code the server did not issue, since no code was requested for this
        // number.
        type(register, R.id.identify_code, "000000");
        click(register, R.id.register_now);
        waitFor(() -> "验证码错误".equals(popupText()));
        assertNull(AccountRoutes.users.get("13900000012"));

        // Only the account changes while the other fields keep their values, so the refusal comes
        // from the number already being taken.
        type(register, R.id.user_account, "13800000001");
        click(register, R.id.register_now);
        waitFor(() -> "该手机号已注册".equals(popupText()));
        // After both refusals no name is stored and the screen stays open.
        assertEquals("-1", SharedPrefsUtil.getValue(register, "userName", "-1"));
        assertFalse(register.isFinishing());
    }

    @Test
    public void registerChecksItsFieldsAndLinksToLogin() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Each row holds an action, the account text and the expected toast. get clicks
        // get_identify and reg clicks register_now; for example, the 7-digit 1390000 gives
        // 请输入正确的手机号.
        String[][] steps = {
                {"get", "", "请输入手机号"}, {"get", "1390000", "请输入正确的手机号"},
                {"reg", "", "请填写用户名"}, {"reg", "13900000013", "请填写密码"}};
        for (String[] step : steps) {
            type(register, R.id.user_account, step[1]);
            click(register, step[0].equals("get") ? R.id.get_identify : R.id.register_now);
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        type(register, R.id.user_password, "abc123");
        click(register, R.id.register_now);
        assertEquals("请填写确认密码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.confirm_password, "abc124");
        click(register, R.id.register_now);
        assertEquals("两次密码不一致!", ShadowToast.getTextOfLatestToast());
        // These field checks produce toasts only, so no popup may have appeared.
        assertNull(popup());

        click(register, R.id.to_login);
        assertEquals(LoginActivity.class.getName(), startedClass(register));
        assertTrue(register.isFinishing());
    }

    @Test
    public void loginStoresTheProfileAndBindsThePushChannel() throws Exception {
        // A static value, so it is reset in finally to keep it from leaking into other tests.
        DataUtil.PUSH_CHANNEL_ID = "channel-7";
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            type(login, R.id.user_account, "13800000001");
            type(login, R.id.user_password, "123456");
            click(login, R.id.sure_login);
            waitFor(() -> "成功登录".equals(popupText()));
            PeoplePusUserVM user = UserManager.getUserInfo(login);
            assertEquals(1, user.getUserId().intValue());
            assertEquals("张三", user.getName());
            assertEquals("371002199003071233", user.getIdCard());
            assertEquals(DataUtil.CERTIFICATION_PASS, UserManager.isCertification(login));
            // Waits separately because the channel id may reach the server after the success
            // popup.
            waitFor(() -> "channel-7".equals(AccountRoutes.users.get("13800000001").getString("pushChannelId")));
            // Closing the success popup with iknow finishes the login screen.
            popup().getContentView().findViewById(R.id.iknow).performClick();
            assertTrue(login.isFinishing());
        } finally {
            DataUtil.PUSH_CHANNEL_ID = null;
        }
    }

    @Test
    public void loginRefusesAWrongPasswordChecksItsFieldsAndLinksOn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.user_account, "1380000");
        click(login, R.id.sure_login);
        // A short number is reported in a popup right away, while an empty password gives a toast.
        assertEquals("电话号码位数不正确，请填写11位电话号码", popupText());
        type(login, R.id.user_account, "13800000001");
        click(login, R.id.sure_login);
        assertEquals("请填写密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.user_password, "654321");
        click(login, R.id.sure_login);
        waitFor(() -> "用户名不存在或密码错误".equals(popupText()));
        assertFalse(UserManager.isUser(login));
        // After the refused login the button text is back to 登陆.
        assertEquals("登陆", ((Button) login.findViewById(R.id.sure_login)).getText().toString());

        // Going to register keeps login open, while going to change password finishes it.
        click(login, R.id.to_register);
        assertEquals(RegisterActivity.class.getName(), startedClass(login));
        assertFalse(login.isFinishing());
        click(login, R.id.change_password);
        assertEquals(ChangePasswordActivity.class.getName(), startedClass(login));
        assertTrue(login.isFinishing());
    }

    @Test
    public void changePasswordStoresTheNewHash() throws Exception {
        JSONObject user = addUser(1021, "13700000021", "old111");
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(change, R.id.user_account, "13700000021");
        type(change, R.id.old_password, "old111");
        type(change, R.id.new_password, "new222");
        click(change, R.id.sure_modify);
        waitFor(() -> "密码修改成功".equals(popupText()));
        // user is the live server object from addUser, so its password is the hash the server
        // stored.
        assertEquals(PasswordUtils.encrypt_MD5("new222"), user.getString("password"));
    }

    @Test
    public void changePasswordRefusesAWrongOldPasswordAndChecksItsFields() throws Exception {
        JSONObject user = addUser(1022, "13700000022", "old111");
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        click(change, R.id.sure_modify);
        // The toasts for empty fields are just the field names: 用户名, 旧密码 and 新密码.
        assertEquals("用户名", ShadowToast.getTextOfLatestToast());
        type(change, R.id.user_account, "13700000022");
        click(change, R.id.sure_modify);
        assertEquals("旧密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.old_password, "old000");
        click(change, R.id.sure_modify);
        assertEquals("新密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.new_password, "new222");
        click(change, R.id.sure_modify);
        waitFor(() -> "用户名不存在或原密码错误".equals(popupText()));
        // The stored hash still belongs to old111, so the refused change wrote nothing.
        assertEquals(PasswordUtils.encrypt_MD5("old111"), user.getString("password"));
        assertFalse(change.isFinishing());
    }

    @Test
    public void myCardShowsNameHeadAndTheQrOfTheScanLink() throws Exception {
        // The head picture URL points at a file served by the test server.
        addUser(1031, "13600000031", "123456").put("headPicture", server.base() + "/whpus_people/files/banner1.png");
        logIn("13600000031", "123456");
        System.setProperty("puspeople.qr", server.base() + "/whpus_people");
        MeCardActivity card = Robolectric.buildActivity(MeCardActivity.class).setup().get();
        assertEquals("李四", ((TextView) card.findViewById(R.id.user_name)).getText().toString());
        final ImageView head = (ImageView) card.findViewById(R.id.user_head);
        final ImageView qr = (ImageView) card.findViewById(R.id.qr);
        // Volley delivers a picture after a 100 ms batching delay on the main looper
        waitFor(() -> {
            // Advances the main looper clock by 100 ms on each poll, so a delayed delivery can
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return qr.getDrawable() != null && head.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth() == 160;
        });
        // Reads the QR drawable's pixels as ARGB ints and decodes them with ZXing to get the link
        // text.
        Bitmap image = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        // The link ends with the logged-in user's id, 1031 from addUser.
        assertEquals(server.base() + "/whpus/download/pusPeopleScan?userId=1031", text);
    }

    @Test
    public void feedbackPostsTheOpinionOfTheLoggedInUser() throws Exception {
        logIn("13800000001", "123456");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Counted first because feedbacks is static and may hold entries from other tests; the new
        // entry lands at index before.
        int before = AccountRoutes.feedbacks.size();
        click(feedback, R.id.commit);
        // An empty opinion is refused in a popup at once, with no wait.
        assertEquals("意见信息填写不完整", popupText());
        type(feedback, R.id.opinion_content, "希望增加夜间办证");
        click(feedback, R.id.commit);
        waitFor(() -> "感谢您的反馈！".equals(popupText()));
        assertEquals(before + 1, AccountRoutes.feedbacks.size());
        JSONObject stored = AccountRoutes.feedbacks.get(before);
        assertEquals("希望增加夜间办证", stored.getString("opinionContent"));
        // The feedback carries userId 1, the account logged in above.
        assertEquals(1, stored.getJSONObject("pusUser").getIntValue("userId"));
    }
}
