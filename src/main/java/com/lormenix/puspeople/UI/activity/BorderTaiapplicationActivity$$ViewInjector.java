/*
 * Looks up every view the form activity works with by layout id and stores each one, cast to its
 * widget type, in the matching field of the target activity. inject is called with the activity
 * and the source to search, and makes one required lookup per id through the ButterKnife finder.
 * The string passed with each lookup is the text used in the error when the id is absent or the
 * view has another type. reset clears every field that inject assigns, the same set. The
 * activity's listeners and form-reading code use these fields afterwards, so inject has to run
 * before any of them.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

/**
 * Bound to T so the assignments can reach the target's package-private fields directly; this
 * relies on both classes staying in the same package.
 */
public class BorderTaiapplicationActivity$$ViewInjector<T extends BorderTaiapplicationActivity>
		implements ButterKnife.Injector<T> {

	/**
	 * Each lookup is required: a layout lacking any of these ids stops injection with an error
	 * naming the field, rather than leaving a null that would only surface later in a click or
	 * text listener.
	 */
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		// One scratch reference is reused for every lookup; only the cast result is kept on the
		// target.
		View view;
		view = (View) finder.findRequiredView(source, R.id.taisubmit,
				"field 'taisubmit'");
		target.taisubmit = (Button) finder.castView(view, R.id.taisubmit,
				"field 'taisubmit'");
		// Field names differ from ids here: appointYes is R.id.yes and appointNo is R.id.no. onClick
		// switches on the ids, not the names.
		view = (View) finder
				.findRequiredView(source, R.id.yes, "field 'appointYes'");
		// The activity registers appointYes and appointNo as click sources that show or hide the
		// appointment block linear.
		target.appointYes = (RadioButton) finder.castView(view, R.id.yes,
				"field 'appointYes'");
		view = (View) finder.findRequiredView(source, R.id.no, "field 'appointNo'");
		target.appointNo = (RadioButton) finder.castView(view, R.id.no,
				"field 'appointNo'");
		// post, post01, office_get and ministries_get are the certificate-way buttons whose clicks
		// show or hide linear01 in the activity.
		view = (View) finder.findRequiredView(source, R.id.post, "field 'post'");
		target.post = (RadioButton) finder.castView(view, R.id.post,
				"field 'post'");
		view = (View) finder.findRequiredView(source, R.id.post01,
				"field 'post01'");
		target.post01 = (RadioButton) finder.castView(view, R.id.post01,
				"field 'post01'");
		view = (View) finder.findRequiredView(source, R.id.office_get,
				"field 'office_get'");
		target.office_get = (RadioButton) finder.castView(view,
				R.id.office_get, "field 'office_get'");

		// GetCertificateWay is the group whose checked-change listener, set in the activity's
		// init, turns the checked button's label into the certificate-way code.
		view = (View) finder.findRequiredView(source, R.id.GetCertificateWay,
				"field 'GetCertificateWay'");
		target.GetCertificateWay = (RadioGroup) finder.castView(view,
				R.id.GetCertificateWay, "field 'GetCertificateWay'");		
		view = (View) finder.findRequiredView(source, R.id.ministries_get,
				"field 'ministries_get'");
		target.ministries_get = (RadioButton) finder.castView(view,
				R.id.ministries_get, "field 'ministries_get'");
		// linear and linear01 are the containers the activity shows or hides when those buttons
		// are clicked.
		view = (View) finder
				.findRequiredView(source, R.id.linear, "field 'linear'");
		target.linear = (LinearLayout) finder.castView(view, R.id.linear,
				"field 'linear'");
		view = (View) finder.findRequiredView(source, R.id.linear01,
				"field 'linear01'");
		target.linear01 = (LinearLayout) finder.castView(view, R.id.linear01,
				"field 'linear01'");

		// The appointment date text drives a fetch of slot counts, and the slot text is split on
		// "（" when the form is read.
		view = (View) finder.findRequiredView(source, R.id.appointment_startdata,
				"field 'appointment_startdata'");
		target.appointment_startdata = (TextView) finder.castView(view,
				R.id.appointment_startdata, "field 'appointment_startdata'");
		view = (View) finder.findRequiredView(source, R.id.appointment_data,
				"field 'appointment_data'");
		target.appointment_data = (TextView) finder.castView(view,
				R.id.appointment_data, "field 'appointment_data'");
		// ll_app_type is shown or hidden by the application-category watcher in the activity.
		view = (View) finder.findRequiredView(source, R.id.ll_app_type,
				"field 'll_app_type'");
		target.ll_app_type= (LinearLayout) finder.castView(view,
				R.id.ll_app_type, "field 'll_app_type'");
		// idcard has a text watcher that copies the birth date into dateOfBirth, so both must be
		// bound before the activity attaches its listeners.
		view = (View) finder.findRequiredView(source, R.id.idcard,
				"field 'idcard'");
		target.idcard= (EditText) finder.castView(view,
				R.id.idcard, "field 'idcard'");
		
		view = (View) finder.findRequiredView(source, R.id.city,
				"field 'city'");
		target.city= (TextView) finder.castView(view,
				R.id.city, "field 'city'");
		
		view = (View) finder.findRequiredView(source, R.id.area,
				"field 'area'");
		target.area= (TextView) finder.castView(view,
				R.id.area, "field 'area'");
		
		view = (View) finder.findRequiredView(source, R.id.lastName,
				"field 'lastName'");
		target.lastName= (EditText) finder.castView(view,
				R.id.lastName, "field 'lastName'");
		
		view = (View) finder.findRequiredView(source, R.id.firstname,
				"field 'firstname'");
		
		target.firstname= (EditText) finder.castView(view,
				R.id.firstname, "field 'firstname'");
		
		view = (View) finder.findRequiredView(source, R.id.pylastName,
				"field 'pylastName'");
		target.pylastName= (EditText) finder.castView(view,
				R.id.pylastName, "field 'pylastName'");
		view = (View) finder.findRequiredView(source, R.id.pyfirstname,
				"field 'pyfirstname'");
		
		target.pyfirstname= (EditText) finder.castView(view,
				R.id.pyfirstname, "field 'pyfirstname'");
		
		view = (View) finder.findRequiredView(source, R.id.sex,
				"field 'sex'");
		target.sex= (TextView) finder.castView(view,
				R.id.sex, "field 'sex'");
		view = (View) finder.findRequiredView(source, R.id.nation,
				"field 'nation'");
		target.nation= (TextView) finder.castView(view,
				R.id.nation, "field 'nation'");
		view = (View) finder.findRequiredView(source, R.id.dateOfBirth,
				"field 'dateOfBirth'");
		target.dateOfBirth= (TextView) finder.castView(view,
				R.id.dateOfBirth, "field 'dateOfBirth'");
		view = (View) finder.findRequiredView(source, R.id.birthplace,
				"field 'birthplace'");
		target.birthplace= (TextView) finder.castView(view,
				R.id.birthplace, "field 'birthplace'");
		view = (View) finder.findRequiredView(source, R.id.connect_phone,
				"field 'connect_phone'");
		target.connect_phone= (EditText) finder.castView(view,
				R.id.connect_phone, "field 'connect_phone'");
		
		view = (View) finder.findRequiredView(source, R.id.urgentcontacter,
				"field 'urgentcontacter'");
		target.urgentcontacter= (EditText) finder.castView(view,
				R.id.urgentcontacter, "field 'urgentcontacter'");
		
		
		view = (View) finder.findRequiredView(source, R.id.urgentcontactertele,
				"field 'urgentcontactertele'");
		target.urgentcontactertele= (EditText) finder.castView(view,
				R.id.urgentcontactertele, "field 'urgentcontactertele'");
		
		
		// These five text views are filled from popups rather than typed, and the activity turns
		// their shown names back into dictionary codes when submitting.
		view = (View) finder.findRequiredView(source, R.id.application_category,
				"field 'application_category'");
		target.application_category= (TextView) finder.castView(view,
				R.id.application_category, "field 'application_category'");
		
		view = (View) finder.findRequiredView(source, R.id.application_treason,
				"field 'application_treason'");
		
		target.application_treason= (TextView) finder.castView(view,
				R.id.application_treason, "field 'application_treason'");
		
		view = (View) finder.findRequiredView(source, R.id.endorsement_ttype,
				"field 'endorsement_ttype'");
		
		target.endorsement_ttype= (TextView) finder.castView(view,
				R.id.endorsement_ttype, "field 'endorsement_ttype'");
		
		view = (View) finder.findRequiredView(source, R.id.effective_ttimes,
				"field 'effective_ttimes'");
		target.effective_ttimes= (TextView) finder.castView(view,
				R.id.effective_ttimes, "field 'effective_ttimes'");
		
		view = (View) finder.findRequiredView(source, R.id.application_type,
				"field 'application_type'");
		target.application_type= (TextView) finder.castView(view,
				R.id.application_type, "field 'application_type'");
		
		view = (View) finder.findRequiredView(source, R.id.OriginalCertificateNum,
				"field 'OriginalCertificateNum'");
		target.OriginalCertificateNum= (EditText) finder.castView(view,
				R.id.OriginalCertificateNum, "field 'OriginalCertificateNum'");
		
		
		view = (View) finder.findRequiredView(source, R.id.Place,
				"field 'Place'");
		target.Place= (EditText) finder.castView(view,
				R.id.Place, "field 'Place'");
		
		view = (View) finder.findRequiredView(source, R.id.ValidTill,
				"field 'ValidTill'");
		target.ValidTill= (TextView) finder.castView(view,
				R.id.ValidTill, "field 'ValidTill'");
		
		view = (View) finder.findRequiredView(source, R.id.ReceieveAddr,
				"field 'ReceieveAddr'");
		target.ReceieveAddr= (EditText) finder.castView(view,
				R.id.ReceieveAddr, "field 'ReceieveAddr'");
		
		view = (View) finder.findRequiredView(source, R.id.Zipcode,
				"field 'Zipcode'");
		target.Zipcode= (EditText) finder.castView(view,
				R.id.Zipcode, "field 'Zipcode'");
		
		view = (View) finder.findRequiredView(source, R.id.ReceieveContactTele,
				"field 'ReceieveContactTele'");
		target.ReceieveContactTele= (EditText) finder.castView(view,
				R.id.ReceieveContactTele, "field 'ReceieveContactTele'");
		
		view = (View) finder.findRequiredView(source, R.id.ReceieverName,
				"field 'ReceieverName'");
		target.ReceieverName= (EditText) finder.castView(view,
				R.id.ReceieverName, "field 'ReceieverName'");
		
		// choose is the appointment yes/no group; its listener sets the activity's isAppointApply
		// from the checked button's label.
		view = (View) finder.findRequiredView(source, R.id.choose,
				"field 'choose'");
		target.choose= (RadioGroup) finder.castView(view,
				R.id.choose, "field 'choose'");
		
		// The description names the field, applyUnit, rather than the id apply_unit, so an error
		// points at the Java member.
		view = (View) finder.findRequiredView(source, R.id.apply_unit,
				"field 'applyUnit'");
		target.applyUnit= (TextView) finder.castView(view,
				R.id.apply_unit, "field 'applyUnit'");
		
		// last_cert is hidden when the application type reads "首次申请证件" and shown for any other
		// type.
		view = (View) finder.findRequiredView(source, R.id.last_cert,
				"field 'last_cert'");
		target.last_cert= (LinearLayout) finder.castView(view,
				R.id.last_cert, "field 'last_cert'");
		
	}

	/**
	 * Nulls exactly the fields inject set, so the target holds no references to these views once
	 * reset runs; it does not detach listeners the activity added to them.
	 */
	@Override
	public void reset(T target) {
		target.taisubmit = null;
		target.appointYes = null;
		target.appointNo = null;
		target.post = null;
		target.post01= null;
		target.office_get = null;
		target.GetCertificateWay = null;
		target.ministries_get= null;
		target.linear = null;
		target.linear01= null;
		target.appointment_startdata= null;
		target.appointment_data= null;
		target.ll_app_type= null;
		target.idcard= null;
		target.city= null;
		target.area= null;
		target.lastName= null;
		target.firstname= null;
		target.pylastName= null; // 拼音
		target.pyfirstname= null; // 拼音
		target.sex= null; //性别
		target.nation= null; // 民族
		target.dateOfBirth= null; // 出生日期
		target.birthplace= null; // 出生地
		target.connect_phone= null; // 联系电话
		target.urgentcontacter= null; // 紧急联系人
		target.urgentcontactertele= null; // 紧急联系人电话
		target.application_category= null; // 申请类别
		target.application_treason= null; // 申请事由
		target.endorsement_ttype= null; // 签注类型
		target.effective_ttimes= null; // 有效次数
		target.application_type= null; // 申请类别
		target.OriginalCertificateNum= null; // 原证件编号
		target.Place= null; // 签发地
		target.ValidTill= null; // 有效期截至
		target.ReceieveAddr= null; // 联征392 	接收证件地址
		target.Zipcode= null; //理征175	接收证件地址邮编
		target.ReceieveContactTele= null; //理征180	接收方联系电话
		target.ReceieverName= null; //理征174	证件接收方
		target.choose= null; //理征186	预约类型  1是 0否
		target.applyUnit= null; //申请单位
		target.last_cert= null; 
		
	}

}
