/*
 * Binds the four application-type image buttons of the border choice screen to their fields on a
 * BorderChoiceActivity, and reset sets the fields back to null. Each view is found by resource id,
 * with failure reported under the field's name, and then cast to ImageButton.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

public class BorderChoiceActivity$$ViewInjector<T extends BorderChoiceActivity> implements ButterKnife.Injector<T> {
  /**
   * All four ids are required, so layout border_choice must define each of them; a missing one
   * stops injection with the quoted field name.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.border_ordinaryapplication, "field 'border_ordinaryapplication'");
    target.border_ordinaryapplication = finder.castView(view, R.id.border_ordinaryapplication, "field 'border_ordinaryapplication'");
    view = finder.findRequiredView(source, R.id.border_hmapplication, "field 'border_hmapplication'");
    target.border_hmapplication = finder.castView(view, R.id.border_hmapplication, "field 'border_hmapplication'");
    view = finder.findRequiredView(source, R.id.border_taiapplication, "field 'border_taiapplication'");
    target.border_taiapplication = finder.castView(view, R.id.border_taiapplication, "field 'border_taiapplication'");
    // This field is bound to id outside_application, not to an id named after the field. Renaming
    // either side means changing the annotation too.
    view = finder.findRequiredView(source, R.id.outside_application, "field 'border_outsideapplication'");
    target.border_outsideapplication = finder.castView(view, R.id.outside_application, "field 'border_outsideapplication'");
  }

  /**
   * Nulls the same four fields that inject set.
   */
  @Override public void reset(T target) {
    target.border_ordinaryapplication = null;
    target.border_hmapplication = null;
    target.border_taiapplication = null;
    target.border_outsideapplication = null;
  }
}
