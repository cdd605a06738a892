/*
 * Declares the category layout's views and its onClickListener variable. The views are the root
 * LinearLayout, an included title bar binding, the category and wallpaper lists, and a container.
 * They are fixed at construction. ActivityWallpaperMoreBindingImpl implements setOnClickListener
 * and forwards the listener to the included title bar binding.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the category screen: title bar, category strip and grid.
 */
public abstract class ActivityWallpaperMoreBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;
    @NonNull
    public final LinearLayout layoutParent;
    @NonNull
    public final RecyclerView recyclerViewClasses;
    @NonNull
    public final RecyclerView recyclerViewWallpaper;
    /**
     * Read by the Impl when binding and passed on to includeTitleBar. Set it through
     * setOnClickListener, not by writing the field directly.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityWallpaperMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LayoutTitleBarBinding includeTitleBar, LinearLayout layoutParent, RecyclerView recyclerViewClasses, RecyclerView recyclerViewWallpaper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.includeTitleBar = includeTitleBar;
        this.layoutParent = layoutParent;
        this.recyclerViewClasses = recyclerViewClasses;
        this.recyclerViewWallpaper = recyclerViewWallpaper;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
