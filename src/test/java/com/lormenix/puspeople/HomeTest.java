/*
 * Drives the home screen under Robolectric with a known location, then checks the screens it
 * opens: notice detail, contact, Me, exit, About and update. The class setup puts latitude,
 * longitude and city into system properties before any test runs and removes them after all tests,
 * so the home test can expect a fixed city. The About and update tests write the static version
 * fields in DataUtil before building each activity, because each screen is checked right after
 * setup. The update test also points the download at the test server.
 */
package com.lormenix.puspeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lormenix.puspeople.UI.activity.AboutPusAndHelperActivity;
import com.lormenix.puspeople.UI.activity.ConnectionActivity;
import com.lormenix.puspeople.UI.activity.ExitActivity;
import com.lormenix.puspeople.UI.activity.IndexActivity;
import com.lormenix.puspeople.UI.activity.MeActivity;
import com.lormenix.puspeople.UI.activity.TipsDetailActivity;
import com.lormenix.puspeople.UI.activity.UpdateActivity;
import com.lormenix.puspeople.model.bean.PoliceNotice;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The home screen and the screens that hang off it in this build: contact, exit, About, update. */
public class HomeTest extends AppTestBase {

    /**
     * Runs once before all tests in the class, so the three properties exist before any activity
     * is built; the home test expects the city set here to appear unchanged in tv_city.
     */
    @BeforeClass
    public static void locateInQingdao() {
        System.setProperty("puspeople.location.latitude", "36.0671");
        System.setProperty("puspeople.location.longitude", "120.3826");
        System.setProperty("puspeople.location.city", "青岛市");
    }

    /**
     * Clears the same three keys so later test classes do not inherit this location.
     */
    @AfterClass
    public static void stopLocating() {
        System.clearProperty("puspeople.location.latitude");
        System.clearProperty("puspeople.location.longitude");
        System.clearProperty("puspeople.location.city");
    }

    @Test
    public void homeShowsBannerNoticesAndCityAndOpensItsScreens() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // the fix comes while the splash is still up
        final IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        final ViewPager banner = (ViewPager) home.findViewById(R.id.vp_banner);
        final ListView notices = (ListView) home.findViewById(R.id.lv_notice);
        // Both adapters are set asynchronously, so the test polls until both exist before counting
        // their items.
        waitFor(() -> banner.getAdapter() != null && notices.getAdapter() != null);
        assertTrue(banner.getAdapter().getCount() > 0);
        assertTrue(notices.getAdapter().getCount() > 0);

        assertEquals("青岛市", ((TextView) home.findViewById(R.id.tv_city)).getText().toString());

        // A null view and id 0 are enough to fire the list's item listener; the started intent
        // carries the notice as a Serializable extra under the key PoliceNotice.
        notices.performItemClick(null, 0, 0);
        Intent detail = shadowOf(home).getNextStartedActivity();
        PoliceNotice notice = (PoliceNotice) detail.getSerializableExtra("PoliceNotice");
        // The adapter's item at position 0 is the headline string itself, so it is compared
        // directly with the headline in the extra.
        assertEquals(notices.getAdapter().getItem(0), notice.getNoticeHeadline());
        // The same intent is fed to a new TipsDetailActivity to check that the detail screen shows
        // that headline as its title.
        TipsDetailActivity shown = Robolectric.buildActivity(TipsDetailActivity.class, detail).setup().get();
        assertEquals(notice.getNoticeHeadline(), ((TextView) shown.findViewById(R.id.title)).getText().toString());

        // Each click is checked at once, so every started screen is read in the order the clicks
        // happened.
        home.findViewById(R.id.index_connection).performClick();
        assertEquals(ConnectionActivity.class.getName(), startedClass(home));
        home.findViewById(R.id.index_me).performClick();
        assertEquals(MeActivity.class.getName(), startedClass(home));

        // On the home screen, back starts ExitActivity instead of only finishing.
        home.onBackPressed();
        assertEquals(ExitActivity.class.getName(), startedClass(home));
    }

    @Test
    public void contactPageBackArrowCloses() {
        ConnectionActivity contact = Robolectric.buildActivity(ConnectionActivity.class).setup().get();
        // The contact layout's back arrow is reached by walking the tree: the first child of
        // content, then its first child, then that view's first child is clicked.
        ViewGroup page = (ViewGroup) ((ViewGroup) contact.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) page.getChildAt(0)).getChildAt(0).performClick();
        assertTrue(contact.isFinishing());
    }

    /**
     * The server version is set before building, so the About screen sees it during setup.
     */
    private AboutPusAndHelperActivity about(String serverVersion) {
        DataUtil.newVersionName = serverVersion;
        return Robolectric.buildActivity(AboutPusAndHelperActivity.class).setup().get();
    }

    private static TextView warning(Activity about) {
        return (TextView) about.findViewById(R.id.tv_warn_hasNewVersion);
    }

    @Test
    public void aboutShowsCurrentVersionWithoutBadge() {
        // With v1.0 the test expects the up-to-date message and a version row that does not take
        // clicks.
        AboutPusAndHelperActivity about = about("v1.0");
        assertEquals("已是最新版本", warning(about).getText().toString());
        assertFalse(about.findViewById(R.id.ll_version_update).isClickable());
    }

    @Test
    public void aboutShowsNewVersionWithBadgeAndOpensUpdate() {
        AboutPusAndHelperActivity about = about("v2.0");
        assertEquals("v2.0", ((TextView) about.findViewById(R.id.tv_app_version_Code)).getText().toString());
        assertEquals("有新版本可用", warning(about).getText().toString());
        View row = about.findViewById(R.id.ll_version_update);
        // The badge is taken as the last child of the version row.
        View badge = ((ViewGroup) row).getChildAt(((ViewGroup) row).getChildCount() - 1);
        assertEquals("New", ((TextView) badge).getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        row.performClick();
        assertEquals(UpdateActivity.class.getName(), startedClass(about));
    }

    @Test
    public void updatePageShowsTheNewVersionAndStartsTheDownload() throws Exception {
        DataUtil.newVersionName = "v2.0";
        DataUtil.newVersionMessage = "新增预约功能";
        // Points the download at the test server's files path, so tapping update fetches from
        // there.
        DataUtil.downloadUrl = server.base() + "/whpus_people/files/pus_people.apk";
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        assertEquals("新增预约功能", ((TextView) update.findViewById(R.id.tv_newVersion_message)).getText().toString());
        update.findViewById(R.id.btn_update).performClick();
        // The progress dialog is the most recent dialog shown after the click.
        final ProgressDialog download = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(download.isShowing());
        // the download ends in the installer, with the dialog gone
        waitFor(() -> !download.isShowing());
        // The install step is a VIEW intent started through the application, so it is read from
        // the application's shadow and not the activity's.
        assertEquals(Intent.ACTION_VIEW, shadowOf(update.getApplication()).getNextStartedActivity().getAction());
    }
}
