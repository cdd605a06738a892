/*
 * Loads WallpaperInfo rows through DbController and publishes them on three LiveData fields that
 * the activity observes: intentType holds the launch type, wallpaperInfo_classes holds one entry
 * per distinct classes value, and wallpaperInfos holds the items of one category. The _Classes
 * methods fill the category list, and the WallpaperInfos methods fill the item list for a chosen
 * classes string. The BiZhi variants merge the results of two queries.
 */
package com.brarefen.basics.ui.wallpaper;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DbController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WallpaperMoreViewModel extends AndroidViewModel {
    MutableLiveData<Integer> intentType = new MutableLiveData<>();
    MutableLiveData<List<WallpaperInfo>> wallpaperInfo_classes = new MutableLiveData<>();

    MutableLiveData<List<WallpaperInfo>> wallpaperInfos = new MutableLiveData<>();
    public WallpaperMoreViewModel(Application application) {
        super(application);
    }

    public void initData_TouXiang_Classes(){
        List<WallpaperInfo> wallpaperInfos = DbController.getInstance(getApplication()).queryWallpaperInfo("头像壁纸");
        List<WallpaperInfo> result = new ArrayList<>();
        Set<String> set = new HashSet<>();
        // Keeps the first row seen for each classes value, in query order. For classes A, B, A, C
        // the result holds the first A row and the B and C rows, three entries in all.
        for (WallpaperInfo w:wallpaperInfos) {
            //classes不重复
            if (set.add(w.getClasses())){
                result.add(w);
            }
        }
        wallpaperInfo_classes.setValue(result);
    }

    public void initData_BiZhi_Classes(){
        List<WallpaperInfo> wallpaperInfos = DbController.getInstance(getApplication()).queryWallpaperInfo("静态壁纸");
        // The second query's rows are appended before de-duplication, so a classes value found by
        // both queries yields a single category entry.
        wallpaperInfos.addAll(DbController.getInstance(getApplication()).queryWallpaperInfo("最新静态壁纸"));
        List<WallpaperInfo> result = new ArrayList<>();
        Set<String> set = new HashSet<>();
        for (WallpaperInfo w:wallpaperInfos) {
            //classes不重复
            if (set.add(w.getClasses())){
                result.add(w);
            }
        }
        wallpaperInfo_classes.setValue(result);
    }

    public void initData_WallpaperInfos_TouXiang(String classes){
        List<WallpaperInfo> wallpaperInfoList = DbController.getInstance(getApplication()).queryWallpaperInfo("头像壁纸",classes);
        wallpaperInfos.setValue(wallpaperInfoList);
    }

    public void initData_WallpaperInfos_BiZhi(String classes){
        List<WallpaperInfo> wallpaperInfoList = DbController.getInstance(getApplication()).queryWallpaperInfo("静态壁纸",classes);
        // The items are the first query's rows followed by the second's for the same classes
        // value, with no de-duplication.
        wallpaperInfoList.addAll(DbController.getInstance(getApplication()).queryWallpaperInfo("最新静态壁纸",classes));
        wallpaperInfos.setValue(wallpaperInfoList);
    }
}
