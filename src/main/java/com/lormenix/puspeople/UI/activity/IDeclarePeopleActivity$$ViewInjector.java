/*
 * Wires seven views from the inflated layout of an IDeclarePeopleActivity into its fields, and
 * clears them again. ButterKnife calls inject with a Finder and a source to resolve the views by
 * id, and calls reset to drop the references.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

public class IDeclarePeopleActivity$$ViewInjector<T extends com.lormenix.puspeople.UI.activity.IDeclarePeopleActivity> implements ButterKnife.Injector<T> {

  /**
   * Each pair of calls finds a required view by id and then casts it to the target field's type.
   * The quoted field name is used only in the failure message when the view is missing or of the
   * wrong type. The order of lookups does not matter, because every field is independent.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.commit, "field 'commitButton'");
    target.commitButton = finder.castView(view, R.id.commit, "field 'commitButton'");
    view = finder.findRequiredView(source, R.id.name, "field 'nameEdit'");
    target.nameEdit = finder.castView(view, R.id.name, "field 'nameEdit'");
    view = finder.findRequiredView(source, R.id.idcard, "field 'idcard'");
    target.idcard = finder.castView(view, R.id.idcard, "field 'idcard'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.nation, "field 'nation'");
    target.nation = finder.castView(view, R.id.nation, "field 'nation'");
  }

  /**
   * Nulls exactly the seven fields that inject assigned, so the activity no longer holds those
   * views.
   */
  @Override public void reset(T target) {
    target.commitButton = null;
    target.nameEdit = null;
    target.idcard = null;
    target.phone = null;
    target.location = null;
    target.sex = null;
    target.nation = null;
  }
}
