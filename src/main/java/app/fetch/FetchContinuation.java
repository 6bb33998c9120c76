/*
 * Continuation object for FetchPipeline.fetch. result holds the resumed value, label holds the
 * state-machine position and cache holds a FetchCache field. On resumption it calls fetch again
 * with itself.
 */
package app.fetch;

import cache.FetchCache;

public final class FetchContinuation extends zc0.c_2 {
    public FetchCache cache;
    public Object result;
    public int label;
    public final FetchPipeline pipeline;

    public FetchContinuation(FetchPipeline fetchPipeline, xc0.a continuation) {
        super(continuation);
        this.pipeline = fetchPipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.pipeline.fetch(this);
    }
}
