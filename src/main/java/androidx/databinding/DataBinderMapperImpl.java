/*
 * Maps a bound layout's root view to its binding class. DataBindingUtil passes getDataBinder a
 * view and a layout id. getLayoutId turns the view's tag back into a layout id by scanning
 * LAYOUT_NAMES and returning the LAYOUT_IDS entry at the same index, so the two arrays must stay
 * parallel. The switch builds the matching Impl only when that id equals the requested one.
 * convertBrIdToString turns a BR variable id back into its name by indexing BR_NAMES.
 */
package androidx.databinding;

import android.view.View;

import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ActivityGeXingQianMingBindingImpl;
import com.brarefen.basics.databinding.ActivityMainBindingImpl;
import com.brarefen.basics.databinding.ActivityWallpaperCollectionBindingImpl;
import com.brarefen.basics.databinding.ActivityWallpaperDetailBindingImpl;
import com.brarefen.basics.databinding.ActivityWallpaperMoreBindingImpl;
import com.brarefen.basics.databinding.FragmentTabOneBindingImpl;
import com.brarefen.basics.databinding.FragmentTabThreeBindingImpl;
import com.brarefen.basics.databinding.FragmentWallpaperListBindingImpl;
import com.brarefen.basics.databinding.ItemBizhiBindingImpl;
import com.brarefen.basics.databinding.ItemClassesBindingImpl;
import com.brarefen.basics.databinding.ItemTouxiangBindingImpl;
import com.brarefen.basics.databinding.LayoutTitleBarBindingImpl;

/**
 * What the data binding compiler would generate for this app: DataBindingUtil creates the mapper
 * by this name to find the binding of each bound layout, whose root is tagged "layout/name_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout names without the "layout/" prefix and the "_0" suffix. Position i here must name the
     * same layout as position i of LAYOUT_IDS, because getLayoutId pairs the two arrays by index.
     */
    private static final String[] LAYOUT_NAMES = {"activity_ge_xing_qian_ming", "activity_main",
            "activity_wallpaper_collection", "activity_wallpaper_detail", "activity_wallpaper_more",
            "fragment_tab_one", "fragment_tab_three", "fragment_wallpaper_list", "item_bizhi",
            "item_classes", "item_touxiang", "layout_title_bar"};
    /**
     * Parallel to LAYOUT_NAMES. Adding a layout means adding it at the same index in both arrays
     * and adding a case to the switch in getDataBinder.
     */
    private static final int[] LAYOUT_IDS = {R.layout.activity_ge_xing_qian_ming, R.layout.activity_main,
            R.layout.activity_wallpaper_collection, R.layout.activity_wallpaper_detail, R.layout.activity_wallpaper_more,
            R.layout.fragment_tab_one, R.layout.fragment_tab_three, R.layout.fragment_wallpaper_list, R.layout.item_bizhi,
            R.layout.item_classes, R.layout.item_touxiang, R.layout.layout_title_bar};
    /**
     * Indexed by the ids of com.teldetia.ui.BR.
     */
    private static final String[] BR_NAMES = {"_all", "onClickListener", "recomentInfo", "titleRight",
            "titleStr", "totalCacheSize", "viewModel", "wallpaperInfo", "wallpaperViewModel"};

    /**
     * Checks the root's tag before building anything. A missing tag throws RuntimeException. A tag
     * naming another layout, or no known layout (getLayoutId then gives 0), throws
     * IllegalArgumentException. For example, the tag "layout/activity_main_0" passes only when
     * layoutId is R.layout.activity_main.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (getLayoutId(tag.toString()) != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
        }
        // Each case hands the same component and root to an Impl, whose constructor finds its
        // child views. Every id in LAYOUT_IDS has a case, so a tag check that passes reaches one.
        switch (layoutId) {
            case R.layout.activity_ge_xing_qian_ming:
                return new ActivityGeXingQianMingBindingImpl(component, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_wallpaper_collection:
                return new ActivityWallpaperCollectionBindingImpl(component, view);
            case R.layout.activity_wallpaper_detail:
                return new ActivityWallpaperDetailBindingImpl(component, view);
            case R.layout.activity_wallpaper_more:
                return new ActivityWallpaperMoreBindingImpl(component, view);
            case R.layout.fragment_tab_one:
                return new FragmentTabOneBindingImpl(component, view);
            case R.layout.fragment_tab_three:
                return new FragmentTabThreeBindingImpl(component, view);
            case R.layout.fragment_wallpaper_list:
                return new FragmentWallpaperListBindingImpl(component, view);
            case R.layout.item_bizhi:
                return new ItemBizhiBindingImpl(component, view);
            case R.layout.item_classes:
                return new ItemClassesBindingImpl(component, view);
            case R.layout.item_touxiang:
                return new ItemTouxiangBindingImpl(component, view);
            case R.layout.layout_title_bar:
                return new LayoutTitleBarBindingImpl(component, view);
            default:
                return null;
        }
    }

    /**
     * No layout of this app has a merge root, so none binds several views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Builds "layout/" + name + "_0" for each entry and compares it with equals, so a null tag
     * matches nothing. Returns 0 when no entry matches, which getDataBinder treats as a mismatch.
     */
    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < LAYOUT_NAMES.length; i++) {
            if (("layout/" + LAYOUT_NAMES[i] + "_0").equals(tag)) {
                return LAYOUT_IDS[i];
            }
        }
        return 0;
    }

    /**
     * A bounds-checked lookup: id 6 gives "viewModel", while a negative id or one at or past the
     * length (9) gives null instead of throwing.
     */
    @Override
    public String convertBrIdToString(int id) {
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
