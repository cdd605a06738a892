/*
 * Binds the category layout, whose only variable is a click listener that is forwarded to the
 * included title bar binding. The include is registered as a contained binding, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also reach it. Setting the
 * listener marks bit 1 and requests a rebind. executeBindings clears the bits, passes the listener
 * down, and then runs the title bar's own bindings.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.R;
import com.teldetia.ui.BR;

public class ActivityWallpaperMoreBindingImpl extends ActivityWallpaperMoreBinding {
    /**
     * Sized for five slots. The static block records that the root (slot 0) holds one
     * layout_title_bar include, whose binding lands in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 1 click listener, 2 the first bind.
    private long mDirtyFlags = -1L;

    public ActivityWallpaperMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityWallpaperMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which is layoutParent; 1 is the include and 2 to 4 the id map.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (LayoutTitleBarBinding) bindings[1], (LinearLayout) bindings[0], (RecyclerView) bindings[2], (RecyclerView) bindings[3]);
        // Marks the title bar as a child binding, so its rebind requests are routed through this
        // binding.
        this.setContainedBinding(this.includeTitleBar);
        this.setRootTag(root);
        // Queues the first bind, which pushes the listener, null if none is set yet, down to the
        // title bar.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidates the included binding too, so it redraws on the same pass.
        this.includeTitleBar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending here as well.
        return this.includeTitleBar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only onClickListener is known here; any other id returns false.
        if (BR.onClickListener != variableId) {
            return false;
        }
        this.setOnClickListener((View.OnClickListener) variable);
        return true;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes with the same lifecycle owner as this binding.
        this.includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so this has nothing to
        // handle.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 3 is the listener bit 1 or the first-bind bit 2; for example, setting the listener
        // gives 1 & 3 = 1, so the title bar receives it.
        if ((dirtyFlags & 3L) != 0L) {
            this.includeTitleBar.setOnClickListener(this.mOnClickListener);
        }
        // Runs outside the check, so the title bar's own pending changes are bound even when this
        // binding has none.
        executeBindingsOn(this.includeTitleBar);
    }

    static {
        // Slot numbers must match the indices cast in the private constructor: the include at 1,
        // the two lists at 2 and 3, and the container at 4.
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{1}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds.put(R.id.recycler_view_classes, 2);
        sViewsWithIds.put(R.id.recycler_view_wallpaper, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
}
