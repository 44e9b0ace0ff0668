/*
 * Shows the version name and release notes of an available update and starts its download on
 * request. onCreate calls initViews, which inflates the layout, injects the views and copies the
 * values from DataUtil's static fields. Those fields must be filled before this activity opens,
 * because later changes to them are not shown.
 */
package com.lormenix.puspeople.UI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lormenix.puspeople.View.OnBackClickListener;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.UpdateManager;

/**
 * 升级页面
 */
public class UpdateActivity extends BaseActivity{

    @InjectView(R.id.left_arrow) ImageView leftArrow;//左箭头
    @InjectView(R.id.title_text) TextView titleText;
    @InjectView(R.id.r_layout_back) RelativeLayout rLayoutBack;//back
    @InjectView(R.id.tv_newVersion_code) TextView tvNewVersionCode;//新版本版本号
    @InjectView(R.id.tv_newVersion_message) TextView tvNewVersionMessage;//新版本内容
    @InjectView(R.id.btn_update) Button btn_update;//立即升级按钮

    public void initViews() {
        setContentView(R.layout.activity_update);
        ButterKnife.inject(this);
        refreshView();
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes DataUtil.downloadUrl and a name made of the fixed prefix followed
                // directly by newVersionName, with no separator; the dialog itself comes from
                // UpdateManager.
                UpdateManager updateManager = new UpdateManager(UpdateActivity.this, DataUtil.downloadUrl, "pus_people"+DataUtil.newVersionName);
                updateManager.showDownloadDialog();
            }
        });
        leftArrow.setOnClickListener(new OnBackClickListener(this));
    }

    private void refreshView() {
        tvNewVersionCode.setText(DataUtil.newVersionName);
        tvNewVersionMessage.setText(DataUtil.newVersionMessage);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }


}
