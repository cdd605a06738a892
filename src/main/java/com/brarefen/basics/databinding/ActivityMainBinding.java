/*
 * Gives typed access to the main layout's two bottom-tab TextViews, which the Impl's constructor
 * finds by id and passes in once. The layout declares no variables.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the main screen: the bottom bar's two tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView tabHome;
    @NonNull
    public final TextView tabMine;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tabHome, TextView tabMine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabHome = tabHome;
        this.tabMine = tabMine;
    }
}
