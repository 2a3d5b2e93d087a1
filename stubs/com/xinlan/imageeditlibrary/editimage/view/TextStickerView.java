/*
 * Stand-in for the image-edit library's TextStickerView (not served): a text sticker over the
 * picture, dragged with a finger. drawText paints the text centred on a point, scaled and rotated,
 * on any canvas; the view paints it at (layout_x, layout_y).
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class TextStickerView extends View {

    public float layout_x;
    public float layout_y;
    public float mScale = 1f;
    public float mRotateAngle;

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private EditText editText;
    private float lastX;
    private float lastY;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28, getResources().getDisplayMetrics()));
        paint.setColor(Color.RED);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    /**
     * The field the text is typed in: clearTextContent empties it too.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void clearTextContent() {
        setText("");
        if (editText != null) {
            editText.setText(null);
        }
    }

    /**
     * Puts the sticker back in the middle of the view, unscaled and unrotated.
     */
    public void resetView() {
        layout_x = getWidth() / 2f;
        layout_y = getHeight() / 2f;
        mScale = 1f;
        mRotateAngle = 0;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        resetView();
    }

    /**
     * Draws the text, line by line, centred on (x, y), scaled and then rotated by degrees.
     */
    public void drawText(Canvas canvas, float x, float y, float scale, float rotate) {
        String[] lines = text.split("\n");
        float lineHeight = paint.getFontSpacing();
        canvas.save();
        canvas.translate(x, y);
        canvas.rotate(rotate);
        canvas.scale(scale, scale);
        for (int i = 0; i < lines.length; i++) {
            float baseline = (i - (lines.length - 1) / 2f) * lineHeight - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(lines[i], 0, baseline, paint);
        }
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawText(canvas, layout_x, layout_y, mScale, mRotateAngle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            layout_x += event.getX() - lastX;
            layout_y += event.getY() - lastY;
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
