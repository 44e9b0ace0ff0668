/*
 * Shows a single clue that ClueActivity passes under the extra key "PolicePublishClue". init()
 * fills the title, content, time and image from it. The commit button opens
 * ClueDetailCommitActivity and passes the clue's collect id and headline.
 */
package com.lormenix.puspeople.UI.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lormenix.puspeople.Interface.BackArrow;
import com.lormenix.puspeople.model.bean.PolicePublishClue;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ClueDetailActivity extends Activity implements BackArrow, View.OnClickListener {
    @InjectView(com.baoyz.swipemenulistview.R.id.title)
    TextView title;
    @InjectView(com.baoyz.swipemenulistview.R.id.time)
    TextView time;
    @InjectView(com.baoyz.swipemenulistview.R.id.image)
    ImageView image;
    @InjectView(R.id.content)
    TextView content;
    @InjectView(R.id.commit)
    Button commitButton;
    private PolicePublishClue policePublishClue ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clue_detail);
        ButterKnife.inject(this);

        init();
        clickRegister();
    }

    private void init() {
        policePublishClue = (PolicePublishClue) getIntent().getSerializableExtra("PolicePublishClue");
        // If no clue came with the intent, an empty one is used so the getters below do not fail.
        // The screen then shows blank fields.
        if(policePublishClue == null){
            policePublishClue = new PolicePublishClue();
            Log.e("ClueDetailActivity==", "null");
        }
        title.setText(policePublishClue.getClueheadline());
        content.setText(policePublishClue.getPublishMsgHtml());
        if(policePublishClue.getPublishTime()!=null){
            // The time is set only when present, formatted with the shared DataUtil.DATE_FORMAT.
            time.setText(DataUtil.DATE_FORMAT.format(policePublishClue.getPublishTime()));
        }
        if(policePublishClue.getPath()!=null){
            // The image is loaded only when a path is set, through the ImageLoader singleton.
            ImageLoader.getInstance().displayImage(policePublishClue.getPath(),image);
        }
    }

    @Override
    public void backArrowClick(View v) {
        finish();
    }
    private void clickRegister(){
        commitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.commit:
                Intent intent = new Intent(ClueDetailActivity.this,ClueDetailCommitActivity.class);
                // These extras carry the clue's collect id and headline to
                // ClueDetailCommitActivity under the keys "clueCollectId" and "clueHeadline".
                intent.putExtra("clueCollectId",policePublishClue.getCluecollectid());
                intent.putExtra("clueHeadline",policePublishClue.getClueheadline());
                startActivity(intent);
                break;
        }
    }
}
