/*
 * Resume frame for CacheReader.loadEntry. It saves the reader, entry, request and options across a
 * suspension, then re-enters loadEntry with itself.
 */
package data.cache;

import app.keys.ImageOptions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.loading.ImageRequest;

public final class CacheRefreshContinuation
        extends ContinuationImpl {
    public int loadState;
    public CacheReader savedReader;
    public CacheEntry entry;
    public ImageRequest imageRequest;
    public ImageOptions session;
    public Object result;
    public final CacheReader reader;

    public CacheRefreshContinuation(CacheReader reader, Continuation completion) {
        super(completion);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on loadState is how loadEntry tells a resume from a fresh call.
        this.loadState |= Integer.MIN_VALUE;
        return this.reader.loadEntry(null, this);
    }
}
