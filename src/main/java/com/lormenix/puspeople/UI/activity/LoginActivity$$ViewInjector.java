/*
 * Binds the five login-screen views to a LoginActivity's fields and clears them again. inject
 * looks up each view by its resource id in the source, casts it to the field's widget type and
 * assigns it. reset nulls the same five fields so the activity stops holding the views.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

public class LoginActivity$$ViewInjector<T extends LoginActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required, and the description string names the field in the error raised when
    // the id is not in the layout.
    view = (View) finder.findRequiredView(source, R.id.to_register, "field 'toRegister'");
    target.toRegister = (TextView) finder.castView(view, R.id.to_register, "field 'toRegister'");
    view = (View) finder.findRequiredView(source, R.id.user_account, "field 'userAccount'");
    target.userAccount = (EditText) finder.castView(view, R.id.user_account, "field 'userAccount'");
    view = (View) finder.findRequiredView(source, R.id.user_password, "field 'userPassword'");
    target.userPassword = (EditText) finder.castView(view, R.id.user_password, "field 'userPassword'");
    view = (View) finder.findRequiredView(source, R.id.change_password, "field 'changePassword'");
    target.changePassword = (TextView) finder.castView(view, R.id.change_password, "field 'changePassword'");
    view = (View) finder.findRequiredView(source, R.id.sure_login, "field 'sureLogin'");
    target.sureLogin = (Button) finder.castView(view, R.id.sure_login, "field 'sureLogin'");
  }

  @Override public void reset(T target) {
    target.toRegister = null;
    target.userAccount = null;
    target.userPassword = null;
    target.changePassword = null;
    target.sureLogin = null;
  }
}
