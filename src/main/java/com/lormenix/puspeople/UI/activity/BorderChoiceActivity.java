/*
 * Menu of four application types. Each image button opens its own application screen. onCreate
 * binds the buttons and registers this activity as the one click listener for all of them. onClick
 * then picks the target screen by the clicked view's id. Unlike BorderActivity, this screen stays
 * on the stack, so back returns to it.
 */
package com.lormenix.puspeople.UI.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lormenix.puspeople.Interface.BackArrow;
import com.lormenix.puspeople.puspeople.R;

public class BorderChoiceActivity extends Activity implements BackArrow,
		View.OnClickListener {

	/**
	 * Reused for each click; it holds only the most recently launched intent.
	 */
	Intent in;

	@InjectView(R.id.border_ordinaryapplication)
	ImageButton border_ordinaryapplication;
	@InjectView(R.id.border_hmapplication)
	ImageButton border_hmapplication;
	@InjectView(R.id.border_taiapplication)
	ImageButton border_taiapplication;
	/**
	 * The id is outside_application, not border_outsideapplication; onClick switches on this id.
	 */
	@InjectView(R.id.outside_application)
	ImageButton border_outsideapplication;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.border_choice);
		ButterKnife.inject(this);
		clickRegister();
	}

	/**
	 * All four buttons share this activity as listener, so onClick has to tell them apart by view
	 * id.
	 */
	private void clickRegister() {
		border_ordinaryapplication.setOnClickListener(this);
		border_hmapplication.setOnClickListener(this);
		border_taiapplication.setOnClickListener(this);
		border_outsideapplication.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each case launches one screen and breaks. An id with no case does nothing.
		switch (v.getId()) {
		case R.id.border_ordinaryapplication:
			in = new Intent(this, BorderOrdinaryApplicationActivity.class);
			startActivity(in);
			break;
		case R.id.border_hmapplication:
			in = new Intent(this, BorderHMapplicationActivity.class);
			startActivity(in);
			break;
		case R.id.border_taiapplication:
			in = new Intent(this, BorderTaiapplicationActivity.class);
			startActivity(in);
			break;
		// Matches the resource id used for the border_outsideapplication field.
		case R.id.outside_application:
			in = new Intent(this, BorderOutsideApplicationActivity.class);
			startActivity(in);
			break;
		}
	}

	@Override
	public void backArrowClick(View v) {
		finish();
	}

}
