/*
 * Binds the activity's single pull-to-refresh list view, found by id R.id.list and cast to
 * PullToRefreshListView, into its list field; reset clears it again.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lormenix.puspeople.puspeople.R;

public class ClueActivity$$ViewInjector<T extends ClueActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = (PullToRefreshListView) finder.castView(view, R.id.list, "field 'list'");
  }

  @Override public void reset(T target) {
    target.list = null;
  }
}
