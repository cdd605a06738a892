/*
 * Keeps one category label in step with a WallpaperInfo item: the item's classes text goes into
 * the root TextView, and its checked mark drives the view's selected state. Setting the item, a
 * toggle of the observed mark and invalidateAll each set a dirty bit and ask for a rebind.
 * executeBindings later copies and clears the bits under the lock, then redoes only the work whose
 * bits are set.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.brarefen.basics.entitys.WallpaperInfo;
import com.teldetia.ui.BR;

public class ItemClassesBindingImpl extends ItemClassesBinding {
    private final TextView mboundView0;
    // Dirty bits: 1 the observed checked mark, 2 the item, 4 the first bind.
    private long mDirtyFlags = -1L;

    public ItemClassesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped: the root label at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemClassesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the item's checked mark.
        super(bindingComponent, root, 1);
        this.mboundView0 = (TextView) bindings[0];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the first-bind bit 4, which both masks of executeBindings (7
            // and 6) include, so the next pass fills the text and the selected state.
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
        // Only one local field is observed, so any call here means the checked mark changed; bit 1
        // is in mask 7 but not in mask 6, so the next pass updates the selected state and leaves
        // the text alone.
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
        ObservableBoolean checked = wallpaperInfo != null ? wallpaperInfo.checked : null;
        if ((dirtyFlags & 7L) != 0L) {
            // Moves the observer to the current item's mark, or drops it when there is no item, so
            // a later toggle reaches onFieldChange. Example: after setWallpaperInfo only bit 2 is
            // set, and 2 & 7 is nonzero, so this runs.
            this.updateRegistration(0, checked);
            // The selected state picks the checked colours of the background and the text.
            this.mboundView0.setSelected(checked != null && checked.get());
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.mboundView0.setText(wallpaperInfo != null ? wallpaperInfo.getClasses() : null);
        }
    }
}
