/*
 * Collects a report on a dwelling and the people living there, and sends it to the server as JSON.
 * The form covers the address, householder, house type, rent use, occupant counts, remark and a
 * list of lessees. init shows a lessee list ending in a blank row and makes the street field drive
 * the address suggestions. chooseClick fills the street, house type and rent-use fields from popup
 * lists, and lessees come back from another screen through onActivityResult. On commit, getData
 * checks the form and builds a PrizeReport, addLocation adds stored coordinates, and an
 * AsyBorderTask posts it.
 */
package com.lormenix.puspeople.UI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.Interface.BackArrow;
import com.lormenix.puspeople.Interface.Choose;
import com.lormenix.puspeople.Interface.IActivity;
import com.lormenix.puspeople.UI.adapter.ReportPeopleAdapter;
import com.lormenix.puspeople.View.ListViewForScrollView;
import com.lormenix.puspeople.View.PopUpIKnow;
import com.lormenix.puspeople.View.PopUpSpinner;
import com.lormenix.puspeople.model.Dao.DictionaryAddrDao;
import com.lormenix.puspeople.model.Dao.DictionaryDao;
import com.lormenix.puspeople.model.bean.PrizeReport;
import com.lormenix.puspeople.model.bean.PrizeReportLessee;
import com.lormenix.puspeople.model.bean.PusUser;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.SharedPrefsUtil;
import com.lormenix.puspeople.util.UserManager;
import com.lormenix.puspeople.util.http.AsyBorderTask;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 举报器
 */

public class ReportActivity extends BaseActivity implements IActivity,BackArrow,View.OnClickListener,Choose{

	@InjectView(R.id.zone)
	TextView zone;
	@InjectView(R.id.street)
	TextView street;
	/**
	 * Not injected; init looks it up with findViewById, so it stays null until init runs.
	 */
	AutoCompleteTextView addrDetail;
	private ArrayAdapter<String> arrayAdapter;
	
	@InjectView(R.id.door)
	EditText door;
	@InjectView(R.id.house)
	EditText house;
	@InjectView(R.id.house_type)
	TextView houseType;
	
	@InjectView(R.id.house_holder_name)
	EditText houseHolderName;
	@InjectView(R.id.tel)
	EditText tel;
	@InjectView(R.id.rent_relation)
	TextView relation;
	
	@InjectView(R.id.man_num)
	EditText manNum;
	@InjectView(R.id.woman_num)
	EditText womanNum;	
	@InjectView(R.id.add_remark)
	EditText remark;
	
	@InjectView(R.id.people_list)
	ListViewForScrollView peopleListView;
	ReportPeopleAdapter peopleAdapter;
	/**
	 * The last element is kept as a blank placeholder row: init adds it, the 101 result keeps it
	 * last, and getData removes it before sending.
	 */
	List<PrizeReportLessee> peopleList = new ArrayList<PrizeReportLessee>();
	
	@InjectView(R.id.commit)
	Button commit;
	
	/**
	 * Item list for the most recent chooseClick popup.
	 */
	String[] strArray;
	PrizeReport	prizeReport;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.report);
		ButterKnife.inject(this);
		init();
		clickRegister();
	}
	

	/**
	 * Must run after ButterKnife.inject, because it uses the injected peopleListView and street.
	 */
	private void init(){
		
		PrizeReportLessee info = new PrizeReportLessee();
		peopleList.add(info);
		peopleAdapter = new ReportPeopleAdapter(this, peopleList);
		peopleListView.setAdapter(peopleAdapter);
		peopleAdapter.notifyDataSetChanged();
		addrDetail = findViewById(R.id.addr_detail);
		// Suggestions start from the list stored under "街巷"; after that the street text selects
		// the list.
		String [] arr = DataUtil.getChooseAddrList(this, "街巷");
		arrayAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, arr);
		addrDetail.setAdapter(arrayAdapter);
		
		street.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			// Every change to the street text, including one made through the chooseClick popup,
			// rebuilds the suggestion adapter keyed by the new text. addrDetail then offers only
			// the addresses listed for that street.
			@Override
			public void afterTextChanged(Editable s) {
				 String [] arr = DataUtil.getChooseAddrList(ReportActivity.this, s.toString());
				 arrayAdapter = new ArrayAdapter<String>(ReportActivity.this,android.R.layout.simple_list_item_1, arr);
				 addrDetail.setAdapter(arrayAdapter);
				 arrayAdapter.notifyDataSetChanged();
			}
		});
	}
	@Override
	public void backArrowClick(View v) {
		finish();
	}
	private void clickRegister(){
		commit.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.commit:
			// getData returns -2 when the form is rejected, and nothing is sent then.
			if(-2 != getData()){
			addLocation();
			String str = JSON.toJSONString(prizeReport);
			AsyBorderTask  nTask = new AsyBorderTask(ReportActivity.this, str,"感谢您的举报！举报属实，您将获得公安机关奖励的200元至1000元家家悦电子购物券，其他举报请拨打110。");
			// Runs on the shared thread pool instead of the default serial executor.
			nTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, NetUtil.ADD_PRIZEREPORT_URL);
			// Adds a blank lessee to the report's lessee list once the upload has been started.
			PrizeReportLessee info = new PrizeReportLessee();
			prizeReport.getPrizeReportLessees().add(info);
			}
			break;

		default:
			break;
		}
	}
	private void addLocation(){
		// Reads the keys exactly as spelled, "longtitude" included; a missing value yields 0.0.
		prizeReport.setLongitude(SharedPrefsUtil.getValue(this, "longtitude", 0.0));
		prizeReport.setLatitude(SharedPrefsUtil.getValue(this, "latitude", 0.0));
	}
	/**
	 * Returns 0 with prizeReport filled in, or -2 when a check fails. A fresh PrizeReport is
	 * created on every call, even a failing one. The && chain stops at the first checkTextView
	 * that returns true. A blank phone number passes; a non-blank one must make DataUtil.checkTel
	 * return false.
	 */
	public int getData(){
		int result = -2;
		prizeReport = new PrizeReport();
		if(!DataUtil.checkTextView(this, zone ,"地区")&&
				!DataUtil.checkTextView(this, street ,"派出所")&&
				!DataUtil.checkTextView(this, addrDetail ,"地址")&&
				!DataUtil.checkTextView(this, door ,"门牌号") &&
				!DataUtil.checkTextView(this, house, "房间号")&&
				(tel.getText().toString().isEmpty() ||!DataUtil.checkTel(this, tel))){
			
			DictionaryAddrDao addrDao = DictionaryAddrDao.getInstance(this);
			// The typed address must match a dictionary name; a null or empty code rejects the
			// form.
			String code = addrDao.selectCodeByName(addrDetail.getText().toString());
				if(null ==code ||code.equals("")){
					PopUpIKnow.iniPopupWindowNoBack(ReportActivity.this, "请选择正确的街路巷地址");
					return result;
				}
			 	DictionaryDao dao  = DictionaryDao.getInstance(this);
				// Joins address code, door and room with "&": code A1, door 12, room 301 give
				// "A1&12&301".
				prizeReport.setAddrDetail( code +"&" + door.getText().toString() + "&"+house.getText().toString());
				prizeReport.setAddrZone("1000000");
			try{	
			       // A failing street lookup only shows a toast, and the report is still built.
			       prizeReport.setAddrStreet(addrDao.selectCodeByName(street.getText().toString()));}catch(Exception e){DataUtil.toast(ReportActivity.this, "街道出错");} 
				prizeReport.setHouseholderName(houseHolderName.getText().toString());
				prizeReport.setHouseholderTele(tel.getText().toString());
				prizeReport.setHouseType(dao.selectCodeByName(houseType.getText().toString()));
				prizeReport.setRentrelation(dao.selectCodeByNameAndParent(ReportActivity.this, relation.getText().toString(), "租房用途"));
				
				// An empty or non-numeric count makes Integer.valueOf throw, and that count is
				// left unset.
				try{	
				    prizeReport.setMannum(new BigDecimal(Integer.valueOf(manNum.getText().toString())));
				 }catch(Exception e){}
				try{	
				    prizeReport.setWomanNum(new BigDecimal(Integer.valueOf(womanNum.getText().toString())));
					 }catch(Exception e){}
				 
				prizeReport.setAddremark(remark.getText().toString());
				// Drops the trailing blank row so that only entered lessees are sent.
				peopleList.remove(peopleList.size()-1);
				prizeReport.setPrizeReportLessees(peopleList);
				PusUser user = UserManager.getPusUser(this);
				prizeReport.setPusUser(user);
				result = 0;
		}
		
		return result;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 101 adds a lessee before the blank row; request 100 replaces the lessee at
		// "position".
		if(RESULT_OK == resultCode ){
			// Removes the blank row, appends the returned lessee, then adds a new blank row, so
			// the blank stays last.
			if(101 == requestCode){
				PrizeReportLessee info = (PrizeReportLessee) data.getSerializableExtra("info");
				peopleList.remove(peopleList.size()-1);
				peopleList.add(info);
				PrizeReportLessee infoNew = new PrizeReportLessee();
				peopleList.add(infoNew);
				peopleAdapter.notifyDataSetChanged();
			}else if(100 == requestCode ){
				PrizeReportLessee info = (PrizeReportLessee) data.getSerializableExtra("info");
				// A result without "position" yields -1 and leaves the list unchanged.
				int position = data.getIntExtra("position",-1);
				if(-1 != position){
					peopleList.remove(position);
					peopleList.add(position, info);
					peopleAdapter.notifyDataSetChanged();
				}
			}
			
			
		}
		
	}
	@Override
	public void displayPic(String url) {
		
	}
	@Override
	public void chooseClick(View v) {
		
		switch (v.getId()) {
		case R.id.street:
			strArray = DataUtil.getChooseAddrList(this, "派出所");
			break;
		case R.id.house_type:
			strArray = DataUtil.getChooseList(this, "房屋类型");
			break;
		case R.id.rent_relation:
			strArray = DataUtil.getChooseList(this, "租房用途");
			break;

		default:
			break;
		}
		
		// Shows the chosen list in a popup tied to the clicked TextView.
		PopUpSpinner.iniPopupWindow(this, (TextView) v, strArray);
		
	
	}

	// activity touch事件分发的方法
		@Override
		public boolean dispatchTouchEvent(MotionEvent ev) {
			// 判断touch到的是否为Edittext
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				// On ACTION_DOWN only: if the focused view is an EditText and the touch falls
				// outside it, the soft keyboard is hidden before normal dispatch.
				View v = getCurrentFocus();
				if (isShouldHideInput(v, ev)) {

					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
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

		/**
		 * Returns true only when v is an EditText and the touch lies outside its window bounds.
		 * For example, a 300x50 field at (100, 200) keeps the keyboard for x strictly between 100
		 * and 400 and y strictly between 200 and 250. A touch exactly on an edge counts as
		 * outside.
		 */
		public  boolean isShouldHideInput(View v, MotionEvent event) {
			if (v != null && (v instanceof EditText)) {
				int[] leftTop = { 0, 0 };
				// 获取输入框当前的location位置
				v.getLocationInWindow(leftTop);
				int left = leftTop[0];
				int top = leftTop[1];
				int bottom = top + v.getHeight();
				int right = left + v.getWidth();
				if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
					// 点击的是输入框区域，保留点击EditText的事件
					return false;
				} else {
					return true;
				}
			}
			return false;
		}




}
