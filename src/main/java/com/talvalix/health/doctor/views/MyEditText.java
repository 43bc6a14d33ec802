/*
 * EditText that decides, gesture by gesture, whether its parent may take over the touch stream. On
 * down it blocks interception. On each move it compares the horizontal and vertical distance from
 * the down point and allows interception only when the text cannot scroll further along the
 * dominant axis. Up or cancel hands control back to the parent.
 */
package com.talvalix.health.doctor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class MyEditText extends EditText {
    /**
     * The down position of the current gesture, used as the origin for every move in it.
     */
    private int startY;
    private int startX;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                startY = (int) event.getY();
                // Blocking interception at the start ensures the move events arrive here so the
                // direction can be judged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) event.getX();
                int endY = (int) event.getY();
                int dX = endX - startX;
                int dY = endY - startY;
                int diffDX = Math.abs(dX);
                int diffDY = Math.abs(dY);
                // 横向滑动
                if (diffDX > diffDY) {
                    // For example, a drag from x=100 to x=160 gives dX=60, so it checks whether
                    // the text can scroll toward the start. If it can, the parent stays blocked;
                    // if not, the parent may take the gesture.
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(-dX));
                } else { // 纵向滑动
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(-dY));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Interception is re-enabled at the end of every gesture so the next one starts
                // fresh.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
