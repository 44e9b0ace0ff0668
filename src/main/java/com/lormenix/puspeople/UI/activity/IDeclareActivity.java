/*
 * Declaration screen whose read-and-agree button opens IDeclareRentActivity and closes this one;
 * backArrowClick also just finishes it.
 */
package com.lormenix.puspeople.UI.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lormenix.puspeople.puspeople.R;

public class IDeclareActivity extends Activity implements View.OnClickListener{
	@InjectView(R.id.readandagree)
	Button readandagree;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ideclare);
		ButterKnife.inject(this);
		clickRegister();
	}

	public void backArrowClick(View v) {
		finish();
	}

	/**
	 * 注册点击事件监听器
	 */
	private void clickRegister() {
		readandagree.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.readandagree:
			Intent in = new Intent(this, IDeclareRentActivity.class);
			startActivity(in);
			// Finishing right after starting the next screen removes the declaration from the back
			// stack, so Back from IDeclareRentActivity does not return here.
			this.finish();
			
			break;

		default:
			break;
		}
	}
}
