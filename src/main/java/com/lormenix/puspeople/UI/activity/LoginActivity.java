/*
 * Runs the login screen. After onCreate binds the views, the register and change-password links
 * open those screens, and the login button, once check passes, starts AsynLoginTask on the thread
 * pool. That task posts the account and an MD5 form of the password and reads the first line of
 * the reply. On success it stores the user, shows a popup and starts NetBindUserAndChannel to post
 * the user id with the push channel id. onResume prefills the account from stored user info, and
 * dispatchTouchEvent hides the keyboard when a tap lands outside the focused EditText.
 */
package com.lormenix.puspeople.UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.Interface.BackArrow;
import com.lormenix.puspeople.View.PopUpIKnow;
import com.lormenix.puspeople.model.bean.Json.Result;
import com.lormenix.puspeople.model.bean.PeoplePusUserVM;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.MyApplication;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.PasswordUtils;
import com.lormenix.puspeople.util.UserManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class LoginActivity extends Activity implements BackArrow, OnClickListener {

	@InjectView(R.id.to_register)
	TextView toRegister;
	@InjectView(R.id.user_account)
	EditText userAccount;
	@InjectView(R.id.user_password)
	EditText userPassword;
	@InjectView(R.id.change_password)
	TextView changePassword;
	@InjectView(R.id.sure_login)
	Button sureLogin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		// Must come after setContentView so the views exist, and before clickRegister, which uses
		// the injected fields.
		ButterKnife.inject(this);

		clickRegister();

	}

	@Override
	public void backArrowClick(View v) {
		finish();
	}

	public void clickRegister() {
		toRegister.setOnClickListener(this);
		changePassword.setOnClickListener(this);
		sureLogin.setOnClickListener(this);

	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.to_register:
			startActivity(new Intent(this, RegisterActivity.class));
			break;
		case R.id.change_password:
			startActivity(new Intent(this, ChangePasswordActivity.class));
			// Unlike the register link, this one also closes the login screen.
			finish();
			break;
		case R.id.sure_login:
			if (check() == 0) {
				// The account and password texts are read at tap time, and the login URL reaches
				// doInBackground as params[0].
				new AsynLoginTask(this, userAccount.getText().toString(), userPassword.getText()
						.toString()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, NetUtil.LOGIN);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 检查输入，用户名和密码都合法时返回0
	 * 
	 * @return 0 表示可以登录，-1 表示输入不合法
	 */
	private int check() {
		// Stays -1 unless every check passes. When DataUtil.checkTel returns true the input is
		// rejected with no toast from this method. Otherwise an empty account, then an empty
		// password, each shows a prompt, and only both non-empty give 0.
		int result = -1;
		if (DataUtil.checkTel(this, userAccount)) {

		} else {
			if (userAccount.getText().toString().equals("")) {
				DataUtil.toast(this, "请填写用户名");
			} else if (userPassword.getText().toString().equals("")) {
				DataUtil.toast(this, "请填写密码");
			} else {
				result = 0;
			}

		}

		return result;

	}

	@Override
	protected void onResume() {
		super.onResume();
		PeoplePusUserVM user = UserManager.getUserInfo(this);
		// Prefills only when a stored user has a user name that is not the string "-1", and runs
		// each time the screen comes back to the foreground.
		if (user != null && user.getUserName() != null && !user.getUserName().equals("-1")) {
			userAccount.setText(user.getUserName());
		}
	}

	public class AsynLoginTask extends AsyncTask<String, Integer, String> {
		private String userName;
		private String password;
		private Context context;

		public AsynLoginTask(Context context, String userName, String password) {
			this.userName = userName;
			this.password = password;
			this.context = context;
		}

		@Override
		protected void onPreExecute() {
			// Blocking clicks while the request runs stops repeat taps from starting parallel
			// logins; onPostExecute makes the button clickable again on every path.
			sureLogin.setClickable(false);
			sureLogin.setText("正在登陆中...");
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			String result;
			try {
				List<BasicNameValuePair> paramsList = new LinkedList<>();

				// The task's password field is overwritten with its MD5 form, so only that form
				// goes into the form body.
				password = PasswordUtils.encrypt_MD5(password);
				paramsList.add(new BasicNameValuePair("username", userName));
				paramsList.add(new BasicNameValuePair("password", password));

				HttpPost httpPost = new HttpPost(params[0]);
				httpPost.setEntity(new UrlEncodedFormEntity(paramsList, "UTF-8"));
				Log.e("login url:", params[0]);
				Log.e("username:", userName);

				HttpResponse response = MyApplication.getInstance().getHttpclient().execute(httpPost);
				int code = response.getStatusLine().getStatusCode();
				if (code == HttpStatus.SC_OK) {
					HttpEntity entity = response.getEntity();
					InputStream is = entity.getContent();

					BufferedReader reader = new BufferedReader(new InputStreamReader(is));
					// Only the first line of the body is kept, so a reply spread over several
					// lines is cut short.
					result = reader.readLine();
				} else {
					// A non-200 status comes back as its number in text, for example "500", and
					// any exception comes back as "error". onPostExecute hands these to
					// DataUtil.getDataFromJSON like any other reply.
					result = code + "";
				}
				EntityUtils.consume(response.getEntity());
			} catch (Exception e) {
				e.printStackTrace();
				result = "error";
			}

			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if(result!=null){
				Log.e("login-return", result);
			}
			
			try {
				// A non-empty data part counts as success. The user is parsed and saved, the
				// result code is set to 103, and the binding uses the user id read back from
				// UserManager after saving.
				String dataFromJSON = DataUtil.getDataFromJSON(result);
				if (dataFromJSON != null && !dataFromJSON.equals("")) {
					PeoplePusUserVM user = JSON.parseObject(dataFromJSON, PeoplePusUserVM.class);
					UserManager.setUserInfo(LoginActivity.this, user);
					setResult(103, new Intent());
					PopUpIKnow.iniPopupWindow(context, "成功登录");

					NetBindUserAndChannel netBindUserAndChannel = new NetBindUserAndChannel(String
							.valueOf(UserManager.getPusUser(LoginActivity.this).getUserId()), DataUtil.PUSH_CHANNEL_ID);
					netBindUserAndChannel.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
							NetUtil.POST_BIND_CHANNELID);
					sureLogin.setEnabled(false);
					sureLogin.setClickable(true);
				} else {
					PopUpIKnow.iniPopupWindowNoBack(context, "用户名不存在或密码错误");
					sureLogin.setClickable(true);
					sureLogin.setText("登陆");
				}
			} catch (Exception e) {
				// Any exception while parsing, saving or starting the binding restores the
				// button's label and clickability.
				e.printStackTrace();
				DataUtil.toast(LoginActivity.this, "网络出现错误");
				sureLogin.setClickable(true);
				sureLogin.setText("登陆");
			}

		}

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean flag = false;
		// Only ACTION_DOWN runs the keyboard check and the normal Activity dispatch. Other actions
		// go straight to the window and fall back to onTouchEvent when the window does not consume
		// them.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideInput(v, ev)) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
			flag = super.dispatchTouchEvent(ev);
		} else {
			flag = getWindow().superDispatchTouchEvent(ev) ? true : onTouchEvent(ev);
		}

		return flag;
	}

	public boolean isShouldHideInput(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = { 0, 0 };
			// 获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			// Compares the event coordinates with the view's window location using exclusive
			// bounds, so a tap exactly on an edge counts as outside. For example, a field at left
			// 40 with width 200 spans x 40 to 240, and a tap at x 250 hides the keyboard.
			if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
				// 点击的是输入框区域，保留点击EditText的事件
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * Posts the user id and push channel id to the given URL and parses the first line of a 200
	 * reply as a Result; nothing shown here reads that Result.
	 */
	public class NetBindUserAndChannel extends AsyncTask<String, Void, Result> {

		private String pushChannelId;
		private String userId;

		public NetBindUserAndChannel(String userId, String pushChannelId) {
			super();
			this.pushChannelId = pushChannelId;
			this.userId = userId;
		}

		@Override
		public Result doInBackground(String... params) {

			String res = null;
			try {
				List<BasicNameValuePair> paramsList = new LinkedList<BasicNameValuePair>();
				paramsList.add(new BasicNameValuePair("userId", userId));
				paramsList.add(new BasicNameValuePair("pushChannelId", pushChannelId));

				HttpPost httpPost = new HttpPost(params[0]);
				httpPost.setEntity(new UrlEncodedFormEntity(paramsList, HTTP.UTF_8));
				HttpResponse response = MyApplication.getInstance().getHttpclient().execute(httpPost);
				int code = response.getStatusLine().getStatusCode();
				if (code == HttpStatus.SC_OK) {
					HttpEntity entity = response.getEntity();
					InputStream is = entity.getContent();

					BufferedReader reader = new BufferedReader(new InputStreamReader(is));
					res = reader.readLine();
				} else {
					Log.e("code", code + "");
				}
				EntityUtils.consume(response.getEntity());
			} catch (SocketTimeoutException e) {
				e.printStackTrace();
				return null;
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return JSON.parseObject(res, Result.class);
		}
	}

}
