/*
 * Runs a callback once a permission is granted, either at once or after the user returns from the
 * permission page. It registers a one-shot lifecycle listener on the Application, then opens the
 * page. When the same activity resumes, the listener rechecks the permission and removes itself.
 */
package com.ixtatra.king.alarmclock.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.hjq.permissions.XXPermissions;

public class MyPermissionsUtils {

    /**
     * Runs the callback at once when the permission is granted. Otherwise opens the page where it
     * is granted, and runs the callback when the activity comes back with it granted.
     */
    public static void requestPermissionsTurn(Activity activity, Runnable callback, String permission) {
        if (XXPermissions.isGranted(activity, permission)) {
            callback.run();
            return;
        }
        Application application = activity.getApplication();
        // Registered on the Application because the result arrives only through the activity's
        // later resume, not through any return value.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity resumed) {
                // Other activities' resumes are ignored; only this activity coming back counts.
                if (resumed == activity) {
                    // Removed before the check, so the callback runs at most once and is skipped
                    // when permission is still denied.
                    application.unregisterActivityLifecycleCallbacks(this);
                    if (XXPermissions.isGranted(activity, permission)) {
                        callback.run();
                    }
                }
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
                // Prevents a listener from staying registered for an activity that will never
                // resume.
                if (destroyed == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
        // Opened only after registering, so the resume that follows the user's return is not
        // missed.
        XXPermissions.startPermissionActivity(activity, permission);
    }
}
