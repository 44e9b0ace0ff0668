/*
 * Draws adapter strings as a vertical wheel, with the current item centred between two grey lines
 * and its neighbours above and below. While a finger drags, a pixel offset shifts every row. Each
 * time that offset passes half an item height, currentItem steps to the neighbour and the offset
 * loses a whole item, so the rows keep moving smoothly. On release or cancel an animator brings
 * the offset back to 0, which leaves the selected item centred.
 */
package com.lormenix.puspeople.View;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * 滚轮选择器：上下拖动选择，松手后停在最近的一项，中间一项为当前项
 */
public class SpinnerWheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private SpinnerWheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private Interpolator interpolator;
    /**
     * 40 dp in pixels, e.g. 80 px at density 2, giving a text size of 80 / 2.2, about 36 px.
     */
    private final int itemHeight;
    /**
     * Pixel shift of all rows from their rest position; positive while the content is dragged
     * down.
     */
    private float offset;
    private float lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpinnerWheelView(Context context) {
        super(context);
        itemHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(itemHeight / 2.2f);
        setBackgroundColor(Color.WHITE);
    }

    public void setAdapter(SpinnerWheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setCurrentItem(int index) {
        currentItem = index;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * Needs an adapter set first; the array adapter returns null for an index out of range.
     */
    public String getCurrentItemValue() {
        return adapter.getItem(currentItem);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), itemHeight * VISIBLE_ITEMS);
    }

    // 越界时循环或返回 -1
    private int indexAt(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (cyclic && count > 0) {
            // The double modulo keeps the result non-negative, since Java's % keeps the sign of
            // the left side: with count 5, index -1 gives (-1 % 5 + 5) % 5 = 4.
            return (index % count + count) % count;
        }
        // Without wrapping, indexes outside the list come back as -1, which callers treat as "no
        // row".
        return index >= 0 && index < count ? index : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, paint);
        canvas.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, paint);
        // With 5 visible items this runs i from -3 to 3, one extra row at each edge, so a row
        // sliding in during a drag is already drawn.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = indexAt(currentItem + i);
            if (index < 0) {
                continue;
            }
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            // Subtracting half of ascent plus descent moves the baseline so the text is centred on
            // its row's middle.
            float y = center + i * itemHeight + offset - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(adapter.getItem(index), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // 拖过半项即换到相邻一项；不循环时停在两端
                while (offset > itemHeight / 2f && indexAt(currentItem - 1) >= 0) {
                    currentItem = indexAt(currentItem - 1);
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2f && indexAt(currentItem + 1) >= 0) {
                    currentItem = indexAt(currentItem + 1);
                    offset += itemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // currentItem already changed during the drag, so only the leftover offset
                // animates back to 0.
                ValueAnimator settle = ValueAnimator.ofFloat(offset, 0);
                if (interpolator != null) {
                    settle.setInterpolator(interpolator);
                }
                settle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        offset = (Float) animation.getAnimatedValue();
                        invalidate();
                    }
                });
                settle.start();
                break;
        }
        // Returning true claims the gesture, so MOVE and UP events keep arriving after DOWN.
        return true;
    }
}
