package com.brarefen.basics.entitys;

import androidx.databinding.ObservableBoolean;

import java.io.Serializable;

/**
 * One picture of the wallpaper data server: read by Gson from its JSON lists and stored in the
 * WALLPAPER_INFO table by WallpaperInfoDao.
 */
public class WallpaperInfo implements Serializable {
    private Long _id;
    private String kind;
    private String classes;
    private String url;
    private boolean iscollection;

    /**
     * The selection mark of the category strip and of the favourites' manage mode; not stored.
     */
    public ObservableBoolean checked = new ObservableBoolean();

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isCollection() {
        return iscollection;
    }

    public void setCollection(boolean collection) {
        this.iscollection = collection;
    }
}
