package com.talvalix.health.doctor.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * X轴文字: the label at index x of the given list. The list is kept, not copied, so the screens
 * can clear and refill it with each load. An x with no label gives "".
 */
public class StringAxisValueFormatter extends ValueFormatter {

    private List<String> labels;

    public StringAxisValueFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (labels == null || index < 0 || index >= labels.size()) {
            return "";
        }
        return labels.get(index);
    }
}
