/*
 * Abstract base of the title bar binding: the title, the right text and one click listener, each
 * held in a bindable field and set through an abstract setter that LayoutTitleBarBindingImpl
 * carries out.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the shared title bar: back, title and an optional text on the right.
 */
public abstract class LayoutTitleBarBinding extends ViewDataBinding {
    @Bindable
    protected String mTitleStr;
    @Bindable
    protected String mTitleRight;
    /**
     * The implementation puts this one listener on both the back image and the right text.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitleStr(@Nullable String titleStr);

    public abstract void setTitleRight(@Nullable String titleRight);

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
