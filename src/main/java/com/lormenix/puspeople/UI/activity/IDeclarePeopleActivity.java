/*
 * Form screen for adding or editing one person record, which it returns to its caller as an
 * activity result. On creation it binds the views, then loads a MyDeclareLessee passed in the
 * intent into the fields, or starts a blank one. The sex and nation pickers fill their TextViews
 * from a dictionary list. On commit, getData validates the input, converts display names to codes
 * and copies the fields into the record. The record and its list position are then sent back with
 * RESULT_OK. Touches outside a focused EditText close the soft keyboard.
 */
package com.lormenix.puspeople.UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lormenix.puspeople.Interface.BackArrow;
import com.lormenix.puspeople.Interface.Choose;
import com.lormenix.puspeople.View.PopUpIKnow;
import com.lormenix.puspeople.View.PopUpSpinner;
import com.lormenix.puspeople.model.Dao.DictionaryDao;
import com.lormenix.puspeople.model.bean.MyDeclareLessee;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.IdcardUtils;

/**
 * 填写外来人员
 *
 */
public class IDeclarePeopleActivity extends Activity implements BackArrow,View.OnClickListener,Choose {

	@InjectView(R.id.commit)
	Button commitButton;
	@InjectView(R.id.name)
	EditText nameEdit;
	@InjectView(R.id.idcard)
	EditText idcard;
	@InjectView(R.id.phone)
	EditText phone;
	@InjectView(R.id.location)    
	EditText location;
	@InjectView(R.id.sex)
	TextView sex;
	/**
	 * Dictionary lookup used in both directions: codes to display names when loading, names back
	 * to codes when saving.
	 */
	DictionaryDao dao;
	@InjectView(R.id.nation)
	TextView nation;
	String[] dataArray;
	private MyDeclareLessee info;
	/**
	 * Index of the edited record in the caller's list, echoed back on commit; -1 when the intent
	 * carried none.
	 */
	private  int position;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ideclare_people);
		// Must run before init, which writes into the injected views.
		ButterKnife.inject(this);
		init();
		clickRegister();
	}
	private void init() {
		dao =DictionaryDao.getInstance(this);
		info = (MyDeclareLessee) getIntent().getSerializableExtra("MyDeclareLessee");
		position=getIntent().getIntExtra("position",-1);
		if (info!=null){
			nameEdit.setText(info.getName());
			if (info.getSex()!=null){
			// The record stores a code, but the TextView shows its dictionary name.
			sex.setText(dao.selectNameByCode(info.getSex()));
			}
			if (info.getNation()!=null){
				nation.setText(dao.selectNameByCode(info.getNation()));
			}
			idcard.setText(info.getIdCard());
			location.setText(info.getWorkplace());
			phone.setText(info.getContacttele());
		}else {
			// Gives getData a record to fill when no existing one was passed in.
			info=new MyDeclareLessee();
		}
	}

	@Override
	public void backArrowClick(View v) {
		finish();
	}
	private void clickRegister(){
		commitButton.setOnClickListener(this);
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.commit:
				// Stays on screen when validation fails, so the user can correct the input.
				if(getData()){
					Intent intent =new Intent();
					Bundle bundle=new Bundle();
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
	public void chooseClick(View view) {
		// Shows a popup list for the tapped sex or nation TextView; the list is kept in dataArray.
		switch (view.getId()) {

			case R.id.sex:
				dataArray = DataUtil.getChooseList(this, "性别");
				PopUpSpinner.iniPopupWindow(this, (TextView) view, dataArray);
				break;
			case R.id.nation:
				dataArray = DataUtil.getChooseList(this, "民族");
				PopUpSpinner.iniPopupWindow(this, (TextView) view, dataArray);
				break;

		}
	}

	public boolean getData(){
		boolean isComplete=false;
		// ID format is checked first and only for non-empty input, so an empty ID falls through to
		// the completeness check below.
		if((!idcard.getText().toString().isEmpty())&&(!IdcardUtils.validateCard(idcard.getText().toString()))){
			DataUtil.toast(this,"请输入正确的身份证号");
		}else if((nameEdit.getText().toString()==null||"".equals(nameEdit.getText().toString()))||
				(sex.getText().toString()==null||"".equals(sex.getText().toString()))||
				(idcard.getText().toString()==null||"".equals(idcard.getText().toString()))||
				(phone.getText().toString()==null||"".equals(phone.getText().toString()))||
				(nation.getText().toString()==null||"".equals(nation.getText().toString()))){
			// Name, sex, ID, phone and nation are required; location may stay empty.
			PopUpIKnow.iniPopupWindowNoBack(this,"请填写完整");
		}else {
			info.setName(nameEdit.getText().toString());
			// Reverses the name-to-code mapping done in init before the record is returned.
			info.setSex(dao.selectCodeByName(sex.getText().toString()));
			info.setNation(dao.selectCodeByName(nation.getText().toString()));
			info.setIdCard(idcard.getText().toString());
			info.setWorkplace(location.getText().toString());
			info.setContacttele(phone.getText().toString());
			if (info.getName() != null || info.getSex().length() != 0 || info.getHeight() != 0
					|| info.getNation().length() != 0 || info.getIdCard().length()!= 0
					|| info.getWorkplace().length()!= 0
					|| info.getContacttele().length() != 0) {
						if(info.getName().length() == 0){
							info.setName("未知");
						}
						// The form is accepted only when DataUtil.checkTel returns false for the
						// phone field; otherwise isComplete stays false.
						if(!DataUtil.checkTel(this,phone)){
							isComplete = true;
						}
			}

		}
		return isComplete;
	}
	@Override
	//用于点击edittext之外让输入法消失
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// On a press, hides the keyboard if needed, then lets normal dispatch continue, so the
		// touched view still gets the event.
		if(ev.getAction() == MotionEvent.ACTION_DOWN){
			View v = getCurrentFocus();
			if(isShouldHideInput(v,ev)){
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				if(imm != null){
					imm.hideSoftInputFromWindow(v.getWindowToken(),0);
				}
			}
			return super.dispatchTouchEvent(ev);
		}
		// Other actions go to the window first and fall back to onTouchEvent if nothing consumed
		// them.
		return getWindow().superDispatchTouchEvent(ev) ? true:onTouchEvent(ev);
	}

	public boolean isShouldHideInput(View v,MotionEvent event){
		if(v != null && (v instanceof EditText)){
			int[] leftTop = {0,0};
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top+v.getHeight();
			int right=  left+v.getWidth();
			// Bounds are strict. For an EditText at (20,100) sized 200x50, a touch at (50,120)
			// keeps the keyboard, while one at (20,120), on the left edge, hides it.
			if(event.getX() > left && event.getX() < right && event.getY() > top &&event.getY() < bottom){
				return false;
			}else {
				return true;
			}
		}
		return false;
	}

}
