/*
 * Holds the favourites list as LiveData for WallpaperCollectionActivity.
 */
package com.brarefen.basics.ui.wallpaper;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DbController;

import java.util.List;

public class WallpaperCollectionViewModel extends AndroidViewModel {
    public MutableLiveData<List<WallpaperInfo>> wallpaperInfos = new MutableLiveData<>();

    public WallpaperCollectionViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData() {
        // Queries synchronously on the caller's thread and uses setValue, so it must be called on
        // the main thread; each call posts the whole list again.
        wallpaperInfos.setValue(DbController.getInstance(getApplication()).queryWallpaperInfoIsCollection());
    }
}
