/*
 * Stores a numeric code and a wea string; extending LitePalSupport gives it LitePal's inherited
 * save and query methods.
 */
package com.ixtatra.king.alarmclock.model;

import org.litepal.crud.LitePalSupport;

public class WeatherInfoBean extends LitePalSupport {

    private int code;
    private String wea;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getWea() {
        return wea;
    }

    public void setWea(String wea) {
        this.wea = wea;
    }
}
