/*
 * Collects a new appointment from the user and posts it to the server. onCreate binds the views,
 * puts the current date-time into the time field, and wires a date-time picker plus the commit
 * button. On commit, checkData checks that all three inputs are non-empty and builds appointMsg
 * from them. Only then does AsynToOrderTask post those values together with the user's
 * special-person id on a pool thread. The server's JSON reply is shown as a popup, and failures
 * are shown as a toast.
 */
package com.lormenix.puspeople.UI.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.Interface.BackArrow;
import com.lormenix.puspeople.View.DateTimePickDialogUtil;
import com.lormenix.puspeople.View.PopUpIKnow;
import com.lormenix.puspeople.model.bean.AppointMsg;
import com.lormenix.puspeople.model.bean.Json.Result;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.MyApplication;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.UserManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;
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

public class AppointToOrderActivity extends Activity implements
		View.OnClickListener, BackArrow {

	private DatePickerDialog datePicker;
	@InjectView(R.id.order_time)
	TextView orderTime;
	@InjectView(R.id.order_addr)
	EditText orderAddr;
	@InjectView(R.id.order_msg)
	EditText orderMsg;
	@InjectView(R.id.commit)
	Button commit;

	/**
	 * Written on the background thread from the stored user info just before it is sent.
	 */
	private int specialId;

	/**
	 * A new instance is created by checkData on each successful commit; AsynToOrderTask reads it.
	 */
	AppointMsg appointMsg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.appoint_byself);
		ButterKnife.inject(this);

		// The form starts with the current date-time, so the time field is never empty unless the
		// picker clears it.
		orderTime.setText(DataUtil.DATE_TIME_FORMAT.format(new Date()));
		clickRegister();
	}

	private void clickRegister() {
		commit.setOnClickListener(this);
		orderTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The picker is seeded with whatever the time field shows now and writes its
				// choice back into that same view.
				DateTimePickDialogUtil dateTimePickDialog = new DateTimePickDialogUtil(
						AppointToOrderActivity.this, orderTime.getText()
								.toString());
				dateTimePickDialog.dateTimePicKDialog(orderTime);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.commit:
			// Nothing is sent unless checkData passes. checkData also builds appointMsg, which the
			// background task reads.
			if (checkData()) {
				AsynToOrderTask orderTask = new AsynToOrderTask();
				orderTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
						NetUtil.ADD_APPOINT);
			}
			break;
		}
	}

	/**
	 * Returns false and shows the "请填写完整" popup if any of time, address or message is an empty
	 * string. For example, an empty address blocks the submit even when the other two are filled.
	 * Otherwise it stores all three in a fresh AppointMsg and returns true.
	 */
	private boolean checkData() {
		boolean canSubmit;
		if (orderTime.getText().toString() == null
				|| "".equals(orderTime.getText().toString())
				|| orderAddr.getText().toString() == null
				|| "".equals(orderAddr.getText().toString())
				|| orderMsg.getText().toString() == null
				|| "".equals(orderMsg.getText().toString())) {
			canSubmit = false;
			PopUpIKnow.iniPopupWindowNoBack(this, "请填写完整");
		} else {
			canSubmit = true;
			appointMsg = new AppointMsg();
			appointMsg.setFirstAppointTime(orderTime.getText().toString());
			appointMsg.setFirstAppointPlace(orderAddr.getText().toString());
			appointMsg.setRemark(orderMsg.getText().toString());
			// The submit time is set using the date-only format. It is not part of the posted form
			// below.
			appointMsg.setSubmitTime(DataUtil.DATE_FORMAT.format(new Date()));
		}
		return canSubmit;
	}

	/**
	 * doInBackground yields the first line of a 200 reply, the status code as text otherwise, or
	 * null on any exception. onPostExecute runs on the UI thread and turns that into a popup or a
	 * toast.
	 */
	class AsynToOrderTask extends AsyncTask<String, Integer, String> {
		@Override
		protected String doInBackground(String... params) {
			String s = null;
			try {
				List<NameValuePair> paramsList = new LinkedList<NameValuePair>();
				// If this lookup throws, the exception is caught below like a network failure, and
				// the result stays null.
				specialId = UserManager
						.getUserInfo(AppointToOrderActivity.this)
						.getSpecialPersonid().intValue();
				paramsList.add(new BasicNameValuePair("spersonid", String
						.valueOf(specialId)));
				paramsList.add(new BasicNameValuePair("firstappointtime",
						appointMsg.getFirstAppointTime()));
				paramsList.add(new BasicNameValuePair("firstappointplace",
						appointMsg.getFirstAppointPlace()));
				paramsList
						.add(new BasicNameValuePair("remark", appointMsg.getRemark()));

				// Logs every field sent, one entry per form parameter, at error level.
				Log.e("OrderToOrder url:", params[0]);
				Log.e("spersonid:", String.valueOf(specialId));
				Log.e("firstappointtime:", appointMsg.getFirstAppointTime());
				Log.e("firstappointplace:", appointMsg.getFirstAppointPlace());
				Log.e("remark:", appointMsg.getRemark());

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
					// Only the first line is read, so the reply is expected to be single-line
					// JSON.
					s = br.readLine();
				} else {
					// For example, a 404 becomes "404". It is then parsed as JSON, and a failure
					// there shows the network-error toast.
					s = "" + code;
				}
				// Consumes the entity so the shared client's connection can be reused.
				EntityUtils.consume(httpResponse.getEntity());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return s;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (result != null) {
				try {
				Log.e("OrderToOrder-return", result);
				// Success shows the server's message with iniPopupWindow, and failure shows it
				// with iniPopupWindowNoBack.
				Result reply = JSON.parseObject(result, Result.class);
				if (reply.isSuccess()) {
					PopUpIKnow.iniPopupWindow(AppointToOrderActivity.this,
							reply.getMessage());
				} else {
					PopUpIKnow.iniPopupWindowNoBack(
							AppointToOrderActivity.this, reply.getMessage());
				}
				} catch (Exception e) {
					DataUtil.toast(AppointToOrderActivity.this, "网络出错");
					e.printStackTrace();
				}
			} else {
				// A null result means the request threw; it is logged and a toast is shown.
				Log.e("OrderToOrder-return", "null");
				DataUtil.toast(AppointToOrderActivity.this, "网络出错");
			}
		}
	}

	@Override
	public void backArrowClick(View v) {
		finish();
	}
}
