/*
 * Shows a set of notice-category image buttons and opens TipsActivity for the one tapped. onCreate
 * inflates the layout and injects the views. It then routes eight buttons to this activity's
 * onClick and gives the back arrow its own OnBackClickListener. onClick maps the clicked view id
 * to an integer category code, passed as the "type" extra, which TipsActivity formats into its
 * request URL. The all-notices button sends no extra, so TipsActivity falls back to its -1 default
 * and requests every category.
 */
package com.lormenix.puspeople.UI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lormenix.puspeople.View.OnBackClickListener;
import com.lormenix.puspeople.puspeople.R;

/**
 * 防反诈通知选择页面
 *
 */
public class SelectNoticeActivity extends BaseActivity implements View.OnClickListener{
    /** 反诈骗 */
    @InjectView(R.id.btn_anti_spoofing) ImageView btn_anti_spoofing;
    /** 反盗抢 */
    @InjectView(R.id.btn_anti_theft) ImageView btn_anti_theft;
    /** 禁毒 */
    @InjectView(R.id.btn_drug_control) ImageView btn_drug_control;
    /** 反邪教 */
    @InjectView(R.id.btn_anti_heresy) ImageView btn_anti_heresy;
    /** 消防 */
    @InjectView(R.id.btn_fire_safety) ImageView btn_fire_safety;
    /** 出入国（边）境 */
    @InjectView(R.id.btn_enter_out_country) ImageView btn_enter_out_country;
    /** 其他 */
    @InjectView(R.id.btn_other) ImageView btn_other;
    @InjectView(R.id.policeTips_all) ImageView policeTips_all;
    @InjectView(R.id.left_arrow) ImageView left_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_notice);
        // Must follow setContentView, since the injector finds the button views in the inflated
        // layout; before this call every field below is null.
        ButterKnife.inject(this);
        btn_anti_spoofing.setOnClickListener(this);
        btn_anti_theft.setOnClickListener(this);
        btn_drug_control.setOnClickListener(this);
        btn_anti_heresy.setOnClickListener(this);
        btn_fire_safety.setOnClickListener(this);
        btn_enter_out_country.setOnClickListener(this);
        btn_other.setOnClickListener(this);
        policeTips_all.setOnClickListener(this);
        left_arrow.setOnClickListener(new OnBackClickListener(this));
    }



    @Override
    public void onClick(View v) {
        // Built before the switch so the all-notices case can start it without a type; the default
        // case returns and the intent is discarded.
        Intent intent = new Intent(SelectNoticeActivity.this, TipsActivity.class);
        int type = 0;
        switch(v.getId()){
            case R.id.btn_anti_spoofing: //反诈
                type = 2070100;
                break;
            case R.id.btn_anti_theft://反盗抢
                type = 2070200;
                break;
            case R.id.btn_drug_control://禁毒
                type = 2070300;
                break;
            case R.id.btn_enter_out_country://出入国边境
                type = 2070600;
                break;
            case R.id.btn_anti_heresy://反邪教
                type = 2070400;
                break;
            case R.id.btn_fire_safety://消防
                type = 2070500;
                break;
            case R.id.btn_other://其他
                type = 2070700;
                break;
            case R.id.policeTips_all:
                // no type: show all notices
                startActivity(intent);
                return;
            // Any other view id, including one wired to this listener without a case here, starts
            // nothing.
            default:
                return;
        }
        intent.putExtra("type",type);
        startActivity(intent);
    }
}
