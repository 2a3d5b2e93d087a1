package com.ixtatra.king.alarmclock.util;

import com.ixtatra.king.alarmclock.App;
import com.ixtatra.king.alarmclock.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Util {

    /**
     * The text of an asset, read as UTF-8.
     */
    public static String getStringFromAssets(String path) {
        try (InputStream in = App.getContext().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            throw new IllegalStateException("Missing asset " + path, e);
        }
    }

    /**
     * Copies everything left in the input to the output.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    /**
     * True when the text holds a word of the sensitive-word list.
     */
    public static boolean isHidden(String text) {
        for (String word : App.getContext().getResources().getStringArray(R.array.sensitive_words)) {
            if (text.contains(word)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Now, in the given SimpleDateFormat pattern.
     */
    public static String getdaytime(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
