/*
 * Declares the home tab layout's three TextViews, tvMoreBizhi, tvMoreTouxiang and tvQianming,
 * which are found by id and set once by the constructor. There are no variables, so the class only
 * gives typed access to these views.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the home tab: its "more" entries and the signature entry.
 */
public abstract class FragmentTabOneBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMoreBizhi;
    @NonNull
    public final TextView tvMoreTouxiang;
    @NonNull
    public final TextView tvQianming;

    protected FragmentTabOneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMoreBizhi, TextView tvMoreTouxiang, TextView tvQianming) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMoreBizhi = tvMoreBizhi;
        this.tvMoreTouxiang = tvMoreTouxiang;
        this.tvQianming = tvQianming;
    }
}
