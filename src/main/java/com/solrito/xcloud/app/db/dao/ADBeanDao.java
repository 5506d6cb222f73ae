/*
 * greenDAO access object mapping BannerItem entities to the ADBEAN table with a Long key. Both
 * bindValues overloads write fields into statement slots 1 to 11 in createTable's column order,
 * and both readEntity forms read them back from offset to offset+10, so schema, binders, readers
 * and Properties must change together. Null reference fields stay unbound, which after
 * clearBindings means SQL NULL, while ints are always bound to suit their NOT NULL columns; the
 * Integer list travels as JSON text through IntegerListConverter.
 */
package com.solrito.xcloud.app.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.solrito.xcloud.app.db.converter.IntegerListConverter;

import app.home.BannerItem;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ADBeanDao extends AbstractDao<BannerItem, Long> {

    public static final String TABLENAME = "ADBEAN";
    /**
     * One converter, and so one Gson, per DAO instance, shared by both binders and both readers.
     */
    private final IntegerListConverter converter = new IntegerListConverter();

    public ADBeanDao(DaoConfig config) {
        super(config);
    }

    public ADBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so repeated setup
     * passes; with false a second call fails because the table already exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADBEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: userId
                "\"NAME\" TEXT," + // 1: title
                "\"JUMP_PAGE_VALUE\" INTEGER NOT NULL ," + // 2: sortOrder
                "\"RELAY_DISPLAY_URL\" TEXT," + // 3: linkUrl
                "\"REPLAY_TYPE_CD\" INTEGER NOT NULL ," + // 4: status
                "\"GIFT_PACK_ID\" TEXT," + // 5: subtitle
                "\"RELAY_TARGET_URL\" TEXT," + // 6: imageUrl
                "\"MENU_VALUE\" TEXT," + // 7: badge
                "\"CITY\" TEXT," + // 8: label
                "\"MOUDLE_DBNAME\" INTEGER NOT NULL ," + // 9: type
                "\"JOINT_PARAMS\" TEXT);"); // 10: tagIds;
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADBEAN\"";
        db.execSQL(sql);
    }

    /**
     * Returning true lets greenDAO update stored rows and refresh entities in place through the
     * readEntity overload that fills a given object.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BannerItem entity) {
        // Reset first so fields left unbound below read as NULL rather than keeping a value from
        // the previous entity on a statement that may be reused.
        stmt.clearBindings();

        // A null key leaves slot 1 unbound, so the AUTOINCREMENT _id column assigns the next row
        // id on insert.
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        // Primitive ints are bound unconditionally; a zero is stored as 0, which satisfies the NOT
        // NULL column.
        stmt.bindLong(3, entity.getSortOrder());

        String linkUrl = entity.getLinkUrl();
        if (linkUrl != null) {
            stmt.bindString(4, linkUrl);
        }
        stmt.bindLong(5, entity.getStatus());

        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(6, subtitle);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(7, imageUrl);
        }

        String badge = entity.getBadge();
        if (badge != null) {
            stmt.bindString(8, badge);
        }

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(9, label);
        }
        stmt.bindLong(10, entity.getType());

        // The list is bound as JSON text, for example [3, 7] becomes "[3,7]"; an empty list is
        // bound as "[]", and only a null list leaves slot 11 NULL.
        List<Integer> tagIds = entity.getTagIds();
        if (tagIds != null) {
            // List转换逻辑
            stmt.bindString(11, converter.convertToDatabaseValue(tagIds));
        }
    }

    /**
     * Same binding as the SQLiteStatement overload, for greenDAO's own statement wrapper; keep the
     * two in step with each other and with createTable.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BannerItem entity) {
        stmt.clearBindings();

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindLong(3, entity.getSortOrder());

        String linkUrl = entity.getLinkUrl();
        if (linkUrl != null) {
            stmt.bindString(4, linkUrl);
        }
        stmt.bindLong(5, entity.getStatus());

        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(6, subtitle);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(7, imageUrl);
        }

        String badge = entity.getBadge();
        if (badge != null) {
            stmt.bindString(8, badge);
        }

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(9, label);
        }
        stmt.bindLong(10, entity.getType());

        List<Integer> tagIds = entity.getTagIds();
        if (tagIds != null) {
            // List转换逻辑
            stmt.bindString(11, converter.convertToDatabaseValue(tagIds));
        }
    }

    @Override
    public Long getKey(BannerItem entity) {
        // A null entity yields a null key rather than an exception; hasKey below expects a
        // non-null entity.
        if (entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BannerItem entity) {
        return entity.getUserId() != null;
    }

    /**
     * Builds a new BannerItem from one row, reading column k of createTable at offset+k; the int
     * columns skip the isNull check because the schema declares them NOT NULL.
     */
    @Override
    public BannerItem readEntity(Cursor cursor, int offset) {
        // A stored "[3,7]" comes back through Gson as an ArrayList holding 3 and 7; a NULL column
        // gives a null list, not an empty one.
        BannerItem entity = new BannerItem( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // userId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.getInt(offset + 2), // sortOrder
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // linkUrl
                cursor.getInt(offset + 4), // status
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // subtitle
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // imageUrl
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // badge
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // label
                cursor.getInt(offset + 9), // type
                cursor.isNull(offset + 10) ? null : converter.convertToEntityProperty(cursor.getString(offset + 10)) // List转换
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity, key included, from the same positions the
     * constructor form reads.
     */
    @Override
    public void readEntity(Cursor cursor, BannerItem entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSortOrder(cursor.getInt(offset + 2));
        entity.setLinkUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setSubtitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImageUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBadge(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLabel(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setType(cursor.getInt(offset + 9));
        entity.setTagIds(cursor.isNull(offset + 10) ? null : converter.convertToEntityProperty(cursor.getString(offset + 10)));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the _id column at offset+0; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Called after an insert with SQLite's row id; writing it into userId lets later updates and
     * deletes find the row by key.
     */
    @Override
    protected final Long updateKeyAfterInsert(BannerItem entity, long rowId) {
        entity.setUserId(rowId);
        return rowId;
    }

    /**
     * Property arguments are ordinal, Java type, property name, primary-key flag and column name;
     * ordinals must equal the column positions used by bindValues and readEntity, and JointParams
     * is declared String to match the JSON text column.
     */
    public static class Properties {
        public static final Property Ids = new Property(0, Long.class, "ids", true, "_id");
        public static final Property Name = new Property(1, String.class, "name", false, "NAME");
        public static final Property JumpPageValue = new Property(2, int.class, "jumpPageValue", false, "JUMP_PAGE_VALUE");
        public static final Property RelayDisplayUrl = new Property(3, String.class, "relayDisplayUrl", false, "RELAY_DISPLAY_URL");
        public static final Property ReplayTypeCd = new Property(4, int.class, "replayTypeCd", false, "REPLAY_TYPE_CD");
        public static final Property GiftPackId = new Property(5, String.class, "giftPackId", false, "GIFT_PACK_ID");
        public static final Property RelayTargetUrl = new Property(6, String.class, "relayTargetUrl", false, "RELAY_TARGET_URL");
        public static final Property MenuValue = new Property(7, String.class, "menuValue", false, "MENU_VALUE");
        public static final Property City = new Property(8, String.class, "city", false, "CITY");
        public static final Property MoudleDBName = new Property(9, int.class, "moudleDBName", false, "MOUDLE_DBNAME");
        public static final Property JointParams = new Property(10, String.class, "jointParams", false, "JOINT_PARAMS");

    }

}
