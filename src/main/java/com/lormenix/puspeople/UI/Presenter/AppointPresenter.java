/*
 * Loads the current user's appointment list over HTTP and hands it back to an IAppointActivity
 * view. loadAppointList maps a type code to one of two NetUtil endpoints and starts an
 * AsynAppointTask on the shared thread pool. In the background, the task posts the user id as a
 * form field and reads the first line of the reply. Back on the UI thread it extracts the data
 * part with DataUtil, parses it into AppointMsg objects with fastjson and calls refreshList. It
 * calls loadError when no reply was obtained.
 */
package com.lormenix.puspeople.UI.Presenter;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.Interface.IAppointActivity;
import com.lormenix.puspeople.model.bean.AppointMsg;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.MyApplication;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.UserManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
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

public class AppointPresenter implements IAppointPresenter {
    private IAppointActivity iAppointActivity;
    public AppointPresenter(IAppointActivity iAppointActivity) {
        this.iAppointActivity = iAppointActivity;
    }
    /*
    * load
    * */
    @Override
    public void loadAppointList(String type) {
        // 7010301 requests GET_POLICE_APPOINT and 7010302 requests GET_SELF_APPOINT. Any other
        // value starts no task, so the view gets neither callback.
        if(type.equals("7010301"))
        {
            AsynAppointTask asynAppointTask = new AsynAppointTask(iAppointActivity.getContext());
            asynAppointTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,NetUtil.GET_POLICE_APPOINT);
        }
        else if(type.equals("7010302"))
        {
            AsynAppointTask asynAppointTask = new AsynAppointTask(iAppointActivity.getContext());
            asynAppointTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,NetUtil.GET_SELF_APPOINT);
        }
    }
    class AsynAppointTask extends AsyncTask<String, Integer, String> {
        private BigDecimal userId;
        private Context context;
        public AsynAppointTask(Context context)
        {
            // The user id is captured from the stored user when the task is created, before the
            // background work starts.
            this.userId = UserManager.getPusUser(context).getUserId();
            this.context = context;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(String... params) {
            String string = null;
            try {
                List<NameValuePair> lstPair = new LinkedList<NameValuePair>();
                // The id is sent as a form field named userid, encoded as UTF-8.
                lstPair.add(new BasicNameValuePair("userid", String.valueOf(userId)));
                Log.e("Appoint url:", params[0]);
                Log.e("userid:", String.valueOf(userId));
                HttpPost httpRequest = new HttpPost(params[0]);
                httpRequest.setEntity(new UrlEncodedFormEntity(lstPair, HTTP.UTF_8));
                HttpResponse httpResponse = MyApplication.getInstance().getHttpclient().execute(httpRequest);
                if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    HttpEntity entity = httpResponse.getEntity();
                    InputStream in = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    // Only the first line of the body is read, so the reply has to be single-line
                    // JSON.
                    string = reader.readLine();
                } else {
                    // On a non-200 status, the status code text, for example "500", is passed on
                    // in place of a body.
                    string = "" + httpResponse.getStatusLine().getStatusCode();
                }
                // Consuming the entity releases the connection back to the shared client.
                EntityUtils.consume(httpResponse.getEntity());
            } catch (Exception e) {
                // Any exception leaves string null, and onPostExecute turns that into loadError.
                e.printStackTrace();
            }

            return string;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (s != null) {
                Log.e("appoint-return",s);
                try {
                    String json = DataUtil.getDataFromJSON(s);
                    // A null or empty data part leads to no callback at all.
                    if(json != null && !json.equals("")){
                        List<AppointMsg> listAppointMsgs = JSON.parseArray(json,AppointMsg.class);
                        //refresh the list
                        iAppointActivity.refreshList(listAppointMsgs);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    // Parse failures show a toast saying a network error occurred; they do not
                    // call loadError.
                    DataUtil.toast(context ,"网络出现错误");
                }

            }else{
                Log.e("appoint-return","null");
                iAppointActivity.loadError();
            }
        }

    }
}
