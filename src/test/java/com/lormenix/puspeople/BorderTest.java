package com.lormenix.puspeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lormenix.puspeople.UI.activity.BorderActivity;
import com.lormenix.puspeople.UI.activity.BorderChoiceActivity;
import com.lormenix.puspeople.UI.activity.BorderHMapplicationActivity;
import com.lormenix.puspeople.UI.activity.BorderOrdinaryApplicationActivity;
import com.lormenix.puspeople.UI.activity.BorderOutsideApplicationActivity;
import com.lormenix.puspeople.UI.activity.BorderTaiapplicationActivity;
import com.lormenix.puspeople.UI.activity.IndexActivity;
import com.lormenix.puspeople.UI.activity.WelcomeActivity;
import com.lormenix.puspeople.View.SpinnerWheelView;
import com.lormenix.puspeople.model.bean.PeoplePusUserVM;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.server.BorderRoutes;
import com.lormenix.puspeople.util.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

/** Exit-entry: the entry and menu, the ordinary, Hong Kong/Macau and Taiwan forms, the foreigner declaration. */
public class BorderTest extends AppTestBase {

    /**
     * The stored user's ID card; its characters 7 to 14 give the birth date 19900101 the ordinary
     * form shows, and BorderRoutes.people is keyed by it.
     */
    static final String ID = "371002199001011234";

    /** A certified user logged in as LoginActivity stores one, and the dictionaries the splash stores. */
    @Before
    public void loggedInWithDictionaries() throws Exception {
        // The route maps are static and outlive each test, so they are emptied first.
        BorderRoutes.applications.clear();
        BorderRoutes.people.clear();
        BorderRoutes.booked.clear();
        PeoplePusUserVM u = new PeoplePusUserVM();
        u.setUserName("13800001111");
        u.setUserId(new BigDecimal(7));
        u.setRole("1010100");
        u.setHeadPicture("");
        u.setIdCard(ID);
        u.setSex("2010100");
        u.setNation("2020100");
        u.setName("王明");
        // Its &-separated parts are expanded into the receiving address the ordinary form
        // prefills.
        u.setAddrDetail("9010101&5&201");
        u.setAddrStreet("9010100");
        // Certification id 12 is what the forms post inside peopleCertification.
        u.setHabitantCertificationId(new BigDecimal(12));
        u.setCheckState("8020200");
        UserManager.setUserInfo(RuntimeEnvironment.getApplication(), u);
        // Waiting for the splash's next start shows its work is done; the started screen is never
        // built.
        final Activity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
    }

    static String started(Activity a) {
        // Removes the recorded start, so a second call returns the next one.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** Text of the "I know" popup on show, or null. */
    static String popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Null also for a dismissed popup, so a wait can tell a message on show from one already
        // closed.
        return p == null || !p.isShowing() ? null : ((TextView) p.getContentView().findViewById(R.id.content)).getText().toString();
    }

    static void tapIKnow() {
        // Expects a popup to exist; the click closes it and, after a success, finishes the form.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.iknow).performClick();
    }

    /** Taps a picker until its wheel offers an item starting with value, turns the wheel to it and confirms. */
    static void choose(Activity a, int id, String value) throws Exception {
        // Retries for ten seconds, then fails with an AssertionError naming the value.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // lets a list that is still loading arrive before the next try
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            // The latest dialog is remembered so a new one can be told apart; a click that opens
            // nothing leaves it unchanged and the round retries.
            Dialog old = ShadowDialog.getLatestDialog();
            a.findViewById(id).performClick();
            // Up to 50 rounds of 20 ms, about one second, for the dialog to appear.
            for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == old; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            Dialog d = ShadowDialog.getLatestDialog();
            if (d == old) {
                continue;
            }
            // The wheel is the first child of the dialog's content container.
            SpinnerWheelView wheel = (SpinnerWheelView) ((ViewGroup) d.findViewById(R.id.view_content)).getChildAt(0);
            // Stops on a null value or when a drag leaves the value unchanged, which means the end
            // of the wheel. Example: items A, B, C and value C: A fails, drag, B fails, drag, C
            // matches and is confirmed.
            for (String last = null; wheel.getCurrentItemValue() != null && !wheel.getCurrentItemValue().equals(last); ) {
                if (wheel.getCurrentItemValue().startsWith(value)) {
                    d.findViewById(R.id.dialog_ensure_button_sure).performClick();
                    return;
                }
                last = wheel.getCurrentItemValue();
                // One item is taken as 40 dp, converted to pixels; the drag goes up from 3 to 1.8
                // item heights, 1.2 items in all.
                float item = 40 * wheel.getResources().getDisplayMetrics().density;
                long t = SystemClock.uptimeMillis();
                wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 3 * item, 0));
                wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 1.8f * item, 0));
                wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 1.8f * item, 0));
                // Lets the wheel settle before its value is read again.
                shadowOf(Looper.getMainLooper()).idle();
            }
            // No item matched: the dialog is closed and a fresh one is tried, in case the list was
            // still loading.
            d.dismiss();
        }
        throw new AssertionError("no choice " + value);
    }

    static void pickDate(Activity a, int id, int year, int month, int day) {
        a.findViewById(id).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so the helper takes 1 to 12 and subtracts one:
        // 1992, 3, 4 posts 1992-03-04.
        d.updateDate(year, month - 1, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static JSONObject stored(String call) throws Exception {
        // Waits for the call name to appear, then returns its newest entry, so after several
        // submits the last one is read.
        waitFor(() -> BorderRoutes.applications.containsKey(call));
        List<JSONObject> list = BorderRoutes.applications.get(call);
        return list.get(list.size() - 1);
    }

    static String today() {
        // Today as yyyyMMdd: 2024-06-03 becomes 20240603, which choose matches as the start of a
        // date wheel entry.
        return LocalDate.now().toString().replace("-", "");
    }

    @Test
    public void homeOpensBorderWhichOpensTheMenuAndItsFourForms() {
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        home.findViewById(R.id.index_border).performClick();
        assertEquals(BorderActivity.class.getName(), started(home));

        BorderActivity border = Robolectric.buildActivity(BorderActivity.class).setup().get();
        border.findViewById(R.id.application).performClick();
        assertEquals(BorderChoiceActivity.class.getName(), started(border));
        // The border screen finishes after opening the menu, while the menu stays open after each
        // of its buttons.
        assertTrue(border.isFinishing());

        BorderChoiceActivity menu = Robolectric.buildActivity(BorderChoiceActivity.class).setup().get();
        int[] buttons = {R.id.border_ordinaryapplication, R.id.border_hmapplication, R.id.border_taiapplication, R.id.outside_application};
        Class<?>[] forms = {BorderOrdinaryApplicationActivity.class, BorderHMapplicationActivity.class,
                BorderTaiapplicationActivity.class, BorderOutsideApplicationActivity.class};
        // Each started() call removes one start, so button i must start form i in order.
        for (int i = 0; i < 4; i++) {
            menu.findViewById(buttons[i]).performClick();
            assertEquals(forms[i].getName(), started(menu));
        }
        assertFalse(menu.isFinishing());
    }

    @Test
    public void ordinaryApplicationPrefillsBooksASlotAndCloses() throws Exception {
        // Known data for the user's ID card, which the form fetches from the server.
        JSONObject known = new JSONObject();
        known.put("lastName", "李");
        known.put("firstname", "小龙");
        known.put("urgentcontacter", "李大");
        known.put("urgentcontactertele", "13900002222");
        known.put("householdPlace", "4010100&4010101");
        BorderRoutes.people.put(ID, known);
        BorderOrdinaryApplicationActivity form = Robolectric.buildActivity(BorderOrdinaryApplicationActivity.class).setup().get();
        // These come from the stored user without a request; the names come from the server and
        // need a wait.
        assertEquals("19900101", text(form, R.id.dateOfBirth));
        assertEquals("文化中路8号院小区5门牌号201房间号", text(form, R.id.receieveAddr));
        assertEquals("13800001111", text(form, R.id.contacttele));
        waitFor(() -> "李".equals(text(form, R.id.lastName)));
        // Pinyin fields follow the names in upper case.
        assertEquals("LI", text(form, R.id.pylastName));
        assertEquals("XIAOLONG", text(form, R.id.pyfirstname));
        // Area and sex are shown from codes through the stored dictionaries.
        assertEquals("环翠区", text(form, R.id.area));
        assertEquals("男", text(form, R.id.sex));

        choose(form, R.id.applytype, "首次申请");
        assertEquals(View.GONE, form.findViewById(R.id.ll_first_border).getVisibility());
        form.findViewById(R.id.yes).performClick();
        choose(form, R.id.applyDate, today());
        // The label includes the places the server counts as left: 5 with nothing booked, 0 once
        // BorderRoutes.PLACES are booked.
        choose(form, R.id.applyStartStopTime, "09:30-10:30（剩余 5人）");
        form.findViewById(R.id.post).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.linear01).getVisibility());
        form.findViewById(R.id.submit).performClick();

        waitFor(() -> "您的申请已经提交成功！".equals(popup()));
        // The stored JSON holds dictionary codes, not labels, and the birth date with dashes.
        JSONObject a = stored("addCommonApply");
        assertEquals("4010100&4010101", a.getString("householdPlace"));
        assertEquals("5010100", a.getString("applytype"));
        assertEquals("1990-01-01", a.getString("dateOfBirth"));
        assertEquals("5030200", a.getString("applyStartStopTime"));
        assertEquals("5040100", a.getString("getCertificateWay"));
        assertEquals(12, a.getJSONObject("peopleCertification").getIntValue("habitantCertificationId"));
        // Bookings are keyed by ISO date and slot code joined with &; one submit books one place.
        assertEquals(1, (int) BorderRoutes.booked.get(LocalDate.now() + "&5030200"));
        tapIKnow();
        assertTrue(form.isFinishing());
    }

    @Test
    public void ordinaryChecksStopAtTheFirstIncompleteField() throws Exception {
        BorderOrdinaryApplicationActivity form = Robolectric.buildActivity(BorderOrdinaryApplicationActivity.class).setup().get();
        // With BorderRoutes.people empty nothing is prefilled by name; the area text shows the
        // form has loaded.
        waitFor(() -> "威海市经济技术开发区".equals(text(form, R.id.area)));
        form.findViewById(R.id.submit).performClick();
        // Checks run in field order and report only the first failure.
        assertEquals("姓信息填写不完整", popup());
        type(form, R.id.lastName, "王");
        form.findViewById(R.id.submit).performClick();
        assertEquals("名信息填写不完整", popup());
        type(form, R.id.firstname, "明");
        // Typing the surname filled its pinyin, so it is cleared to reach that check.
        type(form, R.id.pylastName, "");
        form.findViewById(R.id.submit).performClick();
        assertEquals("拼音姓信息填写不完整", popup());
        type(form, R.id.pylastName, "WANG");
        type(form, R.id.urgentcontacter, "王大");
        // A seven-digit number fails the length check.
        type(form, R.id.urgentcontactertele, "1390000");
        form.findViewById(R.id.submit).performClick();
        assertEquals("电话号码位数不正确，请填写11位电话号码", popup());
        // No refused submit stored anything.
        assertFalse(BorderRoutes.applications.containsKey("addCommonApply"));
        type(form, R.id.urgentcontactertele, "13900002222");
        form.findViewById(R.id.submit).performClick();
        waitFor(() -> "您的申请已经提交成功！".equals(popup()));
        assertEquals("WANG", stored("addCommonApply").getString("pylastName"));
    }

    @Test
    public void aFullSlotIsRefusedAndTheFormStaysOpen() throws Exception {
        // Fills the 08:30 slot today, so its label shows 0 left.
        BorderRoutes.booked.put(LocalDate.now() + "&5030100", BorderRoutes.PLACES);
        BorderTaiapplicationActivity form = Robolectric.buildActivity(BorderTaiapplicationActivity.class).setup().get();
        type(form, R.id.lastName, "王");
        type(form, R.id.firstname, "明");
        type(form, R.id.urgentcontacter, "王大");
        type(form, R.id.urgentcontactertele, "13900002222");
        form.findViewById(R.id.yes).performClick();
        choose(form, R.id.appointment_data, today());
        choose(form, R.id.appointment_startdata, "08:30-09:30（剩余 0人）");
        form.findViewById(R.id.taisubmit).performClick();
        waitFor(() -> "所选时间段已约满，请另选时间".equals(popup()));
        tapIKnow();
        // A refused booking stores nothing and the form stays open after the popup.
        assertFalse(form.isFinishing());
        assertFalse(BorderRoutes.applications.containsKey("addTaiwanApply"));
    }

    @Test
    public void aSlotTheServerDoesNotCountIsOfferedWithoutPlaces() throws Exception {
        // the phone's dictionary still has 15:30-16:30, the server counts only the slots before it
        int at = 0;
        // The entry is found by code, not by position, so the test works wherever it sits.
        while (!"5030600".equals(server.state.dictionary.get(at).getString("dictCode"))) {
            at++;
        }
        // Removed from the server's list only; the device database still holds it from setup, and
        // finally puts it back at the same index.
        JSONObject last = server.state.dictionary.remove(at);
        try {
            BorderOrdinaryApplicationActivity form = Robolectric.buildActivity(BorderOrdinaryApplicationActivity.class).setup().get();
            choose(form, R.id.applyDate, today());
            // The uncounted slot is offered with no count and shown bare.
            choose(form, R.id.applyStartStopTime, "15:30-16:30");
            assertEquals("15:30-16:30", text(form, R.id.applyStartStopTime));
            BorderTaiapplicationActivity tai = Robolectric.buildActivity(BorderTaiapplicationActivity.class).setup().get();
            choose(tai, R.id.appointment_data, today());
            choose(tai, R.id.appointment_startdata, "14:30-15:30（剩余 5人）");
            // This form's wheel was first set to a counted slot, so the bare label must also
            // replace a text that had a count.
            choose(tai, R.id.appointment_startdata, "15:30-16:30");
            assertEquals("15:30-16:30", text(tai, R.id.appointment_startdata));
            BorderHMapplicationActivity hm = Robolectric.buildActivity(BorderHMapplicationActivity.class).setup().get();
            choose(hm, R.id.appointment_data, today());
            choose(hm, R.id.appointment_startdata, "15:30-16:30");
            assertEquals("15:30-16:30", text(hm, R.id.appointment_startdata));
        } finally {
            server.state.dictionary.add(at, last);
        }
    }

    @Test
    public void taiwanApplicationChainsReasonTypeAndTimes() throws Exception {
        BorderTaiapplicationActivity form = Robolectric.buildActivity(BorderTaiapplicationActivity.class).setup().get();
        type(form, R.id.lastName, "吕");
        assertEquals("LV", text(form, R.id.pylastName));
        // Latin letters typed as the first name are posted unchanged as pyfirstName.
        type(form, R.id.firstname, "Anna");
        type(form, R.id.urgentcontacter, "吕大");
        type(form, R.id.urgentcontactertele, "13900002222");
        choose(form, R.id.application_category, "申请证件和签注");
        choose(form, R.id.application_treason, "赴台探亲");
        // The endorsement type is filled by a tap, not a wheel; the expected text ends with a
        // space.
        form.findViewById(R.id.endorsement_ttype).performClick();
        waitFor(() -> "赴台探亲签注 ".equals(text(form, R.id.endorsement_ttype)));
        choose(form, R.id.effective_ttimes, "多次有效");
        choose(form, R.id.application_type, "换发证件");
        assertEquals(View.VISIBLE, form.findViewById(R.id.last_cert).getVisibility());
        type(form, R.id.OriginalCertificateNum, "T12345678");
        // The collection way chosen here is posted as 5040300.
        form.findViewById(R.id.office_get).performClick();
        form.findViewById(R.id.taisubmit).performClick();

        waitFor(() -> "您的申请已经提交成功！".equals(popup()));
        JSONObject a = stored("addTaiwanApply");
        assertEquals("Anna", a.getString("pyfirstName"));
        assertEquals("1070200", a.getString("applyCause"));
        assertEquals("1070201", a.getString("visatype"));
        assertEquals(5080300, a.getIntValue("validTimes"));
        assertEquals("5060200", a.getString("applytype"));
        assertEquals("5040300", a.getString("getCertificateWay"));
        assertEquals("T12345678", a.getString("originalCertificateNum"));
        tapIKnow();
        assertTrue(form.isFinishing());
    }

    @Test
    public void taiwanCategoryRulesAndCertificateOnlySubmitWithoutReason() throws Exception {
        BorderTaiapplicationActivity form = Robolectric.buildActivity(BorderTaiapplicationActivity.class).setup().get();
        type(form, R.id.lastName, "王");
        type(form, R.id.firstname, "明");
        type(form, R.id.urgentcontacter, "王大");
        type(form, R.id.urgentcontactertele, "13900002222");
        choose(form, R.id.application_category, "仅申请签注");
        // This category sets the application type text by itself.
        assertEquals("单独签注", text(form, R.id.application_type));
        choose(form, R.id.application_category, "仅申请证件");
        // The certificate-only category hides the ll_app_type section.
        assertEquals(View.GONE, form.findViewById(R.id.ll_app_type).getVisibility());
        choose(form, R.id.application_type, "首次申请证件");
        assertEquals(View.GONE, form.findViewById(R.id.last_cert).getVisibility());
        form.findViewById(R.id.taisubmit).performClick();

        waitFor(() -> "您的申请已经提交成功！".equals(popup()));
        JSONObject a = stored("addTaiwanApply");
        assertEquals("5050200", a.getString("applyCertificate"));
        assertEquals("5060100", a.getString("applytype"));
        // Without a reason chosen, applyCause and visatype are absent or null.
        assertNull(a.get("applyCause"));
        assertNull(a.get("visatype"));
    }

    @Test
    public void hongKongMacauApplicationPostsTheHongKongChainAndTheRelative() throws Exception {
        BorderHMapplicationActivity form = Robolectric.buildActivity(BorderHMapplicationActivity.class).setup().get();
        assertEquals("13800001111", text(form, R.id.connect_phone));
        assertEquals("威海市经济技术开发区", text(form, R.id.area));
        type(form, R.id.lastName, "陈");
        type(form, R.id.firstname, "静");
        assertEquals("JING", text(form, R.id.pyfirstname));
        type(form, R.id.urgentcontacter, "陈大");
        type(form, R.id.urgentcontactertele, "13900002222");
        choose(form, R.id.application_category, "申请证件和签注");
        // Only Hong Kong is ticked, so goMacao posts 0 and the Macau reason is null.
        form.findViewById(R.id.go_hk).performClick();
        choose(form, R.id.hk_treason, "赴港旅游");
        choose(form, R.id.hk_type, "赴港个人旅游签注");
        choose(form, R.id.hk_times, "二次有效");
        choose(form, R.id.application_type, "首次申请证件");
        type(form, R.id.relative_name, "陈伟");
        choose(form, R.id.relative_sex, "男");
        type(form, R.id.relationship, "兄弟");
        form.findViewById(R.id.hmsubmit).performClick();

        waitFor(() -> "您的申请已经提交成功！".equals(popup()));
        JSONObject a = stored("addHkmacaoApply");
        assertEquals("1", a.getString("goHk"));
        assertEquals("1080100", a.getString("hkApplyCause"));
        assertEquals("1080102", a.getString("hkType"));
        assertEquals(5080200, a.getIntValue("hkTimes"));
        assertEquals("0", a.getString("goMacao"));
        assertNull(a.get("macaoApplyCause"));
        assertEquals("5060100", a.getString("applyType"));
        assertEquals("4010100&4010105", a.getString("householdPlace"));
        assertEquals("陈伟", a.getString("hkmacaoRelativeName"));
        assertEquals("2010100", a.getString("hkmacaoRelativeSex"));
        assertEquals("兄弟", a.getString("relation"));
        // The submit also saves the typed surname under the user's ID card, the data the ordinary
        // form prefills from.
        assertEquals("陈", BorderRoutes.people.get(ID).getString("lastName"));
        tapIKnow();
        assertTrue(form.isFinishing());
    }

    /**
     * Fills every field except sex, which the two declaration tests set differently.
     */
    static BorderOutsideApplicationActivity foreignerFilledIn() {
        BorderOutsideApplicationActivity form = Robolectric.buildActivity(BorderOutsideApplicationActivity.class).setup().get();
        type(form, R.id.english_name, "ANNA SMITH");
        type(form, R.id.nationality, "英国");
        type(form, R.id.type, "护照");
        type(form, R.id.passport_number, "P1234567");
        type(form, R.id.address, "文化中路8号院5号楼");
        type(form, R.id.connect_phone, "13800003333");
        pickDate(form, R.id.birth_time1, 1992, 3, 4);
        pickDate(form, R.id.move_in_time, 2024, 5, 6);
        return form;
    }

    @Test
    public void foreignerDeclarationPostsTheDeclare() throws Exception {
        BorderOutsideApplicationActivity form = foreignerFilledIn();
        ((RadioGroup) form.findViewById(R.id.sex)).getChildAt(1).performClick();
        form.findViewById(R.id.osubmit).performClick();

        waitFor(() -> "您的申请已经提交成功！".equals(popup()));
        JSONObject a = stored("addForeignDeclare");
        assertEquals("ANNA SMITH", a.getString("englishname"));
        assertEquals("2010200", a.getString("sex"));
        assertEquals("P1234567", a.getString("cardNo"));
        assertEquals("护照", a.getString("cardType"));
        assertEquals("1992-03-04", a.getString("dateOfBirth"));
        assertEquals("2024-05-06", a.getString("moveinDate"));
        assertEquals(12, a.getJSONObject("peopleCertification").getIntValue("habitantCertificationId"));
        tapIKnow();
        assertTrue(form.isFinishing());
    }

    @Test
    public void foreignerDeclarationWithoutSexOrAFieldIsIncomplete() throws Exception {
        BorderOutsideApplicationActivity form = foreignerFilledIn();
        form.findViewById(R.id.osubmit).performClick();
        // Without a sex choice the form is incomplete.
        assertEquals("请填写完整", popup());
        tapIKnow();
        ((RadioGroup) form.findViewById(R.id.sex)).getChildAt(0).performClick();
        // An emptied address fails the same check even with sex set.
        type(form, R.id.address, "");
        form.findViewById(R.id.osubmit).performClick();
        assertEquals("请填写完整", popup());
        assertFalse(form.isFinishing());
        type(form, R.id.address, "海滨小区");
        form.findViewById(R.id.osubmit).performClick();
        waitFor(() -> "您的申请已经提交成功！".equals(popup()));
        assertEquals("2010100", stored("addForeignDeclare").getString("sex"));
    }
}
