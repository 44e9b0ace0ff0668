/*
 * Binds the people_add view of an inflated add-row layout into ViewHolderAdd.peopleAdd through
 * ButterKnife's Finder, and clears that field again on reset.
 */
package com.lormenix.puspeople.UI.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

public class ReportPeopleAdapter$ViewHolderAdd$$ViewInjector<T extends ReportPeopleAdapter.ViewHolderAdd> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when the layout lacks people_add; the
    // string names the field in that error.
    view = (View) finder.findRequiredView(source, R.id.people_add, "field 'peopleAdd'");
    target.peopleAdd = finder.castView(view, R.id.people_add, "field 'peopleAdd'");
  }

  @Override public void reset(T target) {
    target.peopleAdd = null;
  }
}
