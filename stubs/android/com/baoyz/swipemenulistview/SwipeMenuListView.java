// Stand-in for the swipe-menu list library (com.baoyz.swipemenulistview), which is not served: a ListView whose
// rows show their menu, made by the SwipeMenuCreator, at the right when swiped to the left.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        /** index is the item's place in the menu; false closes the menu. */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private float downX;
    private int downPosition = INVALID_POSITION;
    private View openMenu;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    /** Each row becomes the adapter's view followed by its hidden menu; positions stay the same. */
    @Override
    public void setAdapter(final ListAdapter adapter) {
        openMenu = null;
        super.setAdapter(adapter == null ? null : new BaseAdapter() {
            public int getCount() {
                return adapter.getCount();
            }

            public Object getItem(int position) {
                return adapter.getItem(position);
            }

            public long getItemId(int position) {
                return adapter.getItemId(position);
            }

            // Unlike the library, whose adapter reuses convertView and hands its old content view
            // back to the wrapped adapter, this stub builds a new row, content view and menu on
            // every call.
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = new LinearLayout(getContext());
                row.addView(adapter.getView(position, null, row), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                row.addView(menuView(position), LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                return row;
            }
        });
    }

    private View menuView(final int position) {
        final SwipeMenu menu = new SwipeMenu();
        if (menuCreator != null) {
            menuCreator.create(menu);
        }
        final LinearLayout menuLayout = new LinearLayout(getContext());
        menuLayout.setVisibility(GONE);
        for (int i = 0; i < menu.items.size(); i++) {
            final int index = i;
            SwipeMenuItem item = menu.items.get(i);
            ImageView button = new ImageView(getContext());
            button.setImageResource(item.icon);
            button.setScaleType(ImageView.ScaleType.CENTER);
            button.setBackgroundDrawable(item.background);
            button.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    if (onMenuItemClickListener == null || !onMenuItemClickListener.onMenuItemClick(position, menu, index)) {
                        menuLayout.setVisibility(GONE);
                    }
                }
            });
            menuLayout.addView(button, item.width, LayoutParams.MATCH_PARENT);
        }
        return menuLayout;
    }

    /** A move to the left of more than a quarter of the width opens that row's menu instead of clicking it. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // In this stub the menu only appears, with no sliding, when the finger lifts after moving
        // left; the library moves the row with the finger and animates the menu open or shut.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && downPosition != INVALID_POSITION
                && downX - ev.getX() > getWidth() / 4) {
            if (openMenu != null) {
                openMenu.setVisibility(GONE);
            }
            View row = getChildAt(downPosition - getFirstVisiblePosition());
            openMenu = ((ViewGroup) row).getChildAt(1);
            openMenu.setVisibility(VISIBLE);
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(ev);
    }
}
