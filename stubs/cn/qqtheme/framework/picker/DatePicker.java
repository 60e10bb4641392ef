// Stand-in for AndroidPicker's DatePicker: year, month and day wheels within a range; months and days are
// given as two digits ("03").
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import cn.qqtheme.framework.widget.WheelView;

public class DatePicker extends WheelPicker {
    private int startYear = 1970, startMonth = 1, startDay = 1;
    private int endYear = 2050, endMonth = 12, endDay = 31;
    private int year, month, day;
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;
    private WheelView yearWheel, monthWheel, dayWheel;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        return twoDigits(month);
    }

    public String getSelectedDay() {
        return twoDigits(day);
    }

    private static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    private int firstMonth() {
        return year == startYear ? startMonth : 1;
    }

    private int firstDay() {
        return year == startYear && month == startMonth ? startDay : 1;
    }

    private void fillMonths() {
        int last = year == endYear ? endMonth : 12;
        month = Math.max(firstMonth(), Math.min(month, last));
        fill(monthWheel, firstMonth(), last, month);
        fillDays();
    }

    private void fillDays() {
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, 1);
        int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endMonth) {
            last = Math.min(last, endDay);
        }
        day = Math.max(firstDay(), Math.min(day, last));
        fill(dayWheel, firstDay(), last, day);
    }

    private static void fill(WheelView wheel, int from, int to, int selected) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(twoDigits(i));
        }
        wheel.setItems(items, selected - from);
    }

    @Override
    protected View makeCenterView() {
        year = Math.max(startYear, Math.min(year, endYear));
        yearWheel = createWheel();
        monthWheel = createWheel();
        dayWheel = createWheel();
        List<String> years = new ArrayList<>();
        for (int i = startYear; i <= endYear; i++) {
            years.add(String.valueOf(i));
        }
        yearWheel.setItems(years, year - startYear);
        fillMonths();
        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                year = startYear + newVal;
                fillMonths();
                if (onWheelListener != null) {
                    onWheelListener.onYearWheeled(newVal, getSelectedYear());
                }
            }
        });
        monthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                month = firstMonth() + newVal;
                fillDays();
                if (onWheelListener != null) {
                    onWheelListener.onMonthWheeled(newVal, getSelectedMonth());
                }
            }
        });
        dayWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                day = firstDay() + newVal;
                if (onWheelListener != null) {
                    onWheelListener.onDayWheeled(newVal, getSelectedDay());
                }
            }
        });
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(yearWheel);
        layout.addView(monthWheel);
        layout.addView(dayWheel);
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
