/*
 * Contract for a suspending bitmap transform, plus a cache key that identifies its output.
 */
package app.image;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import coil.size.Size;

public interface BitmapTransform {
    Object transform(Bitmap bitmap, Size size, Continuation<? super Bitmap> continuation);

    String getCacheKey();
}
