package com.brarefen.basics.ui.wallpaper;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.brarefen.basics.entitys.WallpaperInfo;

public class WallpaperDetailViewModel extends ViewModel {
    /**
     * The shown record; the detail binding follows it.
     */
    public ObservableField<WallpaperInfo> wallpaperInfoObservableField = new ObservableField<>();
}
