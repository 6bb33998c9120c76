/*
 * Fetcher that already holds a Bitmap and returns it wrapped in a BitmapResult, with no suspension
 * and no I/O.
 */
package app.fetch;

import android.graphics.Bitmap;

public final class BitmapFetcher implements Fetcher {
    public final Bitmap bitmap;

    public BitmapFetcher(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Object fetch(kotlin.coroutines.Continuation continuation) {
        return new BitmapResult(this.bitmap);
    }
}
