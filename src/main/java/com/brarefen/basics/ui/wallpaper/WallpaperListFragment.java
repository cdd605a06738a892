/*
 * Shows one category of wallpapers or avatars in a three-column staggered grid and opens the
 * detail screen on tap. newInstance stores the type and category in the arguments, and onCreate
 * copies them into fields. initView relies on those fields: it creates the view model, wires the
 * adapter and observer, and then calls initData with them. Each list the view model publishes is
 * handed to the adapter through addAllAndClear.
 */
package com.brarefen.basics.ui.wallpaper;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.teldetia.ui.adapter.BaseRecyclerAdapter;
import com.teldetia.ui.utils.ItemPaddingDecoration;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.RecyclerWallpaperInfoAdapter;
import com.brarefen.basics.databinding.FragmentWallpaperListBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;

import java.util.List;

public class WallpaperListFragment extends BaseFragment<FragmentWallpaperListBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<WallpaperInfo> {

    // 1.定义参数要传递的key
    private static final String ARG_PARAM_CLASSES = "ARG_PARAM_CLASSES";
    private static final String ARG_PARAM_TYPE ="ARG_PARAM_TYPE" ;

    private ViewModelProvider viewModelProvider;
    private WallpaperListViewModel wallpaperListViewModel;

    /**
     * The type decides which database categories WallpaperListViewModel queries; any other value
     * leaves the list unpublished.
     */
    public static final int WALLPAPERTYPE_BIZHI=1;//壁纸类型
    public static final int WALLPAPERTYPE_TOUXIANG=2;//头像类型

    /**
     * classes is passed as the second argument of each database query.
     */
    private String classes;
    private int wallpaperType;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_wallpaper_list;
    }

    // 2.系统重建 Fragment 时需要公开的无参构造函数
    public WallpaperListFragment() {}

    // 3.提供一个静态方法，方便实例化 Fragment
    public static  WallpaperListFragment newInstance(int type,String param1) {
        // The values travel in the argument Bundle because the system restores arguments when it
        // recreates the fragment through the no-arg constructor.
        WallpaperListFragment fragment = new WallpaperListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_CLASSES, param1);
        args.putInt(ARG_PARAM_TYPE,type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 4.赋值给成员变量
        if (getArguments() != null) {
            classes = getArguments().getString(ARG_PARAM_CLASSES);
            // If the key is absent, getInt returns 0, which matches neither type constant.
            wallpaperType=getArguments().getInt(ARG_PARAM_TYPE);
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        if(viewModelProvider==null){
            // Scoped to this fragment, so each list fragment instance gets its own view model and
            // list.
            viewModelProvider=new ViewModelProvider(this);
        }
        wallpaperListViewModel=viewModelProvider.get(WallpaperListViewModel.class);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // The item padding is 4dp, converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(new ItemPaddingDecoration(ConvertUtils.dp2px(4)));
        RecyclerWallpaperInfoAdapter recyclerWallpaperInfoAdapter = new RecyclerWallpaperInfoAdapter(mContext);
        recyclerWallpaperInfoAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(recyclerWallpaperInfoAdapter);
        // The fragment is the lifecycle owner, so updates are delivered only while it is at least
        // started.
        wallpaperListViewModel.wallpaperLists.observe(WallpaperListFragment.this, new Observer<List<WallpaperInfo>>() {
            @Override
            public void onChanged(List<WallpaperInfo> wallpaperInfos) {
                recyclerWallpaperInfoAdapter.addAllAndClear(wallpaperInfos);
            }
        });
        wallpaperListViewModel.initData(wallpaperType,classes);
    }

    @Override
    public void onItemClick(View view, int postion, WallpaperInfo wallpaperInfo) {
        Bundle bundle=new Bundle();
        // The item is passed as a Serializable extra; the detail screen uses only its id to
        // re-read the row.
        bundle.putSerializable(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO,wallpaperInfo);
        skipAct(WallpaperDetailActivity.class,bundle);
    }
}
