/*
 * Runs the splash screen, WelcomeActivity, against the fake PusServer. It covers storing both
 * dictionaries, the version check, the update dialog and the move to the home screen.
 * updateDialog() raises the server's version so the splash asks to update. answer() swaps server
 * routes for one test and remembers the originals, and the @After methods restore them and the
 * version. Each scenario ends by checking which screen the splash started, or the install intent
 * the application started.
 */
package com.lormenix.puspeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.lormenix.puspeople.UI.activity.IndexActivity;
import com.lormenix.puspeople.UI.activity.WelcomeActivity;
import com.lormenix.puspeople.model.Dao.DictionaryAddrDao;
import com.lormenix.puspeople.model.Dao.DictionaryDao;
import com.lormenix.puspeople.server.PusServer;
import com.lormenix.puspeople.util.DataUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** The splash: both dictionaries, the version check, the update dialog, then the home screen. */
public class StartTest extends AppTestBase {

    @After
    public void resetVersion() {
        // Resets the server's version to 1.0, the version the home-path tests expect to cause no
        // update dialog.
        server.state.setVersion("1.0", "修复已知问题");
    }

    private WelcomeActivity welcome;

    private ShadowActivity startSplash() {
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        return shadowOf(welcome);
    }

    private void opensHome() throws Exception {
        final ShadowActivity splash = startSplash();
        // Peeking leaves the intent queued, so the next line can still take it and check its
        // target.
        waitFor(() -> splash.peekNextStartedActivity() != null);
        assertEquals(IndexActivity.class.getName(), splash.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sameVersionStoresDictionariesAndOpensHome() throws Exception {
        opensHome();
        assertTrue(welcome.isFinishing());
        // The gender choices and the address table are read from what the splash stored locally.
        assertTrue(DataUtil.getChooseList(welcome, "性别").length > 0);
        assertTrue(DictionaryAddrDao.getInstance(welcome).getDataBaseCount() > 0);
    }

    private ShadowActivity splash;

    private AlertDialog updateDialog() throws Exception {
        // A new version whose notes hold two sentences; the test below expects them on separate
        // tab-indented lines.
        server.state.setVersion("2.0", "新增预约功能。修复已知问题");
        splash = startSplash();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && "新版本可用".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        // While the dialog is up, the splash must not have moved on.
        assertEquals(null, splash.peekNextStartedActivity());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void otherVersionOffersUpdateAndCancelGoesHome() throws Exception {
        AlertDialog dialog = updateDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("新增预约功能\n\t修复已知问题"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work the cancel button posted to the main thread, so the home screen's launch
        // is queued.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(IndexActivity.class.getName(), splash.getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void confirmDownloadsTheUpdateAndOpensTheInstaller() throws Exception {
        AlertDialog dialog = updateDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The downloaded file's name includes the offered version: "appupdate" + "2.0" + ".apk".
        final File apk = new File(DataUtil.sdpath, "appupdate2.0.apk");
        final android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The installer intent is started from the application, not from the splash.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(apk.length() > 0);
    }

    /**
     * Original routes keyed by path, kept so restoreEndpoints can put them back.
     */
    private final Map<String, PusServer.Route> replaced = new HashMap<>();

    /** Lets the server answer path with route until the test ends. */
    private void answer(String path, PusServer.Route route) {
        // putIfAbsent keeps the first original, so replacing the same path twice still restores
        // the real route.
        replaced.putIfAbsent(path, server.endpoint(path));
        server.route(path, route);
    }

    @After
    public void restoreEndpoints() {
        replaced.forEach(server::route);
    }

    @Test
    public void emptyDictionaryRepliesStillCheckTheVersionAndOpenHome() throws Exception {
        // A 200 reply with a JSON content type and an empty body, used for both dictionary
        // endpoints.
        PusServer.Route empty = r -> new PusServer.Reply(200, "application/json;charset=UTF-8", new byte[0]);
        answer("/system/dictionary/getDictionary", empty);
        answer("/system/pusaddr/getAddrDictionary", empty);
        opensHome();
    }

    @Test
    public void aVersionReplyWithoutDataOpensHome() throws Exception {
        // A reply marked successful but carrying no data.
        answer("/common/api/versionUpdate", r -> PusServer.Reply.data(true, null));
        opensHome();
    }

    @Test
    public void aParentTheDictionaryLacksGivesNoCodeAndNoChoices() throws Exception {
        opensHome();
        DictionaryDao dao = DictionaryDao.getInstance(welcome);
        // "男" under parent "性别" maps to a code; under parent "国籍", which the dictionary lacks, the
        // lookup gives null.
        assertEquals("2010100", dao.selectCodeByNameAndParent(welcome, "男", "性别"));
        assertNull(dao.selectCodeByNameAndParent(welcome, "男", "国籍"));
        assertEquals(0, DataUtil.getChooseList(welcome, "国籍").length);
        // Both choice lists come back empty rather than null for a missing parent.
        assertEquals(0, DataUtil.getChooseAddrList(welcome, "国籍").length);
    }
}
