/*
 * Exercises the rental declaration, rental report and residence application screens under
 * Robolectric against the shared test server, whose DeclareRoutes lists hold what each form
 * commits. Each test starts from empty lists and lets the splash screen run until it starts its
 * next screen. It then signs in a certified user with id 7, whose ID number and address prefill
 * the forms. Helpers act the way a user does: pick drags a wheel picker, photo goes through the
 * gallery intent and waits for the upload toast, addLessee fills the child screen and hands its
 * result back, and iknow reads and dismisses the message popup. The tests then check the stored
 * JSON field by field, or the message that stopped a commit.
 */
package com.lormenix.puspeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.lormenix.puspeople.UI.activity.BaseActivity;
import com.lormenix.puspeople.UI.activity.IDeclareActivity;
import com.lormenix.puspeople.UI.activity.IDeclarePeopleActivity;
import com.lormenix.puspeople.UI.activity.IDeclareRentActivity;
import com.lormenix.puspeople.UI.activity.IndexActivity;
import com.lormenix.puspeople.UI.activity.LiveProveApplyFormActivity;
import com.lormenix.puspeople.UI.activity.ReportActivity;
import com.lormenix.puspeople.UI.activity.ReportPeopleActivity;
import com.lormenix.puspeople.UI.activity.WelcomeActivity;
import com.lormenix.puspeople.model.bean.PeoplePusUserVM;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.server.DeclareRoutes;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

/** Rental declaration, rental report and residence application: the forms, their checks, what the server keeps. */
public class DeclareTest extends AppTestBase {
    /**
     * ID is the signed-in user's number; OTHER_ID is a second accepted number, ending in x, used
     * for lessees and landlords.
     */
    private static final String ID = "371002199003071233";
    private static final String OTHER_ID = "11010519491231002x";

    /** The splash has loaded the dictionaries and a certified user is signed in. */
    @Before
    public void signedInWithDictionaries() throws Exception {
        DeclareRoutes.declarations.clear();
        DeclareRoutes.reports.clear();
        DeclareRoutes.residenceApplies.clear();
        // The test goes on only once the splash has started its next screen, so that the
        // dictionaries it loads are in place for the pickers and prefilled names.
        final Activity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        PeoplePusUserVM user = new PeoplePusUserVM();
        user.setUserId(new BigDecimal(7));
        user.setUserName("13800000000");
        user.setName("张三");
        user.setIdCard(ID);
        user.setSex("2010100");
        user.setNation("2020100");
        // addrDetail holds the lane code, door and room joined by &; these values and the
        // certification id prefill the forms and reach the stored records.
        user.setAddrStreet("9020100");
        user.setAddrDetail("9020101&12&301");
        user.setHabitantCertificationId(new BigDecimal(5));
        user.setCheckState("8020200");
        UserManager.setUserInfo(RuntimeEnvironment.getApplication(), user);
        MediaStoreStandIn.install();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The row of the form's people list with that label, once the list has been laid out again. */
    private static View listed(Activity form, String label) {
        // Idling the main looper for 100 ms lets the list lay out its rows again, so a row just
        // added or changed is a child view before the search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return find(form.findViewById(R.id.people_list), label);
    }

    /** Taps the field, turns its wheel on by the given number of rows and confirms. */
    private static void pick(Activity a, int id, int rows) {
        a.findViewById(id).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View wheel = ((ViewGroup) dialog.findViewById(R.id.view_content)).getChildAt(0);
        // The finger moves up from y 300 by the row count plus a fifth, at 40 dp per row scaled by
        // density; for example, at density 1 with rows 2 it moves 88 pixels, from 300 to 212.
        float y = 300, to = y - (rows + 0.2f) * 40 * a.getResources().getDisplayMetrics().density;
        // Down, move and up go straight to the wheel view as one drag; with rows 0 the finger
        // moves only a fifth of a row and the wheel keeps its first entry.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, to, 0));
        dialog.findViewById(R.id.dialog_ensure_button_sure).performClick();
    }

    /** The message popup on screen, closed with 知道了 (the success popup closes its screen too); null if none. */
    private static String iknow() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A popup that was already dismissed counts as none, so one from an earlier step is not
        // read twice.
        if (popup == null || !popup.isShowing()) {
            return null;
        }
        String message = text(popup.getContentView(), R.id.content);
        // Tapping 知道了 dismisses the popup; after a success the screen finishes too, which the
        // tests check next.
        popup.getContentView().findViewById(R.id.iknow).performClick();
        return message;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void submit(BaseActivity form, int button) throws Exception {
        form.findViewById(button).performClick();
        // The committing dialog shows while the request runs; waiting until it is hidden means the
        // server has answered before the stored lists are read.
        waitFor(() -> !form.commitingDialog.isShowing());
    }

    /** Picks a gallery picture of the given width for the slot, waits for its upload and returns its URL. */
    private static String photo(Activity a, int slot, int width) throws Exception {
        a.findViewById(slot).performClick();
        // The photo slot opens a sheet whose gallery entry starts an ACTION_PICK for result.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择").performClick();
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picture is only width x 2 pixels; its width tags it, so shownWidth can tell which
        // picture a slot displays.
        File file = MediaStoreStandIn.picture(String.valueOf(width));
        ImageIO.write(new BufferedImage(width, 2, BufferedImage.TYPE_INT_RGB), "png", file);
        // The stored file names and the toast count are taken before the result, so that the new
        // upload and its toast can be told apart afterwards.
        Set<String> stored = new HashSet<>(server.state.uploads.keySet());
        int toasts = ShadowToast.shownToastCount();
        // The result data is the pick intent's URI with the width appended, naming the picture
        // just written.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(pick.intent.getData(), "" + width)));
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("图片上传完成", toast());
        Set<String> added = new HashSet<>(server.state.uploads.keySet());
        added.removeAll(stored);
        // The one name new to the upload store, appended to the server's files path, is the URL
        // the form should submit for this slot.
        return server.base() + "/whpus_people/files/" + added.iterator().next();
    }

    private static int shownWidth(Activity a, int slot) {
        // Reads the width of the bitmap the slot now shows, to match it against the width the
        // picture was made with.
        return ((BitmapDrawable) ((ImageView) a.findViewById(slot)).getDrawable()).getBitmap().getWidth();
    }

    /** Taps the list's add row, fills the lessee screen it opens and brings the lessee back. */
    private static void addLessee(Activity form, String name) {
        listed(form, "+ 添加").performClick();
        IntentForResult add = shadowOf(form).getNextStartedActivityForResult();
        // Request code 101 marks adding a person; editing an existing row uses 100.
        assertEquals(101, add.requestCode);
        IDeclarePeopleActivity lessee = start(IDeclarePeopleActivity.class, add.intent);
        type(lessee, R.id.name, name);
        // Moves of one and two rows pick the second sex and third nation entries, which the edit
        // test later reads back as 女 and 回族.
        pick(lessee, R.id.sex, 1);
        pick(lessee, R.id.nation, 2);
        type(lessee, R.id.idcard, OTHER_ID);
        type(lessee, R.id.phone, "13900000000");
        lessee.findViewById(R.id.commit).performClick();
        // The lessee screen's own result code and intent are passed to the form, as the system
        // would deliver them.
        shadowOf(form).receiveResult(add.intent, shadowOf(lessee).getResultCode(), shadowOf(lessee).getResultIntent());
    }

    @Test
    public void homeOpensTheFormsAndAgreeingToTheNoticeOpensTheDeclaration() {
        IndexActivity home = start(IndexActivity.class, null);
        int[] entries = {R.id.index_declare, R.id.index_report, R.id.index_live};
        Class<?>[] screens = {IDeclareActivity.class, ReportActivity.class, LiveProveApplyFormActivity.class};
        // Each home entry must start its own screen, checked by the class name of the next started
        // intent.
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        IDeclareActivity notice = start(IDeclareActivity.class, null);
        // Agreeing to the notice opens the rental form and closes the notice.
        notice.findViewById(R.id.readandagree).performClick();
        assertEquals(IDeclareRentActivity.class.getName(), shadowOf(notice).getNextStartedActivity().getComponent().getClassName());
        assertTrue(notice.isFinishing());
    }

    @Test
    public void declareARentedHouse() throws Exception {
        IDeclareRentActivity form = start(IDeclareRentActivity.class, null);
        // The owner fields come from the signed-in user, with the street and lane names resolved
        // from the stored codes.
        assertEquals("张三", text(form, R.id.house_owner_name));
        assertEquals(ID, text(form, R.id.house_owner_idcard));
        assertEquals("13800000000", text(form, R.id.house_owner_tele));
        assertEquals("环翠楼派出所", text(form, R.id.street));
        assertEquals("环翠楼小区", text(form, R.id.addr_detail));
        // Moving the street one row switches the lane suggestions to that street's two lanes; the
        // second one is taken.
        pick(form, R.id.street, 1);
        AutoCompleteTextView lane = (AutoCompleteTextView) form.findViewById(R.id.addr_detail);
        assertEquals(2, lane.getAdapter().getCount());
        lane.setText((String) lane.getAdapter().getItem(1));
        type(form, R.id.house_area, "85.456");
        // The area keeps two decimals by cutting off the rest: 85.456 becomes 85.45, not 85.46.
        assertEquals("85.45", text(form, R.id.house_area));
        pick(form, R.id.house_type, 1);
        pick(form, R.id.house_rent_state, 2);
        // Tapping 否 then 是 leaves the last choice, stored as isBackup 1.
        find(form.findViewById(R.id.if_backup), "否").performClick();
        find(form.findViewById(R.id.if_backup), "是").performClick();
        addLessee(form, "李四");
        // Each slot gets its own width, so every stored URL can be matched to its slot.
        String[] pictures = {photo(form, R.id.owner_idcard_picture, 10), photo(form, R.id.renter_contract, 11),
                photo(form, R.id.tenant_id_picture, 12), photo(form, R.id.owner_id_picture, 13)};
        submit(form, R.id.submit);

        JSONObject d = DeclareRoutes.declarations.get(0);
        // The new street's code and its second lane's code, joined with the prefilled door 12 and
        // room 301.
        assertEquals("9020202&12&301", d.getString("addrDetail"));
        assertEquals("9020200", d.getString("addrStreet"));
        assertEquals("3060200", d.getString("houseType"));
        assertEquals("3090300", d.getString("houseRentCondition"));
        assertEquals(85.45, d.getDoubleValue("houseArea"), 0);
        assertEquals(1, d.getIntValue("isBackup"));
        // The signed-in user's certification id 5 travels inside peopleCertification.
        assertEquals(5, d.getJSONObject("peopleCertification").getIntValue("habitantCertificationId"));
        assertEquals(pictures[0], d.getString("idcardPic"));
        assertEquals(pictures[1], d.getString("rentcontractpict"));
        assertEquals(pictures[2], d.getString("renterPic"));
        assertEquals(pictures[3], d.getString("houseCertificatePic"));
        assertEquals(1, d.getJSONArray("myDeclareLessees").size());
        JSONObject lessee = d.getJSONArray("myDeclareLessees").getJSONObject(0);
        assertEquals("李四", lessee.getString("name"));
        assertEquals("2010200", lessee.getString("sex"));
        assertEquals("2020300", lessee.getString("nation"));
        assertEquals(OTHER_ID, lessee.getString("idCard"));
        // The success popup's text must match exactly, and closing it finishes the form.
        assertEquals("出租屋申报登记成功，感谢您为平安经区建设贡献了一份力量！请您耐心等候审核", iknow());
        assertTrue(form.isFinishing());
    }

    @Test
    public void declarationChecksRunInOrderAndTheServerRefusesAHouseDeclaredBefore() throws Exception {
        IDeclareRentActivity form = start(IDeclareRentActivity.class, null);
        // With nothing typed, the checks stop at the area first; the prefilled owner fields pass.
        form.findViewById(R.id.submit).performClick();
        assertEquals("房屋面积信息填写不完整", iknow());
        type(form, R.id.house_area, "60");
        form.findViewById(R.id.submit).performClick();
        assertEquals("房屋类型信息填写不完整", iknow());
        pick(form, R.id.house_type, 0);
        // A seven-digit owner phone fails the eleven-digit check.
        type(form, R.id.house_owner_tele, "1380000");
        form.findViewById(R.id.submit).performClick();
        assertEquals("电话号码位数不正确，请填写11位电话号码", iknow());
        type(form, R.id.house_owner_tele, "13800000000");
        form.findViewById(R.id.submit).performClick();
        // The lessee check answers with a toast, unlike the popup checks before it.
        assertEquals("请至少填写一个承租者信息", toast());
        addLessee(form, "李四");
        // The four photo slots are checked in this order, one missing slot per commit, and the
        // loop fills only the one just named.
        int[] slots = {R.id.owner_idcard_picture, R.id.renter_contract, R.id.tenant_id_picture, R.id.owner_id_picture};
        String[] missing = {"请上传房主手持身份证照片", "请上传租房者合同照片", "请上传承租者证件照片", "请上传房主证件照片"};
        for (int i = 0; i < slots.length; i++) {
            form.findViewById(R.id.submit).performClick();
            assertEquals(missing[i], toast());
            photo(form, slots[i], 10);
        }
        // 环翠楼 is only part of a lane name, so the lane check refuses it and nothing is stored.
        type(form, R.id.addr_detail, "环翠楼");
        form.findViewById(R.id.submit).performClick();
        assertEquals("请选择正确的街路巷地址", iknow());
        assertTrue(DeclareRoutes.declarations.isEmpty());

        // A stored record with the same addrDetail makes the server refuse the declaration as
        // already made.
        JSONObject before = new JSONObject();
        before.put("addrDetail", "9020101&12&301");
        DeclareRoutes.declarations.add(before);
        type(form, R.id.addr_detail, "环翠楼小区");
        submit(form, R.id.submit);
        assertEquals("该房屋已申报登记，请勿重复申报", iknow());
        assertFalse(form.isFinishing());
        assertEquals(1, DeclareRoutes.declarations.size());
        // The form stays open with its one lessee row plus the add row.
        assertEquals(2, ((ListView) form.findViewById(R.id.people_list)).getAdapter().getCount());
    }

    @Test
    public void addEditAndRemoveALessee() throws Exception {
        IDeclareRentActivity form = start(IDeclareRentActivity.class, null);
        ListView list = (ListView) form.findViewById(R.id.people_list);
        addLessee(form, "李四");
        listed(form, "李四").performClick();
        IntentForResult edit = shadowOf(form).getNextStartedActivityForResult();
        // Tapping a lessee row asks for an edit with code 100 and the row's position, 0.
        assertEquals(100, edit.requestCode);
        assertEquals(0, edit.intent.getIntExtra("position", -1));
        IDeclarePeopleActivity lessee = start(IDeclarePeopleActivity.class, edit.intent);
        // The edit screen reopens on the sex and nation chosen when the lessee was added.
        assertEquals("女", text(lessee, R.id.sex));
        assertEquals("回族", text(lessee, R.id.nation));
        type(lessee, R.id.name, "李五");
        lessee.findViewById(R.id.commit).performClick();
        // The position comes back, so the form replaces that row instead of adding one; the count
        // stays at one lessee plus the add row.
        assertEquals(0, shadowOf(lessee).getResultIntent().getIntExtra("position", -1));
        shadowOf(form).receiveResult(edit.intent, shadowOf(lessee).getResultCode(), shadowOf(lessee).getResultIntent());
        assertEquals(2, list.getAdapter().getCount());
        assertNull(listed(form, "李四"));
        ((ViewGroup) listed(form, "李五").getParent()).findViewById(R.id.delete).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertNull(listed(form, "李五"));
    }

    @Test
    public void lesseeNeedsAValidIdNumberAndEverythingButTheWorkplace() {
        // An empty intent opens the screen for a new lessee.
        IDeclarePeopleActivity lessee = start(IDeclarePeopleActivity.class, new Intent());
        type(lessee, R.id.name, "李四");
        pick(lessee, R.id.sex, 0);
        pick(lessee, R.id.nation, 0);
        // An ID number differing from the accepted one only in its last character is refused with
        // a toast.
        type(lessee, R.id.idcard, "371002199003071234");
        lessee.findViewById(R.id.commit).performClick();
        assertEquals("请输入正确的身份证号", toast());
        type(lessee, R.id.idcard, OTHER_ID);
        // With the ID accepted, the empty phone still stops the commit with a popup; no workplace
        // is typed at any point.
        lessee.findViewById(R.id.commit).performClick();
        assertEquals("请填写完整", iknow());
        // A ten-digit phone is refused, and the screen stays open.
        type(lessee, R.id.phone, "1390000000");
        lessee.findViewById(R.id.commit).performClick();
        assertEquals("电话号码位数不正确，请填写11位电话号码", iknow());
        assertFalse(lessee.isFinishing());
    }

    /** Taps the report list's add row and returns the request it makes for the person screen. */
    private static IntentForResult addReported(ReportActivity form) {
        listed(form, "+ 添加").performClick();
        IntentForResult add = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(101, add.requestCode);
        return add;
    }

    @Test
    public void reportARental() throws Exception {
        ReportActivity form = start(ReportActivity.class, null);
        // Moving the street two rows and taking the first lane suggestion gives the lane code
        // stored below.
        pick(form, R.id.street, 2);
        AutoCompleteTextView lane = (AutoCompleteTextView) form.findViewById(R.id.addr_detail);
        lane.setText((String) lane.getAdapter().getItem(0));
        type(form, R.id.door, "3");
        type(form, R.id.house, "502");
        pick(form, R.id.house_type, 0);
        type(form, R.id.house_holder_name, "王五");
        type(form, R.id.tel, "13700000000");
        pick(form, R.id.rent_relation, 1);
        type(form, R.id.man_num, "2");
        type(form, R.id.woman_num, "1");
        IntentForResult add = addReported(form);
        ReportPeopleActivity person = start(ReportPeopleActivity.class, add.intent);
        type(person, R.id.height, "175");
        type(person, R.id.vague, "山东");
        // Each group's buttons exclude one another: tapping faxing1 after faxing7 unchecks
        // faxing7, so hair is stored from faxing1.
        person.findViewById(R.id.kouyin2).performClick();
        person.findViewById(R.id.faxing7).performClick();
        person.findViewById(R.id.faxing1).performClick();
        person.findViewById(R.id.special4).performClick();
        assertFalse(((RadioButton) person.findViewById(R.id.faxing7)).isChecked());
        person.findViewById(R.id.commit).performClick();
        // The person screen's result is passed to the report form as the system would deliver it.
        shadowOf(form).receiveResult(add.intent, shadowOf(person).getResultCode(), shadowOf(person).getResultIntent());
        submit(form, R.id.commit);

        JSONObject r = DeclareRoutes.reports.get(0);
        assertEquals("9020301&3&502", r.getString("addrDetail"));
        assertEquals("9020300", r.getString("addrStreet"));
        assertEquals("3060100", r.getString("houseType"));
        assertEquals("3070200", r.getString("rentrelation"));
        assertEquals(2, r.getIntValue("mannum"));
        assertEquals(1, r.getIntValue("womanNum"));
        // The reporter is the signed-in user, id 7.
        assertEquals(7, r.getJSONObject("pusUser").getIntValue("userId"));
        JSONObject p = r.getJSONArray("prizeReportLessees").getJSONObject(0);
        assertEquals(1, r.getJSONArray("prizeReportLessees").size());
        // With no name typed, the person is stored as 未知, and the untouched skin group stays null.
        assertEquals("未知", p.getString("name"));
        assertEquals(175.0, p.getDoubleValue("height"), 0);
        assertEquals("山东", p.getString("vagueCensusRegister"));
        assertEquals("2060103", p.getString("sound"));
        assertEquals("2060402", p.getString("hair"));
        assertEquals("2061005", p.getString("dynamicFeature"));
        assertNull(p.getString("skin"));
        assertEquals("感谢您的举报！举报属实，您将获得公安机关奖励的200元至1000元家家悦电子购物券，其他举报请拨打110。", iknow());
        assertTrue(form.isFinishing());
    }

    @Test
    public void reportedPersonChecksAndEditKeepsTheChoices() throws Exception {
        ReportActivity form = start(ReportActivity.class, null);
        IntentForResult add = addReported(form);
        ReportPeopleActivity person = start(ReportPeopleActivity.class, add.intent);
        // A skin choice alone does not count; at least one text field must be filled.
        person.findViewById(R.id.skin5).performClick();
        person.findViewById(R.id.commit).performClick();
        assertEquals("请填写至少一项内容", iknow());
        type(person, R.id.name, "赵六");
        type(person, R.id.idcard, "371002199003071234");
        person.findViewById(R.id.commit).performClick();
        // On this screen a wrong ID number is reported in a popup, not a toast.
        assertEquals("请输入正确的身份证号", iknow());
        // An emptied ID number passes, but a three-digit phone is refused.
        type(person, R.id.idcard, "");
        type(person, R.id.phone, "137");
        person.findViewById(R.id.commit).performClick();
        assertEquals("电话号码位数不正确，请填写11位电话号码", iknow());
        assertFalse(person.isFinishing());
        type(person, R.id.phone, "");
        // With only a name and a skin choice, the commit goes through and the person is handed to
        // the report form.
        person.findViewById(R.id.commit).performClick();
        shadowOf(form).receiveResult(add.intent, shadowOf(person).getResultCode(), shadowOf(person).getResultIntent());

        listed(form, "赵六").performClick();
        IntentForResult edit = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(100, edit.requestCode);
        ReportPeopleActivity again = start(ReportPeopleActivity.class, edit.intent);
        // Editing restores the skin choice, and the height left empty comes back as 0.0.
        assertTrue(((RadioButton) again.findViewById(R.id.skin5)).isChecked());
        assertEquals("0.0", text(again, R.id.height));
        type(again, R.id.name, "赵七");
        again.findViewById(R.id.commit).performClick();
        shadowOf(form).receiveResult(edit.intent, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        // The edited person replaces its row, so there is still one person plus the add row.
        assertEquals(2, ((ListView) form.findViewById(R.id.people_list)).getAdapter().getCount());
        assertTrue(listed(form, "赵七") != null);

        form.findViewById(R.id.commit).performClick();
        // The report form has no prefilled street, so the police-station check stops first.
        assertEquals("派出所信息填写不完整", iknow());
        pick(form, R.id.street, 0);
        // 无名路 is not among that street's lanes, so the lane check refuses it and nothing is
        // stored.
        type(form, R.id.addr_detail, "无名路");
        type(form, R.id.door, "1");
        type(form, R.id.house, "1");
        form.findViewById(R.id.commit).performClick();
        assertEquals("请选择正确的街路巷地址", iknow());
        assertTrue(DeclareRoutes.reports.isEmpty());
    }

    @Test
    public void applyForAResidencePermitInARentedHouse() throws Exception {
        LiveProveApplyFormActivity form = start(LiveProveApplyFormActivity.class, null);
        // The applicant fields come from the signed-in user, with sex and nation codes shown as
        // names and today's date as the arrival date.
        assertEquals("张三", text(form, R.id.name));
        assertEquals(ID, text(form, R.id.id));
        assertEquals("男", text(form, R.id.sex));
        assertEquals("汉族", text(form, R.id.people));
        assertEquals(DataUtil.DATE_FORMAT.format(new Date()), text(form, R.id.tv_arrive_date));
        // The first housing type shows the landlord block ll_home.
        pick(form, R.id.house_type01, 0);
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_home).getVisibility());
        type(form, R.id.house_owner_name, "王房东");
        type(form, R.id.id_card_number, OTHER_ID);
        type(form, R.id.connect_phone, "13600000000");
        pick(form, R.id.tv_political_status, 4);
        pick(form, R.id.tv_live_reason, 0);
        pick(form, R.id.live_apply_time, 1);
        pick(form, R.id.tv_apply_type, 0);
        type(form, R.id.room_area, "40.5");
        // Choosing 是 shows the workplace block.
        find(form.findViewById(R.id.if_have_work), "是").performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_work_if).getVisibility());
        type(form, R.id.company_name_if, "威海港务");
        type(form, R.id.company_add_if, "海滨北路22号");
        type(form, R.id.company_phone_if, "06315200000");
        pick(form, R.id.tv_police, 3);
        // image2 is hidden before any photo is chosen.
        assertEquals(View.GONE, form.findViewById(R.id.image2).getVisibility());
        String[] pictures = new String[4];
        int[] slots = {R.id.image1, R.id.image2, R.id.image3, R.id.image4};
        for (int i = 0; i < 4; i++) {
            // Widths 10 to 13 tag the four slots in order.
            pictures[i] = photo(form, slots[i], 10 + i);
        }
        submit(form, R.id.commit);

        JSONObject a = DeclareRoutes.residenceApplies.get(0);
        assertEquals(ID, a.getString("idCard"));
        // The address stored is the signed-in user's, not typed on this form.
        assertEquals("9020101&12&301", a.getString("addrDetail"));
        assertEquals("3020100", a.getString("habitationType"));
        assertEquals("王房东", a.getString("householderName"));
        assertEquals("3010500", a.getString("politicalStatus"));
        assertEquals("3030100", a.getString("liveReason"));
        assertEquals("3040200", a.getString("liveApplyTerm"));
        assertEquals("3050100", a.getString("applyType"));
        assertEquals(40.5, a.getDoubleValue("houseArea"), 0);
        assertEquals(1, a.getIntValue("isWorkEntity"));
        // The workplace street and city fields reach the record as codes.
        assertEquals("9020400", a.getString("workingUnitAddrStreet"));
        assertEquals("4010100", a.getString("workPlaceCity"));
        assertEquals(1, a.getIntValue("isApplyFo"));
        assertEquals(pictures[0], a.getString("applyWithIdcard"));
        assertEquals(pictures[1], a.getString("renthousecontractpic"));
        assertEquals(pictures[2], a.getString("householderidCardPic"));
        assertEquals(pictures[3], a.getString("houseCertificatePic"));
        // The success message ends with a space, which must be matched exactly.
        assertEquals("居住登记申报成功，感谢您为平安经区建设贡献了一份力量！请您耐心等候审核。 ", iknow());
        assertTrue(form.isFinishing());
    }

    @Test
    public void residencePhotosStayInTheSlotsShownAfterARetakeAndARemoval() throws Exception {
        LiveProveApplyFormActivity form = start(LiveProveApplyFormActivity.class, null);
        pick(form, R.id.house_type01, 0);
        // For a rental, the landlord's ID number is checked before the landlord's name, and then
        // photos are required.
        form.findViewById(R.id.commit).performClick();
        assertEquals("请输入正确的身份证号", toast());
        type(form, R.id.id_card_number, OTHER_ID);
        form.findViewById(R.id.commit).performClick();
        assertEquals("房主信息填写不完整", iknow());
        type(form, R.id.house_owner_name, "王房东");
        form.findViewById(R.id.commit).performClick();
        assertEquals("请上传照片", toast());
        String first = photo(form, R.id.image1, 10);
        photo(form, R.id.image2, 20);
        form.findViewById(R.id.commit).performClick();
        // A rental needs four photos, so two are refused.
        assertEquals("租赁房屋需要上传四张照片", toast());
        String third = photo(form, R.id.image3, 30);
        String fourth = photo(form, R.id.image4, 40);
        String retaken = photo(form, R.id.image2, 50);
        // Retaking image2 replaces its picture with the 50-wide one.
        assertEquals(50, shownWidth(form, R.id.image2));
        // a long press removes the photo; lifting the finger opens no photo sheet for the slot
        Dialog sheet = ShadowDialog.getLatestDialog();
        View image1 = form.findViewById(R.id.image1);
        long t = SystemClock.uptimeMillis();
        image1.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Idling past the long-press timeout fires the long press before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        image1.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(sheet, ShadowDialog.getLatestDialog());
        String last = photo(form, R.id.image4, 60);
        // After image1 is removed, the other photos move up one slot and the new picture fills the
        // last one, so the widths read 50, 30, 40, then 60.
        int[] widths = {50, 30, 40, 60};
        int[] slots = {R.id.image1, R.id.image2, R.id.image3, R.id.image4};
        for (int i = 0; i < 4; i++) {
            assertEquals(widths[i], shownWidth(form, slots[i]));
        }
        submit(form, R.id.commit);
        JSONObject a = DeclareRoutes.residenceApplies.get(0);
        assertEquals(retaken, a.getString("applyWithIdcard"));
        assertEquals(third, a.getString("renthousecontractpic"));
        assertEquals(fourth, a.getString("householderidCardPic"));
        assertEquals(last, a.getString("houseCertificatePic"));
        // The removed first picture appears in no field of the record.
        assertFalse(a.containsValue(first));
    }

    @Test
    public void ownHomeNeedsTwoPhotosAndTheServerTakesOneApplicationPerPerson() throws Exception {
        LiveProveApplyFormActivity form = start(LiveProveApplyFormActivity.class, null);
        // Row 3 is the own-home type, which hides the landlord block.
        pick(form, R.id.house_type01, 3);
        assertEquals(View.GONE, form.findViewById(R.id.ll_home).getVisibility());
        photo(form, R.id.image1, 10);
        photo(form, R.id.image2, 20);
        photo(form, R.id.image3, 30);
        form.findViewById(R.id.commit).performClick();
        assertEquals("自购房需要上传两张照片", toast());
        // A long press removes the third photo, leaving the two that an own home needs.
        form.findViewById(R.id.image3).performLongClick();
        // A stored application with the same ID number makes the server refuse a second one.
        JSONObject before = new JSONObject();
        before.put("idCard", ID);
        DeclareRoutes.residenceApplies.add(before);
        submit(form, R.id.commit);
        assertEquals("您已提交居住登记申请，请耐心等候审核", iknow());
        assertFalse(form.isFinishing());
        // The refusal leaves the form open and adds nothing to the store.
        assertEquals(1, DeclareRoutes.residenceApplies.size());
    }

    @Test
    public void aGalleryPictureWithoutAFileIsNotUploaded() throws Exception {
        IDeclareRentActivity form = start(IDeclareRentActivity.class, null);
        form.findViewById(R.id.owner_idcard_picture).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择").performClick();
        IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        int stored = server.state.uploads.size();
        // A content URI with no picture behind it must not start an upload or close the form.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://photos.example/1")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(stored, server.state.uploads.size());
        assertFalse(form.isFinishing());
    }
}
