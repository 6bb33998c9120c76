/*
 * Process-wide holder of one RealImageLoader made on first request. getImageLoader reads the
 * static field without locking, then again inside a lock on INSTANCE, so concurrent first callers
 * build only one loader and later calls get the stored one. The factory slot is used at most once
 * and is cleared when a loader is made.
 */
package image.loader;

import android.content.Context;

import factory.ImageLoaderProvider;

public final class ImageLoaderHolder {
    public static RealImageLoader imageLoader = null;
    public static ImageLoaderProvider imageLoaderFactory = null;
    public static final ImageLoaderHolder INSTANCE = new ImageLoaderHolder();

    public static final RealImageLoader getImageLoader(Context context) {
        RealImageLoader realImageLoader = imageLoader;
        if (realImageLoader == null) {
            synchronized (INSTANCE) {
                // Re-read under the lock because another thread may have created the loader while
                // this one waited.
                realImageLoader = imageLoader;
                if (realImageLoader == null) {
                    // an explicitly set factory wins, then the application itself, then the defaults
                    ImageLoaderProvider factory = imageLoaderFactory;
                    if (factory != null) {
                        realImageLoader = factory.createImageLoader();
                    } else {
                        // Only the application context is tested for ImageLoaderProvider, so a
                        // given activity that implements it is not consulted.
                        Context context2 = context.getApplicationContext();
                        ImageLoaderProvider appFactory;
                        if ((Object) context2 instanceof ImageLoaderProvider) {
                            appFactory = (ImageLoaderProvider) (Object) context2;
                        } else {
                            appFactory = null;
                        }
                        if (appFactory != null) {
                            realImageLoader = appFactory.createImageLoader();
                        } else {
                            realImageLoader = new ImageLoaderBuilder(context).build();
                        }
                    }
                    // With imageLoader set the factory is never read again, so dropping it
                    // releases the reference.
                    imageLoaderFactory = null;
                    imageLoader = realImageLoader;
                }
            }
        }
        return realImageLoader;
    }
}
