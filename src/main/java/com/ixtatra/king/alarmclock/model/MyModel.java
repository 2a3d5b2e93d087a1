package com.ixtatra.king.alarmclock.model;

import org.litepal.crud.LitePalSupport;

/**
 * A saved drawing, stored through LitePal: the path of its picture.
 */
public class MyModel extends LitePalSupport {

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
