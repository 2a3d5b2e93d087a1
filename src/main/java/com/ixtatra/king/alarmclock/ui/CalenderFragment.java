/*
 * A calendar screen that keeps notes per day in LitePal. The selected day is held in date, as a
 * yyyy-MM-dd key, and in dateLunar, its lunar month and day text. loadData reads the notes whose
 * date column equals that key into the list. changeData marks every day that has a note on the
 * calendar. Adding a note (the add button) and opening a note (a list tap) both play a video ad
 * first. fragmentAdClose then opens LogActivity, chosen by clickFun and model, and resets both.
 */
package com.ixtatra.king.alarmclock.ui;

import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.entity.Lunar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;
import com.necer.utils.CalendarUtil;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.ixtatra.king.alarmclock.R;
import com.ixtatra.king.alarmclock.ad.AdFragment;
import com.ixtatra.king.alarmclock.adapter.LogAdapter;
import com.ixtatra.king.alarmclock.model.RecordModel;
import com.ixtatra.king.alarmclock.ui.second.LogActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;
import org.litepal.LitePal;

public class CalenderFragment extends AdFragment {


    @BindView(R.id.miui10Calendar)
    Miui10Calendar miui10Calendar;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(gtar.five.wallpaper.on.R.id.qib_add)
    QMUIAlphaImageButton qibAdd;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * These start at today in init and are replaced on each calendar change; fragmentAdClose
     * passes them to LogActivity.
     */
    private String date, dateLunar;
    private LogAdapter logAdapter;

    /**
     * 1 means the add button was pressed; -1 means no pending action.
     */
    private int clickFun = -1;

    private RecordModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calender;
    }

    @Override
    protected void init() {

        //初始化广告
        showFeedAd(flFeed);

        // A fixed list of days that the calendar painter draws with a point marker; it does not
        // come from stored notes.
        List<String> dates = Arrays.asList(new String[]{"2018-10-01", "2018-11-19", "2018-11-20", "2018-05-23", "2019-01-01", "2018-12-23"});
        miui10Calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        InnerPainter painter = (InnerPainter) miui10Calendar.getCalendarPainter();
        painter.setPointList(dates);
        LocalDate currentDate = new LocalDate();
        Lunar lunar = CalendarUtil.getCalendarDate(currentDate).lunar;
        // For example, a lunar month string of 三月 and a day string of 初五 give 三月初五.
        dateLunar = lunar.lunarMonthStr + lunar.lunarDayStr;
        // Must use the same yyyy-MM-dd pattern as stored RecordModel dates, because loadData
        // compares them with an exact string match.
        date = currentDate.toString("yyyy-MM-dd");
        miui10Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior behavior) {
                // When the change carries no selected day, only the header text is cleared; date
                // and the list keep the previous day.
                if (localDate != null) {
                    Lunar lunar = CalendarUtil.getCalendarDate(localDate).lunar;
                    dateLunar = lunar.lunarMonthStr + lunar.lunarDayStr;
                    tvDate.setText(localDate.toString("yyyy年MM月dd日"));
                    date = localDate.toString("yyyy-MM-dd");
                    loadData();
                } else {
                    tvDate.setText("");
                }
            }
        });

        // The add action is recorded and run only after the ad closes.
        qibAdd.setOnClickListener(v -> {
            clickFun = 1;
            showVideoAd();
        });

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        logAdapter = new LogAdapter();
        rv.setAdapter(logAdapter);
        logAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Leaves clickFun as it is, so if it is still 1 the add action wins over this record
            // in fragmentAdClose.
            CalenderFragment.this.model = logAdapter.getItem(position);
            showVideoAd();
        });
        // Shown in place of rows when the selected day has no notes.
        logAdapter.setEmptyView(R.layout.empty_view);

        // loadData needs logAdapter set up and date filled in, so it runs after both.
        loadData();

        changeData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the selected day's notes each time the fragment resumes, which picks up changes
        // made while another screen was showing.
        loadData();
    }

    @Override
    protected void fragmentAdClose() {

        flFeed.post(() -> {
            // The add action takes priority; a stored record is opened only when clickFun is not
            // 1.
            if (clickFun == 1)
                LogActivity.showDetail(mContext, date, dateLunar);
            else if (model != null)
                LogActivity.showDetail(mContext, model);

            // Both are reset so the next ad close does nothing unless a new tap sets them again.
            model = null;
            clickFun = -1;
        });
    }

    private void loadData() {
        // Newest first by id, only rows whose date string equals the selected day.
        List<RecordModel> recordModels = LitePal.order("id desc").where("date=?", date).find(RecordModel.class);
        Log.d("89757", "loadData: " + recordModels);
        logAdapter.setNewInstance(recordModels);
    }

    private void changeData() {
        List<RecordModel> recordModels = LitePal.findAll(RecordModel.class);
        // With no notes at all, the painter's replacement maps are left untouched.
        if (recordModels.size() > 0) {
            Map<String, String> map = new HashMap<>();
            Map<String, Integer> map1 = new HashMap<>();
            for (RecordModel model : recordModels) {
                InnerPainter painter = (InnerPainter) miui10Calendar.getCalendarPainter();
                // Keying by date means several notes on the same day give one label and one color
                // entry.
                map.put(model.getDate(), "笔记");
                painter.setReplaceLunarStrMap(map);
                map1.put(model.getDate(), Color.RED);
                painter.setReplaceLunarColorMap(map1);
            }
        }
    }

}
