/*
 * Resume frame for the manager's loginIdentifiedUser2. It stores the resume result, sets the sign
 * bit of label and calls that method again with a null argument and itself.
 */
package app.intercom2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadResultContinuation extends ContinuationImpl {
    public int label;
    public final IntercomManager source;

    public Object result;

    public LoadResultContinuation(IntercomManager intercomManager, Continuation continuation) {
        super(continuation);
        this.source = intercomManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objLoginIdentifiedUser2 = source.loginIdentifiedUser2(null, this);
        // Only a completed value is boxed in a Result, and the suspension marker passes through.
        return objLoginIdentifiedUser2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoginIdentifiedUser2 : new Result(objLoginIdentifiedUser2);
    }
}
