/*
 * Lets the user create or edit a RecordModel entry with title, place, time, companion and content
 * fields, stored through LitePal. The caller picks the mode. The model overload of showDetail
 * passes an existing record, and init pre-fills the fields from it. The date overload supplies the
 * day for a new record. The save button runs save, which writes only after every check passes and
 * then closes the screen.
 */
package com.ixtatra.king.alarmclock.ui.second;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ixtatra.king.alarmclock.ad.AdActivity;
import com.ixtatra.king.alarmclock.model.RecordModel;
import com.ixtatra.king.alarmclock.util.Util;

import gtar.five.wallpaper.on.R;

import org.litepal.LitePal;

import select.media.plug.PickerMediaParameter;

public class LogActivity extends AdActivity {


    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(com.ixtatra.king.alarmclock.R.id.et_title)
    EditText etTitle;
    @BindView(com.ixtatra.king.alarmclock.R.id.et_place)
    EditText etPlace;
    @BindView(com.ixtatra.king.alarmclock.R.id.et_time)
    EditText etTime;
    @BindView(com.ixtatra.king.alarmclock.R.id.et_man)
    EditText etMan;
    @BindView(R.id.et_content)
    EditText etContent;


    private ActivityResultLauncher<PickerMediaParameter> pickerMedia;

    private long id;
    /**
     * Non-null only in edit mode. Its id selects the row that save updates.
     */
    private RecordModel clickModel;


    private int mType;
    /**
     * Set only by the date overload of showDetail, and null when editing.
     */
    private String dateLunar;
    private String title, place, time, content, man, date;


    /**
     * 查看
     */
    public static void showDetail(Context mContext, RecordModel model) {
        Intent intent = new Intent(mContext, LogActivity.class);
        intent.putExtra("model", model);
        mContext.startActivity(intent);
    }

    /**
     * 新增
     */
    public static void showDetail(Context mContext, String date, String dateLunar) {
        Intent intent = new Intent(mContext, LogActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("dateLunar", dateLunar);
        mContext.startActivity(intent);

    }

    @Override
    protected void init() {
        topBar.setTitle("开始记录");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        topBar.addRightTextButton("保存", com.ixtatra.king.alarmclock.R.id.top_bar_left_image).setOnClickListener(v -> save());

        dateLunar = getIntent().getStringExtra("dateLunar");
        date = getIntent().getStringExtra("date");
        // Null when the date overload launched the screen, and that null selects new-record mode
        // in both init and save.
        clickModel = (RecordModel) getIntent().getSerializableExtra("model");

        if (clickModel != null) {
            topBar.setTitle("笔记修改");
            etTitle.setText(clickModel.getTitle());
            etMan.setText(clickModel.getMan());
            etPlace.setText(clickModel.getPlace());
            etTime.setText(clickModel.getTime());
            etContent.setText(clickModel.getContent());
        }

    }


    /**
     * 保存
     */
    private void save() {
        title = etTitle.getText().toString();
        place = etPlace.getText().toString();
        time = etTime.getText().toString();
        man = etMan.getText().toString();
        content = etContent.getText().toString();
        // The sensitive-word check runs before the blank checks and covers only title and content.
        // A hit shows an error tip and nothing is saved.
        if (Util.isHidden(title) || Util.isHidden(content)) {
            showErrorTip(topBar, "输入有误,敏感词汇");
            return;
        }

        // Fields are checked in the order title, place, time, man, content. Only the first blank
        // one is reported, and nothing is saved. trim makes input of spaces only count as blank.
        if (title.trim().isEmpty()) {
            showToast("未输入标题");
        } else if (place.trim().isEmpty()) {
            showToast("未输入地点");
        } else if (time.trim().isEmpty()) {
            showToast("未输入约定时间");
        } else if (man.trim().isEmpty()) {
            showToast("未添加相约人员");
        } else if (content.trim().isEmpty()) {
            showToast("笔记内容为空");
        } else {
            if (clickModel != null) {
                // The update writes six columns and keeps date and dateLunar as they were first
                // saved. timeToday is reset to the current time, for example "14:05".
                ContentValues contentValues = new ContentValues();
                contentValues.put("title", title);
                contentValues.put("place", place);
                contentValues.put("time", time);
                contentValues.put("man", man);
                contentValues.put("timeToday", Util.getdaytime("HH:mm"));
                contentValues.put("content", content);
                LitePal.update(RecordModel.class, contentValues, clickModel.getId());
            } else {
                RecordModel detailModel = new RecordModel();
                detailModel.setTitle(title);
                detailModel.setPlace(place);
                detailModel.setTime(time);
                detailModel.setMan(man);
                detailModel.setDateLunar(dateLunar);
                detailModel.setTimeToday(Util.getdaytime("HH:mm"));
                detailModel.setDate(date);
                detailModel.setContent(content);

                detailModel.save();
            }
            // Reached only after an update or insert; any failed check leaves the screen open.
            finish();
        }
    }


    @Override
    protected int getContentViewId() {
        return com.ixtatra.king.alarmclock.R.layout.activity_log;
    }
}
