package com.brarefen.basics.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ActivityMainBinding;
import com.brarefen.basics.ui.main.fragment.TabOneFragment;
import com.brarefen.basics.ui.main.fragment.TabThreeFragment;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

/**
 * The launcher: loads the wallpaper data once, then shows the home tab; the bottom bar switches
 * between the home tab and the mine tab.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    private MainViewModel mainViewModel;
    private boolean tabShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mainViewModel.showLoadingDialog.observe(this, show -> {
            if (show) {
                showLoadingDialog();
                return;
            }
            hideLoadingDialog();
            // The home tab's lists read the database, so they are created once the load has ended.
            if (!tabShown) {
                onClickCallback(binding.tabHome);
            }
        });
        mainViewModel.initWallpaperAll();
    }

    @Override
    public void bindEvent() {
        binding.tabHome.setOnClickListener(this);
        binding.tabMine.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        Fragment fragment = view.getId() == R.id.tab_mine ? TabThreeFragment.newInstance() : new TabOneFragment();
        binding.tabHome.setSelected(view.getId() == R.id.tab_home);
        binding.tabMine.setSelected(view.getId() == R.id.tab_mine);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
        tabShown = true;
    }
}
