package com.mitavio.yyh.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities: BaseActivity adds itself in onCreate and removes itself in
 * onDestroy, so a finished activity stays current until it is destroyed.
 */
public class MyActivityManager {

    private static final MyActivityManager INSTANCE = new MyActivityManager();

    /**
     * Kept in creation order, so the last entry is the current activity.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    private MyActivityManager() {
    }

    public static MyActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing stops the same activity from being added twice.
     */
    void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    void removeActivity(Activity activity) {
        // Removes only the first matching entry.
        mActivities.remove(activity);
    }

    /**
     * The activity opened last that is not yet destroyed, or null.
     */
    public Activity getCurrentActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * Finishes every activity except those of the given class (null: all of them).
     */
    void finishAllActivity(Class<?> except) {
        // Loops over a copy, so a removal during the loop cannot break the iteration.
        for (Activity activity : new ArrayList<>(mActivities)) {
            // isInstance also spares subclasses of except.
            if (except == null || !except.isInstance(activity)) {
                activity.finish();
            }
        }
    }
}
