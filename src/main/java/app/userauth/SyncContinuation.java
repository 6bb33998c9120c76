/*
 * Holds state across a suspension of AuthSessionRepository.pushCycleDay; on resumption
 * invokeSuspend keeps the delivered result and calls pushCycleDay again with this object.
 */
package app.userauth;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public SyncContinuation(AuthSessionRepository resolver, Continuation continuation) {
        super(continuation);
        this.resolver = resolver;
    }

    public AuthSessionRepository savedRepository;
    public Object result;
    public int label;
    public final AuthSessionRepository resolver;

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR changes only the top bit of label.
        this.label |= 0x80000000;
        return this.resolver.pushCycleDay(null, this);
    }
}
