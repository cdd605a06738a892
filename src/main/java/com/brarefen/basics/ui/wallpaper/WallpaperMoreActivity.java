/*
 * Shows a horizontal strip of categories above a two-column grid of WallpaperInfo items, both fed
 * by WallpaperMoreViewModel. onStart pushes the launch type into intentType. Its observer sets the
 * title and background and asks the view model for categories. The category observer then checks
 * the first category and requests its items, which the grid observer shows. Tapping a category
 * moves the check and reloads the grid; tapping a grid item opens WallpaperDetailActivity once
 * VTBEventMgr's common event finishes. initView must run before onStart, because onStart uses the
 * view model that initView assigns.
 */
package com.brarefen.basics.ui.wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.teldetia.ui.adapter.BaseRecyclerAdapter;
import com.teldetia.ui.utils.ItemPaddingDecoration;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.RecyclerWallpaperInfoAdapter;
import com.brarefen.basics.databinding.ActivityWallpaperMoreBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;

import java.util.List;

public class WallpaperMoreActivity extends BaseActivity<ActivityWallpaperMoreBinding,BasePresenter>  {
    /**
     * Launch type values carried under INTENTKEY_TYPE. goWallpaperMoreActivity writes one, and
     * onStart reads it back, falling back to INTENT_TYPE_TOUXIANG when the extra is absent.
     */
    public static final int INTENT_TYPE_TOUXIANG = 2 ;
    public static final int INTENT_TYPE_BIZHI = 1 ;
    private static final String INTENTKEY_TYPE = "INTENTKEY_TYPE";

    private WallpaperMoreViewModel wallpaperMoreViewModel;
    private RecyclerWallpaperInfoAdapter adapter_classes;
    private RecyclerWallpaperInfoAdapter adapter_wallpapers;
    private ViewModelProvider viewModelProvider;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_more) ;
    }

    @Override
    public void bindEvent() {

    }


    @Override
    public void initView() {
        if (viewModelProvider == null){
            viewModelProvider = new ViewModelProvider(this);
        }
        // The view model is scoped to this activity, so it and its LiveData survive configuration
        // changes; onStart and both click listeners read this field.
        wallpaperMoreViewModel = viewModelProvider.get(WallpaperMoreViewModel.class);
        binding.setOnClickListener(this::onClickCallback);
        binding.recyclerViewClasses.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        binding.recyclerViewClasses.addItemDecoration(new ItemPaddingDecoration(ConvertUtils.dp2px(10)));
        adapter_classes = new RecyclerWallpaperInfoAdapter(mContext);
        // Both lists use the same adapter class. Only the category strip sets VIEWTYPE_CLASSES;
        // the grid keeps the adapter's default.
        adapter_classes.setViewType(RecyclerWallpaperInfoAdapter.VIEWTYPE_CLASSES);
        adapter_classes.setOnItemClickListener(new ClassViewHolderOnItemClick());
        binding.recyclerViewClasses.setAdapter(adapter_classes);

        binding.recyclerViewWallpaper.setLayoutManager(new GridLayoutManager(mContext,2, GridLayoutManager.VERTICAL,false));
        binding.recyclerViewWallpaper.addItemDecoration(new ItemPaddingDecoration(ConvertUtils.dp2px(10)));
        adapter_wallpapers = new RecyclerWallpaperInfoAdapter(mContext);
        adapter_wallpapers.setOnItemClickListener(new WallpaperViewHolderOnitemClick());
        binding.recyclerViewWallpaper.setAdapter(adapter_wallpapers);

        //ViewModel数据监听
        wallpaperMoreViewModel.intentType.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                // Any value other than the two known types leaves the title, background and both
                // lists untouched.
                if (s == INTENT_TYPE_TOUXIANG){//头像数据
                    binding.includeTitleBar.setTitleStr("头像分类");
                    binding.layoutParent.setBackgroundResource(R.mipmap.aa_tx_bg);
                    wallpaperMoreViewModel.initData_TouXiang_Classes();
                }else {//壁纸数据
                    if (s == INTENT_TYPE_BIZHI){
                        binding.includeTitleBar.setTitleStr("壁纸分类");
                        binding.layoutParent.setBackgroundResource(R.mipmap.aa_bz_bg);
                        wallpaperMoreViewModel.initData_BiZhi_Classes();
                    }
                }
            }
        });

        wallpaperMoreViewModel.wallpaperInfo_classes.observe(this, new Observer<List<WallpaperInfo>>() {
            @Override
            public void onChanged(List<WallpaperInfo> s) {
                // Replaces the strip's contents, then checks only index 0 so the highlight matches
                // the category whose items are requested next. A new category list therefore
                // always resets the selection to the first entry.
                adapter_classes.addAllAndClear(s);
                for (int i = 0; i < adapter_classes.getItemCount(); i++) {
                    if (i == 0){
                        adapter_classes.getItem(i).checked.set(true);
                    }else {
                        adapter_classes.getItem(i).checked.set(false);
                    }
                }
                // Items for the first category are requested here, so this path relies on the list
                // holding at least one entry. Because onStart sets intentType on every start,
                // returning from the detail screen reruns this whole chain and reselects the first
                // category.
                if (wallpaperMoreViewModel.intentType.getValue() == INTENT_TYPE_TOUXIANG){//头像数据
                    wallpaperMoreViewModel.initData_WallpaperInfos_TouXiang(s.get(0).getClasses());
                }else {//壁纸数据
                    if (wallpaperMoreViewModel.intentType.getValue() == INTENT_TYPE_BIZHI){
                        wallpaperMoreViewModel.initData_WallpaperInfos_BiZhi(s.get(0).getClasses());
                    }
                }
            }
        });
        wallpaperMoreViewModel.wallpaperInfos.observe(this, new Observer<List<WallpaperInfo>>() {
            @Override
            public void onChanged(List<WallpaperInfo> s) {
                // Grid contents are replaced wholesale on each publish, whether it comes from a
                // category load or from a category tap.
                adapter_wallpapers.addAllAndClear(s);
            }
        });

        //banner广告
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
        VTBEventMgr.getInstance().statEventActivity(this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that the next onStart reads its type rather than the type from
        // the intent the activity was created with.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // LiveData setValue notifies the observer even when the type is unchanged, so categories
        // reload on every start.
        int intentType = getIntent().getIntExtra(INTENTKEY_TYPE,INTENT_TYPE_TOUXIANG);
        wallpaperMoreViewModel.intentType.setValue(intentType);
    }

    @Override
    public void onClickCallback(View view){
        int id = view.getId();
        if (id == R.id.iv_left_back){
            onBackPressed();
        }
    }

    /**
     * Builds the bundle that onStart reads. A type other than INTENT_TYPE_BIZHI or
     * INTENT_TYPE_TOUXIANG opens a screen with no data loaded.
     */
    public static void goWallpaperMoreActivity(BaseFragment baseFragment,int type){
        Bundle bundle = new Bundle();
        bundle.putInt(INTENTKEY_TYPE,type);
        baseFragment.skipAct(WallpaperMoreActivity.class,bundle);
    }

    class ClassViewHolderOnItemClick implements BaseRecyclerAdapter.OnItemClickListener<WallpaperInfo>{
        @Override
        public void onItemClick(View view, int postion, WallpaperInfo wallpaperInfo) {
            // Moves the check to the tapped position by rewriting every item's flag. It then
            // reloads the grid for the tapped category, using the same type branch as the category
            // observer.
            for (int i = 0; i < adapter_classes.getItemCount(); i++) {
                if (i == postion){
                    adapter_classes.getItem(i).checked.set(true);
                }else {
                    adapter_classes.getItem(i).checked.set(false);
                }
            }
            if (wallpaperMoreViewModel.intentType.getValue() == INTENT_TYPE_TOUXIANG){//头像数据
                wallpaperMoreViewModel.initData_WallpaperInfos_TouXiang(wallpaperInfo.getClasses());
            }else {//壁纸数据
                if (wallpaperMoreViewModel.intentType.getValue() == INTENT_TYPE_BIZHI){
                    wallpaperMoreViewModel.initData_WallpaperInfos_BiZhi(wallpaperInfo.getClasses());
                }
            }
        }
    }
    class WallpaperViewHolderOnitemClick implements BaseRecyclerAdapter.OnItemClickListener<WallpaperInfo>{
        @Override
        public void onItemClick(View view, int postion, WallpaperInfo wallpaperInfo) {
            // The detail screen opens only from eventFinish, so navigation waits on VTBEventMgr's
            // callback. The tapped WallpaperInfo travels as a Serializable under
            // WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO.
            VTBEventMgr.getInstance().statEventCommon(WallpaperMoreActivity.this,new VTBEventMgr.EventCallback() {
                @Override
                public void eventFinish() {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO,wallpaperInfo);
                    skipAct(WallpaperDetailActivity.class,bundle);
                }
            });
        }
    }
}
