/*
 * Stand-in for ncalendar's CalendarUtil (not served): the lunar date of a day, worked out by the
 * served cn.6tail lunar library.
 */
package com.necer.utils;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;
import com.nlf.calendar.Solar;

import org.joda.time.LocalDate;

public class CalendarUtil {

    public static CalendarDate getCalendarDate(LocalDate localDate) {
        com.nlf.calendar.Lunar nlfLunar = Solar.fromYmd(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth()).getLunar();
        Lunar lunar = new Lunar();
        lunar.lunarMonthStr = nlfLunar.getMonthInChinese() + "月";
        lunar.lunarDayStr = nlfLunar.getDayInChinese();
        CalendarDate calendarDate = new CalendarDate();
        calendarDate.lunar = lunar;
        return calendarDate;
    }
}
