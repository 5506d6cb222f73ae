/*
 * Holds one set of the ten table DAOs bound to one database and one identity-scope setting. The
 * constructor clones each DaoConfig from the map DaoMaster built, gives each clone an identity
 * scope of the requested type, builds each DAO on its clone and registers it under an entity class
 * so the base session's generic calls find the right DAO. Getters hand out the DAOs, and
 * clearAllCaches empties the identity caches held by these clones. Because the configs are cloned,
 * the scope set here belongs to this session's copies rather than the shared map.
 */
package com.solrito.xcloud.app.db.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.home.ArticleDetail;
import app.home.Badge;
import app.home.ContactCard;
import app.home.LinkItem;
import app.home.OrderRecord;
import app.home.VisitStat;

public class DaoSession extends AbstractDaoSession {

    /**
     * Kept as fields so clearAllCaches can reach each DAO's identity scope; each is this session's
     * own copy.
     */
    private final DaoConfig adBeanDaoConfig;
    private final DaoConfig addressPODaoConfig;
    private final DaoConfig dbHomeCmsBeanDaoConfig;
    private final DaoConfig dbHomeInfoBeanDaoConfig;
    private final DaoConfig dbHomeJsonStringBeanDaoConfig;
    private final DaoConfig dbIconBeanDaoConfig;
    private final DaoConfig dbNavigatorsBeanDaoConfig;
    private final DaoConfig homeNewArrivalsPODaoConfig;
    private final DaoConfig homeNewProductCommonPODaoConfig;
    private final DaoConfig homeNewProductStylePODaoConfig;

    /**
     * One DAO per table, created once in the constructor and reused for the session's lifetime.
     */
    private final ADBeanDao adBeanDao;
    private final AddressPODao addressPODao;
    private final DBHomeCmsBeanDao dbHomeCmsBeanDao;
    private final DBHomeInfoBeanDao dbHomeInfoBeanDao;
    private final DBHomeJsonStringBeanDao dbHomeJsonStringBeanDao;
    private final DBIconBeanDao dbIconBeanDao;
    private final DBNavigatorsBeanDao dbNavigatorsBeanDao;
    private final HomeNewArrivalsPODao homeNewArrivalsPODao;
    private final HomeNewProductCommonPODao homeNewProductCommonPODao;
    private final HomeNewProductStylePODao homeNewProductStylePODao;

    /**
     * type decides which identity cache each config gets; daoConfigMap must hold every DAO class
     * used below, otherwise get returns null and clone throws.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning first means initIdentityScope changes only this session's copy and not the map
        // that other sessions clone from.
        adBeanDaoConfig = daoConfigMap.get(ADBeanDao.class).clone();
        adBeanDaoConfig.initIdentityScope(type);

        addressPODaoConfig = daoConfigMap.get(AddressPODao.class).clone();
        addressPODaoConfig.initIdentityScope(type);

        dbHomeCmsBeanDaoConfig = daoConfigMap.get(DBHomeCmsBeanDao.class).clone();
        dbHomeCmsBeanDaoConfig.initIdentityScope(type);

        dbHomeInfoBeanDaoConfig = daoConfigMap.get(DBHomeInfoBeanDao.class).clone();
        dbHomeInfoBeanDaoConfig.initIdentityScope(type);

        dbHomeJsonStringBeanDaoConfig = daoConfigMap.get(DBHomeJsonStringBeanDao.class).clone();
        dbHomeJsonStringBeanDaoConfig.initIdentityScope(type);

        dbIconBeanDaoConfig = daoConfigMap.get(DBIconBeanDao.class).clone();
        dbIconBeanDaoConfig.initIdentityScope(type);

        dbNavigatorsBeanDaoConfig = daoConfigMap.get(DBNavigatorsBeanDao.class).clone();
        dbNavigatorsBeanDaoConfig.initIdentityScope(type);

        homeNewArrivalsPODaoConfig = daoConfigMap.get(HomeNewArrivalsPODao.class).clone();
        homeNewArrivalsPODaoConfig.initIdentityScope(type);

        homeNewProductCommonPODaoConfig = daoConfigMap.get(HomeNewProductCommonPODao.class).clone();
        homeNewProductCommonPODaoConfig.initIdentityScope(type);

        homeNewProductStylePODaoConfig = daoConfigMap.get(HomeNewProductStylePODao.class).clone();
        homeNewProductStylePODaoConfig.initIdentityScope(type);

        // Each DAO takes its own cloned config, which carries the table's statements and the
        // identity scope set above, plus this session.
        adBeanDao = new ADBeanDao(adBeanDaoConfig, this);
        addressPODao = new AddressPODao(addressPODaoConfig, this);
        dbHomeCmsBeanDao = new DBHomeCmsBeanDao(dbHomeCmsBeanDaoConfig, this);
        dbHomeInfoBeanDao = new DBHomeInfoBeanDao(dbHomeInfoBeanDaoConfig, this);
        dbHomeJsonStringBeanDao = new DBHomeJsonStringBeanDao(dbHomeJsonStringBeanDaoConfig, this);
        dbIconBeanDao = new DBIconBeanDao(dbIconBeanDaoConfig, this);
        dbNavigatorsBeanDao = new DBNavigatorsBeanDao(dbNavigatorsBeanDaoConfig, this);
        homeNewArrivalsPODao = new HomeNewArrivalsPODao(homeNewArrivalsPODaoConfig, this);
        homeNewProductCommonPODao = new HomeNewProductCommonPODao(homeNewProductCommonPODaoConfig, this);
        homeNewProductStylePODao = new HomeNewProductStylePODao(homeNewProductStylePODaoConfig, this);

        // registerDao maps an entity class to its DAO so the base session's generic insert, load,
        // update and delete calls can find the DAO from an entity's class; the entity names differ
        // from the DAO names, for example ArticleDetail rows go through HomeNewProductStylePODao.
        registerDao(app.home.BannerItem.class, adBeanDao);
        registerDao(app.home.AddressPO.class, addressPODao);
        registerDao(app.home.HomePage.class, dbHomeCmsBeanDao);
        registerDao(app.home.ItemDetail.class, dbHomeInfoBeanDao);
        registerDao(LinkItem.class, dbHomeJsonStringBeanDao);
        registerDao(OrderRecord.class, dbIconBeanDao);
        registerDao(VisitStat.class, dbNavigatorsBeanDao);
        registerDao(ContactCard.class, homeNewArrivalsPODao);
        registerDao(Badge.class, homeNewProductCommonPODao);
        registerDao(ArticleDetail.class, homeNewProductStylePODao);
    }
    
    /**
     * Returns the same DAO instance on every call, as do the getters below.
     */
    public ADBeanDao getADBeanDao() {
        return adBeanDao;
    }

    public AddressPODao getAddressPODao() {
        return addressPODao;
    }

    public DBHomeCmsBeanDao getDBHomeCmsBeanDao() {
        return dbHomeCmsBeanDao;
    }

    public DBHomeInfoBeanDao getDBHomeInfoBeanDao() {
        return dbHomeInfoBeanDao;
    }

    public DBHomeJsonStringBeanDao getDBHomeJsonStringBeanDao() {
        return dbHomeJsonStringBeanDao;
    }

    public DBIconBeanDao getDBIconBeanDao() {
        return dbIconBeanDao;
    }

    public DBNavigatorsBeanDao getDBNavigatorsBeanDao() {
        return dbNavigatorsBeanDao;
    }

    public HomeNewArrivalsPODao getHomeNewArrivalsPODao() {
        return homeNewArrivalsPODao;
    }

    public HomeNewProductCommonPODao getHomeNewProductCommonPODao() {
        return homeNewProductCommonPODao;
    }

    public HomeNewProductStylePODao getHomeNewProductStylePODao() {
        return homeNewProductStylePODao;
    }

    /**
     * Empties each DAO's identity cache so later loads read rows from the database again instead
     * of returning objects cached earlier in this session.
     */
    public void clearAllCaches() {
        adBeanDaoConfig.clearIdentityScope();
        addressPODaoConfig.clearIdentityScope();
        dbHomeCmsBeanDaoConfig.clearIdentityScope();
        dbHomeInfoBeanDaoConfig.clearIdentityScope();
        dbHomeJsonStringBeanDaoConfig.clearIdentityScope();
        dbIconBeanDaoConfig.clearIdentityScope();
        dbNavigatorsBeanDaoConfig.clearIdentityScope();
        homeNewArrivalsPODaoConfig.clearIdentityScope();
        homeNewProductCommonPODaoConfig.clearIdentityScope();
        homeNewProductStylePODaoConfig.clearIdentityScope();
    }
}
