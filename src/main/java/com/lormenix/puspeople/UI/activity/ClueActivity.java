/*
 * Lists published clues in a pull-to-refresh list and opens a clicked clue in ClueDetailActivity.
 * init() builds the adapter over four placeholder clues and starts a fetch from
 * NetUtil.GET_CLUEITEM. Each pull from the top starts another fetch. When a fetch finishes,
 * onPostExecute stops the refresh indicator, parses the reply into a new itemList, hands it to the
 * adapter and attaches the adapter to the list. The adapter is therefore not shown until the first
 * fetch completes. Item clicks pass the chosen PolicePublishClue to the detail screen as a
 * serializable extra.
 */
package com.lormenix.puspeople.UI.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lormenix.puspeople.Interface.BackArrow;
import com.lormenix.puspeople.UI.adapter.ClueAdapter;
import com.lormenix.puspeople.model.bean.PolicePublishClue;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.MyApplication;
import com.lormenix.puspeople.util.NetUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

public class ClueActivity extends Activity implements BackArrow,AdapterView.OnItemClickListener {
    @InjectView(R.id.list)
    PullToRefreshListView list;
    ClueAdapter clueAdapter;
    /**
     * Replaced as a whole by each successful fetch, never merged with earlier results.
     */
    private List<PolicePublishClue> itemList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clue);
        ButterKnife.inject(this);
        init();
        clickRegister();
    }


    private void init(){
        itemList = new ArrayList<PolicePublishClue>();
        // Four placeholder clues with the current time and a fixed headline, used as the adapter's
        // initial contents.
        for (int i = 0; i < 4; i++) {
            PolicePublishClue clueItem = new PolicePublishClue();
            clueItem.setPublishTime(new Date());
            clueItem.setClueheadline("代码加入标题");
            itemList.add(clueItem);
        }
        clueAdapter = new ClueAdapter(ClueActivity.this,itemList);
        AsynGetClueItemTask clueItemTask = new AsynGetClueItemTask();
        // The first load uses execute(), which runs on the serial executor; refreshes below use
        // the thread pool instead.
        clueItemTask.execute(NetUtil.GET_CLUEITEM);

        // Only pulling down from the start of the list triggers onRefresh.
        list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                AsynGetClueItemTask refreshTask = new AsynGetClueItemTask();
                refreshTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, NetUtil.GET_CLUEITEM);
            }
        });
    }
    @Override
    public void backArrowClick(View v) {
        finish();
    }
    private void clickRegister(){
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(ClueActivity.this,ClueDetailActivity.class);
        Bundle bundle = new Bundle();
        // The code treats position as one ahead of the adapter index, so a click at position 1
        // opens adapter item 0.
        bundle.putSerializable("PolicePublishClue", (PolicePublishClue) clueAdapter.getItem(position-1));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Fetches the clue list with a GET request. It returns the first line of the body on HTTP 200,
     * the status code as text otherwise, or "error" on an exception.
     */
    class AsynGetClueItemTask extends AsyncTask<String,Integer,String>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... urls) {
            String result;
            try {
                HttpGet httpget=new HttpGet(urls[0]);
                // The GET request has no body; only this header is added to it.
                httpget.addHeader("Content-Type","application/json");
                HttpResponse response = MyApplication.getInstance().getHttpclient().execute(httpget);
                int statusCode = response.getStatusLine().getStatusCode();
                if(statusCode == HttpURLConnection.HTTP_OK){
                    HttpEntity entity = response.getEntity();
                    InputStream is  = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                    result = reader.readLine();
                }else{
                    result = "" + statusCode;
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
            if(result != null){
                Log.e("getPolicePublishClue",result);
            }
            // Stopped before parsing, so the refresh spinner ends even when the reply cannot be
            // parsed.
            list.onRefreshComplete();
            try {
                // The reply is first reduced by DataUtil.getDataFromJSON, and that result is
                // parsed as an array of PolicePublishClue.
                String itemListStr = DataUtil.getDataFromJSON(result);//解析JSON格式

                itemList = JSON.parseArray(itemListStr,PolicePublishClue.class);
            } catch (Exception e) {
                e.printStackTrace();
                DataUtil.toast(ClueActivity.this,"暂无数据");
                // A failed first fetch shows no rows rather than the placeholders from init.
                if (list.getRefreshableView().getAdapter() == null) {
                    itemList = null;
                }
            }finally{
                // Runs after success and after failure. When a refresh fails once the adapter is
                // attached, itemList keeps the previous rows, so the list is unchanged. setAdapter
                // is called on every completion, not just the first.
                clueAdapter.setItemList(itemList);
                clueAdapter.notifyDataSetChanged();
                list.setAdapter(clueAdapter);

            }
        }
    }
}
