/*
 * Starts coroutines by intercepting their continuation and resuming it with Unit through the
 * cancellable dispatch path. runAndResume resumes a continuation that already exists, while
 * launchAndResume first creates one from a two-argument suspend function, its receiver and a
 * completion. In both, anything thrown while starting is first delivered to the completion as a
 * failed Result and then rethrown to the caller.
 */
package app.coroutines.launch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.Result;
import kotlin.ResultKt;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

public abstract class CoroutineRunner {
    public static final void runAndResume(Continuation block, Continuation completion) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(block);
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            // Handing the failure to the completion first means code waiting on it sees the error,
            // even though the exception also propagates.
            completion.resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }

    public static void launchAndResume(Function2 function2, Object coroutineContextHolder, Continuation coroutineContextHolder2) {
        Continuation createUnintercepted;
        try {
            // The coroutine is created without a dispatcher; intercepted wraps it so that the
            // first resumption goes through the context's interceptor.
            createUnintercepted = IntrinsicsKt.createCoroutineUnintercepted(function2, coroutineContextHolder, coroutineContextHolder2);
            final Continuation intercepted = IntrinsicsKt.intercepted(createUnintercepted);
            final Unit unit = Unit.INSTANCE;
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, unit);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            coroutineContextHolder2.resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }
}
