/*
 * Connects MeActivity's annotated view fields to views in a layout. inject looks up each of
 * thirteen resource ids in the source and casts the found view into the matching field of the
 * target. reset sets the same thirteen fields back to null. ButterKnife.inject(this) in
 * MeActivity.onCreate runs inject after setContentView, so every id must exist in the inflated
 * layout by then.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

public class MeActivity$$ViewInjector<T extends MeActivity> implements ButterKnife.Injector<T> {
 /**
  * Each id goes through findRequiredView and then castView, so an id missing from the source makes
  * injection fail instead of leaving a field null. The quoted field name is only text for that
  * failure message.
  */
 @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_main, "field 'backMain'");
    target.backMain = finder.castView(view, R.id.back_main, "field 'backMain'");
    view = finder.findRequiredView(source, R.id.my_head, "field 'myHead'");
    target.myHead = finder.castView(view, R.id.my_head, "field 'myHead'");
    view = finder.findRequiredView(source, R.id.to_login, "field 'toLogin'");
    target.toLogin = finder.castView(view, R.id.to_login, "field 'toLogin'");
    view = finder.findRequiredView(source, R.id.make_real_name, "field 'makeRealName'");
    target.makeRealName = finder.castView(view, R.id.make_real_name, "field 'makeRealName'");
    view = finder.findRequiredView(source, R.id.my_qr, "field 'myQR'");
    target.myQR = finder.castView(view, R.id.my_qr, "field 'myQR'");
    view = finder.findRequiredView(source, R.id.my_notice, "field 'myNotice'");
    target.myNotice = finder.castView(view, R.id.my_notice, "field 'myNotice'");
    view = finder.findRequiredView(source, R.id.order_care, "field 'orderCare'");
    target.orderCare = finder.castView(view, R.id.order_care, "field 'orderCare'");
    view = finder.findRequiredView(source, R.id.clean_storage, "field 'cleanStorage'");
    target.cleanStorage = finder.castView(view, R.id.clean_storage, "field 'cleanStorage'");
    view = finder.findRequiredView(source, R.id.suggestion_feedback, "field 'sugFeedback'");
    target.sugFeedback = finder.castView(view, R.id.suggestion_feedback, "field 'sugFeedback'");
    view = finder.findRequiredView(source, R.id.ll_version, "field 'll_version'");
    target.ll_version = finder.castView(view, R.id.ll_version, "field 'll_version'");
    view = finder.findRequiredView(source, R.id.exit, "field 'exit'");
    target.exit = finder.castView(view, R.id.exit, "field 'exit'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.tv_amount_cache, "field 'tv_amount_cache'");
    target.tv_amount_cache = finder.castView(view, R.id.tv_amount_cache, "field 'tv_amount_cache'");
  }

  /**
   * Clears exactly the fields that inject fills. A field added to one of the two methods needs
   * adding to the other, or the target keeps a view reference after reset.
   */
  @Override public void reset(T target) {
    target.backMain = null;
    target.myHead = null;
    target.toLogin = null;
    target.makeRealName = null;
    target.myQR = null;
    target.myNotice = null;
    target.orderCare = null;
    target.cleanStorage = null;
    target.sugFeedback = null;
    target.ll_version = null;
    target.exit = null;
    target.state = null;
    target.tv_amount_cache = null;
  }
}
