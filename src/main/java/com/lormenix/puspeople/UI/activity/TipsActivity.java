/*
 * Lists police notices one page at a time and opens TipsDetailActivity for a tapped row. onCreate
 * reads the category code, with -1 meaning all categories, and init builds an empty adapter and
 * requests the first page. Paging state lives in start, limit and noMorePages. Pull gestures shift
 * start and launch a fresh AsynGetPoliceNoticeTask, whose onPostExecute parses the reply, updates
 * noMorePages, sorts the items and hands them to the adapter on the UI thread.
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
import com.lormenix.puspeople.UI.adapter.TipsAdapter;
import com.lormenix.puspeople.model.bean.PoliceNotice;
import com.lormenix.puspeople.model.parser.SortComparator;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.MyApplication;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.ToastUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

/**
 * 防诈通知列表
 */
public class TipsActivity extends Activity implements BackArrow,AdapterView.OnItemClickListener {
    @InjectView(R.id.list) PullToRefreshListView list;
    TipsAdapter tipsAdapter;
    private String url;
    /**
     * Offset of the current page in items. It moves in steps of limit and never drops below zero
     * through the pull-down handler.
     */
    private int start = 0;
    private int limit = 10;
    /**
     * Set after each reply whose page did not hold exactly limit items; while true, the pull-up
     * handler does not advance start.
     */
    private boolean noMorePages = false;
    private int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tips);
        Intent intent = getIntent();
        type = intent.getIntExtra("type",-1);
        Log.e("type",type+"");

        ButterKnife.inject(this);
        init();
        clickRegister();
    }

    private void init(){
        List<PoliceNotice> notices = new ArrayList<PoliceNotice>();
        tipsAdapter = new TipsAdapter(this,notices);
        list.setAdapter(tipsAdapter);

        // A category request fills the format with type, limit and start; the all-categories
        // format takes only limit and start.
        if(type != -1){
            // A new task is created for every request because an AsyncTask instance can be
            // executed only once.
            AsynGetPoliceNoticeTask policeNoticeTask = new AsynGetPoliceNoticeTask();
            url = String.format(NetUtil.GET_POLICY_NOTIFY_LIMIT, type + "", limit+"", start+"");
            policeNoticeTask.execute(url);

        }else {
            AsynGetPoliceNoticeTask policeNoticeTask = new AsynGetPoliceNoticeTask();
            policeNoticeTask.execute(String.format(NetUtil.GET_ALL_NOTICE_LIMIT,limit+"", start+""));

        }
        list.setMode(PullToRefreshBase.Mode.BOTH);
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Steps back one page, e.g. start 20 with limit 10 becomes 10. On the first page
                // start stays 0 and the first page is requested again.
                if(start != 0){
                    start -= limit;
                }
                if(type != -1) {
                    AsynGetPoliceNoticeTask policeNoticeTask = new AsynGetPoliceNoticeTask();
                    url = String.format(NetUtil.GET_POLICY_NOTIFY_LIMIT, type + "", limit + "", start + "");
                    policeNoticeTask.execute(url);
                }else {
                    AsynGetPoliceNoticeTask policeNoticeTask = new AsynGetPoliceNoticeTask();
                    policeNoticeTask.execute(String.format(NetUtil.GET_ALL_NOTICE_LIMIT,limit+"", start+""));
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Advances one page, e.g. start 0 becomes 10. After a short page, start stays put
                // and a toast is shown, but the same page is still requested; its reply ends the
                // refresh indicator in onPostExecute.
                if (!noMorePages) {
                    start += limit;

                }else {
                    ToastUtils.showMessage(TipsActivity.this,"没有数据啦");

                }
                if(type != -1) {
                    AsynGetPoliceNoticeTask policeNoticeTask = new AsynGetPoliceNoticeTask();
                    url = String.format(NetUtil.GET_POLICY_NOTIFY_LIMIT, type + "", limit + "", start + "");
                    policeNoticeTask.execute(url);
                }else {
                    AsynGetPoliceNoticeTask policeNoticeTask = new AsynGetPoliceNoticeTask();
                    policeNoticeTask.execute(String.format(NetUtil.GET_ALL_NOTICE_LIMIT,limit+"", start+""));
                }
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
        Intent intent = new Intent(TipsActivity.this,TipsDetailActivity.class);
        Bundle bundle = new Bundle();
        // The adapter is indexed at position - 1, so a tap on list position 1 opens adapter item
        // 0. The chosen PoliceNotice travels as a Serializable extra under the key
        // TipsDetailActivity reads.
        bundle.putSerializable("PoliceNotice", (PoliceNotice) tipsAdapter.getItem(position -1));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    class AsynGetPoliceNoticeTask extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String reply = "";
            try {
                Log.e("url",params[0]);
                HttpGet httpget = new HttpGet(params[0]);
                httpget.addHeader("Content-Type", "application/json");
                HttpResponse response = MyApplication.getInstance().getHttpclient().execute(httpget);
                int code =response.getStatusLine().getStatusCode();
                if(code==HttpStatus.SC_OK) {
                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                    // Only the first line of the body is read, so the reply must arrive as a
                    // single line of JSON.
                    reply = reader.readLine();
                } else {
                    // A non-200 status becomes the reply text itself, e.g. "404"; a thrown
                    // exception gives "error" instead.
                    reply = code+"";
                }
                // Consumes what is left of the entity so the connection held by the shared client
                // is released for later requests.
                EntityUtils.consume(response.getEntity());


            } catch (Exception e) {
                e.printStackTrace();
                reply = "error";
            }
            return reply;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if(result != null) {
               Log.e("getPoliceNotice--return", result);
            }
            // Ends the pull indicator before parsing, so it stops even when parsing fails.
            list.onRefreshComplete();
            try {

                List<PoliceNotice> itemList = JSON.parseArray(DataUtil.getDataFromJSON(result), PoliceNotice.class);

                // Only a page of exactly limit items leaves paging open; e.g. 7 items with limit
                // 10 marks the end.
                if (itemList.size() != limit) {
                    noMorePages = true;
                } else {
                    noMorePages = false;
                }
                // On an empty page the adapter keeps whatever it showed before, and only a toast
                // appears.
                if (itemList.size() == 0) {
                    ToastUtils.showMessage(TipsActivity.this,"没有数据啦");

                } else {
                    Collections.sort(itemList, new SortComparator());
                    tipsAdapter.setItemList(itemList);
                    tipsAdapter.notifyDataSetChanged();
                }

            }catch (Exception e){
                // Any failure while parsing or reading the list, including a null list from
                // parseArray, lands here and shows a toast without changing the list.
                e.printStackTrace();
                DataUtil.toast(TipsActivity.this,"暂无数据");
            }
        }
    }
}
