/*
 * Binds the four views of the change-password screen into the activity's fields. inject looks up
 * each view by id with findRequiredView and casts it to the field's type, in the order account,
 * old password, new password, confirm button. reset nulls the same four fields.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

public class ChangePasswordActivity$$ViewInjector<T extends ChangePasswordActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_account, "field 'userAccount'");
    target.userAccount = finder.castView(view, R.id.user_account, "field 'userAccount'");
    view = finder.findRequiredView(source, R.id.old_password, "field 'oldPassword'");
    target.oldPassword = finder.castView(view, R.id.old_password, "field 'oldPassword'");
    view = finder.findRequiredView(source, R.id.new_password, "field 'newPassword'");
    target.newPassword = finder.castView(view, R.id.new_password, "field 'newPassword'");
    view = finder.findRequiredView(source, R.id.sure_modify, "field 'sureModify'");
    target.sureModify = finder.castView(view, R.id.sure_modify, "field 'sureModify'");
  }

  /**
   * Clears every reference that inject set, so the activity holds no views after unbinding.
   */
  @Override public void reset(T target) {
    target.userAccount = null;
    target.oldPassword = null;
    target.newPassword = null;
    target.sureModify = null;
  }
}
