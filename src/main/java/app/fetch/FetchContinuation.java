package app.fetch;

import cache.FetchCache;

/**
 * Keeps the state of a suspended FetchPipeline.fetch call so the call can resume at the recorded
 * label.
 */
public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FetchCache cache;
    public Object result;
    public int label;
    public final FetchPipeline pipeline;

    public FetchContinuation(FetchPipeline fetchPipeline, kotlin.coroutines.Continuation continuation) {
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
