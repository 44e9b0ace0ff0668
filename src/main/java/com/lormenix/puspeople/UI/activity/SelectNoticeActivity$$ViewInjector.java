/*
 * Binds the nine ImageView fields of SelectNoticeActivity to the views with matching ids in the
 * source ButterKnife passes in, and clears them again. ButterKnife.inject(activity) finds this
 * class and calls inject. The activity must therefore have set its content view first, or the
 * lookups find nothing. Each id is looked up with findRequiredView, which throws instead of
 * returning null. castView then converts the View to the field's type, and reset sets the same
 * nine fields back to null.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

public class SelectNoticeActivity$$ViewInjector<T extends com.lormenix.puspeople.UI.activity.SelectNoticeActivity>
        implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the target field. It is used only in the exception message when
        // the id is missing or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.btn_anti_spoofing, "field 'btn_anti_spoofing'");
        target.btn_anti_spoofing = finder.castView(view, R.id.btn_anti_spoofing, "field 'btn_anti_spoofing'");
        view = finder.findRequiredView(source, R.id.btn_anti_theft, "field 'btn_anti_theft'");
        target.btn_anti_theft = finder.castView(view, R.id.btn_anti_theft, "field 'btn_anti_theft'");
        view = finder.findRequiredView(source, R.id.btn_drug_control, "field 'btn_drug_control'");
        target.btn_drug_control = finder.castView(view, R.id.btn_drug_control, "field 'btn_drug_control'");
        view = finder.findRequiredView(source, R.id.btn_anti_heresy, "field 'btn_anti_heresy'");
        target.btn_anti_heresy = finder.castView(view, R.id.btn_anti_heresy, "field 'btn_anti_heresy'");
        view = finder.findRequiredView(source, R.id.btn_fire_safety, "field 'btn_fire_safety'");
        target.btn_fire_safety = finder.castView(view, R.id.btn_fire_safety, "field 'btn_fire_safety'");
        view = finder.findRequiredView(source, R.id.btn_enter_out_country, "field 'btn_enter_out_country'");
        target.btn_enter_out_country = finder.castView(view, R.id.btn_enter_out_country, "field 'btn_enter_out_country'");
        view = finder.findRequiredView(source, R.id.btn_other, "field 'btn_other'");
        target.btn_other = finder.castView(view, R.id.btn_other, "field 'btn_other'");
        view = finder.findRequiredView(source, R.id.policeTips_all, "field 'policeTips_all'");
        target.policeTips_all = finder.castView(view, R.id.policeTips_all, "field 'policeTips_all'");
        view = finder.findRequiredView(source, R.id.left_arrow, "field 'left_arrow'");
        target.left_arrow = finder.castView(view, R.id.left_arrow, "field 'left_arrow'");
    }

    /**
     * Drops every reference that inject set, in the same order, so nothing from inject stays
     * referenced through the target's fields.
     */
    @Override public void reset(T target) {
        target.btn_anti_spoofing = null;
        target.btn_anti_theft = null;
        target.btn_drug_control = null;
        target.btn_anti_heresy = null;
        target.btn_fire_safety = null;
        target.btn_enter_out_country = null;
        target.btn_other = null;
        target.policeTips_all = null;
        target.left_arrow = null;
    }
}
