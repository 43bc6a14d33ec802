/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library.adapter.base), which no registry
 * serves: draws one kind of row of a MultipleItemRvAdapter. The adapter inflates layout() for rows of
 * viewType(), binds them through convert() and passes taps to onClick(). mContext is the list's
 * context, set before the first row is created.
 */
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    public Context mContext;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);

    /** A tap on a row of this kind; position is the item's index in the adapter's data. */
    public void onClick(V helper, T data, int position) {
    }
}
