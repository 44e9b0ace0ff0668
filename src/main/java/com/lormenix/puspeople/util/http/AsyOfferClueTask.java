/*
 * Submits a clue as form-encoded fields built from the OfferClue, not as a JSON body. jsonStr is
 * only logged. Like the other tasks, the constructor shows the committing dialog and onPostExecute
 * hides it. doInBackground returns the first response line, the status code text, or "error". The
 * result then picks a fixed thank-you popup, the server's failure message, or a toast when parsing
 * fails.
 */
package com.lormenix.puspeople.util.http;

import android.os.AsyncTask;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.Interface.IActivity;
import com.lormenix.puspeople.View.PopUpIKnow;
import com.lormenix.puspeople.model.bean.OfferClue;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.MyApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class AsyOfferClueTask extends AsyncTask<String, Integer, String> {
	private String jsonStr;
	private IActivity iActivity;
	
	OfferClue userOfferClue;
	
	public AsyOfferClueTask(IActivity iActivity,String jsonStr, OfferClue offerClue){
		this.userOfferClue = offerClue;
		this.iActivity = iActivity;
		this.jsonStr = jsonStr;
		this.iActivity.showCommitingDialog();
	}
	
	
	@Override
	protected String doInBackground(String... uri) {
		Log.e("AsyOfferClueTask:", jsonStr);
		HttpResponse response;
		String result = "error";
		try {
            // Numeric fields are concatenated onto "", so a null id or coordinate is sent as the
            // text "null" rather than omitted.
            List<BasicNameValuePair> param = new LinkedList<BasicNameValuePair>();
            param.add(new BasicNameValuePair("clueCollectId", "" + userOfferClue.getClueCollectId()));
            param.add(new BasicNameValuePair("userId", "" + userOfferClue.getUserId()));
            param.add(new BasicNameValuePair("offerMsg", userOfferClue.getOfferMsg()));
            param.add(new BasicNameValuePair("offerTime", userOfferClue.getOfferTime()));
            param.add(new BasicNameValuePair("longitude", "" + userOfferClue.getLongitude()));
            param.add(new BasicNameValuePair("latitude", "" + userOfferClue.getLatitude()));
            // The path list is sent as a JSON array string in the single "pathes" field, for the
            // server to decode.
            String s = JSON.toJSONString(userOfferClue.getPathes());   
            Log.e("hahaha0",s);
            param.add(new BasicNameValuePair("pathes",s));
            HttpPost httpPost = new HttpPost(uri[0]);
            httpPost.setEntity(new UrlEncodedFormEntity(param, "UTF-8"));
            Log.e("http url:", uri[0]);
			response = MyApplication.getInstance().getHttpclient().execute(httpPost);
			int rc = response.getStatusLine().getStatusCode();
			if(rc == HttpStatus.SC_OK){
				HttpEntity entity = response.getEntity();
				InputStream instream = entity.getContent();
				BufferedReader bf = new BufferedReader(new InputStreamReader(
						instream));
				result = bf.readLine();
			}
			else
				result = ""+rc;
			// Consumes the entity after reading, for non-200 replies too, so the connection goes
			// back to the shared client. An exception before this line skips it.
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
			Log.e("AsyOfferClueTask-return",result);
		}
		iActivity.hideCommitingDialog();
		try {
			com.lormenix.puspeople.model.bean.Json.Result r = JSON.parseObject(result,
					com.lormenix.puspeople.model.bean.Json.Result.class);
			if (r.isSuccess()) {
				// The success text is fixed and ignores the server's message.
				PopUpIKnow.iniPopupWindow(iActivity.getContext(), "感谢您提供的线索！线索属实，您将获得公安机关奖励的100元至1000元家家悦电子购物劵。");
			} else {// 失败
				PopUpIKnow.iniPopupWindowNoBack(iActivity.getContext(),
						r.getMessage());
			}
		} catch (Exception e) {
			e.printStackTrace();
			DataUtil.toast(iActivity.getContext(), "网络出错");
		}
	}
}
