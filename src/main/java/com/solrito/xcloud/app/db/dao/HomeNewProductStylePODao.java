/*
 * Maps ArticleDetail objects to rows of the HOME_NEW_PRODUCT_STYLE_PO table, whose fourteen
 * columns are a Long _id key and thirteen TEXT columns. Properties gives each column its ordinal
 * and name for queries, createTable and dropTable issue the DDL, the two bindValues methods write
 * an entity's getters into statements, and the two readEntity methods copy cursor columns back
 * through the constructor or setters. Column order is the shared contract: property ordinal N,
 * bind index N+1 and cursor offset+N must all point at the same column. getUserId holds the
 * primary key, and updateKeyAfterInsert stores the row id SQLite assigns back into it.
 */
package com.solrito.xcloud.app.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.home.ArticleDetail;

/**
 * DAO for table "HOME_NEW_PRODUCT_STYLE_PO".
*/
public class HomeNewProductStylePODao extends AbstractDao<ArticleDetail, Long> {

    /**
     * The base DAO builds its SQL from this name, so it must match the literal quoted in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "HOME_NEW_PRODUCT_STYLE_PO";

    /**
     * Properties of entity ArticleDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 13 follow the CREATE TABLE column order and the cursor offsets in
         * readEntity; true marks _id as the primary key. The property names name columns, while
         * the entity accessors used for them differ, for example TopAdImg is filled from getTitle.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TopAdImg = new Property(1, String.class, "topAdImg", false, "TOP_AD_IMG");
        public final static Property BgColor = new Property(2, String.class, "bgColor", false, "BG_COLOR");
        public final static Property TitleImg = new Property(3, String.class, "titleImg", false, "TITLE_IMG");
        public final static Property FirstKnImg = new Property(4, String.class, "firstKnImg", false, "FIRST_KN_IMG");
        public final static Property SaleLabelImg = new Property(5, String.class, "saleLabelImg", false, "SALE_LABEL_IMG");
        public final static Property UnsaleLabelImg = new Property(6, String.class, "unsaleLabelImg", false, "UNSALE_LABEL_IMG");
        public final static Property LabelTxColor = new Property(7, String.class, "labelTxColor", false, "LABEL_TX_COLOR");
        public final static Property GoodBorderColor = new Property(8, String.class, "goodBorderColor", false, "GOOD_BORDER_COLOR");
        public final static Property TitleBgColor = new Property(9, String.class, "titleBgColor", false, "TITLE_BG_COLOR");
        public final static Property TitleTxColor = new Property(10, String.class, "titleTxColor", false, "TITLE_TX_COLOR");
        public final static Property ActivityPriceTxColor = new Property(11, String.class, "activityPriceTxColor", false, "ACTIVITY_PRICE_TX_COLOR");
        public final static Property PriceTxColor = new Property(12, String.class, "priceTxColor", false, "PRICE_TX_COLOR");
        public final static Property PlusImg = new Property(13, String.class, "plusImg", false, "PLUS_IMG");
    }


    /**
     * Builds the DAO without a session; DaoSession uses the constructor below.
     */
    public HomeNewProductStylePODao(DaoConfig config) {
        super(config);
    }
    
    public HomeNewProductStylePODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id keeps SQLite from reusing the id of a deleted row, so new ids keep
        // growing; the other columns allow NULL, matching the null checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_NEW_PRODUCT_STYLE_PO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TOP_AD_IMG\" TEXT," + // 1: topAdImg
                "\"BG_COLOR\" TEXT," + // 2: bgColor
                "\"TITLE_IMG\" TEXT," + // 3: titleImg
                "\"FIRST_KN_IMG\" TEXT," + // 4: firstKnImg
                "\"SALE_LABEL_IMG\" TEXT," + // 5: saleLabelImg
                "\"UNSALE_LABEL_IMG\" TEXT," + // 6: unsaleLabelImg
                "\"LABEL_TX_COLOR\" TEXT," + // 7: labelTxColor
                "\"GOOD_BORDER_COLOR\" TEXT," + // 8: goodBorderColor
                "\"TITLE_BG_COLOR\" TEXT," + // 9: titleBgColor
                "\"TITLE_TX_COLOR\" TEXT," + // 10: titleTxColor
                "\"ACTIVITY_PRICE_TX_COLOR\" TEXT," + // 11: activityPriceTxColor
                "\"PRICE_TX_COLOR\" TEXT," + // 12: priceTxColor
                "\"PLUS_IMG\" TEXT);"); // 13: plusImg
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true yields DROP TABLE IF EXISTS, which succeeds even when the table is
        // missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_NEW_PRODUCT_STYLE_PO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ArticleDetail entity) {
        // Clearing first is needed because the statement is reused: a value left unbound is NULL
        // instead of the previous entity's value. For example, if getAuthor returns null, index 3
        // stays unbound and BG_COLOR is stored as NULL.
        stmt.clearBindings();
 
        // Index 1 is the _id column; when getUserId is null it stays NULL, which for an INTEGER
        // PRIMARY KEY makes SQLite assign a new row id on insert.
        Long id = entity.getUserId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Bind indices start at 1, one above the property ordinal: getTitle goes to index 2, the
        // TOP_AD_IMG column with ordinal 1.
        String topAdImg = entity.getTitle();
        if (topAdImg != null) {
            stmt.bindString(2, topAdImg);
        }
 
        String bgColor = entity.getAuthor();
        if (bgColor != null) {
            stmt.bindString(3, bgColor);
        }
 
        String titleImg = entity.getSource();
        if (titleImg != null) {
            stmt.bindString(4, titleImg);
        }
 
        String firstKnImg = entity.getPublishedAt();
        if (firstKnImg != null) {
            stmt.bindString(5, firstKnImg);
        }
 
        String saleLabelImg = entity.getCategory();
        if (saleLabelImg != null) {
            stmt.bindString(6, saleLabelImg);
        }
 
        String unsaleLabelImg = entity.getKeywords();
        if (unsaleLabelImg != null) {
            stmt.bindString(7, unsaleLabelImg);
        }
 
        String labelTxColor = entity.getSummary();
        if (labelTxColor != null) {
            stmt.bindString(8, labelTxColor);
        }
 
        // getContent fills GOOD_BORDER_COLOR at index 9, and readEntity hands that column back
        // through setContent, so a value written and read again lands in the same field.
        String goodBorderColor = entity.getContent();
        if (goodBorderColor != null) {
            stmt.bindString(9, goodBorderColor);
        }
 
        String titleBgColor = entity.getDigest();
        if (titleBgColor != null) {
            stmt.bindString(10, titleBgColor);
        }
 
        String titleTxColor = entity.getThumbnail();
        if (titleTxColor != null) {
            stmt.bindString(11, titleTxColor);
        }
 
        String activityPriceTxColor = entity.getSubtitle();
        if (activityPriceTxColor != null) {
            stmt.bindString(12, activityPriceTxColor);
        }
 
        String priceTxColor = entity.getEditor();
        if (priceTxColor != null) {
            stmt.bindString(13, priceTxColor);
        }
 
        String plusImg = entity.getReference();
        if (plusImg != null) {
            // Index 14 is the last column, PLUS_IMG with ordinal 13; a new column has to be added
            // here, in createTable, in Properties and in both readEntity methods at the same
            // position.
            stmt.bindString(14, plusImg);
        }
    }

    /**
     * Same bindings as the SQLiteStatement overload, but on greenDAO's statement wrapper; the two
     * must stay identical so either path stores the same row.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ArticleDetail entity) {
        stmt.clearBindings();
 
        Long id = entity.getUserId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String topAdImg = entity.getTitle();
        if (topAdImg != null) {
            stmt.bindString(2, topAdImg);
        }
 
        String bgColor = entity.getAuthor();
        if (bgColor != null) {
            stmt.bindString(3, bgColor);
        }
 
        String titleImg = entity.getSource();
        if (titleImg != null) {
            stmt.bindString(4, titleImg);
        }
 
        String firstKnImg = entity.getPublishedAt();
        if (firstKnImg != null) {
            stmt.bindString(5, firstKnImg);
        }
 
        String saleLabelImg = entity.getCategory();
        if (saleLabelImg != null) {
            stmt.bindString(6, saleLabelImg);
        }
 
        String unsaleLabelImg = entity.getKeywords();
        if (unsaleLabelImg != null) {
            stmt.bindString(7, unsaleLabelImg);
        }
 
        String labelTxColor = entity.getSummary();
        if (labelTxColor != null) {
            stmt.bindString(8, labelTxColor);
        }
 
        String goodBorderColor = entity.getContent();
        if (goodBorderColor != null) {
            stmt.bindString(9, goodBorderColor);
        }
 
        String titleBgColor = entity.getDigest();
        if (titleBgColor != null) {
            stmt.bindString(10, titleBgColor);
        }
 
        String titleTxColor = entity.getThumbnail();
        if (titleTxColor != null) {
            stmt.bindString(11, titleTxColor);
        }
 
        String activityPriceTxColor = entity.getSubtitle();
        if (activityPriceTxColor != null) {
            stmt.bindString(12, activityPriceTxColor);
        }
 
        String priceTxColor = entity.getEditor();
        if (priceTxColor != null) {
            stmt.bindString(13, priceTxColor);
        }
 
        String plusImg = entity.getReference();
        if (plusImg != null) {
            stmt.bindString(14, plusImg);
        }
    }

    /**
     * Returns null for a null entity or one not yet inserted; otherwise the key is whatever
     * getUserId holds.
     */
    @Override
    public Long getKey(ArticleDetail entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity has an id, either set by the caller or written by updateKeyAfterInsert.
     */
    @Override 
    public boolean hasKey(ArticleDetail entity) {
        return entity.getUserId() != null;
    }

    /**
     * Returning true tells the base DAO that update and refresh may be used on this entity type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public ArticleDetail readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; each column is checked
        // with isNull first so a NULL _id becomes null rather than 0, and the arguments are passed
        // in column order.
        ArticleDetail entity = new ArticleDetail(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // topAdImg
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bgColor
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // titleImg
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // firstKnImg
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // saleLabelImg
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // unsaleLabelImg
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // labelTxColor
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // goodBorderColor
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // titleBgColor
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // titleTxColor
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // activityPriceTxColor
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // priceTxColor
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // plusImg
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ArticleDetail entity, int offset) {
        // Overwrites every field of an existing entity, as when refreshing it; a NULL column sets
        // the matching field to null.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSource(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPublishedAt(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCategory(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setKeywords(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSummary(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDigest(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setThumbnail(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSubtitle(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEditor(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setReference(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Lets the base DAO read a row's _id from column offset without building the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ArticleDetail entity, long rowId) {
        // rowId is the id SQLite returned for the insert; writing it into the entity makes hasKey
        // true and lets later updates and deletes target this row. For example, inserting an
        // entity whose getUserId is null when the largest id ever used is 41 gives 42.
        entity.setUserId(rowId);
        return rowId;
    }
    
}
