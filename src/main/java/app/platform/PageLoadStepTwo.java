/*
 * Stores the suspended state of fetchAndroidInfo, meaning the last resumed result and the step
 * label, and calls back into it on resumption.
 */
package app.platform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageLoadStepTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlatformRemoteDataSource this$0;

    public PageLoadStepTwo(PlatformRemoteDataSource platformRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = platformRemoteDataSource;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on the label tells fetchAndroidInfo to continue from this frame rather than
        // start anew.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAndroidInfo(null, this);
    }
}
