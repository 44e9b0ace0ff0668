/*
 * Runs an application form for a Taiwan travel document. It fills fields from the signed-in user
 * and from a server lookup by ID card, and lets the user pick coded values from dictionary popups.
 * On submit it copies the form into one TaiwanApply, serialises it with fastjson and posts it
 * through AsyBorderTask. Startup runs in a fixed order: the views are bound, init prefills and
 * attaches listeners, and AsynGetInfoTask fetches the person's record, whose reply fills the form
 * through initView and starts AsynGetDaysTask for the bookable days. Slot counts come from
 * AsynGetHoursTask for each chosen date, and the reason, endorsement-type and valid-times lists
 * come from AsynGetLinkInfoTask, each using the code picked in the list before it.
 */
package com.lormenix.puspeople.UI.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.lormenix.puspeople.model.bean.Json.Data;
import com.lormenix.puspeople.model.bean.PassportDictionary;
import com.lormenix.puspeople.model.bean.PeoplePusUserVM;
import com.lormenix.puspeople.model.bean.TaiwanApply;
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
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

/**
 * onClick covers the buttons registered in clickRegister, while chooseClick is reached for the
 * picker fields; the two switch on separate sets of ids.
 */
public class BorderTaiapplicationActivity extends BaseActivity implements
		IActivity, BackArrow, View.OnClickListener, Choose {

	/**
	 * Every bound field is package-private so the injector class in this package can assign it;
	 * ButterKnife.inject in onCreate fills them all before init touches any.
	 */
	@InjectView(R.id.taisubmit)
	Button taisubmit;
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
	@InjectView(R.id.GetCertificateWay) 
	RadioGroup GetCertificateWay;
	@InjectView(R.id.ministries_get)
	RadioButton ministries_get;
	@InjectView(R.id.linear)
	LinearLayout linear;
	@InjectView(R.id.linear01)
	LinearLayout linear01;
	@InjectView(R.id.appointment_startdata)
	 TextView appointment_startdata;
	@InjectView(R.id.appointment_data)
	 TextView appointment_data;
	@InjectView(R.id.ll_app_type)
	 LinearLayout ll_app_type;
	@InjectView(R.id.idcard)
	EditText idcard; //  身份证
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
	TextView sex; //性别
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
	@InjectView(R.id.application_treason)
	 TextView application_treason; // 申请事由
	@InjectView(R.id.endorsement_ttype)
	 TextView endorsement_ttype; // 签注类型
	@InjectView(R.id.effective_ttimes)
	 TextView effective_ttimes; // 有效次数
	@InjectView(R.id.application_type)
	 TextView application_type; // 申请类别
	@InjectView(R.id.OriginalCertificateNum)
	 EditText OriginalCertificateNum; // 原证件编号
	@InjectView(R.id.Place)
	 EditText Place; // 签发地
	@InjectView(R.id.ValidTill)
	 TextView ValidTill; // 有效期截至
	@InjectView(R.id.ReceieveAddr)
	 EditText ReceieveAddr; // 392 代码	接收证件地址
	@InjectView(R.id.Zipcode)
	 EditText Zipcode; //理征175	接收证件地址邮编
	@InjectView(R.id.ReceieveContactTele)
	 EditText ReceieveContactTele; //理征180	接收方联系电话
	@InjectView(R.id.ReceieverName)
	 EditText ReceieverName; //理征174	证件接收方
	@InjectView(R.id.choose)
	 RadioGroup choose; //理征186	预约类型  1是 0否
	@InjectView(R.id.apply_unit)
	 TextView applyUnit; //申请单位
	@InjectView(R.id.last_cert)
	 LinearLayout last_cert; // 最后一次证件信息
	
	/**
	 * Read once in init; its ID card is both shown and sent to AsynGetInfoTask, and its user name
	 * stands in for both phone fields.
	 */
	private PeoplePusUserVM user; 
	/**
	 * The popup options chooseClick builds before calling PopUpSpinner; for the slot field the
	 * elements of the returned dictionary array are rewritten with the remaining counts.
	 */
	String[] strArray;
	/**
	 * Set only by the GetCertificateWay listener, so it stays null until a button in that group is
	 * checked, and getData sends it as it stands.
	 */
	String certificateWayCode; // 领证方式代码
	private DictionaryDao dao;
	private String date;
	/**
	 * Written by both the category watcher and the application-type watcher; each reads it
	 * straight after writing, so neither depends on the other's value.
	 */
	private String type;
	private DictionaryAddrDao addrDao;
	/**
	 * Kept per form, so each new form starts at 1. 0 means certificate and
	 * endorsement (and any unrecognised category), 2 means certificate only, 1 means endorsement
	 * only. Starting at 1 means the application type list offers only "单独签注" until a category is
	 * picked.
	 */
	public int appAndVisaState= 1;
     /**
      * Sent by getData as a BigDecimal; it stays 0 until a button in choose is checked.
      */
     int isAppointApply;
     /**
      * Bookable days from AsynGetDaysTask, offered unchanged as the options of the appointment
      * date field; it stays null until that task's reply is parsed.
      */
     private String[] appointDays;//使用数组形式操作
     /**
      * Remaining places per slot for the chosen date, in the same order as the "预约时间段" dictionary
      * list. A reply for a date no longer chosen is dropped.
      */
     private List<CertificationAppointCount> itemList;
    /**
     * The person's stored record from AsynGetInfoTask; only initView reads it, right after it is
     * parsed.
     */
    private ExitAndEntry info;
    /**
     * Filled by AsynGetLinkInfoTask according to the view it was started for. reasonList supplies
     * the parent code for the endorsement-type request, visaTypeList the parent code for the
     * valid-times request, and validTimesList is only shown.
     */
    private List<PassportDictionary> reasonList;
    private List<PassportDictionary> visaTypeList;
    private List<PassportDictionary> validTimesList;
    /*** 台湾申请 提交到服务器的对象 ***/
     TaiwanApply taiwanApply= new TaiwanApply();
     
     /***
      * 
      * @return 0 数据已填入 taiwanApply，-2 表单校验未通过
      * @throws ParseException 
      */
     private int getData() throws ParseException {
         // The checks are joined by ||, so they stop at the first one that returns true, and
         // checkTel is reached only after the connect_phone text check passes. Only these personal
         // fields are checked; the category, receipt and appointment fields are read as they are.
         boolean invalid = DataUtil.checkTextView(BorderTaiapplicationActivity.this, idcard, "身份证")||
                 DataUtil.checkTextView(BorderTaiapplicationActivity.this, city, "城市")||
                 DataUtil.checkTextView(BorderTaiapplicationActivity.this, lastName, "姓")||
                 DataUtil.checkTextView(BorderTaiapplicationActivity.this, area, "区")||
                 DataUtil.checkTextView(BorderTaiapplicationActivity.this, firstname, "名")||
                 DataUtil.checkTextView(BorderTaiapplicationActivity.this, pylastName, "拼音姓")||
                 DataUtil.checkTextView(BorderTaiapplicationActivity.this, pyfirstname, "拼音名")||
                 DataUtil.checkTextView(BorderTaiapplicationActivity.this, sex, "性别")||
                 DataUtil.checkTextView(BorderTaiapplicationActivity.this, nation, "民族")||
                 DataUtil.checkTextView(BorderTaiapplicationActivity.this, dateOfBirth, "出生日期")||
                 DataUtil.checkTextView(BorderTaiapplicationActivity.this, birthplace, "出生地")||
                 DataUtil.checkTextView(BorderTaiapplicationActivity.this, connect_phone, "联系电话")||
                 DataUtil.checkTel(BorderTaiapplicationActivity.this, connect_phone)||
                 DataUtil.checkTextView(BorderTaiapplicationActivity.this, urgentcontacter, "紧急联系人")||
                 DataUtil.checkTextView(BorderTaiapplicationActivity.this, urgentcontactertele, "紧急联系人电话");
         
         if (invalid){
             return -2;
         }
         // This local shadows the dao field; both come from getInstance with this activity.
         DictionaryDao dao = DictionaryDao.getInstance(BorderTaiapplicationActivity.this);
       //   把表单数据放到对象里，之后异步上传到服务器
         taiwanApply.setIdCard(idcard.getText().toString());
         taiwanApply.setLastName(lastName.getText().toString());
         taiwanApply.setFirstname(firstname.getText().toString());
         taiwanApply.setPylastName(pylastName.getText().toString());
         taiwanApply.setPyfirstName(pyfirstname.getText().toString());
         taiwanApply.setSex(sex.getText().toString());
         taiwanApply.setNation(nation.getText().toString());
         taiwanApply.setContacttele(connect_phone.getText().toString());
         taiwanApply.setBirthplace( birthplace.getText().toString());
         taiwanApply.setUrgentcontact(urgentcontacter.getText().toString());
         taiwanApply.setUrgentcontacttele(urgentcontactertele.getText().toString());
         // 出生日期 4	理征18 	YYYY-MM-DD	出生日期
         Date d = DataUtil.NEW_DATE_FORMAT.parse(dateOfBirth.getText().toString());
         taiwanApply.setDateOfBirth(DataUtil.DATE_FORMAT.format(d)); 
         taiwanApply.setIdCard(idcard.getText().toString());
         taiwanApply.setLastName(lastName.getText().toString());
         taiwanApply.setFirstname(firstname.getText().toString());
         taiwanApply.setPylastName(pylastName.getText().toString());
         taiwanApply.setPyfirstName(pyfirstname.getText().toString());
         // sex, nation and birthplace were set to display names a few lines above; these calls
         // replace them with dictionary codes, so the codes are what gets sent.
         taiwanApply.setSex( dao.selectCodeByName(sex.getText().toString()));
         taiwanApply.setNation(dao.selectCodeByName(nation.getText().toString()));
         taiwanApply.setBirthplace( dao.selectCodeByName(birthplace.getText().toString()));
         taiwanApply.setUrgentcontact(urgentcontacter.getText().toString());
         taiwanApply.setUrgentcontacttele(urgentcontactertele.getText().toString());
         taiwanApply.setApplyCertificate(dao.selectCodeByName(application_category.getText().toString()));
         // The choices were shown with a trailing space added in AsynGetLinkInfoTask, so it is
         // trimmed before the lookup, e.g. "abc " becomes "abc". A field never picked stays empty
         // and finds no code.
         taiwanApply.setApplyCause(  dao.selectCodeByNameAndParent(BorderTaiapplicationActivity.this,
		application_treason.getText().toString().trim(), "来往台湾证件申请事由" ) );
         taiwanApply.setVisatype( dao.selectCodeByName(endorsement_ttype.getText().toString().trim()));
         try{
         // substring drops the last character, the trailing space the valid-times popup adds,
         // instead of trimming. An empty field makes the end index -1 and substring throws, and a
         // code that is not a number makes BigDecimal throw; either way the empty catch leaves
         // validTimes as it was.
         taiwanApply.setValidTimes(new BigDecimal(dao.selectCodeByName(effective_ttimes.getText().toString().substring(0, effective_ttimes.getText().toString().length()-1))));
         }catch(Exception e){}
         taiwanApply.setApplytype( dao.selectCodeByNameAndParent(BorderTaiapplicationActivity.this, application_type.getText().toString(), "来往港澳台申请类别" ) );
         taiwanApply.setOriginalCertificateNum(OriginalCertificateNum.getText().toString()); 		
         taiwanApply.setPlace(Place.getText().toString()); 
         // 有效期截止 5	理征102	YYYY-MM-DD	 有效期截止
         if (!ValidTill.getText().toString().isEmpty()){
         d = DataUtil.NEW_DATE_FORMAT.parse(ValidTill.getText().toString());
         taiwanApply.setValidTill(DataUtil.DATE_FORMAT.format(d));
         }
		taiwanApply.setGetCertificateWay( certificateWayCode);
         // Joins the city code and the area code, the area looked up under the parent "威海市", as
         // "city&area", the same two-part form that initView splits on "&".
         taiwanApply.setHouseholdPlace(dao.selectCodeByName(city.getText().toString())+"&"+  dao.selectCodeByNameAndParent(BorderTaiapplicationActivity.this, area.getText().toString(), "威海市" ) );
         taiwanApply.setApplyUnit(applyUnit.getText().toString()); // 申请单位
         taiwanApply.setReceieveAddr(ReceieveAddr.getText().toString()); // 接收证件地址
         taiwanApply.setZipcode( Zipcode.getText().toString());  //接收证件地址邮编
         taiwanApply.setReceieverName(ReceieverName.getText().toString()); // 证件接收方
         taiwanApply.setReceieveContactTele(ReceieveContactTele.getText().toString()); // 接收方联系电话
         try{
         taiwanApply.setIsAppointApply(new BigDecimal(isAppointApply)); // 0否 1 是
         }catch(Exception e){}
         taiwanApply.setApplyCity("山东省威海市"); // 申请地市
         // Both appointment texts must be non-empty; otherwise date and slot are both sent as
         // null, so a date alone is never sent.
         if (!appointment_data.getText().toString().isEmpty() && !appointment_startdata.getText().toString().isEmpty()){
         // 预约日期 6 理征124 	YYYY-MM-DD	预约日期
         d = DataUtil.NEW_DATE_FORMAT.parse(appointment_data.getText().toString());
         taiwanApply.setApplyDate(DataUtil.DATE_FORMAT.format(d)); 
         // 预约开始时间 7 理征125		HH24：mi	预约开始时间
         String [] strings = appointment_startdata.getText().toString().split("（");
         // strings[0] is the slot name without the count suffix added in chooseClick; a slot shown
         // without a count has no "（" and passes whole.
         taiwanApply.setApplyStartStopTime(dao.selectCodeByName(strings[0])); 
       
         } else {
        	 taiwanApply.setApplyDate(null);
             taiwanApply.setApplyStartStopTime(null);
         }
		// The coordinates are copied in from the stored preferences on every submit.
		addLocation();
		
		// The certification is attached only when the user's status is not CERTIFICATION_NEVER.
		if(UserManager.isCertification(BorderTaiapplicationActivity.this)!=DataUtil.CERTIFICATION_NEVER){
			taiwanApply.setPeopleCertification(UserManager.getCertification(BorderTaiapplicationActivity.this));
		}
         return 0;
     }
     
	/**
	 * ButterKnife.inject must come before init, which reads and sets the bound views and attaches
	 * their listeners; clickRegister then wires the click handlers.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.border_taiapplication);
		ButterKnife.inject(this);
		init();
		clickRegister();
		city.setText("威海市");
		area.setText("威海市经济技术开发区");
	}

	public void datePick(View v) {
		date = DataUtil.showDatePicker(BorderTaiapplicationActivity.this, v);
	}

	/**
	 * Prefills from the stored user, sets today's date, starts the slot-count and personal-record
	 * requests, and attaches the watchers that tie fields together. Text set before a watcher is
	 * attached does not trigger that watcher.
	 */
	private void init() {
		dao = DictionaryDao.getInstance(this);
		addrDao = DictionaryAddrDao.getInstance(this);
		user = UserManager.getUserInfo(getApplicationContext());
		 birthplace.setText("山东省");
		 // The address detail must split on "&" into exactly three parts, the first a code looked
		 // up for its name; any other count leaves the receipt address empty.
		 if(user.getAddrDetail()!=null && !user.getAddrDetail().isEmpty()){
		 String[] strs = user.getAddrDetail().split("&");
		 if (strs.length == 3){
		 ReceieveAddr.setText(addrDao.selectNameByCode(strs[0])+"小区"+strs[1]+"门牌号"+strs[2]+"房间号"); // 理征392 	接收证件地址
		 }
		 }
		 if(user.getName()!=null && !user.getName().isEmpty()){
		 ReceieverName.setText(user.getName());
		 }
		 Zipcode.setText("264200"); // 理征175	接收证件地址邮编
		 if (!user.getIdCard().isEmpty())
		 idcard.setText(user.getIdCard());
		 if (!user.getSex().isEmpty())
		 sex.setText(dao.selectNameByCode(user.getSex()));
		 if (!user.getNation().isEmpty())
		 nation.setText(dao.selectNameByCode(user.getNation()));
		 if (!user.getUserName().isEmpty()) { // 目前以手机号代替联系电话
		 connect_phone.setText(user.getUserName());
		 ReceieveContactTele.setText(user.getUserName()); // 理征180	接收方联系电话
		 }
		 // Characters 6 to 13 of the ID card are taken as the birth date, so a non-empty ID card
		 // needs at least 14 characters here.
		 if (user.getIdCard().length()!=0)
		 dateOfBirth .setText(user.getIdCard().substring(6, 14)); // 出生日期
		 Date d = new GregorianCalendar().getTime();
		 // This is set before the appointment_data watcher is attached below, so the slot counts
		 // of the default date are fetched here. A date the user picks later fetches its own.
		 appointment_data.setText(DataUtil.NEW_DATE_FORMAT.format(d)); // 预约日期默认今天
		 new AsynGetHoursTask(DataUtil.DATE_FORMAT.format(d)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		 city.setText("威海市");
		 area.setText("威海市经济技术开发区");
		 
		// The label of the newly checked button is looked up by name, so the button texts must
		// match the dictionary names for a code to be found.
		GetCertificateWay
		.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				RadioButton radio = findViewById(checkedId);
				certificateWayCode = DictionaryDao.getInstance(BorderTaiapplicationActivity.this).selectCodeByName(radio.getText().toString());
			}
		});		// 领证方式

		// Only the label "是" counts as yes; any other checked button sets 0.
		choose
		.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				RadioButton radio = findViewById(checkedId);
				String str = radio.getText().toString();
				if (str !=null){
					if (str.equals("是")){
						isAppointApply =1;
					} else {
						isAppointApply =0;
					}
				}
		}
		});		// 预约类型
		
		// Once the text passes 14 characters, every edit copies characters 6 to 13 into
		// dateOfBirth again, so a later dateOfBirth click shows a hint instead of a picker.
		idcard.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			@Override
			public void afterTextChanged(Editable s) {
				// 身份证号长度>14时从中取出生日期
				if (s.toString().length()>14){
					dateOfBirth.setText(s.toString().substring(6, 14));
				}
			}
		});
		// 填写申请类别 
		application_category.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			// Maps the category text to appAndVisaState and to the visibility of ll_app_type. For
			// endorsement-only it also writes "单独签注" into application_type, which fires that
			// field's watcher and shows last_cert, since the text is not "首次申请证件". Unrecognised
			// text sets 0 but leaves ll_app_type as it was.
			@Override
			public void afterTextChanged(Editable s) {
				type = s.toString(); // 
				if (type.equals("申请证件和签注")){
					ll_app_type.setVisibility(View.VISIBLE);
					appAndVisaState = 0;
					Log.e("test", "申请证件和签注");
				}else if(type.equals("仅申请证件")) {
					ll_app_type.setVisibility(View.GONE);
					appAndVisaState = 2;
					Log.e("test", "仅申请证件");
				} else if (type.equals("仅申请签注")){
					ll_app_type.setVisibility(View.VISIBLE);
					appAndVisaState = 1;
					// 申请类别 设置成 单独签注  	理征116 	申请类别
					application_type.setText("单独签注");
					Log.e("test", "仅申请签注");
				} else {
					appAndVisaState= 0;
				}

			}
		});
		// 姓、名变化时自动填写拼音
		lastName.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			// Pinyin is regenerated on every non-empty edit and overwrites any typed pinyin;
			// clearing the name leaves the old pinyin in place.
			@Override
			public void afterTextChanged(Editable s) {
				if (s!=null && !s.toString().isEmpty()){
						Log.e("ss", s.toString());
				pylastName.setText(new PinYin().getPinYin(s.toString()));
				Log.e("ss", new PinYin().getPinYin(s.toString()));
				}
			}
		});
		firstname.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				if (s!=null && !s.toString().isEmpty()){
						Log.e("ss", s.toString());
				pyfirstname.setText(new PinYin().getPinYin(s.toString()));
				Log.e("ss", new PinYin().getPinYin(s.toString()));
				}
			}
		});
		application_type.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			// Only "首次申请证件" hides the previous-certificate block; any other text, including empty
			// text, shows it.
			@Override
			public void afterTextChanged(Editable s) {
				type = s.toString();
				if (type.equals("首次申请证件")){
					last_cert.setVisibility(View.GONE);
				} else {
					last_cert.setVisibility(View.VISIBLE);
				} 
			}
		});

		appointment_data.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			// The request runs on the thread pool, so several requests can be in flight when the
			// date changes quickly.
			@Override
			public void afterTextChanged(Editable s) { // 时间段 
			Date d=null;
				try {
					d = DataUtil.NEW_DATE_FORMAT.parse(appointment_data.getText().toString());
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// Fetches the remaining places for the new date into itemList. A reply for an
				// earlier date that arrives later is dropped.
				AsynGetHoursTask asynGetHoursTask = new AsynGetHoursTask(DataUtil.DATE_FORMAT.format(d));
				asynGetHoursTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
		});
		// 根据身份证号获取信息 ..
		AsynGetInfoTask asynGetInfoTask = new AsynGetInfoTask(user.getIdCard()); 
		// The record is fetched by the stored user's ID card, and its reply also starts the
		// bookable-days request.
		asynGetInfoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, NetUtil.GET_EXITANDENTRY_BASICINFO);
	}

	/**
	 * The certificate-way and yes/no buttons only toggle linear01 and linear in onClick; their
	 * codes come from the group listeners set in init.
	 */
	private void clickRegister() {
		taisubmit.setOnClickListener(this);
		appointYes.setOnClickListener(this);
		appointNo.setOnClickListener(this);
		post.setOnClickListener(this);
		post01.setOnClickListener(this);
		office_get.setOnClickListener(this);
		ministries_get.setOnClickListener(this);
		linear.setOnClickListener(this);
		linear01.setOnClickListener(this);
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
			// The picker is offered only while dateOfBirth is empty; once an ID card has filled
			// it, the user is told to check the ID card instead.
			if(dateOfBirth.getText().toString().isEmpty()){
				DataUtil.showDatePicker(this, v);
			}else {
				DataUtil.toast(BorderTaiapplicationActivity.this, "出生日期从身份证号获得，若有误，请检查身份证号码。");
			}
			break;
		// Both post buttons show the receipt block linear01, and the two in-person options hide
		// it.
		case R.id.post:
			linear01.setVisibility(View.VISIBLE);
			break;
		case R.id.post01:
			linear01.setVisibility(View.VISIBLE);
			break;
		case R.id.office_get:
			linear01.setVisibility(View.GONE);
			break;
		case R.id.ministries_get:
			linear01.setVisibility(View.GONE);
			break;
		case R.id.yes: 
			linear.setVisibility(View.VISIBLE);
			break;
		case R.id.no:
			linear.setVisibility(View.GONE);
			break;
		case R.id.taisubmit:
			// 提交台湾申请
			int isFull = -2;
		    // isFull starts at -2, so a ParseException from getData is treated like a failed check
		    // and nothing is sent.
		    try {
				isFull = getData();
			} catch (ParseException e) {
				e.printStackTrace();
			}
		    if (-2 != isFull) {
		    // 序列化后异步上传数据至服务器
			String str = JSON.toJSONString(taiwanApply);
			// The whole taiwanApply, kept across submits, is serialised each time and posted to
			// ADD_TaiApply_URL.
			AsyBorderTask nTask = new AsyBorderTask(BorderTaiapplicationActivity.this, str, "您的申请已经提交成功！");
			nTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, NetUtil.ADD_TaiApply_URL);
		    }
			break;
		}

	}

	@Override
	public void displayPic(String url) {

	}
	
	
	@Override
	public void chooseClick(View v) {
		// Most cases only pick strArray and then reach the popup at the end. The three linked
		// lists return early because AsynGetLinkInfoTask opens their popup after its request, and
		// province and city return with no popup.
		switch (v.getId()) {
		case R.id.province:
			return;
		case R.id.city:
			return;
		case R.id.area:
			 // The city's shown name is turned into a code and back into a name, and the options
			 // are listed under that name.
			 DictionaryDao cityDao = DictionaryDao.getInstance(this);
			 String cityCode = cityDao.selectCodeByName(city.getText().toString());
			 String cityName= cityDao.selectNameByCode(cityCode);
			 strArray = DataUtil.getChooseList(this, cityName);
			break;
		case R.id.sex:
			 strArray = DataUtil.getChooseList(this, "性别");
			break;
		case R.id.nation:
			 strArray = DataUtil.getChooseList(this, "民族");
			break;
		case R.id.birthplace:
			 strArray = DataUtil.getChooseList(this, "出生地");
			break;
		case R.id.relationship:
			 strArray = DataUtil.getChooseList(this, "民族");
			break;
			
		case R.id.appointment_data:
			  strArray = appointDays;
		  break;
		case R.id.appointment_startdata:
			  strArray = DataUtil.getChooseList(this, "预约时间段");  // 预约时间段，附带剩余人数
			  // The counts are matched to slots by index. Slots past the last count are shown
			  // without one. When either list is missing or empty, no popup opens.
			  if (strArray != null && strArray.length > 0 && itemList!= null && itemList.size()>0 ){
				  int i = 0;
				  for (String str:strArray){
					  if (i == itemList.size()) break;
					  // A slot named "A" with 5 places left becomes "A（剩余 5人）", which getData
					  // later splits back to "A" on "（".
					  strArray[i] = String.format(str + "（剩余 %s人）", itemList.get(i++).getRemainAppointPerson());
				  }
			  } else {
				  return;
			  }
		break;
		case R.id.application_category:
			strArray = DataUtil.getChooseList(this, "申请证件和签注类别");
		break;
		case R.id.application_type:
		// appAndVisaState is 1 at start and for endorsement-only, so in those cases "单独签注" is the
		// only choice.
		if (appAndVisaState == 1){
			strArray = new String[1];
			strArray[0] =  "单独签注";
		} else {
			strArray = DataUtil.getChooseList(this, "来往港澳台申请类别");
		}
		 break;
		case R.id.application_treason:
			// Reasons are fetched under the fixed parent code "1070000" each time the field is
			// tapped.
			AsynGetLinkInfoTask asynGetLinkInfoTask = new AsynGetLinkInfoTask("1070000", (TextView)v);
			asynGetLinkInfoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			return;
		case R.id.endorsement_ttype:
			// Endorsement types are requested under the code of the chosen reason, and an
			// unmatched reason falls back to the code of the first loaded reason.
			String pid = getReasonCode(application_treason.getText().toString());
			AsynGetLinkInfoTask asynGetLinkInfoTask2 = new AsynGetLinkInfoTask(pid, (TextView)v);
			asynGetLinkInfoTask2.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			return;
		case R.id.effective_ttimes:
			// Valid-times are requested under the chosen endorsement type's code, with the same
			// fallback to the first loaded entry.
			String pid2 = getVisaTypeCode(endorsement_ttype.getText().toString());
			AsynGetLinkInfoTask asynGetLinkInfoTask3 = new AsynGetLinkInfoTask(pid2, (TextView)v);
			asynGetLinkInfoTask3.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			return;
		case R.id.street:
			strArray = DataUtil.getChooseList(this, "街道");
			break;
		case R.id.house_type:
			strArray = DataUtil.getChooseList(this, "房屋类型");
			break;
		case R.id.rent_relation:
			strArray = DataUtil.getChooseList(this, "租房关系");
			break;

		default:
			break;
		}

		PopUpSpinner.iniPopupWindow(this, (TextView)v,strArray);
	}
	// 按名称查字典编码，找不到时取第一项
	 String getReasonCode(String name){
		// Shown names carry a trailing space, so each dictionary name gets one added before
		// comparing; with no list loaded it returns null instead of a code.
		if (reasonList == null || reasonList.size() ==0){
			return null;
		}
		 for (PassportDictionary passportDictionary:reasonList){
				if ((passportDictionary.getDictName()+" ").equals(name) ){
					return passportDictionary.getDictCode();
				}
			}
		 return reasonList.get(0).getDictCode();
	}
	 /**
	  * Same rule as getReasonCode, against the endorsement-type list.
	  */
	 String getVisaTypeCode(String name){
		 if (visaTypeList == null || visaTypeList.size() ==0){
			 return null;
		 }
		 for (PassportDictionary passportDictionary:visaTypeList){
			 if ((passportDictionary.getDictName()+" ").equals(name) ){
				 return passportDictionary.getDictCode();
			 }
		 }
		 return visaTypeList.get(0).getDictCode();
	 }

	/**
	 * Fetches the remaining places per slot for one day, fixed at construction so the reply can be
	 * checked against the date shown when it arrives.
	 */
	public class AsynGetHoursTask extends AsyncTask<String, Integer, String> {

		/**
		 * The date to query, appended to GET_HOURS.
		 */
		private String day;
		  public AsynGetHoursTask(String day){
			  this.day = day;
		  }
		/**
		 * Only the first line of the body is read; a non-200 status or any exception yields null,
		 * which onPostExecute ignores.
		 */
		@Override
		protected String doInBackground(String... params) {
			HttpGet httpget;
			try {
				httpget = new HttpGet(NetUtil.GET_HOURS
						+ day);
				Log.e("login url:", NetUtil.GET_FIFTEENS_DAYS);
				HttpResponse response = MyApplication.getInstance()
				.getHttpclient().execute(httpget);
				int code = 0;
				if ((code = response.getStatusLine().getStatusCode()) == HttpStatus.SC_OK) {
					HttpEntity entity = response.getEntity();
					InputStream is = entity.getContent();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(is));
					String result = reader.readLine();
					EntityUtils.consume(response.getEntity());
					Log.e("result",result);
					return result;
				} else {
					EntityUtils.consume(response.getEntity());
					Log.e("result", code+"");
				}
			} catch (Exception e) {
				e.printStackTrace();
			} 
		return null;
		}
		@Override
		protected void onPostExecute(String result) {
			if (result != null)
				Log.e("FIFTEENS", result);
			if (result != null) {
				Log.e("s", result);
				// The check below keeps a reply only when day, with its '-' characters removed,
				// equals the date text exactly, so it relies on the two date formats differing
				// only by those dashes.
				result = DataUtil.getDataFromJSON(result);
				// The counts are replaced only on a reply for the date still chosen. On failure the
				// previous counts remain.
				if (day.replace("-", "").equals(appointment_data.getText().toString()))
				itemList=JSON.parseArray(result, CertificationAppointCount.class);
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Fetches the dictionary children of one parent code and shows them for the given view, which
	 * also decides which list field the reply is stored in.
	 */
	public class AsynGetLinkInfoTask extends AsyncTask<String, Integer, String> {
		private String code;
		private TextView view;

		public AsynGetLinkInfoTask(String code, TextView target) {
			this.code = code;
			this.view = target;
		}

		@Override
		protected String doInBackground(String... params) {
			HttpGet httpget;
			try {
				httpget = new HttpGet(NetUtil.GET_PASSPORT_LINKINFO
						+ code);
				Log.e("login url:", NetUtil.GET_PASSPORT_LINKINFO + code);
				HttpResponse response = MyApplication.getInstance()
				.getHttpclient().execute(httpget);
				// This int shadows the code field; the URL was already built from the field above.
				int code = 0;
				if ((code = response.getStatusLine().getStatusCode()) == HttpStatus.SC_OK) {
					HttpEntity entity = response.getEntity();
					InputStream is = entity.getContent();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(is));
					String result = reader.readLine();
					EntityUtils.consume(response.getEntity());
					Log.e("result",result);
					return result;
				} else {
					EntityUtils.consume(response.getEntity());
					Log.e("code", code + "");
				}
			} catch (Exception e) {
				e.printStackTrace();
			} 
		return null;
		}
		@Override
		protected void onPostExecute(String result) {
			// An empty or failed reply leaves the list for this view as it was, and the finally
			// block still shows that list, so a failed request can reopen the previous options.
			super.onPostExecute(result);
			if (result != null)
				Log.e("login-return", result);
			
			try {
				
				result = DataUtil.getDataFromJSON(result);
				if(result != null && !result.equals("")) {
				if (view == application_treason ){
					reasonList = JSON.parseArray(result, PassportDictionary.class);
				} else if (view == endorsement_ttype){
					visaTypeList = JSON.parseArray(result, PassportDictionary.class);
				} else if (effective_ttimes == view){
					validTimesList = JSON.parseArray(result, PassportDictionary.class);
				}
				} else {
					Log.e("Border", "data error"); 
				}
			} catch (Exception e) {
				e.printStackTrace();
				DataUtil.toast(BorderTaiapplicationActivity.this, "网络出现错误");
			} finally{
				List<PassportDictionary> shownList;
				if (view == application_treason){
					shownList = reasonList;
				} else if (view == endorsement_ttype){
					shownList = visaTypeList;
				} else {
					shownList = validTimesList;
				}
					if (shownList != null && shownList.size() >0) {
						String[] strings = new String[shownList.size()];
						int i = -1;
						for (PassportDictionary passportDictionary:shownList){
							// getReasonCode, getVisaTypeCode and getData strip this trailing space off
							// again.
							strings[++i] =  passportDictionary.getDictName()+" ";
							// A null name stops here, with no text written to the field and no
							// popup.
							if (passportDictionary.getDictName() == null){
								Log.e("test", "null");
								return ;
							}
							Log.e("test", passportDictionary.getDictName());
						}
						// A single option is written straight into the field, with no popup.
						if (strings.length == 1){
							view.setText(strings[0]);
							return;
						}
						if (!strings[0].isEmpty()){
							PopUpSpinner.iniPopupWindow(BorderTaiapplicationActivity.this, view, strings);
						}
					}
			}
		}
	}
	
	/**
	 * Fetches the person's stored record by ID card. A non-200 status is returned as its number in
	 * text, and onPostExecute hands that to getDataFromJSON like a body.
	 */
	public class AsynGetInfoTask extends AsyncTask<String, Integer, String> {
		private String idCard ;
		public AsynGetInfoTask(String idCard){
			this.idCard = idCard;
		}
		
		
		@Override
		protected String doInBackground(String... params) {
			HttpGet httpget;
			String result = null;
			try {
				
				httpget = new HttpGet(NetUtil.GET_EXITANDENTRY_BASICINFO
						+ idCard);
				Log.e("login url:", NetUtil.GET_EXITANDENTRY_BASICINFO + idCard);
				HttpResponse response = MyApplication.getInstance()
						.getHttpclient().execute(httpget);
				
				int code = 0;
				if ((code = response.getStatusLine().getStatusCode()) == HttpStatus.SC_OK) {
					HttpEntity entity = response.getEntity();
					InputStream is = entity.getContent();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(is));
					result = reader.readLine();
					EntityUtils.consume(response.getEntity());
					Log.e("result",result);
					return result;
				} else {
					EntityUtils.consume(response.getEntity());
					result = code + "";
				}
			} catch (Exception e) {
				e.printStackTrace();
				result = null;
			} 
			return result;
		}
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (result != null)
				Log.e("login-return", result);
			
			try {
				
				result = DataUtil.getDataFromJSON(result);
				if(result != null && !result.equals("")) {
				 info = JSON.parseObject(result, ExitAndEntry.class);
 				 initView();
				} else {
					Log.e("Border", "data error"); 
				}
				// The days request starts after the record whether or not the record held data,
				// but not when parsing or initView throws, since the catch skips it.
				AsynGetDaysTask asynGetDaysTask = new AsynGetDaysTask();
				asynGetDaysTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} catch (Exception e) {
				e.printStackTrace();
				DataUtil.toast(BorderTaiapplicationActivity.this, "网络出现错误");
			}
		}
	}

	/**
	 * Copies each non-empty value from info into its field, turning codes into names through the
	 * dictionary. It runs after init, so these values replace the prefills from the user record
	 * and fire the name watchers.
	 */
	private void initView() {
		 if(info.getHouseholdPlace() != null && !info.getHouseholdPlace().isEmpty()) {
			String[] strs = info.getHouseholdPlace().split("&");
			if (strs.length == 2){
			city.setText(dao.selectNameByCode(strs[0]));
			area.setText(dao.selectNameByCode(strs[1]));
			}
		 }
		  if(info.getIdCard() != null && !info.getIdCard().isEmpty()){
		 idcard.setText(info.getIdCard());
		  }
		  if(info.getLastName() != null && !info.getLastName().isEmpty()){
		 lastName.setText(info.getLastName());
		  }
		  if(info.getFirstname() != null && !info.getFirstname().isEmpty()){
		 firstname.setText(info.getFirstname());
		  }
		  // The pinyin is set after the names, so pinyin from the record replaces what the name
		  // watchers just generated.
		  if(info.getPyfirstName() != null && !info.getPyfirstName().isEmpty()){
		 pyfirstname.setText(info.getPyfirstName());
		  }
		  if(info.getPylastName() != null && !info.getPylastName().isEmpty()){
		 pylastName .setText(info.getPylastName());
		  }
		  if(info.getSex() != null && !info.getSex().isEmpty()){
		 sex.setText(dao.selectNameByCode(info.getSex()));
		  }
		  if(info.getNation() != null && !info.getNation().isEmpty()){
		 nation.setText(dao.selectNameByCode(info.getNation()));
		  }
		  if(info.getUrgentcontacter() != null && !info.getUrgentcontacter().isEmpty()){
		 urgentcontacter.setText(info.getUrgentcontacter());
		  }
		  if(info.getUrgentcontactertele() != null && !info.getUrgentcontactertele().isEmpty()){
		 urgentcontactertele.setText(info.getUrgentcontactertele());
		  }
		  if(info.getBirthplace() != null && !info.getBirthplace().isEmpty()){
			birthplace.setText(dao.selectNameByCode(info.getBirthplace()));
		  }
		  application_treason.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {

				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			});
		  
		// 户籍地暂时固定
		city.setText("威海市");
		area.setText("威海市经济技术开发区");
	}
	
	/**
	 * Fetches the bookable days once per record reply; the data part of the reply is a JSON array
	 * of strings that becomes appointDays.
	 */
	public class AsynGetDaysTask extends AsyncTask<String, Integer, String> {

		@Override
		protected String doInBackground(String... params) {
			HttpGet httpget;
			try {
				httpget = new HttpGet(NetUtil.GET_FIFTEENS_DAYS);
				Log.e("login url:", NetUtil.GET_FIFTEENS_DAYS);
				HttpResponse response = MyApplication.getInstance()
				.getHttpclient().execute(httpget);
				int code = 0;
				if ((code = response.getStatusLine().getStatusCode()) == HttpStatus.SC_OK) {
					HttpEntity entity = response.getEntity();
					InputStream is = entity.getContent();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(is));
					String result = reader.readLine();
					EntityUtils.consume(response.getEntity());
					Log.e("result",result);
					return result;
				} else {
					EntityUtils.consume(response.getEntity());
					Log.e("result", code+"");
				}
			} catch (Exception e) {
				e.printStackTrace();
			} 
		return null;
		}
		
		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
			// Unlike the other tasks, this one unwraps the reply through the Data bean directly; a
			// reply whose data part is null leaves appointDays unchanged.
			Data data=JSON.parseObject(result, Data.class);
			result = data.getData();
			}
			if (result != null) {
				Log.e("s", result);
				appointDays=JSON.parseObject(result, String[].class);
			}

			super.onPostExecute(result);
		}
	}
	
	/**
	 * Reads the coordinates saved under "longtitude" and "latitude", sending 0.0 for either one
	 * that was not saved.
	 */
	private void addLocation(){
		taiwanApply.setLongitude(SharedPrefsUtil.getValue(this, "longtitude", 0.0));
		taiwanApply.setLatitude(SharedPrefsUtil.getValue(this, "latitude", 0.0));
	}
}
