/*
 * Tab that shows the current cache size and routes taps to clearing the cache or opening the
 * feedback, privacy, about and wallpaper collection screens. initView attaches a banner to the
 * container, and bindEvent hands onClickCallback to the binding as its click handler. onStart
 * recomputes the cache size each time the fragment starts, and clearing the cache recomputes it
 * immediately so the label matches what remains.
 */
package com.brarefen.basics.ui.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.teldetia.ui.utils.CacheDataManager;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.FragmentTabThreeBinding;
import com.brarefen.basics.ui.wallpaper.WallpaperCollectionActivity;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;

public class TabThreeFragment extends BaseFragment<FragmentTabThreeBinding, BasePresenter> {
    /**
     * The attached argument Bundle is empty; the fragment reads no arguments.
     */
    public static TabThreeFragment newInstance() {
        TabThreeFragment fragment = new TabThreeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_three;
    }

    @Override
    public void initView() {
        VTBEventMgr.getInstance().statEventBanner(getActivity(),binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onStart() {
        super.onStart();
        initCacheSize();
    }

    /**
     * If CacheDataManager throws, the label falls back to "0.0M" so it always gets a value; the
     * exception is only printed.
     */
    private void initCacheSize(){
        String totalCacheSize ="0.0M";
        try {
            totalCacheSize = CacheDataManager.getTotalCacheSize(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.setTotalCacheSize(totalCacheSize);
    }

    @Override
    public void onClickCallback(View view) {
        // Ids not listed here fall through with no action.
        switch (view.getId()){
            case R.id.layout_1://清除缓存
                CacheDataManager.clearAllCache(requireContext());
                initCacheSize();
                break;
            case R.id.layout_2://意见反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.layout_3://隐私政策
                // The privacy screen receives its type as the enum constant's name() string, plus
                // two display strings under the keys replayCompanyName and replayAppName.
                Bundle bundle =new Bundle();
                bundle.putString("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                bundle.putString("replayCompanyName","示例科技");
                bundle.putString("replayAppName","百变鸦头像馆");
                skipAct(UserPrivacyOrAgreementActivity.class,bundle);
                break;
            case R.id.layout_4://关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.layout_connection://壁纸收集
                skipAct(WallpaperCollectionActivity.class);
                break;
        }
    }
}
