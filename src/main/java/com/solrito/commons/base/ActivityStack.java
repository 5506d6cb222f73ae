/*
 * Keeps a process-wide record of open activities in a static Stack, newest on top. CommonActivity
 * adds each activity when it is created and removes it when it is destroyed. Callers reach the
 * stack through a lazily created singleton. The stack itself is built together with the first
 * instance, or by addActivity. The finishing helpers take entries off the stack and call finish on
 * them, and appExit finishes everything and may end the process.
 */
package com.solrito.commons.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

public class ActivityStack {

    /**
     * Static, so every caller shares the same stack. It is filled in getInstance when the first
     * instance is made.
     */
    private static Stack<Activity> activityStack;

    private static volatile ActivityStack instance = null;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        // Double-checked locking. Because instance is volatile, other threads cannot see a partly
        // built singleton.
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                    activityStack = new Stack<>();
                }
            }
        }
        return instance;
    }

    /**
     * 结束应用程序
     */
    public void appExit(Context context, Boolean isBackground) {
        try {
            // Finishes every tracked activity and empties the stack before asking ActivityManager
            // to restart the package.
            finishAllActivities();
            ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.restartPackage(context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even if the steps above throw, so unless isBackground is true the process
            // always ends with System.exit(0).
            if (!isBackground) {
                System.exit(0);
            }
        }
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity currentActivity() {
        try {
            // lastElement throws on an empty stack, and the catch turns that, or a null stack,
            // into a null result.
            return activityStack.lastElement();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishCurrentActivity() {
        // Unlike currentActivity, this throws when the stack is empty.
        Activity activity = activityStack.lastElement();
        finishActivity(activity);
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // The entry is removed before finish, so the later removeActivity from
            // CommonActivity.onDestroy finds nothing and does nothing.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivitiesOfClass(Class<?> clazz) {
        try {
            // Loops over a copy because finishActivity removes entries, which would break an
            // iterator over the live stack.
            for (Activity activity : new ArrayList<>(activityStack)) {
                // Class.equals matches only the exact class, so subclasses of clazz are kept.
                if (activity.getClass().equals(clazz)) {
                    finishActivity(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivities() {
        // finish only requests destruction, so removeActivity in onDestroy runs later and the size
        // read once stays valid during the loop. clear then empties the stack right away.
        for (int i = 0, size = activityStack.size(); i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    /**
     * Returns the live stack, not a copy, so a caller's changes affect every other user.
     */
    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    /**
     * 是否有指定的Activity
     */
    public boolean hasActivity(Class<?> clazz) {
        if (activityStack != null) {
            for (int i = 0, size = activityStack.size(); i < size; i++) {
                if (clazz == (activityStack.get(i).getClass())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 倒数第二个Activity
     */

    public Activity secondToLastActivity() {
        // With fewer than two activities the index is negative and the method returns null.
        int index = activityStack.size() - 2;
        if (index < 0) return null;
        return activityStack.get(index);
    }

    /**
     * 移除指定Activity
     */
    public void removeActivity(Activity activity) {
        if (null != activity) {
            activityStack.remove(activity);
        }
    }

    /**
     * 从栈顶依次结束Activity，直到栈顶为指定类的Activity
     */
    public void finishActivitiesAbove(Class<?> cls) {
        while (activityStack.size() != 0) {
            // Each pass finishes the top entry, which finishActivity removes, so the next peek
            // sees the one below it. The loop stops at the first cls instance from the top, or
            // when the stack is empty.
            if (activityStack.peek().getClass() != cls) {
                finishActivity(activityStack.peek());
            } else {
                break;
            }
        }
    }

}
