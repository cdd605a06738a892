/*
 * Loads one category from the database according to the fragment's type. WALLPAPERTYPE_BIZHI
 * concatenates the "静态壁纸" and "最新静态壁纸" rows for classes, and WALLPAPERTYPE_TOUXIANG uses "头像壁纸"
 * alone; any other type publishes nothing. The queries run on the calling thread and setValue is
 * used, so initData must be called on the main thread.
 */
package com.brarefen.basics.ui.wallpaper;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DbController;

import java.util.List;

public class WallpaperListViewModel extends AndroidViewModel {
    public MutableLiveData<List<WallpaperInfo>> wallpaperLists=new MutableLiveData<>();
    public WallpaperListViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData(int wallpaperType,String classes){
        if(wallpaperType==WallpaperListFragment.WALLPAPERTYPE_BIZHI){
            List<WallpaperInfo> datas=  DbController.getInstance(getApplication()).queryWallpaperInfo("静态壁纸", classes);
            List<WallpaperInfo> news=DbController.getInstance(getApplication()).queryWallpaperInfo("最新静态壁纸", classes);
            // The newer rows are appended after the first query's list, which must therefore be
            // mutable; for example, 20 rows plus 6 rows publish 26.
            datas.addAll(news);
            wallpaperLists.setValue(datas);
        }else if(wallpaperType==WallpaperListFragment.WALLPAPERTYPE_TOUXIANG){
            List<WallpaperInfo> touxiangs=  DbController.getInstance(getApplication()).queryWallpaperInfo("头像壁纸", classes);
            wallpaperLists.setValue(touxiangs);
        }
    }

}
