/*
 * Wraps the shared DatabaseManager session with clear, save, read and count operations for each
 * cached home-screen table. Every table follows one pattern: clear deletes all rows, save inserts
 * one entity inside a transaction, count returns the row count, and reads either take the first
 * row or filter on the MoudleDBName column. Every instance points the shared manager at its own
 * context, but all instances use the same static session. Clear, save and count methods catch
 * exceptions and report them as false or -1, while most read methods let database exceptions reach
 * the caller.
 */
package com.solrito.xcloud.app.db.manager;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import app.home.AddressPO;
import app.home.ArticleDetail;
import app.home.Badge;
import app.home.BannerItem;
import app.home.ContactCard;
import app.home.HomePage;
import app.home.ItemDetail;
import app.home.LinkItem;
import app.home.OrderRecord;
import app.home.VisitStat;

import com.solrito.xcloud.app.db.dao.ADBeanDao;
import com.solrito.xcloud.app.db.dao.DBHomeCmsBeanDao;
import com.solrito.xcloud.app.db.dao.DBHomeInfoBeanDao;
import com.solrito.xcloud.app.db.dao.DBHomeJsonStringBeanDao;
import com.solrito.xcloud.app.db.dao.DBIconBeanDao;
import com.solrito.xcloud.app.db.dao.HomeNewArrivalsPODao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DatabaseRepository {
    private DatabaseManager daoManager;

    /**
     * Overwrites the context on the single shared manager. It only matters until the database
     * master is first created, so the context set most recently before the first database access
     * is the one that opens the database.
     */
    public DatabaseRepository(Context context){
        daoManager = DatabaseManager.getInstance();
        daoManager.setContext(context);
    }

    /**
     * Returns false instead of throwing if getting the session or deleting fails, and true
     * otherwise, including when the table was already empty.
     */
    public boolean clearHomeJsonStrings(){
        boolean result = true;
        try{
            DBHomeJsonStringBeanDao homeJsonDao = daoManager.getDaoSession().getDBHomeJsonStringBeanDao();
            homeJsonDao.deleteAll();
        }catch (Exception e){
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * Updates only the first row whose MoudleDBName equals the flag. Flag 1 replaces its title
     * with search and ignores qq; flag 2 replaces its url with qq and ignores search; any other
     * flag does nothing. For example, flag 2 writes only the url of the first module-2 row and
     * leaves its title untouched. No matching row means no write, and unlike the save methods,
     * errors are not caught here.
     */
    public void updateHomeJsonString(String search, String qq,int flag){
        if(flag == 1){
            List<LinkItem> list = daoManager.getDaoSession().queryBuilder(LinkItem.class).
                    where(DBHomeJsonStringBeanDao.Properties.MoudleDBName.eq(1)).build().list();
            if(list != null && !list.isEmpty()){
                LinkItem homeJson = list.get(0);
                if(homeJson == null) return;
                homeJson.setTitle(search);
                // update writes the changed entity back by its key, so this only changes a row
                // that already exists.
                daoManager.getDaoSession().update(homeJson);
            }
        }else if(flag == 2){
            List<LinkItem> list = daoManager.getDaoSession().queryBuilder(LinkItem.class).
                    where(DBHomeJsonStringBeanDao.Properties.MoudleDBName.eq(2)).build().list();
            if(list != null && !list.isEmpty()){
                LinkItem homeJson = list.get(0);
                if(homeJson == null) return;
                homeJson.setUrl(qq);
                daoManager.getDaoSession().update(homeJson);
            }
        }
    }
    private void insertHomeJsonString(LinkItem Id){
        daoManager.getDaoSession().getDBHomeJsonStringBeanDao().insert(Id);
    }

    /**
     * Runs the single insert through runInTx, so a failure leaves no partial write. Any exception
     * is logged and turned into false rather than propagated.
     */
    public boolean saveHomeJsonString(LinkItem Id){
        boolean result = true;
        try{
            daoManager.getDaoSession().runInTx(()->{
                insertHomeJsonString(Id);
            });
        }catch (Exception e){
            e.printStackTrace();
            Log.d("dev","HomeJsonString 异常插入"+ String.valueOf(e));
            result = false;
        }
        return result;
    }

    /**
     * True only when the first module-1 row, taken in whatever order the query returns with no
     * sort applied, has sortOrder 1. No rows, any other value, or any exception all give false.
     */
    public boolean isHomeJsonEnabled(){
        boolean isEnabled = false;
        try{
            List<LinkItem> list = daoManager.getDaoSession().queryBuilder(LinkItem.class).
                    where(DBHomeJsonStringBeanDao.Properties.MoudleDBName.eq(1)).build().list();
            if(list!=null && !list.isEmpty()){
                LinkItem entity = list.get(0);
                if(entity.getSortOrder() == 1){
                    isEnabled = true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return isEnabled;
    }

    /**
     * Picks the module-1 row with the lowest Id and returns its title, or null when no such row
     * exists. Query errors propagate to the caller.
     */
    public String getHomeJsonString(){
        String result = null;
        List<LinkItem> list = daoManager.getDaoSession().queryBuilder(LinkItem.class).
                where(DBHomeJsonStringBeanDao.Properties.MoudleDBName.eq(1)).orderAsc(DBHomeJsonStringBeanDao.Properties.Id).list();

        if(list != null && !list.isEmpty()){
            LinkItem entity = list.get(0);
            result = entity.getTitle();
        }
        return result;
    }

    /**
     * Returns -1 when counting fails, so a caller can tell a failed count from an empty table,
     * which gives 0. The primitive result is boxed, so the returned Long is never null.
     */
    public Long countHomeJsonStrings(){
        long result = -1L;
        try{
            result = daoManager.getDaoSession().getDBHomeJsonStringBeanDao().count();
        }catch (Exception e){
            e.printStackTrace();
            Log.d("dev","HomeJsonString 表空"+ String.valueOf(e));
        }
        return result;
    }
    public boolean clearCmsBeans(){
        boolean result = true;
        try{
            DBHomeCmsBeanDao cmsDao = daoManager.getDaoSession().getDBHomeCmsBeanDao();
            cmsDao.deleteAll();
        }catch (Exception e){
            e.printStackTrace();
            result = false;
        }
        return result;
    }


    private void insertCmsBean(HomePage cms){
        daoManager.getDaoSession().getDBHomeCmsBeanDao().insert(cms);
    }

    public boolean saveCmsBean(HomePage cms){
        boolean result = true;
        try{
            daoManager.getDaoSession().runInTx(()->{
                insertCmsBean(cms);
            });
        }catch (Exception e){
            e.printStackTrace();
            Log.d("dev","DBHomeCmsBean 异常插入"+ String.valueOf(e));
            result = false;
        }
        return result;
    }

    /**
     * Returns an empty list if the builder comes back null. Otherwise rows are sorted by Sort
     * ascending, so stored sorts 3, 1, 2 come back as 1, 2, 3.
     */
    public List<HomePage> getCmsBeans(){
        QueryBuilder<HomePage> qb =daoManager.getDaoSession().queryBuilder(HomePage.class);
        if (qb == null){
            return new ArrayList<>();
        }else{
            return qb.orderAsc(DBHomeCmsBeanDao.Properties.Sort).list();
        }
    }
    public Long countCmsBeans(){
        long result = -1L;
        try{
            result = daoManager.getDaoSession().getDBHomeCmsBeanDao().count();
        }catch (Exception e){
            e.printStackTrace();
            Log.d("dev","DBHomeCmsBean"+ String.valueOf(e));
        }
        return result;
    }

    /**
     * Each save adds a row rather than replacing one. Saving twice without clearing first leaves
     * two rows, and getAddress then returns whichever one the query yields first.
     */
    public boolean clearAddresses(){
        boolean result = true;
        try{
            daoManager.getDaoSession().getAddressPODao().deleteAll();
        }catch (Exception e){
            e.printStackTrace();
            result = false;
        }
        return result;
    }
    private void insertAddress(AddressPO addr){
        daoManager.getDaoSession().getAddressPODao().insert(addr);
    }

    /**
     * A primary key that is already in the table makes the insert fail inside the transaction, and
     * that failure is reported as false.
     */
    public boolean saveAddress(AddressPO addr){
        boolean result = true;
        try{
            daoManager.getDaoSession().runInTx(()->{
                insertAddress(addr);
            });
        }catch (Exception e){
            e.printStackTrace();
            Log.d("dev","AddressPO 异常插入"+ String.valueOf(e));
            result = false;
        }
        return result;
    }

    /**
     * Loads every row and keeps only the first, returning null for an empty table. No order is
     * applied, so with several rows the one returned depends on database order.
     */
    public AddressPO getAddress(){
        AddressPO result = null;
        List<AddressPO> addrs = daoManager.getDaoSession().getAddressPODao().queryBuilder().list();
        if(addrs != null && !addrs.isEmpty()){
            result = addrs.get(0);
        }
        return result;
    }

    public Long countAddresses(){
        long result = -1L;
        try{
            result = daoManager.getDaoSession().getAddressPODao().count();
        }catch (Exception e){
            e.printStackTrace();
            Log.d("dev","AddressPO表空"+ String.valueOf(e));
        }
        return result;
    }
    public boolean clearHomeInfos(){
        boolean result = true;
        try{
            DBHomeInfoBeanDao homeInfoDao = daoManager.getDaoSession().getDBHomeInfoBeanDao();
            homeInfoDao.deleteAll();
        }catch (Exception e){
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    private void insertHomeInfo(ItemDetail homeInfo){
        daoManager.getDaoSession().getDBHomeInfoBeanDao().insert(homeInfo);
    }

    public boolean saveHomeInfo(ItemDetail homeInfo){
        boolean result = true;
        try{
            daoManager.getDaoSession().runInTx(()->{
                insertHomeInfo(homeInfo);
            });
        }catch (Exception e){
            e.printStackTrace();
            Log.d("dev","DBHomeInfoBean 异常插入"+ String.valueOf(e));
            result = false;
        }
        return result;
    }
    /**
     * Types 1 to 5 each return the rows whose MoudleDBName equals that number, sorted by Id
     * ascending, or an empty list when none match.
     */
    public List<ItemDetail> getHomeInfosType1(){
        return daoManager.getDaoSession().queryBuilder(ItemDetail.class).
                where(DBHomeInfoBeanDao.Properties.MoudleDBName.eq(1)).orderAsc(DBHomeInfoBeanDao.Properties.Id).list();
    }

    public List<ItemDetail> getHomeInfosType2(){
        return daoManager.getDaoSession().queryBuilder(ItemDetail.class).
                where(DBHomeInfoBeanDao.Properties.MoudleDBName.eq(2)).orderAsc(DBHomeInfoBeanDao.Properties.Id).list();
    }

    public List<ItemDetail> getHomeInfosType3(){
        return daoManager.getDaoSession().queryBuilder(ItemDetail.class).
                where(DBHomeInfoBeanDao.Properties.MoudleDBName.eq(3)).orderAsc(DBHomeInfoBeanDao.Properties.Id).list();
    }

    public List<ItemDetail> getHomeInfosType4(){
        return daoManager.getDaoSession().queryBuilder(ItemDetail.class).
                where(DBHomeInfoBeanDao.Properties.MoudleDBName.eq(4)).orderAsc(DBHomeInfoBeanDao.Properties.Id).list();
    }

    public List<ItemDetail> getHomeInfosType5(){
        return daoManager.getDaoSession().queryBuilder(ItemDetail.class).
                where(DBHomeInfoBeanDao.Properties.MoudleDBName.eq(5)).orderAsc(DBHomeInfoBeanDao.Properties.Id).list();
    }

    /**
     * Unlike types 1 to 5, no ordering is applied here, so rows come back in whatever order SQLite
     * returns them.
     */
    public List<ItemDetail> getHomeInfosType6() {
        return daoManager.getDaoSession().queryBuilder(ItemDetail.class).
                where(DBHomeInfoBeanDao.Properties.MoudleDBName.eq(6)).list();
    }

    /**
     * Counts rows across every MoudleDBName value together, not just one type, so a non-zero
     * result does not guarantee that a given type has rows.
     */
    public Long countHomeInfos(){
        long result = -1L;
        try{
            result = daoManager.getDaoSession().getDBHomeInfoBeanDao().count();
        }catch (Exception e){
            e.printStackTrace();
            Log.d("dev","HomeInfo表空"+ String.valueOf(e));
        }
        return result;
    }



    public boolean clearNavigators(){
        boolean result = true;
        try{
            daoManager.getDaoSession().getDBNavigatorsBeanDao().deleteAll();
        }catch (Exception e){
            e.printStackTrace();
            result = false;
        }
        return result;
    }
    private void insertNavigators(VisitStat navi){
        daoManager.getDaoSession().getDBNavigatorsBeanDao().insert(navi);
    }

    /**
     * Stores a VisitStat through the navigators DAO. getNavigator later returns just one row from
     * that table, so saving more than one here leaves the extras unread by that getter.
     */
    public boolean saveNavigators(VisitStat navi){
        boolean result = true;
        try{
            daoManager.getDaoSession().runInTx(()->{
                insertNavigators(navi);
            });
        }catch (Exception e){
            e.printStackTrace();
            Log.d("dev","DBNavigatorsBean 异常插入"+ String.valueOf(e));
            result = false;
        }
        return result;
    }
    /**
     * Marked nullable because an empty table returns null, so callers must check the result before
     * using it.
     */
    @Nullable
    public VisitStat getNavigator(){
        VisitStat result = null;
        List<VisitStat> navis = daoManager.getDaoSession().getDBNavigatorsBeanDao().queryBuilder().list();
        if(navis != null && !navis.isEmpty()){
            result = navis.get(0);
        }
        return result;
    }

    public Long countNavigators(){
        long result = -1L;
        try{
            result = daoManager.getDaoSession().getDBNavigatorsBeanDao().count();
        }catch (Exception e){
            e.printStackTrace();
            Log.d("dev","Navigators表空"+ String.valueOf(e));
        }
        return result;
    }



    public boolean clearNewArrivalsA(){
        boolean result = true;
        try{
            daoManager.getDaoSession().getHomeNewProductStylePODao().deleteAll();
        }catch (Exception e){
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    private void insertNewArrivalsA(ArticleDetail newA){
        daoManager.getDaoSession().getHomeNewProductStylePODao().insert(newA);
    }
    /**
     * Follows the same transaction-and-false pattern as the other saves. The log tag and message
     * are shared with saveNewArrivalsB and saveNewArrivalsC, so the log alone does not show which
     * table failed.
     */
    public boolean saveNewArrivalsA(ArticleDetail newA){
        boolean result = true;
        try{
            daoManager.getDaoSession().runInTx(()->{
                insertNewArrivalsA(newA);
            });
        }catch (Exception e){
            e.printStackTrace();
            Log.d("dev","新品 异常插入"+ String.valueOf(e));
            result = false;
        }
        return result;
    }

    /**
     * Returns the first row of the table with no ordering applied, or null when the table is
     * empty. Query errors propagate.
     */
    public ArticleDetail getNewArrivalsA(){
        ArticleDetail result = null;
        List<ArticleDetail> ArriA = daoManager.getDaoSession().getHomeNewProductStylePODao().queryBuilder().list();

        if(ArriA != null && !ArriA.isEmpty()){
            result = ArriA.get(0);
        }
        return result;
    }

    /**
     * On failure the stack trace is printed but nothing is logged under the dev tag. The result is
     * still -1.
     */
    public Long countNewArrivalsA(){
        long result = -1L;
        try{
            result = daoManager.getDaoSession().getHomeNewProductStylePODao().count();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }
    //-------------------------------NewArrivalsB------------------------------
    public boolean clearNewArrivalsB(){
        // Deletes every row of both MoudleDBName types at once, since no filter is applied.
        boolean result = true;
        try{
            HomeNewArrivalsPODao newArriB = daoManager.getDaoSession().getHomeNewArrivalsPODao();
            newArriB.deleteAll();
        }catch (Exception e){
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    private void insertNewArrivalsB(ContactCard card){
        daoManager.getDaoSession().getHomeNewArrivalsPODao().insert(card);
    }

    public boolean saveNewArrivalsB(ContactCard card){
        boolean result = true;
        try{
            daoManager.getDaoSession().runInTx(()->{
                insertNewArrivalsB(card);
            });
        }catch (Exception e){
            e.printStackTrace();
            Log.d("dev","新品 异常插入"+ String.valueOf(e));
            result = false;
        }
        return result;
    }

    /**
     * Types 1 and 2 split this table by MoudleDBName and sort by Id ascending; countNewArrivalsB
     * counts both types together.
     */
    public List<ContactCard> getNewArrivalsType1(){
        return daoManager.getDaoSession().queryBuilder(ContactCard.class).
                where(HomeNewArrivalsPODao.Properties.MoudleDBName.eq(1)).orderAsc(HomeNewArrivalsPODao.Properties.Id).list();
    }

    public List<ContactCard> getNewArrivalsType2(){
        return daoManager.getDaoSession().queryBuilder(ContactCard.class).
                where(HomeNewArrivalsPODao.Properties.MoudleDBName.eq(2)).orderAsc(HomeNewArrivalsPODao.Properties.Id).list();
    }

    public Long countNewArrivalsB(){
        long result = -1L;
        try{
            result = daoManager.getDaoSession().getHomeNewArrivalsPODao().count();
        }catch (Exception e){
            e.printStackTrace();
            Log.d("dev","新品表空"+ String.valueOf(e));
        }
        return result;
    }
    //-------------------------------NewArrivalsC------------------------------
    public boolean clearNewArrivalsC(){
        boolean result = true;
        try{
            daoManager.getDaoSession().getHomeNewProductCommonPODao().deleteAll();
        }catch (Exception e){
            e.printStackTrace();
            result = false;
        }
        return result;
    }


    private void insertNewArrivalsC(Badge newC){
        daoManager.getDaoSession().getHomeNewProductCommonPODao().insert(newC);
    }

    /**
     * The saved Badge goes to the same table that getNewArrivalsC reads, and that getter returns
     * only one of its rows.
     */
    public boolean saveNewArrivalsC(Badge newC){
        boolean result = true;
        try{
            daoManager.getDaoSession().runInTx(()->{
                insertNewArrivalsC(newC);
            });
        }catch (Exception e){
            e.printStackTrace();
            Log.d("dev","新品 异常插入"+ String.valueOf(e));
            result = false;
        }
        return result;
    }

    /**
     * Returns the first row in database order, or null for an empty table. No exception is caught
     * here.
     */
    public Badge getNewArrivalsC(){
        Badge result = null;
        List<Badge> ArriC = daoManager.getDaoSession().getHomeNewProductCommonPODao().queryBuilder().list();
        if(ArriC != null && !ArriC.isEmpty()){
            result = ArriC.get(0);
        }
        return result;
    }

    /**
     * As with countNewArrivalsA, failures print a stack trace without a dev-tag log entry and
     * return -1.
     */
    public Long countNewArrivalsC(){
        long result = -1L;
        try{
            result = daoManager.getDaoSession().getHomeNewProductCommonPODao().count();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }
    //-------------------------------Banner------------------------------
    public boolean clearAdBeans(){
        boolean result = true;
        try{
            ADBeanDao adBeanDao = daoManager.getDaoSession().getADBeanDao();
            adBeanDao.deleteAll();
        }catch (Exception e){
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    private void insertAdBean(BannerItem adBean){
        daoManager.getDaoSession().getADBeanDao().insert(adBean);
    }
    /**
     * Inserts one banner row per call, so several rows can share a MoudleDBName value. getAdBean
     * resolves that by taking the lowest Ids.
     */
    public boolean saveAdBean(BannerItem adBean){
        boolean result = true;
        try{
            daoManager.getDaoSession().runInTx(()->{
                insertAdBean(adBean);
            });
        }catch (Exception e){
            e.printStackTrace();
            Log.d("dev","ADBean 异常插入"+ String.valueOf(e));
            result = false;
        }
        return result;
    }

    /**
     * Returns the row with the lowest Ids for the given module. Unlike the other single-row
     * getters, it never returns null: get(0) on an empty result throws IndexOutOfBoundsException.
     * Callers therefore need at least one row with that module value, and a positive countAdBeans
     * is not enough, because it counts every module.
     */
    public BannerItem getAdBean(int moudle){
        return daoManager.getDaoSession().queryBuilder(BannerItem.class).
                where(ADBeanDao.Properties.MoudleDBName.eq(moudle)).orderAsc(ADBeanDao.Properties.Ids).list().get(0);
    }

    public Long countAdBeans(){
        long result = -1L;
        try{
            result = daoManager.getDaoSession().getADBeanDao().count();
        }catch (Exception e){
            e.printStackTrace();
            Log.d("dev","ADBean表空"+ String.valueOf(e));
        }
        return result;
    }
    //-------------------------------Icon------------------------------
    public boolean clearDbIcons(){
        boolean result = true;
        try{
            DBIconBeanDao iconBeanDao = daoManager.getDaoSession().getDBIconBeanDao();
            iconBeanDao.deleteAll();
        }catch (Exception e){
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    private void insertDbIcon(OrderRecord dbIcon){
        daoManager.getDaoSession().getDBIconBeanDao().insert(dbIcon);
    }
    public boolean saveDbIcon(OrderRecord dbIcon){
        boolean result = true;
        try{
            daoManager.getDaoSession().runInTx(()->{
                insertDbIcon(dbIcon);
            });
        }catch (Exception e){
            e.printStackTrace();
            Log.d("dev","DBIconBean 异常插入"+ String.valueOf(e));
            result = false;
        }
        return result;
    }

    /**
     * Icons are sorted by Sort rather than Id. Type 1 and type 2 differ only in the MoudleDBName
     * filter, and each returns an empty list when nothing matches.
     */
    public List<OrderRecord> getDbIconsType1(){
        return daoManager.getDaoSession().queryBuilder(OrderRecord.class).
                where(DBIconBeanDao.Properties.MoudleDBName.eq(1)).orderAsc(DBIconBeanDao.Properties.Sort).list();
    }
    public List<OrderRecord> getDbIconsType2(){
        return daoManager.getDaoSession().queryBuilder(OrderRecord.class).
                where(DBIconBeanDao.Properties.MoudleDBName.eq(2)).orderAsc(DBIconBeanDao.Properties.Sort).list();
    }

    /**
     * Counts icons of every module together and returns -1, not 0, when the count itself fails.
     */
    public Long countDbIcons(){
        long result = -1L;
        try{
            result = daoManager.getDaoSession().getDBIconBeanDao().count();
        }catch (Exception e){
            e.printStackTrace();
            Log.d("dev","DBIconBean 表空"+ String.valueOf(e));
        }
        return result;
    }
}
