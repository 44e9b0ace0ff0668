/*
 * Binds the report form's widgets to the fields of a ReportPeopleActivity and clears them again.
 * inject finds each view by resource ID under source, casts it to the field's widget type and
 * assigns it; reset sets the same nineteen fields back to null. The ID and field pairs here must
 * match the @InjectView annotations in the activity, and inject only succeeds once the layout
 * holding these IDs is in place.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lormenix.puspeople.View.ReportRadio;
import com.lormenix.puspeople.puspeople.R;

/** ReportPeopleActivity$$ViewInjector, 映射相应的View */
public class ReportPeopleActivity$$ViewInjector<T extends com.lormenix.puspeople.UI.activity.ReportPeopleActivity> implements ButterKnife.Injector<T> {

  /**
   * ButterKnife's findRequiredView fails with an error naming the field when no view with the ID
   * exists under source, and castView fails when the view is not the requested type, so a layout
   * change that drops or retypes any of these widgets shows up here at inject time rather than
   * later as a null or cast error.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.commit, "field 'commitButton'");
    target.commitButton = (Button) finder.castView(view, R.id.commit, "field 'commitButton'");
    view = (View) finder.findRequiredView(source, R.id.name, "field 'nameEdit'");
    target.nameEdit = (EditText) finder.castView(view, R.id.name, "field 'nameEdit'");
    // The ten ReportRadio groups bound next are the ones the activity attaches checked-change
    // listeners to, so they must be bound before those listeners are registered.
    view = (View) finder.findRequiredView(source, R.id.kouyin, "field 'kouyin'");
    target.kouyin = (ReportRadio) finder.castView(view, R.id.kouyin, "field 'kouyin'");
    view = (View) finder.findRequiredView(source, R.id.tixing, "field 'tixing'");
    target.tixing = (ReportRadio) finder.castView(view, R.id.tixing, "field 'tixing'");
    view = (View) finder.findRequiredView(source, R.id.lianxing, "field 'lianxing'");
    target.lianxing = (ReportRadio) finder.castView(view, R.id.lianxing, "field 'lianxing'");
    view = (View) finder.findRequiredView(source, R.id.faxing, "field 'faxing'");
    target.faxing = (ReportRadio) finder.castView(view, R.id.faxing, "field 'faxing'");
    view = (View) finder.findRequiredView(source, R.id.yanjing, "field 'yanjing'");
    target.yanjing = (ReportRadio) finder.castView(view, R.id.yanjing, "field 'yanjing'");
    view = (View) finder.findRequiredView(source, R.id.huxu, "field 'huxu'");
    target.huxu = (ReportRadio) finder.castView(view, R.id.huxu, "field 'huxu'");
    view = (View) finder.findRequiredView(source, R.id.shoubu, "field 'shoubu'");
    target.shoubu = (ReportRadio) finder.castView(view, R.id.shoubu, "field 'shoubu'");
    view = (View) finder.findRequiredView(source, R.id.tuibu, "field 'tuibu'");
    target.tuibu = (ReportRadio) finder.castView(view, R.id.tuibu, "field 'tuibu'");
    view = (View) finder.findRequiredView(source, R.id.skin, "field 'skin'");
    target.skin = (ReportRadio) finder.castView(view, R.id.skin, "field 'skin'");
    view = (View) finder.findRequiredView(source, R.id.special, "field 'special'");
    target.special = (ReportRadio) finder.castView(view, R.id.special, "field 'special'");
    // The five plain EditText inputs follow; the activity reads their text into its record when
    // the form is committed.
    view = (View) finder.findRequiredView(source, R.id.height, "field 'height'");
    target.height = (EditText) finder.castView(view, R.id.height, "field 'height'");
    view = (View) finder.findRequiredView(source, R.id.vague, "field 'vague'");
    target.vague = (EditText) finder.castView(view, R.id.vague, "field 'vague'");
    view = (View) finder.findRequiredView(source, R.id.idcard, "field 'idcard'");
    target.idcard = (EditText) finder.castView(view, R.id.idcard, "field 'idcard'");
    view = (View) finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = (EditText) finder.castView(view, R.id.phone, "field 'phone'");
    view = (View) finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = (EditText) finder.castView(view, R.id.location, "field 'location'");
    // sex and nation are bound as TextView; the activity fills them through a popup choice list
    // and reads their text back as dictionary names.
    view = (View) finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = (TextView) finder.castView(view, R.id.sex, "field 'sex'");
    view = (View) finder.findRequiredView(source, R.id.nation, "field 'nation'");
    target.nation = (TextView) finder.castView(view, R.id.nation, "field 'nation'");
  }

  /**
   * Nulls every field set in inject, in the same order, so the activity holds no view references
   * after reset; any field added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.commitButton = null;
    target.nameEdit = null;
    target.kouyin = null;
    target.tixing = null;
    target.lianxing = null;
    target.faxing = null;
    target.yanjing = null;
    target.huxu = null;
    target.shoubu = null;
    target.tuibu = null;
    target.skin = null;
    target.special = null;
    target.height = null;
    target.vague = null;
    target.idcard = null;
    target.phone = null;
    target.location = null;
    target.sex = null;
    target.nation = null;
  }
}
