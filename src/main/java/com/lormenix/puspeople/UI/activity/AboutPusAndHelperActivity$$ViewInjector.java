/*
 * Binds each view field of AboutPusAndHelperActivity to its layout view by id and clears them
 * again. inject looks up every id through the ButterKnife Finder and casts the view to the field's
 * declared type. reset sets the same fields back to null.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lormenix.puspeople.puspeople.R;

public class AboutPusAndHelperActivity$$ViewInjector<T extends AboutPusAndHelperActivity>
    implements ButterKnife.Injector<T> {
  /**
   * Each pair of calls first requires the view to exist and then casts it to the field's type. The
   * quoted field description is the text used in the error if the id is absent or the type does
   * not match.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout without left_arrow makes this lookup fail, so every id listed here must be present
    // in the inflated layout.
    view = finder.findRequiredView(source, R.id.left_arrow, "field 'leftArrow'");
    target.leftArrow = finder.castView(view, R.id.left_arrow, "field 'leftArrow'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.r_layout_back, "field 'rLayoutBack'");
    target.rLayoutBack = finder.castView(view, R.id.r_layout_back, "field 'rLayoutBack'");
    view = finder.findRequiredView(source, R.id.img_appIcon, "field 'imgAppIcon'");
    target.imgAppIcon = finder.castView(view, R.id.img_appIcon, "field 'imgAppIcon'");
    view = finder.findRequiredView(source, R.id.tv_app_version_Code, "field 'tv_app_version_Code'");
    target.tv_app_version_Code = finder.castView(view, R.id.tv_app_version_Code, "field 'tv_app_version_Code'");
    view = finder.findRequiredView(source, R.id.ll_icon, "field 'llIcon'");
    target.llIcon = finder.castView(view, R.id.ll_icon, "field 'llIcon'");
    view = finder.findRequiredView(source, R.id.ll_version_update, "field 'llVersionUpdate'");
    target.llVersionUpdate = finder.castView(view, R.id.ll_version_update, "field 'llVersionUpdate'");
    view = finder.findRequiredView(source, R.id.ll_help, "field 'llHelp'");
    target.llHelp = finder.castView(view, R.id.ll_help, "field 'llHelp'");
    view = finder.findRequiredView(source, R.id.ll_fuction_introduce, "field 'llFuctionIntroduce'");
    target.llFuctionIntroduce = finder.castView(view, R.id.ll_fuction_introduce, "field 'llFuctionIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_warn_hasNewVersion, "field 'tvWarnHasNewVersion'");
    target.tvWarnHasNewVersion = finder.castView(view, R.id.tv_warn_hasNewVersion, "field 'tvWarnHasNewVersion'");
    view = finder.findRequiredView(source, R.id.version_update_more, "field 'versionUpdateMore'");
    target.versionUpdateMore = finder.castView(view, R.id.version_update_more, "field 'versionUpdateMore'");
  }

  /**
   * Nulls exactly the fields that inject assigned, so the activity holds no view references once
   * it is reset.
   */
  @Override public void reset(T target) {
    target.leftArrow = null;
    target.titleText = null;
    target.rLayoutBack = null;
    target.imgAppIcon = null;
    target.tv_app_version_Code = null;
    target.llIcon = null;
    target.llVersionUpdate = null;
    target.llHelp = null;
    target.llFuctionIntroduce = null;
    target.tvWarnHasNewVersion = null;
    target.versionUpdateMore = null;
  }
}
