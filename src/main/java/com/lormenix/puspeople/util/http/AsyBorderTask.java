/*
 * Posts a prepared JSON string to the URL given to execute and reports the outcome in a popup. The
 * constructor shows the committing dialog at once and onPostExecute hides it, so a constructed
 * task must be executed or the dialog stays up. doInBackground runs off the UI thread. It returns
 * the first line of a 200 response, the status code as text for other codes, or "error" on any
 * exception. onPostExecute parses that as a Result, and text that is not a Result ends in the
 * toast branch.
 */
package com.lormenix.puspeople.util.http;

import android.os.AsyncTask;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.Interface.IActivity;
import com.lormenix.puspeople.View.PopUpIKnow;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.MyApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;

public class AsyBorderTask extends AsyncTask<String, Integer, String> {
	private String jsonStr;
	private IActivity iActivity;
	private String content;
	
	public AsyBorderTask(IActivity iActivity,String jsonStr){
		this.iActivity = iActivity;
		this.jsonStr = jsonStr;
		this.iActivity.showCommitingDialog();
	}
	
	/**
	 * content, when given, replaces the default success message.
	 */
	public AsyBorderTask(IActivity iActivity,String jsonStr, String content){
		this.iActivity = iActivity;
		this.jsonStr = jsonStr;
		this.content = content;
		this.iActivity.showCommitingDialog();
	}
	
	
	@Override
	protected String doInBackground(String... uri) {
		Log.e("AsynBorderTask:", jsonStr);
		HttpResponse response;
		String result = "error";
		try {
			Log.e("http url:", uri[0]);
			HttpPost httppost = new HttpPost(uri[0]);
			httppost.addHeader("Content-Type", "application/json;charset=utf-8");
			httppost.setEntity(new StringEntity(jsonStr, "utf-8"));
			response = MyApplication.getInstance().getHttpclient().execute(httppost);
			int rc = response.getStatusLine().getStatusCode();
			if(rc == HttpStatus.SC_OK){
				HttpEntity entity = response.getEntity();
				InputStream instream = entity.getContent();
				BufferedReader bf = new BufferedReader(new InputStreamReader(
						instream));
				// Only the first line of the body is read, so a multi-line reply is cut off. An
				// empty body gives null.
				result = bf.readLine();
			}
			else
				result = ""+rc;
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
			Log.e("AsynBorderTask-return",result);
		}
		// Hidden before parsing so the dialog closes even when parsing throws.
		iActivity.hideCommitingDialog();
		try {
			com.lormenix.puspeople.model.bean.Json.Result r = JSON.parseObject(result,
					com.lormenix.puspeople.model.bean.Json.Result.class);
			if (r.isSuccess()) {
				if(content == null)
					PopUpIKnow.iniPopupWindow(iActivity.getContext(), "您的认证申请已提交，请等待审核");
				else
					PopUpIKnow.iniPopupWindow(iActivity.getContext(), content);
			} else {// 失败
				PopUpIKnow.iniPopupWindowNoBack(iActivity.getContext(),
						r.getMessage());
			}
		} catch (Exception e) {
			e.printStackTrace();
			DataUtil.toast(iActivity.getContext(), "服务器开小差了");
		}
	}
}
