/*
 * Resume frame for the manager's initializeSdk. When resumed, it saves the result, sets the sign
 * bit of label and calls initializeSdk again with itself as the continuation.
 */
package app.intercom2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sync.FlowContinuation;

public final class ScanResultContinuation extends ContinuationImpl {
    public int label;
    public final IntercomManager manager;
    public IntercomManager source;

    public FlowContinuation step;
    public Object result;

    public ScanResultContinuation(IntercomManager intercomManager, Continuation continuation) {
        super(continuation);
        this.manager = intercomManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objInitializeSdk = manager.initializeSdk(this);
        // A suspension marker is returned as it is, while a completed value is boxed in a Result.
        return objInitializeSdk == CoroutineSingletons.COROUTINE_SUSPENDED ? objInitializeSdk : new Result(objInitializeSdk);
    }
}
