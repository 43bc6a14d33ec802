/*
 * Opens the platform's date dialog, bounded by a start and an end day, and optionally follows it
 * with a 24-hour time dialog. The result goes out through the picker library's
 * OnTimeSelectListener. Both dialogs' callbacks write into one shared Calendar.
 */
package com.talvalix.health.doctor.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 时间选择: a date dialog limited to the given range, opened on today (kept inside the range).
 */
public class DateUtils {

    /**
     * Months are 0-based, as in Calendar. The six flags say which of year, month, day, hour, minute
     * and second are chosen; when hour or minute is asked for, a time dialog follows the date.
     * OK hands the chosen time to the listener; cancel hands nothing.
     */
    public static void showTime(final Context context, int startYear, int startMonth, int startDay,
                                int endYear, int endMonth, int endDay,
                                String cancelText, String okText, String title,
                                boolean year, boolean month, boolean day,
                                final boolean hours, final boolean minutes, boolean seconds,
                                final OnTimeSelectListener listener) {
        // Start is midnight of its day and end is 23:59:59.999 of its day, so both bounding days
        // can be picked in full.
        Calendar start = Calendar.getInstance();
        start.set(startYear, startMonth, startDay, 0, 0, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = Calendar.getInstance();
        end.set(endYear, endMonth, endDay, 23, 59, 59);
        end.set(Calendar.MILLISECOND, 999);

        // Opens on now when now is in range, otherwise on the nearer bound. For example, a range
        // that ended before today opens on its end day at 23:59, and that time also seeds the time
        // dialog.
        final Calendar selected = Calendar.getInstance();
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }

        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                // Only the date is replaced, so the opening hour and minute stay until the time
                // dialog or the reset below overwrites them.
                selected.set(y, m, d);
                if (!hours && !minutes) {
                    selected.set(Calendar.HOUR_OF_DAY, 0);
                    selected.set(Calendar.MINUTE, 0);
                    selected.set(Calendar.SECOND, 0);
                    selected.set(Calendar.MILLISECOND, 0);
                    // The second argument of onTimeSelect is always null here.
                    listener.onTimeSelect(selected.getTime(), null);
                    return;
                }
                // The final true sets a 24-hour display; seconds are zeroed because only hour and
                // minute are asked for.
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        selected.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        selected.set(Calendar.MINUTE, minute);
                        selected.set(Calendar.SECOND, 0);
                        selected.set(Calendar.MILLISECOND, 0);
                        listener.onTimeSelect(selected.getTime(), null);
                    }
                }, selected.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.MINUTE), true).show();
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(start.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        dialog.setTitle(title);
        // Passing the dialog itself keeps its standard handling: positive fires onDateSet with the
        // picker's date, and negative cancels.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, okText, dialog);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, dialog);
        dialog.show();
    }
}
