/*
 * Stand-in for ncalendar's CalendarDate (not served): what the calendar knows of a day; here its
 * lunar date.
 */
package com.necer.entity;

public class CalendarDate {
    public Lunar lunar;
}
