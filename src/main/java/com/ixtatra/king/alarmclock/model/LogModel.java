/*
 * Holds one notebook entry as a LitePal row: a title, its text, a picture path and a date. It is
 * Serializable, so a whole entry can be put into an Intent or Bundle.
 */
package com.ixtatra.king.alarmclock.model;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;
import java.util.Date;

/**
 * One note of the notebook, with an optional picture path.
 */
public class LogModel extends LitePalSupport implements Serializable {

    /**
     * This class has no setter for it.
     */
    private long id;
    private String title;
    private String content;
    private String img;
    /**
     * NoteAdapter shows it as yyyy-MM-dd HH:mm.
     */
    private Date date;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
