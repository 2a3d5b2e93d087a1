/*
 * Stand-in for the image-edit library's ImageViewTouch (not served): the fitted picture, zoomed by
 * pinching (between 1x and 4x of the fit) while scaling is enabled.
 */
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Only pinch zoom is handled here; the library's ImageViewTouch also scrolls a zoomed picture by
 * dragging and zooms on a double tap.
 */
public class ImageViewTouch extends ImageViewTouchBase {

    private static final float MAX_ZOOM = 4f;

    private boolean scaleEnabled = true;
    private final ScaleGestureDetector scaleDetector;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float[] values = new float[9];
                suppMatrix.getValues(values);
                float zoom = Math.max(1f, Math.min(MAX_ZOOM, values[0] * detector.getScaleFactor()));
                float factor = zoom / values[0];
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                if (zoom == 1f) {
                    suppMatrix.reset();
                }
                setImageMatrix(getImageViewMatrix());
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scaleEnabled && scaleDetector.onTouchEvent(event);
    }
}
