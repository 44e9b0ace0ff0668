/*
 * Collects a residence application from a form, attaches photos in four slots, checks the entries
 * and posts them as JSON. onCreate inflates the layout, binds the views, creates the presenter,
 * fills defaults from the stored user in init and registers listeners. Picker fields go through
 * chooseClick, which opens a popup list. A tapped photo slot opens a gallery-or-camera sheet;
 * onActivityResult decodes the result into newPhotoBmp and passes it to the presenter's uploadBMP,
 * and displayPic then stores the bitmap and its path in two parallel lists. On commit, the
 * presenter's commitPeopleMsg gate and getData fill residencePermitApply, which fastjson
 * serializes and AsyBorderTask sends on the thread pool.
 */
package com.lormenix.puspeople.UI.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.Interface.Choose;
import com.lormenix.puspeople.Interface.IActivity;
import com.lormenix.puspeople.Interface.OnSheetMyItemClickListner;
import com.lormenix.puspeople.UI.Presenter.LiveProveApplyPresenter;
import com.lormenix.puspeople.View.IosDialog;
import com.lormenix.puspeople.View.PopUpIKnow;
import com.lormenix.puspeople.View.PopUpSpinner;
import com.lormenix.puspeople.model.Dao.DictionaryAddrDao;
import com.lormenix.puspeople.model.Dao.DictionaryDao;
import com.lormenix.puspeople.model.bean.PeoplePusUserVM;
import com.lormenix.puspeople.model.bean.ResidencePermitApply;
import com.lormenix.puspeople.model.bean.SheetItem;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.BitmapUtils;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.IdcardUtils;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.SharedPrefsUtil;
import com.lormenix.puspeople.util.UserManager;
import com.lormenix.puspeople.util.http.AsyBorderTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The form has no separate model besides residencePermitApply. Values are read straight from the
 * bound views when getData runs, so whatever a view shows at commit time is what gets sent.
 */
public class LiveProveApplyFormActivity extends BaseActivity implements IActivity, View.OnClickListener, Choose {
    @InjectView(R.id.name)
    EditText name;
    @InjectView(R.id.live)
    TextView live;                 //现居住址
    @InjectView(R.id.house_owner_relation)
    EditText house_owner_relation;
    @InjectView(R.id.connect_phone)
    EditText connect_phone;
    @InjectView(R.id.phone)
    EditText phone;
    @InjectView(R.id.company_name)
    EditText company_name;
    @InjectView(R.id.company_name_if)
    EditText company_name_if;
    @InjectView(R.id.id)
    EditText id;
    @InjectView(R.id.company_add)
    EditText company_add;
    @InjectView(R.id.company_add_if)
    EditText company_add_if;
    @InjectView(R.id.room_area)
    EditText room_area;
    @InjectView(R.id.now_add)
    EditText now_add;                                           //房主现住址
    @InjectView(R.id.door_number)
    EditText door_number;
    @InjectView(R.id.room_number)
    EditText room_number;
    @InjectView(R.id.house_owner_name)
    EditText house_owner_name;
    @InjectView(R.id.id_card_number)
    EditText id_card_number;
    @InjectView(R.id.company_phone)
    EditText company_phone;
    @InjectView(R.id.company_phone_if)
    EditText company_phone_if;
    @InjectView(R.id.response01)
    EditText response01;
    @InjectView(R.id.response01_if)
    EditText response01_if;
    @InjectView(R.id.if_have_work)
    RadioGroup if_have_work;                                    //现名下有无工作场所
    @InjectView(R.id.isAppointApply)
    RadioGroup isAppointApply;                                  //是否代为申请
    @InjectView(R.id.ll_app_live_type)
    LinearLayout ll_app_live_type;               //代为申请时显示
    @InjectView(R.id.house_type01)
    TextView house_type01;                                      //住所类别
    @InjectView(R.id.sex)
    TextView sex;
    @InjectView(R.id.room_type)
    TextView room_type;
    @InjectView(R.id.street)
    TextView street;                                            //现居住地址-派出所
    @InjectView(R.id.people)
    TextView people;
    @InjectView(R.id.live_apply_time)
    TextView live_apply_time;
    @InjectView(R.id.marry)
    TextView marry;
    @InjectView(R.id.ll_ifhave_workplace)
    LinearLayout ll_ifhave_workplace;                           //现名下有无工作场所布局
    @InjectView(R.id.ll_home)
    LinearLayout ll_home;                                       //有关房主信息布局
    @InjectView(R.id.ll_work)
    LinearLayout ll_work;
    @InjectView(R.id.ll_work_if)
    LinearLayout ll_work_if;                                    //名下有工作场所时显示
    @InjectView(R.id.ll_relation)
    LinearLayout ll_relation;                                   //户主关系
    @InjectView(R.id.tv_live_reason)
    TextView tv_live_reason;                                    //居住事由
    @InjectView(R.id.tv_political_status)
    TextView tv_political_status;                               //政治面貌
    @InjectView(R.id.tv_apply_type)
    TextView tv_apply_type;                                     //居住证申领类别
    @InjectView(R.id.image1)
    ImageButton image1;
    @InjectView(R.id.image2)
    ImageButton image2;
    @InjectView(R.id.image3)
    ImageButton image3;
    @InjectView(R.id.image4)
    ImageButton image4;
    @InjectView(R.id.commit)
    Button button;
    @InjectView(R.id.tv_study)
    TextView tv_study;          //学历
    @InjectView(R.id.tv_arrive_date)
    TextView tv_arrive_date;        //来本市时间
    @InjectView(R.id.tv_police)
    TextView tv_police;          //工作单位-所在派出所
    @InjectView(R.id.tv_are)
    TextView tv_are;         //工作单位-所在区
    @InjectView(R.id.tv_city)
    TextView tv_city;  //工作单位-所在市
    /**
     * addrDetail is not bound by ButterKnife; onCreate looks it up with findViewById. Its
     * suggestion adapter is replaced each time the street text changes, so its suggestions follow
     * the chosen station.
     */
    AutoCompleteTextView addrDetail;
    /**
     * addrDao translates between address names and codes in both directions. init uses it to show
     * stored codes as names, and getData uses it to turn the typed names back into codes.
     */
    private DictionaryAddrDao addrDao;
    /**
     * clickImgv holds the slot button last tapped. OnSelectPicBtnClickListener sets it, and
     * displayPic reads it and may move it to the first empty slot.
     */
    private ImageView clickImgv;
    /**
     * imageUri is set by the camera and gallery branches of onActivityResult. The remaining
     * RESULT_OK branch decodes its picture from this value.
     */
    private Uri imageUri = null;
    private PeoplePusUserVM user;
    /**
     * The path is fixed, so every capture overwrites the same file. The camera intent writes there
     * through EXTRA_OUTPUT, and onActivityResult decodes it right away, before the next capture
     * replaces it.
     */
    File photoFile = new File(Environment.getExternalStorageDirectory() + "/my_camera/0.jpg");
    private int size = 0;
    private LiveProveApplyPresenter liveProveApplyPresenter;
    /**
     * dao maps dictionary item names shown in the pickers to the codes stored in the application,
     * and back again.
     */
    private DictionaryDao dao;
    /**
     * The three request codes only need to differ from one another; onActivityResult tells the
     * camera and gallery results apart by them.
     */
    private final int CHOOSE_PHOTO = 123; // 选择图库中图片
    private final int GET_PHOTO = 124; // 拍照
    private final int CROP_PHOTO = 125; // 剪裁图片
    /**
     * bitmapList and bitmapPathList are parallel: index i holds the photo in slot i and its path.
     * Every add, set and remove in displayPic and OnLongClickDeleteListener touches both lists,
     * which keeps their sizes equal, and commitPic relies on that by reading paths with the bitmap
     * count.
     */
    private List<Bitmap> bitmapList = new ArrayList<Bitmap>();
    public List<String> bitmapPathList = new ArrayList<String>();
    /**
     * newPhotoBmp is the photo decoded most recently, set in onActivityResult. It is read later in
     * displayPic, after the presenter has handled the upload, so it passes between those two calls
     * through this field.
     */
    private Bitmap newPhotoBmp;
    /**
     * isApplyFor and isWorkEntity carry 1 or 0 for the two yes/no radio groups and are sent as they
     * are. isApplyFor starts at 1 and isWorkEntity at 0, and those values go out if the user never
     * changes the group.
     */
    BigDecimal isApplyFor = new BigDecimal(1);
    BigDecimal isWorkEntity = new BigDecimal(0);
    /**
     * ifwork mirrors isWorkEntity as a boolean. getData uses it both to require the work-unit
     * fields and to decide whether to copy them.
     */
    private boolean ifwork = false;
    /**
     * One instance lives as long as the activity. Each commit overwrites the fields getData
     * reaches this time and leaves any others as an earlier commit set them.
     */
    ResidencePermitApply residencePermitApply = new ResidencePermitApply();
    private int bitmapDelCount = 0;
    /**
     * house_state is the latest text of house_type01, recorded by the watcher in init. It stays
     * null until a house type is chosen, and getData compares it with the rental type.
     */
    private String house_state;
    /**
     * strArray holds the option list for the picker just tapped, as chooseClick filled it.
     */
    String[] strArray;
    private ArrayAdapter<String> arrayAdapter;
    private int selectedId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_prove_apply_form);
        // Injection must come after setContentView because the finder searches the inflated
        // layout; called earlier, the required lookups would fail.
        ButterKnife.inject(this);
        liveProveApplyPresenter = new LiveProveApplyPresenter(this);

        addrDetail = findViewById(R.id.addr_detail);
        // The first suggestions come from the list keyed by 街巷. The street watcher replaces them
        // once a station is chosen.
        String[] arr = DataUtil.getChooseAddrList(this, "街巷");
        arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arr);
        addrDetail.setAdapter(arrayAdapter);

        // init runs before clickRegister, so the street name init may set is written before the
        // street watcher exists. That first value therefore does not rebuild the suggestions, and
        // the initial list stays in place.
        init();
        clickRegister();

        if_have_work.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {              //工作场所选择
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's label decides the value. 是 gives isWorkEntity 1, shows the
                // work-unit rows and sets ifwork; any other label gives 0, hides them and clears
                // ifwork.
                RadioButton radioButton = findViewById(checkedId);
                String value = radioButton.getText().toString();
                if (value != null) {
                    if (value.equals("是")) {
                        isWorkEntity = new BigDecimal(1);
                        ll_work_if.setVisibility(View.VISIBLE);
                        ifwork = true;
                    } else {
                        isWorkEntity = new BigDecimal(0);
                        ll_work_if.setVisibility(View.GONE);
                        ifwork = false;

                    }
                }
            }
        });

        // Same rule as the work group: the label 是 sets isApplyFor to 1 and shows
        // ll_app_live_type; any other label sets 0 and hides it.
        isAppointApply.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {              //代为申请
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = findViewById(checkedId);
                String value = radioButton.getText().toString();
                if (value != null) {
                    if (value.equals("是")) {
                        isApplyFor = new BigDecimal(1);
                        ll_app_live_type.setVisibility(View.VISIBLE);
                    } else {
                        isApplyFor = new BigDecimal(0);
                        ll_app_live_type.setVisibility(View.GONE);
                    }
                }
            }
        });

        room_area.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 面积最多保留两位小数
                String text = s.toString();
                if (text.contains(".")) {
                    int index = text.indexOf(".");
                    // The cut keeps up to two digits after the point. For 12.345 the point is at
                    // index 2, and 2 + 3 = 5 is less than the length 6, so the text becomes 12.34.
                    if (index + 3 < text.length()) {
                        text = text.substring(0, index + 3);
                        // setText calls this watcher again with 12.34. Now 5 is not less than the
                        // length 5, so the second pass changes nothing and the recursion stops.
                        // setSelection puts the cursor back at the end, because setText would
                        // otherwise move it.
                        room_area.setText(text);
                        room_area.setSelection(text.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void init() {
        dao = DictionaryDao.getInstance(this);
        addrDao = DictionaryAddrDao.getInstance(this);
        // The stored user supplies the defaults below. Each value is copied only when it is
        // non-null and non-empty, so blank fields keep their layout text.
        user = UserManager.getUserInfo(getApplicationContext());
        // The arrival date starts as today, in DataUtil.DATE_FORMAT.
        tv_arrive_date.setText(DataUtil.DATE_FORMAT.format(new GregorianCalendar().getTime()));
        if (user.getIdCard() != null && !user.getIdCard().isEmpty())
            id.setText(user.getIdCard());
        if (user.getSex() != null && !user.getSex().isEmpty())
            sex.setText(dao.selectNameByCode(user.getSex()));
        if (user.getNation() != null && !user.getNation().isEmpty())
            people.setText(dao.selectNameByCode(user.getNation()));
        if (user.getUserName() != null && !user.getUserName().isEmpty())
            phone.setText(user.getUserName() + "");
        if (user.getName() != null && !user.getName().isEmpty())
            name.setText(user.getName());
        if (user.getAddrStreet() != null && !user.getAddrStreet().isEmpty()) {
            Log.e("aa", user.getAddrStreet());
            street.setText(addrDao.selectNameByCode(user.getAddrStreet()));
        } else
            Log.e("aa", "null");
        if (user.getAddrDetail() != null && !user.getAddrDetail().isEmpty()) {
            // The stored detail address has the form code&door&room, the same form getData writes.
            // For A1&5&201, addrDetail shows the name for code A1, door 5 and room 201. Any other
            // part count is skipped; for example A1&5& splits into two parts, because String.split
            // drops trailing empty strings.
            String[] strs = user.getAddrDetail().split("&");
            if (strs.length == 3) {
                addrDetail.setText(addrDao.selectNameByCode(strs[0]));
                door_number.setText(strs[1]);
                room_number.setText(strs[2]);
            }
        }

        house_type01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every house type hides ll_relation and ll_work. Only 租赁房屋 shows ll_home, the
                // owner rows; the other three named types and any other text hide it as well.
                house_state = s.toString();
                if (house_state.equals("租赁房屋")) {
                    ll_relation.setVisibility(View.GONE);
                    ll_work.setVisibility(View.GONE);
                    ll_home.setVisibility(View.VISIBLE);
                    Log.e("test", "租赁房屋");
                } else if (house_state.equals("居民家中")) {
                    ll_relation.setVisibility(View.GONE);
                    ll_work.setVisibility(View.GONE);
                    ll_home.setVisibility(View.GONE);
                    Log.e("test", "居民家中");
                } else if (house_state.equals("单位内部")) {
                    ll_relation.setVisibility(View.GONE);
                    ll_work.setVisibility(View.GONE);
                    ll_home.setVisibility(View.GONE);
                    Log.e("test", "单位内部");
                } else if (house_state.equals("自购房")) {
                    ll_relation.setVisibility(View.GONE);
                    ll_work.setVisibility(View.GONE);
                    ll_home.setVisibility(View.GONE);
                    Log.e("test", "自购房");
                } else {
                    ll_relation.setVisibility(View.GONE);
                    ll_work.setVisibility(View.GONE);
                    ll_home.setVisibility(View.GONE);
                    Log.e("test", "空");
                }
            }
        });
    }

    public void backArrowClick(View v) {
        finish();
    }

    private void clickRegister() {

        // Only the commit button uses this activity as its click listener. The four slots share
        // one OnSelectPicBtnClickListener and one OnLongClickDeleteListener, which tell the slots
        // apart by the view passed to them.
        button.setOnClickListener(this);
        OnSelectPicBtnClickListener onSelectPicBtnClickListener = new OnSelectPicBtnClickListener();
        OnLongClickDeleteListener onLongClickDeleteListener = new OnLongClickDeleteListener();
        image1.setOnClickListener(onSelectPicBtnClickListener);
        image1.setLongClickable(true);
        image1.setOnLongClickListener(onLongClickDeleteListener);
        image2.setLongClickable(true);
        image2.setOnLongClickListener(onLongClickDeleteListener);
        image3.setLongClickable(true);
        image3.setOnLongClickListener(onLongClickDeleteListener);
        image4.setLongClickable(true);
        image4.setOnLongClickListener(onLongClickDeleteListener);
        image2.setOnClickListener(onSelectPicBtnClickListener);
        image3.setOnClickListener(onSelectPicBtnClickListener);
        image4.setOnClickListener(onSelectPicBtnClickListener);

        street.addTextChangedListener(new TextWatcher() {  //派出所变化时刷新街巷地址候选列表
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The new station's name is the key for the lane suggestions, so changing the
                // station replaces the whole list shown by addrDetail.
                String[] arr = DataUtil.getChooseAddrList(LiveProveApplyFormActivity.this, s.toString());
                arrayAdapter = new ArrayAdapter<String>(LiveProveApplyFormActivity.this, android.R.layout.simple_list_item_1, arr);
                addrDetail.setAdapter(arrayAdapter);
                arrayAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void chooseClick(View v) {
        // Each picker view maps to one option list. The two station pickers read the address list
        // keyed by 派出所, and the others read the dictionary list for their category.
        switch (v.getId()) {
            case R.id.sex: {
                strArray = DataUtil.getChooseList(LiveProveApplyFormActivity.this, "性别");
                break;
            }
            case R.id.street: {
                strArray = DataUtil.getChooseAddrList(LiveProveApplyFormActivity.this, "派出所");
                break;
            }
            case R.id.house_type01: {
                strArray = DataUtil.getChooseList(LiveProveApplyFormActivity.this, "住所类别");
                break;
            }
            case R.id.tv_live_reason: {
                strArray = DataUtil.getChooseList(LiveProveApplyFormActivity.this, "居住事由");
                break;
            }
            case R.id.marry: {
                strArray = DataUtil.getChooseList(LiveProveApplyFormActivity.this, "婚姻状况");
                break;
            }
            case R.id.tv_political_status: {
                strArray = DataUtil.getChooseList(LiveProveApplyFormActivity.this, "流动人口政治面貌");
                break;
            }
            case R.id.tv_study: {
                strArray = DataUtil.getChooseList(LiveProveApplyFormActivity.this, "学历");
                break;
            }
            case R.id.people: {
                strArray = DataUtil.getChooseList(LiveProveApplyFormActivity.this, "民族");
                break;
            }
            case R.id.room_type: {
                strArray = DataUtil.getChooseList(LiveProveApplyFormActivity.this, "房屋类型");
                break;
            }
            case R.id.tv_police: {
                strArray = DataUtil.getChooseAddrList(LiveProveApplyFormActivity.this, "派出所");
                break;
            }
            case R.id.live_apply_time: {
                strArray = DataUtil.getChooseList(LiveProveApplyFormActivity.this, "居住申请期限");
                break;
            }
            case R.id.tv_apply_type: {
                strArray = DataUtil.getChooseList(LiveProveApplyFormActivity.this, "居住证申领类别");
                break;
            }
            default:
                // An id not in the switch returns here, so no popup opens and strArray keeps its
                // old value.
                return;
        }

        // The tapped view is cast to TextView, so every id in the switch must belong to a TextView
        // widget.
        PopUpSpinner.iniPopupWindow(this, (TextView) v, strArray);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.commit:
                // A submission needs both checks: the presenter's commitPeopleMsg must return
                // true, and getData must return a value other than -2.
                if (liveProveApplyPresenter.commitPeopleMsg()) {
                    int isFull = getData();
                    Log.e("idFull", "" + isFull);
                    if (-2 != isFull) {
                        // The JSON is built only after getData has filled residencePermitApply, so
                        // it reflects the form at this moment.
                        String str = JSON.toJSONString(residencePermitApply);
                        AsyBorderTask nTask = new AsyBorderTask(LiveProveApplyFormActivity.this, str, "居住登记申报成功，感谢您为平安经区建设贡献了一份力量！请您耐心等候审核。 ");
                        nTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, NetUtil.ADD_LiveApply_URL);
                    }
                }
                break;
            case R.id.image1:
                addPic();
                break;
            case R.id.image2:
                addPic();
                break;
            case R.id.image3:
                addPic();
                break;
            case R.id.image4:
                addPic();
                break;
        }
    }

    private void addPic() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 照相将图片传回到onActivityResult方法处理
        startActivityForResult(intent, GET_PHOTO);
    }

    @Override
    public void displayPic(final String path) {
        // The bitmap comes from the field newPhotoBmp, so the path is paired with the bitmap
        // decoded most recently. A retaken slot replaces its own photo; a new photo goes to the
        // first empty slot. The list is appended before addImageLogic so the size passed counts
        // the new photo.
        List<ImageButton> slots = Arrays.asList(image1, image2, image3, image4);
        // A slot index below the photo count means the tapped slot already holds a photo.
        int slot = slots.indexOf(clickImgv);
        if (slot < bitmapList.size()) {
            bitmapList.set(slot, newPhotoBmp);
            bitmapPathList.set(slot, path);
            clickImgv.setImageBitmap(newPhotoBmp);
            return;
        }
        // With two photos stored, tapping image4 (index 3) places the new photo in slots.get(2),
        // image3. A photo is never stored past the first empty slot, which keeps the lists free of
        // gaps.
        clickImgv = slots.get(bitmapList.size());
        bitmapList.add(newPhotoBmp);
        addImageLogic(bitmapList.size(), newPhotoBmp);
        bitmapPathList.add(path);
    }

    private void addImageLogic(int size, Bitmap bitmap) {
        // size is the photo count after adding and reveals the next empty slot: 2 shows image1 to
        // image3. The picture goes on clickImgv, the slot displayPic chose. Counts above 4 match no
        // case and change nothing.
        switch (size) {
            case 0:
                image1.setVisibility(View.VISIBLE);
                image2.setVisibility(View.GONE);
                image3.setVisibility(View.GONE);
                image4.setVisibility(View.GONE);
                break;
            case 1:
                image1.setVisibility(View.VISIBLE);
                image2.setVisibility(View.VISIBLE);
                image3.setVisibility(View.GONE);
                image4.setVisibility(View.GONE);
                clickImgv.setImageBitmap(bitmap);
                break;
            case 2:
                image1.setVisibility(View.VISIBLE);
                image2.setVisibility(View.VISIBLE);
                image3.setVisibility(View.VISIBLE);
                image4.setVisibility(View.GONE);
                clickImgv.setImageBitmap(bitmap);
                break;
            case 3:
                image1.setVisibility(View.VISIBLE);
                image2.setVisibility(View.VISIBLE);
                image3.setVisibility(View.VISIBLE);
                image4.setVisibility(View.VISIBLE);
                clickImgv.setImageBitmap(bitmap);
                break;
            case 4:
                image1.setVisibility(View.VISIBLE);
                image2.setVisibility(View.VISIBLE);
                image3.setVisibility(View.VISIBLE);
                image4.setVisibility(View.VISIBLE);
                clickImgv.setImageBitmap(bitmap);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result decodes photoFile itself. The bitmap goes to the presenter's uploadBMP
        // and is not shown here; displayPic shows it later.
        if (requestCode == GET_PHOTO && resultCode == RESULT_OK) { // 拍照
            imageUri = Uri.fromFile(new File(photoFile.getPath()));
            newPhotoBmp = BitmapUtils.compressImageFromFile(photoFile.getPath());
            if (newPhotoBmp != null) {
                liveProveApplyPresenter.uploadBMP(newPhotoBmp);
            }
        } else if (requestCode == CHOOSE_PHOTO && resultCode == RESULT_OK) {   // 相册
            // A gallery result gives a content URI, which is turned into a file path before
            // decoding.
            imageUri = data.getData();
            newPhotoBmp = BitmapUtils.compressImageFromFile(DataUtil.uriToRealPath(this, imageUri));
            if (newPhotoBmp != null) {
                liveProveApplyPresenter.uploadBMP(newPhotoBmp);
            }
        } else if (resultCode == RESULT_OK) {  // 剪辑图片
            newPhotoBmp = decodeUriAsBitmap(imageUri);
            if (newPhotoBmp != null)
                liveProveApplyPresenter.uploadBMP(newPhotoBmp);
        } else Log.e("haha", requestCode + "");
    }

    private Bitmap decodeUriAsBitmap(Uri uri) { // 将 URI 解析为 Bitmap 对象
        Bitmap bitmap = null;
        try {
            // A missing file yields null through the catch, and decodeStream also returns null for
            // data it cannot decode. Callers therefore check for null before uploading.
            bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    @SuppressWarnings("unused")
    private void cropImageUri(Uri uri, int outputX, int outputY, int requestCode) { // 打开剪切界面
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("outputX", outputX); // 输出图片大小
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger-down event, the keyboard is hidden when an EditText has focus and the touch
        // falls outside it. The event is then dispatched normally either way.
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
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {

        // A null focus, or focus on any view that is not an EditText, gives false. Only an
        // EditText that has focus can hide the keyboard.
        if ((v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are in window coordinates and the test uses strict inequalities, so a touch
            // exactly on an edge counts as outside. Example: a field at left 40 and top 300, sized
            // 200 by 50, spans 40 to 240 and 300 to 350; a touch at (100, 320) keeps the keyboard,
            // and one at (100, 400) hides it.
            return !((event.getX() > left) && (event.getX() < right) && (event.getY() > top) && (event.getY() < bottom));
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    private int getData() {
        // getData returns 0 only after every check passes and residencePermitApply is filled.
        // Otherwise it returns -2 after the first failing check shows its message. The empty
        // branches count on the DataUtil check methods and on commitPic returning their failure
        // result, which ends the chain at -2.
        if ((house_state != null && house_state.equals("租赁房屋") && !IdcardUtils.validateCard(id_card_number.getText().toString())))
            DataUtil.toast(this, "请输入正确的身份证号");
        else if (house_state != null && house_state.equals("租赁房屋") && ((house_owner_name.getText().toString() == null || "".equals(house_owner_name.getText().toString()) || id_card_number.getText().toString() == null || "".equals(id_card_number.getText().toString()))))
            PopUpIKnow.iniPopupWindowNoBack(this, "房主信息填写不完整");
        else if (ifwork && (DataUtil.checkTextView(this, company_add_if, "公司地址")
                || DataUtil.checkTextView(this, company_phone_if, "公司地址")
                || DataUtil.checkTextView(this, company_name_if, "公司地址"))) {
        } else if ((name.getText().toString() == null || "".equals(name.getText().toString())))
            PopUpIKnow.iniPopupWindowNoBack(this, "姓名信息填写不完整");
        else if ((sex.getText().toString() == null || "".equals(sex.getText().toString())))
            PopUpIKnow.iniPopupWindowNoBack(this, "性别地址信息填写不完整");
        else if ((people.getText().toString() == null || "".equals(people.getText().toString())))
            PopUpIKnow.iniPopupWindowNoBack(this, "民族信息填写不完整");
        else if ((addrDetail.getText().toString() == null || "".equals(addrDetail.getText().toString())))
            PopUpIKnow.iniPopupWindowNoBack(this, "详细地址信息填写不完整");
        else if ((street.getText().toString() == null || "".equals(street.getText().toString())))
            PopUpIKnow.iniPopupWindowNoBack(this, "派出所信息填写不完整");
        else if ((live.getText().toString() == null || "".equals(live.getText().toString())))
            PopUpIKnow.iniPopupWindowNoBack(this, "现居住地信息填写不完整");
        else if ((phone.getText().toString() == null || "".equals(phone.getText().toString())))
            PopUpIKnow.iniPopupWindowNoBack(this, "联系电话信息填写不完整");
        else if (DataUtil.checkTel(this, phone)) {     //电话号码不符 返回
        } else if ((id.getText().toString() == null || "".equals(id.getText().toString())))
            PopUpIKnow.iniPopupWindowNoBack(this, "身份证信息填写不完整");
        else if (commitPic() == -2) {   //照片校验未通过 退出
        } else {
            // The lane address must be a name addrDao knows. Free text with no code is refused
            // here, before any field of the bean is written.
            String code = addrDao.selectCodeByName(addrDetail.getText().toString());
            if (code == null || code.equals(""))
                PopUpIKnow.iniPopupWindowNoBack(this, "请选择正确的街路巷地址");
            else {
                residencePermitApply.setName(name.getText().toString());
                residencePermitApply.setSex(dao.selectCodeByName(sex.getText().toString()));
                residencePermitApply.setNation(dao.selectCodeByName(people.getText().toString()));
                residencePermitApply.setMarriageState(dao.selectCodeByName(marry.getText().toString()));
                residencePermitApply.setIdCard(id.getText().toString());
                residencePermitApply.setContacttele(phone.getText().toString());
                // The zone code is a fixed constant, not read from the form.
                residencePermitApply.setAddrZone("1000000");   // 现居住地址所在区县
                if (addrDao.selectCodeByName(street.getText().toString()) == null || addrDao.selectCodeByName(street.getText().toString()).isEmpty())
                    PopUpIKnow.iniPopupWindowNoBack(this, "派出所信息填写不完整");
                else {
                    Log.e("street", addrDao.selectCodeByName(street.getText().toString()));
                    residencePermitApply.setAddrStreet(addrDao.selectCodeByName(street.getText().toString()));
                    // Written as lane code, door and room joined by &, for example A1&5&201. This
                    // is the form init splits to restore the three fields.
                    residencePermitApply.setAddrDetail(addrDao.selectCodeByName(addrDetail.getText().toString()) + "&" + door_number.getText().toString() + "&" + room_number.getText().toString());
                    // House type, political status, education and live reason are looked up by
                    // name within their category. The other dictionary fields use the name alone.
                    residencePermitApply.setHabitationType(dao.selectCodeByNameAndParent(this, house_type01.getText().toString(), "住所类别"));
                    residencePermitApply.setHouseholderName(house_owner_name.getText().toString());
                    residencePermitApply.setHouseholderidCard(id_card_number.getText().toString());
                    residencePermitApply.setHouseholderPresentAddr(now_add.getText().toString());
                    try {
                        // An empty or non-numeric area makes parseDouble throw. The exception is
                        // caught, so houseArea is simply not set this time and the commit
                        // continues.
                        residencePermitApply.setHouseArea(Double.parseDouble(room_area.getText().toString()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    residencePermitApply.setHouseType(dao.selectCodeByName(room_type.getText().toString()));
                    // isWorkEntity is always sent; the work-unit fields below are copied only when
                    // ifwork is true.
                    residencePermitApply.setIsWorkEntity(isWorkEntity);
                    if (ifwork) {
                        residencePermitApply.setWorkingUnitName(company_name_if.getText().toString());
                        residencePermitApply.setWorkingUnitAddrDetail(company_add_if.getText().toString());
                        residencePermitApply.setWorkingUnitContactTele(company_phone_if.getText().toString());
                        residencePermitApply.setWorkingUnitDirector(response01_if.getText().toString());
                        residencePermitApply.setWorkingUnitAddrStreet(addrDao.selectCodeByName(tv_police.getText().toString()));
                        // The work-unit city and area names go through dao, while the station name
                        // goes through addrDao, matching the list each picker took its options
                        // from.
                        residencePermitApply.setWorkPlaceCity(dao.selectCodeByName(tv_city.getText().toString()));
                        residencePermitApply.setWorkingUnitAddrZone(dao.selectCodeByName(tv_are.getText().toString()));

                    }
                    residencePermitApply.setLiveApplyTerm(dao.selectCodeByName(live_apply_time.getText().toString()));
                    residencePermitApply.setHouseholderTele(connect_phone.getText().toString());
                    residencePermitApply.setPeopleCertification(UserManager.getCertification(this));
                    // The coordinates are read from shared preferences under these keys and
                    // default to 0.0 when absent.
                    residencePermitApply.setLongitude(SharedPrefsUtil.getValue(this, "longtitude", 0.0));
                    residencePermitApply.setLatitude(SharedPrefsUtil.getValue(this, "latitude", 0.0));

                    residencePermitApply.setPoliticalStatus(dao.selectCodeByNameAndParent(this, tv_political_status.getText().toString(), "流动人口政治面貌"));
                    residencePermitApply.setEduDiploma(dao.selectCodeByNameAndParent(this, tv_study.getText().toString(), "学历"));
                    // NiLiveTime and LiveApplyTerm both come from the live_apply_time picker.
                    residencePermitApply.setNiLiveTime(dao.selectCodeByName(live_apply_time.getText().toString()));
                    residencePermitApply.setIsApplyFo(isApplyFor);           //是否代为申请
                    // The arrival date is computed at commit time, in the same format init uses
                    // for the tv_arrive_date default.
                    residencePermitApply.setArriveDate(DataUtil.DATE_FORMAT.format(new GregorianCalendar().getTime()));
                    residencePermitApply.setApplyType(dao.selectCodeByName(tv_apply_type.getText().toString()));

                    residencePermitApply.setLiveReason(dao.selectCodeByNameAndParent(this, tv_live_reason.getText().toString(), "居住事由"));
                    return 0;
                }
            }
        }
        return -2;
    }

    // 按住所类别检查照片数量并填入对应照片字段
    private int commitPic() {
        // Returns 0 when the photo count fits the house type and the paths are copied into the
        // bean, and -2 otherwise. The empty-list check comes before the house-type check.
        if (bitmapList.size() == 0)
            DataUtil.toast(this, "请上传照片");
        else if ((house_type01.getText().toString() == null || house_type01.getText().toString().equals(""))) {
            DataUtil.toast(this, "请选择住所类别");
        } else {
            Log.e("sizezzzzzzzzzzzforsure", bitmapList.size() + "");
            // List index equals slot index, so the order in which the slots were filled decides
            // which bean field each path lands in.
            switch (house_type01.getText().toString()) {
                case "租赁房屋":
                    // A rental needs exactly four photos: applicant with ID card, contract, owner
                    // ID card and certificate, in slot order. Three or five photos fail alike.
                    if (bitmapList.size() != 4)
                        DataUtil.toast(this, "租赁房屋需要上传四张照片");
                    else {
                        residencePermitApply.setApplyWithIdcard(bitmapPathList.get(0));            //申请人和身份证合影
                        residencePermitApply.setRenthousecontractpic(bitmapPathList.get(1));       //租房合同照片
                        residencePermitApply.setHouseholderidCardPic(bitmapPathList.get(2));
                        residencePermitApply.setHouseCertificatePic(bitmapPathList.get(3));
                        return 0;
                    }
                    break;
                case "居民家中":
                    if (bitmapList.size() != 2)
                        DataUtil.toast(this, "居民家中需要上传两张照片");
                    else {
                        residencePermitApply.setApplyWithIdcard(bitmapPathList.get(0));            //申请人和身份证合影
                        residencePermitApply.setHouseCertificatePic(bitmapPathList.get(1));
                        return 0;
                    }
                    break;
                case "单位内部":
                    if (bitmapList.size() != 2)
                        DataUtil.toast(this, "单位内部需要上传两张照片");
                    else {
                        // Unit housing stores its two paths in different bean fields from the
                        // other two-photo types.
                        residencePermitApply.setMyWithidCardPic(bitmapPathList.get(0));
                        residencePermitApply.setWorkingUnitProvePic(bitmapPathList.get(1));
                        return 0;
                    }
                    break;
                case "自购房":
                    if (bitmapList.size() != 2)
                        DataUtil.toast(this, "自购房需要上传两张照片");
                    else {
                        residencePermitApply.setApplyWithIdcard(bitmapPathList.get(0));            //申请人和身份证合影
                        residencePermitApply.setHouseCertificatePic(bitmapPathList.get(1));
                        return 0;
                    }
                    break;
                // Any house type text other than the four named ones still needs exactly two
                // photos, stored as for a home or self-bought house.
                default:
                    if (bitmapList.size() != 2)
                        DataUtil.toast(this, "请上传两张照片");
                    else {
                        residencePermitApply.setApplyWithIdcard(bitmapPathList.get(0));            //申请人和身份证合影
                        residencePermitApply.setHouseCertificatePic(bitmapPathList.get(1));
                        return 0;
                    }
                    break;
            }
        }
        return -2;
    }

    @Override
    public void showErrorMsg(String msg) {
        // Errors are shown as a toast.
        DataUtil.toast(this, msg);
    }

    class OnSelectPicBtnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The tapped button is kept so displayPic knows which slot the returned picture is for.
            clickImgv = (ImageView) v;
            // The sheet item ids 1 and 2 are the which values OnImgvClickListener handles: 1 for
            // the gallery and 2 for the camera.
            IosDialog dialog = new IosDialog(LiveProveApplyFormActivity.this);
            ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();
            listSheetItems.add(new SheetItem("从手机相册选择", 1));
            listSheetItems.add(new SheetItem("拍照", 2));
            dialog.setSheetItems(listSheetItems, new OnImgvClickListener());
            dialog.show();
        }
    }

    @SuppressWarnings("deprecation")
    class OnImgvClickListener implements OnSheetMyItemClickListner {
        @Override
        public void onClickItem(int which) {
            if (which == 1) {                                                               // 相册
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                intent.putExtra("return-data", true); // true:返回bitmap false:不返回值
                startActivityForResult(intent, CHOOSE_PHOTO);
            } else if (which == 2) {
                // 确保照片目录存在                                                               //照相功能
                if (!photoFile.getParentFile().exists()) {
                    // The camera app saves into photoFile, so its parent directory must exist
                    // before the intent starts.
                    photoFile.getParentFile().mkdirs();
                }
                // 调用摄像头
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                // 将拍照结果保存至photoFile
                startActivityForResult(intent, GET_PHOTO);
            }
        }
    }

    /**
     * A long press removes the photo at that slot's index from both lists, but only if the slot
     * holds one. Later photos shift down one index.
     */
    class OnLongClickDeleteListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            ((ImageView) v).setImageResource(R.mipmap.icon_addimage);
            bitmapDelCount++;
            Log.e("sizebefore", bitmapList.size() + "");
            switch (v.getId()) {
                case R.id.image1:
                    if (bitmapPathList.size() > 0) {
                        bitmapPathList.remove(0);
                        bitmapList.remove(0);
                    }
                    break;
                case R.id.image2:
                    if (bitmapPathList.size() > 1) {
                        bitmapPathList.remove(1);
                        bitmapList.remove(1);
                    }
                    break;
                case R.id.image3:
                    if (bitmapPathList.size() > 2) {
                        bitmapPathList.remove(2);
                        bitmapList.remove(2);
                    }
                    break;
                case R.id.image4:
                    if (bitmapPathList.size() > 3) {
                        bitmapPathList.remove(3);
                        bitmapList.remove(3);
                    }
                    break;
            }
            Log.e("sizeafter", bitmapList.size() + "");
            // The later photos move down one slot, so every slot shows the photo sent for it.
            List<ImageButton> slots = Arrays.asList(image1, image2, image3, image4);
            // Example: three photos, long press on image2. Index 1 is removed, the old third photo
            // moves to image2, and image3 shows the placeholder. Visibility is left as it was,
            // since addImageLogic is not called here.
            for (int i = 0; i < slots.size(); i++) {
                if (i < bitmapList.size()) {
                    slots.get(i).setImageBitmap(bitmapList.get(i));
                } else {
                    slots.get(i).setImageResource(R.mipmap.icon_addimage);
                }
            }
            // Returning true consumes the long press, so lifting the finger does not also run
            // the click listener and open the photo source sheet for the emptied slot.
            return true;
        }
    }
}
