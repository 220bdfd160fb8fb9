/*
 * Turns a finger stroke over a 3×3 grid of dots into a digit string and checks it against a stored
 * key. onSizeChanged fixes the dot centres and hit radius. onTouchEvent collects dot indexes into
 * path as the finger moves. finish turns path into digits, sets the error colour and notifies the
 * listener. A delayed reset clears the finished pattern unless a new touch cancels it first, and
 * onDraw paints only from path, drawing, error and the finger position.
 */
package com.obdedex.chexian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码控件：3×3 个圆点，手指依次划过的点组成密码（点编号 1-9，按行从左到右）。
 * 抬起手指时回调 OnGestureFinish(是否与 key 一致, 本次密码)；未设置 key 时任何一次绘制都算成功。
 */
public class GestureLockView extends View {

    public interface OnGestureFinishListener {
        void OnGestureFinish(boolean success, String key);
    }

    /**
     * Milliseconds a finished pattern stays on screen before resetRunnable clears it.
     */
    private static final long RESET_DELAY = 600;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot indexes 0 to 8 in the order touched; addDotUnderFinger never adds one twice.
     */
    private final List<Integer> path = new ArrayList<Integer>();
    private final float[] cx = new float[9];
    private final float[] cy = new float[9];
    /**
     * Zero until the first onSizeChanged, so no dot can be hit before layout.
     */
    private float radius;
    private float fingerX;
    private float fingerY;
    private boolean drawing;
    /**
     * Set by finish only when a key is set and the drawing differs; it turns lines and chosen dots
     * red until the reset.
     */
    private boolean error;
    private String key = "";
    private OnGestureFinishListener listener;

    /**
     * Posted by finish and cancelled by the next ACTION_DOWN, so a new stroke is never wiped
     * halfway.
     */
    private final Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            path.clear();
            error = false;
            invalidate();
        }
    };

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Six density-independent pixels converted to screen pixels, e.g. 12 px at density 2.
        linePaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnGestureFinishListener(OnGestureFinishListener listener) {
        this.listener = listener;
    }

    /**
     * The pattern later drawings are compared with; "" accepts any drawing.
     */
    public void setKey(String key) {
        this.key = key;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Dots sit in a square centred on the shorter side; e.g. w 1080 and h 1500 give cell 360,
        // left 0, top 210, radius 72, and dot 4 at (540, 750).
        float cell = Math.min(w, h) / 3f;
        float left = (w - cell * 3) / 2;
        float top = (h - cell * 3) / 2;
        radius = cell / 5;
        for (int i = 0; i < 9; i++) {
            cx[i] = left + cell * (i % 3) + cell / 2;
            cy[i] = top + cell * (i / 3) + cell / 2;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A scrolling parent must not take the finger away while a pattern is drawn.
                getParent().requestDisallowInterceptTouchEvent(true);
                // A reset still pending from the last pattern is dropped so it cannot clear the
                // path of this new stroke.
                removeCallbacks(resetRunnable);
                path.clear();
                error = false;
                drawing = true;
                addDotUnderFinger();
                break;
            case MotionEvent.ACTION_MOVE:
                addDotUnderFinger();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                // Only a lifted finger with at least one dot counts; a cancel or an empty stroke
                // is discarded with no callback.
                if (event.getAction() == MotionEvent.ACTION_UP && !path.isEmpty()) {
                    finish();
                } else {
                    path.clear();
                }
                break;
        }
        // Redrawing on every event keeps the trailing line under the finger.
        invalidate();
        return true;
    }

    private void addDotUnderFinger() {
        for (int i = 0; i < 9; i++) {
            float dx = fingerX - cx[i];
            float dy = fingerY - cy[i];
            // A hit lies within 1.5 radii of a centre (2.25 is 1.5 squared), so 108 px with radius
            // 72. Only the first new dot found is added per event, so a dot crossed between two
            // events is not filled in.
            if (dx * dx + dy * dy <= radius * radius * 2.25f && !path.contains(i)) {
                path.add(i);
                return;
            }
        }
    }

    private void finish() {
        StringBuilder drawn = new StringBuilder();
        for (int i : path) {
            // Indexes become digits 1 to 9, so path 0, 4, 8 gives "159".
            drawn.append(i + 1);
        }
        boolean success = key.length() == 0 || key.equals(drawn.toString());
        error = !success;
        postDelayed(resetRunnable, RESET_DELAY);
        if (listener != null) {
            // The listener receives the drawn digits, not the key.
            listener.OnGestureFinish(success, drawn.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Red marks a mismatch; otherwise lines and chosen dots are blue.
        int mark = error ? Color.parseColor("#E53935") : Color.parseColor("#1E6FD9");
        linePaint.setColor(mark);
        for (int i = 1; i < path.size(); i++) {
            int a = path.get(i - 1);
            int b = path.get(i);
            canvas.drawLine(cx[a], cy[a], cx[b], cy[b], linePaint);
        }
        // While the finger is down, a loose line runs from the last chosen dot to the finger.
        if (drawing && !path.isEmpty()) {
            int last = path.get(path.size() - 1);
            canvas.drawLine(cx[last], cy[last], fingerX, fingerY, linePaint);
        }
        // Dots are painted after the lines so they sit on top; chosen dots are full size, the rest
        // half size and grey.
        for (int i = 0; i < 9; i++) {
            boolean on = path.contains(i);
            dotPaint.setStyle(Paint.Style.FILL);
            dotPaint.setColor(on ? mark : Color.parseColor("#BBBBBB"));
            canvas.drawCircle(cx[i], cy[i], on ? radius : radius / 2, dotPaint);
        }
    }
}
