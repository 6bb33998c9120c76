/*
 * Resume frame for the manager's getOrCreateConversation. When resumed, it records the result,
 * sets the sign bit of label and calls that method again with a null argument and itself.
 */
package app.intercom2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchResultContinuation extends ContinuationImpl {
    public int label;
    public final IntercomManager manager2;
    public IntercomManager source;

    public String key;
    public Object result;

    public FetchResultContinuation(IntercomManager intercomManager, Continuation continuation) {
        super(continuation);
        this.manager2 = intercomManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object orCreateConversation = manager2.getOrCreateConversation(null, this);
        // A suspension marker passes through unchanged, and any other value is boxed in a Result
        // for the caller.
        return orCreateConversation == CoroutineSingletons.COROUTINE_SUSPENDED ? orCreateConversation : new Result(orCreateConversation);
    }
}
