/*
 * Static helpers around MediaMetadataRetriever, coil sizes and handlers. The two frame extractors
 * pass the preferred bitmap config only on API 30 and above, where BitmapParams exists, and use
 * the config-less overload on older releases. resolveSize turns a coil Dimension into a pixel
 * count. The handler helpers wrap Handler.createAsync, which IoExecutor calls only on API 28 and
 * above.
 */
package app.thread;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import coil.size.Dimension;
import kotlin.NoWhenBranchMatchedException;

import coil.size.Scale;

public abstract class FrameExtractor {

    public static final Bitmap extractFrame(MediaMetadataRetriever mediaMetadataRetriever, long timeUs, int option, Bitmap.Config inPreferredConfig) {
        // Below API 30 inPreferredConfig is ignored and the retriever picks the bitmap config
        // itself.
        if (Build.VERSION.SDK_INT >= 30) {
            MediaMetadataRetriever.BitmapParams bitmapParams = new MediaMetadataRetriever.BitmapParams();
            bitmapParams.setPreferredConfig(inPreferredConfig);
            Bitmap frame = mediaMetadataRetriever.getFrameAtTime(timeUs, option, bitmapParams);
            return frame;
        }
        Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(timeUs, option);
        return frameAtTime;
    }

    /**
     * A Dimension.Pixels returns its px unchanged. Otherwise ordinal 0 maps to Integer.MIN_VALUE, 1 maps
     * to Integer.MAX_VALUE, and any other ordinal throws.
     */
    public static final int resolveSize(Dimension dimension, Scale scale) {
        if (dimension instanceof Dimension.Pixels) {
            return ((Dimension.Pixels) dimension).px;
        }
        int ordinal = scale.ordinal();
        if (ordinal == 0) {
            return Integer.MIN_VALUE;
        }
        if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Same API split as extractFrame; dstWidth and dstHeight bound the frame the retriever
     * returns.
     */
    public static final Bitmap extractScaledFrame(MediaMetadataRetriever mediaMetadataRetriever, long timeUs, int option, int dstWidth, int dstHeight, Bitmap.Config inPreferredConfig) {
        Bitmap scaledFrameAtTime;
        if (Build.VERSION.SDK_INT >= 30) {
            MediaMetadataRetriever.BitmapParams bitmapParams = new MediaMetadataRetriever.BitmapParams();
            bitmapParams.setPreferredConfig(inPreferredConfig);
            scaledFrameAtTime = mediaMetadataRetriever.getScaledFrameAtTime(timeUs, option, dstWidth, dstHeight, bitmapParams);
        } else {
            scaledFrameAtTime = mediaMetadataRetriever.getScaledFrameAtTime(timeUs, option, dstWidth, dstHeight);
        }
        return scaledFrameAtTime;
    }

    /**
     * Handler.createAsync exists only from API 28, so callers must check the release first.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Makes the same call as createAsyncHandler.
     */
    public static Handler createAsyncHandlerCompat(Looper looper) {
        return Handler.createAsync(looper);
    }
}
