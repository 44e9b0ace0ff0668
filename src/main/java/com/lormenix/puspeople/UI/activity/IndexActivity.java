/*
 * Home screen: it shows the located city, a banner ViewPager of pictures and a list of notice
 * headlines, and sends eight tiles to other screens. The city text starts from the saved
 * preference and is replaced by each MyApplication.ACTION broadcast until onDestroy unregisters
 * the receiver. Two AsynGetIndexTask instances fetch the banner URLs and the first-page notices.
 * Their onPostExecute replaces picUrls or notices and sets the matching adapter, and for the
 * banner it starts the cycle runnable, which reposts itself through cycleHandler. Back opens
 * ExitActivity instead of finishing this screen.
 */
package com.lormenix.puspeople.UI.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.View.IndexCycleViewPagerHandler;
import com.lormenix.puspeople.model.bean.PoliceNotice;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.MyApplication;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.NetWorkUtils;
import com.lormenix.puspeople.util.SharedPrefsUtil;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页：轮播图、首页通知、定位城市，以及各项服务的入口
 */
public class IndexActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Milliseconds between automatic banner page changes.
     */
    private static final long CYCLE_DELAY = 4000;
    private TextView tvCity;
    private ViewPager banner;
    private ListView noticeList;
    /**
     * onPostExecute replaces this list as a whole, and BannerAdapter reads the field, so the
     * adapter set in the same step sees the new list.
     */
    private List<String> picUrls = new ArrayList<String>();
    /**
     * Item clicks index into this list, so it must keep the order of the titles given to the list
     * adapter.
     */
    private List<PoliceNotice> notices = new ArrayList<PoliceNotice>();
    private IndexCycleViewPagerHandler cycleHandler;

    private BroadcastReceiver cityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            tvCity.setText(intent.getStringExtra("city"));
        }
    };

    /**
     * Moves the banner one page, wrapping at the end: with 3 pictures, page 2 goes to (2+1)%3 = 0.
     * With 0 or 1 picture it stays put but still reposts, so the loop runs until onDestroy removes
     * it.
     */
    private Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (picUrls.size() > 1) {
                banner.setCurrentItem((banner.getCurrentItem() + 1) % picUrls.size());
            }
            cycleHandler.postDelayed(this, CYCLE_DELAY);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index);
        tvCity = findViewById(R.id.tv_city);
        // Empty until a saved value exists or the first city broadcast arrives.
        tvCity.setText(SharedPrefsUtil.getValue(this, "city", ""));
        banner = findViewById(R.id.vp_banner);
        noticeList = findViewById(R.id.lv_notice);
        findViewById(R.id.index_connection).setOnClickListener(this);
        findViewById(R.id.index_border).setOnClickListener(this);
        findViewById(R.id.index_notice).setOnClickListener(this);
        findViewById(R.id.index_clue).setOnClickListener(this);
        findViewById(R.id.index_declare).setOnClickListener(this);
        findViewById(R.id.index_report).setOnClickListener(this);
        findViewById(R.id.index_live).setOnClickListener(this);
        findViewById(R.id.index_me).setOnClickListener(this);
        noticeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(IndexActivity.this, TipsDetailActivity.class);
                Bundle bundle = new Bundle();
                // The position maps to notices because the titles were added in the same order as
                // the notices.
                bundle.putSerializable("PoliceNotice", notices.get(position));
                in.putExtras(bundle);
                startActivity(in);
            }
        });
        // Paired with unregisterReceiver in onDestroy; the receiver writes to tvCity, which is
        // found just above.
        registerReceiver(cityReceiver, new IntentFilter(MyApplication.ACTION));
        cycleHandler = new IndexCycleViewPagerHandler(this);
        // The first task fills the banner, the second the notice list; the flag passed in picks
        // which branch onPostExecute takes.
        new AsynGetIndexTask(true).execute(NetUtil.GET_INDEX_IMAGE);
        new AsynGetIndexTask(false).execute(NetUtil.GET_POLICY_NOTIFY_FIRSTPAGE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.index_connection:
                startActivity(new Intent(this, ConnectionActivity.class));
                break;
            case R.id.index_border:
                startActivity(new Intent(this, BorderActivity.class));
                break;
            case R.id.index_notice:
                startActivity(new Intent(this, SelectNoticeActivity.class));
                break;
            case R.id.index_clue:
                startActivity(new Intent(this, ClueActivity.class));
                break;
            case R.id.index_declare:
                startActivity(new Intent(this, IDeclareActivity.class));
                break;
            case R.id.index_report:
                startActivity(new Intent(this, ReportActivity.class));
                break;
            case R.id.index_live:
                startActivity(new Intent(this, LiveProveApplyFormActivity.class));
                break;
            case R.id.index_me:
                startActivity(new Intent(this, MeActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ExitActivity.class));
    }

    @Override
    protected void onDestroy() {
        // Stops the self-reposting cycle so it no longer moves the banner after the screen is
        // gone.
        cycleHandler.removeCallbacks(cycle);
        unregisterReceiver(cityReceiver);
        super.onDestroy();
    }

    /**
     * 获取轮播图（isBanner）或首页通知
     */
    class AsynGetIndexTask extends AsyncTask<String, Void, String> {
        /**
         * True to parse the reply as picture URLs for the banner, false to parse it as
         * PoliceNotice items for the list.
         */
        private boolean isBanner;

        AsynGetIndexTask(boolean isBanner) {
            this.isBanner = isBanner;
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // A socket timeout returns null, which onPostExecute then hands to parsing.
                return NetWorkUtils.getStrFromUrl(params[0]);
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String s) {
            // Any exception thrown while parsing the reply or setting an adapter ends in the
            // "网络出错" toast, leaving the old list and adapter in place.
            try {
                if (isBanner) {
                    picUrls = JSON.parseArray(DataUtil.getDataFromJSON(s), String.class);
                    banner.setAdapter(new BannerAdapter());
                    // Posted once for each completed banner fetch; onCreate starts one such fetch.
                    cycleHandler.postDelayed(cycle, CYCLE_DELAY);
                } else {
                    notices = JSON.parseArray(DataUtil.getDataFromJSON(s), PoliceNotice.class);
                    List<String> titles = new ArrayList<String>();
                    for (PoliceNotice notice : notices) {
                        titles.add(notice.getNoticeHeadline());
                    }
                    // Titles follow the order of notices, so a row position found on click points
                    // back to its PoliceNotice.
                    noticeList.setAdapter(new ArrayAdapter<String>(IndexActivity.this,
                            android.R.layout.simple_list_item_1, titles));
                }
            } catch (Exception e) {
                e.printStackTrace();
                DataUtil.toast(IndexActivity.this, "网络出错");
            }
        }
    }

    /**
     * Makes one CENTER_CROP ImageView per URL in picUrls, loaded through MyApplication.setImage.
     */
    class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return picUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so the check is identity.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(IndexActivity.this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            MyApplication.getInstance().setImage(IndexActivity.this, picUrls.get(position), imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added for this page.
            container.removeView((View) object);
        }
    }
}
