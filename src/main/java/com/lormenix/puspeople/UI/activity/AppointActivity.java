/*
 * Builds the appointment screen: a scrollable tab indicator tied to a ViewPager with one page per
 * tab, plus a button that opens AppointToOrderActivity. The tab titles and tab codes are parallel
 * arrays. TitleTabBarAdapter takes its page count from the titles and gives each page a new
 * MoreFragment carrying that position and the matching code as "loadType". The indicator gets a
 * blue underline bar and text colors that change during transitions.
 */
package com.lormenix.puspeople.UI.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormenix.puspeople.UI.Fragment.MoreFragment;
import com.lormenix.puspeople.View.OnBackClickListener;
import com.lormenix.puspeople.View.indicator.IndicatorViewPager;
import com.lormenix.puspeople.View.indicator.ScrollIndicatorView;
import com.lormenix.puspeople.View.indicator.slidebar.ColorBar;
import com.lormenix.puspeople.View.indicator.transition.OnTransitionTextListener;
import com.lormenix.puspeople.puspeople.R;

public class AppointActivity extends BaseActivity {
    private ScrollIndicatorView moretab_indicator;
    private ViewPager viewPager;
    private LayoutInflater inflater;
    private ImageView left_arrow;
    private IndicatorViewPager content_view_pager;
    private LinearLayout toOrder;

    /**
     * Index i of tabbarTitles and tabbarCode describe the same tab. getCount uses the titles'
     * length while getFragmentForPage indexes the codes, so the two arrays must stay the same
     * length.
     */
    private String[] tabbarTitles = {"民警约见", "我的约见"};
    private String[] tabbarCode = {"7010301", "7010302"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    public void initViews() {
        setContentView(R.layout.appoint);
        toOrder = findViewById(R.id.active_order);
        moretab_indicator = findViewById(R.id.moretab_indicator);
        left_arrow = findViewById(R.id.left_arrow);
        viewPager = findViewById(R.id.moretab_viewPager);
        inflater = LayoutInflater.from(this);
        left_arrow.setOnClickListener(new OnBackClickListener(this));
        TitleTabBarAdapter titleTabBarAdapter = new TitleTabBarAdapter(getSupportFragmentManager());
        moretab_indicator.setScrollBar(new ColorBar(this, Color.BLUE, 5));
        moretab_indicator.setOnTransitionListener(new OnTransitionTextListener().setColorId(this, R.color.tab_top_text_2, R.color.tab_top_text_1));
        // With two tabs, a limit of 2 keeps both pages alive instead of rebuilding the off-screen
        // one.
        viewPager.setOffscreenPageLimit(2);
        content_view_pager = new IndicatorViewPager(moretab_indicator, viewPager);
        // Replaces the activity-context inflater set above; getViewForTab uses this
        // application-context inflater to build every tab view.
        inflater = LayoutInflater.from(getApplicationContext());
        content_view_pager.setAdapter(titleTabBarAdapter);
        toOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppointActivity.this, AppointToOrderActivity.class);
                startActivity(intent);
            }
        });
    }

    private class TitleTabBarAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public TitleTabBarAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabbarTitles.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a recycled tab view when one is given. The cast below requires the root of
            // R.layout.tab_top to be a TextView.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // The modulo keeps the index in range; with two titles, position 1 gives 1 % 2 = 1,
            // the second title.
            textView.setText(tabbarTitles[position % tabbarTitles.length]);
            textView.setPadding(20, 0, 20, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // A new fragment is built on every call. For position 0 it receives index 0 and
            // loadType "7010301", and for position 1 it receives index 1 and "7010302".
            MoreFragment moreFragment = new MoreFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(MoreFragment.INTENT_INT_INDEX, position);
            bundle.putString("loadType", tabbarCode[position]);
            moreFragment.setArguments(bundle);
            return moreFragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager treat every page as changed when the data
            // set changes, so its pages are recreated rather than kept.
            return PagerAdapter.POSITION_NONE;
        }
    }


}
