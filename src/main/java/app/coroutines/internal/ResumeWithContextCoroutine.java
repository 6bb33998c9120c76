/*
 * Continuation step bound to an explicitly supplied CoroutineContext. Resuming it rethrows the
 * exception held in a failed Result; otherwise the resumed value is returned unchanged as its
 * result.
 */
package app.coroutines.internal;

import kotlin.coroutines.CoroutineContext;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithContextCoroutine extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public ResumeWithContextCoroutine(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
