/*
 * Collects a declaration form for a foreign resident and sends it to the server as JSON. onCreate
 * inflates the layout, injects the views, turns the sex radio choice into a code and registers the
 * submit listener. On submit, getData checks that every field is filled in and copies the values
 * into the shared foreignDeclare bean, converting both dates from NEW_DATE_FORMAT to DATE_FORMAT.
 * onClick then serializes the bean with fastjson and posts it through AsyBorderTask to
 * NetUtil.ADD_ForeignAPPLY_URL.
 */
package com.lormenix.puspeople.UI.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.Interface.BackArrow;
import com.lormenix.puspeople.Interface.IActivity;
import com.lormenix.puspeople.View.PopUpIKnow;
import com.lormenix.puspeople.model.bean.ForeignDeclare;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.UserManager;
import com.lormenix.puspeople.util.http.AsyBorderTask;

import java.text.ParseException;
import java.util.Date;

/**
 *境外人员申报
 *
 */
public class BorderOutsideApplicationActivity extends  BaseActivity implements IActivity, BackArrow, View.OnClickListener {

    @InjectView(R.id.osubmit)
    TextView osubmit;
    @InjectView(R.id.english_name)
    EditText english_name;
    @InjectView(R.id.connect_phone)
    EditText connect_phone;
    @InjectView(R.id.passport_number)
    EditText passport_number;
    @InjectView(R.id.nationality)
    EditText nationality;
    @InjectView(R.id.address)
    EditText address;
    @InjectView(R.id.type)
    EditText type;
    @InjectView(R.id.birth_time1)
    TextView birth_time1;
    @InjectView(R.id.move_in_time)
    TextView move_in_time;
    @InjectView(R.id.sex)
    RadioGroup sex;
    /**
     * Holds "2010200" when the checked button's label is exactly "女（F)" and "2010100" for any
     * other checked button.
     */
    String sexCode;

    private EditText birthTime, moveTime;
    /**
     * One bean is reused for every submission; getData overwrites its fields on each successful
     * check.
     */
    ForeignDeclare foreignDeclare = new ForeignDeclare();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.border_outsideapplication);

        // Must follow setContentView, because the injector looks up the ids in the layout that
        // call inflates.
        ButterKnife.inject(this);

        sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // sexCode stays null until the user checks a button, so getData treats an untouched
                    // group as incomplete.
                    sexCode = ((RadioButton)findViewById(checkedId)).getText().toString();
                // For example, checking the button labelled "女（F)" stores "2010200", and any other
                // label stores "2010100".
                if (sexCode!=null && sexCode.equals("女（F)")){
                    sexCode = "2010200";
                }else{
                    sexCode="2010100";
                }
            }
        });
            // Registers this activity as the submit button's click listener, which routes taps to
            // onClick.
            clickRegister();
    }

    /**
     * Passes the tapped view to DataUtil.showDatePicker.
     */
    public void datePick(View v){
        DataUtil.showDatePicker(this, v);
    }

    private void clickRegister(){
        osubmit.setOnClickListener(this);
    }

    @Override
    public void backArrowClick(View v) {
        finish();
    }

    @Override
    public void displayPic(String s) {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.osubmit:
                // getData returns -2 if any field is empty and 0 once the bean is filled; on -2 a
                // popup is shown and no request is sent.
                int isFull = getData();
                if (-2 == isFull){
                    PopUpIKnow.iniPopupWindowNoBack(this,"请填写完整");
                    return;
                }

                String json = JSON.toJSONString(foreignDeclare);

                AsyBorderTask nTask = new AsyBorderTask(this,json,"您的申请已经提交成功！");
                // Runs on the shared thread pool rather than the default serial executor, so this
                // upload is not queued behind other AsyncTasks.
                nTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, NetUtil.ADD_ForeignAPPLY_URL);
                break;
            default:
                break;
        }
    }

    public int getData() {
        // Every text field and sexCode must be non-empty, although text made only of spaces
        // passes. An early -2 leaves the bean holding the values from the previous successful
        // submission.
        if(english_name.getText().toString()==null ||"".equals(english_name.getText().toString())||sexCode == null || "".equals(sexCode)||nationality.getText().toString()==null ||"".equals(nationality.getText().toString())||type.getText().toString()==null||"".equals(type.getText().toString())||passport_number.getText().toString()==null||"".equals(passport_number.getText().toString())||birth_time1.getText().toString()==null||"".equals(birth_time1.getText().toString())||move_in_time.getText().toString()==null||"".equals(move_in_time.getText().toString())||address.getText().toString()==null||"".equals(address.getText().toString())||connect_phone.getText().toString()==null||"".equals(connect_phone.getText().toString())){
            return -2;
        }
            // Attaches the certification value that UserManager returns for this context.
            foreignDeclare.setPeopleCertification(UserManager.getCertification(this));
            foreignDeclare.setEnglishname(english_name.getText().toString());
            foreignDeclare.setSex(sexCode);
            foreignDeclare.setNationality(nationality.getText().toString());
            foreignDeclare.setCardType(type.getText().toString());
            foreignDeclare.setCardNo(passport_number.getText().toString());
            try {
                // Parses the displayed date with NEW_DATE_FORMAT and re-formats it with
                // DATE_FORMAT. If parsing fails, the stack trace is printed and the date of birth
                // keeps its earlier value.
                foreignDeclare.setDateOfBirth(DataUtil.DATE_FORMAT.format(DataUtil.NEW_DATE_FORMAT.parse(birth_time1.getText().toString())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date moveInDate = null;
            try {
                // The move-in date is parsed the same way, but into a local that is only formatted
                // after the try block.
                moveInDate = DataUtil.NEW_DATE_FORMAT.parse(move_in_time.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            foreignDeclare.setMoveinDate(DataUtil.DATE_FORMAT.format(moveInDate));
            foreignDeclare.setAddress(address.getText().toString());
            foreignDeclare.setContactTele(connect_phone.getText().toString());
            // 0 tells onClick the bean is complete and ready to serialize.
            return 0;
    }
}
