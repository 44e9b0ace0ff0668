/*
 * Shows the app's version information and flags whether a newer version is available. initViews
 * sets up Fresco, inflates the layout, binds the views, creates the "New" badge and then calls
 * refreshView. refreshView compares DataUtil.newVersionName with the installed version and sets
 * the badge, the status text and whether the update row can be clicked. A click on that row opens
 * UpdateActivity.
 */
package com.lormenix.puspeople.UI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lormenix.puspeople.View.BadgeView;
import com.lormenix.puspeople.View.OnBackClickListener;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;

public class AboutPusAndHelperActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.left_arrow)
    ImageView leftArrow;
    @InjectView(R.id.title_text)
    TextView titleText;
    @InjectView(R.id.r_layout_back)
    RelativeLayout rLayoutBack;
    @InjectView(R.id.img_appIcon)
    SimpleDraweeView imgAppIcon;
    @InjectView(R.id.tv_app_version_Code)
    TextView tv_app_version_Code;
    @InjectView(R.id.ll_icon)
    RelativeLayout llIcon;
    @InjectView(R.id.ll_version_update)
    RelativeLayout llVersionUpdate;
    @InjectView(R.id.ll_help)
    LinearLayout llHelp;
    @InjectView(R.id.ll_fuction_introduce)
    LinearLayout llFuctionIntroduce;
    @InjectView(R.id.tv_warn_hasNewVersion)
    TextView tvWarnHasNewVersion;
    @InjectView(R.id.version_update_more)
    ImageView versionUpdateMore;

    //new version_update
    private BadgeView newVersionBadgeView;

    /**
     * Fresco is initialized before setContentView because the layout holds a SimpleDraweeView, and
     * Fresco must be set up before such a view is inflated.
     */
    public void initViews() {
        Fresco.initialize(this);
        setContentView(R.layout.activity_about_pus_helper);
        // Injection has to follow setContentView, since the views it binds exist only after the
        // layout is inflated.
        ButterKnife.inject(this);
        //返回按钮
        leftArrow.setOnClickListener(new OnBackClickListener(this));
        llVersionUpdate.setOnClickListener(this);
        // The badge must exist before refreshView, which calls show or hide on it.
        initBadgeView();
        refreshView();
    }

    private void refreshView() {
        tv_app_version_Code.setText(DataUtil.newVersionName);
        // The installed version is prefixed with "v" before the comparison. For example, if
        // getVersion gives "1.2" and newVersionName is "v1.2", the strings match, so the badge is
        // hidden and the row is not clickable; any other name counts as a newer version.
        if (!DataUtil.newVersionName.equals("v" + DataUtil.getVersion(this))) {
            newVersionBadgeView.show();
            tvWarnHasNewVersion.setText("有新版本可用");
            llVersionUpdate.setClickable(true);
        } else {
            newVersionBadgeView.hide();
            tvWarnHasNewVersion.setText("已是最新版本");
            llVersionUpdate.setClickable(false);
        }
    }


    private void initBadgeView() {
        newVersionBadgeView = new BadgeView(this, llVersionUpdate);
        newVersionBadgeView.setBadgePosition(6);
        newVersionBadgeView.setRightMargin(110);
        newVersionBadgeView.setText("New");
        // Shown by default here; refreshView, which runs right after, decides whether it stays
        // visible.
        newVersionBadgeView.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initViews();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This row is clickable only when refreshView found a different version name, so the
            // update screen opens only in that case.
            case R.id.ll_version_update:
                startActivity(new Intent(this, UpdateActivity.class));
                break;

        }
    }
}
