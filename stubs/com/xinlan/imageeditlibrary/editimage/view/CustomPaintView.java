/*
 * Stand-in for the image-edit library's CustomPaintView (not served): finger strokes drawn into a
 * bitmap the size of the view, with a pen (colour, width) or an eraser that clears what the pen
 * drew. The strokes last while the view shows: hiding it (GONE) drops them.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CustomPaintView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap paintBit;
    private Canvas paintCanvas;
    private boolean eraser;
    private float paintWidth = 20f;
    private float eraserWidth = 30f;
    private int color = Color.RED;
    private float lastX;
    private float lastY;

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public boolean isEraser() {
        return eraser;
    }

    public void setEraser(boolean eraser) {
        this.eraser = eraser;
    }

    public float getPaintWidth() {
        return paintWidth;
    }

    public void setPaintWidth(float paintWidth) {
        this.paintWidth = paintWidth;
    }

    public float getEraserWidth() {
        return eraserWidth;
    }

    public void setEraserWidth(float eraserWidth) {
        this.eraserWidth = eraserWidth;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * The strokes, in view coordinates; null before the first one.
     */
    public Bitmap getPaintBit() {
        return paintBit;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == GONE) {
            paintBit = null;
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (paintBit == null) {
                paintBit = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                paintCanvas = new Canvas(paintBit);
            }
            paint.setColor(color);
            paint.setStrokeWidth(eraser ? eraserWidth : paintWidth);
            paint.setXfermode(eraser ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            paintCanvas.drawLine(lastX, lastY, x, y, paint);
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paintBit != null) {
            canvas.drawBitmap(paintBit, 0, 0, null);
        }
    }
}
