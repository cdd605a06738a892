/*
 * Abstract binding for the activity_ge_xing_qian_ming layout. It keeps final references to the
 * layout's views and its included title bar, plus one bindable click listener. Every static
 * inflate and bind factory resolves to ViewDataBinding.inflateInternal or bind with that layout
 * id, which builds the concrete Impl that maps the views. Callers set the listener through
 * setOnClickListener, which the Impl implements to mark itself dirty and schedule a rebind.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;

public abstract class ActivityGeXingQianMingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cla;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout container5;
    @NonNull
    public final AppCompatEditText etQianming;
    /**
     * This is a nested binding rather than a view, and the Impl registers it as a contained
     * binding.
     */
    @NonNull
    public final LayoutTitleBarBinding includeTopTitle;
    @NonNull
    public final AppCompatImageView ivDownload;
    @NonNull
    public final AppCompatTextView tvColor;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvStyle;
    @NonNull
    public final AppCompatTextView tvYl;
    /**
     * Written by the subclass's setOnClickListener; the getter only reads it.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The Impl passes views taken from its mapped bindings array, and each field is assigned once
     * here.
     */
    protected ActivityGeXingQianMingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cla, FrameLayout container, FrameLayout container5, AppCompatEditText etQianming, LayoutTitleBarBinding includeTopTitle, AppCompatImageView ivDownload, AppCompatTextView tvColor, AppCompatTextView tvContent, AppCompatTextView tvStyle, AppCompatTextView tvYl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cla = cla;
        this.container = container;
        this.container5 = container5;
        this.etQianming = etQianming;
        this.includeTopTitle = includeTopTitle;
        this.ivDownload = ivDownload;
        this.tvColor = tvColor;
        this.tvContent = tvContent;
        this.tvStyle = tvStyle;
        this.tvYl = tvYl;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }


    /**
     * Uses the default DataBindingComponent; root and attachToRoot behave as they do for
     * LayoutInflater.
     */
    public static ActivityGeXingQianMingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityGeXingQianMingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGeXingQianMingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ge_xing_qian_ming, root, attachToRoot, component);
    }


    /**
     * Inflates with no parent and attaches nothing, so there is no root whose layout params could
     * apply.
     */
    public static ActivityGeXingQianMingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityGeXingQianMingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityGeXingQianMingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ge_xing_qian_ming, null, false, component);
    }

    /**
     * view is expected to be the root inflated from activity_ge_xing_qian_ming.
     */
    public static ActivityGeXingQianMingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGeXingQianMingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGeXingQianMingBinding) bind(component, view, R.layout.activity_ge_xing_qian_ming);
    }
}
