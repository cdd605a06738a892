/*
 * Abstract base of the avatar item binding: it holds the bound WallpaperInfo in a bindable field
 * and leaves setting it to ItemTouxiangBindingImpl.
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
 * Binding for one picture of a list of avatars: the picture and its selection mark.
 */
public abstract class ItemTouxiangBinding extends ViewDataBinding {
    @Bindable
    protected WallpaperInfo mWallpaperInfo;

    protected ItemTouxiangBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setWallpaperInfo(@Nullable WallpaperInfo wallpaperInfo);

    public static ItemTouxiangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag straight through, so with attachToRoot false
        // the item gets the parent's layout params but is added later by the list.
        return (ItemTouxiangBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_touxiang, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
