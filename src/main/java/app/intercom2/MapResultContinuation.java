/*
 * Resume frame for the manager's openConversation. When resumed, it keeps the result, sets the
 * sign bit of label and re-enters openConversation with a null argument and itself as the
 * continuation.
 */
package app.intercom2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sync.SyncLock;

public final class MapResultContinuation extends ContinuationImpl {
    public int label;
    public final IntercomManager manager;
    public IntercomManager source;
    public Object item;
    public SyncLock step;
    public Object result;

    public MapResultContinuation(IntercomManager intercomManager, Continuation continuation) {
        super(continuation);
        this.manager = intercomManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objOpenConversation = manager.openConversation(null, this);
        // Suspension is returned unchanged, and any other value is wrapped in a Result.
        return objOpenConversation == CoroutineSingletons.COROUTINE_SUSPENDED ? objOpenConversation : new Result(objOpenConversation);
    }
}
