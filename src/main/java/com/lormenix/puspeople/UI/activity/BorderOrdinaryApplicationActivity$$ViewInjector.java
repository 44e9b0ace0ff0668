/*
 * Binds each view field of BorderOrdinaryApplicationActivity to the view with the matching layout
 * id, and can later clear those fields again. inject looks up every id in source through the
 * ButterKnife Finder, which fails when a required view is absent, and then casts the view to the
 * field's declared type. reset sets each of those same fields back to null. inject must run after
 * the activity's layout is in place, and the two member lists have to stay in step whenever a
 * field is added or removed.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

/**
 * The type parameter lets one injector serve the activity class and any subclass of it, since
 * every field is reached through target.
 */
public class BorderOrdinaryApplicationActivity$$ViewInjector<T extends BorderOrdinaryApplicationActivity>
		implements ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		// One scratch variable is reused for every lookup: each pair of lines finds a view and
		// casts it before the next lookup overwrites the variable.
		View view;
		view = finder.findRequiredView(source, R.id.submit, "field 'submit'");
		// castView's generic return takes its type from the assignment, here TextView, so a layout
		// view of an incompatible class fails at this cast.
		target.submit = finder.castView(view, R.id.submit, "field 'submit'");
		view = finder.findRequiredView(source, R.id.idCard, "field 'idCard'");
		// EditText fields such as idCard follow the same pattern; only the type that castView
		// infers from the field changes.
		target.idCard = finder.castView(view, R.id.idCard, "field 'idCard'");
		view = finder.findRequiredView(source, R.id.lastName, "field 'lastName'");
		target.lastName = finder.castView(view, R.id.lastName, "field 'lastName'");
		view = finder.findRequiredView(source, R.id.province, "field 'province'");
		target.province = finder.castView(view, R.id.province, "field 'province'");
		view = finder.findRequiredView(source, R.id.city, "field 'city'");
		target.city = finder.castView(view, R.id.city, "field 'city'");
		view = finder.findRequiredView(source, R.id.area, "field 'area'");
		target.area = finder.castView(view, R.id.area, "field 'area'");
		view = finder.findRequiredView(source, R.id.firstname, "field 'firstname'");
		target.firstname = finder.castView(view, R.id.firstname, "field 'firstname'");
		view = finder.findRequiredView(source, R.id.pylastName, "field 'pylastName'");
		target.pylastName = finder.castView(view, R.id.pylastName, "field 'pylastName'");
		view = finder.findRequiredView(source, R.id.pyfirstname, "field 'pyfirstname'");
		target.pyfirstname = finder.castView(view, R.id.pyfirstname, "field 'pyfirstname'");
		view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
		target.sex = finder.castView(view, R.id.sex, "field 'sex'");
		view = finder.findRequiredView(source, R.id.nation, "field 'nation'");
		target.nation = finder.castView(view, R.id.nation, "field 'nation'");
		view = finder.findRequiredView(source, R.id.dateOfBirth, "field 'dateOfBirth'");
		target.dateOfBirth = finder.castView(view, R.id.dateOfBirth, "field 'dateOfBirth'");
		view = finder.findRequiredView(source, R.id.birthplace, "field 'birthplace'");
		target.birthplace = finder.castView(view, R.id.birthplace, "field 'birthplace'");
		view = finder.findRequiredView(source, R.id.contacttele, "field 'contacttele'");
		target.contacttele = finder.castView(view, R.id.contacttele, "field 'contacttele'");
		view = finder.findRequiredView(source, R.id.urgentcontacter, "field 'urgentcontacter'");
		target.urgentcontacter = finder.castView(view, R.id.urgentcontacter, "field 'urgentcontacter'");
		view = finder.findRequiredView(source, R.id.urgentcontactertele, "field 'urgentcontactertele'");
		target.urgentcontactertele = finder.castView(view, R.id.urgentcontactertele, "field 'urgentcontactertele'");
		view = finder.findRequiredView(source, R.id.applytype, "field 'applytype'");
		target.applytype = finder.castView(view, R.id.applytype, "field 'applytype'");
		view = finder.findRequiredView(source, R.id.originalCertificateNum, "field 'originalCertificateNum'");
		target.originalCertificateNum = finder.castView(view, R.id.originalCertificateNum, "field 'originalCertificateNum'");
		view = finder.findRequiredView(source, R.id.originalCertificatePlace, "field 'originalCertificatePlace'");
		target.originalCertificatePlace = finder.castView(view, R.id.originalCertificatePlace, "field 'originalCertificatePlace'");
		view = finder.findRequiredView(source, R.id.remarkType, "field 'remarkType'");
		target.remarkType = finder.castView(view, R.id.remarkType, "field 'remarkType'");
		view = finder.findRequiredView(source, R.id.remarkContent, "field 'remarkContent'");
		target.remarkContent = finder.castView(view, R.id.remarkContent, "field 'remarkContent'");
		view = finder.findRequiredView(source, R.id.receieveAddr, "field 'receieveAddr'");
		target.receieveAddr = finder.castView(view, R.id.receieveAddr, "field 'receieveAddr'");
		view = finder.findRequiredView(source, R.id.zipCode, "field 'zipCode'");
		target.zipCode = finder.castView(view, R.id.zipCode, "field 'zipCode'");
		view = finder.findRequiredView(source, R.id.receieverName, "field 'receieverName'");
		target.receieverName = finder.castView(view, R.id.receieverName, "field 'receieverName'");
		view = finder.findRequiredView(source, R.id.receiverTele, "field 'receiverTele'");
		target.receiverTele = finder.castView(view, R.id.receiverTele, "field 'receiverTele'");
		view = finder.findRequiredView(source, R.id.applyCity, "field 'applyCity'");
		target.applyCity = finder.castView(view, R.id.applyCity, "field 'applyCity'");
		view = finder.findRequiredView(source, R.id.applyUnit, "field 'applyUnit'");
		target.applyUnit = finder.castView(view, R.id.applyUnit, "field 'applyUnit'");
		view = finder.findRequiredView(source, R.id.applyDate, "field 'applyDate'");
		target.applyDate = finder.castView(view, R.id.applyDate, "field 'applyDate'");
		view = finder.findRequiredView(source, R.id.applyStartStopTime, "field 'applyStartStopTime'");
		target.applyStartStopTime = finder.castView(view, R.id.applyStartStopTime, "field 'applyStartStopTime'");
		// The ids yes and no are bound to appointYes and appointNo, so the field names differ from the
		// layout ids.
		view = finder.findRequiredView(source, R.id.yes, "field 'appointYes'");
		target.appointYes = finder.castView(view, R.id.yes, "field 'appointYes'");
		view = finder.findRequiredView(source, R.id.no, "field 'appointNo'");
		target.appointNo = finder.castView(view, R.id.no, "field 'appointNo'");
		view = finder.findRequiredView(source, R.id.post, "field 'post'");
		target.post = finder.castView(view, R.id.post, "field 'post'");
		view = finder.findRequiredView(source, R.id.post01, "field 'post01'");
		target.post01 = finder.castView(view, R.id.post01, "field 'post01'");
		view = finder.findRequiredView(source, R.id.office_get, "field 'office_get'");
		target.office_get = finder.castView(view, R.id.office_get, "field 'office_get'");
		view = finder.findRequiredView(source, R.id.ministries_get, "field 'ministries_get'");
		target.ministries_get = finder.castView(view, R.id.ministries_get, "field 'ministries_get'");

		// linear and linear01 are declared as plain View, so the found view is assigned without
		// castView.
		view = finder.findRequiredView(source,R.id.linear,"field 'linear'");
		target.linear = view;
		view = finder.findRequiredView(source,R.id.linear01,"field 'linear01'");
		target.linear01 = view;

		// Cast to LinearLayout; the activity shows or hides this block according to the
		// application type text.
		view = finder.findRequiredView(source, R.id.ll_first_border, "field 'll_first_border'");
		target.ll_first_border = finder.castView(view, R.id.ll_first_border, "field 'll_first_border'");

	}

	/**
	 * Clears every field that inject assigns, in the same order, so the activity's fields no
	 * longer refer to the views of the old layout.
	 */
	@Override
	public void reset(T target) {
		target.submit = null;
		target.idCard = null;
		target.lastName = null;
		target.province = null;
		target.city = null;
		target.area = null;
		target.firstname = null;
		target.pylastName = null;
		target.pyfirstname = null;
		target.sex = null;
		target.nation = null;
		target.dateOfBirth = null;
		target.birthplace = null;
		target.contacttele = null;
		target.urgentcontacter = null;
		target.urgentcontactertele = null;
		target.applytype = null;
		target.originalCertificateNum = null;
		target.originalCertificatePlace = null;
		target.remarkType = null;
		target.remarkContent = null;
		target.receieveAddr = null;
		target.zipCode = null;
		target.receieverName = null;
		target.receiverTele = null;
		target.applyCity = null;
		target.applyUnit = null;
		target.applyDate = null;
		target.applyStartStopTime = null;
		target.appointYes = null;
		target.appointNo = null;
		target.post = null;
		target.post01 = null;
		target.office_get = null;
		target.ministries_get = null;
		target.linear = null;
		target.linear01 = null;
        target.ll_first_border = null;
	}
}
