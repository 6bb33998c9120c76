/*
 * Resume frame for the manager's ensureSdkInitialized. On resume it stores the result, sets the
 * sign bit of label and re-enters that method with itself as the continuation.
 */
package app.intercom2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sync.SyncLock;

public final class FilterResultContinuation extends ContinuationImpl {
    public int label;
    public final IntercomManager manager;
    public Object source;
    public SyncLock step;
    public Object result;

    public FilterResultContinuation(IntercomManager intercomManager, Continuation continuation) {
        super(continuation);
        this.manager = intercomManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objEnsureSdkInitialized = manager.ensureSdkInitialized(this);
        // COROUTINE_SUSPENDED is returned as it is, and a finished value is wrapped in a Result.
        return objEnsureSdkInitialized == CoroutineSingletons.COROUTINE_SUSPENDED ? objEnsureSdkInitialized : new Result(objEnsureSdkInitialized);
    }
}
