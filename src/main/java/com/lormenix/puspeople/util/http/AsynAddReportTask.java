/*
 * Serializes a PrizeReport with fastjson, posts it as a JSON body and shows the server's message
 * in a popup. The constructor shows the committing dialog and onPostExecute hides it.
 * doInBackground returns the first response line, the status code text, or "error". Unlike the
 * other tasks, a null result shows nothing at all.
 */
package com.lormenix.puspeople.util.http;

import android.os.AsyncTask;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.Interface.IActivity;
import com.lormenix.puspeople.View.PopUpIKnow;
import com.lormenix.puspeople.model.bean.PrizeReport;
import com.lormenix.puspeople.model.bean.PrizeReportLessee;
import com.lormenix.puspeople.util.MyApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;

public class AsynAddReportTask extends AsyncTask<String, Integer, String> {

	private PrizeReport prizeReport;

	private IActivity iActivity;

	public AsynAddReportTask(IActivity iActivity, PrizeReport prizeReport) {
		this.prizeReport = prizeReport;
		this.iActivity = iActivity;
		this.iActivity.showCommitingDialog();
	}

	@Override
	protected String doInBackground(String... uri) {

		String result = "error";
		// Serialization runs on the background thread, so the report is sent as it stands when the
		// task runs, not when it was constructed.
		String postStr = JSON.toJSONString(prizeReport);
		Log.e("AsynAddReportTask------", postStr);
		HttpResponse response;
		try {
			HttpPost httppost = new HttpPost(uri[0]);
			httppost.addHeader("Content-Type",
					"application/json;charset=utf-8");
			httppost.setEntity(new StringEntity(postStr, "utf-8"));
			response = MyApplication.getInstance().getHttpclient()
					.execute(httppost);
			int rc = response.getStatusLine().getStatusCode();
			if (rc == HttpStatus.SC_OK) {
				HttpEntity entity = response.getEntity();
				InputStream instream = entity.getContent();
				BufferedReader bf = new BufferedReader(new InputStreamReader(
						instream));
				result = bf.readLine();
			} else {
				result = "" + rc;
			}

		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		iActivity.hideCommitingDialog();
		PrizeReportLessee pr = new PrizeReportLessee();
		prizeReport.getPrizeReportLessees().add(pr);
		// A 200 reply with an empty body yields null from readLine. It then only closes the
		// dialog, with no popup.
		if (result != null) {
			Log.e("AsyAddReportTask-return", result);
			try {
				com.lormenix.puspeople.model.bean.Json.Result r = JSON.parseObject(result,
						com.lormenix.puspeople.model.bean.Json.Result.class);
				if (r.isSuccess()) {
					// Both branches show the server's message. The success path uses the popup
					// variant that goes back, the failure path the one that stays.
					PopUpIKnow.iniPopupWindow(iActivity.getContext(),r.getMessage());
				} else {// 失败
					PopUpIKnow.iniPopupWindowNoBack(iActivity.getContext(), r.getMessage());
				}
			} catch (Exception e) {
				e.printStackTrace();
				PopUpIKnow.iniPopupWindowNoBack(iActivity.getContext(), "网络出错");
			}
		}
	}
}
