/*
 * Stand-in for ncalendar's BaseCalendar (not served): a month grid, weeks from Sunday, six rows of
 * seven days painted by an InnerPainter. A tap selects a day of the month; the listener hears of
 * the tap and of the day selected at start.
 */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

public class BaseCalendar extends View {

    private static final int ROWS = 6;

    private final InnerPainter painter;
    private final float rowHeight;
    private LocalDate selectedDate;
    private LocalDate firstOfMonth = new LocalDate().withDayOfMonth(1);
    private OnCalendarChangedListener listener;

    public BaseCalendar(Context context) {
        super(context);
        painter = new InnerPainter(context, this);
        rowHeight = 48 * context.getResources().getDisplayMetrics().density;
    }

    public void setCheckMode(CheckModel checkModel) {
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            select(new LocalDate());
            post(() -> notifyChange(DateChangeBehavior.INITIALIZE));
        }
    }

    public InnerPainter getCalendarPainter() {
        return painter;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    private void select(LocalDate date) {
        selectedDate = date;
        firstOfMonth = date.withDayOfMonth(1);
        invalidate();
    }

    private void notifyChange(DateChangeBehavior behavior) {
        if (listener != null) {
            listener.onCalendarChange(this, firstOfMonth.getYear(), firstOfMonth.getMonthOfYear(), selectedDate, behavior);
        }
    }

    /** Index of the month's first day in the grid's first row (Sunday is 0). */
    private int offset() {
        return firstOfMonth.getDayOfWeek() % 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (ROWS * rowHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        int days = firstOfMonth.dayOfMonth().getMaximumValue();
        for (int i = 0; i < days; i++) {
            int cell = offset() + i;
            float left = cell % 7 * cellWidth, top = cell / 7 * rowHeight;
            LocalDate date = firstOfMonth.plusDays(i);
            painter.onDrawDay(canvas, new RectF(left, top, left + cellWidth, top + rowHeight), date, date.equals(selectedDate));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int cell = (int) (event.getY() / rowHeight) * 7 + (int) (event.getX() * 7 / getWidth());
            int day = cell - offset() + 1;
            if (day >= 1 && day <= firstOfMonth.dayOfMonth().getMaximumValue()) {
                select(firstOfMonth.withDayOfMonth(day));
                notifyChange(DateChangeBehavior.CLICK);
            }
        }
        return true;
    }
}
