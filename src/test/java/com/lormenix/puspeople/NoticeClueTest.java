/*
 * Tests the police notice and clue screens against the seeded AppointNoticeClueRoutes data. The
 * seed is reset before each test. The flows start from IndexActivity, and each next screen is
 * built from the intent the previous one started, checked by started(). titles() waits until a
 * pull-to-refresh list is filled and reads its headlines. pull() triggers paging directly through
 * the list's refresh listener. For clue offers, attach() answers the picker that a tap starts, and
 * MediaStoreStandIn resolves a gallery pick to a real file. Finally the test checks what the
 * server stored.
 */
package com.lormenix.puspeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lormenix.puspeople.UI.activity.ClueActivity;
import com.lormenix.puspeople.UI.activity.ClueDetailActivity;
import com.lormenix.puspeople.UI.activity.ClueDetailCommitActivity;
import com.lormenix.puspeople.UI.activity.IndexActivity;
import com.lormenix.puspeople.UI.activity.SelectNoticeActivity;
import com.lormenix.puspeople.UI.activity.TipsActivity;
import com.lormenix.puspeople.UI.activity.TipsDetailActivity;
import com.lormenix.puspeople.model.bean.PoliceNotice;
import com.lormenix.puspeople.model.parser.SortComparator;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.server.AppointNoticeClueRoutes;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** Police notices by kind and page, notice detail by id, clues and the clue a user offers. */
public class NoticeClueTest extends AppTestBase {

    @Before
    public void seed() {
        // Restores the notices, clues and an empty offers list before each test.
        AppointNoticeClueRoutes.seed();
    }

    private static Intent started(Activity from, Class<?> expected) {
        // Taking the intent removes it from the shadow's queue, so repeated calls check successive
        // launches in order.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The headlines the list shows once it holds n rows. */
    private static String titles(PullToRefreshListView list, int n) throws Exception {
        ListView rows = list.getRefreshableView();
        // The adapter count is n + 2: besides the n notices it holds two extra positions, with
        // position 0 not a notice, so rows are read from 1 to n.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == n + 2);
        StringBuilder titles = new StringBuilder();
        ListAdapter adapter = rows.getAdapter();
        for (int i = 1; i <= n; i++) {
            // Builds a fresh view for each position and joins headlines with "|" but adds none
            // after the last; two rows give "A|B".
            titles.append(text(adapter.getView(i, null, rows), R.id.title)).append(i < n ? "|" : "");
        }
        return titles.toString();
    }

    @Test
    public void homeOpensNoticeKindsAndAKindListsItsNoticesNewestFirst() throws Exception {
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        home.findViewById(R.id.index_notice).performClick();
        SelectNoticeActivity kinds = Robolectric.buildActivity(SelectNoticeActivity.class, started(home, SelectNoticeActivity.class)).setup().get();
        kinds.findViewById(R.id.btn_anti_theft).performClick();
        Intent theft = started(kinds, TipsActivity.class);
        // The kind button passes its kind code as the "type" extra.
        assertEquals(2070200, theft.getIntExtra("type", -1));

        TipsActivity tips = Robolectric.buildActivity(TipsActivity.class, theft).setup().get();
        PullToRefreshListView list = (PullToRefreshListView) tips.findViewById(R.id.list);
        // The chosen kind lists exactly two notices, newest first.
        assertEquals("电动车防盗小提示|外出度假防盗提醒", titles(list, 2));
        // Position 1 is the first notice after the leading extra position; the detail receives the
        // whole notice, expected to have id 4.
        list.getRefreshableView().performItemClick(null, 1, 0);
        PoliceNotice notice = (PoliceNotice) started(tips, TipsDetailActivity.class).getSerializableExtra("PoliceNotice");
        assertEquals(4, notice.getPoliceNoticeId());

        // a push message opens the detail by id
        Intent message = new Intent(home, TipsDetailActivity.class).putExtra("jumpId", "7");
        TipsDetailActivity detail = Robolectric.buildActivity(TipsDetailActivity.class, message).setup().get();
        // Polls until the loaded title appears, then checks the date that came with it.
        waitFor(() -> "崇尚科学 反对邪教".equals(text(detail.getWindow().getDecorView(), R.id.title)));
        assertEquals("2024-03-18", text(detail.getWindow().getDecorView(), R.id.time));
        // one with a thumbnail shows it
        Intent pictured = new Intent(home, TipsDetailActivity.class).putExtra("jumpId", "1");
        TipsDetailActivity withImage = Robolectric.buildActivity(TipsDetailActivity.class, pictured).setup().get();
        // Notice 1 has a thumbnail, so the image view becomes visible once it loads.
        waitFor(() -> withImage.findViewById(R.id.image).getVisibility() == View.VISIBLE);
    }

    @Test
    public void noticesWithoutPublishTimeSortAfterTheDatedOnes() {
        PoliceNotice older = new PoliceNotice(1), undated = new PoliceNotice(2), newer = new PoliceNotice(3);
        // Times of 1000 and 2000 ms make "newer" the later notice; "undated" has no time at all.
        older.setPublishTime(new Date(1000));
        newer.setPublishTime(new Date(2000));
        List<PoliceNotice> page = new ArrayList<>(Arrays.asList(older, undated, newer));
        Collections.sort(page, new SortComparator());
        // SortComparator puts the later date first and the notice without a date last.
        assertEquals(Arrays.asList(newer, older, undated), page);
    }

    @SuppressWarnings("unchecked")
    private static void pull(PullToRefreshListView list, boolean up) throws Exception {
        // Reads the private two-way refresh listener of the pull-to-refresh list, so paging can be
        // triggered without a real gesture. The screen must have set that listener, or the calls
        // below fail on null.
        Field field = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        field.setAccessible(true);
        PullToRefreshBase.OnRefreshListener2<ListView> listener = (PullToRefreshBase.OnRefreshListener2<ListView>) field.get(list);
        if (up) {
            listener.onPullUpToRefresh(list);
        } else {
            listener.onPullDownToRefresh(list);
        }
    }

    @Test
    public void allNoticesPageByTenUpAndDown() throws Exception {
        // Opened without a type extra, the screen lists notices of every kind.
        TipsActivity tips = Robolectric.buildActivity(TipsActivity.class).setup().get();
        PullToRefreshListView list = (PullToRefreshListView) tips.findViewById(R.id.list);
        // The first page holds ten notices.
        String first = titles(list, 10);
        assertTrue(first.startsWith("警惕冒充客服退款诈骗|远离毒品 珍爱生命|"));

        pull(list, true);
        // Pulling up replaces the list with the next page, which holds only two notices.
        assertEquals("出境旅游安全提醒|冬季用火用电安全提示", titles(list, 2));
        // the last page was short: no further page
        pull(list, true);
        // Another pull up finds no more data: a toast appears and the list keeps the same two
        // rows.
        waitFor(() -> "没有数据啦".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("出境旅游安全提醒|冬季用火用电安全提示", titles(list, 2));

        pull(list, false);
        // Pulling down reloads the first page, identical to the one shown at the start.
        assertEquals(first, titles(list, 10));
    }

    @Test
    public void homeOpensCluesAndADetailWithItsImageLeadsToTheOffer() throws Exception {
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        home.findViewById(R.id.index_clue).performClick();
        ClueActivity clues = Robolectric.buildActivity(ClueActivity.class, started(home, ClueActivity.class)).setup().get();
        PullToRefreshListView list = (PullToRefreshListView) clues.findViewById(R.id.list);
        assertEquals("征集盗窃电动车案件线索|征集非法集资活动线索", titles(list, 2));

        // Position 1 is the first clue, the electric-bike one checked below.
        list.getRefreshableView().performItemClick(null, 1, 0);
        ClueDetailActivity detail = Robolectric.buildActivity(ClueDetailActivity.class, started(clues, ClueDetailActivity.class)).setup().get();
        View page = detail.getWindow().getDecorView();
        assertEquals("征集盗窃电动车案件线索", text(page, R.id.title));
        assertEquals("2024-05-18", text(page, R.id.time));
        assertTrue(text(page, R.id.content).startsWith("5月以来城区多个小区"));
        // The image loads asynchronously, so the test waits until a drawable is set.
        waitFor(() -> ((ImageView) page.findViewById(R.id.image)).getDrawable() != null);

        detail.findViewById(R.id.commit).performClick();
        Intent offer = started(detail, ClueDetailCommitActivity.class);
        // The offer screen receives the clue id as a BigDecimal together with its headline.
        assertEquals(new BigDecimal(1), offer.getSerializableExtra("clueCollectId"));
        assertEquals("征集盗窃电动车案件线索", offer.getStringExtra("clueHeadline"));
    }

    private ClueDetailCommitActivity offerScreen() {
        // Builds the offer screen directly with the same extras the detail screen passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClueDetailCommitActivity.class)
                .putExtra("clueCollectId", new BigDecimal(1)).putExtra("clueHeadline", "征集盗窃电动车案件线索");
        return Robolectric.buildActivity(ClueDetailCommitActivity.class, intent).setup().get();
    }

    /** Picks a sheet row (or the audio entry), answers the started picker and waits for the upload's toast. */
    private static void attach(ClueDetailCommitActivity offer, String row, Intent answer, String toast) throws Exception {
        // A null row means the audio entry, which starts its picker at once; otherwise a sheet
        // opens and the row with that exact label is clicked.
        if (row == null) {
            offer.findViewById(R.id.ll_music_commit).performClick();
        } else {
            offer.findViewById(R.id.ll_pic_vedio_commit).performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            ViewGroup rows = (ViewGroup) sheet.findViewById(android.R.id.content);
            // The sheet's rows sit in the first child of the dialog's content view.
            rows = (ViewGroup) rows.getChildAt(0);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (row.equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                    rows.getChildAt(i).performClick();
                }
            }
        }
        // Feeds the answer back as RESULT_OK to the request the click started. If no row matched,
        // nothing was started and this line fails.
        shadowOf(offer).receiveResult(shadowOf(offer).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Intent file(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return new Intent().setData(Uri.fromFile(file));
    }

    @Test
    public void offerWithPhotoVideoAndAudioIsStoredWithItsUploads() throws Exception {
        ClueDetailCommitActivity offer = offerScreen();
        assertEquals("征集盗窃电动车案件线索", text(offer.getWindow().getDecorView(), R.id.title));
        Files.write(MediaStoreStandIn.picture("1").toPath(), server.state.file("banner1.png"));
        MediaStoreStandIn.install();
        // Ends in "1", which MediaStoreStandIn maps to DCIM/1.png.
        Uri picked = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        attach(offer, "从手机相册选择照片", new Intent().setData(picked), "图片上传完成");
        attach(offer, "从手机中选择视频", file("clip.mp4", new byte[]{1, 2, 3}), "视频上传完成");
        attach(offer, null, file("voice.amr", new byte[]{4, 5}), "音频上传成功");
        // Each of the three successful uploads adds one to the count.
        assertEquals("您当前已提交3条多媒体信息", text(offer.getWindow().getDecorView(), R.id.tv_media_count));

        ((TextView) offer.findViewById(R.id.offer)).setText("小区东门常有人深夜搬运电动车");
        offer.findViewById(R.id.commit).performClick();
        // A successful commit shows a thank-you popup instead of a toast.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertTrue(text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.content)
                .startsWith("感谢您提供的线索！"));
        assertEquals(1, AppointNoticeClueRoutes.offers.size());
        JSONObject stored = AppointNoticeClueRoutes.offers.get(0);
        assertEquals("1", stored.getString("clueCollectId"));
        assertEquals("小区东门常有人深夜搬运电动车", stored.getString("offerMsg"));
        String types = "";
        for (Object media : stored.getJSONArray("clueMedias")) {
            JSONObject m = (JSONObject) media;
            types += m.getString("type") + " ";
            // Each stored path's last segment, the part after its final '/', must be a file the
            // server received; ".../abc.png" is looked up as "abc.png".
            assertTrue(server.state.uploads.containsKey(m.getString("path").substring(m.getString("path").lastIndexOf('/') + 1)));
        }
        // The trailing space comes from the loop appending one after every type; the media keep
        // the order they were attached in.
        assertEquals("image video audio ", types);
    }

    @Test
    public void emptyOfferOrFailedUploadSendsNothing() throws Exception {
        ClueDetailCommitActivity offer = offerScreen();
        // The file does not exist, so the video upload fails and the count stays at zero.
        attach(offer, "从手机中选择视频", new Intent().setData(Uri.fromFile(new File("/nonexistent/clip.mp4"))), "视频上传失败");
        assertEquals("您当前以提交0条多媒体信息", text(offer.getWindow().getDecorView(), R.id.tv_media_count));
        offer.findViewById(R.id.commit).performClick();
        // With the offer text still empty, the commit shows a prompt instead of sending anything.
        assertEquals("请输入您想提供的线索。", ShadowToast.getTextOfLatestToast());
        // Gives any request that was wrongly sent time to reach the server before checking that
        // nothing was stored.
        Thread.sleep(300);
        assertEquals(0, AppointNoticeClueRoutes.offers.size());
    }
}
