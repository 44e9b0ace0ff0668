/*
 * Binds the ten form fields of BorderOutsideApplicationActivity to views found by id in a source,
 * and clears them again. inject looks up each id with findRequiredView and then converts the view
 * to the field's declared type with castView, and reset nulls the same fields. The description
 * string passed with each id names the field in the error ButterKnife raises when that view is
 * absent. The activity calls inject after setContentView, so the ids resolve against its inflated
 * layout.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

/**
 * The type bound restricts targets to this activity or a subclass, whose package-private fields
 * are written directly.
 */
public class BorderOutsideApplicationActivity$$ViewInjector<T extends BorderOutsideApplicationActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes a lookup followed by a cast; the single local view is reused for every
    // pair.
    view = finder.findRequiredView(source, R.id.osubmit, "field 'osubmit'");
    target.osubmit = finder.castView(view, R.id.osubmit, "field 'osubmit'");
    view = finder.findRequiredView(source, R.id.english_name, "field 'english_name'");
    target.english_name = finder.castView(view, R.id.english_name, "field 'english_name'");
    view = finder.findRequiredView(source, R.id.connect_phone, "field 'connect_phone'");
    target.connect_phone = finder.castView(view, R.id.connect_phone, "field 'connect_phone'");
    view = finder.findRequiredView(source, R.id.passport_number, "field 'passport_number'");
    target.passport_number = finder.castView(view, R.id.passport_number, "field 'passport_number'");
    view = finder.findRequiredView(source, R.id.nationality, "field 'nationality'");
    target.nationality = finder.castView(view, R.id.nationality, "field 'nationality'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.birth_time1, "field 'birth_time1'");
    target.birth_time1 = finder.castView(view, R.id.birth_time1, "field 'birth_time1'");
    view = finder.findRequiredView(source, R.id.move_in_time, "field 'move_in_time'");
    target.move_in_time = finder.castView(view, R.id.move_in_time, "field 'move_in_time'");
    // sex is cast to RadioGroup, so the layout's sex id must be a RadioGroup or the cast fails.
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
  }

  /**
   * Sets every field inject assigned back to null, so the target no longer refers to those views.
   */
  @Override public void reset(T target) {
    target.osubmit = null;
    target.english_name = null;
    target.connect_phone = null;
    target.passport_number = null;
    target.nationality = null;
    target.address = null;
    target.type = null;
    target.birth_time1 = null;
    target.move_in_time = null;
    target.sex = null;
  }
}
