/*
 * Binds the people_name text view and the delete image view of a delete-row layout into
 * ViewHolderDelete through ButterKnife's Finder, in that order. On reset it nulls both fields so
 * the holder no longer references the views.
 */
package com.lormenix.puspeople.UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

public class ReportPeopleAdapter$ViewHolderDelete$$ViewInjector<T extends ReportPeopleAdapter.ViewHolderDelete> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.people_name, "field 'peopleName'");
    target.peopleName = finder.castView(view, R.id.people_name, "field 'peopleName'");
    view = (View) finder.findRequiredView(source, R.id.delete, "field 'delete'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'");
  }

  /**
   * Clears exactly the two fields that inject assigned, so every view bound above is released.
   */
  @Override public void reset(T target) {
    target.peopleName = null;
    target.delete = null;
  }
}
