/*
 * Binds each widget field of IDeclareRentActivity to its view in the inflated layout and releases
 * those references later. inject does this for every field with one lookup and one cast, and reset
 * sets each of the same fields back to null.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lormenix.puspeople.View.ListViewForScrollView;
import com.lormenix.puspeople.puspeople.R;

/**
 * ButterKnife locates and uses this injector for IDeclareRentActivity; the type bound lets it
 * accept the activity or any subclass.
 */
public class IDeclareRentActivity$$ViewInjector<T extends IDeclareRentActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair first finds the view by id and then casts it to the declared field type.
   * findRequiredView throws if the id is missing from source, and castView throws if the view has
   * a different type. The string only labels the field in those error messages, so the layout must
   * contain every one of these ids.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.submit, "field 'submit'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view = finder.findRequiredView(source, R.id.Place, "field 'Place'");
    target.Place = finder.castView(view, R.id.Place, "field 'Place'");
    view = finder.findRequiredView(source, R.id.street, "field 'street'");
    target.street = finder.castView(view, R.id.street, "field 'street'");
    view = finder.findRequiredView(source, R.id.addr_detail, "field 'addrDetail'");
    target.addrDetail = finder.castView(view, R.id.addr_detail, "field 'addrDetail'");
    view = finder.findRequiredView(source, R.id.door, "field 'door'");
    target.door = finder.castView(view, R.id.door, "field 'door'");
    view = finder.findRequiredView(source, R.id.house, "field 'house'");
    target.house = finder.castView(view, R.id.house, "field 'house'");
    view = finder.findRequiredView(source, R.id.house_owner_name, "field 'house_owner_name'");
    target.house_owner_name = finder.castView(view, R.id.house_owner_name, "field 'house_owner_name'");
    view = finder.findRequiredView(source, R.id.house_owner_idcard, "field 'house_owner_idcard'");
    target.house_owner_idcard = finder.castView(view, R.id.house_owner_idcard, "field 'house_owner_idcard'");
    view = finder.findRequiredView(source, R.id.house_owner_tele, "field 'house_owner_tele'");
    target.house_owner_tele = finder.castView(view, R.id.house_owner_tele, "field 'house_owner_tele'");
    view = finder.findRequiredView(source, R.id.house_rent_state, "field 'house_rent_state'");
    target.house_rent_state = finder.castView(view, R.id.house_rent_state, "field 'house_rent_state'");
    view = finder.findRequiredView(source, R.id.house_type, "field 'house_type'");
    target.house_type = finder.castView(view, R.id.house_type, "field 'house_type'");
    view = finder.findRequiredView(source, R.id.house_area, "field 'house_area'");
    target.house_area = finder.castView(view, R.id.house_area, "field 'house_area'");
    view = finder.findRequiredView(source, R.id.house_owner_address, "field 'house_owner_address'");
    target.house_owner_address = finder.castView(view, R.id.house_owner_address, "field 'house_owner_address'");
    // The id people_list goes into peopleListView, whose declared type is ListViewForScrollView,
    // so the layout must use that class for this id.
    view = finder.findRequiredView(source, R.id.people_list, "field 'peopleListView'");
    target.peopleListView = finder.castView(view, R.id.people_list, "field 'peopleListView'");
    // The four picture buttons get generic field names. image1 to image4 map in order to
    // owner_idcard_picture, renter_contract, tenant_id_picture and owner_id_picture.
    view = finder.findRequiredView(source, R.id.owner_idcard_picture, "field 'image1'");
    target.image1 = finder.castView(view, R.id.owner_idcard_picture, "field 'image1'");
    view = finder.findRequiredView(source, R.id.renter_contract, "field 'image2'");
    target.image2 = finder.castView(view, R.id.renter_contract, "field 'image2'");
    view = finder.findRequiredView(source, R.id.tenant_id_picture, "field 'image3'");
    target.image3 = finder.castView(view, R.id.tenant_id_picture, "field 'image3'");
    view = finder.findRequiredView(source, R.id.owner_id_picture, "field 'image4'");
    target.image4 = finder.castView(view, R.id.owner_id_picture, "field 'image4'");
    view = finder.findRequiredView(source, R.id.if_backup, "field 'if_backup'");
    target.if_backup = finder.castView(view, R.id.if_backup, "field 'if_backup'");
  }

  /**
   * Nulls every field that inject set, so the activity holds no view references after reset;
   * reading them afterwards yields null.
   */
  @Override public void reset(T target) {
    target.submit = null;
    target.Place = null;
    target.street = null;
    target.addrDetail = null;
    target.door = null;
    target.house = null;
    target.house_owner_name = null;
    target.house_owner_idcard = null;
    target.house_owner_tele = null;
    target.house_rent_state = null;
    target.house_type = null;
    target.house_area = null;
    target.house_owner_address = null;
    target.peopleListView = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.if_backup = null;
  }
}
