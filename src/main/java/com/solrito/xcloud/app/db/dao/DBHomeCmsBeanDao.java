/*
 * Maps HomePage objects to rows of the DBHOME_CMS_BEAN SQLite table for the greenDAO base class,
 * which calls these hooks on insert, update and load. The Properties ordinals fix one column order
 * for every method: field n goes to statement parameter n + 1 and comes back from cursor column
 * offset + n. Eight columns hold plain values. The other nine hold nested objects and lists, which
 * become TEXT through converter instances shared by the bind and read paths. Which HomePage
 * accessor feeds each column is set only by the getter and setter used at each index, not by
 * matching names.
 */
package com.solrito.xcloud.app.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.home.HomePage;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.solrito.commons.bean.homebean.CmptInfoBean;
import com.solrito.commons.bean.homebean.ConsultBean;
import com.solrito.commons.bean.homebean.GardenBean;
import com.solrito.commons.bean.homebean.HomeTopBean;
import com.solrito.commons.bean.homebean.MemberBean;
import com.solrito.commons.bean.homebean.ProductBean;
import com.solrito.commons.bean.homebean.TabListBean;
import com.solrito.commons.bean.member.BaseInfoVO;
import com.solrito.commons.bean.member.GoodCategory;
import com.solrito.xcloud.app.db.converter.BaseInfoVOConverter;
import com.solrito.xcloud.app.db.converter.CmptInfoBeanConverter;
import com.solrito.xcloud.app.db.converter.ConsultBeanListConverter;
import com.solrito.xcloud.app.db.converter.GardenBeanListConverter;
import com.solrito.xcloud.app.db.converter.GoodCategoryListConverter;
import com.solrito.xcloud.app.db.converter.HomeTopBeanConverter;
import com.solrito.xcloud.app.db.converter.MemberBeanConverter;
import com.solrito.xcloud.app.db.converter.ProductBeanListConverter;
import com.solrito.xcloud.app.db.converter.TabListBeanListConverter;

import java.util.List;

/**
* DAO for table "DBHOME_CMS_BEAN".
*/
 public class DBHomeCmsBeanDao extends org.greenrobot.greendao.AbstractDao<HomePage, Long> {

    /**
     * The same literal is repeated in createTable and dropTable.
     */
    public static final String TABLENAME = "DBHOME_CMS_BEAN";

    /**
     * Properties of entity HomePage.
     */
    public static class Properties {
        /**
         * The key property sits at ordinal 0 and is stored in _id. The entity reads it through
         * getUserId and writes it through setUserId.
         */
        public final static Property Ids = new Property(0, Long.class, "ids", true, "_id");
        public final static Property CmptId = new Property(1, String.class, "cmptId", false, "CMPT_ID");
        /**
         * Sort is the only primitive property (int). Its column is declared NOT NULL, and it is
         * bound and read without a null check.
         */
        public final static Property Sort = new Property(2, int.class, "sort", false, "SORT");
        public final static Property CmptType = new Property(3, String.class, "cmptType", false, "CMPT_TYPE");
        public final static Property ModuleType = new Property(4, String.class, "moduleType", false, "MODULE_TYPE");
        public final static Property ModuleName = new Property(5, String.class, "moduleName", false, "MODULE_NAME");
        public final static Property SelectTabId = new Property(6, String.class, "selectTabId", false, "SELECT_TAB_ID");
        public final static Property SelectTabName = new Property(7, String.class, "selectTabName", false, "SELECT_TAB_NAME");
        /**
         * CmptInfo (ordinal 8) through SideslipProducts (16) are declared as String because each
         * column holds the converter's text form of a nested object or list, not the object
         * itself.
         */
        public final static Property CmptInfo = new Property(8, String.class, "cmptInfo", false, "CMPT_INFO");
        public final static Property Product = new Property(9, String.class, "product", false, "PRODUCT");
        public final static Property Member = new Property(10, String.class, "member", false, "MEMBER");
        public final static Property Consult = new Property(11, String.class, "consult", false, "CONSULT");
        public final static Property Garden = new Property(12, String.class, "garden", false, "GARDEN");
        public final static Property TabList = new Property(13, String.class, "tabList", false, "TAB_LIST");
        public final static Property HomeTop = new Property(14, String.class, "homeTop", false, "HOME_TOP");
        public final static Property MemberLevel = new Property(15, String.class, "memberLevel", false, "MEMBER_LEVEL");
        public final static Property SideslipProducts = new Property(16, String.class, "sideslipProducts", false, "SIDESLIP_PRODUCTS");
    }


    /**
     * Constructor for use without a DaoSession; the variant below also passes a session to the
     * base class.
     */
    public DBHomeCmsBeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public DBHomeCmsBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns must stay in ordinal order because both readEntity methods read by position.
        // With ifNotExists true, an existing table is left unchanged even if its columns differ
        // from this list.
        db.execSQL("CREATE TABLE " + constraint + "\"DBHOME_CMS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ids
                "\"CMPT_ID\" TEXT," + // 1: cmptId
                "\"SORT\" INTEGER NOT NULL ," + // 2: sort
                "\"CMPT_TYPE\" TEXT," + // 3: cmptType
                "\"MODULE_TYPE\" TEXT," + // 4: moduleType
                "\"MODULE_NAME\" TEXT," + // 5: moduleName
                "\"SELECT_TAB_ID\" TEXT," + // 6: selectTabId
                "\"SELECT_TAB_NAME\" TEXT," + // 7: selectTabName
                "\"CMPT_INFO\" TEXT," + // 8: cmptInfo
                "\"PRODUCT\" TEXT," + // 9: product
                "\"MEMBER\" TEXT," + // 10: member
                "\"CONSULT\" TEXT," + // 11: consult
                "\"GARDEN\" TEXT," + // 12: garden
                "\"TAB_LIST\" TEXT," + // 13: tabList
                "\"HOME_TOP\" TEXT," + // 14: homeTop
                "\"MEMBER_LEVEL\" TEXT," + // 15: memberLevel
                "\"SIDESLIP_PRODUCTS\" TEXT);"); // 16: sideslipProducts
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // As in createTable, the flag only adds IF EXISTS, which avoids an error when the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBHOME_CMS_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * There is one converter per nested property, created once per DAO and reused by both
     * bindValues overloads and both readEntity methods. Text written by a converter's
     * convertToDatabaseValue is later parsed back by the same converter's convertToEntityProperty,
     * so the two directions must agree.
     */
    private final CmptInfoBeanConverter cmptInfoConverter = new CmptInfoBeanConverter();
    private final ProductBeanListConverter productListConverter = new ProductBeanListConverter();
    private final MemberBeanConverter memberConverter = new MemberBeanConverter();
    private final ConsultBeanListConverter consultListConverter = new ConsultBeanListConverter();
    private final GardenBeanListConverter gardenListConverter = new GardenBeanListConverter();
    private final TabListBeanListConverter tabListConverter = new TabListBeanListConverter();
    private final HomeTopBeanConverter homeTopConverter = new HomeTopBeanConverter();
    private final BaseInfoVOConverter baseInfoConverter = new BaseInfoVOConverter();
    private final GoodCategoryListConverter goodCategoryListConverter = new GoodCategoryListConverter();

    /**
     * Binds one HomePage for an insert or update through Android's SQLiteStatement. The
     * DatabaseStatement overload repeats the same sequence, and both must use identical indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HomePage entity) {
        // Clearing stops a reused statement from keeping the previous entity's values, so fields
        // skipped below are written as NULL.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 unbound, so SQLite assigns the next row id through
        // AUTOINCREMENT.
        Long ids = entity.getUserId();
        if (ids != null) {
            stmt.bindLong(1, ids);
        }
 
        // Whatever the local variable names say, parameters 2 to 8 take getNickname, getPageNo,
        // getHeadline, getFooterText, getBannerUrl, getAvatarUrl and getCoverUrl, in that order,
        // for columns CMPT_ID through SELECT_TAB_NAME.
        String cmptId = entity.getNickname();
        if (cmptId != null) {
            stmt.bindString(2, cmptId);
        }
        // This value is bound with no null test, so SORT always receives a value, as its NOT NULL
        // column requires.
        stmt.bindLong(3, entity.getPageNo());
 
        String cmptType = entity.getHeadline();
        if (cmptType != null) {
            stmt.bindString(4, cmptType);
        }
 
        String moduleType = entity.getFooterText();
        if (moduleType != null) {
            stmt.bindString(5, moduleType);
        }
 
        String moduleName = entity.getBannerUrl();
        if (moduleName != null) {
            stmt.bindString(6, moduleName);
        }
 
        String selectTabId = entity.getAvatarUrl();
        if (selectTabId != null) {
            stmt.bindString(7, selectTabId);
        }
 
        String selectTabName = entity.getCoverUrl();
        if (selectTabName != null) {
            stmt.bindString(8, selectTabName);
        }
 
        // Each nested value is serialized only when it is non-null. A null object or list leaves
        // its column NULL, and the converter is not called with null here.
        CmptInfoBean cmptInfo = entity.getCompanyInfo();
        if (cmptInfo != null) {
            stmt.bindString(9, cmptInfoConverter.convertToDatabaseValue(cmptInfo));
        }
 
        // An empty list is not null, so it still goes through the converter and is stored as text.
        // On read, readEntity passes that text back to the converter instead of mapping it to
        // null.
        List<ProductBean> product = entity.getProducts();
        if (product != null) {
            stmt.bindString(10, productListConverter.convertToDatabaseValue(product));
        }
 
        MemberBean member = entity.getMember();
        if (member != null) {
            stmt.bindString(11, memberConverter.convertToDatabaseValue(member));
        }
 
        List<ConsultBean> consult = entity.getConsults();
        if (consult != null) {
            stmt.bindString(12, consultListConverter.convertToDatabaseValue(consult));
        }
 
        List<GardenBean> garden = entity.getGardens();
        if (garden != null) {
            stmt.bindString(13, gardenListConverter.convertToDatabaseValue(garden));
        }
 
        List<TabListBean> tabList = entity.getTabs();
        if (tabList != null) {
            stmt.bindString(14, tabListConverter.convertToDatabaseValue(tabList));
        }
 
        HomeTopBean homeTop = entity.getTopBanner();
        if (homeTop != null) {
            stmt.bindString(15, homeTopConverter.convertToDatabaseValue(homeTop));
        }
 
        // Parameter 16, the MEMBER_LEVEL column, holds the BaseInfoVO from getBaseInfo, serialized
        // by baseInfoConverter.
        BaseInfoVO memberLevel = entity.getBaseInfo();
        if (memberLevel != null) {
            stmt.bindString(16, baseInfoConverter.convertToDatabaseValue(memberLevel));
        }
 
        // Parameter 17 is the last one; SIDESLIP_PRODUCTS holds the GoodCategory list from
        // getCategories. A new column would take parameter 18 in both overloads, ordinal 17 in
        // Properties, and cursor offset + 17 in both readEntity methods.
        List<GoodCategory> sideslipProducts = entity.getCategories();
        if (sideslipProducts != null) {
            stmt.bindString(17, goodCategoryListConverter.convertToDatabaseValue(sideslipProducts));
        }
    }

    /**
     * Applies the same mapping through greenDAO's DatabaseStatement wrapper, so any change to the
     * overload above has to be repeated here.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, HomePage entity) {
        stmt.clearBindings();
 
        Long ids = entity.getUserId();
        if (ids != null) {
            stmt.bindLong(1, ids);
        }
 
        String cmptId = entity.getNickname();
        if (cmptId != null) {
            stmt.bindString(2, cmptId);
        }
        stmt.bindLong(3, entity.getPageNo());
 
        String cmptType = entity.getHeadline();
        if (cmptType != null) {
            stmt.bindString(4, cmptType);
        }
 
        String moduleType = entity.getFooterText();
        if (moduleType != null) {
            stmt.bindString(5, moduleType);
        }
 
        String moduleName = entity.getBannerUrl();
        if (moduleName != null) {
            stmt.bindString(6, moduleName);
        }
 
        String selectTabId = entity.getAvatarUrl();
        if (selectTabId != null) {
            stmt.bindString(7, selectTabId);
        }
 
        String selectTabName = entity.getCoverUrl();
        if (selectTabName != null) {
            stmt.bindString(8, selectTabName);
        }
 
        CmptInfoBean cmptInfo = entity.getCompanyInfo();
        if (cmptInfo != null) {
            stmt.bindString(9, cmptInfoConverter.convertToDatabaseValue(cmptInfo));
        }
 
        List<ProductBean> product = entity.getProducts();
        if (product != null) {
            stmt.bindString(10, productListConverter.convertToDatabaseValue(product));
        }
 
        MemberBean member = entity.getMember();
        if (member != null) {
            stmt.bindString(11, memberConverter.convertToDatabaseValue(member));
        }
 
        List<ConsultBean> consult = entity.getConsults();
        if (consult != null) {
            stmt.bindString(12, consultListConverter.convertToDatabaseValue(consult));
        }
 
        List<GardenBean> garden = entity.getGardens();
        if (garden != null) {
            stmt.bindString(13, gardenListConverter.convertToDatabaseValue(garden));
        }
 
        List<TabListBean> tabList = entity.getTabs();
        if (tabList != null) {
            stmt.bindString(14, tabListConverter.convertToDatabaseValue(tabList));
        }
 
        HomeTopBean homeTop = entity.getTopBanner();
        if (homeTop != null) {
            stmt.bindString(15, homeTopConverter.convertToDatabaseValue(homeTop));
        }
 
        BaseInfoVO memberLevel = entity.getBaseInfo();
        if (memberLevel != null) {
            stmt.bindString(16, baseInfoConverter.convertToDatabaseValue(memberLevel));
        }
 
        List<GoodCategory> sideslipProducts = entity.getCategories();
        if (sideslipProducts != null) {
            stmt.bindString(17, goodCategoryListConverter.convertToDatabaseValue(sideslipProducts));
        }
    }

    /**
     * Copies the row id SQLite assigned into the entity through setUserId and returns it as the
     * key, so later updates and deletes of this object address its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(HomePage entity, long rowId) {
        entity.setUserId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity and for an entity whose key is still unset.
     */
    @Override
    public Long getKey(HomePage entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /**
     * True once getUserId returns a value, either set by the caller or by updateKeyAfterInsert
     * after an insert.
     */
    @Override
    public boolean hasKey(HomePage entity) {
        return entity.getUserId() != null;
    }

    /**
     * Returning true lets the base class modify entities in place, as updateKeyAfterInsert and the
     * refreshing readEntity do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Builds a new HomePage from the row at the cursor's position, with offset as the index of its
     * first column; with offset 0, the member object is parsed from column 10. Null columns become
     * null fields without calling a converter, while SORT is read with getInt directly because the
     * schema forbids NULL there. Arguments go in ordinal order, so the HomePage constructor's
     * parameter order must match Properties.
     */
    @Override
    public HomePage readEntity(Cursor cursor, int offset) {
        HomePage entity = new HomePage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ids
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cmptId
            cursor.getInt(offset + 2), // sort
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cmptType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // moduleType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // moduleName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // selectTabId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // selectTabName
            cursor.isNull(offset + 8) ? null : cmptInfoConverter.convertToEntityProperty(cursor.getString(offset + 8)), // cmptInfo
            cursor.isNull(offset + 9) ? null : productListConverter.convertToEntityProperty(cursor.getString(offset + 9)), // product
            cursor.isNull(offset + 10) ? null : memberConverter.convertToEntityProperty(cursor.getString(offset + 10)), // member
            cursor.isNull(offset + 11) ? null : consultListConverter.convertToEntityProperty(cursor.getString(offset + 11)), // consult
            cursor.isNull(offset + 12) ? null : gardenListConverter.convertToEntityProperty(cursor.getString(offset + 12)), // garden
            cursor.isNull(offset + 13) ? null : tabListConverter.convertToEntityProperty(cursor.getString(offset + 13)), // tabList
            cursor.isNull(offset + 14) ? null : homeTopConverter.convertToEntityProperty(cursor.getString(offset + 14)), // homeTop
            cursor.isNull(offset + 15) ? null : baseInfoConverter.convertToEntityProperty(cursor.getString(offset + 15)), // memberLevel
            cursor.isNull(offset + 16) ? null : goodCategoryListConverter.convertToEntityProperty(cursor.getString(offset + 16)) // sideslipProducts
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, key included, using the same
     * offsets, null checks and converters as the constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, HomePage entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNickname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // There is no isNull test here because SORT is NOT NULL, so setPageNo receives the int
        // directly.
        entity.setPageNo(cursor.getInt(offset + 2));
        entity.setHeadline(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFooterText(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBannerUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAvatarUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCoverUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Each stored text is parsed back by the converter that wrote it in bindValues; for
        // example, CMPT_INFO at offset + 8 goes through cmptInfoConverter into setCompanyInfo.
        entity.setCompanyInfo(cursor.isNull(offset + 8) ? null : cmptInfoConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setProducts(cursor.isNull(offset + 9) ? null : productListConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setMember(cursor.isNull(offset + 10) ? null : memberConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setConsults(cursor.isNull(offset + 11) ? null : consultListConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setGardens(cursor.isNull(offset + 12) ? null : gardenListConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setTabs(cursor.isNull(offset + 13) ? null : tabListConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setTopBanner(cursor.isNull(offset + 14) ? null : homeTopConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        entity.setBaseInfo(cursor.isNull(offset + 15) ? null : baseInfoConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setCategories(cursor.isNull(offset + 16) ? null : goodCategoryListConverter.convertToEntityProperty(cursor.getString(offset + 16)));
     }
    
    /**
     * Reads just the key from offset + 0, returning null when _id is NULL, without building an
     * entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
}
