/*
 * Keeps a process-wide stack of open screens so any code can find the top live screen, close
 * screens by instance or by class, or close them all. The stack is static and serves as its own
 * lock, and every method holds that lock only while reading or changing it. Calls to finish() are
 * made after the lock is released, working from a copy where needed, so the stack is never
 * iterated while it is being changed. Destroyed entries are pruned only when the next screen is
 * added, so lookups check each entry's finishing and destroyed state instead of trusting the
 * stack.
 */
package com.lordetix.erpstaffapp.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * 类描述：Activity 栈管理。BaseActivity adds every screen in onCreate and closes it through
 * finishActivity(this).
 */
public class AppManager {

    /**
     * Static, so the stack outlives any instance and the static hasActivity can read it; it is
     * also the lock object for all access.
     */
    private static final Stack<Activity> activityStack = new Stack<>();
    /**
     * volatile is needed for the double-checked locking below: without it another thread could see
     * a non-null reference before the constructor's writes are visible.
     */
    private static volatile AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        // The first check avoids taking the lock once the instance exists; the second, inside the
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加Activity到栈. Screens already destroyed are dropped at the same time.
     */
    public void addActivity(Activity activity) {
        synchronized (activityStack) {
            Iterator<Activity> it = activityStack.iterator();
            // The iterator's remove is used because removing from the Stack inside a for-each loop
            // throws ConcurrentModificationException.
            while (it.hasNext()) {
                if (it.next().isDestroyed()) {
                    it.remove();
                }
            }
            activityStack.add(activity);
        }
    }

    /**
     * 当前Activity（栈中最后一个仍在运行的）, or null when there is none.
     */
    public Activity currentActivity() {
        synchronized (activityStack) {
            // Walks down from the most recently added entry, e.g. with [A, B, C] where C is
            // finishing, B is returned.
            for (int i = activityStack.size() - 1; i >= 0; i--) {
                Activity activity = activityStack.get(i);
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    return activity;
                }
            }
        }
        return null;
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        synchronized (activityStack) {
            // Removed under the lock first; finish() is then called only if the screen isn't
            // already finishing, so a screen that is closing itself is just unregistered.
            activityStack.remove(activity);
        }
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity（所有实例）
     */
    public void finishActivity(Class<?> cls) {
        // Matches are collected first and finished after the loop, because
        // finishActivity(Activity) removes from the stack. The class must match exactly, so
        // subclasses of cls stay open.
        List<Activity> toFinish = new ArrayList<>();
        synchronized (activityStack) {
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(cls)) {
                    toFinish.add(activity);
                }
            }
        }
        for (Activity activity : toFinish) {
            finishActivity(activity);
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        List<Activity> all;
        synchronized (activityStack) {
            // Copying and clearing in one locked step means screens added while these are being
            // finished stay on the stack.
            all = new ArrayList<>(activityStack);
            activityStack.clear();
        }
        for (Activity activity : all) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 栈中是否有该类的Activity
     */
    public static boolean hasActivity(Class<?> cls) {
        synchronized (activityStack) {
            for (Activity activity : activityStack) {
                // Unlike currentActivity, an entry that is destroyed but not finishing still
                // counts here.
                if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 退出应用程序: closes every screen, then ends the process.
     */
    public void AppExit(Context context) {
        // finish() only asks each screen to close, and the process is killed right after, without
        // waiting for the screens to be torn down.
        finishAllActivity();
        Process.killProcess(Process.myPid());
    }
}
