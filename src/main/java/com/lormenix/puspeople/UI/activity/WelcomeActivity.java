/*
 * Shows the welcome screen, refreshes two local dictionary tables from the server, then checks the
 * server's app version before moving on to IndexActivity. init starts one AsyncTask per table.
 * Each task's onPostExecute stores the parsed list through its DAO and calls dictionaryStepDone,
 * which counts finished steps in the shared field done and starts NetCheckVersionTask on its
 * second call. The version task either offers an update dialog or opens IndexActivity and finishes
 * this activity. The counting and dialog work runs in onCreate and onPostExecute on the main
 * thread, so done is only read and written from that thread.
 */
package com.lormenix.puspeople.UI.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.model.Dao.DictionaryAddrDao;
import com.lormenix.puspeople.model.Dao.DictionaryAddrTmp;
import com.lormenix.puspeople.model.Dao.DictionaryDao;
import com.lormenix.puspeople.model.Dao.DictionaryTmp;
import com.lormenix.puspeople.model.bean.Json.Data;
import com.lormenix.puspeople.model.bean.VersionInfo;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.MyApplication;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.NetWorkUtils;
import com.lormenix.puspeople.util.SharedPrefsUtil;
import com.lormenix.puspeople.util.UpdateManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

public class WelcomeActivity extends Activity{
    /**
     * Set to true when the server reports a version code different from the local one; init reads
     * it in both download conditions.
     */
    private boolean haveNewVersion=false;
    /**
     * Number of dictionary steps already finished. It must start at 0 and each table must report
     * exactly once, because the check below starts on the call that finds it at 1.
     */
    private int done=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);
        // Binds any @InjectView fields of this activity to the welcome layout, so it has to follow
        // setContentView, which creates those views.
        ButterKnife.inject(this);
        init();

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("welcome", "onResume");
    }

    /** The second of the two dictionary downloads to finish starts the version check. */
    private void dictionaryStepDone() {
        // Example: the first table to finish finds done at 0 and raises it to 1; the second finds
        // 1 and launches the check, so the check runs once.
        if (1==done){
            NetCheckVersionTask  netCheckVersionTask = new NetCheckVersionTask();
            // The thread pool executor runs the version request without waiting behind tasks
            // queued on AsyncTask's default serial executor.
            netCheckVersionTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            done++;
        }
    }

    private void init() {

        // Because this local is true, both download conditions below hold and both tables are
        // always fetched; the else branches are not reached while it stays true.
        boolean haveDownLoadCode=true;

        NetWorkUtils.httpClient = NetWorkUtils.getHttpClient();
        // Without the flag, the dictionary table would be fetched only when it is empty and no new
        // version has been found; otherwise the step would count as done at once.
        if ((DictionaryDao.getInstance(this).getDataBaseCount()==0&&!haveNewVersion)||haveDownLoadCode){
            //下载字典表
            AsynGetDictionaryTask task = new AsynGetDictionaryTask(getApplicationContext());
            // execute() queues the task on AsyncTask's default serial executor, so on Android 3.0
            // and later this download and the address download run one after the other.
            task.execute(NetUtil.GET_DICTIONARY);
        }else {
            done++;
        }

        // The address table uses the same test; && binds tighter than ||, so the condition groups
        // like the one above.
        if (DictionaryAddrDao.getInstance(this).getDataBaseCount()==0&&!haveNewVersion||haveDownLoadCode){
            //下载字典地址表
            AsynGetDictionaryAddrTask addrtask= new AsynGetDictionaryAddrTask(getApplicationContext());
            addrtask.execute(NetUtil.ADDRESS_DICTIONARY);
        }else {
            // When the address table is skipped, the version check starts here directly instead of
            // through dictionaryStepDone.
            NetCheckVersionTask  netCheckVersionTask = new NetCheckVersionTask();
            netCheckVersionTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        // Stores false for haveDownLoadCode after the downloads are started; the confirm button of
        // the update dialog stores true.
        SharedPrefsUtil.putValue(this,"haveDownLoadCode",false);
    }


    /**
     *  检查版本
     */

    class NetCheckVersionTask extends AsyncTask<Void,Void, Data> {
        /**
         * Progress dialog for the check, shown in onPreExecute and dismissed in onPostExecute,
         * both of which run on the main thread.
         */
        private AlertDialog checkingDialog;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
            Log.e("welcome", "正在检查更新");
            checkingDialog = new ProgressDialog(WelcomeActivity.this);
            checkingDialog.setTitle("正在检查更新");
            checkingDialog.show();
		}

		@Override
		protected Data doInBackground(Void... params) {
			// Stays null when the status is not 200 or a protocol or I/O error occurs.
			String res = null;
			try {
				HttpGet httpget = new HttpGet(NetUtil.GET_VERSION_INFO);
				Log.e("login url:", NetUtil.GET_VERSION_INFO);
				HttpResponse response = MyApplication.getInstance().getHttpclient().execute(httpget);
				if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					HttpEntity entity = response.getEntity();
					InputStream is = entity.getContent();
					BufferedReader reader = new BufferedReader(new InputStreamReader(is));
					// Only the first line of the body is read, so the whole JSON reply has to
					// arrive on one line.
					res = reader.readLine();
					Log.e("result", res + "");
				}
				// Consuming the entity finishes reading its content so the shared client from
				// MyApplication can reuse the connection.
				EntityUtils.consume(response.getEntity());
			} catch (SocketTimeoutException e) {
				e.printStackTrace();
				// A timeout returns null at once, which onPostExecute handles like missing version
				// info and goes straight to IndexActivity.
				return null;
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The reply is wrapped as Data; the version fields inside it are parsed in
			// onPostExecute from getData().
			Data data = JSON.parseObject(res, Data.class);
            if (data == null) {
                Log.e("net", "null");
                return null;
            }
            return data;
        }

        @Override
        protected void onPostExecute(Data result) {
            super.onPostExecute(result);
            checkingDialog.dismiss();
            VersionInfo versionInfo =null;
            if (result!=null){
                // getData() carries the version object as JSON text, so it is parsed a second time
                // into VersionInfo.
                versionInfo = JSON.parseObject(result.getData(), VersionInfo.class);
            }

            // Any difference in the code strings counts as a new version, not just a higher one:
            // server 12 and local 13 still show the dialog because the strings differ.
            if (versionInfo!=null&&
                    !versionInfo.getVersionCode().equals(DataUtil.getVersion(WelcomeActivity.this))) {
                haveNewVersion=true;
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(WelcomeActivity.this);
                alertDialog.setTitle("新版本可用");
                // Each Chinese full stop in the update message becomes a new indented line, so a
                // message of two sentences shows them on separate lines.
                alertDialog.setMessage("更新内容:\n\n\t" + versionInfo.getUpdateMessage().replace("。", "\n\t")+"\n"
                        + "是否进行更新？");
                final VersionInfo finalVersionInfo = versionInfo;
                alertDialog.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Stores true for haveDownLoadCode before the download dialog
                                // opens; init stores false again on each start.
                                SharedPrefsUtil.putValue(WelcomeActivity.this,"haveDownLoadCode",true);
                                UpdateManager manager = new UpdateManager(WelcomeActivity.this,
                                        finalVersionInfo.getDownloadUrl(), "appupdate"+finalVersionInfo.getVersionCode());
                                manager.showDownloadDialog();
                            }
                        }).setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //更新取消
                                startActivity(new Intent(WelcomeActivity.this, IndexActivity.class));
                                // Cancelling continues like the no-update branch: IndexActivity
                                // opens and this screen closes.
                                WelcomeActivity.this.finish();
                                dialog.dismiss();
                            }
                        }).create().show();


            } else {
                if (versionInfo!=null){
                    Log.e("netVersion", versionInfo.getVersionCode());
                }
                Log.e("localVersion", DataUtil.getVersion(WelcomeActivity.this));
                //没有可用更新
                startActivity(new Intent(WelcomeActivity.this, IndexActivity.class));
                // Finishing removes the welcome screen from the back stack, so Back from
                // IndexActivity does not return here.
                WelcomeActivity.this.finish();
            }
        }
    }


    /**
     *  下载字典表
     */
    class AsynGetDictionaryTask extends AsyncTask<String, Integer, String> {
        /**
         * Application context handed in by init, used for the DAO lookup and the error toast.
         */
        private Context context;
        public AsynGetDictionaryTask(Context context) {
            this.context = context;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {
            // Result: the first body line on HTTP 200, the status code as text otherwise (404
            // gives "404"), "error" on any exception, and null when a 200 body is empty, since
            // readLine returns null at end of stream.
            String s = null;
            HttpResponse response;
            try {
                HttpGet httpGet = new HttpGet(params[0]);
                Log.e("AsyGetDictionaryTask:", params[0]);
                // 向网站发出请求，并处理返回结果
                Log.e("AsynGetDictionaryTask:", "下载字典");
                response = MyApplication.getInstance().getHttpclient().execute(httpGet);
                int statuscode = response.getStatusLine().getStatusCode();
                if (statuscode == HttpStatus.SC_OK) {
                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                    s = reader.readLine();

                } else {
                    s = statuscode + "";
                }
                EntityUtils.consume(response.getEntity());
            } catch (Exception e) {
                e.printStackTrace();
                s = "error";
            }
            return s;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A null result (an empty body) stores nothing, but still counts this step below.
            if (result != null) {
                Log.e("getDictionary---return", result);
                try {
                    // If parsing throws, the catch shows a network-error toast and the DAO is left
                    // unchanged.
                    List<DictionaryTmp> pusDictionaryList = JSON.parseArray(result, DictionaryTmp.class);
                    if (pusDictionaryList == null) {
                        // A null list is replaced by an empty one so updateDict always receives a
                        // list.
                        pusDictionaryList = new ArrayList<>();
                    }
                    DictionaryDao.getInstance(context).updateDict(pusDictionaryList);

                } catch (Exception e) {
                    e.printStackTrace();
                    DataUtil.toast(context,"网络出错");
                }finally {
                    // finally counts the step whether storing succeeded or failed, so a bad
                    // response does not hold back the version check.
                    dictionaryStepDone();
                }

            } else {
                Log.e("getDictionary---return:", "null");
                dictionaryStepDone();
            }
        }
    }

    /**
     * 下载字典地址表
     */
    class AsynGetDictionaryAddrTask extends AsyncTask<String, Integer, String> {
        private Context context;
        public AsynGetDictionaryAddrTask(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(String... params) {
            // Returns the same kinds of result as the dictionary task: first line, status code
            // text, "error" or null.
            String s = null;
            HttpResponse response;
            try {
                HttpGet httpGet = new HttpGet(params[0]);
                Log.e("AsyGetDictionaryTask:", params[0]);
                // 向网站发出请求，并处理返回结果
                Log.e("AsynGetDictionaryTask:", "下载字典");
                response = MyApplication.getInstance().getHttpclient().execute(httpGet);
                int statuscode = response.getStatusLine().getStatusCode();
                if (statuscode == HttpStatus.SC_OK) {
                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                    s = reader.readLine();

                } else {
                    s = statuscode + "";
                }
                EntityUtils.consume(response.getEntity());
            } catch (Exception e) {
                e.printStackTrace();
                s = "error";
            }
            return s;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A null result (an empty body) stores nothing, but still counts this step below.
            if (result != null) {
                Log.e("getDictionaryAddr", result);
                try {
                    // Parses into DictionaryAddrTmp entries for the address DAO; failures are
                    // handled as in the dictionary task.
                    List<DictionaryAddrTmp> pusDictionaryList = JSON.parseArray(result, DictionaryAddrTmp.class);

                    if (pusDictionaryList == null) {
                        pusDictionaryList = new ArrayList<>();
                    }
                    DictionaryAddrDao.getInstance(context).updateDict(pusDictionaryList);

                } catch (Exception e) {
                    e.printStackTrace();
                    DataUtil.toast(context,"网络出错");

                }finally {
                    // Counting here as well keeps done in step across both tables, whichever of
                    // them finishes first.
                    dictionaryStepDone();
                }

            } else {
                Log.e("getDictionaryAddr---return", "null");
                dictionaryStepDone();
            }
        }
    }


}
