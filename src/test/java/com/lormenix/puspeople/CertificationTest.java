/*
 * Drives the real-name certification screen and the ID-card camera screen under Robolectric,
 * against the shared `server` and a separate OCR server started once per class. Before each test,
 * the dictionary and address tables are reloaded from the server state. The stored certifications,
 * the OCR log and the presenter's picture path are cleared, and a user with id 7 is signed in, so
 * every test starts on an empty form. The form tests type and tap their way through the fields,
 * then read what CertificationRoutes stored and what the screen shows. The camera tests feed a
 * shadow camera and check the result the screen hands back.
 */
package com.lormenix.puspeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lormenix.puspeople.UI.Presenter.CertificationPresenter;
import com.lormenix.puspeople.UI.activity.CertificationActivity;
import com.lormenix.puspeople.UI.activity.OrcPicActivity;
import com.lormenix.puspeople.model.OCREntity;
import com.lormenix.puspeople.model.Dao.DictionaryAddrDao;
import com.lormenix.puspeople.model.Dao.DictionaryAddrTmp;
import com.lormenix.puspeople.model.Dao.DictionaryDao;
import com.lormenix.puspeople.model.Dao.DictionaryTmp;
import com.lormenix.puspeople.model.bean.PeopleCertification;
import com.lormenix.puspeople.model.bean.PeoplePusUserVM;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.server.CertificationRoutes;
import com.lormenix.puspeople.server.OcrServer;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.NetWorkUtils;
import com.lormenix.puspeople.util.UserManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.math.BigDecimal;

import javax.imageio.ImageIO;

/** Real-name certification: the form, the ID-card photo with OCR, the commit and its state. */
public class CertificationTest extends AppTestBase {
    /**
     * Shared by all tests in the class; the presenter's static OCR address points at it, so it
     * must outlive single tests.
     */
    static OcrServer ocr;

    @BeforeClass
    public static void startOcr() throws Exception {
        // The null check keeps a later class in the same JVM from starting a second server and
        // repointing the presenter at it.
        if (ocr == null) {
            ocr = OcrServer.start(0);
            // the setting puspeople.ocr is read once, when CertificationPresenter is first loaded
            CertificationPresenter.OCR = ocr.base();
        }
    }

    @Before
    public void dictionariesAndUser() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The dictionaries go through a JSON round trip, so the DAO receives DictionaryTmp objects
        // built from the server's own state: the same entries the pickers will list and the codes
        // the server expects back.
        DictionaryDao.getInstance(app).updateDict(JSON.parseArray(JSON.toJSONString(server.state.dictionary), DictionaryTmp.class));
        DictionaryAddrDao.getInstance(app).updateDict(JSON.parseArray(JSON.toJSONString(server.state.addresses), DictionaryAddrTmp.class));
        // Emptying the stored certifications and the OCR log lets tests read get("7") and
        // answered.get(0) without leftovers from an earlier test.
        CertificationRoutes.certifications.clear();
        ocr.answered.clear();
        // picPath is static on the presenter; while it is null, commit stops at the missing-photo
        // toast, which the commit test relies on.
        CertificationPresenter.picPath = null;
        PeoplePusUserVM user = new PeoplePusUserVM();
        // The routes store certifications under this user id, "7", and the form prefills its phone
        // field from the user name.
        user.setUserId(new BigDecimal(7));
        user.setUserName("13800138000");
        UserManager.setUserInfo(app, user);
        MediaStoreStandIn.install();
    }

    /** Renders a white picture with one line of black text, as PNG. */
    static void picture(File file, String line) throws Exception {
        // A 760 x 120 white canvas with 44-point black text drawn at x 20, y 75, so the OCR
        // service gets a picture that really shows the given line.
        BufferedImage image = new BufferedImage(760, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 760, 120);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 44));
        g.drawString(line, 20, 75);
        g.dispose();
        // The capture path chosen by the screen may sit in a directory that does not exist yet, so
        // it is created before writing.
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
    }

    /** Opens a picker and confirms the value it starts on, the first. */
    static void pickFirst(Activity a, int id) {
        // Confirming without turning the wheel keeps the entry the picker opened on; with no
        // entries at all, as for the district before a city, the field stays empty.
        a.findViewById(id).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure_button_sure).performClick();
    }

    static String popup() {
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Returns an empty string rather than null while no popup exists, so waitFor conditions
        // can compare it before the popup appears.
        return p == null ? "" : ((TextView) p.getContentView().findViewById(R.id.content)).getText().toString();
    }

    @Test
    public void certifyWithCameraPhotoGoesUnderReview() throws Exception {
        PeoplePusUserVM me = UserManager.getUserInfo(RuntimeEnvironment.getApplication());
        // A head picture is stored before the form opens, to show later that the commit does not
        // drop it.
        me.setHeadPicture(server.base() + "/whpus_people/files/tip1.png");
        UserManager.setUserInfo(RuntimeEnvironment.getApplication(), me);
        final CertificationActivity cert = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        // The phone field starts filled with the signed-in user's name.
        assertEquals("13800138000", text(cert, R.id.tel));
        type(cert, R.id.name, "张三");
        cert.findViewById(R.id.imgbtn_take_photo).performClick();
        // The photo button opens a sheet; tapping its 拍照 entry starts the capture intent for
        // result.
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照").performClick());
        Intent capture = shadowOf(cert).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The picture is written to the EXTRA_OUTPUT path the screen chose, and the result is then
        // delivered with no data intent, so the screen must read the file it asked for.
        picture(new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), "371002199003071233");
        shadowOf(cert).receiveResult(capture, Activity.RESULT_OK, null);

        // the photo is uploaded and shown, and the OCR service's reading fills the ID number;
        // the name it could not read leaves the typed one
        waitFor(() -> "371002199003071233".equals(text(cert, R.id.id_card)));
        assertEquals("图片上传完成", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, cert.findViewById(R.id.imgv_select_img).getVisibility());
        assertEquals("张三", text(cert, R.id.name));
        JSONObject read = ocr.answered.get(0);
        // The first request the OCR server answered must carry callbackurl /idcard/ and action
        // idcard.
        assertEquals("/idcard/ idcard", read.getString("callbackurl") + " " + read.getString("action"));
        // what the card says stays out of the system log
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("371002199003071233"));
        }

        pickFirst(cert, R.id.sex);
        pickFirst(cert, R.id.nation);
        // 区县 before 现住址: no city yet, so nothing to choose from
        pickFirst(cert, R.id.area);
        assertEquals("", text(cert, R.id.area));
        pickFirst(cert, R.id.city);
        pickFirst(cert, R.id.street);
        assertEquals("男 汉族 威海市 环翠楼派出所", text(cert, R.id.sex) + " " + text(cert, R.id.nation) + " "
                + text(cert, R.id.city) + " " + text(cert, R.id.street));
        type(cert, R.id.addr_detail, "环翠楼小区");
        type(cert, R.id.door, "8");
        type(cert, R.id.house, "301");
        // Commit runs off the main thread; waitFor polls until the confirmation popup's text
        // appears.
        cert.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> "您的认证申请已提交，请等待审核".equals(popup()));
        // The record sits under the user id as a string key.
        JSONObject stored = CertificationRoutes.certifications.get("7");
        // The address detail is stored as the chosen lane's code, door and room joined by &, and
        // the sex, nation and street values are dictionary codes, not the names shown.
        assertEquals("张三 2010100 2020100 371002199003071233 13800138000 9020100 9020101&8&301 8020100",
                String.join(" ", stored.getString("name"), stored.getString("sex"), stored.getString("nation"),
                        stored.getString("idCard"), stored.getString("contacttele"), stored.getString("addrStreet"),
                        stored.getString("addrDetail"), stored.getString("checkState")));
        // headMsg is a URL whose last path segment must name a file the server kept from the
        // upload.
        assertTrue(server.state.uploads.containsKey(stored.getString("headMsg").replaceAll(".*/", "")));
        // Tapping 知道了 on the success popup also closes the form.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.iknow).performClick();
        assertTrue(cert.isFinishing());

        // what the Me screen then reads: the certification under review
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Replays the Me screen's request by hand: it fetches the certification, unwraps it with
        // DataUtil.getDataFromJSON and stores its check state.
        String reply = NetWorkUtils.getStrFromUrl(String.format(NetUtil.GET_CERTIFICATION_INFO, UserManager.getUserInfo(app).getUserId()));
        PeopleCertification state = JSON.parseObject(DataUtil.getDataFromJSON(reply), PeopleCertification.class);
        UserManager.setCheckState(app, state.getCheckState());
        assertEquals(DataUtil.CERTIFICATION_CHECK, UserManager.isCertification(app));
        // the commit keeps what the form does not hold, such as the head picture
        assertEquals(me.getHeadPicture(), UserManager.getUserInfo(app).getHeadPicture());

        // reopened under review: the committed form, read-only
        CertificationActivity again = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        // While under review, the commit button is hidden, so the form can't be sent again.
        assertEquals(View.GONE, again.findViewById(R.id.btn_commit).getVisibility());
        assertEquals("张三 男 汉族 371002199003071233 环翠楼派出所 环翠楼小区 8 301", String.join(" ", text(again, R.id.name),
                text(again, R.id.sex), text(again, R.id.nation), text(again, R.id.id_card), text(again, R.id.street),
                text(again, R.id.addr_detail), text(again, R.id.door), text(again, R.id.house)));
    }

    @Test
    public void commitStopsAtTheFirstMissingOrWrongFieldThenAtTheServer() throws Exception {
        final CertificationActivity cert = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        // The prefilled phone is emptied so that the phone check is reached in its place in the
        // order.
        type(cert, R.id.tel, "");
        // Three parallel arrays give, for each commit, the toast expected, the field to fill next
        // and the value for it; entry 0 has no field because the photo is supplied through
        // picPath.
        String[] toasts = {"请上传本人身份证照片", "姓名", "性别", "民族", "身份证号", "本人联系电话", "现住址", "派出所",
                "详细地址", "门牌号", "房间号", "请输入正确的身份证号"};
        int[] fields = {0, R.id.name, R.id.sex, R.id.nation, R.id.id_card, R.id.tel, R.id.city, R.id.street,
                R.id.addr_detail, R.id.door, R.id.house, R.id.id_card};
        // The first ID number differs from the accepted one only in its last character, so it
        // passes the empty check and is refused by the later format check; the nine-digit phone
        // passes here and fails only after the lane check.
        String[] values = {null, "张三", "男", "汉族", "371002199003071234", "138001380", "威海市", "环翠楼派出所",
                "幸福路", "8", "301", "371002199003071233"};
        // Each commit must stop at exactly one check, so the loop fills only the field that check
        // named before committing again.
        for (int i = 0; i < toasts.length; i++) {
            cert.findViewById(R.id.btn_commit).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            if (i == 0) {
                CertificationPresenter.picPath = server.base() + "/whpus_people/files/tip1.png";
            } else {
                type(cert, fields[i], values[i]);
            }
        }
        cert.findViewById(R.id.btn_commit).performClick();
        // 幸福路 is not among the chosen street's lanes, so the lane check refuses it with a popup
        // rather than a toast.
        assertEquals("请选择正确的街路巷地址", popup());
        type(cert, R.id.addr_detail, "环翠楼小区");
        cert.findViewById(R.id.btn_commit).performClick();
        assertEquals("电话号码位数不正确，请填写11位电话号码", popup());
        // None of the stops so far reached the certification store.
        assertTrue(CertificationRoutes.certifications.isEmpty());

        // a second application while one is under review: the server's message, the form stays
        JSONObject pending = new JSONObject();
        pending.put("checkState", CertificationRoutes.UNDER_REVIEW);
        CertificationRoutes.certifications.put("7", pending);
        type(cert, R.id.tel, "13800138000");
        cert.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> "您的认证申请正在审核中".equals(popup()));
        assertFalse(cert.isFinishing());
        // The pending record is left as it was, so the refused commit overwrote nothing.
        assertEquals(pending, CertificationRoutes.certifications.get("7"));

        // setParamter returns true for the ID number the form accepted.
        assertTrue(new CertificationPresenter(cert).setParamter("idCard", "371002199003071233"));
    }

    /**
     * Builds the camera screen and reports a 320 x 470 surface so that the preview and autofocus
     * start. It then taps the preview and fires the focus callback, which hands a picture to the
     * screen for OCR.
     */
    private OrcPicActivity tapToRecognize() {
        OrcPicActivity screen = Robolectric.buildActivity(OrcPicActivity.class).setup().get();
        // The camera is read through reflection so that its shadow can be driven and checked.
        Camera camera = ReflectionHelpers.getField(screen, "mCamera");
        SurfaceView preview = (SurfaceView) ((ViewGroup) screen.findViewById(R.id.cameraPreview)).getChildAt(0);
        shadowOf(preview).getFakeSurfaceHolder().emitSurfaceChanged(0, 320, 470);
        assertTrue(shadowOf(camera).isPreviewing());
        assertTrue(shadowOf(camera).hasRequestedAutoFocus());
        preview.performClick();
        // this camera hands over an empty picture; the decoder makes it a blank one
        ShadowBitmapFactory.setAllowInvalidImageData(true);
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        return screen;
    }

    @Test
    public void cameraScreenReturnsWhatTheServiceRead() throws Exception {
        final OrcPicActivity screen = tapToRecognize();
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        OCREntity read = (OCREntity) shadowOf(screen).getResultIntent().getSerializableExtra("OCREntity");
        // The blank picture gives an empty ID number and name, yet the screen still returns
        // RESULT_OK with the OCREntity extra.
        assertEquals("", read.getIdcard() + read.getName());
        assertEquals("idcard", ocr.answered.get(0).getString("action"));
        // A positive img value shows that a non-empty image reached the service.
        assertTrue(ocr.answered.get(0).getIntValue("img") > 0);
    }

    @Test
    public void cameraScreenAfterAPauseReadsAPhotoNoLargerThanItsView() throws Exception {
        ActivityController<OrcPicActivity> controller = Robolectric.buildActivity(OrcPicActivity.class).setup();
        final OrcPicActivity screen = controller.get();
        SurfaceView preview = (SurfaceView) ((ViewGroup) screen.findViewById(R.id.cameraPreview)).getChildAt(0);
        shadowOf(preview).getFakeSurfaceHolder().emitSurfaceChanged(0, 320, 470);
        // The camera is fetched only after the pause and resume, so the test drives whatever
        // camera the screen holds then.
        controller.pause().resume();
        Camera camera = ReflectionHelpers.getField(screen, "mCamera");
        assertTrue(shadowOf(camera).isPreviewing());
        preview.performClick();
        // the blank picture this camera hands over is 100 x 100
        ShadowBitmapFactory.setAllowInvalidImageData(true);
        // Measured at exactly 200 x 200, the photo view is larger than the 100 x 100 picture,
        // which is the case this test covers.
        int larger = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        screen.findViewById(R.id.img_take_photo).measure(larger, larger);
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(ocr.answered.get(0).getIntValue("img") > 0);
    }

    @Test
    public void cameraScreenWithoutTheServiceToastsAndCloses() throws Exception {
        String base = CertificationPresenter.OCR;
        // Nothing answers on port 1 of the loopback address, so the OCR request fails and the
        // screen closes with RESULT_CANCELED.
        CertificationPresenter.OCR = "http://127.0.0.1:1";
        try {
            final OrcPicActivity screen = tapToRecognize();
            waitFor(screen::isFinishing);
            assertEquals("OCR识别失败，请重试", ShadowToast.getTextOfLatestToast());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        } finally {
            // The shared address is put back even when an assertion fails, or the later tests
            // would lose the OCR server.
            CertificationPresenter.OCR = base;
        }
    }
}
