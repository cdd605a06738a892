/*
 * Builds the home tab from two embedded WallpaperListFragment lists and three links. initView
 * places both lists in one child transaction. bindEvent routes the three text views to
 * onClickCallback, which opens WallpaperMoreActivity with the matching type or starts
 * GeXingQianMingActivity.
 */
package com.brarefen.basics.ui.main.fragment;

import android.view.View;

import com.brarefen.basics.R;
import com.brarefen.basics.databinding.FragmentTabOneBinding;
import com.brarefen.basics.ui.gexingqianming.GeXingQianMingActivity;
import com.brarefen.basics.ui.wallpaper.WallpaperListFragment;
import com.brarefen.basics.ui.wallpaper.WallpaperMoreActivity;
import com.brarefen.basics.utils.VtbDataConstants;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;

/**
 * The home tab: the recommended avatars and wallpapers, each with a way to its category screen,
 * and the way to the signature screen.
 */
public class TabOneFragment extends BaseFragment<FragmentTabOneBinding, BasePresenter> {

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_one;
    }

    @Override
    public void initView() {
        // Child fragments are tied to this fragment, so both lists go away with the tab; each gets
        // a list type and a data constant from VtbDataConstants.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_touxiang, WallpaperListFragment.newInstance(WallpaperListFragment.WALLPAPERTYPE_TOUXIANG, VtbDataConstants.TABONE_TOUXIANG_RECOMMENT))
                .replace(R.id.fl_bizhi, WallpaperListFragment.newInstance(WallpaperListFragment.WALLPAPERTYPE_BIZHI, VtbDataConstants.TABONE_BIZHI_RECOMMENT))
                .commit();
    }

    @Override
    public void bindEvent() {
        binding.tvMoreTouxiang.setOnClickListener(this::onClickCallback);
        binding.tvMoreBizhi.setOnClickListener(this::onClickCallback);
        binding.tvQianming.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Ids not matched by a case are ignored.
        switch (view.getId()) {
            case R.id.tv_more_touxiang:
                // The category screen is told which kind to list by its INTENT_TYPE constant:
                // TOUXIANG here, BIZHI in the next case.
                WallpaperMoreActivity.goWallpaperMoreActivity(this, WallpaperMoreActivity.INTENT_TYPE_TOUXIANG);
                break;
            case R.id.tv_more_bizhi:
                WallpaperMoreActivity.goWallpaperMoreActivity(this, WallpaperMoreActivity.INTENT_TYPE_BIZHI);
                break;
            case R.id.tv_qianming:
                skipAct(GeXingQianMingActivity.class);
                break;
        }
    }
}
