/*
 * Holds one alarm as a LitePal row: its time text and whether it is switched on. ClockAddActivity
 * makes one and calls save() on it.
 */
package com.ixtatra.king.alarmclock.model;

import org.litepal.crud.LitePalSupport;

/**
 * 保存的闹钟
 */
public class ClockModel extends LitePalSupport {

    /**
     * ClockAddActivity pads both parts, for example 7 and 5 become 07:05, so all values are five
     * characters long.
     */
    private String time;  //HH:mm
    private boolean open;  //是否开启

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
