/*
 * Stand-in for BigImageViewPager's ImagePreview (cc.shinichi.library, not served): opens one
 * picture in ImagePreviewActivity, with or without its close and download buttons.
 * Only the calls this app makes.
 */
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.view.ImagePreviewActivity;

public class ImagePreview {

    private Context context;
    private String image;
    private boolean showCloseButton;
    private boolean showDownButton;

    /**
     * A fresh builder each time, so no screen is kept once the preview has started.
     */
    public static ImagePreview getInstance() {
        return new ImagePreview();
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public void start() {
        context.startActivity(new Intent(context, ImagePreviewActivity.class)
                .putExtra(ImagePreviewActivity.EXTRA_IMAGE, image)
                .putExtra(ImagePreviewActivity.EXTRA_SHOW_CLOSE, showCloseButton)
                .putExtra(ImagePreviewActivity.EXTRA_SHOW_DOWN, showDownButton));
    }
}
