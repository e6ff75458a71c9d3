// Small working replacement for the colour picker library: a wheel of `density` rings of colour
// dots; a touch takes the colour of the dot under the finger.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int density = 10, selected = Color.WHITE;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setInitialColor(int color) { selected = color; }
    public void setDensity(int d) { density = Math.max(2, d); }
    public void setOnColorSelectedListener(OnColorSelectedListener l) { listener = l; }
    public int getSelectedColor() { return selected; }

    // Ring k has 1 + 6k dots; dot i of ring k has hue by its angle and saturation by its radius.
    private int colorAt(int k, int i) {
        return Color.HSVToColor(new float[]{360f * i / (1 + 6 * k), (k + 0.5f) / density, 1f});
    }

    @Override
    protected void onDraw(Canvas c) {
        float r = getWidth() / 2f * 0.9f;
        for (int k = 0; k < density; k++) {
            for (int i = 0; i < 1 + 6 * k; i++) {
                double a = 2 * Math.PI * i / (1 + 6 * k);
                paint.setColor(colorAt(k, i));
                c.drawCircle(getWidth() / 2f + r * (k + 0.5f) / density * (float) Math.cos(a),
                        getHeight() / 2f - r * (k + 0.5f) / density * (float) Math.sin(a), r / density / 2.2f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float r = getWidth() / 2f * 0.9f, dx = e.getX() - getWidth() / 2f, dy = getHeight() / 2f - e.getY();
        double d = Math.hypot(dx, dy), a = Math.atan2(dy, dx);
        if (d <= r) {
            int k = Math.min(density - 1, (int) (d / r * density));
            selected = colorAt(k, (int) Math.round((a < 0 ? a + 2 * Math.PI : a) / (2 * Math.PI) * (1 + 6 * k)) % (1 + 6 * k));
            if (listener != null) listener.onColorSelected(selected);
        }
        return true;
    }
}
