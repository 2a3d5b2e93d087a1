/*
 * Creates or edits a LogModel note with a title, content and an optional picture, saved through
 * LitePal. showDetail passes either an existing note or null. When a note is present, init
 * pre-fills the fields and loads its stored image. A picked picture updates path and the preview
 * image, and save writes path along with the text before closing. The header shows the time the
 * screen was set up, and two banner ads fill their containers.
 */
package com.ixtatra.king.alarmclock.ui.second;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ixtatra.king.alarmclock.R;
import com.ixtatra.king.alarmclock.ad.AdActivity;
import com.ixtatra.king.alarmclock.model.LogModel;
import com.ixtatra.king.alarmclock.util.Util;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.litepal.LitePal;

import select.media.plug.PickerMediaContract;
import select.media.plug.PickerMediaParameter;

/**
 * 添加记事
 */
public class NoteEditActivity extends AdActivity {


    @BindView(gtar.five.wallpaper.on.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.title)
    EditText et_title;
    @BindView(R.id.content)
    EditText et_content;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.time)
    TextView time;
    @BindView(gtar.five.wallpaper.on.R.id.bannerView)
    FrameLayout bannerView;


    private ActivityResultLauncher<PickerMediaParameter> pickerMedia;

    private long id;
    private LogModel clickModel;


    private int mType;
    private String content;

    private String title;
    /**
     * The image location kept across picks. It starts as the edited note's image, or null for a
     * new note, and is saved as it stands.
     */
    private String path;

    public static void showDetail(Context mContext, LogModel model) {
        Intent intent = new Intent(mContext, NoteEditActivity.class);
        intent.putExtra("model", model);
        mContext.startActivity(intent);
    }

    @Override
    protected void init() {
        topBar.setTitle("开始记事");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        topBar.addRightTextButton("保存", R.id.top_bar_right_text).setOnClickListener(v -> save());
        // Null when showDetail was given null, which selects new-note mode.
        clickModel = (LogModel) getIntent().getSerializableExtra("model");

        if (clickModel != null) {
            topBar.setTitle("修改");
            et_title.setText(clickModel.getTitle());
            et_content.setText(clickModel.getContent());
            path = clickModel.getImg();
            Glide.with(activity).load(path).into(add);
        }
        // AndroidX requires result launchers to be registered before the activity is started. So
        // registration happens here, and the click handler only launches it.
        pickerMedia = registerForActivityResult(new PickerMediaContract(), result -> {
            if (result.isPicker()) {
                // Only the path of the first picked item is used.
                path = result.getResultData().get(0).getPath();
                Glide.with(activity).load(path).into(add);
            }
        });

        add.setOnClickListener(view -> {
            pickerMedia.launch(new PickerMediaParameter().picture());
        });


        // The time is formatted once, when the screen is set up, and does not update afterwards.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd - HH:mm:ss");
        time.setText(simpleDateFormat.format(System.currentTimeMillis()));

        showSecondPageAd_TwoBanner(bannerView,findViewById(gtar.five.wallpaper.on.R.id.bannerView2));

    }


    /**
     * 保存
     */
    private void save() {
        title = et_title.getText().toString();
        content = et_content.getText().toString();

        // The sensitive-word check comes first. A hit shows an error tip and nothing is saved.
        if (Util.isHidden(title) || Util.isHidden(content)) {
            showErrorTip(topBar, "输入有误,敏感词汇");
            return;
        }


        // Only content is required: a blank title is saved as it is, and content of spaces only
        // counts as empty.
        if (content.trim().isEmpty()) {
            showToast("事情内容为空");
        } else {
            // An update leaves the note's date unchanged. Only new notes get the current time.
            if (clickModel != null) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("content", content);
                contentValues.put("title", title);
                contentValues.put("img", path);
                LitePal.update(LogModel.class, contentValues, clickModel.getId());
            } else {
                LogModel detailModel = new LogModel();
                detailModel.setImg(path);
                detailModel.setDate(new Date());
                detailModel.setTitle(title);
                detailModel.setContent(content);
                detailModel.save();
            }

            finish();
        }
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_note_edit;
    }
}
