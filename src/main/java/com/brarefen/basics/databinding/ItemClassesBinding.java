/*
 * Declares the category item binding, with the wallpaperInfo variable and no view fields; the Impl
 * supplies setWallpaperInfo. inflate builds R.layout.item_classes with the default component. The
 * mapper returns ItemClassesBindingImpl for that layout's tag, which is why the cast holds.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;
import com.brarefen.basics.entitys.WallpaperInfo;

/**
 * Binding for one entry of the category strip: the category name and its checked state.
 */
public abstract class ItemClassesBinding extends ViewDataBinding {
    /**
     * Read by the Impl while binding; it is meant to be set through setWallpaperInfo.
     */
    @Bindable
    protected WallpaperInfo mWallpaperInfo;

    protected ItemClassesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setWallpaperInfo(@Nullable WallpaperInfo wallpaperInfo);

    public static ItemClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemClassesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_classes, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
