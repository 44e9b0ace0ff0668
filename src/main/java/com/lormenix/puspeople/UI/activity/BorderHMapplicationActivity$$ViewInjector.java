/*
 * Assigns each @InjectView field of BorderHMapplicationActivity from the view hierarchy that
 * ButterKnife.inject passes in as source. reset clears the same fields again. Both methods cover
 * the same 54 fields in the same order, so a field added to the activity needs a matching line in
 * each.
 */
package com.lormenix.puspeople.UI.activity;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

/**
 * Binds the form's views, those of the included border_person and border_receive as well. Each is
 * required, so a missing id fails during injection; a view of another class than its field fails
 * with a ClassCastException.
 */
public class BorderHMapplicationActivity$$ViewInjector<T extends BorderHMapplicationActivity> implements ButterKnife.Injector<T> {
  /**
   * The string in each call serves only as the description in the error raised for a missing view.
   * Only the id decides which view is found.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.hmsubmit = finder.findRequiredView(source, R.id.hmsubmit, "field 'hmsubmit'");
    // The id and the field name differ here. R.id.yes goes to appointYes and R.id.no to appointNo,
    // so a search by field name will not find these ids.
    target.appointYes = finder.findRequiredView(source, R.id.yes, "field 'appointYes'");
    target.appointNo = finder.findRequiredView(source, R.id.no, "field 'appointNo'");
    target.post = finder.findRequiredView(source, R.id.post, "field 'post'");
    target.post01 = finder.findRequiredView(source, R.id.post01, "field 'post01'");
    target.office_get = finder.findRequiredView(source, R.id.office_get, "field 'office_get'");
    target.ministries_get = finder.findRequiredView(source, R.id.ministries_get, "field 'ministries_get'");
    // These two RadioGroups get their checked-change listeners in the activity's init, so they
    // must be bound before init runs.
    target.GetCertificateWay = finder.findRequiredView(source, R.id.GetCertificateWay, "field 'GetCertificateWay'");
    target.choose = finder.findRequiredView(source, R.id.choose, "field 'choose'");
    target.linear = finder.findRequiredView(source, R.id.linear, "field 'linear'");
    target.linear01 = finder.findRequiredView(source, R.id.linear01, "field 'linear01'");
    target.ll_app_type = finder.findRequiredView(source, R.id.ll_app_type, "field 'll_app_type'");
    target.last_cert = finder.findRequiredView(source, R.id.last_cert, "field 'last_cert'");
    target.appointment_startdata = finder.findRequiredView(source, R.id.appointment_startdata, "field 'appointment_startdata'");
    target.appointment_data = finder.findRequiredView(source, R.id.appointment_data, "field 'appointment_data'");
    // The personal fields from here to urgentcontactertele are the ones getData validates before
    // it submits.
    target.idcard = finder.findRequiredView(source, R.id.idcard, "field 'idcard'");
    target.city = finder.findRequiredView(source, R.id.city, "field 'city'");
    target.area = finder.findRequiredView(source, R.id.area, "field 'area'");
    target.lastName = finder.findRequiredView(source, R.id.lastName, "field 'lastName'");
    target.firstname = finder.findRequiredView(source, R.id.firstname, "field 'firstname'");
    target.pylastName = finder.findRequiredView(source, R.id.pylastName, "field 'pylastName'");
    target.pyfirstname = finder.findRequiredView(source, R.id.pyfirstname, "field 'pyfirstname'");
    target.sex = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.nation = finder.findRequiredView(source, R.id.nation, "field 'nation'");
    target.dateOfBirth = finder.findRequiredView(source, R.id.dateOfBirth, "field 'dateOfBirth'");
    target.birthplace = finder.findRequiredView(source, R.id.birthplace, "field 'birthplace'");
    target.connect_phone = finder.findRequiredView(source, R.id.connect_phone, "field 'connect_phone'");
    target.urgentcontacter = finder.findRequiredView(source, R.id.urgentcontacter, "field 'urgentcontacter'");
    target.urgentcontactertele = finder.findRequiredView(source, R.id.urgentcontactertele, "field 'urgentcontactertele'");
    target.application_category = finder.findRequiredView(source, R.id.application_category, "field 'application_category'");
    target.application_type = finder.findRequiredView(source, R.id.application_type, "field 'application_type'");
    // The Hong Kong group is a CheckBox and then the cause, type and times TextViews that the
    // activity fills as a cascade. The Macao group below has the same shape.
    target.go_hk = finder.findRequiredView(source, R.id.go_hk, "field 'go_hk'");
    target.hk_treason = finder.findRequiredView(source, R.id.hk_treason, "field 'hk_treason'");
    target.hk_type = finder.findRequiredView(source, R.id.hk_type, "field 'hk_type'");
    target.hk_times = finder.findRequiredView(source, R.id.hk_times, "field 'hk_times'");
    target.go_macao = finder.findRequiredView(source, R.id.go_macao, "field 'go_macao'");
    target.macao_treason = finder.findRequiredView(source, R.id.macao_treason, "field 'macao_treason'");
    target.macao_type = finder.findRequiredView(source, R.id.macao_type, "field 'macao_type'");
    target.macao_times = finder.findRequiredView(source, R.id.macao_times, "field 'macao_times'");
    // The relative fields are bound like all the others; getData reads them without validating
    // them.
    target.relative_name = finder.findRequiredView(source, R.id.relative_name, "field 'relative_name'");
    target.relative_sex = finder.findRequiredView(source, R.id.relative_sex, "field 'relative_sex'");
    target.relative_birthday = finder.findRequiredView(source, R.id.relative_birthday, "field 'relative_birthday'");
    target.relationship = finder.findRequiredView(source, R.id.relationship, "field 'relationship'");
    target.certificate_num = finder.findRequiredView(source, R.id.certificate_num, "field 'certificate_num'");
    target.hkmacao_idcard = finder.findRequiredView(source, R.id.hkmacao_idcard, "field 'hkmacao_idcard'");
    target.time_place_cause = finder.findRequiredView(source, R.id.time_place_cause, "field 'time_place_cause'");
    // OriginalCertificateNum, Place and ValidTill sit among the fields for the last certificate.
    // The activity hides or shows those through the last_cert layout bound above.
    target.OriginalCertificateNum = finder.findRequiredView(source, R.id.OriginalCertificateNum, "field 'OriginalCertificateNum'");
    target.Place = finder.findRequiredView(source, R.id.Place, "field 'Place'");
    target.ValidTill = finder.findRequiredView(source, R.id.ValidTill, "field 'ValidTill'");
    target.ReceieveAddr = finder.findRequiredView(source, R.id.ReceieveAddr, "field 'ReceieveAddr'");
    target.Zipcode = finder.findRequiredView(source, R.id.Zipcode, "field 'Zipcode'");
    target.ReceieveContactTele = finder.findRequiredView(source, R.id.ReceieveContactTele, "field 'ReceieveContactTele'");
    target.ReceieverName = finder.findRequiredView(source, R.id.ReceieverName, "field 'ReceieverName'");
    // The layout id apply_unit maps to the camel-case field applyUnit, another place where the id
    // and the field name differ.
    target.applyUnit = finder.findRequiredView(source, R.id.apply_unit, "field 'applyUnit'");
  }

  /**
   * Nulls every bound field so the target no longer holds its views. Any field read after this,
   * and before injection runs again, is null.
   */
  @Override public void reset(T target) {
    target.hmsubmit = null;
    target.appointYes = null;
    target.appointNo = null;
    target.post = null;
    target.post01 = null;
    target.office_get = null;
    target.ministries_get = null;
    target.GetCertificateWay = null;
    target.choose = null;
    target.linear = null;
    target.linear01 = null;
    target.ll_app_type = null;
    target.last_cert = null;
    target.appointment_startdata = null;
    target.appointment_data = null;
    target.idcard = null;
    target.city = null;
    target.area = null;
    target.lastName = null;
    target.firstname = null;
    target.pylastName = null;
    target.pyfirstname = null;
    target.sex = null;
    target.nation = null;
    target.dateOfBirth = null;
    target.birthplace = null;
    target.connect_phone = null;
    target.urgentcontacter = null;
    target.urgentcontactertele = null;
    target.application_category = null;
    target.application_type = null;
    target.go_hk = null;
    target.hk_treason = null;
    target.hk_type = null;
    target.hk_times = null;
    target.go_macao = null;
    target.macao_treason = null;
    target.macao_type = null;
    target.macao_times = null;
    target.relative_name = null;
    target.relative_sex = null;
    target.relative_birthday = null;
    target.relationship = null;
    target.certificate_num = null;
    target.hkmacao_idcard = null;
    target.time_place_cause = null;
    target.OriginalCertificateNum = null;
    target.Place = null;
    target.ValidTill = null;
    target.ReceieveAddr = null;
    target.Zipcode = null;
    target.ReceieveContactTele = null;
    target.ReceieverName = null;
    target.applyUnit = null;
  }
}
