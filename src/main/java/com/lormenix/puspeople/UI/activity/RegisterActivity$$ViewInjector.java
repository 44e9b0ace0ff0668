/*
 * Binds each of the seven widget fields of a RegisterActivity to its view by id through
 * ButterKnife, and clears them again. inject is given a finder and a source to look the views up
 * in; reset nulls the same fields so the target no longer holds the views.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

public class RegisterActivity$$ViewInjector<T extends RegisterActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field takes the same two steps: findRequiredView looks the id up in source, and castView
   * converts the view to the field's declared type. The quoted string names the field in the
   * message ButterKnife reports when a required view is absent or of the wrong type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.to_login, "field 'toLogin'");
    target.toLogin = finder.castView(view, R.id.to_login, "field 'toLogin'");
    view = finder.findRequiredView(source, R.id.user_account, "field 'userAccount'");
    target.userAccount = finder.castView(view, R.id.user_account, "field 'userAccount'");
    view = finder.findRequiredView(source, R.id.user_password, "field 'userPassword'");
    target.userPassword = finder.castView(view, R.id.user_password, "field 'userPassword'");
    view = finder.findRequiredView(source, R.id.confirm_password, "field 'confirmPassword'");
    target.confirmPassword = finder.castView(view, R.id.confirm_password, "field 'confirmPassword'");
    view = finder.findRequiredView(source, R.id.identify_code, "field 'identifyCode'");
    target.identifyCode = finder.castView(view, R.id.identify_code, "field 'identifyCode'");
    view = finder.findRequiredView(source, R.id.get_identify, "field 'getIdentify'");
    target.getIdentify = finder.castView(view, R.id.get_identify, "field 'getIdentify'");
    view = finder.findRequiredView(source, R.id.register_now, "field 'registerNow'");
    target.registerNow = finder.castView(view, R.id.register_now, "field 'registerNow'");
  }

  /**
   * Nulls the same seven fields that inject set, in the same order. After this, the target's
   * widget fields must not be used until inject runs again.
   */
  @Override public void reset(T target) {
    target.toLogin = null;
    target.userAccount = null;
    target.userPassword = null;
    target.confirmPassword = null;
    target.identifyCode = null;
    target.getIdentify = null;
    target.registerNow = null;
  }
}
