/*
 * Stand-in for DateTimePicker (jsc.kit.datetimepicker.widget), which no registry serves: a dialog at
 * the bottom of the screen for choosing a date (ShowType.DAY) or a date and time to the minute
 * (ShowType.MINUTE). It uses android.widget.NumberPicker wheels held to [start, end]. Its OK button
 * gives the chosen value to the ResultHandler; cancel just closes it. The dialog is built in code.
 */
package jsc.kit.datetimepicker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimePicker {

    public enum ShowType {
        /** Year, month and day. */
        DAY,
        /** Year, month, day, hour and minute. */
        MINUTE
    }

    public interface ResultHandler {
        void handle(Date date);
    }

    /** The picker's look and behaviour; one builder may serve several pickers. */
    public static class Builder {
        private String title = "";
        private int cancelTextColor = Color.GRAY;
        private int okTextColor = 0xff333333;
        private int titleTextColor = 0xff999999;
        private int selectedTextColor = 0xff333333;
        private boolean keepLastSelected;
        private boolean showYMDHMLabel;
        private ShowType showType = ShowType.MINUTE;

        /** The context is not kept: the dialog uses the one given to DateTimePicker. */
        public Builder(Context context) {
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCancelTextColor(int color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder setOkTextColor(int color) {
            this.okTextColor = color;
            return this;
        }

        public Builder setTitleTextColor(int color) {
            this.titleTextColor = color;
            return this;
        }

        /** Colour of the values on the wheels. */
        public Builder setSelectedTextColor(int color) {
            this.selectedTextColor = color;
            return this;
        }

        /** When true, reopening the picker after an OK shows that last chosen value again. */
        public Builder setKeepLastSelected(boolean keepLastSelected) {
            this.keepLastSelected = keepLastSelected;
            return this;
        }

        /** When true, each wheel is followed by its unit: 年 月 日 时 分. */
        public Builder setShowYMDHMLabel(boolean showYMDHMLabel) {
            this.showYMDHMLabel = showYMDHMLabel;
            return this;
        }

        public Builder setShowType(ShowType showType) {
            this.showType = showType;
            return this;
        }
    }

    private static final NumberPicker.Formatter TWO_DIGITS = new NumberPicker.Formatter() {
        @Override
        public String format(int value) {
            return String.format(Locale.US, "%02d", value);
        }
    };

    private final Context mContext;
    private final ResultHandler mResultHandler;
    private final Builder mBuilder;
    private final Date mStart;
    private final Date mEnd;
    private final Calendar mSelected = Calendar.getInstance();
    private Date mLastConfirmed;

    private final boolean mDayOnly;
    private Dialog mDialog;
    private NumberPicker mYearPicker;
    private NumberPicker mMonthPicker;
    private NumberPicker mDayPicker;
    private NumberPicker mHourPicker;
    private NumberPicker mMinutePicker;

    public DateTimePicker(Context context, ResultHandler resultHandler, Date start, Date end, Builder builder) {
        mContext = context;
        mResultHandler = resultHandler;
        mBuilder = builder;
        mStart = start;
        mEnd = end.before(start) ? start : end;
        mDayOnly = builder.showType == ShowType.DAY;
        setSelectedTime(start);
    }

    /** Opens the dialog at this value (or at the last chosen one when the builder keeps it). */
    public void show(Date date) {
        if (mDialog == null) {
            buildDialog();
        }
        Date open = mBuilder.keepLastSelected && mLastConfirmed != null ? mLastConfirmed : date;
        setSelectedTime(open != null ? open : new Date());
        mDialog.show();
    }

    /** Moves the wheels to this value, held to [start, end]. */
    public void setSelectedTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        select(calendar);
    }

    // ---- selection ----

    /** Drops what the wheels do not show: seconds always, the time of day for DAY. */
    private Calendar truncate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        truncate(calendar);
        return calendar;
    }

    private void truncate(Calendar calendar) {
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (mDayOnly) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
        }
    }

    private void select(Calendar calendar) {
        truncate(calendar);
        Calendar start = truncate(mStart);
        Calendar end = truncate(mEnd);
        if (calendar.before(start)) {
            calendar = start;
        } else if (calendar.after(end)) {
            calendar = end;
        }
        mSelected.setTimeInMillis(calendar.getTimeInMillis());
        updateWheels();
    }

    /** A wheel moved: read them all, keep the day inside its month, and hold the result to the range. */
    private void onWheelChanged() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYearPicker.getValue(), mMonthPicker.getValue() - 1, 1,
                mHourPicker != null ? mHourPicker.getValue() : 0,
                mMinutePicker != null ? mMinutePicker.getValue() : 0);
        calendar.set(Calendar.DAY_OF_MONTH,
                Math.min(mDayPicker.getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        select(calendar);
    }

    /** Each wheel offers only the values that keep the whole date within [start, end]. */
    private void updateWheels() {
        if (mYearPicker == null) {
            return;
        }
        Calendar start = truncate(mStart);
        Calendar end = truncate(mEnd);
        int year = mSelected.get(Calendar.YEAR);
        int month = mSelected.get(Calendar.MONTH) + 1;
        int day = mSelected.get(Calendar.DAY_OF_MONTH);
        int hour = mSelected.get(Calendar.HOUR_OF_DAY);
        int minute = mSelected.get(Calendar.MINUTE);

        setWheel(mYearPicker, start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);
        boolean atStart = year == start.get(Calendar.YEAR);
        boolean atEnd = year == end.get(Calendar.YEAR);
        setWheel(mMonthPicker, atStart ? start.get(Calendar.MONTH) + 1 : 1,
                atEnd ? end.get(Calendar.MONTH) + 1 : 12, month);
        atStart = atStart && month == start.get(Calendar.MONTH) + 1;
        atEnd = atEnd && month == end.get(Calendar.MONTH) + 1;
        setWheel(mDayPicker, atStart ? start.get(Calendar.DAY_OF_MONTH) : 1,
                atEnd ? end.get(Calendar.DAY_OF_MONTH) : mSelected.getActualMaximum(Calendar.DAY_OF_MONTH), day);
        if (mHourPicker == null) {
            return;
        }
        atStart = atStart && day == start.get(Calendar.DAY_OF_MONTH);
        atEnd = atEnd && day == end.get(Calendar.DAY_OF_MONTH);
        setWheel(mHourPicker, atStart ? start.get(Calendar.HOUR_OF_DAY) : 0,
                atEnd ? end.get(Calendar.HOUR_OF_DAY) : 23, hour);
        atStart = atStart && hour == start.get(Calendar.HOUR_OF_DAY);
        atEnd = atEnd && hour == end.get(Calendar.HOUR_OF_DAY);
        setWheel(mMinutePicker, atStart ? start.get(Calendar.MINUTE) : 0,
                atEnd ? end.get(Calendar.MINUTE) : 59, minute);
    }

    private static void setWheel(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setMinValue(min);
        picker.setValue(value);
        picker.setWrapSelectorWheel(false);
    }

    // ---- dialog ----

    private void buildDialog() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(mContext);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = newText("取消", mBuilder.cancelTextColor, 15);
        TextView title = newText(mBuilder.title, mBuilder.titleTextColor, 15);
        title.setGravity(Gravity.CENTER);
        TextView ok = newText("确定", mBuilder.okTextColor, 15);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        View divider = new View(mContext);
        divider.setBackgroundColor(0xffe5e5e5);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.setPadding(0, dp(8), 0, dp(8));
        mYearPicker = addWheel(wheels, "年", null);
        mMonthPicker = addWheel(wheels, "月", TWO_DIGITS);
        mDayPicker = addWheel(wheels, "日", TWO_DIGITS);
        if (!mDayOnly) {
            mHourPicker = addWheel(wheels, "时", TWO_DIGITS);
            mMinutePicker = addWheel(wheels, "分", TWO_DIGITS);
        }
        root.addView(wheels, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date result = mSelected.getTime();
                mLastConfirmed = result;
                mDialog.dismiss();
                if (mResultHandler != null) {
                    mResultHandler.handle(result);
                }
            }
        });
        updateWheels();
    }

    private NumberPicker addWheel(LinearLayout wheels, String unit, NumberPicker.Formatter formatter) {
        NumberPicker picker = new NumberPicker(mContext);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (formatter != null) {
            picker.setFormatter(formatter);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(mBuilder.selectedTextColor);
        }
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                onWheelChanged();
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = dp(4);
        params.rightMargin = dp(4);
        wheels.addView(picker, params);
        if (mBuilder.showYMDHMLabel) {
            TextView label = newText(unit, 0xff666666, 14);
            label.setPadding(0, 0, 0, 0);
            wheels.addView(label);
        }
        return picker;
    }

    private TextView newText(String text, int color, int sp) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setPadding(dp(16), 0, dp(16), 0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }
}
