package com.brarefen.basics.greendao;

import android.content.Context;

import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.gen.WallpaperInfoDao;

import java.util.List;
import java.util.Map;

/**
 * Single shared access point to the wallpaper table; every query goes through the DaoSession held
 * by DaoManager.
 */
public class DbController {


    private static final String TAG = DbController.class.getName();
    private static volatile DbController dbController;
    private DaoManager mManager;

    /**
     * Double-checked creation so concurrent first callers build only one instance; later calls
     * ignore the passed context.
     */
    public static DbController getInstance(Context context) {
        if (dbController == null) {
            synchronized (DbController.class) {
                if (dbController == null) {
                    dbController = new DbController(context);
                }
            }
        }
        return dbController;
    }

    private DbController(Context context) {
        mManager = DaoManager.getInstance(context);
    }

    //插入壁纸信息
    public void insertWallpaperInfo(Map<String, List<WallpaperInfo>> objMap) {
        // Only the two map keys "new_wallpaper_data" and "touxiang_wallpaper_data" are written,
        // each batch in its own transaction; any other key is ignored.
        mManager.getDaoSession().getWallpaperInfoDao().insertInTx(objMap.get("new_wallpaper_data"));
        mManager.getDaoSession().getWallpaperInfoDao().insertInTx(objMap.get("touxiang_wallpaper_data"));
    }
    //查询数据库所有的壁纸信息
    public List<WallpaperInfo> queryWallpaperInfoAll() {
        return mManager.getDaoSession().getWallpaperInfoDao().queryBuilder().list();
    }

    //查询某一类的壁纸信息
    public List<WallpaperInfo> queryWallpaperInfo(String kind) {
        // The kind is matched exactly: "静态壁纸" is contained in "最新静态壁纸", and the callers
        // that merge both kinds would otherwise list the newest wallpapers twice.
        return mManager.getDaoSession().getWallpaperInfoDao().queryBuilder().where(WallpaperInfoDao.Properties.kind.eq(kind)).list();
    }

    public List<WallpaperInfo> queryWallpaperInfo(String kind, String cat) {
        // Both conditions must hold: the kind matched exactly, the classes as a substring.
        return mManager.getDaoSession().getWallpaperInfoDao().queryBuilder().where(WallpaperInfoDao.Properties.kind.eq(kind), WallpaperInfoDao.Properties.classes.like("%" + cat + "%")).list();
    }

    //通过id查询信息
    public WallpaperInfo queryWallpaperInfoById(Long id) {
        // unique() returns null when no row has this id.
        return mManager.getDaoSession().getWallpaperInfoDao().queryBuilder().where(WallpaperInfoDao.Properties._id.eq(id)).unique();
    }

    //查询某一类的壁纸信息
    public List<WallpaperInfo> queryWallpaperInfo(String kind, int count) {
        // Same exact kind match as the single-argument query, capped at count rows.
        return mManager.getDaoSession().getWallpaperInfoDao().queryBuilder().where(WallpaperInfoDao.Properties.kind.eq(kind)).limit(count).list();
    }

    //查询已收藏的壁纸信息
    public List<WallpaperInfo> queryWallpaperInfoIsCollection() {
        return mManager.getDaoSession().getWallpaperInfoDao().queryBuilder().where(WallpaperInfoDao.Properties.iscollection.eq(true)).list();
    }

    //修改收藏状态
    public void updateWallpaperInfo(WallpaperInfo wallpaperInfo) {
        wallpaperInfo.setCollection(!wallpaperInfo.isCollection());
        mManager.getDaoSession().getWallpaperInfoDao().update(wallpaperInfo);
    }
}
