/*
 * Binds the clue-detail screen's five views by id and casts each one to its field type. The views
 * are the commit button, title, time, image and content. reset nulls all five fields.
 */
package com.lormenix.puspeople.UI.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lormenix.puspeople.puspeople.R;

public class ClueDetailActivity$$ViewInjector<T extends ClueDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.commit, "field 'commitButton'");
    target.commitButton = (Button) finder.castView(view, R.id.commit, "field 'commitButton'");
    // The title, time and image ids come from com.baoyz.swipemenulistview.R, not the app's own R,
    // matching the ids used on the activity's fields.
    view = finder.findRequiredView(source, com.baoyz.swipemenulistview.R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, com.baoyz.swipemenulistview.R.id.title, "field 'title'");
    view = finder.findRequiredView(source, com.baoyz.swipemenulistview.R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(view, com.baoyz.swipemenulistview.R.id.time, "field 'time'");
    view = finder.findRequiredView(source, com.baoyz.swipemenulistview.R.id.image, "field 'image'");
    target.image = (ImageView) finder.castView(view, com.baoyz.swipemenulistview.R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = (TextView) finder.castView(view, R.id.content, "field 'content'");
  }

  @Override public void reset(T target) {
    target.commitButton = null;
    target.title = null;
    target.time = null;
    target.image = null;
    target.content = null;
  }
}
