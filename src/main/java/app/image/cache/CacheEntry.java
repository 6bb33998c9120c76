/*
 * Immutable holder that pairs a cached bitmap with its string extras and the byte count computed
 * when it was stored.
 */
package app.image.cache;

import android.graphics.Bitmap;

import java.util.Map;

public final class CacheEntry {
    public final Bitmap bitmap;
    public final Map<String, String> extras;
    public final int byteCount;

    public CacheEntry(Bitmap bitmap, Map<String, String> extras, int byteCount) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.byteCount = byteCount;
    }
}
