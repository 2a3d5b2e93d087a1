/*
 * Keeps the application object in a static field for getContext(), which stays null until onCreate
 * runs, and sets up LitePal before any screen opens.
 */
package com.ixtatra.king.alarmclock;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

public class App extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
    }
}
