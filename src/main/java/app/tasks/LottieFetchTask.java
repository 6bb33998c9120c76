/*
 * The type field picks the source. Type 0 fetches synchronously through the network fetcher and
 * stores a successful composition in ParagraphCache under the cache key. Any other type first
 * looks the key up in that cache and, on a miss, parses an asset file as a zip archive or as JSON.
 * A failure to open the asset comes back as a LottieResult holding the IOException instead of
 * being thrown.
 */
package app.tasks;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

import app.path.ParagraphCache;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.L;

public final class LottieFetchTask implements Callable {
    public final Context context;
    public final String fileName;
    public final String cacheKey;
    public final int type;

    public LottieFetchTask(int i, Context context, String str, String str2) {
        this.type = i;
        this.context = context;
        this.fileName = str;
        this.cacheKey = str2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0: {
                Context context2 = this.context;
                String str = this.fileName;
                String str2 = this.cacheKey;
                LottieResult result = L.networkFetcher(context2).fetchSync(context2, str, str2);
                // Caching happens only when both the key and the fetched value are non-null, so a
                // failed fetch returns its result uncached.
                if (str2 != null) {
                    Object value = result.getValue();
                    if (value != null) {
                        ParagraphCache.instance.cache.put(str2, (LottieComposition) value);
                    }
                }
                return result;
            }
            default: {
                String str3 = this.fileName;
                String str4 = this.cacheKey;
                LottieComposition execute;
                if (str4 != null) {
                    execute = ParagraphCache.instance.lookup(str4);
                } else {
                    execute = null;
                }
                if (execute != null) {
                    return new LottieResult(execute);
                }
                try {
                    Context context3 = this.context;
                    // endsWith is case-sensitive: "anim.lottie" and "anim.zip" take the zip path,
                    // while "anim.json" and "ANIM.ZIP" are read as JSON.
                    if (!str3.endsWith(".zip") && !str3.endsWith(".lottie")) {
                        return LottieCompositionFactory.fromJsonInputStreamSync(context3.getAssets().open(str3), str4);
                    }
                    return LottieCompositionFactory.fromZipStreamSync(context3, new ZipInputStream(context3.getAssets().open(str3)), str4);
                } catch (IOException e3) {
                    return new LottieResult(e3);
                }
            }
        }
    }
}
