package com.brarefen.basics.greendao;

import android.content.Context;

import com.brarefen.basics.greendao.gen.DaoMaster;
import com.brarefen.basics.greendao.gen.DaoSession;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Opens the app's wallpaper database once and holds its session.
 */
public class DaoManager {
    private static final String DB_NAME = "wallpaper.db";
    private static volatile DaoManager mInstance;
    private final DaoSession mDaoSession;

    private DaoManager(Context context) {
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context.getApplicationContext(), DB_NAME);
        // No identity scope: each query gives fresh records, so the unstored selection mark of one
        // list never shows in another.
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession(IdentityScopeType.None);
    }

    public static DaoManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (DaoManager.class) {
                if (mInstance == null) {
                    mInstance = new DaoManager(context);
                }
            }
        }
        return mInstance;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
