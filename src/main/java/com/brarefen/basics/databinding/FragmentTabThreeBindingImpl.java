/*
 * Binds the mine tab: one click listener is placed on five entry views, and a string is shown in
 * the cache size label. Both setters go through changed, which marks a dirty bit, notifies this
 * binding's observers and requests a rebind. executeBindings then reapplies only the parts whose
 * bits are set.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarefen.basics.R;
import com.teldetia.ui.BR;

public class FragmentTabThreeBindingImpl extends FragmentTabThreeBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Slots 1 and 3 to 6 are the entries, 2 the cache size label.
    private final View[] entries;
    private final TextView mboundView2;
    // Dirty bits: 1 click listener, 2 cache size, 4 the first bind.
    private long mDirtyFlags = -1L;

    public FragmentTabThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 for the root, 1 to 6 for the views bound without ids, and 7 for the
        // container mapped by id below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentTabThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[7]);
        // The order here does not matter, since every entry receives the same listener.
        this.entries = new View[]{(View) bindings[1], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6]};
        this.mboundView2 = (TextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both masks in executeBindings, so the first bind applies both
            // parts.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public synchronized boolean hasPendingBindings() {
        return this.mDirtyFlags != 0L;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClickListener == variableId) {
            this.setOnClickListener((View.OnClickListener) variable);
        } else if (BR.totalCacheSize == variableId) {
            this.setTotalCacheSize((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        this.changed(1L, BR.onClickListener);
    }

    public void setTotalCacheSize(@Nullable String TotalCacheSize) {
        this.mTotalCacheSize = TotalCacheSize;
        this.changed(2L, BR.totalCacheSize);
    }

    /**
     * Sets the bit under the same lock that executeBindings uses to read and clear the flags, so a
     * bit set during a bind is not lost.
     */
    private void changed(long flag, int fieldId) {
        synchronized (this) {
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
        // Mask 5 is the listener bit 1 or the first-bind bit 4; for example, a new cache size
        // alone (2) gives 2 & 5 = 0, so the listeners are left untouched.
        if ((dirtyFlags & 5L) != 0L) {
            for (View entry : this.entries) {
                entry.setOnClickListener(this.mOnClickListener);
            }
        }
        // Mask 6 is the cache-size bit 2 or the first-bind bit 4. A null string is passed on as
        // is, which empties the label.
        if ((dirtyFlags & 6L) != 0L) {
            this.mboundView2.setText(this.mTotalCacheSize);
        }
    }

    static {
        // Slot 7 matches the cast in the private constructor.
        sViewsWithIds.put(R.id.container, 7);
    }
}
