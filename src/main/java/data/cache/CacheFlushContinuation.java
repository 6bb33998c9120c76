/*
 * Resume frame for MemoryCacheInterceptor.loadEntry. The saved fields hold locals across a
 * suspension, label records the step reached, and result receives the value the frame was resumed
 * with.
 */
package data.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.loading.ClearRequest;

public final class CacheFlushContinuation
        extends ContinuationImpl {
    public String key;
    public ClearRequest clearRequest;
    public MemoryCacheInterceptor savedInterceptor;
    public Object result;
    public int label;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public final MemoryCacheInterceptor interceptor;

    public CacheFlushContinuation(MemoryCacheInterceptor interceptor, Continuation completion) {
        super(completion);
        this.interceptor = interceptor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so loadEntry can recognise and reuse this frame rather
        // than build a new one.
        this.label |= Integer.MIN_VALUE;
        return this.interceptor.loadEntry(null, this);
    }
}
