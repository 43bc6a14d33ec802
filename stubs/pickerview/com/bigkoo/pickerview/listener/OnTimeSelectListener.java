/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry serves: the listener
 * that a time picker tells the chosen time. Only this interface is used; it is plain.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
