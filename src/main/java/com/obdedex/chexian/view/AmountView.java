/*
 * Shows a number between a minus and a plus button. Each click steps it by one inside the bounds
 * set by setBottomNum and setTobNum, 0 to 100 unless changed, and reports the new value to the
 * listener. setTextCount sets the value without checking the bounds and without a callback.
 */
package com.obdedex.chexian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdedex.chexian.R;

/**
 * 数量加减控件：“-” 数值 “+”。数值限制在 [下限, 上限] 内，按钮改变数值时回调 onAmountChange。
 */
public class AmountView extends LinearLayout implements View.OnClickListener {

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    private int amount;
    private int bottomNum = 0;
    private int topNum = 100;
    private final TextView amountText;
    private OnAmountChangeListener listener;

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        amountText = (TextView) findViewById(R.id.amount_text);
        findViewById(R.id.amount_decrease).setOnClickListener(this);
        findViewById(R.id.amount_increase).setOnClickListener(this);
        // Starts at 0, which sits on the default lower bound.
        setTextCount(0);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    public void setBottomNum(int bottomNum) {
        this.bottomNum = bottomNum;
    }

    public void setTobNum(int topNum) {
        this.topNum = topNum;
    }

    /**
     * Shows the value as given; the buttons then step from it within the bounds.
     */
    public void setTextCount(int count) {
        amount = count;
        amountText.setText(String.valueOf(amount));
    }

    @Override
    public void onClick(View v) {
        // Any clicked view other than the plus button counts as minus.
        int next = v.getId() == R.id.amount_increase ? amount + 1 : amount - 1;
        // A step that would leave the bounds is dropped: at 100 with the default upper bound, "+"
        // gives 101, so nothing changes and nothing is reported.
        if (next < bottomNum || next > topNum) {
            return;
        }
        setTextCount(next);
        if (listener != null) {
            listener.onAmountChange(this, amount);
        }
    }
}
