/*
 * Writes a bitmap as a PNG into the shared Pictures folder and makes it visible to the gallery.
 * From Android 10 on it inserts a MediaStore entry and writes through the content resolver;
 * earlier versions write the file directly and then ask the media scanner to index it.
 */
package com.ixtatra.king.alarmclock.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtils {

    /**
     * Saves the bitmap as a PNG in the device's Pictures folder, where the gallery lists it:
     * through MediaStore from Android 10 on, before that written there and then scanned.
     * Returns the file's path, or null when it could not be written.
     */
    public static String saveBitmapPNG(Context context, Bitmap bitmap) {
        // The millisecond timestamp gives each save a new name.
        String name = "draw_" + System.currentTimeMillis() + ".png";
        // Built for both branches because its absolute path is what the method returns, even when
        // MediaStore did the writing.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                // A null Uri means no entry was created, so nothing is written and null is
                // returned.
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return null;
                }
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    // PNG is lossless, so the quality value does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            } else {
                // The public Pictures folder may not exist yet on the older path.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                // The scan runs asynchronously and has no callback, so the path can be returned
                // before the gallery lists the picture.
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
            }
        } catch (IOException e) {
            Log.e("ImageUtils", "saveBitmapPNG", e);
            return null;
        }
        return file.getAbsolutePath();
    }
}
