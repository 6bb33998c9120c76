package app.coroutines.internal;

import result.ResultKt;

import continuation.Continuation;

import coroutineimpl.AbstractResumeCoroutine;

/**
 * Passes a completed result straight through to its completion.
 */
public final class ResumeWithResultCoroutine extends AbstractResumeCoroutine {
    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here instead of being returned as a value.
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public ResumeWithResultCoroutine(Continuation completion) {
        super(completion);
    }
}
