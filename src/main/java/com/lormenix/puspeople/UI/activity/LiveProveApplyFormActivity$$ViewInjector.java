/*
 * Binds each view field of LiveProveApplyFormActivity to its widget in the inflated layout, and
 * clears those fields again. ButterKnife.inject(this), which the activity calls in onCreate right
 * after setContentView, reaches inject here. inject looks up every id through the Finder and casts
 * the result to the field's declared widget type. reset sets the same fields back to null. Both
 * methods cover the same fields in the same order, so a new @InjectView field in the activity
 * needs a matching pair of lines in inject and a null assignment in reset.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

/**
 * The type parameter lets one injector serve the activity or a subclass of it. The injector can
 * write the fields directly because they have package access and this class sits in the same
 * package.
 */
public class LiveProveApplyFormActivity$$ViewInjector<T extends LiveProveApplyFormActivity> implements ButterKnife.Injector<T> {
    /**
     * source is the object the views are searched in, and finder decides how to search it; for an
     * activity injection, source is the activity itself. Every lookup uses findRequiredView, so an
     * id missing from the layout stops injection with an error that quotes the description string,
     * such as field 'name', instead of leaving the field null. Each result is written to target as
     * soon as it is found.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView returns the view or fails. castView then casts it to the field's type
        // and fails with the same description on a mismatch. If the layout turns name into a
        // widget that is not an EditText, the screen breaks here at startup rather than on first
        // use.
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = (EditText) finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.live, "field 'live'");
        target.live = (TextView) finder.castView(view, R.id.live, "field 'live'");
        view = finder.findRequiredView(source, R.id.house_owner_relation, "field 'house_owner_relation'");
        target.house_owner_relation = (EditText) finder.castView(view, R.id.house_owner_relation, "field 'house_owner_relation'");
        view = finder.findRequiredView(source, R.id.connect_phone, "field 'connect_phone'");
        target.connect_phone = (EditText) finder.castView(view, R.id.connect_phone, "field 'connect_phone'");
        view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = (EditText) finder.castView(view, R.id.phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.company_name, "field 'company_name'");
        target.company_name = (EditText) finder.castView(view, R.id.company_name, "field 'company_name'");
        view = finder.findRequiredView(source, R.id.company_name_if, "field 'company_name_if'");
        target.company_name_if = (EditText) finder.castView(view, R.id.company_name_if, "field 'company_name_if'");
        // The layout id named id fills the field id, an EditText. The activity's init later fills
        // it with the ID number from the stored user record.
        view = finder.findRequiredView(source, R.id.id, "field 'id'");
        target.id = (EditText) finder.castView(view, R.id.id, "field 'id'");
        view = finder.findRequiredView(source, R.id.company_add, "field 'company_add'");
        target.company_add = (EditText) finder.castView(view, R.id.company_add, "field 'company_add'");
        view = finder.findRequiredView(source, R.id.company_add_if, "field 'company_add_if'");
        target.company_add_if = (EditText) finder.castView(view, R.id.company_add_if, "field 'company_add_if'");
        view = finder.findRequiredView(source, R.id.room_area, "field 'room_area'");
        target.room_area = (EditText) finder.castView(view, R.id.room_area, "field 'room_area'");
        view = finder.findRequiredView(source, R.id.now_add, "field 'now_add'");
        target.now_add = (EditText) finder.castView(view, R.id.now_add, "field 'now_add'");
        view = finder.findRequiredView(source, R.id.door_number, "field 'door_number'");
        target.door_number = (EditText) finder.castView(view, R.id.door_number, "field 'door_number'");
        view = finder.findRequiredView(source, R.id.room_number, "field 'room_number'");
        target.room_number = (EditText) finder.castView(view, R.id.room_number, "field 'room_number'");
        view = finder.findRequiredView(source, R.id.house_owner_name, "field 'house_owner_name'");
        target.house_owner_name = (EditText) finder.castView(view, R.id.house_owner_name, "field 'house_owner_name'");
        view = finder.findRequiredView(source, R.id.id_card_number, "field 'id_card_number'");
        target.id_card_number = (EditText) finder.castView(view, R.id.id_card_number, "field 'id_card_number'");
        view = finder.findRequiredView(source, R.id.company_phone, "field 'company_phone'");
        target.company_phone = (EditText) finder.castView(view, R.id.company_phone, "field 'company_phone'");
        view = finder.findRequiredView(source, R.id.company_phone_if, "field 'company_phone_if'");
        target.company_phone_if = (EditText) finder.castView(view, R.id.company_phone_if, "field 'company_phone_if'");
        view = finder.findRequiredView(source, R.id.response01, "field 'response01'");
        target.response01 = (EditText) finder.castView(view, R.id.response01, "field 'response01'");
        view = finder.findRequiredView(source, R.id.response01_if, "field 'response01_if'");
        target.response01_if = (EditText) finder.castView(view, R.id.response01_if, "field 'response01_if'");
        view = finder.findRequiredView(source, R.id.if_have_work, "field 'if_have_work'");
        // The two yes/no groups are bound as RadioGroup because the activity attaches
        // OnCheckedChangeListener to them right after injection.
        target.if_have_work = (RadioGroup) finder.castView(view, R.id.if_have_work, "field 'if_have_work'");
        view = finder.findRequiredView(source, R.id.isAppointApply, "field 'isAppointApply'");
        target.isAppointApply = (RadioGroup) finder.castView(view, R.id.isAppointApply, "field 'isAppointApply'");
        view = finder.findRequiredView(source, R.id.ll_app_live_type, "field 'll_app_live_type'");
        // The LinearLayout sections are bound so the activity can show and hide groups of rows as
        // whole blocks, through ll_app_live_type, ll_work_if, ll_home, ll_work and ll_relation.
        target.ll_app_live_type = (LinearLayout) finder.castView(view, R.id.ll_app_live_type, "field 'll_app_live_type'");
        view = finder.findRequiredView(source, R.id.house_type01, "field 'house_type01'");
        target.house_type01 = (TextView) finder.castView(view, R.id.house_type01, "field 'house_type01'");
        view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
        target.sex = (TextView) finder.castView(view, R.id.sex, "field 'sex'");
        view = finder.findRequiredView(source, R.id.room_type, "field 'room_type'");
        target.room_type = (TextView) finder.castView(view, R.id.room_type, "field 'room_type'");
        view = finder.findRequiredView(source, R.id.street, "field 'street'");
        target.street = (TextView) finder.castView(view, R.id.street, "field 'street'");
        view = finder.findRequiredView(source, R.id.people, "field 'people'");
        target.people = (TextView) finder.castView(view, R.id.people, "field 'people'");
        view = finder.findRequiredView(source, R.id.live_apply_time, "field 'live_apply_time'");
        target.live_apply_time = (TextView) finder.castView(view, R.id.live_apply_time, "field 'live_apply_time'");
        view = finder.findRequiredView(source, R.id.marry, "field 'marry'");
        target.marry = (TextView) finder.castView(view, R.id.marry, "field 'marry'");
        view = finder.findRequiredView(source, R.id.ll_ifhave_workplace, "field 'll_ifhave_workplace'");
        target.ll_ifhave_workplace = (LinearLayout) finder.castView(view, R.id.ll_ifhave_workplace, "field 'll_ifhave_workplace'");
        view = finder.findRequiredView(source, R.id.ll_home, "field 'll_home'");
        target.ll_home = (LinearLayout) finder.castView(view, R.id.ll_home, "field 'll_home'");
        view = finder.findRequiredView(source, R.id.ll_work, "field 'll_work'");
        target.ll_work = (LinearLayout) finder.castView(view, R.id.ll_work, "field 'll_work'");
        view = finder.findRequiredView(source, R.id.ll_work_if, "field 'll_work_if'");
        target.ll_work_if = (LinearLayout) finder.castView(view, R.id.ll_work_if, "field 'll_work_if'");
        view = finder.findRequiredView(source, R.id.ll_relation, "field 'll_relation'");
        target.ll_relation = (LinearLayout) finder.castView(view, R.id.ll_relation, "field 'll_relation'");
        view = finder.findRequiredView(source, R.id.tv_live_reason, "field 'tv_live_reason'");
        target.tv_live_reason = (TextView) finder.castView(view, R.id.tv_live_reason, "field 'tv_live_reason'");
        view = finder.findRequiredView(source, R.id.tv_political_status, "field 'tv_political_status'");
        target.tv_political_status = (TextView) finder.castView(view, R.id.tv_political_status, "field 'tv_political_status'");
        view = finder.findRequiredView(source, R.id.tv_apply_type, "field 'tv_apply_type'");
        target.tv_apply_type = (TextView) finder.castView(view, R.id.tv_apply_type, "field 'tv_apply_type'");
        // The four photo slots are bound as ImageButton. The activity later stores the tapped one
        // as an ImageView and compares it against these same fields to find its slot index.
        view = finder.findRequiredView(source, R.id.image1, "field 'image1'");
        target.image1 = (ImageButton) finder.castView(view, R.id.image1, "field 'image1'");
        view = finder.findRequiredView(source, R.id.image2, "field 'image2'");
        target.image2 = (ImageButton) finder.castView(view, R.id.image2, "field 'image2'");
        view = finder.findRequiredView(source, R.id.image3, "field 'image3'");
        target.image3 = (ImageButton) finder.castView(view, R.id.image3, "field 'image3'");
        view = finder.findRequiredView(source, R.id.image4, "field 'image4'");
        target.image4 = (ImageButton) finder.castView(view, R.id.image4, "field 'image4'");
        // The field name differs from the id here: the view with id commit is stored in the field
        // button. The description names the field, so an error would mention button, not commit.
        view = finder.findRequiredView(source, R.id.commit, "field 'button'");
        target.button = (Button) finder.castView(view, R.id.commit, "field 'button'");
        view = finder.findRequiredView(source, R.id.tv_study, "field 'tv_study'");
        target.tv_study = (TextView) finder.castView(view, R.id.tv_study, "field 'tv_study'");
        view = finder.findRequiredView(source, R.id.tv_arrive_date, "field 'tv_arrive_date'");
        target.tv_arrive_date = (TextView) finder.castView(view, R.id.tv_arrive_date, "field 'tv_arrive_date'");
        view = finder.findRequiredView(source, R.id.tv_police, "field 'tv_police'");
        target.tv_police = (TextView) finder.castView(view, R.id.tv_police, "field 'tv_police'");
        view = finder.findRequiredView(source, R.id.tv_are, "field 'tv_are'");
        target.tv_are = (TextView) finder.castView(view, R.id.tv_are, "field 'tv_are'");
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
        target.tv_city = (TextView) finder.castView(view, R.id.tv_city, "field 'tv_city'");
    }

    /**
     * ButterKnife.reset(target) reaches this method. It nulls each field that inject set, in the
     * same order. Only the target's references are cleared; the views and any listeners the
     * activity attached to them stay as they were. After reset, any activity code that reads one
     * of these fields gets null.
     */
    @Override public void reset(T target) {
        target.name = null;
        target.live = null;
        target.house_owner_relation = null;
        target.connect_phone = null;
        target.phone = null;
        target.company_name = null;
        target.company_name_if = null;
        target.id = null;
        target.company_add = null;
        target.company_add_if = null;
        target.room_area = null;
        target.now_add = null;
        target.door_number = null;
        target.room_number = null;
        target.house_owner_name = null;
        target.id_card_number = null;
        target.company_phone = null;
        target.company_phone_if = null;
        target.response01 = null;
        target.response01_if = null;
        target.if_have_work = null;
        target.isAppointApply = null;
        target.ll_app_live_type = null;
        target.house_type01 = null;
        target.sex = null;
        target.room_type = null;
        target.street = null;
        target.people = null;
        target.live_apply_time = null;
        target.marry = null;
        target.ll_ifhave_workplace = null;
        target.ll_home = null;
        target.ll_work = null;
        target.ll_work_if = null;
        target.ll_relation = null;
        target.tv_live_reason = null;
        target.tv_political_status = null;
        target.tv_apply_type = null;
        target.image1 = null;
        target.image2 = null;
        target.image3 = null;
        target.image4 = null;
        target.button = null;
        target.tv_study = null;
        target.tv_arrive_date = null;
        target.tv_police = null;
        target.tv_are = null;
        target.tv_city = null;
    }
}
