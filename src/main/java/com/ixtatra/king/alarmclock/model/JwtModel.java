/*
 * Plain data holder for seven values, a numeric icnum and six strings, all set together by the one
 * constructor and each readable and replaceable through its getter and setter.
 */
package com.ixtatra.king.alarmclock.model;

public class JwtModel {
    private int icnum;
    private String timeweek;//时间:
    private String timedate;//时间:
    private String zgwd;
    private String zdwd;
    private String speed;
    private String sd;

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getSd() {
        return sd;
    }

    public void setSd(String sd) {
        this.sd = sd;
    }

    /**
     * Arguments follow field order, and there is no no-argument constructor, so every instance
     * starts with all seven values supplied.
     */
    public JwtModel(int icnum, String timeweek, String timedate, String zgwd, String zdwd, String speed, String sd) {
        this.icnum = icnum;
        this.timeweek = timeweek;
        this.timedate = timedate;
        this.zgwd = zgwd;
        this.zdwd = zdwd;
        this.speed = speed;
        this.sd = sd;
    }

    public int getIcnum() {
        return icnum;
    }

    public void setIcnum(int icnum) {
        this.icnum = icnum;
    }

    public String getTimeweek() {
        return timeweek;
    }

    public void setTimeweek(String timeweek) {
        this.timeweek = timeweek;
    }

    public String getTimedate() {
        return timedate;
    }

    public void setTimedate(String timedate) {
        this.timedate = timedate;
    }

    public String getZgwd() {
        return zgwd;
    }

    public void setZgwd(String zgwd) {
        this.zgwd = zgwd;
    }

    public String getZdwd() {
        return zdwd;
    }

    public void setZdwd(String zdwd) {
        this.zdwd = zdwd;
    }

}
