/*
 * Binds the four text views of the appointment-detail screen to their fields on an
 * AppointDetailActivity and clears them again. inject looks up each view by resource id in the
 * given source and casts it to the field's type. reset sets the same four fields back to null.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

public class AppointDetailActivity$$ViewInjector<T extends AppointDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up and then cast in two steps. A missing id makes findRequiredView fail
   * with a message naming the field, so layout appoint_detail must contain all four ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.appoint_time, "field 'appoint_time'");
    target.appoint_time = finder.castView(view, R.id.appoint_time, "field 'appoint_time'");
    view = finder.findRequiredView(source, R.id.appoint_place, "field 'appoint_place'");
    target.appoint_place = finder.castView(view, R.id.appoint_place, "field 'appoint_place'");
    view = finder.findRequiredView(source, R.id.appoint_msg, "field 'appoint_msg'");
    target.appoint_msg = finder.castView(view, R.id.appoint_msg, "field 'appoint_msg'");
  }

  /**
   * Clears exactly the fields that inject set, so the activity holds no views after reset.
   */
  @Override public void reset(T target) {
    target.state = null;
    target.appoint_time = null;
    target.appoint_place = null;
    target.appoint_msg = null;
  }
}
