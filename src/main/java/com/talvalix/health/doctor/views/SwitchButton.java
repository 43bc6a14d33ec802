/*
 * Draws a toggle whose only state is the checked flag. performClick flips the flag and notifies
 * the listener, while setOncheck sets it silently. Both invalidate, so onDraw repaints the track
 * colour and the thumb position from the flag. The view asks for 48 by 28 dp unless the parent
 * constrains it.
 */
package com.talvalix.health.doctor.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talvalix.health.doctor.R;

/**
 * 开关: a track with a round thumb. A tap flips it and tells the listener; setOncheck only sets the
 * state and tells no one, so binding a row does not look like a user's choice.
 */
public class SwitchButton extends View {

    /**
     * This is the track colour when off. The on colour is read from theme_green at draw time.
     */
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF track = new RectF();

    private boolean checked;

    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOncheck(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public boolean performClick() {
        // The flag flips before the listener runs, so isChecked is already the new state.
        // super.performClick then runs any OnClickListener.
        checked = !checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // For example, at density 2 this asks for 96 by 56 px; an exact spec from the parent
        // overrides that.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float width = getWidth();
        float radius = height / 2f;
        track.set(0, 0, width, height);
        paint.setColor(checked ? ContextCompat.getColor(getContext(), R.color.theme_green) : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The thumb's centre sits one half-height in from the left or right end, and it is drawn 2
        // dp smaller than the track's half-height. For example, 96 by 56 px at density 2 puts the
        // centre at x 68 when on, with a radius of 24.
        float cx = checked ? width - radius : radius;
        canvas.drawCircle(cx, radius, radius - 2 * getResources().getDisplayMetrics().density, paint);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton switchButton, boolean isChecked);
    }
}
