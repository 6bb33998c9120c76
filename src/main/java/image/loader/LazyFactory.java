package image.loader;

import android.content.Context;


import kotlin.jvm.functions.Function0;

import coil.disk.DiskCache;
import coil.util.SingletonDiskCache;
import coil.memory.MemoryCache;

/**
 * Creates one of ImageLoaderBuilder's caches on demand; id selects which cache.
 */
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
                // Each call builds a new memory cache; unlike the disk cache, it is not shared.
                return new MemoryCache.Builder(this.builder.appContext).build();
            default:
                {
                    ImageLoaderBuilder builder = this.builder;
                    SingletonDiskCache singletonDiskCache = SingletonDiskCache.INSTANCE;
                    Context context = builder.appContext;
                    DiskCache diskCache;
                    // Locks on the singleton so every loader shares one disk cache, created at
                    // most once.
                    synchronized (singletonDiskCache) {
                        diskCache = singletonDiskCache.get(context);
                    }
                    return diskCache;
                }
        }
    }
}
