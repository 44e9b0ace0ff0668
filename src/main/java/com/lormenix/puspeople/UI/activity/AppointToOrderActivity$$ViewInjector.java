/*
 * Binds the time text view, address and message inputs, and the commit button of the self-service
 * appointment form to their fields on an AppointToOrderActivity. inject resolves each view by
 * resource id and casts it, and reset sets all four fields back to null.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

public class AppointToOrderActivity$$ViewInjector<T extends AppointToOrderActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so layout appoint_byself must contain all four ids. A missing one
   * makes the lookup fail with the quoted field name in its message. The field names here differ
   * from the snake_case ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_time, "field 'orderTime'");
    target.orderTime = finder.castView(view, R.id.order_time, "field 'orderTime'");
    view = finder.findRequiredView(source, R.id.order_addr, "field 'orderAddr'");
    target.orderAddr = finder.castView(view, R.id.order_addr, "field 'orderAddr'");
    view = finder.findRequiredView(source, R.id.order_msg, "field 'orderMsg'");
    target.orderMsg = finder.castView(view, R.id.order_msg, "field 'orderMsg'");
    view = finder.findRequiredView(source, R.id.commit, "field 'commit'");
    target.commit = finder.castView(view, R.id.commit, "field 'commit'");
  }

  /**
   * Clears the same four fields that inject assigned.
   */
  @Override public void reset(T target) {
    target.orderTime = null;
    target.orderAddr = null;
    target.orderMsg = null;
    target.commit = null;
  }
}
