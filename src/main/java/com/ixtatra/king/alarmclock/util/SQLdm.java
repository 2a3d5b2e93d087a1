package com.ixtatra.king.alarmclock.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixtatra.king.alarmclock.App;
import com.ixtatra.king.alarmclock.model.DataModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The wallpaper database shipped in assets (wallpaper.db, table wallpaper: id, type, path).
 * SQLite cannot open a file inside the APK, so the first query copies it to the databases folder.
 */
public class SQLdm {

    private static final String DB_NAME = "wallpaper.db";

    /**
     * The wallpapers of one category (游戏, 美女, 风景, 明星, 插画, 唯美), in database order.
     */
    public static List<DataModel> queryDataType(String type) {
        return query("type = ?", type);
    }

    /**
     * The wallpapers of every category whose name the keyword contains; none for other keywords.
     */
    public static List<DataModel> queryDataKeyword(String keyword) {
        return query("instr(?, type) > 0", keyword);
    }

    private static List<DataModel> query(String where, String value) {
        List<DataModel> list = new ArrayList<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseFile().getPath(), null,
                SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
             Cursor cursor = db.rawQuery("SELECT path FROM wallpaper WHERE " + where + " ORDER BY id", new String[]{value})) {
            while (cursor.moveToNext()) {
                list.add(new DataModel(cursor.getString(0)));
            }
        }
        return list;
    }

    private static File databaseFile() {
        Context context = App.getContext();
        File file = context.getDatabasePath(DB_NAME);
        if (file.exists()) {
            return file;
        }
        // Copied under another name first, so a failed copy never stands as the database.
        File part = new File(file.getPath() + ".part");
        part.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(part)) {
            Util.copy(in, out);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot copy " + DB_NAME, e);
        }
        if (!part.renameTo(file)) {
            throw new IllegalStateException("Cannot copy " + DB_NAME);
        }
        return file;
    }
}
