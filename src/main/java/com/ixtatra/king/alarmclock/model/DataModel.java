package com.ixtatra.king.alarmclock.model;

/**
 * One wallpaper of the wallpaper database.
 */
public class DataModel {

    private final String path;

    public DataModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
