/*
 * Connects the people_name and delete views of an inflated row to the peopleName and delete fields
 * of ViewHolderDelete for ButterKnife.inject, and sets both fields to null in reset.
 */
package com.lormenix.puspeople.UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

public class IDeclareAdapter$ViewHolderDelete$$ViewInjector<T extends IDeclareAdapter.ViewHolderDelete> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.people_name, "field 'peopleName'");
    target.peopleName = finder.castView(view, R.id.people_name, "field 'peopleName'");
    // castView casts to the type of the target field, so the delete id must refer to an ImageView.
    view = finder.findRequiredView(source, R.id.delete, "field 'delete'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'");
  }

  @Override public void reset(T target) {
    target.peopleName = null;
    target.delete = null;
  }
}
