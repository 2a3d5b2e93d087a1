/*
 * Stand-in for BigImageViewPager's preview screen (cc.shinichi.library.view, not served): the
 * picture full screen on black, a close button, and a download button that saves the picture to
 * the device's pictures.
 */
package cc.shinichi.library.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.util.concurrent.ExecutionException;

/**
 * Builds its views in code from the extras that ImagePreview.start() sets: the picture, plus a
 * close button and a download button only when their flags are true. A download fetches the bitmap
 * on a new thread, because Glide's get() blocks, and posts its toast back with runOnUiThread.
 */
public class ImagePreviewActivity extends AppCompatActivity {

    public static final String EXTRA_IMAGE = "image";
    public static final String EXTRA_SHOW_CLOSE = "showCloseButton";
    public static final String EXTRA_SHOW_DOWN = "showDownButton";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        String image = getIntent().getStringExtra(EXTRA_IMAGE);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView picture = new ImageView(this);
        root.addView(picture, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Glide.with(this).load(image).into(picture);
        if (getIntent().getBooleanExtra(EXTRA_SHOW_CLOSE, false)) {
            addButton(root, "关闭", Gravity.TOP | Gravity.START, v -> finish());
        }
        if (getIntent().getBooleanExtra(EXTRA_SHOW_DOWN, false)) {
            addButton(root, "下载", Gravity.BOTTOM | Gravity.END, v -> download(image));
        }
        setContentView(root);
    }

    private void addButton(FrameLayout root, String text, int gravity, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        root.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
    }

    /**
     * Fetches the picture off the main thread, adds it to the device's pictures, then says how it went.
     */
    private void download(String image) {
        Context app = getApplicationContext();
        new Thread(() -> {
            boolean saved = save(app, image);
            runOnUiThread(() -> Toast.makeText(app, saved ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }

    private static boolean save(Context app, String image) {
        try {
            Bitmap bitmap = Glide.with(app).asBitmap().load(image).submit().get();
            return MediaStore.Images.Media.insertImage(app.getContentResolver(), bitmap, "wallpaper_" + System.currentTimeMillis(), null) != null;
        } catch (ExecutionException | InterruptedException e) {
            return false;
        }
    }
}
