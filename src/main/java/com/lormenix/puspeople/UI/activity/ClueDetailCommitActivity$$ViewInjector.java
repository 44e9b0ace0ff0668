/*
 * Binds the six view fields of ClueDetailCommitActivity to views found by resource id in the given
 * source, and clears them again. inject fetches each view with findRequiredView and then casts it
 * to the field's declared type, so a layout missing any of these ids fails during inject rather
 * than at first use. reset nulls the same six fields so the activity stops holding references to
 * the views.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

public class ClueDetailCommitActivity$$ViewInjector<T extends ClueDetailCommitActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.commit, "field 'commit'");
        target.commit = finder.castView(view, R.id.commit, "field 'commit'");
        view = finder.findRequiredView(source, R.id.tv_media_count, "field 'tv_media_count'");
        target.tv_media_count = finder.castView(view, R.id.tv_media_count, "field 'tv_media_count'");
        view = finder.findRequiredView(source, R.id.offer, "field 'offer'");
        target.offer = finder.castView(view, R.id.offer, "field 'offer'");
        // The title view is looked up with the id constant from the swipe-menu list library's R
        // class, matching the @InjectView annotation on the activity's title field.
        view = finder.findRequiredView(source, com.baoyz.swipemenulistview.R.id.title, "field 'title'");
        target.title = finder.castView(view, com.baoyz.swipemenulistview.R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.ll_pic_vedio_commit, "field 'll_pic_vedio_commit'");
        target.ll_pic_vedio_commit = finder.castView(view, R.id.ll_pic_vedio_commit, "field 'll_pic_vedio_commit'");
        view = finder.findRequiredView(source, R.id.ll_music_commit, "field 'll_music_commit'");
        target.ll_music_commit = finder.castView(view, R.id.ll_music_commit, "field 'll_music_commit'");
    }

    @Override public void reset(T target) {
        target.commit = null;
        target.tv_media_count = null;
        target.offer = null;
        target.title = null;
        target.ll_pic_vedio_commit = null;
        target.ll_music_commit = null;
    }
}
