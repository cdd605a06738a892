/*
 * Shows a wallpaper's picture and its collected mark from a WallpaperDetailViewModel. Calling
 * setWallpaperViewModel, or a change in the model's observable field, sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and redraws
 * both views. The observed field is registered as local field 0, which is how its notifications
 * reach onFieldChange.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.brarefen.basics.R;
import com.brarefen.basics.adapter.DatabindingAdapter;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.ui.wallpaper.WallpaperDetailViewModel;
import com.teldetia.ui.BR;

public class ActivityWallpaperDetailBindingImpl extends ActivityWallpaperDetailBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    // Dirty bits: 1 the observed wallpaperInfoObservableField, 2 the view model, 4 the first bind.
    private long mDirtyFlags = -1L;

    public ActivityWallpaperDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two untagged-by-id image views at 1 and 2, and the container
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityWallpaperDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the view model's wallpaperInfoObservableField.
        super(bindingComponent, root, 1, (FrameLayout) bindings[3]);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView2 = (ImageView) bindings[2];
        this.setRootTag(root);
        // Queues the first bind, so the views are filled even if no view model is ever set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 alone is enough, because executeBindings redraws
            // everything whenever any bit is set.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public synchronized boolean hasPendingBindings() {
        // True while any bit is waiting for executeBindings to clear it.
        return this.mDirtyFlags != 0L;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.wallpaperViewModel is accepted. Returning false for any other id tells the
        // caller that this layout has no such variable.
        if (BR.wallpaperViewModel != variableId) {
            return false;
        }
        this.setWallpaperViewModel((WallpaperDetailViewModel) variable);
        return true;
    }

    public void setWallpaperViewModel(@Nullable WallpaperDetailViewModel WallpaperViewModel) {
        this.mWallpaperViewModel = WallpaperViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // This binding is itself observable, so its listeners are told before the rebind is
        // queued.
        this.notifyPropertyChanged(BR.wallpaperViewModel);
        super.requestRebind();
    }

    /**
     * Only one field is registered, so any change marks bit 1. Returning true tells the base class
     * a rebind is needed.
     */
    protected synchronized boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        this.mDirtyFlags |= 1L;
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 7 covers all three bits, so a new model, a change in its field, or the first bind
        // each lead to a redraw; for example, flags 2 gives 2 & 7 = 2, which is non-zero.
        if ((dirtyFlags & 7L) != 0L) {
            // A null model gives a null field, and updateRegistration with null drops any earlier
            // registration.
            ObservableField<WallpaperInfo> infoField = this.mWallpaperViewModel != null ? this.mWallpaperViewModel.wallpaperInfoObservableField : null;
            // Follows the field, so a new record or notifyChange() shows again.
            this.updateRegistration(0, infoField);
            WallpaperInfo info = infoField != null ? infoField.get() : null;
            // With no model or no record, the URL passed on is null and the collected mark is
            // cleared.
            DatabindingAdapter.ImageBindingAdapter.imageUrl(this.mboundView1, info != null ? info.getUrl() : null);
            this.mboundView2.setSelected(info != null && info.isCollection());
        }
    }

    static {
        sViewsWithIds.put(R.id.container, 3);
    }
}
