/*
 * Shows a vertical window of adapter rows centred on currentItem, rebuilding every child from the
 * adapter whenever the item, adapter, row count or cyclic mode changes. Row height comes from
 * measuring adapter item 0 once, and onMeasure sizes the view to exactly that many rows. A touch
 * either drags, shifting the content by a clamped offset and stepping the item each half row, or
 * taps, jumping to the touched row. Both paths go through setCurrentItem, which wraps or clamps
 * the index and notifies listeners, and dispatchDraw frames the middle row over the children.
 */
package com.obdedex.chexian.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obdedex.chexian.view.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮控件：竖直显示 visibleItems 行，中间一行是当前项。
 * 上下拖动按行换项；点击某一行即转到该行。可见的行是真实的子 View。
 */
public class WheelView extends LinearLayout {

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = 5;
    private boolean isCyclic = false;
    /**
     * Measured lazily in rebuild and reset to 0 when the adapter changes, so the next rebuild
     * measures again.
     */
    private int itemHeight = 0;

    private float downY;
    private float lastY;
    /**
     * Pixels dragged beyond the last item change, kept within half a row either way.
     */
    private int offset;
    /**
     * True once a move passes touchSlop; until then the touch counts as a tap.
     */
    private boolean dragging;
    private final int touchSlop;
    private final Paint linePaint = new Paint();

    /**
     * Notified from setCurrentItem only when the index actually changes, including each step of a
     * drag.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setColor(Color.parseColor("#cccccc"));
        linePaint.setStrokeWidth(2);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        viewAdapter = adapter;
        itemHeight = 0;
        // Keeps the index inside the new adapter; with no items min gives -1 and max lifts it to
        // 0.
        currentItem = Math.max(0, Math.min(currentItem, itemsCount() - 1));
        rebuild();
    }

    public void setVisibleItems(int count) {
        // An odd count keeps the current item in the middle row.
        visibleItems = count % 2 == 0 ? count + 1 : count;
        rebuild();
    }

    public void setCyclic(boolean cyclic) {
        isCyclic = cyclic;
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Out-of-range indexes wrap on a cyclic wheel and are clamped on the others.
     */
    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (isCyclic) {
            // Wraps negatives too: with 10 items, -1 gives 9 and 12 gives 2.
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(index, count - 1));
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            rebuild();
            // A copy is iterated so a listener may add listeners without breaking the loop.
            for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
                listener.onChanged(this, old, currentItem);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /**
     * Lays out one child per visible row, the current item in the middle.
     */
    private void rebuild() {
        // Children are never reused; each rebuild asks the adapter for new views with no
        // convertView.
        removeAllViews();
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (itemHeight == 0) {
            View probe = viewAdapter.getItem(0, null, this);
            probe.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // At least 1 so the row arithmetic in onTouchEvent always has a positive row height.
            itemHeight = Math.max(1, probe.getMeasuredHeight());
        }
        int half = visibleItems / 2;
        // Rows run from half above to half below the current item: with 5 rows and item 0 on a
        // plain wheel, indexes -2 and -1 get empty items; on a cyclic wheel of 10 items they
        // become 8 and 9.
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            View item;
            if (isCyclic && count > 0) {
                item = viewAdapter.getItem(((index % count) + count) % count, null, this);
            } else if (index >= 0 && index < count) {
                item = viewAdapter.getItem(index, null, this);
            } else {
                item = viewAdapter.getEmptyItem(null, this);
            }
            addView(item, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height ignores the parent's spec: 5 rows of 40 px with no padding always measure 200
        // px.
        int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemsCount() == 0) {
            return false;
        }
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = y;
                dragging = false;
                // Returning true on down is what delivers the later moves and the up to this view.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Offset grows by each move's delta; with 40 px rows, 25 px down makes it 25,
                    // which passes 20, so it becomes -15 and the previous item is centred.
                    offset += (int) (y - lastY);
                    lastY = y;
                    // Dragging down by half a row brings the previous item to the middle.
                    while (offset > itemHeight / 2 && (isCyclic || currentItem > 0)) {
                        offset -= itemHeight;
                        setCurrentItem(currentItem - 1);
                    }
                    while (offset < -itemHeight / 2 && (isCyclic || currentItem < itemsCount() - 1)) {
                        offset += itemHeight;
                        setCurrentItem(currentItem + 1);
                    }
                    // At the first or last item of a plain wheel the loops stop, and this clamp
                    // holds the drag at half a row.
                    offset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, offset));
                    // A negative scroll moves the children down by offset pixels.
                    scrollTo(0, -offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // After a drag the content snaps back to the centred row; the item already
                    // changed during the moves.
                    offset = 0;
                    scrollTo(0, 0);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap picks the touched row: with 40 px rows, no padding and 5 rows, y 130
                    // gives row 3 and target currentItem + 1.
                    int row = (int) ((y - getPaddingTop()) / itemHeight);
                    int target = currentItem + row - visibleItems / 2;
                    // On a plain wheel, taps on the empty rows past either end are ignored.
                    if (isCyclic || (target >= 0 && target < itemsCount())) {
                        setCurrentItem(target);
                    }
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the lines lie over them.
        super.dispatchDraw(canvas);
        // Two lines frame the middle row, which holds the current item.
        int top = getScrollY() + getPaddingTop() + itemHeight * (visibleItems / 2);
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }
}
