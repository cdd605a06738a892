/*
 * Concrete binding for a wallpaper-list layout. It observes the view model's wallpaperInfos
 * LiveData and shows either the RecyclerView or the empty-state text, depending on whether the
 * list has items. Dirty bits track changes: 1 is the title bar, 2 the LiveData value, 4 a new view
 * model, and 8 a full invalidate. Bits 16 to 512 are ORed in during executeBindings and affect
 * none of the later checks. Each pass re-registers the LiveData, reads its current value, sets
 * both visibilities, and then refreshes the included title bar.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.R;
import com.brarefen.basics.adapter.DatabindingAdapter;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.ui.wallpaper.WallpaperCollectionViewModel;
import com.teldetia.ui.BR;

import java.util.List;

public class ActivityWallpaperCollectionBindingImpl extends ActivityWallpaperCollectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 8.
     */
    private long mDirtyFlags = -1L;

    public ActivityWallpaperCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 is the root, 1 the RecyclerView, 2 tvNodata, 3 the included title bar, and 4
        // and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityWallpaperCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: id 0 is the title bar and id 1 is the wallpaperInfos LiveData.
        super(bindingComponent, root, 2, (LayoutTitleBarBinding) bindings[3], (RecyclerView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2]);
        this.setContainedBinding(this.includeTitleBar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvNodata.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, but 8 lies inside mask 14 (8 & 14 = 8), so the next pass also
            // re-evaluates the list and both visibilities.
            this.mDirtyFlags = 8L;
        }

        this.includeTitleBar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includeTitleBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((WallpaperCollectionViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable WallpaperCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 makes the next pass re-register observation on the new view model's LiveData.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * LiveData registered through updateLiveDataRegistration is only observed while a lifecycle
     * owner is set, and passing the owner on keeps the title bar in step.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeIncludeTitleBar((LayoutTitleBarBinding) object, fieldId);
            case 1:
                return this.onChangeViewModelWallpaperInfos((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeTitleBar(LayoutTitleBarBinding IncludeTitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelWallpaperInfos(MutableLiveData<List<WallpaperInfo>> ViewModelWallpaperInfos, int fieldId) {
        // fieldId 0 is BR._all; a new LiveData value sets bit 2 so the next pass rereads the list.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        boolean viewModelWallpaperInfosIsNotNull = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        WallpaperCollectionViewModel viewModel = this.mViewModel;
        // 14 = 2 | 4 | 8, so a new list value, a new view model or a full invalidate each
        // recompute the list state.
        long dirtyFlagsOr = dirtyFlags & 14L;

        List viewModelWallpaperInfos = null;
        if (dirtyFlagsOr != 0L) {
            MutableLiveData viewModelWallpaperInfos1 = null;
            if (viewModel != null) {
                viewModelWallpaperInfos1 = viewModel.wallpaperInfos;
            }

            // Points observation slot 1 at the current view model's LiveData, or at null when
            // there is no view model, so updates from a replaced model stop arriving.
            this.updateLiveDataRegistration(1, viewModelWallpaperInfos1);

            if (viewModelWallpaperInfos1 != null) {
                viewModelWallpaperInfos = (List) viewModelWallpaperInfos1.getValue();
            }

            // A null view model, a null LiveData and a null value all leave the list null, which
            // is treated as empty.
            viewModelWallpaperInfosIsNotNull = viewModelWallpaperInfos != null;
            if (dirtyFlagsOr != 0L) {
                if (viewModelWallpaperInfosIsNotNull) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        }

        // The list is shown only when it holds at least one item; otherwise the empty hint is shown
        boolean bindingsViewModelWallpaperInfosCOUNT0 = viewModelWallpaperInfosIsNotNull && viewModelWallpaperInfos != null && viewModelWallpaperInfos.size() > 0;
        // Copied before the branch bits below are ORed in, and the visibility check tests this
        // copy against mask 14.
        long bindingsViewModelWallpaperInfosCOUNTDirtyFlags = dirtyFlags;
        int bindingsViewModelWallpaperInfosCOUNTRecyclerViewVISIBLE = 0;
        int bindingsViewModelWallpaperInfosCOUNTTvNodataGONE2 = 0;
        if ((dirtyFlagsOr) != 0L) {
            if (bindingsViewModelWallpaperInfosCOUNT0) {
                dirtyFlags |= 32L;
                dirtyFlags |= 512L;
            } else {
                dirtyFlags |= 16L;
                dirtyFlags |= 256L;
            }

            // For example, a list of 3 items makes the RecyclerView VISIBLE and tvNodata GONE,
            // while an empty or null list gives the reverse.
            bindingsViewModelWallpaperInfosCOUNTRecyclerViewVISIBLE = bindingsViewModelWallpaperInfosCOUNT0 ? View.VISIBLE : View.GONE;
            bindingsViewModelWallpaperInfosCOUNTTvNodataGONE2 = bindingsViewModelWallpaperInfosCOUNT0 ? View.GONE : View.VISIBLE;
        }

        // Constant setup runs only on a full invalidate, which covers the first pass and any later
        // invalidateAll.
        if ((dirtyFlags & 8L) != 0L) {
            this.includeTitleBar.setTitleStr("我的收藏");
            this.includeTitleBar.setTitleRight("管理");
            // Because this sits under bit 8, the empty-state drawable is set up once per
            // invalidate rather than on every list change.
            DatabindingAdapter.DrawableBindingAdapter.drawableTop(this.tvNodata, 109, 109);
        }

        // When none of bits 2, 4 or 8 is set, for example when only the title bar changed (bit 1),
        // both views keep their last visibility.
        if ((bindingsViewModelWallpaperInfosCOUNTDirtyFlags & 14L) != 0L) {
            this.recyclerView.setVisibility(bindingsViewModelWallpaperInfosCOUNTRecyclerViewVISIBLE);

            this.tvNodata.setVisibility(bindingsViewModelWallpaperInfosCOUNTTvNodataGONE2);
        }

        // Runs last so the title bar applies the strings set above in this same pass.
        executeBindingsOn(this.includeTitleBar);
    }

    static {
        sIncludes = new IncludedLayouts(6);
        // Slot 0 (the root) hosts the include, which takes slot 3.
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{3}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // tv_canll and tv_delete carry no binding expressions and are only mapped so they can be
        // reached as fields.
        sViewsWithIds.put(R.id.tv_canll, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
    }
}
