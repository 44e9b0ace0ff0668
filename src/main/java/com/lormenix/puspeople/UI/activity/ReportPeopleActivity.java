/*
 * Shows a form for the physical description of a reported person and returns the filled-in record
 * to the calling screen. init reads an optional PrizeReportLessee and position from the launching
 * Intent, fills the text fields and checks the radio button matching each stored feature code;
 * clickRegister then attaches listeners that write the code of each newly checked option back into
 * the same record. On commit, getData checks the text inputs and copies them into the record, and
 * only when it passes is the record sent back with RESULT_OK. The views show dictionary names
 * while the record holds codes, with DictionaryDao converting between them.
 */
package com.lormenix.puspeople.UI.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lormenix.puspeople.Interface.BackArrow;
import com.lormenix.puspeople.Interface.Choose;
import com.lormenix.puspeople.View.PopUpIKnow;
import com.lormenix.puspeople.View.PopUpSpinner;
import com.lormenix.puspeople.View.ReportRadio;
import com.lormenix.puspeople.model.Dao.DictionaryDao;
import com.lormenix.puspeople.model.bean.PrizeReportLessee;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.IdcardUtils;

/**
 * 举报人体貌特征
 */
public class ReportPeopleActivity extends Activity implements BackArrow,View.OnClickListener,Choose{
    @InjectView(R.id.commit)
    Button commitButton;
    @InjectView(R.id.name)
    EditText nameEdit;
    @InjectView(R.id.kouyin) ReportRadio kouyin;
    @InjectView(R.id.tixing) ReportRadio tixing;
    @InjectView(R.id.lianxing) ReportRadio lianxing;
    @InjectView(R.id.faxing) ReportRadio faxing;
    @InjectView(R.id.yanjing) ReportRadio yanjing;
    @InjectView(R.id.huxu) ReportRadio huxu;
    @InjectView(R.id.shoubu) ReportRadio shoubu;
    @InjectView(R.id.tuibu) ReportRadio tuibu;
    @InjectView(R.id.skin) ReportRadio skin;
    @InjectView(R.id.special) ReportRadio special;

    @InjectView(R.id.height) EditText height;
    @InjectView(R.id.vague) EditText vague;
    @InjectView(R.id.idcard) EditText idcard;
    @InjectView(R.id.phone) EditText phone;
    @InjectView(R.id.location) EditText location;


    @InjectView(R.id.sex) TextView sex;
    @InjectView(R.id.nation) TextView nation;

    /**
     * Set by getData on each commit and by any radio change; onClick only returns a result while
     * it is true.
     */
    private boolean isFull=false;
    /**
     * Options for the current popup list, reloaded in chooseClick each time sex or nation is
     * tapped.
     */
    String[] dataArray;
    /**
     * Converts between codes stored in info and names shown in the views, in both directions.
     */
    DictionaryDao dao;
    /**
     * The record being edited; never null once init has run, since a blank one is created when the
     * Intent carries none, and both the listeners and getData write into it.
     */
    private PrizeReportLessee info;
    /**
     * Passed back unchanged with the result so the caller can tell which entry was edited; -1 when
     * the Intent did not supply one.
     */
    private int position;
    /**
     * The order matters: the layout must be set before inject can find the views, inject before
     * init touches the fields, and init before clickRegister so the radio buttons checked while
     * pre-filling do not reach any listener, which also relies on info already being non-null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_people);
        // inject fills the @InjectView fields through the matching view injector; touching any of
        // them before this line would hit null.
        ButterKnife.inject(this);
        init();
        clickRegister();

    }
    /**
     * Pre-fills the form from an existing record when editing, or starts a blank one. Sex and
     * nation are stored as codes and shown as names via selectNameByCode, while each feature code
     * selects one RadioButton by exact string match.
     */
    private void init(){
        isFull=false;
        dao=DictionaryDao.getInstance(this);

        // When the extra is absent the cast yields null and the else branch below creates an empty
        // record.
        info= (PrizeReportLessee) getIntent().getSerializableExtra("PrizeReportLessee");
        position=getIntent().getIntExtra("position",-1);
        if (info != null) {
            nameEdit.setText(info.getName());
            if(info.getSex()!=null)
                sex.setText(dao.selectNameByCode(info.getSex()));
            if(info.getNation()!=null)
                nation.setText(dao.selectNameByCode(info.getNation()));
            vague.setText(info.getVagueCensusRegister());
            idcard.setText(info.getIdCard());
            location.setText(info.getWorkplace());
            phone.setText(info.getContacttele());
            height.setText(info.getHeight().toString());

            //口音
        if(info.getSound()!=null)
        {
            // Each stored code is compared with fixed strings and checks the button at the
            // matching index in its group; a null code skips the switch, and a code with no
            // matching case leaves the group unchecked. The same pattern repeats for every feature
            // below.
            switch (info.getSound()) {
                case "2060101":
                    ((RadioButton) findViewById(R.id.kouyin0)).setChecked(true);
                    break;
                case "2060102":
                    ((RadioButton) findViewById(R.id.kouyin1)).setChecked(true);
                    break;
                case "2060103":
                    ((RadioButton) findViewById(R.id.kouyin2)).setChecked(true);
                    break;
                case "2060104":
                    ((RadioButton) findViewById(R.id.kouyin3)).setChecked(true);
                    break;
                case "2060105":
                    ((RadioButton) findViewById(R.id.kouyin4)).setChecked(true);
                    break;
            }
        }
            //体型
        if(info.getShape()!=null)
        {
            switch (info.getShape()) {
                case "2060201":
                    ((RadioButton) findViewById(R.id.tixing0)).setChecked(true);
                    break;
                case "2060202":
                    ((RadioButton) findViewById(R.id.tixing1)).setChecked(true);
                    break;
                case "2060203":
                    ((RadioButton) findViewById(R.id.tixing2)).setChecked(true);
                    break;
                case "2060204":
                    ((RadioButton) findViewById(R.id.tixing3)).setChecked(true);
                    break;
                case "2060205":
                    ((RadioButton) findViewById(R.id.tixing4)).setChecked(true);
                    break;
            }
        }
            // Face, eye, beard, hand and leg groups have fewer options than sound and shape, so
            // their switches have fewer cases; a code outside a group's cases leaves that group
            // unchecked.
            if(info.getFace()!=null)
            {
                //脸型
                switch (info.getFace()) {
                    case "2060301":
                        ((RadioButton) findViewById(R.id.lianxing0)).setChecked(true);
                        break;
                    case "2060302":
                        ((RadioButton) findViewById(R.id.lianxing1)).setChecked(true);
                        break;
                    case "2060303":
                        ((RadioButton) findViewById(R.id.lianxing2)).setChecked(true);
                        break;
                    case "2060304":
                        ((RadioButton) findViewById(R.id.lianxing3)).setChecked(true);
                        break;
                }
            }
            if(info.getHair()!=null)
            {
                //发型
                switch (info.getHair()) {
                    case "2060401":
                        ((RadioButton) findViewById(R.id.faxing0)).setChecked(true);
                        break;
                    case "2060402":
                        ((RadioButton) findViewById(R.id.faxing1)).setChecked(true);
                        break;
                    case "2060403":
                        ((RadioButton) findViewById(R.id.faxing2)).setChecked(true);
                        break;
                    case "2060404":
                        ((RadioButton) findViewById(R.id.faxing3)).setChecked(true);
                        break;
                    case "2060405":
                        ((RadioButton) findViewById(R.id.faxing4)).setChecked(true);
                        break;
                    case "2060406":
                        ((RadioButton) findViewById(R.id.faxing5)).setChecked(true);
                        break;
                    case "2060407":
                        ((RadioButton) findViewById(R.id.faxing6)).setChecked(true);
                        break;
                    case "2060408":
                        ((RadioButton) findViewById(R.id.faxing7)).setChecked(true);
                        break;
                    case "2060409":
                        ((RadioButton) findViewById(R.id.faxing8)).setChecked(true);
                        break;
                }
            }
            if(info.getEye()!=null)
            {
                //眼睛
                switch (info.getEye()) {
                    case "2060501":
                        ((RadioButton) findViewById(R.id.yanjing0)).setChecked(true);
                        break;
                    case "2060502":
                        ((RadioButton) findViewById(R.id.yanjing1)).setChecked(true);
                        break;
                    case "2060503":
                        ((RadioButton) findViewById(R.id.yanjing2)).setChecked(true);
                        break;
                }
            }
            if(info.getBeard()!=null)
            {
                //胡须
                switch (info.getBeard()) {
                    case "2060601":
                        ((RadioButton) findViewById(R.id.huxu0)).setChecked(true);
                        break;
                    case "2060602":
                        ((RadioButton) findViewById(R.id.huxu1)).setChecked(true);
                        break;
                    case "2060603":
                        ((RadioButton) findViewById(R.id.huxu2)).setChecked(true);
                        break;
                }
            }
            if(info.getHand()!=null)
            {
                //手部
                switch (info.getHand()) {
                    case "2060701":
                        ((RadioButton) findViewById(R.id.shoubu0)).setChecked(true);
                        break;
                    case "2060702":
                        ((RadioButton) findViewById(R.id.shoubu1)).setChecked(true);
                        break;
                }
            }
            if(info.getLeg()!=null)
            {
                //腿部
                switch (info.getLeg()) {
                    case "2060801":
                        ((RadioButton) findViewById(R.id.tuibu0)).setChecked(true);
                        break;
                    case "2060802":
                        ((RadioButton) findViewById(R.id.tuibu1)).setChecked(true);
                        break;
                    case "2060803":
                        ((RadioButton) findViewById(R.id.tuibu2)).setChecked(true);
                        break;
                }
            }
            if(info.getSkin()!=null)
            {
                //肤色
                switch (info.getSkin()) {
                    case "2060901":
                        ((RadioButton) findViewById(R.id.skin0)).setChecked(true);
                        break;
                    case "2060902":
                        ((RadioButton) findViewById(R.id.skin1)).setChecked(true);
                        break;
                    case "2060903":
                        ((RadioButton) findViewById(R.id.skin2)).setChecked(true);
                        break;
                    case "2060904":
                        ((RadioButton) findViewById(R.id.skin3)).setChecked(true);
                        break;
                    case "2060905":
                        ((RadioButton) findViewById(R.id.skin4)).setChecked(true);
                        break;
                    case "2060906":
                        ((RadioButton) findViewById(R.id.skin5)).setChecked(true);
                        break;
                }
            }
            if(info.getDynamicFeature()!=null)
            {
                //特征
                switch (info.getDynamicFeature()) {
                    case "2061001":
                        ((RadioButton) findViewById(R.id.special0)).setChecked(true);
                        break;
                    case "2061002":
                        ((RadioButton) findViewById(R.id.special1)).setChecked(true);
                        break;
                    case "2061003":
                        ((RadioButton) findViewById(R.id.special2)).setChecked(true);
                        break;
                    case "2061004":
                        ((RadioButton) findViewById(R.id.special3)).setChecked(true);
                        break;
                    case "2061005":
                        ((RadioButton) findViewById(R.id.special4)).setChecked(true);
                        break;
                }
            }
        }
        else{
            // A blank record keeps info non-null, so the radio listeners and getData can set its
            // fields without checks.
            info=new PrizeReportLessee();
        }

    }
    @Override
    public void backArrowClick(View v) {
        finish();
    }

    /**
     * Registers commit handling and one listener per feature group. Each listener reads the label
     * of the newly checked RadioButton, converts that label to a code with selectCodeByName and
     * stores it on info, so the record keeps codes even though the buttons show names.
     */
    private void clickRegister(){
        commitButton.setOnClickListener(this);
        kouyin.setOnCheckedChangeListener(new ReportRadio.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ReportRadio group, int checkedId) {
                // checkedId is looked up in the whole activity layout rather than inside the
                // group, so button IDs must stay unique across all groups.
                String str=((RadioButton) findViewById(checkedId)).getText().toString();
                info.setSound(dao.selectCodeByName(str));
                // Marks the form as having content, though getData recomputes isFull on commit
                // before it is tested.
                isFull=true;
            }
        });
        tixing.setOnCheckedChangeListener(new ReportRadio.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(ReportRadio group, int checkedId) {
                String str=((RadioButton) findViewById(checkedId)).getText().toString();
                info.setShape(dao.selectCodeByName(str));
                isFull=true;
            }
        });
        lianxing.setOnCheckedChangeListener(new ReportRadio.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ReportRadio group, int checkedId) {
                String str=((RadioButton) findViewById(checkedId)).getText().toString();
                info.setFace(dao.selectCodeByName(str));
                isFull=true;
            }
        });
        faxing.setOnCheckedChangeListener(new ReportRadio.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ReportRadio group, int checkedId) {
                String str=((RadioButton) findViewById(checkedId)).getText().toString();
                info.setHair(dao.selectCodeByName(str));
                isFull=true;
            }
        });
        yanjing.setOnCheckedChangeListener(new ReportRadio.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ReportRadio group, int checkedId) {
                String str=((RadioButton) findViewById(checkedId)).getText().toString();
                info.setEye(dao.selectCodeByName(str));
                isFull=true;
            }
        });
        huxu.setOnCheckedChangeListener(new ReportRadio.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ReportRadio group, int checkedId) {
                String str=((RadioButton) findViewById(checkedId)).getText().toString();
                info.setBeard(dao.selectCodeByName(str));
                isFull=true;
            }
        });
        shoubu.setOnCheckedChangeListener(new ReportRadio.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ReportRadio group, int checkedId) {
                String str=((RadioButton) findViewById(checkedId)).getText().toString();
                info.setHand(dao.selectCodeByName(str));
                isFull=true;
            }
        });
        tuibu.setOnCheckedChangeListener(new ReportRadio.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ReportRadio group, int checkedId) {
                String str=((RadioButton) findViewById(checkedId)).getText().toString();
                info.setLeg(dao.selectCodeByName(str));
                isFull=true;
            }
        });
        skin.setOnCheckedChangeListener(new ReportRadio.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ReportRadio group, int checkedId) {
                String str=((RadioButton) findViewById(checkedId)).getText().toString();
                info.setSkin(dao.selectCodeByName(str));
                isFull=true;
            }
        });
        special.setOnCheckedChangeListener(new ReportRadio.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ReportRadio group, int checkedId) {
                String str=((RadioButton) findViewById(checkedId)).getText().toString();
                info.setDynamicFeature(dao.selectCodeByName(str));
                isFull=true;
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.commit:
                // getData both checks and copies the text fields into info, so info is updated
                // even when the check fails and the screen stays open.
                getData();
                if(isFull){
                    Intent intent=new Intent();
                    Bundle bundle=new Bundle();
                    // The record travels as a Serializable extra under info, with the original
                    // position alongside; the caller reads both from the result Intent.
                    bundle.putSerializable("info",info);
                    bundle.putInt("position",position);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
        }

    }
    @Override
    public void chooseClick(View v) {
        switch (v.getId()){
            case R.id.sex:
                dataArray = DataUtil.getChooseList(ReportPeopleActivity.this, "性别");
                PopUpSpinner.iniPopupWindow(ReportPeopleActivity.this, (TextView) v, dataArray);
                break;
            case R.id.nation:
                dataArray = DataUtil.getChooseList(ReportPeopleActivity.this, "民族");
                PopUpSpinner.iniPopupWindow(ReportPeopleActivity.this, (TextView) v, dataArray);
                break;
        }
    }
    /**
     * Returns true when the form may be committed, and always copies the current text of every
     * field into info as a side effect. isFull is recomputed here in three stages: the combined
     * checkTextView test, then a non-empty ID number, then a non-empty phone number, each later
     * stage running only while the earlier ones left isFull true.
     */
    public boolean getData(){
        // The prompt appears only when checkTextView returns true for all seven fields; if any one
        // returns false the form counts as filled. Height and the radio groups take no part in
        // this test.
        if(DataUtil.checkTextView(this,nameEdit)
                &&DataUtil.checkTextView(this,sex)
                &&DataUtil.checkTextView(this,nation)
                &&DataUtil.checkTextView(this,vague)
                &&DataUtil.checkTextView(this,idcard)
                &&DataUtil.checkTextView(this,location)
                &&DataUtil.checkTextView(this,phone)){
            PopUpIKnow.iniPopupWindowNoBack(this,"请填写至少一项内容");
            isFull=false;
        }else{
            isFull=true;
        }
        // An empty ID field is allowed; only a non-empty value must pass IdcardUtils.validateCard.
        // Skipped when the first stage already failed, so the ID prompt never stacks on the first
        // one.
        if(isFull&&!idcard.getText().toString().isEmpty()&&!IdcardUtils.validateCard(idcard.getText().toString())) {
            PopUpIKnow.iniPopupWindowNoBack(this, "请输入正确的身份证号");
            isFull = false;
        }
        // A non-empty phone number clears isFull when checkTel returns true.
        if(isFull&&!phone.getText().toString().isEmpty()&&DataUtil.checkTel(this,phone))
            isFull=false;

        //性别
        info.setSex(dao.selectCodeByName(sex.getText().toString()));
        //身高
        try{
            // Non-numeric or empty height text makes Double.valueOf throw, and the record then
            // gets 0.0; for example "175" stores 175.0 and "" stores 0.0.
            info.setHeight(Double.valueOf(height.getText().toString()));
        }catch (Exception e){
            info.setHeight(0.0);
        }
        //民族
        info.setNation(dao.selectCodeByName(nation.getText().toString()));
        // These four are stored as typed, including empty strings, so emptying a field overwrites
        // an earlier value in the record.
        info.setVagueCensusRegister(vague.getText().toString());
        info.setIdCard(idcard.getText().toString());
        info.setWorkplace(location.getText().toString());
        info.setContacttele(phone.getText().toString());
        // An empty name is replaced by a fixed placeholder, so the returned record always has a
        // non-empty name.
        if(nameEdit.getText().toString().isEmpty())
            info.setName("未知");
        else
            info.setName(nameEdit.getText().toString());
        return isFull;
    }
    /**
     * Reports whether a touch lands outside the given EditText, comparing the event's X and Y with
     * the view's rectangle from getLocationInWindow. Any view that is null or not an EditText
     * returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // For a field at window position (100, 200) sized 300 by 50, right is 400 and bottom
            // is 250: a touch at (150, 220) returns false, while one at (400, 220) returns true
            // because the strict comparisons below treat an edge as outside.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if(event.getX()>left&&event.getX()<right&&event.getY()>top&&event.getY()<bottom){
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            }else{
                return true;
            }
        }
        return false;
    }

}
