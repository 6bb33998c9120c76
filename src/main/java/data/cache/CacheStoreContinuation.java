/*
 * Resume frame for CacheOwner.store. It saves the entry, requests, options and owner across a
 * suspension, and on resume re-enters store with itself so that work continues at the step held in
 * label.
 */
package data.cache;

import app.keys.ImageOptions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.loading.ClearRequest;
import app.loading.ImageRequest;

public final class CacheStoreContinuation
        extends ContinuationImpl {
    public Object result;
    public int label;
    public CacheEntry entry;
    public ImageRequest imageRequest;
    public ImageOptions session;
    public ClearRequest clearRequest;
    public CacheOwner savedOwner;
    public final CacheOwner owner;

    public CacheStoreContinuation(CacheOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, so store can reuse this frame instead of
        // wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.store(null, null, this);
    }
}
