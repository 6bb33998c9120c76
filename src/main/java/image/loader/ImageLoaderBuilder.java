/*
 * Gathers settings for a RealImageLoader and assembles one in build. The constructor keeps the
 * application context, takes the default event listener factory and fills an ImageLoaderOptions
 * with starting values, while the caches, call factory, registry and logger start null. build
 * substitutes a default for each still-null cache or call factory and an empty ComponentRegistry
 * for a null registry, passing set values through unchanged.
 */
package image.loader;

import android.content.Context;

import collections.EmptyList;
import decode.DecodePolicy;
import imageutil.Defaults;
import imageutil.Logger;
import lazy.FieldRegistry;
import lazy.KeyValueRef;
import options.ImageLoaderOptions;
import request.EventListenerFactory;
import app.screens.ProvidedValueFactory;

public final class ImageLoaderBuilder {
    public final Context appContext;
    public EventListenerFactory eventListenerFactory;
    public KeyValueRef memoryCacheLazy;
    public KeyValueRef diskCacheLazy;
    public KeyValueRef callFactoryLazy;
    public ComponentRegistry componentRegistry;
    public final ImageLoaderOptions options;
    public Logger logger;

    public ImageLoaderBuilder(Context context) {
        // Holding the application context rather than the given one keeps a short-lived context
        // such as an activity from being retained by a long-lived loader.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.eventListenerFactory = Defaults.EVENT_LISTENER_FACTORY;
        this.memoryCacheLazy = null;
        this.diskCacheLazy = null;
        this.callFactoryLazy = null;
        this.componentRegistry = null;
        // This policy ends up in options.decodePolicy below.
        DecodePolicy networkCachePolicy = DecodePolicy.RESPECT_PERFORMANCE;
        ImageLoaderOptions imageLoaderOptions = new ImageLoaderOptions();
        imageLoaderOptions.addLastModifiedToFileCacheKey = true;
        imageLoaderOptions.networkObserverEnabled = true;
        imageLoaderOptions.respectCacheHeaders = true;
        imageLoaderOptions.maxParallelism = 4;
        imageLoaderOptions.decodePolicy = networkCachePolicy;
        this.options = imageLoaderOptions;
        this.logger = null;
    }

    public final RealImageLoader build() {
        EmptyList emptyList;
        // Defaults come from FieldRegistry.create: the memory cache from LazyFactory id 0, the
        // disk cache from id 1, the call factory from ProvidedValueFactory(6); all five registry
        // lists share one EmptyList, and the logger may stay null.
        return new RealImageLoader(this.appContext, this.eventListenerFactory, this.memoryCacheLazy == null ? FieldRegistry.create(new LazyFactory(this, 0)) : this.memoryCacheLazy, this.diskCacheLazy == null ? FieldRegistry.create(new LazyFactory(this, 1)) : this.diskCacheLazy, this.callFactoryLazy == null ? FieldRegistry.create(new ProvidedValueFactory(6)) : this.callFactoryLazy, this.componentRegistry == null ? new ComponentRegistry(emptyList = EmptyList.INSTANCE, emptyList, emptyList, emptyList, emptyList) : this.componentRegistry, this.options, this.logger);
    }
}
