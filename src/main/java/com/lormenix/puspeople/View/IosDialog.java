/*
 * Bottom action sheet built in code. The constructor makes an untitled dialog whose window is
 * transparent, full width and bottom-aligned, holding a vertical LinearLayout with a grey
 * background. setSheetItems clears that layout and adds a 50dp white row for each item, then a
 * blue cancel row after an 8dp gap. A touch outside the sheet closes it.
 */
package com.lormenix.puspeople.View;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormenix.puspeople.Interface.OnSheetMyItemClickListner;
import com.lormenix.puspeople.model.bean.SheetItem;

import java.util.List;

/**
 * iOS 风格的底部选择框: one row per SheetItem and a "取消" row, full width at the bottom of the
 * screen. Tapping a row dismisses the dialog and reports the item's id, not its position.
 */
public class IosDialog extends Dialog {
    /**
     * Colours are ARGB with a fully opaque alpha.
     */
    private static final int ITEM_TEXT_COLOR = 0xFF333333;
    private static final int CANCEL_TEXT_COLOR = 0xFF007AFF;
    private static final int GAP_COLOR = 0xFFE5E5EA;

    private LinearLayout content;
    private float density;

    public IosDialog(Context context) {
        super(context);
        // Screen density, used to turn dp sizes into pixels.
        density = context.getResources().getDisplayMetrics().density;
        // Must come before setContentView; the window feature cannot be requested after content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 行之间的间隙露出这个底色，作为分隔线
        content.setBackgroundColor(GAP_COLOR);
        setContentView(content);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // A transparent window hides the default dialog frame, so only the rows and the grey gaps
        // show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setSheetItems(List<SheetItem> items, final OnSheetMyItemClickListner listener) {
        // A second call replaces the rows instead of adding to them. items must not be null.
        content.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // A final local per pass, so each listener reports its own item's id.
            final SheetItem item = items.get(i);
            TextView row = createRow(item.name, ITEM_TEXT_COLOR);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet closes first, then the listener gets the id.
                    dismiss();
                    listener.onClickItem(item.id);
                }
            });
            // The first row has no gap; each later row sits 1 raw pixel lower, and the grey
            // background shows through as a divider.
            content.addView(row, rowParams(i == 0 ? 0 : 1));
        }
        TextView cancel = createRow("取消", CANCEL_TEXT_COLOR);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The cancel gap is density-scaled: at density 3 it is 24 px.
        content.addView(cancel, rowParams((int) (8 * density)));
    }

    private TextView createRow(String text, int textColor) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextColor(textColor);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(Color.WHITE);
        row.setClickable(true);
        return row;
    }

    private LinearLayout.LayoutParams rowParams(int topMargin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density));
        params.topMargin = topMargin;
        return params;
    }
}
