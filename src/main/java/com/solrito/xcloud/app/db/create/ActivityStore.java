/*
 * Static facade over a DatabaseRepository for VisitStat and OrderRecord rows: a caller gets the
 * singleton, calls init once with a Context, then uses the static insert, count, clear and read
 * methods. The repository lives in a static field, so every static method needs init to have run
 * first; until then daoSession is null and each call throws NullPointerException. Calling init
 * again swaps the repository for all callers.
 */
package com.solrito.xcloud.app.db.create;

import android.content.Context;

import com.solrito.xcloud.app.db.manager.DatabaseRepository;

import app.home.OrderRecord;
import app.home.VisitStat;

import java.util.List;

public class ActivityStore {
    /**
     * Static and shared by every caller; only init assigns it.
     */
    private static DatabaseRepository daoSession;
    public static ActivityStore getInstance() {
        if (instance == null) {
            synchronized (ActivityStore.class) {
                if (instance == null) {
                    instance = new ActivityStore();
                }
            }
        }
        return instance;
    }

    /**
     * volatile keeps another thread from seeing a half-built instance through the unlocked first
     * check in getInstance.
     */
    public static volatile ActivityStore instance;

    /**
     * getInstance alone never sets up the repository; this call creates a new one each time it
     * runs.
     */
    public void init(Context context) {
        daoSession =  new DatabaseRepository(context);
    }

    public static void insertActivityConfig(int minAmt, int maxAmt) {
        // The first argument is passed as null and the VisitStat goes to saveNavigators as built,
        // with no range check on the two amounts.
        VisitStat tenantBean = new VisitStat(
                null,
                minAmt,
                maxAmt
                );

        // 保存到数据库
        daoSession.saveNavigators(tenantBean);
    }
    public static void insertActivity(int quantity, String image, String thumbnail, String fmtPrice, int startCount,
                                      String title, String subtitle, int buyingQuantity, String overTimeMsg,
                                      int activityStartAt, int activityEndAt, String pastTimeMsg, List<Integer> activityExcludeVas, int prepareEndAt
                                      ) {
        OrderRecord QueueBean = new OrderRecord(
                null,
                quantity,
                image,
                thumbnail,
                fmtPrice,
                startCount,
                title,
                subtitle,
                buyingQuantity,
                overTimeMsg,
                activityStartAt,
                activityEndAt,
                pastTimeMsg,
                activityExcludeVas,
                prepareEndAt);
        // 保存到数据库
        daoSession.saveDbIcon(QueueBean);
    }

    public static Long getActivityIdA() {

        return daoSession.countNavigators();
    }

    public static Long getActivityIdB() {

        return daoSession.countDbIcons();
    }

    public static boolean isActivityOpen() {
        return daoSession.clearNavigators();
    }
    public static boolean isActivityLive() {
        return daoSession.clearDbIcons();
    }

    public static List<OrderRecord> getActivityList() {
        return daoSession.getDbIconsType1();
    }

    public static List<OrderRecord> getActivityHistory() {
        return daoSession.getDbIconsType2();
    }

    /**
     * Returns 1 when getNavigator yields no VisitStat, otherwise its view count; getActivityLevel
     * below uses the same fallback with the like count.
     */
    public static int getActivityStatus() {
        VisitStat tenantBean = daoSession.getNavigator();
        if (tenantBean == null) {
            return 1;
        } else {
            return tenantBean.getViewCount();
        }
        }

    public static int getActivityLevel() {
        VisitStat tenantBean = daoSession.getNavigator();
        if (tenantBean == null) {
            return 1;
        } else {
            return tenantBean.getLikeCount();
        }
    }

    }
