/*
 * Keeps one process-wide list of open activities in the order they were added, and wraps starting
 * and finishing screens. Screens must call addActivity when they open and removeActivity when they
 * close. exit and exitResult only finish an activity and leave its removal to removeActivity.
 * exitActivity, exitToActivity and finishAllActivity finish activities and also drop them from the
 * list. Only getInstance is synchronized; the list itself has no locking.
 */
package com.example.test.andlang.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of open activities and starts / closes screens.
 */
public class ActivityUtil {
    private static ActivityUtil instance;
    /**
     * Ordered oldest to newest, so the last entry is the most recently added screen.
     */
    private final List<Activity> activityStack = new ArrayList<>();

    private ActivityUtil() {
    }

    public static synchronized ActivityUtil getInstance() {
        if (instance == null) {
            instance = new ActivityUtil();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Null is ignored, and the contains check keeps a repeated add from listing the same
        // activity twice.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public Activity getLastActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.get(activityStack.size() - 1);
    }

    public boolean isTopActivity(Class<?> cls) {
        Activity last = getLastActivity();
        // Compares the exact class, so a subclass of cls on top does not count.
        return last != null && last.getClass().equals(cls);
    }

    public void start(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            // Android needs this flag to start an activity from a non-Activity context such as the
            // application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void start(Activity activity, Intent intent, int enterAnim, int exitAnim) {
        if (activity == null || intent == null) {
            return;
        }
        activity.startActivity(intent);
        // Must come right after startActivity to apply to this transition.
        activity.overridePendingTransition(enterAnim, exitAnim);
    }

    public void startResult(Activity activity, Intent intent, int requestCode) {
        if (activity == null || intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public void exit(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    public void exitResult(Activity activity, Intent data, int resultCode) {
        if (activity == null) {
            return;
        }
        if (data == null) {
            activity.setResult(resultCode);
        } else {
            activity.setResult(resultCode, data);
        }
        activity.finish();
    }

    /**
     * Finishes every open instance of the given screen.
     */
    public void exitActivity(Class<?> cls) {
        // Loops over a copy so that removing from activityStack inside the loop does not throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }

    /**
     * Closes the screens above the newest instance of cls; when none is open, starts cls and closes
     * the given activity.
     */
    public void exitToActivity(Activity activity, Class<?> cls) {
        int index = -1;
        // Searches from the newest end, so the newest instance wins. For example, with [Main,
        // Detail, Main, Edit] and cls Main, index is 2 and only Edit is finished.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).getClass().equals(cls)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            if (activity != null) {
                Intent intent = new Intent(activity, cls);
                // With no tracked instance, CLEAR_TOP lets Android close whatever sits above an
                // untracked instance of cls in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            }
            return;
        }
        // Removes from the top down so the indexes still to be visited stay valid.
        for (int i = activityStack.size() - 1; i > index; i--) {
            Activity above = activityStack.remove(i);
            above.finish();
        }
    }

    public void finishAllActivity() {
        // Finishes the newest screen first; the list is then emptied in one step.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            activityStack.get(i).finish();
        }
        activityStack.clear();
    }
}
