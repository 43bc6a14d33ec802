/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: the
 * refresh layout as the listeners see it. SmartRefreshLayout is the only implementation.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Ends a refresh; any thread may call it. */
    RefreshLayout finishRefresh();

    /** Ends a refresh that succeeded or, with false, failed. */
    RefreshLayout finishRefresh(boolean success);

    /** Ends a load-more; any thread may call it. */
    RefreshLayout finishLoadMore();

    /** Ends a load-more that succeeded or, with false, failed. */
    RefreshLayout finishLoadMore(boolean success);

    /** Starts a refresh as a pull-down would; false when one is already running. */
    boolean autoRefresh();
}
