/*
 * Loads a composition from a raw resource, taking the context from the weak reference or falling
 * back to the held one. It returns a cached composition when the key is non-null and found.
 * Otherwise it buffers the resource and compares its leading bytes with LottieParser.header to
 * choose zip or JSON parsing.
 */
package app.tasks;

import android.content.Context;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

import app.bytes2.BufferedSource;
import app.io.ByteStreams;
import app.path.ParagraphCache;

public final class LottieRawLoadTask implements Callable {
    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final String cacheKey;
    public final int resId;

    public LottieRawLoadTask(WeakReference weakReference, Context context, int i, String str) {
        this.contextRef = weakReference;
        this.fallbackContext = context;
        this.resId = i;
        this.cacheKey = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.resId;
        // The weak reference may already be cleared, and in that case fallbackContext is used.
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            context = this.fallbackContext;
        }
        String str = this.cacheKey;
        LottieComposition lookup = str != null ? ParagraphCache.instance.lookup(str) : null;
        if (lookup != null) {
            return new LottieResult(lookup);
        }
        try {
            BufferedSource buffer = ByteStreams.buffer(ByteStreams.source(context.getResources().openRawResource(i)));
            // Peek at the leading bytes to tell a zip archive from plain JSON.
            Boolean isZip;
            try {
                BufferedSource peek = buffer.peek();
                byte[] bArr = LottieParser.header;
                int i2 = 0;
                while (true) {
                    // Reaching the end of header means every byte matched, so the stream is
                    // treated as zip; an empty header would make any resource count as zip.
                    if (i2 >= bArr.length) {
                        peek.close();
                        isZip = Boolean.TRUE;
                        break;
                    }
                    if (peek.readByte() != bArr[i2]) {
                        isZip = Boolean.FALSE;
                        break;
                    }
                    i2++;
                }
            } catch (NoSuchMethodError unused) {
                // A NoSuchMethodError or any Exception while peeking is taken as "not zip", so the
                // resource goes to the JSON parser.
                isZip = Boolean.FALSE;
            } catch (Exception unused2) {
                isZip = Boolean.FALSE;
            }
            return isZip.booleanValue()
                    ? LottieParser.fromZipStream(context, new ZipInputStream(buffer.inputStream()), str)
                    : LottieParser.fromJsonStream(buffer.inputStream(), str);
        } catch (Resources.NotFoundException e) {
            // Only a missing resource is turned into a failed result here.
            return new LottieResult(e);
        }
    }
}
