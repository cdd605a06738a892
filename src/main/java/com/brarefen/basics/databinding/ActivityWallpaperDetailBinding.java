/*
 * Declares the detail layout's container FrameLayout and its wallpaperViewModel variable.
 * ActivityWallpaperDetailBindingImpl stores the model through setWallpaperViewModel and fills the
 * picture and the collected mark from it.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.ui.wallpaper.WallpaperDetailViewModel;

/**
 * Binding for the detail screen; the Impl shows the view model's picture and collected state.
 */
public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    /**
     * Written by setWallpaperViewModel and read by the Impl in executeBindings to reach the
     * model's observable record.
     */
    @Bindable
    protected WallpaperDetailViewModel mWallpaperViewModel;

    protected ActivityWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setWallpaperViewModel(@Nullable WallpaperDetailViewModel wallpaperViewModel);
}
