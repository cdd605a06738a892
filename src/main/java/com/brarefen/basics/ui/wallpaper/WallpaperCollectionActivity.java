/*
 * Shows the collected pictures in a three-column grid. WallpaperCollectionViewModel queries them
 * from DbController, and its LiveData feeds the adapter; onStart and the delete button both ask it
 * to query again. The activity listens to the title bar, both extra buttons and every grid item.
 * The manageMode flag, switched by setManageMode, decides whether an item tap toggles the record's
 * checked mark or opens WallpaperDetailActivity.
 */
package com.brarefen.basics.ui.wallpaper;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.teldetia.ui.adapter.BaseRecyclerAdapter;
import com.teldetia.ui.utils.ItemPaddingDecoration;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.RecyclerWallpaperInfoAdapter;
import com.brarefen.basics.databinding.ActivityWallpaperCollectionBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DbController;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

/**
 * The collected pictures. In manage mode a tap marks a picture instead of opening it, and delete
 * takes the marked ones out of the favourites.
 */
public class WallpaperCollectionActivity extends BaseActivity<ActivityWallpaperCollectionBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<WallpaperInfo> {

    private WallpaperCollectionViewModel wallpaperCollectionViewModel;
    private RecyclerWallpaperInfoAdapter adapter;
    private boolean manageMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_collection);
    }

    @Override
    public void initView() {
        wallpaperCollectionViewModel = new ViewModelProvider(this).get(WallpaperCollectionViewModel.class);
        binding.setViewModel(wallpaperCollectionViewModel);
        binding.setLifecycleOwner(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recyclerView.addItemDecoration(new ItemPaddingDecoration(ConvertUtils.dp2px(4)));
        adapter = new RecyclerWallpaperInfoAdapter(mContext);
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Each new list replaces the adapter's items as a whole; observing with this activity as
        // owner delivers lists only while it is started and stops once it is destroyed.
        wallpaperCollectionViewModel.wallpaperInfos.observe(this, adapter::addAllAndClear);
    }

    @Override
    public void bindEvent() {
        // One listener on the bar covers both the back image and the right text, whose ids the
        // switch below tells apart.
        binding.includeTitleBar.setOnClickListener(this);
        binding.tvCanll.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloaded on every start, so changes made on the detail screen show on return.
        wallpaperCollectionViewModel.initData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.tv_title_right://管理
                setManageMode(true);
                break;
            case R.id.tv_canll://取消
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    // The marks live on the records the adapter holds, so each one is cleared
                    // here; otherwise items would still be marked after leaving manage mode.
                    adapter.getItem(i).checked.set(false);
                }
                setManageMode(false);
                break;
            case R.id.tv_delete://删除
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (adapter.getItem(i).checked.get()) {
                        // Each marked record is passed to DbController.updateWallpaperInfo one at
                        // a time; the query after the loop brings the grid in line with the stored
                        // state, and manage mode stays on.
                        DbController.getInstance(mContext).updateWallpaperInfo(adapter.getItem(i));
                    }
                }
                wallpaperCollectionViewModel.initData();
                break;
        }
    }

    private void setManageMode(boolean manageMode) {
        this.manageMode = manageMode;
        binding.tvCanll.setVisibility(manageMode ? View.VISIBLE : View.GONE);
        binding.tvDelete.setVisibility(manageMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(View view, int position, WallpaperInfo wallpaperInfo) {
        if (manageMode) {
            // Only flips the mark; while managing, a tap never opens the record.
            wallpaperInfo.checked.set(!wallpaperInfo.checked.get());
            return;
        }
        Bundle bundle = new Bundle();
        // The record goes to the detail screen as a Serializable extra under
        // WallpaperDetailActivity's key.
        bundle.putSerializable(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO, wallpaperInfo);
        skipAct(WallpaperDetailActivity.class, bundle);
    }
}
