/*
 * Drives the message list screen against fake server data. message() seeds AccountRoutes.messages,
 * and open() then logs in and builds MyMessageActivity, so seeding must come first for messages to
 * appear on the first load. shown() pumps the main looper until the adapter has the expected count
 * and layout has settled, after which title() reads row views by index. drag() produces the touch
 * gestures behind pull-to-refresh and swipe-to-delete.
 */
package com.lormenix.puspeople;

import static com.lormenix.puspeople.AccountTest.addUser;
import static com.lormenix.puspeople.AccountTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.lormenix.puspeople.UI.activity.CertificationActivity;
import com.lormenix.puspeople.UI.activity.IDeclareRentActivity;
import com.lormenix.puspeople.UI.activity.LiveProveApplyFormActivity;
import com.lormenix.puspeople.UI.activity.MeActivity;
import com.lormenix.puspeople.UI.activity.MyMessageActivity;
import com.lormenix.puspeople.UI.activity.TipsDetailActivity;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.server.AccountRoutes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** My messages: the user's list from the server, unread dots, refresh, swipe to delete, the screen a message opens. */
public class MessagesTest extends AppTestBase {
    /**
     * Set by open(); shown() and title() read them, so every test calls open() first.
     */
    private MyMessageActivity screen;
    private SwipeMenuListView list;

    /** A message of the given user in the server's state, sent on the given day of December. */
    private static JSONObject message(int userId, int newsId, int typeId, int day, String status) {
        JSONObject m = new JSONObject();
        m.put("newsId", newsId);
        m.put("userId", userId);
        m.put("typeId", typeId);
        m.put("jumpId", 3);
        // The zero-padded day keeps the same format the screen shows; day 3 gives "2026-12-03
        // 08:00:00".
        m.put("sendTime", String.format("2026-12-%02d 08:00:00", day));
        m.put("newsTitle", "消息" + newsId);
        m.put("newsStatus", status);
        // The shared server list receives the message, so it appears the next time the screen
        // fetches.
        AccountRoutes.messages.add(m);
        return m;
    }

    /** Logs the user in, opens the list and waits until it holds the given number of rows. */
    private void open(int userId, final int rows) throws Exception {
        // The phone is built from the id; 2001 gives "13500002001". Every user gets the same
        // password.
        addUser(userId, "1350000" + userId, "123456");
        logIn("1350000" + userId, "123456");
        screen = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        list = (SwipeMenuListView) screen.findViewById(R.id.swlv_news_list);
        shown(rows);
    }

    private void shown(final int rows) throws Exception {
        waitFor(() -> {
            // Inside the condition, each check first runs 50 ms of queued main-thread work, so
            // replies delivered to the main thread get handled between polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Requiring no pending layout means getChildAt returns laid-out rows with the new
            // data.
            return list.getAdapter() != null && list.getAdapter().getCount() == rows && !list.isLayoutRequested();
        });
    }

    private String title(int row) {
        // getChildAt counts visible children, so row matches adapter position only while the list
        // is scrolled to the top.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_share_title)).getText().toString();
    }

    /** A finger moving in ten steps from one point of the view to another. */
    private static void drag(View v, float x0, float y0, float x1, float y1) {
        // All events share one time t; the ten MOVE steps split the path evenly, so from x 90 to
        // 10, step 5 lands at 50.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Test
    public void listShowsTheUsersMessagesNewestFirstWithUnreadDotsAndRefreshes() throws Exception {
        // Days 1, 3 and 2 are seeded out of order, so the expected rows 2012, 2013, 2011 show the
        // list sorted by send time, newest first.
        message(2001, 2011, 3, 1, "05010100");
        message(2001, 2012, 3, 3, "05010200");
        message(2001, 2013, 3, 2, "05010200");
        open(2001, 3);
        assertEquals("消息2012", title(0));
        assertEquals("消息2013", title(1));
        assertEquals("消息2011", title(2));
        assertEquals("2026-12-03", ((TextView) list.getChildAt(0).findViewById(R.id.tv_news_time)).getText().toString());
        // The newest row has status 05010200 and shows the dot; the oldest has 05010100 and hides
        // it.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.imgv_new_point).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(2).findViewById(R.id.imgv_new_point).getVisibility());

        // This message is added after the first load, so it appears only once the pull-down below
        // refetches.
        message(2001, 2014, 3, 4, "05010200");
        View pull = screen.findViewById(R.id.news_list);
        // Drags down the middle of the pull view, from 10 px below its top to 10 px above its
        // bottom.
        drag(pull, pull.getWidth() / 2f, 10, pull.getWidth() / 2f, pull.getHeight() - 10);
        shown(4);
        assertEquals("消息2014", title(0));
    }

    @Test
    public void swipeShowsTheDeleteButtonWhichDeletesAfterTheConfirmation() throws Exception {
        message(2002, 2021, 3, 1, "05010200");
        message(2002, 2022, 3, 2, "05010200");
        open(2002, 2);
        // Newest first puts 2021 at index 1, so this swipe targets message 2021.
        ViewGroup row = (ViewGroup) list.getChildAt(1);
        float y = row.getTop() + row.getHeight() / 2f;
        // A right-to-left swipe at the row's vertical centre, from 90% to 10% of the list width.
        drag(list, list.getWidth() * 0.9f, y, list.getWidth() * 0.1f, y);
        // The swipe must not also count as a tap that opens a message's screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The row's second child is the swipe menu; the test expects the swipe to have made it
        // visible.
        View menu = row.getChildAt(1);
        assertEquals(View.VISIBLE, menu.getVisibility());

        ((ViewGroup) menu).getChildAt(0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认此消息", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the list to shrink to one row after the confirmed delete.
        shown(1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("消息2022", title(0));
        // Checks that the server state dropped the deleted message as well.
        for (JSONObject m : AccountRoutes.messages) {
            assertTrue(m.getIntValue("newsId") != 2021);
        }

        row = (ViewGroup) list.getChildAt(0);
        // The remaining row is now at the top, so its centre y is half its height.
        drag(list, list.getWidth() * 0.9f, row.getHeight() / 2f, list.getWidth() * 0.1f, row.getHeight() / 2f);
        ((ViewGroup) row.getChildAt(1)).getChildAt(0).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With no rows left, only the count is checked.
        waitFor(() -> list.getAdapter().getCount() == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTapOpensTheScreenOfTheMessageType() throws Exception {
        int[] types = {1, 2, 3, 5, 10};
        for (int i = 0; i < types.length; i++) {
            // Day 10 - i makes the first seeded message the newest, so list position i carries
            // types[i]; for example, i = 0 is news 2031, type 1, day 10.
            message(2003, 2031 + i, types[i], 10 - i, "05010200");
        }
        open(2003, types.length);
        // Paired by index with types: the test expects type 1 to open MeActivity, type 10 to open
        // LiveProveApplyFormActivity, and so on.
        Class<?>[] screens = {MeActivity.class, CertificationActivity.class, TipsDetailActivity.class,
                IDeclareRentActivity.class, LiveProveApplyFormActivity.class};
        for (int i = 0; i < types.length; i++) {
            list.performItemClick(null, i, i);
            // Each tap queues one started intent, and getNextStartedActivity takes them off in
            // order.
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (types[i] == 3) {
                // The message's jumpId, set as the number 3 in message(), is expected as the
                // string "3".
                assertEquals("3", started.getStringExtra("jumpId"));
            }
        }
        assertTrue(screen.isFinishing());
    }
}
