package data.cache;

import app.keys.ImageOptions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.loading.ImageRequest;
import registry.ComponentRegistry;

/**
 * Resume frame for CacheReader.load: it keeps the registry, image request and options across a
 * suspension and re-enters load with itself when resumed.
 */
public final class CacheReadContinuation
        extends ContinuationImpl {
    public int loadState;
    public ComponentRegistry request;
    public ImageRequest imageRequest;
    public ImageOptions session;
    public int label;
    public Object result;
    public final CacheReader reader;

    public CacheReadContinuation(CacheReader reader, Continuation completion) {
        super(completion);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit goes on loadState, not label; load uses it to tell a resume from a first
        // call.
        this.loadState |= Integer.MIN_VALUE;
        return this.reader.load(null, null, null, this);
    }
}
