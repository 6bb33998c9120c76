package app.tasks;

import android.content.Context;
import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

import app.notification.ContextHolder;
import app.workout.screens.WorkoutScreens;
import app.fetch.ColumnMetadata;
import app.path.ParagraphCache;
import com.airbnb.lottie.network.LottieFetchResult;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.NetworkFetcher;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import app.logging.LottieLog;

/**
 * type 0 loads fileName as a URL through the disk and network cache. Any other type opens fileName
 * as an app asset.
 */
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
                // Lazily create the shared network cache and its file store.
                NetworkFetcher lottieNetworkCache = WorkoutScreens.networkCache;
                // Double-checked creation. The re-read under the lock stops two threads from each
                // building a cache. The file store is created the same way, nested inside.
                if (lottieNetworkCache == null) {
                    synchronized (NetworkFetcher.class) {
                        lottieNetworkCache = WorkoutScreens.networkCache;
                        if (lottieNetworkCache == null) {
                            Context applicationContext = context2.getApplicationContext();
                            NetworkCache lottieFileStore = WorkoutScreens.fileStore;
                            if (lottieFileStore == null) {
                                synchronized (NetworkCache.class) {
                                    lottieFileStore = WorkoutScreens.fileStore;
                                    if (lottieFileStore == null) {
                                        lottieFileStore = new NetworkCache(0, new ContextHolder(22, applicationContext));
                                        WorkoutScreens.fileStore = lottieFileStore;
                                    }
                                }
                            }
                            lottieNetworkCache = new NetworkFetcher(lottieFileStore, new ColumnMetadata(25));
                            WorkoutScreens.networkCache = lottieNetworkCache;
                        }
                    }
                }
                LottieComposition lottieComposition = null;
                // Without a cache key the disk cache is skipped and nothing is put in memory.
                if (str2 != null) {
                    NetworkCache lottieFileStore = lottieNetworkCache.fileStore;
                    if (lottieFileStore != null) {
                        // Look for a previously cached JSON or ZIP file for this URL.
                        Pair pair = null;
                        try {
                            // JSON is checked before ZIP, so when both exist the JSON file wins.
                            File file = new File(lottieFileStore.directory(), NetworkCache.cacheFileName(str, FileExtension.JSON, false));
                            if (!file.exists()) {
                                file = new File(lottieFileStore.directory(), NetworkCache.cacheFileName(str, FileExtension.ZIP, false));
                                if (!file.exists()) {
                                    file = null;
                                }
                            }
                            if (file != null) {
                                FileInputStream stream = new FileInputStream(file);
                                // The parser is chosen by the found file's extension, not by its
                                // contents.
                                FileExtension fileType = file.getAbsolutePath().endsWith(".zip") ? FileExtension.ZIP : FileExtension.JSON;
                                file.getAbsolutePath();
                                LottieLog.trace();
                                pair = new Pair<>(fileType, stream);
                            }
                        } catch (FileNotFoundException e) {
                            pair = null;
                        }
                        if (pair != null) {
                            FileExtension first = (FileExtension) pair.first;
                            InputStream second = (InputStream) pair.second;
                            Object value = (first == FileExtension.ZIP
                                    ? LottieCompositionFactory.fromZipStreamSync(context2, new ZipInputStream(second), str2)
                                    : LottieCompositionFactory.fromJsonInputStreamSync(second, str2)).getValue();
                            // If parsing a cached file fails, the composition stays null and the
                            // network fetch below still runs.
                            if (value != null) {
                                lottieComposition = (LottieComposition) value;
                            }
                        }
                    }
                }
                LottieResult result;
                if (lottieComposition == null) {
                    LottieLog.trace();
                    LottieLog.trace();
                    LottieFetchResult fetch = null;
                    try {
                        fetch = ColumnMetadata.fetch(str);
                        HttpURLConnection connection = fetch.connection;
                        boolean successful;
                        try {
                            // Only 2xx counts as success: 204 gives 2, 304 gives 3. An IOException
                            // while reading the code counts as failure.
                            successful = connection.getResponseCode() / 100 == 2;
                        } catch (IOException e) {
                            successful = false;
                        }
                        if (successful) {
                            result = lottieNetworkCache.cacheAndParse(context2, str, connection.getInputStream(), connection.getContentType(), str2);
                            LottieLog.trace();
                        } else {
                            result = new LottieResult(new IllegalArgumentException(fetch.error()));
                        }
                    } catch (Exception e) {
                        result = new LottieResult(e);
                    } finally {
                        // fetch is null when ColumnMetadata.fetch threw. A close failure is only
                        // logged and the result is kept.
                        if (fetch != null) {
                            try {
                                fetch.close();
                            } catch (IOException e2) {
                                com.airbnb.lottie.utils.Logger.error("LottieFetchResult close failed ", e2);
                            }
                        }
                    }
                } else {
                    result = new LottieResult(lottieComposition);
                }
                // Disk hits and network successes alike enter the memory cache. Failures never do.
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
                    // The memory cache is consulted first. A hit skips opening the asset entirely.
                    execute = ParagraphCache.instance.lookup(str4);
                } else {
                    execute = null;
                }
                if (execute != null) {
                    return new LottieResult(execute);
                }
                try {
                    Context context3 = this.context;
                    // Names ending in .zip or .lottie are read as archives, for example
                    // "anim.lottie". Everything else is parsed as JSON.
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
