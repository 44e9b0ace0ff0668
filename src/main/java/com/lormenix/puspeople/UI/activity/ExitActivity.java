/*
 * Ends the whole process as soon as it is created or receives a new intent: onCreate and
 * onNewIntent both finish the activity and then call System.exit(0).
 */
package com.lormenix.puspeople.UI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class ExitActivity extends BaseActivity {
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Log.e("exit", "onNewIntent");
		this.finish();
		System.exit(0);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("exit", "onCreate");
		this.finish();
		System.exit(0);

	}
}
