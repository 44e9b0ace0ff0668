/*
 * Exercises the appointment screens under Robolectric against the replacement server's appointment
 * routes. Each test starts from seeded appointments and a logged-in user, with the server's
 * dictionary copied into the local database, then drives the list pager, the detail screen or the
 * new-appointment form. It checks both the views and the server's stored appointment objects.
 * Popups are told apart from the login's by identity, so popup() only accepts one the test itself
 * caused. Some tests swap NetUtil's static URLs to force a 404 or a refused connection and put
 * them back in finally.
 */
package com.lormenix.puspeople;

import static com.lormenix.puspeople.AccountTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lormenix.puspeople.UI.activity.AppointActivity;
import com.lormenix.puspeople.UI.activity.AppointDetailActivity;
import com.lormenix.puspeople.UI.activity.AppointToOrderActivity;
import com.lormenix.puspeople.model.Dao.DictionaryDao;
import com.lormenix.puspeople.model.Dao.DictionaryTmp;
import com.lormenix.puspeople.model.bean.AppointMsg;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.server.AppointNoticeClueRoutes;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.math.BigDecimal;

/** Appointments: the two lists, the detail with its confirmation, a new appointment. */
public class AppointTest extends AppTestBase {
    /**
     * The Robolectric application serves as context for the intents and as the place where its
     * shadow records popups.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set after each login so later checks can tell a new popup from the one the login left
     * behind.
     */
    private PopupWindow loginPopup;

    @Before
    public void loggedInSpecialPersonWithDictionary() throws Exception {
        // Runs before each test, ahead of the login and the dictionary copy.
        AppointNoticeClueRoutes.seed();
        logInAs("13800000002");
        // The server's dictionary is round-tripped through JSON text so its JSON objects become
        // DictionaryTmp rows for the local DAO.
        DictionaryDao.getInstance(app).insertDataList(
                JSON.parseArray(JSON.toJSONString(server.state.dictionary), DictionaryTmp.class));
    }

    /** Logs in as a seed user; popup() then waits for a popup after the login's. */
    private void logInAs(String userName) throws Exception {
        logIn(userName, "123456");
        // Read right after login, while the login's popup is still the latest one.
        loginPopup = shadowOf(app).getLatestPopupWindow();
    }

    private static JSONObject appointment(int id) {
        // Linear search of the live route list, so changes made by the app or by a test are seen;
        // returns null when no appointment has that id.
        for (JSONObject a : AppointNoticeClueRoutes.appointments) {
            if (a.getIntValue("appointId") == id) {
                return a;
            }
        }
        return null;
    }

    /** The list of page i of the pager, once it holds n rows. */
    private static ListView page(AppointActivity screen, int i, int n) throws Exception {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.moretab_viewPager);
        // First wait: the pager must have created page i and that page must have inflated its
        // content before the list can be looked up.
        waitFor(() -> pager.getChildCount() > i && ((ViewGroup) pager.getChildAt(i)).getChildCount() > 0);
        // The pull-to-refresh wrapper holds the real ListView, which getRefreshableView returns.
        ListView list = ((PullToRefreshListView) pager.getChildAt(i).findViewById(R.id.list_report_content)).getRefreshableView();
        // Second wait: exactly n rows; a wrong n fails after ten seconds.
        waitFor(() -> rows(list) == n);
        return list;
    }

    private static int rows(ListView list) {
        // Counting the wrapped adapter leaves out any header or footer rows that the
        // HeaderViewListAdapter adds.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /** The texts of row i: time, place, state. */
    private static String row(ListView list, int i) {
        // A null convertView makes the adapter build a fresh row, so the texts come only from the
        // item.
        View row = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(i, null, list);
        return text(row, R.id.time) + "|" + text(row, R.id.title) + "|" + text(row, R.id.state);
    }

    private PopupWindow popup(String message) throws Exception {
        // Any popup newer than the login's ends the wait; the assertion then checks its message.
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != loginPopup);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertEquals(message, text(popup.getContentView(), R.id.content));
        return popup;
    }

    private static View tab(AppointActivity screen, int i) {
        ViewGroup indicator = (ViewGroup) screen.findViewById(R.id.moretab_indicator);
        // The tab views sit two group levels below the indicator; tab i is the i-th child of the
        // innermost group.
        return ((ViewGroup) ((ViewGroup) indicator.getChildAt(0)).getChildAt(0)).getChildAt(i);
    }

    @Test
    public void tabsListPoliceAndOwnAppointmentsAndOpenTheDetail() throws Exception {
        AppointActivity screen = Robolectric.buildActivity(AppointActivity.class).setup().get();
        assertEquals("民警约见", ((TextView) tab(screen, 0)).getText().toString());
        assertEquals("我的约见", ((TextView) tab(screen, 1)).getText().toString());

        ListView police = page(screen, 0, 2);
        assertEquals("2024-06-03 09:00:00|城区派出所二楼接待室|待本人确认", row(police, 0));
        // confirmed time and place win over the first ones
        assertEquals("2024-05-11 10:00:00|社区警务室|约见已完成", row(police, 1));

        // Clicking the tab switches the pager, which getCurrentItem confirms.
        tab(screen, 1).performClick();
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.moretab_viewPager)).getCurrentItem());
        assertEquals("2024-06-05 15:00:00|城区派出所|待民警确认", row(page(screen, 1, 1), 0));

        // Position 1 counts the list's header, so this taps the first data row, whose appointment
        // has id 1 as the extra shows.
        police.performItemClick(null, 1, 0);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(AppointDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id is a BigDecimal; BigDecimal.equals also compares scale, so new BigDecimal(1)
        // matches 1 but not 1.0.
        assertEquals(new BigDecimal(1), ((AppointMsg) detail.getSerializableExtra("appointMsg")).getAppointId());
    }

    private AppointDetailActivity detail(int id) {
        // The route's JSON is converted to AppointMsg through text so the detail gets the same
        // kind of Serializable extra the list passes.
        AppointMsg msg = JSON.parseObject(appointment(id).toJSONString(), AppointMsg.class);
        Intent intent = new Intent(app, AppointDetailActivity.class).putExtra("appointMsg", msg);
        return Robolectric.buildActivity(AppointDetailActivity.class, intent).setup().get();
    }

    @Test
    public void tappingAnAwaitedStateConfirmsTheAppointment() throws Exception {
        AppointDetailActivity detail = detail(1);
        assertEquals("2024-06-03 09:00:00", text(detail.getWindow().getDecorView(), R.id.appoint_time));
        assertEquals("城区派出所二楼接待室", text(detail.getWindow().getDecorView(), R.id.appoint_place));
        assertEquals("了解近期工作和生活情况", text(detail.getWindow().getDecorView(), R.id.appoint_msg));
        // Tapping an awaited state sends the update; by the time the popup shows, the server's
        // stored state is CONFIRMED.
        detail.findViewById(R.id.state).performClick();
        PopupWindow popup = popup("已确认约见");
        assertEquals(AppointNoticeClueRoutes.CONFIRMED, appointment(1).getString("appointState"));
        popup.getContentView().findViewById(R.id.iknow).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void onlyAnAwaitedStateIsSentAndTheServerRefusesOthers() throws Exception {
        AppointDetailActivity done = detail(2);
        assertEquals("约见已完成", text(done.getWindow().getDecorView(), R.id.state));
        done.findViewById(R.id.state).performClick();
        // There is nothing to wait for, so the test sleeps and drains the main looper once; the
        // latest popup still being the login's shows no popup appeared.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(loginPopup, shadowOf(app).getLatestPopupWindow());

        AppointDetailActivity stale = detail(1);
        // The server's copy changes after the screen was built, so the screen still shows the
        // awaited state, sends the update and gets a refusal.
        appointment(1).put("appointState", AppointNoticeClueRoutes.CONFIRMED);
        stale.findViewById(R.id.state).performClick();
        PopupWindow popup = popup("该约见无需确认");
        popup.getContentView().findViewById(R.id.iknow).performClick();
        assertFalse(popup.isShowing());
        assertFalse(stale.isFinishing());
    }

    @Test
    public void detailWithoutAppointmentOrWithAFailedUpdateStaysOpen() throws Exception {
        // An intent without the appointMsg extra gives an error toast; the later tap on the state
        // must not throw.
        AppointDetailActivity empty = Robolectric.buildActivity(AppointDetailActivity.class,
                new Intent(app, AppointDetailActivity.class)).setup().get();
        assertEquals("数据出错", ShadowToast.getTextOfLatestToast());
        empty.findViewById(R.id.state).performClick();

        String update = NetUtil.UPDATE_APPOINT_STATE;
        // a path the server does not know: the update is answered 404
        NetUtil.UPDATE_APPOINT_STATE = server.base() + "/whpus_people/missing";
        try {
            AppointDetailActivity detail = detail(1);
            detail.findViewById(R.id.state).performClick();
            waitFor(() -> "网络出错".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(detail.isFinishing());
        } finally {
            // Restored in finally because the URL is a static field that would otherwise carry
            // into later tests.
            NetUtil.UPDATE_APPOINT_STATE = update;
        }
    }

    @Test
    public void newAppointmentIsPostedAndShowsUnderMineOnReturn() throws Exception {
        // The controller is kept so the list can be paused and resumed around the new appointment.
        ActivityController<AppointActivity> appoint = Robolectric.buildActivity(AppointActivity.class).setup();
        page(appoint.get(), 0, 2);
        tab(appoint.get(), 1).performClick();
        // Page 1 holds one row here and two after resume, which shows the list reloads when the
        // screen comes back.
        page(appoint.get(), 1, 1);
        appoint.get().findViewById(R.id.active_order).performClick();
        Intent next = shadowOf(appoint.get()).getNextStartedActivity();
        // Pauses the list as leaving it for the form would.
        appoint.pause();

        AppointToOrderActivity order = Robolectric.buildActivity(AppointToOrderActivity.class, next).setup().get();
        ((TextView) order.findViewById(R.id.order_addr)).setText("社区警务室");
        ((TextView) order.findViewById(R.id.order_msg)).setText("申请变更居住地");
        TextView time = (TextView) order.findViewById(R.id.order_time);
        time.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view holds a container whose first child is the date picker and
        // second the time picker.
        ViewGroup pickers = (ViewGroup) ((ViewGroup) shadowOf(picker).getView()).getChildAt(0);
        ((DatePicker) pickers.getChildAt(0)).updateDate(2024, 5, 20);
        ((TimePicker) pickers.getChildAt(1)).setCurrentHour(9);
        ((TimePicker) pickers.getChildAt(1)).setCurrentMinute(30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains any work the positive button posted before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024-06-20 09:30:00", time.getText().toString());

        order.findViewById(R.id.commit).performClick();
        popup("约见已提交，请等待民警确认").getContentView().findViewById(R.id.iknow).performClick();
        assertTrue(order.isFinishing());
        // The new appointment gets id 4, after the three seeded ones, and is tied to
        // specialPersonId 11 of the default login.
        JSONObject stored = appointment(4);
        assertEquals(11, stored.getIntValue("specialPersonId"));
        assertEquals(AppointNoticeClueRoutes.SELF, stored.getString("appointType"));

        // Resuming reloads the list; the new row comes second on page 1, after the existing one.
        appoint.resume();
        assertEquals("2024-06-20 09:30:00|社区警务室|待民警确认", row(page(appoint.get(), 1, 2), 1));
    }

    private AppointToOrderActivity order(String place, String remark) {
        // Built without an intent; only place and remark are filled, the time stays as the form
        // sets it.
        AppointToOrderActivity order = Robolectric.buildActivity(AppointToOrderActivity.class).setup().get();
        ((TextView) order.findViewById(R.id.order_addr)).setText(place);
        ((TextView) order.findViewById(R.id.order_msg)).setText(remark);
        return order;
    }

    @Test
    public void incompleteFormOrNoSpecialPersonStoresNothing() throws Exception {
        // An empty place fails the form check.
        order("", "申请变更居住地").findViewById(R.id.commit).performClick();
        popup("请填写完整");

        // The stored user is cleared before a second seed user logs in; the popup shows this user
        // is refused as not a special person.
        UserManager.clearLoginUserInfo(app);
        logInAs("13800000001");
        AppointToOrderActivity order = order("社区警务室", "申请变更居住地");
        order.findViewById(R.id.commit).performClick();
        popup("您不是重点人员，无需约见");
        assertFalse(order.isFinishing());
        // Still the three seeded appointments: neither refused submit reached storage.
        assertEquals(3, AppointNoticeClueRoutes.appointments.size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aNetworkFailureOfTheListOrOfANewAppointmentIsShown() throws Exception {
        // Both static URLs are saved here to be restored in finally.
        String list = NetUtil.GET_POLICE_APPOINT, add = NetUtil.ADD_APPOINT;
        // nothing listens on port 1: the requests fail as without a network
        NetUtil.GET_POLICE_APPOINT = "http://127.0.0.1:1/";
        NetUtil.ADD_APPOINT = "http://127.0.0.1:1/";
        try {
            AppointActivity screen = Robolectric.buildActivity(AppointActivity.class).setup().get();
            // Page 0 with zero rows: the failed load leaves the list empty.
            page(screen, 0, 0);
            waitFor(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
            // a pull down: the spinner stops when the reload fails
            PullToRefreshListView police = (PullToRefreshListView) ((ViewPager) screen.findViewById(R.id.moretab_viewPager))
                    .getChildAt(0).findViewById(R.id.list_report_content);
            // The refresh listener is a private field of PullToRefreshBase, so reflection reads it
            // to call it as a pull would.
            Field field = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener");
            field.setAccessible(true);
            // Puts the view into its refreshing state first, so the later wait shows the failed
            // reload ends it.
            police.setRefreshing(false);
            ((PullToRefreshBase.OnRefreshListener<ListView>) field.get(police)).onRefresh(police);
            waitFor(() -> !police.isRefreshing());

            // The form's submit goes to the unreachable ADD_APPOINT URL, reports a network error
            // and stays open.
            AppointToOrderActivity order = order("社区警务室", "申请变更居住地");
            order.findViewById(R.id.commit).performClick();
            waitFor(() -> "网络出错".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(order.isFinishing());
        } finally {
            NetUtil.GET_POLICE_APPOINT = list;
            NetUtil.ADD_APPOINT = add;
        }
    }

    @Test
    public void rowsWithoutTimePlaceOrKnownStateSayUnknown() throws Exception {
        // An appointment with no time or place and a state code the dictionary does not hold.
        JSONObject bare = new JSONObject();
        bare.put("appointId", 9);
        bare.put("specialPersonId", 11);
        bare.put("appointType", AppointNoticeClueRoutes.POLICE);
        bare.put("appointState", "7019999");
        // Inserted at index 0 so it becomes row 0 and row 1 stays the seeded appointment with full
        // texts.
        AppointNoticeClueRoutes.appointments.add(0, bare);
        ListView police = page(Robolectric.buildActivity(AppointActivity.class).setup().get(), 0, 3);
        // A complete row is built first so that reusing it shows whether the adapter overwrites
        // every text.
        View row = ((HeaderViewListAdapter) police.getAdapter()).getWrappedAdapter().getView(1, null, police);
        assertEquals("2024-06-03 09:00:00|城区派出所二楼接待室|待本人确认", row(police, 1));
        // a recycled row gets the placeholders, not the old texts
        View reused = ((HeaderViewListAdapter) police.getAdapter()).getWrappedAdapter().getView(0, row, police);
        assertEquals("时间未定", text(reused, R.id.time));
        assertEquals("地点未定", text(reused, R.id.title));
        // The unknown state code is shown as it stands.
        assertEquals("7019999", text(reused, R.id.state));
    }
}
