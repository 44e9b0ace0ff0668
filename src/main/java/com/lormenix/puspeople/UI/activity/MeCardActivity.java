/*
 * Shows the user's card: it binds the views, fills in the stored display name, loads a saved head
 * picture if there is one, and loads a QR image whose URL carries the user id.
 */
package com.lormenix.puspeople.UI.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lormenix.puspeople.Interface.BackArrow;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.MyApplication;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.SharedPrefsUtil;
import com.lormenix.puspeople.util.UserManager;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MeCardActivity extends Activity implements BackArrow {

	@InjectView(R.id.user_head)
	ImageView userHead;
	@InjectView(R.id.user_name)
	TextView userName;
	@InjectView(R.id.qr)
	ImageView qr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_qr);
		ButterKnife.inject(this);
		userName.setText(UserManager.getUserInfo(this).getName());
		// The empty default stands for no saved picture, so setHead runs only for a non-empty path
		// and the layout's own image stays otherwise.
		String picPath = SharedPrefsUtil.getValue(this, "headPic", "");
		if (picPath != null && !picPath.equals("")) {
			MyApplication.getInstance().setHead(this, picPath, userHead);
		}
		// The QR service base comes from the system property puspeople.qr or a built-in fallback,
		// and the user id fills the %s placeholder.
		ImageLoader.getInstance().displayImage(
				String.format(System.getProperty("puspeople.qr", "http://s.jiathis.com") + "/qrcode.php?url=" + NetUtil.PUSPEOPLE
						+ "/whpus/download/pusPeopleScan?userId=%s", UserManager.getUserInfo(this).getUserId()), qr);

	}

	@Override
	public void backArrowClick(View v) {
		finish();
	}

}
