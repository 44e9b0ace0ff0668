/*
 * Entry screen for exit and entry applications, with a single button. A press opens the choice
 * screen and closes this one. The back arrow also closes it.
 */
package com.lormenix.puspeople.UI.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.lormenix.puspeople.puspeople.R;

/**
 * 出入境申请
 */
public class BorderActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.border);
		Button bn = findViewById(R.id.application);
		bn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(BorderActivity.this,
						BorderChoiceActivity.class);
				BorderActivity.this.startActivity(intent);
				// Finishing here removes this screen from the stack, so going back from the choice
				// screen skips it.
				BorderActivity.this.finish();
			}
		});
	}
	
	/**
	 * Has the same signature as the BackArrow callback but does not declare that interface.
	 */
	public void backArrowClick(View v){
		finish();
	}
}
