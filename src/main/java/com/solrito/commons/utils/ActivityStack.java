/*
 * Keeps two independent records of activities. activityList is filled by lifecycle callbacks once
 * register has been called: an activity is added when it is created and removed when it is
 * destroyed, and getTopActivity reads the last entry. activityStack is filled only by explicit
 * push calls, and it is what finishAll and removeActivity act on. That stack is created lazily in
 * push, so push must run before either of those two methods.
 */
package com.solrito.commons.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class ActivityStack {
    /**
     * Ordered by creation, so the newest activity still alive is last; the list is public and
     * mutable.
     */
    public static List<Activity> activityList = new LinkedList<>();
    private static Stack<Activity> activityStack;

    public static void push(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    public static void finishAll() {
        // Finishes the pushed activities oldest first and then empties the stack. activityList is
        // left alone and only loses entries as onActivityDestroyed fires.
        int count = activityStack.size();
        for (int i = 0; i < count ; i++) {
            if (activityStack.get(i) != null) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    public static Activity getTopActivity() {
        if (activityList != null && activityList.size() > 0) {
            // This is the most recently created activity that has not yet been destroyed. It is
            // not necessarily the one in front, because start and resume are not tracked.
            return activityList.get(activityList.size() - 1);
        }

        return null;
    }

    /**
     * Register only once per process: each registration delivers the callbacks again and would add
     * every activity twice.
     */
    public static void register(Application mApp) {
        if (mApp != null) {
            mApp.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    public static void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle savedInstanceState) {
                    activityList.add(activity);
                }

                @Override
                public void onActivityStarted(@NonNull final Activity activity) {

                }

                @Override
                public void onActivityResumed(@NonNull final Activity activity) {

                }

                @Override
                public void onActivityPaused(@NonNull final Activity activity) {

                }

                @Override
                public void onActivityStopped(@NonNull final Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(@NonNull final Activity activity, @NonNull final Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(@NonNull final Activity activity) {
                    activityList.remove(activity);
                }
            };
}
