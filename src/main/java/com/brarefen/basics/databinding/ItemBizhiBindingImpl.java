/*
 * Binds one wallpaper item: the first image view shows the item's URL, and the second is visible
 * only while the item's checked flag is true. The checked ObservableBoolean is registered as local
 * field 0. Toggling it marks bit 1 and redraws only the mark, while a new item redraws both views.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.brarefen.basics.adapter.DatabindingAdapter;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.teldetia.ui.BR;

public class ItemBizhiBindingImpl extends ItemBizhiBinding {
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    // Dirty bits: 1 the observed checked mark, 2 the item, 4 the first bind.
    private long mDirtyFlags = -1L;

    public ItemBizhiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no id map: the root, plus the two image views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemBizhiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the item's checked mark.
        super(bindingComponent, root, 1);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView2 = (ImageView) bindings[2];
        this.setRootTag(root);
        // Queues the first bind; while no item is set, the mark stays hidden.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public synchronized boolean hasPendingBindings() {
        return this.mDirtyFlags != 0L;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.wallpaperInfo != variableId) {
            return false;
        }
        this.setWallpaperInfo((WallpaperInfo) variable);
        return true;
    }

    public void setWallpaperInfo(@Nullable WallpaperInfo WallpaperInfo) {
        this.mWallpaperInfo = WallpaperInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.wallpaperInfo);
        super.requestRebind();
    }

    protected synchronized boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Marks only bit 1, so executeBindings redraws the mark without reloading the image.
        this.mDirtyFlags |= 1L;
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WallpaperInfo wallpaperInfo = this.mWallpaperInfo;
        // A null item gives a null flag, which hides the mark and drops any registration.
        ObservableBoolean checked = wallpaperInfo != null ? wallpaperInfo.checked : null;
        if ((dirtyFlags & 7L) != 0L) {
            // Re-registers whenever the item changes, so the previous item's flag no longer
            // reaches this row.
            this.updateRegistration(0, checked);
            this.mboundView2.setVisibility(checked != null && checked.get() ? View.VISIBLE : View.GONE);
        }
        // Mask 6 is the item bit 2 or the first-bind bit 4; for example, flags 1 gives 1 & 7, so
        // the mark updates, but 1 & 6 = 0, so Glide is skipped.
        if ((dirtyFlags & 6L) != 0L) {
            DatabindingAdapter.ImageBindingAdapter.imageUrl(this.mboundView1, wallpaperInfo != null ? wallpaperInfo.getUrl() : null);
        }
    }
}
