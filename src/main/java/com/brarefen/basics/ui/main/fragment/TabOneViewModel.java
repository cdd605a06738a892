/*
 * Reads the WallpaperInfo rows filed under the fixed pair "头像壁纸" / "漫画少女系列" from the local
 * database and publishes them through wallpaperInfos. The query runs synchronously on the calling
 * thread, and setValue is used, so initData must be called on the main thread.
 */
package com.brarefen.basics.ui.main.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DbController;

import java.util.List;

public class TabOneViewModel extends AndroidViewModel {
    MutableLiveData<List<WallpaperInfo>> wallpaperInfos=new MutableLiveData<>();
    public TabOneViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData(){
        List<WallpaperInfo> datas=  DbController.getInstance(getApplication()).queryWallpaperInfo("头像壁纸", "漫画少女系列");
        wallpaperInfos.setValue(datas);
    }
}
