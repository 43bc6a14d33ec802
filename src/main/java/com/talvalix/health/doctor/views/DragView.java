/*
 * Handles each touch sequence from its down event. Movement beyond the system touch slop turns the
 * gesture into a drag, which moves the view by the finger's offset from where it started, kept
 * inside the parent. A release with no drag counts as a click. The drag flag and the start
 * positions recorded on down are the state shared by the down, move and up branches.
 */
package com.talvalix.health.doctor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可拖动的悬浮按钮, showing the word its layout gives it: dragging moves it within its parent; a
 * tap (no drag) is a click. When a OnDragViewClickListener is set, a click goes to it with the flag
 * "pic" and the view's tag as the code; otherwise to the ordinary OnClickListener.
 */
public class DragView extends AppCompatTextView {

    private final int touchSlop;

    /**
     * Raw screen coordinates are used because the view moves during a drag, which would shift any
     * view-relative touch coordinates.
     */
    private float downX;
    private float downY;
    /**
     * This is the view's position at down. Each move sets the position to this value plus the
     * finger's total offset, so small errors do not pile up.
     */
    private float startX;
    private float startY;
    private boolean dragging;

    private OnDragViewClickListener onDragViewClickListener;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void SetClickListener(OnDragViewClickListener onDragViewClickListener) {
        this.onDragViewClickListener = onDragViewClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                // Claiming the down event keeps the move and up events coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Once a drag starts it lasts until up or cancel. For example, with a slop of 16,
                // a move of (10, 13) is about 16.4 away, so it starts a drag.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    moveTo(startX + dx, startY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        if (onDragViewClickListener != null) {
            Object tag = getTag();
            onDragViewClickListener.onDragViewListener("pic", tag == null ? "" : tag.toString());
            return true;
        }
        return super.performClick();
    }

    /**
     * Keeps the whole view inside its parent.
     */
    private void moveTo(float x, float y) {
        View parent = (View) getParent();
        if (parent != null) {
            // If the parent is narrower than the view, the upper bound is negative and max pins x
            // at 0. For example, a parent 100 wide and a view 150 wide gives min(x, -50), then 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }

    public interface OnDragViewClickListener {
        void onDragViewListener(String flag, String code);
    }
}
