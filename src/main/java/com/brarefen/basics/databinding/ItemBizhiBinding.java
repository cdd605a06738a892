/*
 * Declares the wallpaper list item binding, with one variable, wallpaperInfo, and no view fields.
 * inflate builds R.layout.item_bizhi with the default component. The cast holds because the mapper
 * returns ItemBizhiBindingImpl for that layout's root tag.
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
 * Binding for one picture of a list of wallpapers: the picture and its selection mark.
 */
public abstract class ItemBizhiBinding extends ViewDataBinding {
    @Bindable
    protected WallpaperInfo mWallpaperInfo;

    protected ItemBizhiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setWallpaperInfo(@Nullable WallpaperInfo wallpaperInfo);

    /**
     * With attachToRoot false, root only supplies layout params, as with LayoutInflater, and the
     * item is not added to it.
     */
    public static ItemBizhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemBizhiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bizhi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
