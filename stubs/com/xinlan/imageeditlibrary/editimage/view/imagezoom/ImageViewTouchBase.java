/*
 * Stand-in for the image-edit library's ImageViewTouchBase (not served): an ImageView that shows
 * its bitmap through a matrix, fitted to the screen (scaled to fit the view and centred), with a
 * zoom on top of the fit.
 */
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewTouchBase extends AppCompatImageView {

    public enum DisplayType {
        FIT_TO_SCREEN
    }

    private final Matrix baseMatrix = new Matrix();
    /** The zoom, applied after the fit. */
    protected final Matrix suppMatrix = new Matrix();

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Fits the picture to the view again, dropping any zoom.
     */
    public void setDisplayType(DisplayType type) {
        suppMatrix.reset();
        fit();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bm);
        // One drawable unit per bitmap pixel, so the view matrix maps bitmap pixels to the view.
        drawable.setTargetDensity(bm.getDensity());
        setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            fit();
        }
    }

    private void fit() {
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        if (drawable != null && getWidth() > 0 && getHeight() > 0) {
            float w = drawable.getIntrinsicWidth();
            float h = drawable.getIntrinsicHeight();
            float scale = Math.min(getWidth() / w, getHeight() / h);
            baseMatrix.setScale(scale, scale);
            baseMatrix.postTranslate((getWidth() - w * scale) / 2, (getHeight() - h * scale) / 2);
        }
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * A copy of the matrix from the bitmap's pixels to the view.
     */
    public Matrix getImageViewMatrix() {
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(suppMatrix);
        return matrix;
    }
}
