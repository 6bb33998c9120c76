/*
 * Resumable state of a suspended AuthSessionRepository.syncUserSession call; besides result and
 * label it has slots for a repository and a CycleInfoResponse that survive the suspension.
 */
package app.userauth;

import password.CycleInfoResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthStepContinuation extends ContinuationImpl {
    public AuthStepContinuation(AuthSessionRepository resolver, Continuation continuation) {
        super(continuation);
        this.resolver = resolver;
    }

    public AuthSessionRepository savedRepository;
    public Object result;
    public CycleInfoResponse resolved;
    public final AuthSessionRepository resolver;
    public int label;

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is forced on, so the lower label bits survive before syncUserSession
        // is re-entered with this object.
        this.label |= 0x80000000;
        return this.resolver.syncUserSession(null, this);
    }
}
