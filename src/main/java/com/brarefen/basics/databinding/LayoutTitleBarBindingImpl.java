/*
 * Pushes the title bar's three variables into its views. Each setter stores its value and calls
 * changed with its own dirty bit, which sets the bit under the lock, notifies the property and
 * asks for a rebind. executeBindings then copies and clears the bits and updates only the views
 * whose bit, or the first-bind bit 8, is set.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldetia.ui.BR;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // Dirty bits: 1 title, 2 right text, 4 click listener, 8 the first bind.
    private long mDirtyFlags = -1L;

    public LayoutTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots; the back image, the title and the right text are read from indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so onFieldChange always returns false and
        // only the setters and invalidateAll start a rebind.
        super(bindingComponent, root, 0);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public synchronized boolean hasPendingBindings() {
        return this.mDirtyFlags != 0L;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.titleStr == variableId) {
            this.setTitleStr((String) variable);
        } else if (BR.titleRight == variableId) {
            this.setTitleRight((String) variable);
        } else if (BR.onClickListener == variableId) {
            this.setOnClickListener((View.OnClickListener) variable);
        } else {
            // An unknown variable id returns false, telling the caller this binding has no such
            // variable.
            return false;
        }
        return true;
    }

    public void setTitleStr(@Nullable String TitleStr) {
        this.mTitleStr = TitleStr;
        this.changed(1L, BR.titleStr);
    }

    public void setTitleRight(@Nullable String TitleRight) {
        this.mTitleRight = TitleRight;
        this.changed(2L, BR.titleRight);
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        this.changed(4L, BR.onClickListener);
    }

    private void changed(long flag, int fieldId) {
        synchronized (this) {
            // The bit is set before requestRebind, so the pass that follows sees it.
            this.mDirtyFlags |= flag;
        }
        this.notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 9 is the title bit 1 plus the first-bind bit 8. Example: after setTitleStr alone
        // dirtyFlags is 1, so 1 & 9 is nonzero while 1 & 10 and 1 & 12 are zero, and the other
        // views keep their state.
        if ((dirtyFlags & 9L) != 0L) {
            this.mboundView2.setText(this.mTitleStr);
        }
        if ((dirtyFlags & 10L) != 0L) {
            this.mboundView3.setText(this.mTitleRight);
        }
        if ((dirtyFlags & 12L) != 0L) {
            // The same listener serves both views, so it receives both clicks and must tell them
            // apart by the view it is given; a null listener clears both.
            this.mboundView1.setOnClickListener(this.mOnClickListener);
            this.mboundView3.setOnClickListener(this.mOnClickListener);
        }
    }
}
