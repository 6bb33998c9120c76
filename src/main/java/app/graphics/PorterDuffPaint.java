/*
 * Paint that blends with a chosen Porter-Duff transfer mode, clamps alpha into 0–255 and ignores
 * text-locale updates.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;


public final class PorterDuffPaint extends Paint {
    public PorterDuffPaint(PorterDuff.Mode mode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public final void setAlpha(int i) {
        if (Build.VERSION.SDK_INT >= 30) {
            super.setAlpha(Math.max(0, Math.min(255, i)));
        } else {
            // Below API 30, the clamped alpha replaces the color's top byte and RGB is kept: 300
            // clamps to 255, so 0x80FF0000 becomes 0xFFFF0000.
            int color = getColor();
            setColor((Math.max(0, Math.min(255, i)) << 24) | (color & 16777215));
        }
    }

    @Override
    public final void setTextLocales(LocaleList localeList) {}

    /**
     * Leaves the transfer mode unset and anti-aliasing off.
     */
    public PorterDuffPaint() {}

    public PorterDuffPaint(int i) {
        super(i);
    }
}
