/*
 * Shows a passport application form, prefills it, and submits it as a CommonApply. onCreate binds
 * the views, fills fields from the stored user, and starts a chain: the basic-info request fills
 * the form through initView and then starts the request for appointment days, which sets
 * appointDays. Picking a date in applyDate starts the hours request that sets itemList, and
 * chooseClick builds the lists it offers from appointDays and itemList. On submit, getData
 * validates the fields and copies them into commonApply together with certificateWay,
 * isApplyAppoint and the stored location, and commonApply is then sent as JSON.
 */
package com.lormenix.puspeople.UI.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.Interface.BackArrow;
import com.lormenix.puspeople.Interface.Choose;
import com.lormenix.puspeople.Interface.IActivity;
import com.lormenix.puspeople.View.PopUpSpinner;
import com.lormenix.puspeople.model.Dao.DictionaryAddrDao;
import com.lormenix.puspeople.model.Dao.DictionaryDao;
import com.lormenix.puspeople.model.bean.CertificationAppointCount;
import com.lormenix.puspeople.model.bean.CommonApply;
import com.lormenix.puspeople.model.bean.ExitAndEntry;
import com.lormenix.puspeople.model.bean.Json.Data;
import com.lormenix.puspeople.model.bean.PeoplePusUserVM;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.MyApplication;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.PinYin;
import com.lormenix.puspeople.util.SharedPrefsUtil;
import com.lormenix.puspeople.util.UserManager;
import com.lormenix.puspeople.util.http.AsyBorderTask;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

/**
 * Acts as the click listener for the radio buttons, submit and dateOfBirth, and as the Choose
 * handler for fields that pick from a list. The AsyncTask callbacks below write the shared fields
 * on the main thread.
 */
public class BorderOrdinaryApplicationActivity extends BaseActivity implements IActivity, BackArrow, View.OnClickListener, Choose {

	/* ************控件部************ */
	@InjectView(R.id.submit)
	TextView submit;

	@InjectView(R.id.idCard)
	EditText idCard;

	@InjectView(R.id.lastName)
	EditText lastName;

	@InjectView(R.id.firstname)
	EditText firstname;

	@InjectView(R.id.pylastName)
	EditText pylastName;

	@InjectView(R.id.pyfirstname)
	EditText pyfirstname;
    @InjectView(R.id.province)
    TextView province;
	@InjectView(R.id.city)
	TextView city;
	@InjectView(R.id.area)
	TextView area;

	@InjectView(R.id.sex)
	TextView sex;

	@InjectView(R.id.nation)
	TextView nation;

	@InjectView(R.id.dateOfBirth)
	TextView dateOfBirth;

	@InjectView(R.id.birthplace)
	TextView birthplace;

	@InjectView(R.id.contacttele)
	EditText contacttele;

	@InjectView(R.id.urgentcontacter)
	EditText urgentcontacter;

	@InjectView(R.id.urgentcontactertele)
	EditText urgentcontactertele;

	@InjectView(R.id.applytype)
	TextView applytype;

	@InjectView(R.id.originalCertificateNum)
	EditText originalCertificateNum;

	@InjectView(R.id.originalCertificatePlace)
	EditText originalCertificatePlace;

	@InjectView(R.id.remarkType)
	TextView remarkType;

	@InjectView(R.id.remarkContent)
	EditText remarkContent;

	@InjectView(R.id.receieveAddr)
	EditText receieveAddr;

	@InjectView(R.id.zipCode)
	EditText zipCode;

	@InjectView(R.id.receieverName)
	EditText receieverName;

	@InjectView(R.id.receiverTele)
	EditText receiverTele;

	@InjectView(R.id.applyCity)
	TextView applyCity;

	@InjectView(R.id.applyUnit)
	TextView applyUnit;

	@InjectView(R.id.applyDate)
	TextView applyDate;

	@InjectView(R.id.applyStartStopTime)
	TextView applyStartStopTime;

	@InjectView(R.id.yes)
	RadioButton appointYes;

	@InjectView(R.id.no)
	RadioButton appointNo;

	@InjectView(R.id.post)
	RadioButton post;

	@InjectView(R.id.post01)
	RadioButton post01;

	@InjectView(R.id.office_get)
	RadioButton office_get;

	@InjectView(R.id.ministries_get)
	RadioButton ministries_get;

	@InjectView(R.id.linear)
	View linear;

	@InjectView(R.id.linear01)
	View linear01;

	@InjectView(R.id.ll_first_border)
	LinearLayout ll_first_border;

	/**
	 * Holds the items last handed to the popup. For applyDate it is the appointDays array itself,
	 * and for applyStartStopTime its entries are rewritten in place with the remaining counts.
	 */
	String[] strArray;

	/**
	 * Stays null until AsynGetDaysTask succeeds, so before then the date chooser has nothing to
	 * offer.
	 */
	private String[] appointDays; // 预约时间日期

	private DictionaryDao dao;
	private PeoplePusUserVM user;
	private ExitAndEntry info;
	private CommonApply commonApply;
	/**
	 * Holds the remaining-place counts for the date in applyDate. Each AsynGetHoursTask whose day
	 * still matches that text replaces it, and chooseClick pairs the counts with the time slots by
	 * position.
	 */
	private List<CertificationAppointCount> itemList; //预约人数时间
	/**
	 * Set to 1 after appointYes is tapped, and to 0 initially or after appointNo. It is submitted
	 * as a BigDecimal.
	 */
	private int isApplyAppoint = 0;
	/**
	 * Holds the display label of the last tapped pickup option. getData turns it into a code, and
	 * leaves the field unset while it is null or empty.
	 */
	private String certificateWay;
	private DictionaryAddrDao addrDao;
	private String date;              //预约时间

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.border_ordinaryapplication);
		// Must follow setContentView, because injection looks the ids up in the layout that was
		// just inflated.
		ButterKnife.inject(this);
		applyDate.setHint("请选择预约时间");
		init();
		clickRegister();
	}

	/* 控件初始化 */
	private void init() {
		// Both DAO instances are kept for initView, which runs later when the basic-info request
		// returns.
		dao = DictionaryDao.getInstance(this);
		addrDao = DictionaryAddrDao.getInstance(this);
		user = UserManager.getUserInfo(getApplicationContext());
		birthplace.setText("山东省");
		if (user.getAddrDetail() != null && !user.getAddrDetail().isEmpty()) {
			// A three-part address such as X&5&302 becomes the name looked up for X followed by
			// 小区5门牌号302房间号. Any other part count leaves receieveAddr as it is.
			String[] strs = user.getAddrDetail().split("&");
			if (strs.length == 3) {
				receieveAddr.setText(addrDao.selectNameByCode(strs[0]) + "小区" + strs[1] + "门牌号" + strs[2] + "房间号");
			}
		}

		if (user.getName() != null && !user.getName().isEmpty()) {
			receieverName.setText(user.getName());
		}

		zipCode.setText("264200");

		// Characters at indexes 6 to 13 of the ID are shown as the birth date; for an ID whose
		// digits there read 19900101, dateOfBirth shows 19900101.
		if (!user.getIdCard().isEmpty()) {
			idCard.setText(user.getIdCard());
			//截取出生年月日
			dateOfBirth.setText(user.getIdCard().substring(6, 14));
		}

		if (!user.getSex().isEmpty()) {
			sex.setText(dao.selectNameByCode(user.getSex()));// 性别
		}

		if (!user.getNation().isEmpty()) {
			nation.setText(dao.selectNameByCode(user.getNation()));// 民族
		}

		// The stored user name fills both the contact phone and the receiver phone.
		if (!user.getUserName().isEmpty()) {
			contacttele.setText(user.getUserName());
			receiverTele.setText(user.getUserName());
		}

		// doInBackground builds its URL from the ID given to the constructor, not from the params
		// passed here.
		AsynGetInfoTask asynGetInfoTask = new AsynGetInfoTask(user.getIdCard());
		asynGetInfoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, NetUtil.GET_EXITANDENTRY_BASICINFO);

		/*******************************身份证文字改变事件*******************************************/

		idCard.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Waits for more than 14 characters, so the birth date updates only after all
				// eight date digits are typed. At 15 characters, for example, substring(6, 14)
				// copies indexes 6 to 13. The watcher also fires when initView sets the ID.
				if (s.toString().length() > 14) {
					dateOfBirth.setText(s.toString().substring(6, 14));
				}

			}
		});

		/**************************姓输入框改变事件******************************************/

		lastName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Each non-empty change rewrites pylastName from the surname. Clearing the surname
				// leaves the old pinyin in place.
				if (s != null && !s.toString().isEmpty()) {
					Log.e("ss", s.toString());
					pylastName.setText(new PinYin().getPinYin(s.toString()));
					Log.e("ss", new PinYin().getPinYin(s.toString()));
				}
			}
		});

		/************************* 名输入框改变 *****************************************/
		firstname.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The given name follows the same rule, writing to pyfirstname.
				if (s != null && !s.toString().isEmpty()) {
					Log.e("ss", s.toString());
					pyfirstname.setText(new PinYin().getPinYin(s.toString()));
					Log.e("ss", new PinYin().getPinYin(s.toString()));
				}
			}
		});


		/************************ 预约时间改变事件  *******************************************/
		applyDate.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {


			}

			@Override
			public void afterTextChanged(Editable s) {
				// Fires on every change to applyDate's text. The text is parsed with
				// NEW_DATE_FORMAT and reformatted with DATE_FORMAT for the hours request, and the
				// reply is later checked against this same text.
				Date d = null;
				try {
					d = DataUtil.NEW_DATE_FORMAT.parse(applyDate.getText().toString());
				} catch (ParseException e) {
					e.printStackTrace();
				}
				AsynGetHoursTask asynGetHoursTask = new AsynGetHoursTask(DataUtil.DATE_FORMAT.format(d));
				asynGetHoursTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{});
			}
		});
	}

	/**
	 * Only the radio buttons, submit, the two toggled rows and dateOfBirth get this click
	 * listener; the list fields are handled in chooseClick.
	 */
	private void clickRegister() {

		submit.setOnClickListener(this);
		appointYes.setOnClickListener(this);
		appointNo.setOnClickListener(this);
		post.setOnClickListener(this);
		post01.setOnClickListener(this);
		office_get.setOnClickListener(this);
		ministries_get.setOnClickListener(this);
		linear.setOnClickListener(this);
		linear01.setOnClickListener(this);
		dateOfBirth.setOnClickListener(this);
		//首次申请时隐藏 ll_first_border，其他类别时显示
		applytype.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				 // Compares the shown text, so only that exact label hides the block. Any other
				 // text, including an empty one, shows it.
				 if(s.toString().equals("首次申请")){
                     ll_first_border.setVisibility(View.GONE);
                 }else{
                     ll_first_border.setVisibility(View.VISIBLE);
                 }
			}
		});

	}

	@Override
	public void backArrowClick(View v) {
		this.finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.dateOfBirth:
				// Once a birth date is present, whether from the ID or from the picker, a tap
				// shows a hint instead of reopening the picker.
				if (!dateOfBirth.getText().toString().isEmpty()) {
					DataUtil.toast(this, "出生日期从身份证号获得，若有误，请检查身份证号码。");
				}else{
					DataUtil.showDatePicker(this,v);
				}

				break;


			case R.id.post:// 邮政速递
				certificateWay = "邮政速递";
				// The two postal options show linear01 and the two pickup options hide it.
				// certificateWay keeps the label, which is converted to a code on submit.
				linear01.setVisibility(View.VISIBLE);
				break;

			case R.id.post01:// 邮政速递（同寄）
				certificateWay = "邮政速递（同寄）";
				linear01.setVisibility(View.VISIBLE);
				break;

			case R.id.office_get:// 到审批机关领取
				certificateWay = "到审批机关领取";
				linear01.setVisibility(View.GONE);
				break;

			case R.id.ministries_get:// 到省厅领取
				certificateWay = "到省厅领取";
				linear01.setVisibility(View.GONE);
				break;

			case R.id.yes:// 是否预约
				// linear is shown only when an appointment is requested, and isApplyAppoint
				// records the choice for getData.
				linear.setVisibility(View.VISIBLE);
				isApplyAppoint = 1;
				break;

			case R.id.no:
				linear.setVisibility(View.GONE);
				isApplyAppoint = 0;
				break;

			case R.id.submit:// 提交
				// -2 means validation failed. isFull also stays -2 when getData throws
				// ParseException, so a date that cannot be parsed sends nothing.
				int isFull = -2;
				try {
					isFull = getData();
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if (-2 != isFull) {
					// commonApply was just rebuilt by getData, and AsyBorderTask posts its JSON to
					// ADD_COMMON_APPLY.
					String str = JSON.toJSONString(commonApply);
					AsyBorderTask nTask = new AsyBorderTask(this, str, "您的申请已经提交成功！");
					nTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, NetUtil.ADD_COMMON_APPLY);
				}
				break;

			default:
				break;
		}

	}

	@Override
	public void chooseClick(View v) {
		switch (v.getId()) {
			case R.id.area:
				// The city text is turned into a code and back into a name, and the area list is
				// then loaded under that name.
				DictionaryDao cityDao = DictionaryDao.getInstance(this);
				String cityCode = cityDao.selectCodeByName(city.getText().toString());
				String cityName = cityDao.selectNameByCode(cityCode);
				strArray = DataUtil.getChooseList(this, cityName);
				break;

			case R.id.sex:// 性别
				strArray = DataUtil.getChooseList(this, "性别");
				break;

			case R.id.nation:// 民族
				strArray = DataUtil.getChooseList(this, "民族");
				break;

			case R.id.birthplace:// 出生地
				strArray = DataUtil.getChooseList(this, "出生地");
				break;

			// Both date ids share the appointDays array, which is still null if the days request
			// has not returned.
			case R.id.appointment_data:// 预约日期
				strArray = appointDays;
				break;

			case R.id.applytype:// 申请类别
				strArray = DataUtil.getChooseList(this, "护照申请类别");
				break;

			case R.id.remarkType: // 加注类别
				strArray = DataUtil.getChooseList(this, "加注类别");
				break;

			case R.id.applyDate:
				strArray = appointDays;
				break;

			case R.id.applyStartStopTime:// 时间段
				strArray = DataUtil.getChooseList(this, "预约时间段");

				if (strArray == null) {
					Log.e("s", "strArray null");
				}

				if (itemList == null) {
					Log.e("s", "itemList null");
				}

				// If either the slot names or the counts are missing, no popup opens.
				if(strArray == null || strArray.length <= 0 || itemList== null || itemList.size() <=0){
					return;
				}
				int i = 0;
				for (String s : strArray ){
					// Slot i is labelled with itemList entry i by position, so the dictionary's
					// slot order must match the order of the counts the server returns. For
					// example, a slot "A" with 5 remaining becomes "A（剩余 5人）". Slots past the
					// last count are shown without one.
					if (i == itemList.size()) break;
					strArray[i] = String.format(s + "（剩余 %s人）",itemList.get(i++).getRemainAppointPerson());
				}
				break;

			default:
				// Any other view returns before reaching the popup, so only the listed ids open
				// one.
				return;
		}
		// The popup is attached to the tapped view, which must be a TextView for this cast.
		PopUpSpinner.iniPopupWindow(this, (TextView) v, strArray);
	}

	private void addLocation() {
		// Coordinates come from shared preferences under the keys longtitude and latitude, and
		// each defaults to 0.0 when absent.
		commonApply.setLongitude(SharedPrefsUtil.getValue(this, "longtitude", 0.0));
		commonApply.setLatitude(SharedPrefsUtil.getValue(this, "latitude", 0.0));
	}

	// 获取数据并检查
	public int getData() throws ParseException {
		// Returns 0 after filling commonApply, or -2 when a check fails. Each call replaces the
		// previous commonApply with a fresh one.
		int flag = 0;
		commonApply = new CommonApply();
		// Every check must return false. && stops at the first check that returns true, so later
		// fields go unchecked and flag becomes -2. The two phone fields must pass both a presence
		// check and checkTel.
		if (!DataUtil.checkTextView(this, idCard, "身份证")&&
        !DataUtil.checkTextView(this,city,"城市")&&
        !DataUtil.checkTextView(this, lastName, "姓")
				&& !DataUtil.checkTextView(this, area, "区")
				&& !DataUtil.checkTextView(this, firstname, "名")
				&& !DataUtil.checkTextView(this, pylastName, "拼音姓")
				&& !DataUtil.checkTextView(this, pyfirstname, "拼音名")
				&& !DataUtil.checkTextView(this, sex, "性别")
				&& !DataUtil.checkTextView(this, nation, "民族") && !DataUtil.checkTextView(this, dateOfBirth, "出生日期")
				&& !DataUtil.checkTextView(this, birthplace, "出生地") &&
        !DataUtil.checkTextView(this, contacttele, "联系电话") && !DataUtil.checkTel(this, contacttele) &&
        !DataUtil.checkTextView(this, urgentcontacter, "紧急联系人") && !DataUtil.checkTextView(this, urgentcontactertele, "紧急联系人电话") && !DataUtil.checkTel(this, urgentcontactertele)) {

			// 认证状态不为 103 时附带认证信息
			if (UserManager.isCertification(this) != DataUtil.CERTIFICATION_NEVER) {
				commonApply.setPeopleCertification(UserManager.getCertification(this));
			}

			DictionaryDao dao = DictionaryDao.getInstance(this);
			// 一般申请
			commonApply.setIdCard(idCard.getText().toString());
			commonApply.setLastName(lastName.getText().toString());
			commonApply.setFirstname(firstname.getText().toString());
			commonApply.setNation(dao.selectCodeByName(nation.getText().toString()));
			commonApply.setBirthplace(dao.selectCodeByName(birthplace.getText().toString()));
			commonApply.setPylastName(pylastName.getText().toString());
			commonApply.setPyfirstName(pyfirstname.getText().toString());
			commonApply.setSex(dao.selectCodeByName(sex.getText().toString()));

			// 格式化时间——》年月日
			Date d = DataUtil.NEW_DATE_FORMAT.parse(dateOfBirth.getText().toString());
			commonApply.setDateOfBirth(DataUtil.DATE_FORMAT.format(d));


			commonApply.setContacttele(contacttele.getText().toString());
			commonApply.setUrgentcontact(urgentcontacter.getText().toString());
			commonApply.setUrgentcontacttele(urgentcontactertele.getText().toString());
			// The application type and the area are looked up together with a parent name; the
			// other coded fields are looked up by name alone.
			commonApply.setApplytype(dao.selectCodeByNameAndParent(this,applytype.getText().toString(),"护照申请类别"));

			commonApply.setOriginalCertificateNum(originalCertificateNum.getText().toString());
			commonApply.setOriginalCertificatePlace(originalCertificatePlace.getText().toString());

			commonApply.setRemarkType(dao.selectCodeByName(remarkType.getText().toString()));
			commonApply.setRemarkContent(remarkContent.getText().toString());
			commonApply.setReceieveAddr(receieveAddr.getText().toString());
			commonApply.setZipCode(zipCode.getText().toString());
			commonApply.setReceieverName(receieverName.getText().toString());

			commonApply.setReceiverTele(receiverTele.getText().toString());
			commonApply.setApplyCity(applyCity.getText().toString());
			commonApply.setApplyUnit(applyUnit.getText().toString());
			// Stored as cityCode&areaCode, the same two-part form that initView splits on & when
			// it reads householdPlace back.
			commonApply.setHouseholdPlace(dao.selectCodeByName(city.getText().toString()) + "&" + dao.selectCodeByNameAndParent(this, area.getText().toString(), "威海市"));
			// Unless both a date and a time slot are chosen, the appointment is sent as null
			// values.
			if (applyDate.getText().toString() == null || applyStartStopTime.getText().toString() == null || applyDate.getText().toString().isEmpty() || applyStartStopTime.getText().toString().isEmpty()) {
				commonApply.setApplyDate(null);
				commonApply.setApplyStartStopTime(null);
			} else {

				// 格式化时间——》年月日
				d = DataUtil.NEW_DATE_FORMAT.parse(applyDate.getText().toString());
				commonApply.setApplyDate(DataUtil.DATE_FORMAT.format(d));
				// Drops the count suffix that chooseClick adds before the slot code is looked up;
				// for example, A（剩余 5人） becomes A.
				String[] strings = applyStartStopTime.getText().toString().split("（");
				commonApply.setApplyStartStopTime(dao.selectCodeByName(strings[0]));
			}

			if (certificateWay != null && !certificateWay.isEmpty()) {
				commonApply.setGetCertificateWay(dao.selectCodeByName(certificateWay));
			}
			commonApply.setIsAppointApply(new BigDecimal(isApplyAppoint));

			// The location is added last, after all form fields.
			addLocation();

		} else {
			flag = -2;
		}
		return flag;
	}

	@Override
	public void displayPic(String picPath) {
	}

	/**************** 获取关于个人信息的异步任务  显示信息*********************/
	public class AsynGetInfoTask extends AsyncTask<String, Integer, String> {

		/**
		 * The ID whose record is requested; it is appended to GET_EXITANDENTRY_BASICINFO.
		 */
		private String idCard;

		public AsynGetInfoTask(String idCard) {
			this.idCard = idCard;
		}


		/**
		 * Reads only the first line of the body. A non-200 status is returned as its number in
		 * text, and a thrown exception gives null.
		 */
		protected String doInBackground(String... params) {
			String result = null;
			try {
				HttpGet httpget = new HttpGet(NetUtil.GET_EXITANDENTRY_BASICINFO + idCard);
				Log.e("login url:", NetUtil.GET_EXITANDENTRY_BASICINFO + idCard);

				HttpResponse response = MyApplication.getInstance().getHttpclient().execute(httpget);
				int statusCode = response.getStatusLine().getStatusCode();
				if (statusCode == HttpStatus.SC_OK) {
					HttpEntity entity = response.getEntity();
					InputStream is = entity.getContent();
					BufferedReader reader = new BufferedReader(new InputStreamReader(is));
					result = reader.readLine();
					Log.e("result", result);
				} else {
					result = "" + statusCode;
				}
				EntityUtils.consume(response.getEntity());

			} catch (Exception e) {
				e.printStackTrace();

			}
			return result;
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (result != null)
				Log.e("login-return", result);
			try {
				// An exception anywhere in this block shows a network error toast and also skips
				// starting the days request below.
				String data = DataUtil.getDataFromJSON(result);// JSON

				if (data == null || data.equals("")) {
					Log.e("Border", "data error");
				} else {
					// info must be set before initView runs, because initView reads it.
					info = JSON.parseObject(data, ExitAndEntry.class);
					initView();
				}
				// The days request starts only after the basic-info request finishes, even when no
				// data came back. Until it returns, appointDays is null, and so is the list offered by the
				// date chooser.
				AsynGetDaysTask asynGetDaysTask = new AsynGetDaysTask();
				asynGetDaysTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{});
			} catch (Exception e) {
				e.printStackTrace();
				DataUtil.toast(BorderOrdinaryApplicationActivity.this, "网络出现错误");
			}

		}
	}

	// 预约时间
	public class AsynGetDaysTask extends AsyncTask<String, Integer, String> {

		/**
		 * Returns the first line of a 200 reply, or null for any other status or for an error.
		 */
		protected String doInBackground(String... params) {
			String result = null;
			try {
				HttpGet httpget = new HttpGet(NetUtil.GET_FIFTEENS_DAYS);
				Log.e("login url:", NetUtil.GET_FIFTEENS_DAYS);

				HttpResponse response = MyApplication.getInstance().getHttpclient().execute(httpget);
				int statusCode = response.getStatusLine().getStatusCode();
				if (statusCode == HttpStatus.SC_OK) {
					HttpEntity entity = response.getEntity();
					InputStream is = entity.getContent();
					BufferedReader reader = new BufferedReader(new InputStreamReader(is));
					result = reader.readLine();
					Log.e("result", result);
				} else {
					Log.e("result", "" + statusCode);
				}
				EntityUtils.consume(response.getEntity());

			} catch (Exception e) {
				e.printStackTrace();

			}
			return result;
		}

		protected void onPostExecute(String result) {
			if (result != null)
				Log.e("FIFTEENS", result);
			if (result != null) {
				// The reply carries the day list as a JSON string in Data's data field, which the
				// next step parses again into a String array.
				result = JSON.parseObject(result, Data.class).getData();
			}
			if (result != null) {
				Log.e("s", result);
				// appointDays feeds both the applyDate chooser and the appointment_data chooser.
				appointDays = JSON.parseObject(result, String[].class);
			}
			super.onPostExecute(result);
		}
	}

	/*************************** 用查询到的出入境信息填充表单 *********************/
	private void initView() {
		// The defaults are set first and are replaced only when householdPlace has exactly two
		// &-separated codes.
		city.setText("威海市");
		area.setText("威海市经济技术开发区");
		if (info.getHouseholdPlace() != null && !info.getHouseholdPlace().isEmpty()) {
			String[] strs = info.getHouseholdPlace().split("&");

			if (strs.length == 2) {
				city.setText(dao.selectNameByCode(strs[0]));
				area.setText(dao.selectNameByCode(strs[1]));
			}
		}

		// Setting idCard fires its watcher, which also refreshes dateOfBirth when the ID has more
		// than 14 characters.
		if (info.getIdCard() != null && !info.getIdCard().isEmpty()) {
			idCard.setText(info.getIdCard());
		}

		if (info.getLastName() != null && !info.getLastName().isEmpty()) {
			lastName.setText(info.getLastName());
		}

		// The names are set before the pinyin fields, so any pinyin from the server overwrites
		// what the name watchers generate. When the server has none, the generated pinyin stays.
		if (info.getFirstname() != null && !info.getFirstname().isEmpty()) {
			firstname.setText(info.getFirstname());
		}

		if (info.getPyfirstName() != null && !info.getPyfirstName().isEmpty()) {
			pyfirstname.setText(info.getPyfirstName());
		}

		if (info.getPylastName() != null && !info.getPylastName().isEmpty()) {
			pylastName.setText(info.getPylastName());
		}

		if (info.getSex() != null && !info.getSex().isEmpty()) {
			sex.setText(dao.selectNameByCode(info.getSex()));
		}

		if (info.getNation() != null && !info.getNation().isEmpty()) {
			nation.setText(dao.selectNameByCode(info.getNation()));
		}

		if (info.getUrgentcontacter() != null && !info.getUrgentcontacter().isEmpty()) {
			urgentcontacter.setText(info.getUrgentcontacter());
		}

		if (info.getUrgentcontactertele() != null && !info.getUrgentcontactertele().isEmpty()) {
			urgentcontactertele.setText(info.getUrgentcontactertele());
		}

		if (info.getBirthplace() != null && !info.getBirthplace().isEmpty()) {
			birthplace.setText(dao.selectNameByCode(info.getBirthplace()));
		}

	}



	/*********************** 异步获取预约时间 ****************************/
	public class AsynGetHoursTask extends AsyncTask<String, Integer, String> {

		/**
		 * The chosen date in DATE_FORMAT, appended to GET_HOURS.
		 */
		private String day;

		public AsynGetHoursTask(String day) {
			this.day = day;
		}

		/**
		 * Requests the counts for day. Like the other tasks, it returns the first line of a 200
		 * reply and otherwise null.
		 */
		protected String doInBackground(String... params) {
			String result = null;
			try {
				HttpGet httpget = new HttpGet(NetUtil.GET_HOURS + day);
				Log.e("login url:", NetUtil.GET_FIFTEENS_DAYS);

				HttpResponse response = MyApplication.getInstance().getHttpclient().execute(httpget);
				int statusCode = response.getStatusLine().getStatusCode();
				if (statusCode == HttpStatus.SC_OK) {
					HttpEntity entity = response.getEntity();
					InputStream is = entity.getContent();
					BufferedReader reader = new BufferedReader(new InputStreamReader(is));
					result = reader.readLine();
					Log.e("result", result);
				} else {
					Log.e("result", "" + statusCode);
				}
				EntityUtils.consume(response.getEntity());

			} catch (Exception e) {
				e.printStackTrace();

			}
			return result;
		}

		protected void onPostExecute(String result) {
			if (result != null)
				Log.e("FIFTEENS", result);
			if (result != null) {
				Log.e("s", result);
				result = DataUtil.getDataFromJSON(result);
				// An empty or unparseable data part leaves itemList as the parser returns it. A
				// reply for a date no longer chosen is dropped.
				if (day.replace("-", "").equals(applyDate.getText().toString()))
				itemList = JSON.parseArray(result, CertificationAppointCount.class);
			}
			super.onPostExecute(result);
		}
	}


}
