/*
 * Binds IDeclareActivity's readandagree field to the required view with that id in the source,
 * failing if it is missing, and reset sets the field back to null.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

public class IDeclareActivity$$ViewInjector<T extends IDeclareActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.readandagree, "field 'readandagree'");
        target.readandagree = finder.castView(view, R.id.readandagree, "field 'readandagree'");
    }

    @Override public void reset(T target) {
        target.readandagree = null;
    }
}
