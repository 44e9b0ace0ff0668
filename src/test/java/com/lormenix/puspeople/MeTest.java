/*
 * Exercises the Me screen with Robolectric against the test server. It covers what the screen
 * shows for logged-in, logged-out and special users, where each row leads, picking and uploading a
 * head picture, measuring and clearing the image disk cache, and logging out. Login and user
 * creation come from AccountTest helpers. Several assertions poll the server-side user JSON
 * returned by addUser until background requests land. Each test first sets the login or DataUtil
 * state it needs and only then builds a fresh MeActivity.
 */
package com.lormenix.puspeople;

import static com.lormenix.puspeople.AccountTest.addUser;
import static com.lormenix.puspeople.AccountTest.click;
import static com.lormenix.puspeople.AccountTest.logIn;
import static com.lormenix.puspeople.AccountTest.popupText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lormenix.puspeople.UI.activity.AboutPusAndHelperActivity;
import com.lormenix.puspeople.UI.activity.AppointActivity;
import com.lormenix.puspeople.UI.activity.CertificationActivity;
import com.lormenix.puspeople.UI.activity.FeedBackActivity;
import com.lormenix.puspeople.UI.activity.LoginActivity;
import com.lormenix.puspeople.UI.activity.MeActivity;
import com.lormenix.puspeople.UI.activity.MeCardActivity;
import com.lormenix.puspeople.UI.activity.MyMessageActivity;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.SharedPrefsUtil;
import com.lormenix.puspeople.util.UserManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The Me screen: login and certification state, version, head picture, image cache, logout and its entries. */
public class MeTest extends AppTestBase {

    /**
     * Builds and sets up a new activity each time, so it reflects whatever login state is current
     * when called.
     */
    private static MeActivity openMe() {
        return Robolectric.buildActivity(MeActivity.class).setup().get();
    }

    @Test
    public void meShowsTheUserAndItsStateChecksTheVersionAndOpensItsScreens() throws Exception {
        logIn("13800000001", "123456");
        // Clearing the version first lets the wait below prove that opening Me fetched it again.
        DataUtil.newVersionName = null;
        final MeActivity me = openMe();
        // The version check and the cache size both finish in the background, so the test waits
        // for both before asserting.
        waitFor(() -> "v1.0".equals(DataUtil.newVersionName) && text(me, R.id.tv_amount_cache).endsWith("MB"));
        assertEquals("13800000001", text(me, R.id.to_login));
        assertEquals("已认证", text(me, R.id.state));
        assertEquals(View.VISIBLE, me.findViewById(R.id.exit).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.order_care).getVisibility());
        // rows and screens are parallel arrays: the row at each index must start the screen at the
        // same index.
        int[] rows = {R.id.make_real_name, R.id.my_qr, R.id.my_notice, R.id.suggestion_feedback, R.id.ll_version};
        Class<?>[] screens = {CertificationActivity.class, MeCardActivity.class, MyMessageActivity.class,
                FeedBackActivity.class, AboutPusAndHelperActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(me, rows[i]);
            assertEquals(screens[i].getName(), startedClass(me));
        }
    }

    @Test
    public void loggedOutMeAsksForTheLoginAndASpecialUserSeesAppointments() throws Exception {
        MeActivity me = openMe();
        assertEquals("点击登录", text(me, R.id.to_login));
        assertEquals("", text(me, R.id.state));
        assertEquals(View.GONE, me.findViewById(R.id.exit).getVisibility());
        // While logged out, each of these rows shows the login toast and starts nothing;
        // ll_version is not part of this loop.
        for (int row : new int[] {R.id.make_real_name, R.id.my_qr, R.id.my_notice, R.id.suggestion_feedback}) {
            click(me, row);
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(me).getNextStartedActivity());
        }
        // While logged out, the head picture sends the user to login and closes Me.
        click(me, R.id.my_head);
        assertEquals(LoginActivity.class.getName(), startedClass(me));
        assertTrue(me.isFinishing());

        // This second account is expected to see the appointment row that stays hidden for the
        // first account.
        logIn("13800000002", "123456");
        me = openMe();
        assertEquals("已认证", text(me, R.id.state));
        assertEquals(View.VISIBLE, me.findViewById(R.id.order_care).getVisibility());
        click(me, R.id.order_care);
        assertEquals(AppointActivity.class.getName(), startedClass(me));
    }

    /** Opens the head picture's sheet, taps its entry at index (which reads label) and gives what that started. */
    private static Intent headSource(MeActivity me, int index, String label) {
        click(me, R.id.my_head);
        // The sheet is the dialog's first content child, and its entries are indexed in order; the
        // label check ensures the intended entry is tapped.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(label, ((TextView) sheet.getChildAt(index)).getText().toString());
        sheet.getChildAt(index).performClick();
        return shadowOf(me).getNextStartedActivity();
    }

    @Test
    public void headPictureFromTheGalleryIsCroppedUploadedAndLinkedToTheUser() throws Exception {
        // addUser returns the server's record for this user, which is later polled for the
        // uploaded picture address.
        final JSONObject user = addUser(1041, "13600000041", "123456");
        logIn("13600000041", "123456");
        MeActivity me = openMe();
        Intent pick = headSource(me, 0, "从手机相册选择");
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        ContentValues photo = new ContentValues();
        photo.put(MediaStore.Images.Media.DISPLAY_NAME, "7.jpg");
        // Inserting into the media store yields a content URI to hand back as the picked image.
        Uri picked = me.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        // The gallery result must lead to a crop request on that same URI.
        shadowOf(me).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadowOf(me).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(picked, crop.getData());
        Bitmap cropped = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // The crop result carries the bitmap in its data extra, and the screen must show that very
        // bitmap object.
        shadowOf(me).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        assertSame(cropped, ((BitmapDrawable) ((ImageView) me.findViewById(R.id.my_head)).getDrawable()).getBitmap());
        // The upload runs in the background, so the test polls until the record holds an address
        // under the server's files path, then checks that prefs store the same value under
        // headPic.
        waitFor(() -> user.getString("headPicture") != null);
        assertTrue(user.getString("headPicture").startsWith(server.base() + "/whpus_people/files/"));
        assertEquals(user.getString("headPicture"), SharedPrefsUtil.getValue(me, "headPic", ""));
    }

    @Test
    public void aCancelledCameraStartsNoCrop() throws Exception {
        MediaStoreStandIn.install();
        logIn("13800000001", "123456");
        MeActivity me = openMe();
        Intent camera = headSource(me, 1, "拍照");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A cancelled camera result with no data must start nothing, unlike the gallery path that
        // goes on to crop.
        shadowOf(me).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(me).getNextStartedActivity());
    }

    @Test
    public void imageCacheIsMeasuredAndCleared() throws Exception {
        File dir = ImageLoader.getInstance().getDiskCache().getDirectory();
        File file = new File(dir, "a");
        new File(dir, "sub").mkdirs();
        // Writes 6000 bytes at the top level and 4000 in a subdirectory, 10000 bytes in all.
        try (FileOutputStream a = new FileOutputStream(file); FileOutputStream b = new FileOutputStream(new File(dir, "sub/b"))) {
            a.write(new byte[6000]);
            b.write(new byte[4000]);
        }
        final MeActivity me = openMe();
        // 10000 bytes is about 0.0095 MB, which the screen is expected to show as 0.01MB; the size
        // is computed in the background, hence the wait.
        waitFor(() -> "0.01MB".equals(text(me, R.id.tv_amount_cache)));
        click(me, R.id.clean_storage);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否清除缓存", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing finishes with work posted to the main looper, so the looper is drained before
        // the label and toast are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0.0MB", text(me, R.id.tv_amount_cache));
        assertEquals("缓存清除完成", ShadowToast.getTextOfLatestToast());
        assertFalse(file.exists());
        // With the cache already empty, a second tap gives a different toast.
        click(me, R.id.clean_storage);
        assertEquals("无需清除缓存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutUnbindsThePushChannelAndForgetsTheUser() throws Exception {
        final JSONObject user = addUser(1043, "13600000043", "123456");
        // Login sends the channel id set here, and the test waits until the server record holds it
        // before clearing the local field and opening Me.
        DataUtil.PUSH_CHANNEL_ID = "channel-3";
        logIn("13600000043", "123456");
        waitFor(() -> "channel-3".equals(user.getString("pushChannelId")));
        DataUtil.PUSH_CHANNEL_ID = null;
        MeActivity me = openMe();
        click(me, R.id.exit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认退出登陆", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After confirming, the same activity must switch back to the logged-out label and hide
        // the exit row without being rebuilt.
        assertEquals("点击登录", text(me, R.id.to_login));
        assertEquals(View.GONE, me.findViewById(R.id.exit).getVisibility());
        assertEquals("您已成功退出", popupText());
        assertFalse(UserManager.isUser(me));
        // Logout resets the server record's channel id to an empty string in the background, so
        // the test polls for it.
        waitFor(() -> "".equals(user.getString("pushChannelId")));
    }
}
