/*
 * Declares the favourites layout's view fields and its viewModel variable. The fields are an
 * included title bar binding, a list, the tvCanll and tvDelete labels, and tvNodata. They are
 * final and set once in the constructor, so they cannot be replaced afterwards. The Impl supplies
 * setViewModel and the binding logic.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.ui.wallpaper.WallpaperCollectionViewModel;

/**
 * Binding for the favourites screen; the Impl shows the list or the empty hint as the view
 * model's list changes.
 */
public abstract class ActivityWallpaperCollectionBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvCanll;
    @NonNull
    public final AppCompatTextView tvDelete;
    @NonNull
    public final AppCompatTextView tvNodata;
    @Bindable
    protected WallpaperCollectionViewModel mViewModel;

    protected ActivityWallpaperCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding includeTitleBar, RecyclerView recyclerView, AppCompatTextView tvCanll, AppCompatTextView tvDelete, AppCompatTextView tvNodata) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitleBar = includeTitleBar;
        this.recyclerView = recyclerView;
        this.tvCanll = tvCanll;
        this.tvDelete = tvDelete;
        this.tvNodata = tvNodata;
    }

    public abstract void setViewModel(@Nullable WallpaperCollectionViewModel viewModel);
}
