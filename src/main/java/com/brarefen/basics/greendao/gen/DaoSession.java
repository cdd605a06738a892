/*
 * Holds the one WallpaperInfoDao of a session, built from the master's config for that entity.
 */
package com.brarefen.basics.greendao.gen;

import com.brarefen.basics.entitys.WallpaperInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final WallpaperInfoDao wallpaperInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloned so this session's identity scope does not change the master's shared config or
        // other sessions; with IdentityScopeType.None no cache is kept.
        DaoConfig wallpaperInfoDaoConfig = daoConfigMap.get(WallpaperInfoDao.class).clone();
        wallpaperInfoDaoConfig.initIdentityScope(type);
        wallpaperInfoDao = new WallpaperInfoDao(wallpaperInfoDaoConfig, this);
        // Registering by entity class lets the session's generic methods find this DAO.
        registerDao(WallpaperInfo.class, wallpaperInfoDao);
    }

    public WallpaperInfoDao getWallpaperInfoDao() {
        return wallpaperInfoDao;
    }
}
