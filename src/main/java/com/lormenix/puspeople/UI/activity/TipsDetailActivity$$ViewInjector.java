/*
 * Binds the TextView and ImageView fields of TipsDetailActivity to the views in its detail layout,
 * throwing if any id is missing. reset sets all four back to null.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.R;

public class TipsDetailActivity$$ViewInjector<T extends TipsDetailActivity>
        implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The title, time and image ids come from the R class imported here, while content below
        // names the app's own R class. Each field is therefore tied to the id constant from that
        // class.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
        view = finder.findRequiredView(source, com.lormenix.puspeople.puspeople.R.id.content, "field 'content'");
        target.content = (TextView) finder.castView(view, com.lormenix.puspeople.puspeople.R.id.content, "field 'content'");
    }

    @Override public void reset(T target) {
        target.title = null;
        target.time = null;
        target.image = null;
        target.content = null;
    }
}
