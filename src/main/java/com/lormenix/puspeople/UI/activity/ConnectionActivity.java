/*
 * Shows the connection layout; its only behaviour is backArrowClick from BackArrow, which finishes
 * the activity and returns to the previous screen.
 */
package com.lormenix.puspeople.UI.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.lormenix.puspeople.Interface.BackArrow;
import com.lormenix.puspeople.puspeople.R;

public class ConnectionActivity extends Activity implements BackArrow{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.connection);
		ButterKnife.inject(this);
	}
	
	@Override
	public void backArrowClick(View v) {
		finish();
	}

}
