/*
 * Connects the people_add view of an inflated row to ViewHolderAdd.peopleAdd for
 * ButterKnife.inject, and clears that field in reset.
 */
package com.lormenix.puspeople.UI.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

public class IDeclareAdapter$ViewHolderAdd$$ViewInjector<T extends IDeclareAdapter.ViewHolderAdd> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the description text names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.people_add, "field 'peopleAdd'");
    target.peopleAdd = finder.castView(view, R.id.people_add, "field 'peopleAdd'");
  }

  @Override public void reset(T target) {
    target.peopleAdd = null;
  }
}
