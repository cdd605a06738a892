/*
 * Declares the mine tab's container and two variables, a click listener and the cache size text.
 * FragmentTabThreeBindingImpl defines both setters, and each one marks its own dirty bit and
 * queues a rebind.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the mine tab: its entries share one click listener and a label shows the cache size.
 */
public abstract class FragmentTabThreeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    /**
     * May be null; the Impl passes it straight to the label's setText.
     */
    @Bindable
    protected String mTotalCacheSize;

    protected FragmentTabThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setTotalCacheSize(@Nullable String totalCacheSize);
}
