/*
 * Continuation step for restricted suspension. Resuming it rethrows the exception held in a failed
 * Result; otherwise the resumed value is returned unchanged.
 */
package app.coroutines.internal;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class ResumeWithResultCoroutine extends RestrictedContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public ResumeWithResultCoroutine(Continuation completion) {
        super(completion);
    }
}
