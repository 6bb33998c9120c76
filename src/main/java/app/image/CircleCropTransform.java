/*
 * Crops a bitmap to a circle whose diameter is the bitmap's shorter side, centred on the source.
 * It first draws an opaque disc, then draws the source over it with SRC_IN, so only pixels inside
 * the disc survive. The cropped bitmap is returned directly, without suspending, even though a
 * continuation is passed in.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import kotlin.coroutines.Continuation;

import coil.size.Size;

public final class CircleCropTransform implements BitmapTransform {
    /**
     * The class name serves as the cache key, so every instance shares it, which agrees with
     * equals and hashCode.
     */
    public final String cacheKey = CircleCropTransform.class.getName();
    @Override
    public String getCacheKey() {
        return cacheKey;
    }

    @Override
    public Object transform(Bitmap bitmap, Size size, Continuation<? super Bitmap> it) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Example: a 200x100 bitmap gives a diameter of 100 and a radius of 50.
        int diameter = Math.min(bitmap.getWidth(), bitmap.getHeight());
        float radius = diameter / 2f;

        Bitmap.Config config = bitmap.getConfig();
        // Falls back to ARGB_8888 when the source reports no config, so createBitmap always
        // receives one.
        if (config == null) config = Bitmap.Config.ARGB_8888;
        var output = Bitmap.createBitmap(diameter, diameter, config);
        Canvas canvas = new Canvas(output);

        canvas.drawCircle(radius, radius, radius, paint);
        // SRC_IN keeps source pixels only where the disc was drawn, so the disc must be drawn
        // before the bitmap.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // These offsets centre the source in the square. For 200x100, left is 50 - 100 = -50 and
        // top is 50 - 50 = 0, so 50 px are cut from each side.
        float left = radius - bitmap.getWidth() / 2f;
        float top = radius - bitmap.getHeight() / 2f;
        canvas.drawBitmap(bitmap, left, top, paint);
        return output;
    }

    @Override
    public boolean equals(Object other) {
        // Any two instances are equal, because the transform has no parameters.
        return other instanceof CircleCropTransform;
    }

    @Override
    public int hashCode() {
        return CircleCropTransform.class.hashCode();
    }
}
