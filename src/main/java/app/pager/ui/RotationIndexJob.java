package app.pager.ui;

import compose.ComposeUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot coroutine body that reports a wrapped pager position as an index through the callback.
 */
public final class RotationIndexJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function1<? super Integer, Unit> $callback;
    public final ComposeUtils $composeUtils;
    public final int $size;

    public RotationIndexJob(Function1<? super Integer, Unit> function1, ComposeUtils composeUtils, int size, Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
        this.$composeUtils = composeUtils;
        this.$size = size;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured callback, utils and size into a fresh instance for each run.
        return new RotationIndexJob(this.$callback, this.$composeUtils, this.$size, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RotationIndexJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Has no suspension point, so it reports once and finishes. The index comes from the pager's
     * current page. Example: size 5, current page 12 gives (12 - 2 + 5) % 5 = 0. A
     * size of 0 throws ArithmeticException from the modulo.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Maps the current page of the wrapped pager back to an index in [0, size).
        this.$callback.invoke(new Integer((((this.$composeUtils.pager.state.getCurrentPage() - (this.$size / 2)) + this.$size) % this.$size)));
        return Unit.INSTANCE;
    }
}
