package app.coroutines.launch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.Result;
import result.ResultKt;

import dispatch.CoroutineAwait;

import app.coroutines.internal.CoroutineIntrinsics;

import scope.CoroutineContextHolder;

import continuation.Continuation;

public abstract class CoroutineRunner {
    /**
     * Starts the block through its interceptor and resumes it with Unit. If starting throws, the
     * completion first receives the failure, then the exception is rethrown so the caller sees it
     * too.
     */
    public static final void runAndResume(Continuation block, Continuation completion) {
        try {
            Continuation intercepted = CoroutineIntrinsics.intercept(block);
            Result.Companion companion = Result.Companion;
            CoroutineAwait.complete(Unit.INSTANCE, intercepted, null);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            // Report the failure to the completion before rethrowing, so it is never left waiting.
            completion.resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }

    /**
     * Builds the coroutine from function2 with the two holders, intercepts it and resumes it with
     * Unit.
     */
    public static void launchAndResume(Function2 function2, CoroutineContextHolder coroutineContextHolder, CoroutineContextHolder coroutineContextHolder2) {
        Continuation createUnintercepted;
        try {
            createUnintercepted = CoroutineIntrinsics.createUnintercepted(coroutineContextHolder, coroutineContextHolder2, function2);
            final Continuation intercepted = CoroutineIntrinsics.intercept(createUnintercepted);
            final Unit unit = Unit.INSTANCE;
            Result.Companion companion = Result.Companion;
            CoroutineAwait.complete(unit, intercepted, null);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            // On a failure while creating or starting, the second holder is resumed with that
            // failure before the throwable propagates.
            coroutineContextHolder2.resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }
}
