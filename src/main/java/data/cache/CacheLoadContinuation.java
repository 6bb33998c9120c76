/*
 * Resume frame for CacheOwner.load that holds its request, response, options and step counter
 * across a suspension, then calls load again with itself when resumed.
 */
package data.cache;

import app.keys.ImageOptions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import loading.DataResponse;
import registry.ComponentRegistry;

public final class CacheLoadContinuation
        extends ContinuationImpl {
    public int loadState;
    public ComponentRegistry request;
    public DataResponse response;
    public ImageOptions session;
    public int label;
    public Object result;
    public final CacheOwner owner;

    public CacheLoadContinuation(CacheOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Here loadState, not label, takes the sign bit that tells load it is being resumed.
        this.loadState |= Integer.MIN_VALUE;
        return this.owner.load(null, null, null, this);
    }
}
