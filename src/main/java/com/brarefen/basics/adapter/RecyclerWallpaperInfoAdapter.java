/*
 * Adapts a list of WallpaperInfo items to three row layouts. getItemViewType picks a type per
 * position, either the single value set through setViewType or one derived from the item's kind
 * string. onCreateViewHolder inflates the binding that matches that type, and onBindViewHolder
 * hands the item to whichever holder class it receives. Because a set override is returned for
 * every position, setViewType decides the layout of all rows at once.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.teldetia.ui.adapter.BaseRecyclerAdapter;
import com.teldetia.ui.adapter.BaseViewHolder;
import com.brarefen.basics.databinding.ItemBizhiBinding;
import com.brarefen.basics.databinding.ItemClassesBinding;
import com.brarefen.basics.databinding.ItemTouxiangBinding;
import com.brarefen.basics.entitys.WallpaperInfo;

public class RecyclerWallpaperInfoAdapter extends BaseRecyclerAdapter<WallpaperInfo> {

    private static final int VIEWTYPE_WALLPAPER = 1;
    private static final int VIEWTYPE_TOUXIANG = 2;
    public static final int VIEWTYPE_CLASSES = 3;
    /**
     * -1 means no override, and any other value is returned for every position. VIEWTYPE_CLASSES
     * can only come from here, because getItemViewType never derives it from a kind.
     */
    private int viewType = -1;

    public RecyclerWallpaperInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // An override set through setViewType wins over the item's kind.
        if (viewType != -1) return viewType;
        // Matching uses contains, and the wallpaper substrings are tested before the avatar
        // substring, so a kind that holds both is shown with the wallpaper layout.
        if (getItem(position).getKind().contains("静态壁纸") || getItem(position).getKind().contains("最新静态壁纸")) {
            return VIEWTYPE_WALLPAPER;
        } else if (getItem(position).getKind().contains("头像壁纸")) {
            return VIEWTYPE_TOUXIANG;
        }

        // Kinds matching neither string are shown as wallpapers.
        return VIEWTYPE_WALLPAPER;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEWTYPE_WALLPAPER) {
            return new BiZhiViewHolder(ItemBizhiBinding.inflate(mLayoutInflater, parent, false));
        } else if (viewType == VIEWTYPE_TOUXIANG) {
            return new TouXiangViewHolder(ItemTouxiangBinding.inflate(mLayoutInflater, parent, false));
        } else if (viewType == VIEWTYPE_CLASSES) {
            return new ClassesViewHolder(ItemClassesBinding.inflate(mLayoutInflater, parent, false));
        }
        // Reached only for a type other than 1, 2 or 3, which can come only from setViewType.
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base class binds first, and then the typed binding receives the same item.
        super.onBindViewHolder(holder, position);
        if (holder instanceof BiZhiViewHolder) {
            ((BiZhiViewHolder) holder).getViewDataBinding().setWallpaperInfo(getItem(position));
        } else if (holder instanceof TouXiangViewHolder) {
            ((TouXiangViewHolder) holder).getViewDataBinding().setWallpaperInfo(getItem(position));
        } else if (holder instanceof ClassesViewHolder) {
            ((ClassesViewHolder) holder).getViewDataBinding().setWallpaperInfo(getItem(position));
        }
    }

    class BiZhiViewHolder extends BaseViewHolder<ItemBizhiBinding> {
        public BiZhiViewHolder(ItemBizhiBinding itemBizhiBinding) {
            super(itemBizhiBinding);
        }
    }

    class TouXiangViewHolder extends BaseViewHolder<ItemTouxiangBinding> {
        public TouXiangViewHolder(ItemTouxiangBinding itemTouxiangBinding) {
            super(itemTouxiangBinding);
        }
    }

    class ClassesViewHolder extends BaseViewHolder<ItemClassesBinding> {
        public ClassesViewHolder(ItemClassesBinding itemClassesBinding) {
            super(itemClassesBinding);
        }
    }

    /**
     * Pass -1 to return to kind-based types.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
