/*
 * Badge drawn as white bold 11sp text on a red rounded background, hidden at first. When the
 * target is a ViewGroup, the badge adds itself with wrap-content size. updateLayout then sets the
 * position rules and the right margin, but only as far as the parent's layout params type allows.
 * setBadgePosition and setRightMargin store their value and call updateLayout again, so the order
 * of calls does not matter.
 */
package com.lormenix.puspeople.View;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 红色角标 (e.g. "New"), added into the target when the target is a ViewGroup. Position 6 puts it
 * at the right edge, vertically centred; any other position at the top right. Hidden until show().
 */
public class BadgeView extends TextView {
    /**
     * The only position value the code compares against.
     */
    private static final int POSITION_CENTER_RIGHT = 6;

    private int badgePosition = POSITION_CENTER_RIGHT;
    private int rightMargin = 0;

    @SuppressWarnings("deprecation")
    public BadgeView(Context context, View target) {
        super(context);
        // Converts dp to px: at density 2 the side padding is 12 px and the corner radius 16 px.
        float density = getResources().getDisplayMetrics().density;
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setGravity(Gravity.CENTER);
        setPadding((int) (6 * density), (int) (1 * density), (int) (6 * density), (int) (1 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(8 * density);
        setBackgroundDrawable(background);
        setVisibility(View.GONE);
        // For any other target the badge is not added to a parent, and updateLayout finds no
        // params to adjust.
        if (target instanceof ViewGroup) {
            ((ViewGroup) target).addView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Runs after addView, because the parent turns the plain LayoutParams into its own
            // type (a RelativeLayout gives RelativeLayout.LayoutParams), which updateLayout checks
            // for.
            updateLayout();
        }
    }

    public void setBadgePosition(int position) {
        this.badgePosition = position;
        updateLayout();
    }

    // 距离目标右边的距离(px)
    public void setRightMargin(int px) {
        this.rightMargin = px;
        updateLayout();
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    // 按位置和右边距调整在目标布局中的参数
    private void updateLayout() {
        // Null before the badge is attached. The stored position and margin are then applied only
        // on a later call.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lp;
            boolean centerRight = badgePosition == POSITION_CENTER_RIGHT;
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // A subject of 0 clears a rule, so switching position sets one of CENTER_VERTICAL or
            // ALIGN_PARENT_TOP and removes the other.
            params.addRule(RelativeLayout.CENTER_VERTICAL, centerRight ? RelativeLayout.TRUE : 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, centerRight ? 0 : RelativeLayout.TRUE);
        }
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).rightMargin = rightMargin;
        }
        if (lp != null) {
            // Setting the params again requests a new layout, so the changed rules and margin take
            // effect.
            setLayoutParams(lp);
        }
    }
}
