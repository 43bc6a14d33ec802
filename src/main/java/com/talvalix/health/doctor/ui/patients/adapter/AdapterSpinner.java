/*
 * An ArrayAdapter whose count leaves out the last element of the backing list, so a spinner lists
 * every entry except the final one.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public class AdapterSpinner<String> extends ArrayAdapter {
    public AdapterSpinner(Context context, int resource,List objects) {
        super(context, resource, objects);
    }

    public AdapterSpinner(Context context,  int resource, int textViewResourceId,List objects) {
        super(context, resource, textViewResourceId,objects);
    }

    @Override
    public int getCount() {
        // For a list of four entries the count is 3, so only positions 0 to 2 are offered. An
        // empty list still reports 0 rather than -1.
        int count=super.getCount();
        return count>0?count-1:count;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(position, convertView, parent);
    }
}
