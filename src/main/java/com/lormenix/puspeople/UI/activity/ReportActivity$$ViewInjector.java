/*
 * Binds the report screen's widgets to the fields of ReportActivity. When ReportActivity.onCreate
 * calls ButterKnife.inject(this) after setContentView, ButterKnife runs inject here. inject looks
 * up each view by its resource ID in the inflated layout and stores it, cast to the field's type,
 * in the matching field. reset clears the same thirteen fields again. The address suggestion box
 * is not among them, since ReportActivity finds it itself with findViewById.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lormenix.puspeople.View.ListViewForScrollView;
import com.lormenix.puspeople.puspeople.R;

public class ReportActivity$$ViewInjector<T extends ReportActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair finds a required view, throwing with the quoted field description if the ID is
   * absent, then casts it to the declared field type. The layout must therefore hold all thirteen
   * IDs. Some IDs and fields differ in name: rent_relation fills relation, add_remark fills
   * remark, and people_list fills peopleListView.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zone, "field 'zone'");
    target.zone = finder.castView(view, R.id.zone, "field 'zone'");
    view = finder.findRequiredView(source, R.id.street, "field 'street'");
    target.street = finder.castView(view, R.id.street, "field 'street'");
    view = finder.findRequiredView(source, R.id.door, "field 'door'");
    target.door = finder.castView(view, R.id.door, "field 'door'");
    view = finder.findRequiredView(source, R.id.house, "field 'house'");
    target.house = finder.castView(view, R.id.house, "field 'house'");
    view = finder.findRequiredView(source, R.id.house_type, "field 'houseType'");
    target.houseType = finder.castView(view, R.id.house_type, "field 'houseType'");
    view = finder.findRequiredView(source, R.id.house_holder_name, "field 'houseHolderName'");
    target.houseHolderName = finder.castView(view, R.id.house_holder_name, "field 'houseHolderName'");
    view = finder.findRequiredView(source, R.id.tel, "field 'tel'");
    target.tel = finder.castView(view, R.id.tel, "field 'tel'");
    view = finder.findRequiredView(source, R.id.rent_relation, "field 'relation'");
    target.relation = finder.castView(view, R.id.rent_relation, "field 'relation'");
    view = finder.findRequiredView(source, R.id.man_num, "field 'manNum'");
    target.manNum = finder.castView(view, R.id.man_num, "field 'manNum'");
    view = finder.findRequiredView(source, R.id.woman_num, "field 'womanNum'");
    target.womanNum = finder.castView(view, R.id.woman_num, "field 'womanNum'");
    view = finder.findRequiredView(source, R.id.add_remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.add_remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.people_list, "field 'peopleListView'");
    target.peopleListView = finder.castView(view, R.id.people_list, "field 'peopleListView'");
    view = finder.findRequiredView(source, R.id.commit, "field 'commit'");
    target.commit = finder.castView(view, R.id.commit, "field 'commit'");
  }

  /**
   * Drops every view reference that inject assigned, in the same set of thirteen fields, so the
   * target no longer holds the views.
   */
  @Override public void reset(T target) {
    target.zone = null;
    target.street = null;
    target.door = null;
    target.house = null;
    target.houseType = null;
    target.houseHolderName = null;
    target.tel = null;
    target.relation = null;
    target.manNum = null;
    target.womanNum = null;
    target.remark = null;
    target.peopleListView = null;
    target.commit = null;
  }
}
