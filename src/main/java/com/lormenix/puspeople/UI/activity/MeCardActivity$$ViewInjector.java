/*
 * Binds the avatar image, name text and QR image views of a MeCardActivity to its fields by
 * resource id, and reset sets all three back to null.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

public class MeCardActivity$$ViewInjector<T extends MeCardActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required, so a layout without one of these ids stops injection with an error
    // naming the field.
    view = (View) finder.findRequiredView(source, R.id.user_head, "field 'userHead'");
    target.userHead = (ImageView) finder.castView(view, R.id.user_head, "field 'userHead'");
    view = (View) finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = (TextView) finder.castView(view, R.id.user_name, "field 'userName'");
    view = (View) finder.findRequiredView(source, R.id.qr, "field 'qr'");
    target.qr = (ImageView) finder.castView(view, R.id.qr, "field 'qr'");
  }

  @Override public void reset(T target) {
    target.userHead = null;
    target.userName = null;
    target.qr = null;
  }
}
