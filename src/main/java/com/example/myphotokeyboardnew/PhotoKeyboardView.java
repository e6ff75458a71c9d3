/*
 * Replaces KeyboardView's key drawing with its own: for every key it paints the key_icon drawable
 * and then the label, centred, in paint's colour. SimpleIME.apply_settings fills both fields
 * before it asks for a redraw, and nothing is drawn while key_icon is null.
 */
package com.example.myphotokeyboardnew;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * A KeyboardView that draws each key over the key shape chosen in KeyIconctivity, with its label
 * in the key colour chosen in KeyboardSetting. SimpleIME sets both.
 */
public class PhotoKeyboardView extends KeyboardView {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Drawable key_icon;

    public PhotoKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 16 density-independent pixels, e.g. 32 px at density 2.
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
    }

    /**
     * super.onDraw is never called, so only what this method paints appears.
     */
    @Override
    public void onDraw(Canvas canvas) {
        Keyboard keyboard = getKeyboard();
        if (keyboard == null || key_icon == null) {
            return;
        }
        for (Keyboard.Key key : keyboard.getKeys()) {
            int x = getPaddingLeft() + key.x, y = getPaddingTop() + key.y;
            // Insets the shape by 2 px on each side, which leaves a 4 px gap between neighbouring
            // keys.
            key_icon.setBounds(x + 2, y + 2, x + key.width - 2, y + key.height - 2);
            key_icon.draw(canvas);
            // A key with no label gets only its shape.
            String label = key.label == null ? "" : key.label.toString();
            if (keyboard.isShifted()) {
                label = label.toUpperCase();
            }
            // The baseline sits 0.35 of the text size below the key's middle, which centres the
            // glyphs vertically; e.g. key height 100 and text size 32 give y + 61.2.
            canvas.drawText(label, x + key.width / 2f, y + (key.height + paint.getTextSize() * 0.7f) / 2f, paint);
        }
    }
}
