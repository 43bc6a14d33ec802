/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library.adapter.base), which no registry
 * serves: an adapter whose rows have several kinds. The subclass maps each item to a view type
 * (getViewType) and registers one BaseItemProvider per type in registerItemProvider(); the
 * constructor of the subclass calls finishInitialize() to do that. Each row is then inflated from its
 * provider's layout() and bound by its provider's convert(). A tap goes to the provider's onClick()
 * unless the adapter has an OnItemClickListener.
 */
package com.chad.library.adapter.base;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.ProviderDelegate;

import java.util.List;

public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    protected ProviderDelegate mProviderDelegate;

    public MultipleItemRvAdapter(List<T> data) {
        super(data);
    }

    /** Registers the providers; the subclass calls it from its constructor. */
    public void finishInitialize() {
        mProviderDelegate = new ProviderDelegate();
        registerItemProvider();
    }

    /** The view type of an item, matching one provider's viewType(). */
    protected abstract int getViewType(T t);

    /** Registers each provider with mProviderDelegate.registerProvider(...). */
    public abstract void registerItemProvider();

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemProvider<T, V> provider = providerFor(viewType);
        provider.mContext = parent.getContext();
        return createBaseViewHolder(inflate(provider.layout(), parent));
    }

    @Override
    protected void convert(V helper, T item) {
        BaseItemProvider<T, V> provider = providerFor(helper.getItemViewType());
        provider.mContext = mContext;
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        provider.convert(helper, item, position);
    }

    @Override
    protected void onItemRowClick(V holder, View view, int position) {
        if (hasOnItemClickListener()) {
            super.onItemRowClick(holder, view, position);
        } else {
            providerFor(holder.getItemViewType()).onClick(holder, mData.get(position), position);
        }
    }

    @SuppressWarnings("unchecked")
    private BaseItemProvider<T, V> providerFor(int viewType) {
        if (mProviderDelegate == null) {
            throw new IllegalStateException("finishInitialize() was not called");
        }
        BaseItemProvider<T, V> provider = mProviderDelegate.getItemProviders().get(viewType);
        if (provider == null) {
            throw new IllegalStateException("no item provider registered for view type " + viewType);
        }
        return provider;
    }
}
