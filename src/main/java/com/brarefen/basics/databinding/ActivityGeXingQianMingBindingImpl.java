/*
 * Concrete binding for the same layout that records changes as bits in mDirtyFlags and applies
 * them in executeBindings. Bit 1 marks a change in the included title bar, bit 2 a new click
 * listener, and bit 4 a full invalidate. Setters set bits and request a rebind, and
 * executeBindings takes and clears the bits under the lock before it touches any view. The single
 * listener goes to the title bar and to four views, and the title text is set only on a full
 * invalidate.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brarefen.basics.R;
import com.teldetia.ui.BR;

public class ActivityGeXingQianMingBindingImpl extends ActivityGeXingQianMingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 4.
     */
    private long mDirtyFlags = -1L;

    public ActivityGeXingQianMingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of mapped slots: 0 to 5 are tagged views, 6 is the included title bar,
        // and 7 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityGeXingQianMingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order rather than array index order, and 1
        // is the count of observed local fields, used by the title bar as id 0.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[8], (FrameLayout) bindings[11], (FrameLayout) bindings[10], (AppCompatEditText) bindings[7], (LayoutTitleBarBinding) bindings[6], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2]);
        // Registers the included binding so that it is invalidated and executed together with this
        // one.
        this.setContainedBinding(this.includeTopTitle);
        // The tags mapBindings used to find views are cleared once the views have been captured.
        this.ivDownload.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvColor.setTag(null);
        this.tvStyle.setTag(null);
        this.tvYl.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so it drops any pending bits; 4 makes the next
            // executeBindings apply both the listener (mask 6) and the title.
            this.mDirtyFlags = 4L;
        }

        this.includeTopTitle.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includeTopTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only onClickListener is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.onClickListener == variableId) {
            this.setOnClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 2 alone reapplies the listener but leaves the title unchanged.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTopTitle.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeIncludeTopTitle((LayoutTitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeTopTitle(LayoutTitleBarBinding IncludeTopTitle, int fieldId) {
        // fieldId 0 is BR._all, meaning the included binding changed as a whole. Bit 1 is in
        // neither mask in executeBindings, so it only keeps hasPendingBindings true until the next
        // pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // queues its bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener onClickListener = this.mOnClickListener;
        // 6 is bit 2 plus bit 4. After setOnClickListener the flags are 2, so 2 & 6 = 2 reapplies
        // the listener, while 2 & 4 = 0 leaves the title alone.
        if ((dirtyFlags & 6L) != 0L) {
            this.includeTopTitle.setOnClickListener(onClickListener);
            this.ivDownload.setOnClickListener(onClickListener);
            this.tvColor.setOnClickListener(onClickListener);
            this.tvStyle.setOnClickListener(onClickListener);
            this.tvYl.setOnClickListener(onClickListener);
        }

        if ((dirtyFlags & 4L) != 0L) {
            this.includeTopTitle.setTitleStr("签名");
        }

        // Runs after this binding's own updates, so the title bar applies the listener and title
        // that were just set.
        executeBindingsOn(this.includeTopTitle);
    }

    static {
        // Slot 1 (mboundView1) hosts the include, which takes slot 6.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"layout_title_bar"}, new int[]{6}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // These ids place views without binding expressions into slots 7 to 11.
        sViewsWithIds.put(R.id.et_qianming, 7);
        sViewsWithIds.put(R.id.cla, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.container5, 10);
        sViewsWithIds.put(R.id.container, 11);
    }
}
