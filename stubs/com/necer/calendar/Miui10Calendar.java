/*
 * Stand-in for ncalendar's Miui10Calendar (not served): a vertical layout that shows a month grid
 * (BaseCalendar) above the child views it is given, and passes the calendar calls to that grid.
 */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.necer.enumeration.CheckModel;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;

public class Miui10Calendar extends LinearLayout {

    private final BaseCalendar monthCalendar;

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        monthCalendar = new BaseCalendar(context);
        addView(monthCalendar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCheckMode(CheckModel checkModel) {
        monthCalendar.setCheckMode(checkModel);
    }

    public InnerPainter getCalendarPainter() {
        return monthCalendar.getCalendarPainter();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        monthCalendar.setOnCalendarChangedListener(listener);
    }
}
