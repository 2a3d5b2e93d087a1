/*
 * Stand-in for ncalendar's InnerPainter (not served): draws one day of the month grid, its solar
 * number, its lunar name (or the replacement label and colour set for that yyyy-MM-dd day), a point
 * under the days of the point list, and a circle behind the selected day.
 */
package com.necer.painter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.necer.entity.Lunar;
import com.necer.utils.CalendarUtil;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InnerPainter {

    private static final int SELECTED_COLOR = Color.rgb(0xFF, 0x5C, 0x00);
    private static final int TEXT_COLOR = Color.rgb(0x33, 0x33, 0x33);
    private static final int LUNAR_COLOR = Color.rgb(0x99, 0x99, 0x99);

    private final View calendar;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> pointList = new ArrayList<>();
    private Map<String, String> replaceLunarStrMap = new HashMap<>();
    private Map<String, Integer> replaceLunarColorMap = new HashMap<>();

    public InnerPainter(Context context, View calendar) {
        this.calendar = calendar;
        density = context.getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The stub keeps the caller's list and compares its strings with the yyyy-MM-dd text of each
     * day, so a date written any other way, such as 2024-1-5, gets no point. The library parses
     * each string into a date and throws on a badly formed one.
     */
    public void setPointList(List<String> pointList) {
        this.pointList = pointList;
        calendar.invalidate();
    }

    public void setReplaceLunarStrMap(Map<String, String> replaceLunarStrMap) {
        this.replaceLunarStrMap = replaceLunarStrMap;
        calendar.invalidate();
    }

    public void setReplaceLunarColorMap(Map<String, Integer> replaceLunarColorMap) {
        this.replaceLunarColorMap = replaceLunarColorMap;
        calendar.invalidate();
    }

    public void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean selected) {
        String key = date.toString("yyyy-MM-dd");
        if (selected) {
            paint.setColor(SELECTED_COLOR);
            canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2, paint);
        }
        paint.setTextSize(16 * density);
        paint.setColor(selected ? Color.WHITE : date.equals(new LocalDate()) ? SELECTED_COLOR : TEXT_COLOR);
        canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), rect.centerY(), paint);

        String lunarStr = replaceLunarStrMap.get(key);
        if (lunarStr == null) {
            Lunar lunar = CalendarUtil.getCalendarDate(date).lunar;
            lunarStr = lunar.lunarDayStr.equals("初一") ? lunar.lunarMonthStr : lunar.lunarDayStr;
        }
        Integer lunarColor = replaceLunarColorMap.get(key);
        paint.setTextSize(10 * density);
        paint.setColor(lunarColor != null ? lunarColor : selected ? Color.WHITE : LUNAR_COLOR);
        canvas.drawText(lunarStr, rect.centerX(), rect.centerY() + 12 * density, paint);

        if (pointList.contains(key)) {
            paint.setColor(selected ? Color.WHITE : SELECTED_COLOR);
            canvas.drawCircle(rect.centerX(), rect.centerY() + 17 * density, 2 * density, paint);
        }
    }
}
