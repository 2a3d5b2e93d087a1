/*
 * Stand-in for ncalendar's Lunar (not served): a day's lunar month and day names, e.g. 八月, 十五.
 */
package com.necer.entity;

public class Lunar {
    public String lunarMonthStr;
    public String lunarDayStr;
}
