/*
 * Publishes the "个性时尚系列" rows from both "静态壁纸" and "最新静态壁纸" through wallpaperInfos, with the first
 * query's rows first. Both queries run synchronously and setValue is used, so initData must be
 * called on the main thread.
 */
package com.brarefen.basics.ui.main.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DbController;

import java.util.List;

public class TabTwoViewModel extends AndroidViewModel {
    MutableLiveData<List<WallpaperInfo>> wallpaperInfos=new MutableLiveData<>();
    public TabTwoViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData(){
        List<WallpaperInfo> datas=  DbController.getInstance(getApplication()).queryWallpaperInfo("静态壁纸", "个性时尚系列");
        List<WallpaperInfo> news=DbController.getInstance(getApplication()).queryWallpaperInfo("最新静态壁纸", "个性时尚系列");
        // addAll appends to the list returned by the first query, so that list must be mutable;
        // for example, 12 rows plus 5 rows publish 17.
        datas.addAll(news);
        wallpaperInfos.setValue(datas);
    }
}
