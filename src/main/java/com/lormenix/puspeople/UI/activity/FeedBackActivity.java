/*
 * Sends the text typed by the user to the server as feedback. On the commit button, the feedback
 * is sent only when DataUtil.checkTextView returns false for the field. The OpinionFeedback is
 * built from the current user, the text and the current time, serialised to JSON with fastjson,
 * and posted by AsyBorderTask to NetUtil.FEEDBACK. The back arrow only finishes the screen.
 */
package com.lormenix.puspeople.UI.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.Interface.BackArrow;
import com.lormenix.puspeople.Interface.IActivity;
import com.lormenix.puspeople.model.bean.OpinionFeedback;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.UserManager;
import com.lormenix.puspeople.util.http.AsyBorderTask;

import java.util.Date;

/**
 * 意见反馈: posts the user's opinion as an OpinionFeedback to the server.
 */
public class FeedBackActivity extends BaseActivity implements IActivity, BackArrow, View.OnClickListener {
    private EditText opinionContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        opinionContent = findViewById(R.id.opinion_content);
        findViewById(R.id.commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A true result from checkTextView stops the send, so nothing is built or posted.
        if (!DataUtil.checkTextView(this, opinionContent, "意见")) {
            OpinionFeedback feedback = new OpinionFeedback(null, UserManager.getPusUser(this),
                    opinionContent.getText().toString(), new Date());
            // executeOnExecutor with THREAD_POOL_EXECUTOR runs this task beside other AsyncTasks
            // instead of queueing it on the default executor.
            new AsyBorderTask(this, JSON.toJSONString(feedback), "感谢您的反馈！")
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, NetUtil.FEEDBACK);
        }
    }

    @Override
    public void backArrowClick(View v) {
        finish();
    }

    /**
     * The body is empty, so a call has no effect here.
     */
    @Override
    public void displayPic(String picPath) {
    }
}
