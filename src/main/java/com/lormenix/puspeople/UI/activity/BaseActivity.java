/*
 * Base screen that prepares a non-cancelable "正在提交" progress dialog and exposes it through the
 * IBaseActivity show, hide and error-toast methods. The dialog is created in onCreate, so
 * subclasses may use it only after calling super.onCreate.
 */
package com.lormenix.puspeople.UI.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.lormenix.puspeople.Interface.IBaseActivity;
import com.lormenix.puspeople.util.DataUtil;

public abstract class BaseActivity extends FragmentActivity implements
		IBaseActivity {

	public ProgressDialog commitingDialog;

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs before a subclass's onCreate body continues, so commitingDialog is non-null
		// from then on.
		initDialogs();
	}

	@Override
	public void initDialogs() {
		commitingDialog = new ProgressDialog(this);
		commitingDialog.setCancelable(false);
		commitingDialog.setMessage("正在提交");
	}

	@Override
	public void showCommitingDialog() {
		commitingDialog.show();
	}

	@Override
	public void hideCommitingDialog() {
		// hide keeps the dialog object, so the same instance can be shown again.
		commitingDialog.hide();
	}

	@Override
	public void showErrorMsg(String message) {
		DataUtil.toast(this, message);
	}
}
