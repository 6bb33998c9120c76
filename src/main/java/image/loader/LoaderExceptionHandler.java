/*
 * Coroutine exception handler for the image loader: it registers under
 * CoroutineExceptionHandler.Key and passes uncaught exceptions to the loader's logger, tagged
 * RealImageLoader, when one is set and its level admits errors; otherwise the exception is dropped
 * silently.
 */
package image.loader;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import coil.RealImageLoader;
import coil.util.Logger;

public final class LoaderExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final RealImageLoader loader;

    public LoaderExceptionHandler(RealImageLoader loader) {
        super(CoroutineExceptionHandler.Key);
        this.loader = loader;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        Logger logger = this.loader.getLogger();
        // 6 is the error level
        if (logger != null && logger.getLevel() <= 6) {
            logger.log("RealImageLoader", 6, null, exception);
        }
    }
}
