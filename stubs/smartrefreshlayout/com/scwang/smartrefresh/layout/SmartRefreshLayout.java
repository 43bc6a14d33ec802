/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: a
 * layout that holds one content view (in the app's layouts, a RecyclerView). Pulling the content down
 * from its top far enough starts a refresh and calls the OnRefreshListener. Pulling it up from its end
 * far enough, while load-more is enabled and has a listener, starts a load and calls the
 * OnLoadMoreListener. Each state lasts until finishRefresh() or finishLoadMore(). autoRefresh() starts
 * a refresh from code. The header and footer are plain text views built in code. The layout defines
 * no XML attributes of its own.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A ViewGroup that shows one content view shifted by mSpinner, with a text header above it and a
 * text footer below it. Touch moves the offset, release picks a refresh or a load, and the finish
 * calls put it back to zero. Unlike the library, which animates these moves, every change here
 * goes through moveSpinner, jumps straight to the new offset and requests a layout.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    /** The content follows the finger at this fraction of the distance moved. */
    private static final float DRAG_RATE = 0.5f;

    private final TextView mHeaderView;
    private final TextView mFooterView;
    private final int mIndicatorHeight;
    private final int mTouchSlop;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;

    private int mState = STATE_NONE;
    /** How far the content is moved: down while positive (header shows), up while negative (footer shows). */
    private int mSpinner;
    private float mDownY;
    private float mDragStartY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics());
        mHeaderView = newIndicator(context);
        mFooterView = newIndicator(context);
        addView(mHeaderView);
        addView(mFooterView);
        updateIndicators();
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = true;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (mState == STATE_REFRESHING) {
                    mState = STATE_NONE;
                    moveSpinner(0);
                }
            }
        });
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (mState == STATE_LOADING) {
                    mState = STATE_NONE;
                    moveSpinner(0);
                }
            }
        });
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored here, so a failed refresh ends just like a successful one.
        // With false, the library's classic header shows a refresh-failed message instead.
        return finishRefresh();
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        // As in finishRefresh(boolean), the flag is ignored here. With false, the library's
        // classic footer shows a load-failed message.
        return finishLoadMore();
    }

    @Override
    public boolean autoRefresh() {
        if (mState != STATE_NONE) {
            return false;
        }
        // The header jumps open at once, with no animated pull as the library shows it, and the
        // refresh listener runs before this returns true.
        startRefresh();
        return true;
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfPulled(ev.getY());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mState != STATE_PULL_DOWN && mState != STATE_PULL_UP) {
                    startDragIfPulled(ev.getY());
                }
                if (mState == STATE_PULL_DOWN) {
                    moveSpinner(Math.max(0, Math.min(maxSpinner(), (int) ((ev.getY() - mDragStartY) * DRAG_RATE))));
                } else if (mState == STATE_PULL_UP) {
                    moveSpinner(Math.min(0, Math.max(-maxSpinner(), (int) ((ev.getY() - mDragStartY) * DRAG_RATE))));
                }
                return true;
            case MotionEvent.ACTION_UP:
                release();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mState == STATE_PULL_DOWN || mState == STATE_PULL_UP) {
                    mState = STATE_NONE;
                    moveSpinner(0);
                }
                return true;
            default:
                return true;
        }
    }

    /** Starts a pull when the finger has moved past the touch slop in a direction the content allows. */
    private boolean startDragIfPulled(float y) {
        if (mState != STATE_NONE || !isEnabled()) {
            return false;
        }
        float dy = y - mDownY;
        if (dy > mTouchSlop && !contentCanScroll(-1)) {
            mState = STATE_PULL_DOWN;
            mDragStartY = mDownY + mTouchSlop;
            return true;
        }
        if (dy < -mTouchSlop && mEnableLoadMore && mLoadMoreListener != null && !contentCanScroll(1)) {
            mState = STATE_PULL_UP;
            mDragStartY = mDownY - mTouchSlop;
            return true;
        }
        return false;
    }

    private void release() {
        if (mState == STATE_PULL_DOWN) {
            if (mSpinner >= mIndicatorHeight) {
                startRefresh();
            } else {
                mState = STATE_NONE;
                moveSpinner(0);
            }
        } else if (mState == STATE_PULL_UP) {
            if (-mSpinner >= mIndicatorHeight) {
                mState = STATE_LOADING;
                moveSpinner(-mIndicatorHeight);
                mLoadMoreListener.onLoadMore(this);
            } else {
                mState = STATE_NONE;
                moveSpinner(0);
            }
        }
    }

    private void startRefresh() {
        mState = STATE_REFRESHING;
        moveSpinner(mIndicatorHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private boolean contentCanScroll(int direction) {
        View content = getContent();
        return content != null && content.canScrollVertically(direction);
    }

    private int maxSpinner() {
        return mIndicatorHeight * 3;
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        updateIndicators();
        requestLayout();
    }

    private void updateIndicators() {
        if (mState == STATE_REFRESHING) {
            mHeaderView.setText("正在刷新...");
        } else if (mSpinner >= mIndicatorHeight) {
            mHeaderView.setText("释放立即刷新");
        } else {
            mHeaderView.setText("下拉可以刷新");
        }
        if (mState == STATE_LOADING) {
            mFooterView.setText("正在加载...");
        } else if (-mSpinner >= mIndicatorHeight) {
            mFooterView.setText("释放立即加载");
        } else {
            mFooterView.setText("上拉加载更多");
        }
    }

    private void runOnMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mMainHandler.post(action);
        }
    }

    // ---- layout ----

    /** The first child that the layout did not add itself. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View content = getContent();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        height = Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));

        int indicatorWidth = Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        int indicatorWidthSpec = MeasureSpec.makeMeasureSpec(indicatorWidth, MeasureSpec.EXACTLY);
        int indicatorHeightSpec = MeasureSpec.makeMeasureSpec(mIndicatorHeight, MeasureSpec.EXACTLY);
        mHeaderView.measure(indicatorWidthSpec, indicatorHeightSpec);
        mFooterView.measure(indicatorWidthSpec, indicatorHeightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = getContent();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int contentLeft = left + lp.leftMargin;
            int contentTop = top + lp.topMargin + mSpinner;
            content.layout(contentLeft, contentTop,
                    contentLeft + content.getMeasuredWidth(), contentTop + content.getMeasuredHeight());
        }
        // The header sits just above the moved content, the footer just below it; both lie outside
        // the layout's bounds, and so are clipped away, while nothing is pulled.
        int headerBottom = top + mSpinner;
        mHeaderView.layout(left, headerBottom - mHeaderView.getMeasuredHeight(),
                left + mHeaderView.getMeasuredWidth(), headerBottom);
        int footerTop = getHeight() - getPaddingBottom() + mSpinner;
        mFooterView.layout(left, footerTop, left + mFooterView.getMeasuredWidth(),
                footerTop + mFooterView.getMeasuredHeight());
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private static TextView newIndicator(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(0xff666666);
        return textView;
    }
}
