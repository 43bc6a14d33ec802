/*
 * DrawerLayout that rewrites both incoming measure specs to EXACTLY, keeping the offered sizes.
 * This lets it sit under parents that measure it with AT_MOST or UNSPECIFIED, such as a
 * wrap_content container.
 */
package com.talvalix.health.doctor.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * 宽高均按EXACTLY模式测量的DrawerLayout
 */
public class MyDrawerLayout extends DrawerLayout{

    public MyDrawerLayout(Context context) {
        super(context);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST 1080 spec becomes EXACTLY 1080. An UNSPECIFIED spec keeps whatever size it
        // carries, often 0, as an exact size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec),MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec),MeasureSpec.EXACTLY));
    }
}
