/*
 * Maps WallpaperInfo to rows of WALLPAPER_INFO and back. Column order is fixed in three places
 * that must agree: the Properties ordinals 0 to 4, the 1-based statement positions in bindValues,
 * and the cursor offsets offset to offset + 4 in readEntity. The checked mark has no column, so it
 * is never stored, and each entity built by readEntity(Cursor, int) starts with a new, unset mark.
 */
package com.brarefen.basics.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarefen.basics.entitys.WallpaperInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WALLPAPER_INFO", as greenDAO's generator makes it for WallpaperInfo.
 */
public class WallpaperInfoDao extends AbstractDao<WallpaperInfo, Long> {

    public static final String TABLENAME = "WALLPAPER_INFO";

    /**
     * Properties of entity WallpaperInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks _id as the primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property kind = new Property(1, String.class, "kind", false, "KIND");
        public final static Property classes = new Property(2, String.class, "classes", false, "CLASSES");
        public final static Property url = new Property(3, String.class, "url", false, "URL");
        public final static Property iscollection = new Property(4, boolean.class, "iscollection", false, "ISCOLLECTION");
    }

    public WallpaperInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists false a second call fails because the table already exists;
        // ISCOLLECTION is NOT NULL, which bindValues always meets by binding 1 or 0.
        db.execSQL("CREATE TABLE " + constraint + "\"WALLPAPER_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"KIND\" TEXT," + // 1: kind
                "\"CLASSES\" TEXT," + // 2: classes
                "\"URL\" TEXT," + // 3: url
                "\"ISCOLLECTION\" INTEGER NOT NULL );"); // 4: iscollection
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WallpaperInfo entity) {
        // Statements are reused, so old values are cleared first; a null field is then left
        // unbound and stored as NULL, and a null _id lets AUTOINCREMENT pick the key.
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(2, kind);
        }
        String classes = entity.getClasses();
        if (classes != null) {
            stmt.bindString(3, classes);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
        // Example: a collected picture binds 1 at position 5, any other binds 0.
        stmt.bindLong(5, entity.isCollection() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WallpaperInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public WallpaperInfo readEntity(Cursor cursor, int offset) {
        WallpaperInfo entity = new WallpaperInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WallpaperInfo entity, int offset) {
        entity.set_id(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setKind(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClasses(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Reads back the 1 or 0 written by bindValues; any nonzero value counts as collected.
        entity.setCollection(cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(WallpaperInfo entity, long rowId) {
        // Writes the new row id into the entity, so after an insert hasKey is true and later
        // updates reach that row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WallpaperInfo entity) {
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(WallpaperInfo entity) {
        // An entity not yet inserted has a null id and so no key.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
