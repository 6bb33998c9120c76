/*
 * Function0 that creates one of a builder's default caches when invoked, chosen by id. Id 0 builds
 * a memory cache from the builder's application context; any other id returns the process-wide
 * disk cache kept in SingletonDiskCache, creating it on first use in an image_cache directory
 * under the cache dir so every builder shares one instance.
 */
package image.loader;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

import disk.DiskCache;
import disk.DiskCacheBuilder;
import fileio.FileUtils;
import imageutil.ImageUtils;
import imageutil.SingletonDiskCache;
import io.sentry.hints.PathConversions;
import app.image.cache.MemoryCacheBuilder;
import pathio.FilePath;

public final class LazyFactory implements Function0 {
    public final int id;
    public final ImageLoaderBuilder builder;

    public LazyFactory(ImageLoaderBuilder builder, int id) {
        this.id = id;
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        // 0 builds the memory cache, anything else the shared disk cache
        switch (this.id) {
            case 0:
                // Each invoke with id 0 makes a new memory cache, unlike the shared disk cache
                // below.
                return new MemoryCacheBuilder(this.builder.appContext).build();
            default:
                {
                    ImageLoaderBuilder builder = this.builder;
                    SingletonDiskCache singletonDiskCache = SingletonDiskCache.INSTANCE;
                    Context context = builder.appContext;
                    DiskCache diskCache;
                    // Locking on the singleton and re-reading instance inside means two loaders
                    // built at once still end up with a single disk cache over the same directory.
                    synchronized (singletonDiskCache) {
                        diskCache = SingletonDiskCache.instance;
                        if (diskCache == null) {
                            DiskCacheBuilder diskCacheBuilder = new DiskCacheBuilder();
                            File file = FileUtils.resolve(ImageUtils.getSafeCacheDir(context), "image_cache");
                            String separator = FilePath.SEPARATOR;
                            diskCacheBuilder.directory = PathConversions.toPath(file);
                            diskCache = diskCacheBuilder.build();
                            // Stored before the lock is released, so later calls return this
                            // instance instead of building another.
                            SingletonDiskCache.instance = diskCache;
                        }
                    }
                    return diskCache;
                }
        }
    }
}
