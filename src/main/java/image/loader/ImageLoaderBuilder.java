package image.loader;

import android.content.Context;

import kotlin.collections.EmptyList;
import coil.decode.ExifOrientationPolicy;
import coil.EventListener;
import coil.util.Logger;
import kotlin.LazyKt;
import kotlin.Lazy;
import coil.util.ImageLoaderOptions;
import app.screens.ProvidedValueFactory;
import coil.RealImageLoader;

public final class ImageLoaderBuilder {
    public final Context appContext;
    public EventListener.Factory eventListenerFactory;
    public Lazy memoryCacheLazy;
    public Lazy diskCacheLazy;
    public Lazy callFactoryLazy;
    public ComponentRegistry componentRegistry;
    public final ImageLoaderOptions options;
    public Logger logger;

    /**
     * Stores the application context rather than the caller's, so a passed Activity is not
     * retained.
     */
    public ImageLoaderBuilder(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.eventListenerFactory = EventListener.Factory.NONE;
        this.memoryCacheLazy = null;
        this.diskCacheLazy = null;
        this.callFactoryLazy = null;
        this.componentRegistry = null;
        // Defaults are set here; because options is public, callers can replace them before
        // build.
        ExifOrientationPolicy networkCachePolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE;
        ImageLoaderOptions imageLoaderOptions = new ImageLoaderOptions(true, true, true, 4, networkCachePolicy);
        this.options = imageLoaderOptions;
        this.logger = null;
    }

    /**
     * Each call creates new LazyFactory objects, but the disk cache stays the shared singleton.
     */
    public final RealImageLoader build() {
        EmptyList emptyList;
        // Null fields get defaults: caches from LazyFactory ids 0 and 1, a call factory from
        // ProvidedValueFactory(6), and an empty registry.
        return new RealImageLoader(this.appContext, this.eventListenerFactory, this.memoryCacheLazy == null ? LazyKt.lazy(new LazyFactory(this, 0)) : this.memoryCacheLazy, this.diskCacheLazy == null ? LazyKt.lazy(new LazyFactory(this, 1)) : this.diskCacheLazy, this.callFactoryLazy == null ? LazyKt.lazy(new ProvidedValueFactory(6)) : this.callFactoryLazy, this.componentRegistry == null ? new ComponentRegistry(emptyList = EmptyList.INSTANCE, emptyList, emptyList, emptyList, emptyList) : this.componentRegistry, this.options, this.logger);
    }
}
