/*
 * Drives the Hong Kong and Macao travel pass application form. onCreate inflates the layout,
 * injects the views and calls init, which prefills fields from the stored user, wires the watchers
 * and listeners, and starts the first background fetches. Every network read goes through
 * AsynGetTask, whose onPostExecute picks its handling by URL prefix or by target view. The
 * basic-info reply fills the form and then triggers the appointable-days fetch. Hours replies
 * refresh itemList, and cascade replies feed linkLists and a popup. On submit, getData validates
 * the form and copies it into hkmacaoApply, which AsyBorderTask posts as JSON.
 */
package com.lormenix.puspeople.UI.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.lormenix.puspeople.model.bean.ExitAndEntry;
import com.lormenix.puspeople.model.bean.HkmacaoApply;
import com.lormenix.puspeople.model.bean.Json.Data;
import com.lormenix.puspeople.model.bean.PassportDictionary;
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
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

/**
 * 往来港澳通行证申请。表单同台湾申请，签注部分分香港、澳门两条：事由、签注种类、有效次数按上一项的编码
 * 逐级从服务器取；另填港澳亲属信息。提交时校验表单，填入 hkmacaoApply 后以 JSON 上传。
 */
public class BorderHMapplicationActivity extends BaseActivity implements
		IActivity, BackArrow, View.OnClickListener, Choose {

	@InjectView(R.id.hmsubmit)
	Button hmsubmit;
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
	@InjectView(R.id.GetCertificateWay)
	RadioGroup GetCertificateWay;
	@InjectView(R.id.choose)
	RadioGroup choose; // 预约类型 1是 0否
	@InjectView(R.id.linear)
	LinearLayout linear;
	@InjectView(R.id.linear01)
	LinearLayout linear01;
	@InjectView(R.id.ll_app_type)
	LinearLayout ll_app_type;
	@InjectView(R.id.last_cert)
	LinearLayout last_cert; // 最后一次证件信息
	@InjectView(R.id.appointment_startdata)
	TextView appointment_startdata;
	@InjectView(R.id.appointment_data)
	TextView appointment_data;
	@InjectView(R.id.idcard)
	EditText idcard; // 身份证
	@InjectView(R.id.city)
	TextView city; // 城市
	@InjectView(R.id.area)
	TextView area; // 区
	@InjectView(R.id.lastName)
	EditText lastName; // 姓
	@InjectView(R.id.firstname)
	EditText firstname; // 名
	@InjectView(R.id.pylastName)
	EditText pylastName; // 拼音
	@InjectView(R.id.pyfirstname)
	EditText pyfirstname; // 拼音
	@InjectView(R.id.sex)
	TextView sex; // 性别
	@InjectView(R.id.nation)
	TextView nation; // 民族
	@InjectView(R.id.dateOfBirth)
	TextView dateOfBirth; // 出生日期
	@InjectView(R.id.birthplace)
	TextView birthplace; // 出生地
	@InjectView(R.id.connect_phone)
	EditText connect_phone; // 联系电话
	@InjectView(R.id.urgentcontacter)
	EditText urgentcontacter; // 紧急联系人
	@InjectView(R.id.urgentcontactertele)
	EditText urgentcontactertele; // 紧急联系人电话
	@InjectView(R.id.application_category)
	TextView application_category; // 申请类别
	@InjectView(R.id.application_type)
	TextView application_type; // 申请类型
	@InjectView(R.id.go_hk)
	CheckBox go_hk; // 是否前往香港
	@InjectView(R.id.hk_treason)
	TextView hk_treason; // 赴香港事由
	@InjectView(R.id.hk_type)
	TextView hk_type; // 赴香港签注种类
	@InjectView(R.id.hk_times)
	TextView hk_times; // 赴香港有效次数
	@InjectView(R.id.go_macao)
	CheckBox go_macao; // 是否前往澳门
	@InjectView(R.id.macao_treason)
	TextView macao_treason; // 赴澳门事由
	@InjectView(R.id.macao_type)
	TextView macao_type; // 赴澳门签注种类
	@InjectView(R.id.macao_times)
	TextView macao_times; // 赴澳门有效次数
	@InjectView(R.id.relative_name)
	EditText relative_name; // 港澳亲属姓名
	@InjectView(R.id.relative_sex)
	TextView relative_sex; // 亲属性别
	@InjectView(R.id.relative_birthday)
	TextView relative_birthday; // 亲属出生日期
	@InjectView(R.id.relationship)
	EditText relationship; // 亲属关系
	@InjectView(R.id.certificate_num)
	EditText certificate_num; // 港澳关系人证件号
	@InjectView(R.id.hkmacao_idcard)
	EditText hkmacao_idcard; // 港澳关系人身份证
	@InjectView(R.id.time_place_cause)
	EditText time_place_cause; // 何年何月何地
	@InjectView(R.id.OriginalCertificateNum)
	EditText OriginalCertificateNum; // 原证件编号
	@InjectView(R.id.Place)
	EditText Place; // 签发地
	@InjectView(R.id.ValidTill)
	TextView ValidTill; // 有效期截至
	@InjectView(R.id.ReceieveAddr)
	EditText ReceieveAddr; // 接收证件地址
	@InjectView(R.id.Zipcode)
	EditText Zipcode; // 接收证件地址邮编
	@InjectView(R.id.ReceieveContactTele)
	EditText ReceieveContactTele; // 接收方联系电话
	@InjectView(R.id.ReceieverName)
	EditText ReceieverName; // 证件接收方
	@InjectView(R.id.apply_unit)
	TextView applyUnit; // 申请单位

	private PeoplePusUserVM user;
	private DictionaryDao dao;
	/**
	 * The options for the next popup in chooseClick. Each pick overwrites it; the time-slot case
	 * also rewrites its entries in place.
	 */
	String[] strArray;
	/**
	 * Stays null until the user checks a way in GetCertificateWay. getData submits it as it is.
	 */
	String certificateWayCode; // 领证方式代码
	/** 0 证件和签注，1 仅签注（申请类型只有"单独签注"），2 仅证件 */
	int appAndVisaState = 1;
	/**
	 * Starts at 0, so if the choose group is never touched the application is submitted as not an
	 * appointment.
	 */
	int isAppointApply;
	/**
	 * Filled only after the basic-info reply chains the fifteen-days fetch, so picking a date
	 * earlier finds it unset.
	 */
	private String[] appointDays; // 可预约日期
	/**
	 * Entry i holds the remaining count for the i-th time-slot option. Only hours replies for the
	 * currently shown date replace it.
	 */
	private List<CertificationAppointCount> itemList; // 各时间段剩余人数
	private ExitAndEntry info;
	/** 级联各级的选项，按显示它的控件存放 */
	private Map<TextView, List<PassportDictionary>> linkLists = new HashMap<TextView, List<PassportDictionary>>();
	/*** 港澳申请 提交到服务器的对象 ***/
	HkmacaoApply hkmacaoApply = new HkmacaoApply();

	/** 只处理文字改变之后 */
	abstract class AfterChange implements TextWatcher {
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
	}

	/***
	 * @return 0 数据已填入 hkmacaoApply，-2 表单校验未通过
	 */
	private int getData() throws ParseException {
		// The || chain stops at the first failing check, so only that field's message appears.
		// checkTel runs only once connect_phone has passed its empty check. Fields after
		// urgentcontactertele are not validated here.
		boolean invalid = DataUtil.checkTextView(this, idcard, "身份证") ||
				DataUtil.checkTextView(this, city, "城市") ||
				DataUtil.checkTextView(this, lastName, "姓") ||
				DataUtil.checkTextView(this, area, "区") ||
				DataUtil.checkTextView(this, firstname, "名") ||
				DataUtil.checkTextView(this, pylastName, "拼音姓") ||
				DataUtil.checkTextView(this, pyfirstname, "拼音名") ||
				DataUtil.checkTextView(this, sex, "性别") ||
				DataUtil.checkTextView(this, nation, "民族") ||
				DataUtil.checkTextView(this, dateOfBirth, "出生日期") ||
				DataUtil.checkTextView(this, birthplace, "出生地") ||
				DataUtil.checkTextView(this, connect_phone, "联系电话") ||
				DataUtil.checkTel(this, connect_phone) ||
				DataUtil.checkTextView(this, urgentcontacter, "紧急联系人") ||
				DataUtil.checkTextView(this, urgentcontactertele, "紧急联系人电话");
		if (invalid) {
			return -2;
		}
		hkmacaoApply.setIdCard(idcard.getText().toString());
		hkmacaoApply.setLastName(lastName.getText().toString());
		hkmacaoApply.setFirstname(firstname.getText().toString());
		hkmacaoApply.setPylastName(pylastName.getText().toString());
		hkmacaoApply.setPyfirstName(pyfirstname.getText().toString());
		hkmacaoApply.setSex(dao.selectCodeByName(sex.getText().toString()));
		hkmacaoApply.setNation(dao.selectCodeByName(nation.getText().toString()));
		hkmacaoApply.setBirthplace(dao.selectCodeByName(birthplace.getText().toString()));
		hkmacaoApply.setContacttele(connect_phone.getText().toString());
		hkmacaoApply.setUrgentcontact(urgentcontacter.getText().toString());
		hkmacaoApply.setUrgentcontacttele(urgentcontactertele.getText().toString());
		// If the date text cannot be parsed, ParseException leaves getData with hkmacaoApply half
		// filled. onClick then treats the form as incomplete and sends nothing.
		hkmacaoApply.setDateOfBirth(DataUtil.DATE_FORMAT.format(DataUtil.NEW_DATE_FORMAT.parse(dateOfBirth.getText().toString())));
		hkmacaoApply.setApplyCertificate(dao.selectCodeByName(application_category.getText().toString()));
		// 级联选项显示时末尾加了空格，trim 去掉后再查编码；未选时为空串，查不到编码
		hkmacaoApply.setGoHk(go_hk.isChecked() ? "1" : "0");
		hkmacaoApply.setHkApplyCause(dao.selectCodeByNameAndParent(this, hk_treason.getText().toString().trim(), "来往香港证件申请事由"));
		hkmacaoApply.setHkType(dao.selectCodeByName(hk_type.getText().toString().trim()));
		// A missing times code becomes null through times(), not an exception.
		hkmacaoApply.setHkTimes(times(hk_times));
		hkmacaoApply.setGoMacao(go_macao.isChecked() ? "1" : "0");
		hkmacaoApply.setMacaoApplyCause(dao.selectCodeByNameAndParent(this, macao_treason.getText().toString().trim(), "来往澳门证件申请事由"));
		hkmacaoApply.setMacaoType(dao.selectCodeByName(macao_type.getText().toString().trim()));
		hkmacaoApply.setMacaoTimes(times(macao_times));
		// No trim is needed here, because the application_type options come from getChooseList
		// without the trailing space that the cascade adds.
		hkmacaoApply.setApplyType(dao.selectCodeByNameAndParent(this, application_type.getText().toString(), "来往港澳台申请类别"));
		hkmacaoApply.setHkmacaoRelativeName(relative_name.getText().toString());
		hkmacaoApply.setHkmacaoRelativeSex(dao.selectCodeByName(relative_sex.getText().toString()));
		// date() returns null for an empty field, so a relative with no birthday is sent as null.
		hkmacaoApply.setHkmacaoRelativeBirthday(date(relative_birthday));
		hkmacaoApply.setRelation(relationship.getText().toString());
		hkmacaoApply.setCertificateNum(certificate_num.getText().toString());
		hkmacaoApply.setHkmacaoIdcard(hkmacao_idcard.getText().toString());
		hkmacaoApply.setTimePlaceCause(time_place_cause.getText().toString());
		hkmacaoApply.setOriginalCertificateNum(OriginalCertificateNum.getText().toString());
		hkmacaoApply.setOriginalCertificatePlace(Place.getText().toString());
		hkmacaoApply.setValidTill(date(ValidTill));
		hkmacaoApply.setGetCertificateWay(certificateWayCode);
		// Joins the city code and the area code, looked up under the 威海市 parent, with &. If a
		// lookup returns null, the string contains the text "null" at that place.
		hkmacaoApply.setHouseholdPlace(dao.selectCodeByName(city.getText().toString()) + "&" + dao.selectCodeByNameAndParent(this, area.getText().toString(), "威海市"));
		hkmacaoApply.setApplyUnit(applyUnit.getText().toString());
		hkmacaoApply.setReceieveAddr(ReceieveAddr.getText().toString());
		hkmacaoApply.setZipcode(Zipcode.getText().toString());
		hkmacaoApply.setReceieverName(ReceieverName.getText().toString());
		hkmacaoApply.setReceieveContactTele(ReceieveContactTele.getText().toString());
		// Sent as 0 or 1, from the choose listener.
		hkmacaoApply.setIsAppointApply(new BigDecimal(isAppointApply));
		hkmacaoApply.setApplyCity("山东省威海市");
		// 预约日期和时间段成对提交，缺一则都不提交
		if (!appointment_data.getText().toString().isEmpty() && !appointment_startdata.getText().toString().isEmpty()) {
			hkmacaoApply.setApplyDate(date(appointment_data));
			// Splitting at "（" removes the remaining-count suffix that chooseClick appended, so
			// "X（剩余 5人）" is looked up as "X".
			hkmacaoApply.setApplyStartStopTime(dao.selectCodeByName(appointment_startdata.getText().toString().split("（")[0]));
		} else {
			// Clearing both here keeps a value from an earlier submit from lingering when the
			// appointment is now incomplete.
			hkmacaoApply.setApplyDate(null);
			hkmacaoApply.setApplyStartStopTime(null);
		}
		hkmacaoApply.setLongitude(SharedPrefsUtil.getValue(this, "longtitude", 0.0));
		hkmacaoApply.setLatitude(SharedPrefsUtil.getValue(this, "latitude", 0.0));
		// Attached only when the user's certification state is something other than never.
		if (UserManager.isCertification(this) != DataUtil.CERTIFICATION_NEVER) {
			hkmacaoApply.setPeopleCertification(UserManager.getCertification(this));
		}
		return 0;
	}

	/** 有效次数的编码即次数代码，查不到时为 null */
	private BigDecimal times(TextView v) {
		// Trimmed because cascade options are shown with a trailing space. The dictionary code is
		// itself the numeric count.
		String code = dao.selectCodeByName(v.getText().toString().trim());
		return code == null ? null : new BigDecimal(code);
	}

	/** yyyyMMdd 转为 yyyy-MM-dd，空则为 null */
	private String date(TextView v) throws ParseException {
		String text = v.getText().toString();
		// Both formats come from DataUtil. NEW_DATE_FORMAT reads the shown text, and DATE_FORMAT
		// writes the value that is sent or put into URLs.
		return text.isEmpty() ? null : DataUtil.DATE_FORMAT.format(DataUtil.NEW_DATE_FORMAT.parse(text));
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.border_hmapplication);
		// Injection must come before init, because init reads and wires the bound views.
		ButterKnife.inject(this);
		init();
		clickRegister();
	}

	public void datePick(View v) {
		DataUtil.showDatePicker(this, v);
	}

	private void init() {
		dao = DictionaryDao.getInstance(this);
		user = UserManager.getUserInfo(getApplicationContext());
		birthplace.setText("山东省");
		// Only an address of exactly three &-separated parts becomes text. The first part is a
		// code resolved to a name through DictionaryAddrDao; the other two are inserted as they
		// are.
		String[] strs = user.getAddrDetail().split("&");
		if (strs.length == 3) {
			ReceieveAddr.setText(DictionaryAddrDao.getInstance(this).selectNameByCode(strs[0]) + "小区" + strs[1] + "门牌号" + strs[2] + "房间号");
		}
		ReceieverName.setText(user.getName());
		Zipcode.setText("264200");
		if (!user.getIdCard().isEmpty()) {
			idcard.setText(user.getIdCard());
			// Characters 6 to 13 of a national ID number are the birth date as yyyyMMdd. The
			// idcard watcher is not attached yet, so the date is set directly.
			dateOfBirth.setText(user.getIdCard().substring(6, 14)); // 出生日期
		}
		if (!user.getSex().isEmpty())
			sex.setText(dao.selectNameByCode(user.getSex()));
		if (!user.getNation().isEmpty())
			nation.setText(dao.selectNameByCode(user.getNation()));
		if (!user.getUserName().isEmpty()) { // 目前以手机号代替联系电话
			connect_phone.setText(user.getUserName());
			ReceieveContactTele.setText(user.getUserName());
		}
		// Setting today's date here fires no hours fetch, because the appointment_data watcher is
		// added later. The next statement fetches the hours itself.
		appointment_data.setText(DataUtil.NEW_DATE_FORMAT.format(new GregorianCalendar().getTime())); // 预约日期默认今天
		// 监听在下面才加上，默认日期的各时间段人数在此取
		new AsynGetTask(NetUtil.GET_HOURS + DataUtil.DATE_FORMAT.format(new GregorianCalendar().getTime()), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		// 户籍地暂时固定
		city.setText("威海市");
		// City and area are fixed values. getData later resolves them to codes for the household
		// place.
		area.setText("威海市经济技术开发区");

		GetCertificateWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The checked button's label is looked up in the dictionary, so the labels must
				// match dictionary names exactly.
				certificateWayCode = dao.selectCodeByName(((RadioButton) findViewById(checkedId)).getText().toString());
			}
		}); // 领证方式
		choose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Only the label 是 counts as an appointment; any other checked button gives 0.
				isAppointApply = ((RadioButton) findViewById(checkedId)).getText().toString().equals("是") ? 1 : 0;
			}
		}); // 预约类型
		idcard.addTextChangedListener(new AfterChange() {
			public void afterTextChanged(Editable s) {
				// 身份证号长度>14时从中取出生日期
				if (s.length() > 14) {
					// A length over 14 guarantees that substring(6, 14) is in range; shorter input
					// leaves the birth date as it was.
					dateOfBirth.setText(s.toString().substring(6, 14));
				}
			}
		});
		application_category.addTextChangedListener(new AfterChange() {
			public void afterTextChanged(Editable s) {
				String type = s.toString();
				if (type.equals("仅申请证件")) {
					ll_app_type.setVisibility(View.GONE);
					// appAndVisaState controls the choices offered by the application_type picker
					// in chooseClick.
					appAndVisaState = 2;
				} else if (type.equals("仅申请签注")) {
					ll_app_type.setVisibility(View.VISIBLE);
					appAndVisaState = 1;
					// This setText fires the application_type watcher. Because the text is not
					// 首次申请证件, last_cert becomes visible.
					application_type.setText("单独签注");
				} else {
					ll_app_type.setVisibility(View.VISIBLE);
					appAndVisaState = 0;
				}
			}
		});
		// 姓、名变化时自动填写拼音
		lastName.addTextChangedListener(new AfterChange() {
			public void afterTextChanged(Editable s) {
				// Clearing the name leaves the earlier pinyin in place, since empty text is
				// skipped.
				if (s.length() > 0)
					pylastName.setText(new PinYin().getPinYin(s.toString()));
			}
		});
		firstname.addTextChangedListener(new AfterChange() {
			public void afterTextChanged(Editable s) {
				if (s.length() > 0)
					pyfirstname.setText(new PinYin().getPinYin(s.toString()));
			}
		});
		application_type.addTextChangedListener(new AfterChange() {
			public void afterTextChanged(Editable s) {
				// 只有首次申请证件时不填原证件
				last_cert.setVisibility(s.toString().equals("首次申请证件") ? View.GONE : View.VISIBLE);
			}
		});
		// Each date change starts a new hours fetch. Replies may come back out of order, so
		// onPostExecute keeps only the one whose URL matches the current date. An unparsable date
		// starts no fetch.
		appointment_data.addTextChangedListener(new AfterChange() {
			public void afterTextChanged(Editable s) { // 时间段
				try {
					new AsynGetTask(NetUtil.GET_HOURS + date(appointment_data), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		});
		// 根据身份证号获取信息，之后取可预约日期
		new AsynGetTask(NetUtil.GET_EXITANDENTRY_BASICINFO + user.getIdCard(), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * All these views share onClick, which dispatches on their ids.
	 */
	private void clickRegister() {
		hmsubmit.setOnClickListener(this);
		appointYes.setOnClickListener(this);
		appointNo.setOnClickListener(this);
		post.setOnClickListener(this);
		post01.setOnClickListener(this);
		office_get.setOnClickListener(this);
		ministries_get.setOnClickListener(this);
		dateOfBirth.setOnClickListener(this);
	}

	@Override
	public void backArrowClick(View v) {
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dateOfBirth:
			// The picker opens only while the field is empty. Once a date is filled, changing it
			// means changing idcard, whose watcher rewrites it.
			if (dateOfBirth.getText().toString().isEmpty()) {
				DataUtil.showDatePicker(this, v);
			} else {
				DataUtil.toast(this, "出生日期从身份证号获得，若有误，请检查身份证号码。");
			}
			break;
		case R.id.post:
		case R.id.post01:
			linear01.setVisibility(View.VISIBLE);
			break;
		case R.id.office_get:
		case R.id.ministries_get:
			linear01.setVisibility(View.GONE);
			break;
		case R.id.yes:
			linear.setVisibility(View.VISIBLE);
			break;
		case R.id.no:
			linear.setVisibility(View.GONE);
			break;
		case R.id.hmsubmit:
			// 提交港澳申请
			int isFull = -2;
			// A ParseException leaves isFull at -2, so the request is not sent.
			try {
				isFull = getData();
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if (-2 != isFull) {
				// hkmacaoApply is one long-lived object. Each submit rewrites the fields getData
				// sets, except that peopleCertification is left from earlier when the user has
				// never been certified.
				AsyBorderTask nTask = new AsyBorderTask(this, JSON.toJSONString(hkmacaoApply), "您的申请已经提交成功！");
				nTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, NetUtil.ADD_HkmacaoApply_URL);
			}
			break;
		}
	}

	@Override
	public void displayPic(String url) {
	}

	@Override
	public void chooseClick(View v) {
		// Cases that break fall through to the popup at the end with strArray. The cascade cases
		// return at once, because their options arrive later through showLinkInfo.
		switch (v.getId()) {
		case R.id.area:
			strArray = DataUtil.getChooseList(this, city.getText().toString());
			break;
		case R.id.sex:
		case R.id.relative_sex:
			strArray = DataUtil.getChooseList(this, "性别");
			break;
		case R.id.nation:
			strArray = DataUtil.getChooseList(this, "民族");
			break;
		case R.id.birthplace:
			strArray = DataUtil.getChooseList(this, "出生地");
			break;
		case R.id.appointment_data:
			strArray = appointDays;
			break;
		case R.id.appointment_startdata:
			strArray = DataUtil.getChooseList(this, "预约时间段"); // 预约时间段，附带剩余人数
			// With no slots or no remaining counts yet, the time-slot popup does not open at all.
			if (strArray.length == 0 || itemList == null || itemList.size() == 0) {
				return;
			}
			// Options and counts are paired by index. With four slots and three counts, slots 0 to
			// 2 get "（剩余 n人）" and slot 3 keeps its plain name.
			for (int i = 0; i < strArray.length && i < itemList.size(); i++) { // 没有人数的时间段不附带
				strArray[i] = String.format(strArray[i] + "（剩余 %s人）", itemList.get(i).getRemainAppointPerson());
			}
			break;
		case R.id.application_category:
			strArray = DataUtil.getChooseList(this, "申请证件和签注类别");
			break;
		case R.id.application_type:
			// appAndVisaState starts at 1, so until a category is chosen the only option offered
			// is 单独签注.
			strArray = appAndVisaState == 1 ? new String[]{"单独签注"} : DataUtil.getChooseList(this, "来往港澳台申请类别");
			break;
		// 级联：事由取自根编码，签注种类取自所选事由的编码，有效次数取自所选签注种类的编码
		case R.id.hk_treason:
			// The target view goes into the task, so the reply ends up in showLinkInfo for this
			// view.
			new AsynGetTask(NetUtil.GET_PASSPORT_LINKINFO + "1080000", (TextView) v).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			return;
		case R.id.macao_treason:
			new AsynGetTask(NetUtil.GET_PASSPORT_LINKINFO + "1090000", (TextView) v).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			return;
		case R.id.hk_type:
			new AsynGetTask(NetUtil.GET_PASSPORT_LINKINFO + getCode(hk_treason), (TextView) v).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			return;
		case R.id.macao_type:
			new AsynGetTask(NetUtil.GET_PASSPORT_LINKINFO + getCode(macao_treason), (TextView) v).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			return;
		case R.id.hk_times:
			new AsynGetTask(NetUtil.GET_PASSPORT_LINKINFO + getCode(hk_type), (TextView) v).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			return;
		case R.id.macao_times:
			new AsynGetTask(NetUtil.GET_PASSPORT_LINKINFO + getCode(macao_type), (TextView) v).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			return;
		default:
			return;
		}
		// Only the cases that break reach here.
		PopUpSpinner.iniPopupWindow(this, (TextView) v, strArray);
	}

	// 按控件上显示的名称查所选项的编码，找不到时取第一项
	String getCode(TextView v) {
		// Options are shown with a trailing space, so the comparison appends one. For example,
		// dictName "A" matches the displayed text "A ".
		List<PassportDictionary> list = linkLists.get(v);
		if (list == null || list.size() == 0) {
			return null;
		}
		for (PassportDictionary passportDictionary : list) {
			if ((passportDictionary.getDictName() + " ").equals(v.getText().toString())) {
				return passportDictionary.getDictCode();
			}
		}
		// When the shown text matches no option, for example because nothing is chosen yet, the
		// first option's code is used, and the next level loads under it.
		return list.get(0).getDictCode();
	}

	/**
	 * GET 一个地址，读回复的第一行。view 为空时按地址区分：基本信息、可预约日期、各时间段人数；否则为级联选项，
	 * 显示在 view 上。
	 */
	public class AsynGetTask extends AsyncTask<String, Integer, String> {
		private String url;
		private TextView view;

		public AsynGetTask(String url, TextView view) {
			this.url = url;
			this.view = view;
		}

		@Override
		protected String doInBackground(String... params) {
			try {
				Log.e("url:", url);
				// Uses the application's shared HttpClient on a thread-pool thread, so several of
				// these tasks can run at once.
				HttpResponse response = MyApplication.getInstance().getHttpclient().execute(new HttpGet(url));
				if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					// Only the first line of the reply is read; anything after a line break is
					// dropped.
					String line = new BufferedReader(new InputStreamReader(response.getEntity().getContent())).readLine();
					// Consuming the entity releases the connection back to the shared client, on
					// both the success path and the non-200 path.
					EntityUtils.consume(response.getEntity());
					return line;
				}
				EntityUtils.consume(response.getEntity());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Null is returned for a non-200 status or for any exception thrown above.
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				// This reply is a Data wrapper that is parsed directly, so it is handled before
				// getDataFromJSON is applied to the others.
				if (url.startsWith(NetUtil.GET_FIFTEENS_DAYS)) {
					appointDays = JSON.parseObject(JSON.parseObject(result, Data.class).getData(), String[].class);
					return;
				}
				String data = DataUtil.getDataFromJSON(result);
				if (url.startsWith(NetUtil.GET_HOURS)) {
					// 只收当前所选日期的人数，先发后到的旧日期回复丢弃
					if (url.equals(NetUtil.GET_HOURS + date(appointment_data)))
						itemList = JSON.parseArray(data, CertificationAppointCount.class);
				} else if (view == null) {
					// An empty basic-info reply skips the prefill, but the days fetch still starts
					// below.
					if (!data.isEmpty()) {
						info = JSON.parseObject(data, ExitAndEntry.class);
						initView();
					}
					// The days fetch is chained here, so appointDays waits on the basic-info reply
					// and never starts if parsing above throws.
					new AsynGetTask(NetUtil.GET_FIFTEENS_DAYS, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				} else {
					showLinkInfo(view, data);
				}
			} catch (Exception e) {
				// Any failure in handling a reply ends here with a network-error toast, including
				// a null result.
				e.printStackTrace();
				DataUtil.toast(BorderHMapplicationActivity.this, "网络出现错误");
			}
		}
	}

	private void showLinkInfo(TextView view, String data) {
		// Empty data keeps the list loaded earlier for this view, so the picker reopens with the
		// old options.
		if (!data.isEmpty()) {
			linkLists.put(view, JSON.parseArray(data, PassportDictionary.class));
		}
		List<PassportDictionary> list = linkLists.get(view);
		if (list == null || list.size() == 0) {
			return;
		}
		String[] strings = new String[list.size()];
		for (int i = 0; i < strings.length; i++) {
			// The trailing space is what getCode and the trim calls in getData expect.
			strings[i] = list.get(i).getDictName() + " ";
		}
		// 只有一项时直接填入
		if (strings.length == 1) {
			// With a single option no popup is shown, and its name with the trailing space is
			// written straight into the view.
			view.setText(strings[0]);
		} else {
			PopUpSpinner.iniPopupWindow(this, view, strings);
		}
	}

	private void initView() {
		// Only non-empty server values overwrite the prefilled fields. Setting idcard fires its
		// watcher, which refreshes dateOfBirth.
		if (info.getIdCard() != null && !info.getIdCard().isEmpty())
			idcard.setText(info.getIdCard());
		if (info.getLastName() != null && !info.getLastName().isEmpty())
			lastName.setText(info.getLastName());
		if (info.getFirstname() != null && !info.getFirstname().isEmpty())
			firstname.setText(info.getFirstname());
		// The name setText calls above fire the pinyin watchers. Setting the server's pinyin
		// afterwards lets it win over the generated one.
		if (info.getPyfirstName() != null && !info.getPyfirstName().isEmpty())
			pyfirstname.setText(info.getPyfirstName());
		if (info.getPylastName() != null && !info.getPylastName().isEmpty())
			pylastName.setText(info.getPylastName());
		// Sex, nation and birthplace arrive as codes and are shown by their dictionary names.
		if (info.getSex() != null && !info.getSex().isEmpty())
			sex.setText(dao.selectNameByCode(info.getSex()));
		if (info.getNation() != null && !info.getNation().isEmpty())
			nation.setText(dao.selectNameByCode(info.getNation()));
		if (info.getUrgentcontacter() != null && !info.getUrgentcontacter().isEmpty())
			urgentcontacter.setText(info.getUrgentcontacter());
		if (info.getUrgentcontactertele() != null && !info.getUrgentcontactertele().isEmpty())
			urgentcontactertele.setText(info.getUrgentcontactertele());
		if (info.getBirthplace() != null && !info.getBirthplace().isEmpty())
			birthplace.setText(dao.selectNameByCode(info.getBirthplace()));
	}
}
