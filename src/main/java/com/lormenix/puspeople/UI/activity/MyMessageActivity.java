/*
 * Lists the signed-in user's push messages in a pull-to-refresh list, newest first, where each row
 * can be swiped to delete it. onCreate sets up the list and starts a GetAllPushNewsTask. A
 * pull-to-refresh or a successful delete starts another one, so every reload goes through that
 * task's onPostExecute, which replaces news and builds a new adapter. The row click handler and
 * the swipe delete handler both read news by position, so the rows stay correct only while news
 * and the adapter share one sorted list. Confirming a swipe's delete button sends a delete request
 * with that message's id and reloads on success.
 */
package com.lormenix.puspeople.UI.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lormenix.puspeople.Interface.BackArrow;
import com.lormenix.puspeople.UI.adapter.PushNewsAdapter;
import com.lormenix.puspeople.model.bean.Json.Data;
import com.lormenix.puspeople.model.bean.PushNews;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.MyApplication;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.NetWorkUtils;
import com.lormenix.puspeople.util.ToastUtils;
import com.lormenix.puspeople.util.UserManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

public class MyMessageActivity extends BaseActivity implements BackArrow
{
    /**
     * Assigned only in GetAllPushNewsTask.onPostExecute and null until the first load succeeds; it
     * is the same list instance the adapter shows.
     */
    private ArrayList<PushNews> news;
    private PullToRefreshScrollView news_list;
    private SwipeMenuListView swlv_news_list;
    private PushNewsAdapter pushNewsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);

        news_list = findViewById(R.id.news_list);
        swlv_news_list = findViewById(R.id.swlv_news_list);
        swlv_news_list.setOnMenuItemClickListener(new SwipeMenuBtnClickListener());
        swlv_news_list.setMenuCreator(new SwipeMenuItemCreator());
        swlv_news_list.setEmptyView(View.inflate(this, R.layout.new_activity_load_nothing_layout, null));
        // Only a pull down from the top starts a refresh, and OnPullRefreshListener then reloads
        // the whole list.
        news_list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        news_list.setOnRefreshListener(new OnPullRefreshListener());

        // The user id is unboxed with intValue, so the stored user info must hold an id before
        // this screen opens.
        GetAllPushNewsTask getAllPushNewsTask = new GetAllPushNewsTask(UserManager.getUserInfo(this).getUserId().intValue());
        // Loads run on the NetWorkUtils upload pool, while deletes use the shared AsyncTask pool.
        getAllPushNewsTask.executeOnExecutor(NetWorkUtils.getUploadThreadPool());

        swlv_news_list.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
            {
                // Row positions index into news, the same sorted list handed to the adapter, so
                // the row at position is news.get(position). A message with no type id opens
                // nothing and leaves this screen open.
                if (news.get(position).getTypeId() != null)
                {
                    // Type 1 opens MeActivity, 2 CertificationActivity, 3 TipsDetailActivity, 5
                    // IDeclareRentActivity and 10 LiveProveApplyFormActivity; any other type
                    // starts nothing.
                    switch (news.get(position).getTypeId().intValue())
                    {
                        case 1:
                            startActivity(new Intent(MyMessageActivity.this, MeActivity.class));
                            break;
                        case 2:
                            startActivity(new Intent(MyMessageActivity.this, CertificationActivity
                                    .class));
                            break;
                        case 3:
                            Intent intent = new Intent(MyMessageActivity.this, TipsDetailActivity
                                    .class);
                            // The jump id is converted with toString, so a type 3 message needs a
                            // non-null jump id.
                            intent.putExtra("jumpId", news.get(position).getJumpId().toString());
                            startActivity(intent);
                            break;
                        case 5:
                            startActivity(new Intent(MyMessageActivity.this, IDeclareRentActivity
                                    .class));
                            break;
                        case 10:
                            startActivity(new Intent(MyMessageActivity.this,
                                    LiveProveApplyFormActivity.class));
                        default:
                            break;

                    }
                    // Any non-null type, whether or not it matched a case, closes this screen.
                    finish();
                }
            }
        });
    }

    @Override
    public void backArrowClick(View v)
    {
        finish();
    }

    /**
     * A new adapter is built on every load instead of updating the old one. It gets the same list
     * instance as news, so row positions match news; the third argument is always a new empty
     * list.
     */
    private void initPushNewsList(ArrayList<PushNews> pushNewses)
    {
        pushNewsAdapter = new PushNewsAdapter(this, pushNewses, new ArrayList<PushNews>());
        swlv_news_list.setAdapter(pushNewsAdapter);
    }

    /**
     * Gives each row exactly one menu item, so the index passed to onMenuItemClick is always 0 and
     * is never checked.
     */
    class SwipeMenuItemCreator implements SwipeMenuCreator
    {

        @Override
        public void create(SwipeMenu swipeMenu)
        {
            //创建删除项目
            SwipeMenuItem deleteItem = new SwipeMenuItem(MyMessageActivity.this);
            //设置背景
            deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                    0x3F, 0x25)));
            //设置宽
            deleteItem.setWidth(DataUtil.dp2px(MyMessageActivity.this, 90));
            //设置icon
            deleteItem.setIcon(R.drawable.nicon_my_icon_deletepeople);
            //添加到菜单
            swipeMenu.addMenuItem(deleteItem);

        }

    }

    class SwipeMenuBtnClickListener implements SwipeMenuListView.OnMenuItemClickListener
    {

        @Override
        public boolean onMenuItemClick(final int position, SwipeMenu menu, int index)
        {
            // Nothing is deleted unless the positive button is pressed. The negative button and
            // cancelling only close the dialog.
            AlertDialog.Builder confirmDialog = new AlertDialog.Builder(MyMessageActivity.this);

            confirmDialog.setTitle("提示");
            confirmDialog.setMessage("确认此消息");
            confirmDialog.setCancelable(true);
            confirmDialog.setNegativeButton("取消", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialogInterface, int i)
                {
                    dialogInterface.dismiss();
                }
            });

            confirmDialog.setPositiveButton("确认", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialogInterface, int i)
                {
                    // The id comes from news at the swiped row's position and is unboxed, so every
                    // message needs a news id.
                    NetDeletePushNewsTask netDeletePushNewsTask = new NetDeletePushNewsTask(news
                            .get(position).getNewsId().intValue());
                    // The list is not changed here; the row disappears only when the reload that
                    // follows a successful delete finishes.
                    netDeletePushNewsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    dialogInterface.dismiss();
                }
            });

            confirmDialog.create().show();
            return false;
        }
    }

    /**
     * Puts the newest first by comparing t1 against pushNews, which reverses the natural order of
     * send time; for example, send times 5 and 9 sort as 9, 5.
     */
    class SortByTime implements Comparator<PushNews>
    {

        @Override
        public int compare(PushNews pushNews, PushNews t1)
        {

            return t1.getSendTime().compareTo(pushNews.getSendTime());
        }
    }

    /**
     * Loads all messages for one user. A null result means a network error or non-200 reply. An
     * empty list means nothing readable came back. Otherwise the parsed messages are returned.
     */
    class GetAllPushNewsTask extends AsyncTask<String, Void, ArrayList<PushNews>>
    {
        /**
         * Fixed at construction; the String varargs of doInBackground are never read.
         */
        private int userId;

        public GetAllPushNewsTask(int userId)
        {
            this.userId = userId;
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            news_list.isRefreshing();
        }

        @Override
        protected ArrayList<PushNews> doInBackground(String... strings)
        {
            ArrayList<PushNews> pushNewses = null;
            String res = null;
            try
            {
                Log.e("urlllll", String.format(NetUtil.GET_ALL_PUSH_NEWS, userId));
                // The user id is formatted into the NetUtil URL template, and the request goes
                // through the shared client from MyApplication.
                HttpGet httpget = new HttpGet(String.format(NetUtil.GET_ALL_PUSH_NEWS, userId));

                httpget.addHeader("Content-Type", "application/json");
                HttpResponse response = MyApplication.getInstance().getHttpclient().execute(httpget);
                int code = response.getStatusLine().getStatusCode();

                if (code == HttpStatus.SC_OK)
                {
                    HttpEntity entity = response.getEntity();

                    InputStream is = entity.getContent();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                    // Only the first line of the body is read, so the whole JSON reply must be on
                    // one line.
                    res = reader.readLine();
                    Log.e("urlllll", res + "");
                    // Consuming the entity frees the shared client's connection for reuse; the
                    // non-200 branch does the same.
                    EntityUtils.consume(entity);


                } else
                {
                    Log.e("error", "" + code);
                    EntityUtils.consume(response.getEntity());
                    return pushNewses;
                }

            } catch (SocketTimeoutException e)
            {
                e.printStackTrace();
                // A timeout, another IO or protocol error, or a non-200 status returns null, which
                // shows the network-error toast and keeps the list.
                return pushNewses;
            } catch (ClientProtocolException e)
            {
                e.printStackTrace();
                return pushNewses;
            } catch (IOException e)
            {
                e.printStackTrace();
                return pushNewses;
            }
            if (res != null)
            {
                // The first line is passed through DataUtil.getDataFromJSON, and the string that
                // comes back is parsed as a JSON array of PushNews.
                res = DataUtil.getDataFromJSON(res);
                pushNewses = (ArrayList<PushNews>) JSON.parseArray(res, PushNews.class);
            } else
            {
                // An empty body (null first line) gives an empty list rather than null, so it
                // counts as a successful load.
                pushNewses = new ArrayList<>();
            }
            return pushNewses;
        }

        @Override
        protected void onPostExecute(ArrayList<PushNews> pushNewses)
        {
            super.onPostExecute(pushNewses);
            // The refresh indicator stops on every outcome, errors included.
            news_list.onRefreshComplete();
            if (pushNewses == null)
            {
                ToastUtils.showNetErrorMg(MyMessageActivity.this);
            } else
            {
                // An empty result empties the list too, e.g. after the last message is deleted.
                news = pushNewses;
                // The list is sorted in place after news is set to it, so news is sorted too.
                Collections.sort(pushNewses, new SortByTime());
                initPushNewsList(pushNewses);
            }

        }
    }

    /**
     * Sends one delete request for a message id and parses the reply as Data. A timeout gives null
     * and the network-error toast, a false success flag gives a failure toast, and success reloads
     * the list.
     */
    class NetDeletePushNewsTask extends AsyncTask<Void, Void, Data>
    {
        private int newsId;

        public NetDeletePushNewsTask(int newsId)
        {
            this.newsId = newsId;
        }
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }

        @Override
        protected Data doInBackground(Void... voids)
        {
            String res;
            try
            {
                Log.e("result", String.format(NetUtil.POST_DELETTE_PUSHNEWS, newsId));
                // Only a SocketTimeoutException is caught here; the reply string is then parsed
                // into Data.
                res = NetWorkUtils.getStrFromUrl(String.format(NetUtil.POST_DELETTE_PUSHNEWS,
                        newsId));
            } catch (SocketTimeoutException e)
            {
                e.printStackTrace();
                return null;
            }

            return JSON.parseObject(res, Data.class);
        }

        @Override
        protected void onPostExecute(Data netMessage)
        {
            super.onPostExecute(netMessage);

            if (netMessage == null)
            {
                ToastUtils.showNetErrorMg(MyMessageActivity.this);
                return;
            }

            if (!netMessage.isSuccess())
            {
                ToastUtils.showMessage(MyMessageActivity.this, "删除失败");
            } else
            {
                ToastUtils.showMessage(MyMessageActivity.this, "删除成功");

                // After a successful delete the whole list is fetched again from the server, not
                // edited locally, so it matches the server's state.
                GetAllPushNewsTask getAllPushNewsTask = new GetAllPushNewsTask(UserManager.getUserInfo(MyMessageActivity.this).getUserId().intValue());
                getAllPushNewsTask.executeOnExecutor(NetWorkUtils.getUploadThreadPool());
            }

        }
    }

    /**
     * Each pull starts a separate load. If two loads overlap, whichever finishes last sets news
     * and the adapter.
     */
    class OnPullRefreshListener implements PullToRefreshBase.OnRefreshListener
    {

        @Override
        public void onRefresh(PullToRefreshBase refreshView)
        {
            GetAllPushNewsTask getAllPushNewsTask = new GetAllPushNewsTask(UserManager.getUserInfo(MyMessageActivity.this).getUserId().intValue());
            getAllPushNewsTask.executeOnExecutor(NetWorkUtils.getUploadThreadPool());
        }
    }
}
