/*
 * Holds one calendar entry as a LitePal row. The day key is plain text, together with its title,
 * place, time, man and content. It is Serializable, so a whole record can be put into an Intent or
 * Bundle.
 */
package com.ixtatra.king.alarmclock.model;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * One calendar record, kept under its day (date, yyyy-MM-dd).
 */
public class RecordModel extends LitePalSupport implements Serializable {

    /**
     * This class has no setter for it.
     */
    private long id;
    private String title;
    private String place;
    /**
     * This is the text LogAdapter shows next to the title and place.
     */
    private String time;
    private String man;
    /**
     * Like timeToday, it only has a setter here, so nothing in this class reads it back.
     */
    private String dateLunar;
    private String timeToday;
    /**
     * Because the day is stored as text in one fixed pattern, two records of the same day carry
     * equal strings.
     */
    private String date;
    private String content;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMan() {
        return man;
    }

    public void setMan(String man) {
        this.man = man;
    }

    public void setDateLunar(String dateLunar) {
        this.dateLunar = dateLunar;
    }

    public void setTimeToday(String timeToday) {
        this.timeToday = timeToday;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
