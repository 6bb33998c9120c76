/*
 * Resume frame for the manager's authenticateUser. On resume it records the result, sets the sign
 * bit of label and calls authenticateUser again with itself.
 */
package app.intercom2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReduceResultContinuation extends ContinuationImpl {
    public int label;
    public final IntercomManager manager;
    public IntercomManager source;
    public Object result;

    public ReduceResultContinuation(IntercomManager intercomManager, Continuation continuation) {
        super(continuation);
        this.manager = intercomManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objAuthenticateUser = manager.authenticateUser(this);
        // The suspension marker passes through, and any finished value becomes a Result.
        return objAuthenticateUser == CoroutineSingletons.COROUTINE_SUSPENDED ? objAuthenticateUser : new Result(objAuthenticateUser);
    }
}
