package app.image;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import app.time.DurationRange;

/**
 * Suspending bitmap transform; the cache key identifies its output.
 */
public interface BitmapTransform {
    Object transform(Bitmap bitmap, DurationRange size, Continuation<? super Bitmap> continuation);

    String getCacheKey();
}
