/*
 * Keeps each time as five ints, year, month, day, hour and minute, read from text by parse, with
 * start and end fixed at construction and the current choice in selected. show clamps the opening
 * time into the range and calls refresh from the year down; refresh gives each wheel the values
 * allowed under the ones above it and clamps the choice into them. When the user turns a wheel,
 * its value is stored and only the wheels below it are rebuilt; confirm formats selected.
 */
package com.obdedex.chexian.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.obdedex.chexian.R;
import com.obdedex.chexian.view.wheel.OnWheelChangedListener;
import com.obdedex.chexian.view.wheel.WheelView;
import com.obdedex.chexian.view.wheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 日期时间选择对话框：年、月、日、时、分五个滚轮，只能选 [开始, 结束] 之间的时间，
 * 确定后把 "yyyy-MM-dd HH:mm" 交给 ResultHandler。
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4;

    private final Context context;
    private final ResultHandler handler;
    private final int[] start;
    private final int[] end;
    /**
     * Indexed by YEAR to MINUTE, as are lowest and wheels.
     */
    private final int[] selected = new int[5];
    /**
     * The value shown at index 0 of each wheel, so wheel index i stands for lowest + i.
     */
    private final int[] lowest = new int[5];
    private final WheelView[] wheels = new WheelView[5];
    private final View timeGroup;
    private final Dialog dialog;
    /**
     * True while refresh is setting wheels, so change events raised by its own calls neither
     * overwrite selected nor start a nested refresh.
     */
    private boolean updating;

    /**
     * @param startTime the earliest time that can be picked, "yyyy-MM-dd HH:mm"
     * @param endTime   the latest time that can be picked, "yyyy-MM-dd HH:mm"
     */
    public CustomDatePicker(Context context, ResultHandler resultHandler, String startTime, String endTime) {
        this.context = context;
        this.handler = resultHandler;
        this.start = parse(startTime);
        this.end = parse(endTime);
        View view = LayoutInflater.from(context).inflate(R.layout.custom_date_picker, null);
        int[] ids = {R.id.date_picker_year, R.id.date_picker_month, R.id.date_picker_day,
                R.id.date_picker_hour, R.id.date_picker_minute};
        for (int i = 0; i < 5; i++) {
            final int level = i;
            wheels[i] = (WheelView) view.findViewById(ids[i]);
            wheels[i].setVisibleItems(5);
            wheels[i].addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    if (!updating) {
                        selected[level] = lowest[level] + newValue;
                        // Turning the minute wheel calls refresh(5), which rebuilds nothing.
                        refresh(level + 1);
                    }
                }
            });
        }
        timeGroup = view.findViewById(R.id.date_picker_time);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.date_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.date_picker_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Locale.US keeps the digits ASCII; 2024, 3, 1, 9, 5 gives "2024-03-01 09:05".
                handler.handle(String.format(Locale.US, "%04d-%02d-%02d %02d:%02d",
                        selected[YEAR], selected[MONTH], selected[DAY], selected[HOUR], selected[MINUTE]));
            }
        });
    }

    /**
     * With false only year, month and day are shown; the hour and minute stay at the nearest
     * allowed values.
     */
    public void showSpecificTime(boolean show) {
        timeGroup.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setIsLoop(boolean isLoop) {
        for (WheelView wheel : wheels) {
            wheel.setCyclic(isLoop);
        }
    }

    /**
     * Opens the picker on the given time ("yyyy-MM-dd HH:mm[:ss]"); text that is no date, or a
     * time outside the range, opens it on the nearest end of the range.
     */
    public void show(String time) {
        int[] current = parse(time);
        // Text that does not parse counts as before the range and opens on start.
        if (current == null || compare(current, start) < 0) {
            current = start;
        } else if (compare(current, end) > 0) {
            current = end;
        }
        // Copies the values, so later changes to selected leave start and end untouched.
        System.arraycopy(current, 0, selected, 0, 5);
        refresh(YEAR);
        dialog.show();
    }

    /**
     * Rebuilds the wheels from level down, each limited to what the range allows under the
     * values chosen above it.
     */
    private void refresh(int from) {
        updating = true;
        for (int level = from; level < 5; level++) {
            // A level is bound by start, or by end, only when every level above it equals start's,
            // or end's, values.
            boolean atStart = true, atEnd = true;
            for (int j = 0; j < level; j++) {
                atStart &= selected[j] == start[j];
                atEnd &= selected[j] == end[j];
            }
            // Example: with start "2024-03-01 15:00" and 2024-03-01 selected, hours run from 15;
            // with 2024-04 selected, the day wheel is not at start and runs from 1.
            int min = atStart ? start[level] : (level == MONTH || level == DAY ? 1 : 0);
            int max = atEnd ? end[level] : naturalMax(level);
            // The year wheel always spans every year of the range, whatever is selected.
            if (level == YEAR) {
                min = start[YEAR];
                max = end[YEAR];
            }
            // Clamps the kept value, so day 31 becomes 30 when the month changes to April.
            selected[level] = Math.max(min, Math.min(max, selected[level]));
            List<String> items = new ArrayList<String>();
            for (int v = min; v <= max; v++) {
                items.add(String.format(Locale.US, level == YEAR ? "%04d" : "%02d", v));
            }
            lowest[level] = min;
            wheels[level].setViewAdapter(new ArrayWheelAdapter(context, items));
            wheels[level].setCurrentItem(selected[level] - min);
        }
        updating = false;
    }

    private int naturalMax(int level) {
        switch (level) {
            case MONTH:
                return 12;
            case DAY:
                int m = selected[MONTH];
                if (m == 2) {
                    int y = selected[YEAR];
                    // Gregorian leap rule: 2024 gives 29, 2100 gives 28, 2000 gives 29.
                    return (y % 4 == 0 && y % 100 != 0) || y % 400 == 0 ? 29 : 28;
                }
                return m == 4 || m == 6 || m == 9 || m == 11 ? 30 : 31;
            case HOUR:
                return 23;
            default:
                return 59;
        }
    }

    /**
     * Compares field by field from year to minute, so the first difference decides.
     */
    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 5; i++) {
            if (a[i] != b[i]) {
                return a[i] < b[i] ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Reads year, month, day and optionally hour and minute from the digit groups of the text;
     * null when it holds no date.
     */
    private static int[] parse(String text) {
        if (text == null) {
            return null;
        }
        int[] fields = new int[5];
        // Any run of digits counts, whatever separates them; "2024-03-01 15:00:00" gives 2024, 3,
        // 1, 15 and 0, and the seconds are never read.
        Matcher m = Pattern.compile("\\d+").matcher(text);
        int n = 0;
        while (n < 5 && m.find()) {
            fields[n++] = Integer.parseInt(m.group());
        }
        // Hour and minute stay 0 when the text holds only three numbers, as in "2024-03-01".
        return n >= 3 ? fields : null;
    }
}
