/*
 * Runs the identity-certification form: it fills the fields from the locally stored user, lets the
 * user take or pick an ID photo, and submits the checked form as JSON. A new photo is decoded in
 * onActivityResult into newPhotoBmp and handed to CertificationPresenter, which later calls
 * displayPic(String) to show it and onOCRSuccess to prefill the name and ID number. On commit,
 * checkCommitMessage copies the presenter's picPath and validates every field. addData then builds
 * a CertificationVM and overwrites the stored user, and AsyBorderTask posts the JSON. initViews
 * must run before init, which writes into the views, and hideView runs last so its locks win.
 */
package com.lormenix.puspeople.UI.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.Interface.BackArrow;
import com.lormenix.puspeople.Interface.Choose;
import com.lormenix.puspeople.Interface.ICertificationActivity;
import com.lormenix.puspeople.Interface.OnSheetMyItemClickListner;
import com.lormenix.puspeople.UI.Presenter.CertificationPresenter;
import com.lormenix.puspeople.View.IosDialog;
import com.lormenix.puspeople.View.PopUpIKnow;
import com.lormenix.puspeople.View.PopUpSpinner;
import com.lormenix.puspeople.model.Dao.DictionaryAddrDao;
import com.lormenix.puspeople.model.Dao.DictionaryDao;
import com.lormenix.puspeople.model.OCREntity;
import com.lormenix.puspeople.model.bean.CertificationVM;
import com.lormenix.puspeople.model.bean.PeoplePusUserVM;
import com.lormenix.puspeople.model.bean.SheetItem;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.BitmapUtils;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.IdcardUtils;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.UserManager;
import com.lormenix.puspeople.util.http.AsyBorderTask;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CertificationActivity extends BaseActivity implements ICertificationActivity, Choose, BackArrow {
    private static final int MEDIA_TYPE_IMAGE = 1;


    private ArrayAdapter<String> arrayAdapter;
    private Button btn_commit;
    private DatePickerDialog datePicker;
    private ImageButton imgbtn_take_photo;
    /**
     * Set by chooseClick for each picker field; a view id the switch does not match keeps whatever
     * array the previous click left.
     */
    String[] strArray;
    private CertificationPresenter certificationPresenter;

    EditText name;
    TextView sex;
    TextView nation;
    EditText idCard;
    EditText tel;
    TextView city;
    TextView area;
    TextView street;
    AutoCompleteTextView addrDetail;
    EditText door;
    EditText house;

    private Bitmap newPhotoBmp;
    private ProgressDialog commitingDialog;
    private ImageView imgv_select_img;
    private String picPath;
    CertificationVM peopleCertification;
    private PeoplePusUserVM user;
    /**
     * Request codes are matched in onActivityResult; any other successful result, such as 200 from
     * startPhotoZoom, falls through to decoding imageUri.
     */
    private final int CHOOSE_PHOTO = 123;
    private final int GET_PHOTO = 124;
    private final int CROP_PHOTO = 125;
    private Uri imageUri = null;
    private DictionaryDao dao;
    private DictionaryAddrDao addrDao;

    /**
     * The camera writes each capture to this one fixed path, so a new photo overwrites the
     * previous one, and the GET_PHOTO branch reads it back from here.
     */
    File photoFile = new File(Environment.getExternalStorageDirectory() + "/my_camera/0.jpg");
    private boolean isIdTrue = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = UserManager.getUserInfo(this);

        initViews();
        init();
        certificationPresenter = new CertificationPresenter(this);
        hideView();
    }

    /**
     * While certification is passed or under check, the commit button is hidden and these fields
     * can no longer be focused or clicked, so the picker popups cannot open.
     */
    private void hideView() {
        if (UserManager.isCertification(this) == DataUtil.CERTIFICATION_PASS || UserManager.isCertification(this) == DataUtil.CERTIFICATION_CHECK) {
            btn_commit.setVisibility(View.GONE);
            sex.setFocusable(false);
            nation.setFocusable(false);
            idCard.setFocusable(false);
            tel.setFocusable(false);
            city.setFocusable(false);
            street.setFocusable(false);
            addrDetail.setFocusable(false);
            door.setFocusable(false);
            house.setFocusable(false);
            sex.setOnClickListener(null);
            nation.setOnClickListener(null);
            street.setOnClickListener(null);
            city.setOnClickListener(null);
        }
    }

    /**
     * Stored sex, nation and street values are dictionary codes, so each is turned back into its
     * display name. Empty or null values leave the field blank.
     */
    void init() {
        dao = DictionaryDao.getInstance(this);
        addrDao = DictionaryAddrDao.getInstance(this);
        user = UserManager.getUserInfo(getApplicationContext());

        Log.e("aa", user.getSex());
        if (user.getIdCard() != null && !user.getIdCard().isEmpty())
            idCard.setText(user.getIdCard());
        if (user.getSex() != null && !user.getSex().isEmpty())
            sex.setText(dao.selectNameByCode(user.getSex()));
        if (user.getNation() != null && !user.getNation().isEmpty())
            nation.setText(dao.selectNameByCode(user.getNation()));
        if (user.getUserName() != null && !user.getUserName().isEmpty())
            tel.setText(user.getUserName());
        if (user.getName() != null && !user.getName().isEmpty())
            name.setText(user.getName());
        if (user.getAddrStreet() != null && !user.getAddrStreet().isEmpty())
            street.setText(addrDao.selectNameByCode(user.getAddrStreet()));
        if (user.getAddrDetail() != null && !user.getAddrDetail().isEmpty()) {
            Log.e("aa", user.getAddrDetail());
            // Stored detail has the form "<lane code>&door&house", e.g. "<code>&12&301" gives door
            // 12 and house 301. split drops trailing empty parts, so "<code>&12&" yields two parts
            // and fills nothing.
            String[] strs = user.getAddrDetail().split("&");
            if (strs.length == 3) {
                addrDetail.setText(addrDao.selectNameByCode(strs[0]));
                door.setText(strs[1]);
                house.setText(strs[2]);
            }
        }
    }

    /**
     * 初始化Views
     */
    public void initViews() {
        setContentView(R.layout.certification);
        imgbtn_take_photo = findViewById(R.id.imgbtn_take_photo);
        btn_commit = findViewById(R.id.btn_commit);
        imgv_select_img = findViewById(R.id.imgv_select_img);
        name = findViewById(R.id.name);
        sex = findViewById(R.id.sex);
        nation = findViewById(R.id.nation);
        idCard = findViewById(R.id.id_card);
        tel = findViewById(R.id.tel);
        city = findViewById(R.id.city);
        area = findViewById(R.id.area);
        street = findViewById(R.id.street);
        addrDetail = findViewById(R.id.addr_detail);
        // The lane suggestions start from the "街巷" list until a police station is chosen.
        String[] arr = DataUtil.getChooseAddrList(this, "街巷");
        arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arr);
        addrDetail.setAdapter(arrayAdapter);

        door = findViewById(R.id.door);
        house = findViewById(R.id.house);

        street.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change to the station text rebuilds the lane suggestions from that text, so
                // the addrDetail suggestions follow the selected station.
                String[] arr = DataUtil.getChooseAddrList(CertificationActivity.this, s.toString());
                arrayAdapter = new ArrayAdapter<String>(CertificationActivity.this, android.R.layout.simple_list_item_1, arr);
                addrDetail.setAdapter(arrayAdapter);
                arrayAdapter.notifyDataSetChanged();
            }
        });

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: validation sets picPath, addData fills peopleCertification and
                // updates the stored user, and only then does the presenter gate the network post.
                // A false gate still leaves the stored user updated.
                if (checkCommitMessage()) {
                    peopleCertification = new CertificationVM();
                    addData();
                    if (certificationPresenter.commitPeopleMsg()) {
                        String str = JSON.toJSONString(peopleCertification);
                        AsyBorderTask nTask = new AsyBorderTask(CertificationActivity.this, str);
                        // The request runs on the shared thread pool instead of the serial
                        // AsyncTask executor.
                        nTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, NetUtil.ADD_CERTIFICATION);
                    }
                }
            }
        });

        OnSelectPicBtnCLickListener onSelectPicBtnCLickListener = new OnSelectPicBtnCLickListener();
        imgbtn_take_photo.setOnClickListener(onSelectPicBtnCLickListener);

    }

    /**
     * Form text is turned back into dictionary codes before storing. The same values go into both
     * the submission and the stored user, so a later init reads back what was sent.
     */
    private void addData() {
        DictionaryDao dao = DictionaryDao.getInstance(this);
        DictionaryAddrDao addrDao = DictionaryAddrDao.getInstance(this);
        PeoplePusUserVM user = UserManager.getUserInfo(this);
        peopleCertification.setName(name.getText().toString());
        user.setName(name.getText().toString());
        user.setUserName(tel.getText().toString());
        peopleCertification.setSex(dao.selectCodeByName(sex.getText().toString()));
        user.setSex(dao.selectCodeByName(sex.getText().toString()));
        peopleCertification.setNation(dao.selectCodeByName(nation.getText().toString()));
        user.setNation(dao.selectCodeByName(nation.getText().toString()));
        peopleCertification.setIdCard(idCard.getText().toString());
        user.setIdCard(idCard.getText().toString());
        // picPath was copied from the presenter by checkCommitMessage, so this method must run
        // after it.
        peopleCertification.setHeadMsg(picPath);
        user.setHeadMsg(picPath);
        peopleCertification.setContacttele(tel.getText().toString());
        user.setContacttele(tel.getText().toString());
        // The zone is a fixed constant; the city and area fields are not read here.
        peopleCertification.setAddrZone("1000000");
        user.setAddrZone("1000000");
        // Built in the same "<lane code>&door&house" form that init splits. checkCommitMessage has
        // already rejected a lane name with no code, so the first part is not null here.
        peopleCertification.setAddrDetail(addrDao.selectCodeByName(addrDetail.getText().toString()) + "&" + door.getText().toString() + "&" + house.getText().toString());
        user.setAddrDetail(addrDao.selectCodeByName(addrDetail.getText().toString()) + "&" + door.getText().toString() + "&" + house.getText().toString());
        peopleCertification.setAddrStreet(addrDao.selectCodeByName(street.getText().toString()));
        user.setAddrStreet(addrDao.selectCodeByName(street.getText().toString()));
        // The user id is read from the stored user, not from the form.
        peopleCertification.setUserId(UserManager.getUserInfo(this).getUserId());
        user.setUserId(UserManager.getUserInfo(this).getUserId());

        // The stored user takes this form's fields before the server answers; its other fields
        // (head picture, role and so on) are kept.
        UserManager.setUserInfo(this, user);
    }

    @Override
    public void initDialogs() {
        commitingDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while a commit is running; hide() keeps
        // the dialog object for reuse.
        commitingDialog.setCancelable(false);
        commitingDialog.setMessage("正在提交");
    }

    @Override
    public void showCommitingDialog() {
        commitingDialog.show();
    }

    @Override
    public void hideCommitingDialog() {
        commitingDialog.hide();
    }

    @Override
    public void onOCRFailed() {

    }

    @Override
    public void onOCRSuccess(OCREntity ocrEntity) {

        Log.e("haha", "haaaaaaaaaaaaaaaaaa");
        // Only non-empty OCR fields overwrite the form, so a partial read keeps what the user
        // typed.
        if (!TextUtils.isEmpty(ocrEntity.getIdcard())) {
            idCard.setText(ocrEntity.getIdcard());
        }
        if (!TextUtils.isEmpty(ocrEntity.getName())) {
            name.setText(ocrEntity.getName());
        }
    }

    @Override
    public void displayPic() {

    }

    @Override
    public void showErrorMsg(String message) {
        DataUtil.toast(this, message);
    }

    /**
     * Checks run in a fixed order, and the first failure shows one toast naming the field and
     * returns false. The photo is checked first, then the empty fields, then the ID number's
     * validity, then the lane name, then the phone number.
     */
    public boolean checkCommitMessage() {
        boolean bl = false;
        // Empty until the presenter holds a path for an uploaded photo.
        picPath = certificationPresenter.picPath;
        if (picPath == null || picPath.equals("")) {
            DataUtil.toast(this, "请上传本人身份证照片");
        } else if (TextUtils.isEmpty(name.getText())) {
            DataUtil.toast(this, "姓名");
        } else if (TextUtils.isEmpty(sex.getText())) {
            DataUtil.toast(this, "性别");
        } else if (TextUtils.isEmpty(nation.getText())) {
            DataUtil.toast(this, "民族");
        } else if (TextUtils.isEmpty(idCard.getText())) {
            DataUtil.toast(this, "身份证号");
        } else if (TextUtils.isEmpty(tel.getText())) {
            DataUtil.toast(this, "本人联系电话");
        } else if (TextUtils.isEmpty(city.getText())) {
            DataUtil.toast(this, "现住址");
        } else if (TextUtils.isEmpty(street.getText())) {
            DataUtil.toast(this, "派出所");
        } else if (TextUtils.isEmpty(addrDetail.getText())) {
            DataUtil.toast(this, "详细地址");
        } else if (TextUtils.isEmpty(door.getText())) {
            DataUtil.toast(this, "门牌号");
        } else if (TextUtils.isEmpty(house.getText())) {
            DataUtil.toast(this, "房间号");
        } else if (!IdcardUtils.validateCard(idCard.getText().toString())) {
            DataUtil.toast(this, "请输入正确的身份证号");
        } else {

            DictionaryAddrDao addrDao = DictionaryAddrDao.getInstance(this);
            // The lane must match a dictionary entry exactly, so free text that is not among the
            // suggestions is refused here with a popup.
            String code = addrDao.selectCodeByName(addrDetail.getText().toString());
            if (code == null || code.equals("")) {
                PopUpIKnow.iniPopupWindowNoBack(this, "请选择正确的街路巷地址");
            } else {
                // bl becomes true only when DataUtil.checkTel returns false for the phone field.
                if (!DataUtil.checkTel(this, tel))
                    bl = true;
            }
        }
        return bl;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result: the photo is read from the fixed photoFile and compressed before upload.
        // The intent data is not used.
        if (requestCode == GET_PHOTO && resultCode == RESULT_OK) {
            imageUri = Uri.fromFile(new File(photoFile.getPath()));
            newPhotoBmp = BitmapUtils.compressImageFromFile(photoFile.getPath());

            if (newPhotoBmp != null) {
                certificationPresenter.uploadBMP(newPhotoBmp);
            }
        } else if (requestCode == CHOOSE_PHOTO && resultCode == RESULT_OK) {
            // Gallery result: the content URI is resolved to a file path so it can be compressed
            // the same way as the camera photo.
            imageUri = data.getData();
            newPhotoBmp = BitmapUtils.compressImageFromFile(DataUtil.uriToRealPath(this,imageUri));

            if (newPhotoBmp != null) {
                certificationPresenter.uploadBMP(newPhotoBmp);
            }
        } else if (resultCode == RESULT_OK) {
            newPhotoBmp = decodeUriAsBitmap(imageUri);
            // A bitmap that fails to decode is never uploaded, so displayPic keeps showing the
            // previous image.
            if (newPhotoBmp != null) {
                certificationPresenter.uploadBMP(newPhotoBmp);
            }
        } else {
            Log.e("haha", requestCode + "");
        }
    }

    /**
     * Returns null when the stream cannot be opened or read; openInputStream's
     * FileNotFoundException is an IOException and is caught here.
     */
    private Bitmap decodeUriAsBitmap(Uri uri) {
        Bitmap bitmap;
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Asks a crop activity to write the result back over the same URI as a JPEG of outputX by
     * outputY pixels.
     */
    private void cropImageUri(Uri uri, int outputX, int outputY, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void displayPic(String s) {
        // The string argument is ignored; the bitmap shown is the one onActivityResult stored
        // before uploading.
        imgv_select_img.setImageBitmap(newPhotoBmp);
        imgv_select_img.setVisibility(View.VISIBLE);
    }

    /**
     * Requests a square 300 by 300 crop with the pixels returned in the intent. Its request code
     * 200 lands in onActivityResult's generic branch, which decodes imageUri, not that returned
     * data.
     */
    public void startPhotoZoom(Uri uri) {
        Intent gallery = new Intent("com.android.camera.action.CROP");
        gallery.setDataAndType(uri, "image/*");
        gallery.putExtra("crop", "true");
        gallery.putExtra("aspectX", 1);
        gallery.putExtra("aspectY", 1);
        gallery.putExtra("outputX", 300);
        gallery.putExtra("outputY", 300);
        gallery.putExtra("return-data", true);
        startActivityForResult(gallery, 200);
    }

    @Override
    public void chooseClick(View v) {

        switch (v.getId()) {
            case R.id.city:
                strArray = DataUtil.getChooseList(this, "户口所在地");
                break;
            // The area list is keyed by the city's name after a round trip through its dictionary
            // code, so a city text with no code gives a null key.
            case R.id.area:
                DictionaryDao dao = DictionaryDao.getInstance(this);
                String code = dao.selectCodeByName(city.getText().toString());
                String name = dao.selectNameByCode(code);
                strArray = DataUtil.getChooseList(this, name);
                break;
            case R.id.sex:
                strArray = DataUtil.getChooseList(this, "性别");
                break;
            case R.id.nation:
                strArray = DataUtil.getChooseList(this, "民族");
                break;
            case R.id.street:
                strArray = DataUtil.getChooseAddrList(this, "派出所");
                break;
            default:
                break;
        }
        // The clicked view must be a TextView; the popup writes the chosen item into it.
        TextView textView = (TextView) v;
        PopUpSpinner.iniPopupWindow(this, textView, strArray);
    }

    @Override
    public void backArrowClick(View v) {
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, a focused EditText loses the keyboard when the touch lands outside
        // it. The event is still dispatched normally, so the touched view gets its click.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 其他事件先交给窗口分发
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when an EditText has focus and the touch is outside its window bounds. For
     * an EditText at left 40, top 200, width 300 and height 50, a touch at (100,220) keeps the
     * keyboard, while (100,300) hides it. Touches exactly on an edge count as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            //获取输入框当前的location位置
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The event coordinates are relative to the activity's root view, which is why they
            // are compared with window coordinates from getLocationInWindow.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    class OnImgvClickListener implements OnSheetMyItemClickListner {

        String localTempImgFileName = "temp.png";

        @Override
        public void onClickItem(int which) {
            // Item ids match those built in OnSelectPicBtnCLickListener: 1 opens the gallery, 2
            // opens the camera, and any other value does nothing.
            if (which == 1) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                intent.putExtra("return-data", true);
                startActivityForResult(intent, CHOOSE_PHOTO);
            } else if (which == 2) {
                // The camera app cannot write into a missing directory, so the parent folder is
                // created first.
                if (!photoFile.getParentFile().exists())
                    photoFile.getParentFile().mkdirs();

                //调用系统提供的相机拍照Action
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                //将拍照结果保存至photo_file的Uri中
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));

                startActivityForResult(intent, GET_PHOTO);
            }

        }
    }

    /**
     * 选择照片按钮显示选择界面事件
     */
    class OnSelectPicBtnCLickListener implements View.OnClickListener {
        public ImageView clickImgv;

        @Override
        public void onClick(View v) {
            // The cast holds for the ImageButton this listener is attached to, since ImageButton
            // extends ImageView.
            clickImgv = (ImageView) v;
            IosDialog iosDialog = new IosDialog(CertificationActivity.this);
            ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();
            // The second argument of each SheetItem is the id that OnImgvClickListener.onClickItem
            // receives.
            listSheetItems.add(new SheetItem("从手机相册选择", 1));
            listSheetItems.add(new SheetItem("拍照", 2));
            iosDialog.setSheetItems(listSheetItems, new OnImgvClickListener());
            iosDialog.show();
        }
    }

}
