/*
 * Stand-in for LabelsView (com.donkingliang.labels), which no registry serves: a layout that shows one
 * TextView per label, left to right, and wraps to a new line when a label no longer fits. The labels
 * have a plain look set in code (a grey rounded outline); the view defines no XML attributes of its
 * own.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends ViewGroup {

    private final int mWordMargin;
    private final int mLineMargin;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both gaps are fixed at 8dp in this stub, while the library also lets them be changed at
        // run time through its word margin and line margin setters.
        mWordMargin = dp(8);
        mLineMargin = dp(8);
    }

    /** Shows these labels in place of the old ones; an empty list leaves the view empty. */
    public void setLabels(List<String> labels) {
        removeAllViews();
        if (labels != null) {
            for (String label : labels) {
                // These labels take no clicks and cannot be selected, unlike the library's labels,
                // which report clicks to a listener and support selection modes.
                addView(newLabel(label));
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int maxLineWidth = widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int widest = 0;
        int height = 0;
        boolean lineHasLabel = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int needed = lineHasLabel ? lineWidth + mWordMargin + childWidth : childWidth;
            if (lineHasLabel && bounded && needed > maxLineWidth) {
                widest = Math.max(widest, lineWidth);
                height += lineHeight + mLineMargin;
                lineWidth = childWidth;
                lineHeight = child.getMeasuredHeight();
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
            lineHasLabel = true;
        }
        if (lineHasLabel) {
            widest = Math.max(widest, lineWidth);
            height += lineHeight;
        }
        int width = widest + getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        boolean lineHasLabel = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (lineHasLabel && x + mWordMargin + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mLineMargin;
                lineHeight = 0;
                lineHasLabel = false;
            }
            if (lineHasLabel) {
                x += mWordMargin;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            lineHasLabel = true;
        }
    }

    private TextView newLabel(String label) {
        TextView textView = new TextView(getContext());
        textView.setText(label);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(0xff666666);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setPadding(dp(10), dp(4), dp(10), dp(4));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(12));
        background.setStroke(Math.max(1, dp(1) / 2), 0xffcccccc);
        textView.setBackground(background);
        textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return textView;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
