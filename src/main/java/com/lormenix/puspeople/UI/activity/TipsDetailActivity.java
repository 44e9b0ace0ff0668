/*
 * Shows one notice's headline, body, publish time and thumbnail. init first renders the
 * PoliceNotice passed as a Serializable extra, or an empty one when none came. When a "jumpId"
 * extra is present, it also fetches that notice by id in the background. Once the reply arrives,
 * the fetched data overwrites the same four views.
 */
package com.lormenix.puspeople.UI.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.Interface.BackArrow;
import com.lormenix.puspeople.model.bean.PoliceNotice;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.MyApplication;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.NetWorkUtils;

import java.net.SocketTimeoutException;

/**
 * 防诈通知详细内容
 */
public class TipsDetailActivity extends Activity implements BackArrow,View.OnClickListener{

    PoliceNotice policeNotice;
    @InjectView(R.id.title) TextView title;
    @InjectView(R.id.time) TextView time;
    @InjectView(R.id.content) TextView content;
    @InjectView(R.id.image) ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tips_detail);
        ButterKnife.inject(this);
        init();
        clickRegister();
    }

    private void init(){
        policeNotice = (PoliceNotice) getIntent().getSerializableExtra("PoliceNotice");
        String jumpId = getIntent().getStringExtra("jumpId");
        // The task starts before the views are filled, but its result is applied on the UI thread
        // only after init returns, so a fetched notice replaces what init drew.
        if(jumpId != null){
            AsynGetNoticeTask asynGetNoticeTask = new AsynGetNoticeTask(jumpId);
            // THREAD_POOL_EXECUTOR lets this task run in parallel instead of waiting behind other
            // AsyncTasks on the default serial executor.
            asynGetNoticeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        // With no extra, an empty PoliceNotice is used so the getter calls below have an object to
        // work on.
        if(policeNotice == null){
            this.policeNotice = new PoliceNotice();
            Log.e("TipsDetailActivity===", "null");
        }
        title.setText(policeNotice.getNoticeHeadline());
        content.setText(policeNotice.getNoticeMsg());
        if(policeNotice.getPublishTime() != null) {
            time.setText(DataUtil.DATE_FORMAT.format(policeNotice.getPublishTime()));
        }
        if(policeNotice.getThumbnail() != null){
            ((MyApplication)getApplication()).setImage(this,policeNotice.getThumbnail(),image);
        }else {
            // Hidden when there is no thumbnail; the fetch path sets it visible again if the
            // fetched notice has one.
            image.setVisibility(View.GONE);
        }
    }




    @Override
    public void backArrowClick(View v) {
        finish();
    }

    private void clickRegister() {
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    class AsynGetNoticeTask extends AsyncTask<String, Void, String> {
        private String id;
        public AsynGetNoticeTask(String id){
            this.id = id;
        }
        @Override
        protected String doInBackground(String... params) {
            String noticeStr = null;
            try {
                // Only a socket timeout is caught here. It leaves noticeStr null, which makes the
                // task return null.
                noticeStr = NetWorkUtils.getStrFromUrl(String.format(NetUtil.GET_NOTICE_BY_ID, id));
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
            }
            if(noticeStr != null) {
                Log.e("NOTICE", noticeStr);
            }else {
                Log.e("NOTICE", "null");
                return null;
            }
            return noticeStr;
        }

        @Override
        protected void onPostExecute(String s) {
            // A null reply leaves the views as init drew them.
            if(s != null){
                policeNotice = JSON.parseObject(DataUtil.getDataFromJSON(s),PoliceNotice.class);
                // If parsing yields null, an empty notice is rendered so the getters below do not
                // fail.
                if(policeNotice == null){
                    policeNotice = new PoliceNotice();
                    Log.e("TipsDetailActivity===", "null");
                }
                title.setText(policeNotice.getNoticeHeadline());
                content.setText(policeNotice.getNoticeMsg());
                if(policeNotice.getPublishTime() != null) {
                    time.setText(DataUtil.DATE_FORMAT.format(policeNotice.getPublishTime()));
                }
                if(policeNotice.getThumbnail() != null){
                    // Set visible explicitly because init may have hidden the image for a missing
                    // thumbnail.
                    image.setVisibility(View.VISIBLE);
                    ((MyApplication)getApplication()).setImage(TipsDetailActivity.this,policeNotice.getThumbnail(),image);
                }else {
                    image.setVisibility(View.GONE);
                }
            }
            super.onPostExecute(s);
        }
    }

}
