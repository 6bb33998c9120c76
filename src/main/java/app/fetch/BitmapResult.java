package app.fetch;

import android.graphics.Bitmap;

/**
 * What a fetcher hands on when it already holds the decoded image: the bitmap itself.
 */
public final class BitmapResult implements FetchOutcome {
    public final Bitmap value;

    public BitmapResult(Bitmap value) {
        this.value = value;
    }
}
