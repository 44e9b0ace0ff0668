/*
 * Binds TipsActivity's pull-to-refresh list to the view with id list, throwing if it is missing,
 * and reset clears that field. It runs from ButterKnife.inject(this) after TipsActivity sets its
 * layout.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lormenix.puspeople.puspeople.R;

public class TipsActivity$$ViewInjector<T extends com.lormenix.puspeople.UI.activity.TipsActivity>
        implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = (PullToRefreshListView) finder.castView(view, R.id.list, "field 'list'");
    }

    @Override public void reset(T target) {
        target.list = null;
    }
}
