/*
 * Binds six views of UpdateActivity's update screen to its fields by id and clears them in reset.
 * These are the back arrow, title, back row, version code, version message and update button. Each
 * lookup is required and throws with the quoted field name when the id is absent or the view has
 * another type. UpdateActivity calls ButterKnife.inject(this) right after setContentView, which is
 * when these ids exist.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

public class UpdateActivity$$ViewInjector<T extends UpdateActivity>
        implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Field names differ from the ids, e.g. id left_arrow fills leftArrow, and the message
        // text uses the field name.
        view = finder.findRequiredView(source, R.id.left_arrow, "field 'leftArrow'");
        target.leftArrow = (ImageView) finder.castView(view, R.id.left_arrow, "field 'leftArrow'");
        view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
        target.titleText = (TextView) finder.castView(view, R.id.title_text, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.r_layout_back, "field 'rLayoutBack'");
        target.rLayoutBack = (RelativeLayout) finder.castView(view, R.id.r_layout_back, "field 'rLayoutBack'");
        view = finder.findRequiredView(source, R.id.tv_newVersion_code, "field 'tvNewVersionCode'");
        target.tvNewVersionCode = (TextView) finder.castView(view, R.id.tv_newVersion_code, "field 'tvNewVersionCode'");
        view = finder.findRequiredView(source, R.id.tv_newVersion_message, "field 'tvNewVersionMessage'");
        target.tvNewVersionMessage = (TextView) finder.castView(view, R.id.tv_newVersion_message, "field 'tvNewVersionMessage'");
        view = finder.findRequiredView(source, R.id.btn_update, "field 'btn_update'");
        target.btn_update = (Button) finder.castView(view, R.id.btn_update, "field 'btn_update'");
    }

    /**
     * Clears all six fields set by inject.
     */
    @Override public void reset(T target) {
        target.leftArrow = null;
        target.titleText = null;
        target.rLayoutBack = null;
        target.tvNewVersionCode = null;
        target.tvNewVersionMessage = null;
        target.btn_update = null;
    }
}
