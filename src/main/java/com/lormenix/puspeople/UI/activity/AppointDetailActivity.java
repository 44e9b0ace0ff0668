/*
 * Shows one appointment passed in through the launching intent and lets the user ask the server to
 * update its state. onCreate reads the AppointMsg extra, fills four text views with it and sets up
 * a click listener on the state view. For one specific state code, a click starts AsynUpdateTask
 * on the thread pool. The task posts the appointment id and turns the server's JSON reply into a
 * popup, or into a toast when the request or the parsing fails. The appointMsg field is shared by
 * the UI thread and the background task.
 */
package com.lormenix.puspeople.UI.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.Interface.BackArrow;
import com.lormenix.puspeople.Interface.IActivity;
import com.lormenix.puspeople.View.PopUpIKnow;
import com.lormenix.puspeople.model.Dao.DictionaryDao;
import com.lormenix.puspeople.model.bean.AppointMsg;
import com.lormenix.puspeople.model.bean.Json.Result;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.MyApplication;
import com.lormenix.puspeople.util.NetUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class AppointDetailActivity extends BaseActivity implements IActivity,
		BackArrow {

	@InjectView(R.id.state)
	TextView state;
	@InjectView(R.id.appoint_time)
	TextView appoint_time;
	@InjectView(R.id.appoint_place)
	TextView appoint_place;
	@InjectView(R.id.appoint_msg)
	TextView appoint_msg;

	/**
	 * Set once in onCreate from the intent extra. It stays null when the extra is missing, and the
	 * click handler checks for that before reading it.
	 */
	AppointMsg appointMsg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.appoint_detail);
		ButterKnife.inject(this);

		Bundle extras = getIntent().getExtras();
		// Without extras the result is null rather than an exception, which leads to the "数据出错"
		// toast below.
		appointMsg = extras == null ? null : (AppointMsg) extras.get("appointMsg");

		if (appointMsg != null) {
			try {
				DictionaryDao dictionaryDao = DictionaryDao.getInstance(this);
				
				// The state is stored as a code, and the dictionary maps it to a display name. Any
				// exception while filling the views is caught and shown as a toast, and the screen
				// stays open.
				state.setText(dictionaryDao.selectNameByCode(appointMsg.getAppointState()));
				appoint_time.setText(appointMsg.getFirstAppointTime());
				appoint_place.setText(appointMsg.getFirstAppointPlace());
				appoint_msg.setText(appointMsg.getRemark());
			} catch (Exception e) {
				e.printStackTrace();
				DataUtil.toast(this, "数据出现异常");
			}
		} else {
			DataUtil.toast(this, "数据出错");
		}

		// The listener is attached even when appointMsg is null; the null check inside keeps a
		// click from doing anything then.
		state.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String code = appointMsg == null ? null : appointMsg.getAppointState();
				// Only this exact state code starts the update; a click in any other state does
				// nothing.
				if (code != null && code.equals("7010403")) {
					AsynUpdateTask updateTask = new AsynUpdateTask();
					updateTask.executeOnExecutor(
							AsyncTask.THREAD_POOL_EXECUTOR,
							NetUtil.UPDATE_APPOINT_STATE);
				}
			}
		});

	}

	/**
	 * doInBackground returns the first line of a 200 reply, the status code as text for any other
	 * status, or null if anything throws. onPostExecute then runs on the UI thread.
	 */
	class AsynUpdateTask extends AsyncTask<String, Integer, String> {
		@Override
		protected String doInBackground(String... params) {
			String s = null;
			try {
				List<NameValuePair> paramsList = new LinkedList<NameValuePair>();

				// Reads appointMsg on the background thread; it is safe only because the click
				// handler already checked it for null.
				paramsList.add(new BasicNameValuePair("appointid",
						appointMsg.getAppointId().toString()));

				Log.e("Update url", params[0]);
				Log.e("appointid", appointMsg.getAppointId().toString());
				HttpPost httpPost = new HttpPost(params[0]);
				UrlEncodedFormEntity entity = new UrlEncodedFormEntity(
						paramsList, HTTP.UTF_8);
				httpPost.setEntity(entity);
				HttpResponse httpResponse = MyApplication.getInstance()
						.getHttpclient().execute(httpPost);
				int code = httpResponse.getStatusLine().getStatusCode();
				if (code == HttpStatus.SC_OK) {
					HttpEntity responseEntity = httpResponse.getEntity();
					InputStream is = responseEntity.getContent();
					BufferedReader br = new BufferedReader(
							new InputStreamReader(is));
					// Only the first line of the body is kept, so the JSON reply must fit on one
					// line.
					s = br.readLine();
				} else {
					// A non-200 status, for example 500, becomes the string "500". It then goes to
					// the JSON parser like a body would, and a parse failure ends in the
					// network-error toast.
					s = "" + code;
				}
				// Reads the rest of the entity so the shared HTTP client can reuse the connection.
				EntityUtils.consume(httpResponse.getEntity());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return s;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// A null result means the request threw; it is logged and a toast is shown.
			if (result != null) {
				try {
				Log.e("OrderToOrder-return", result);
				// The Result decides the popup: success uses iniPopupWindow, failure uses
				// iniPopupWindowNoBack, and both show the server's message.
				Result reply = JSON.parseObject(result, Result.class);
				if (reply.isSuccess()) {
					PopUpIKnow.iniPopupWindow(AppointDetailActivity.this,
							reply.getMessage());
				} else {
					PopUpIKnow.iniPopupWindowNoBack(AppointDetailActivity.this,
							reply.getMessage());
				}
				} catch (Exception e) {
					DataUtil.toast(AppointDetailActivity.this, "网络出错");
					e.printStackTrace();
				}
			} else {
				Log.e("OrderToOrder-return", "null");
				DataUtil.toast(AppointDetailActivity.this, "网络出错");
			}
		}
	}

	@Override
	public void backArrowClick(View v) {
		finish();
	}

	@Override
	public void displayPic(String url) {
	}

}
