/*
 * Runs a one-shot coroutine body that calls onVisible when the Q4ScreenState reports its summary
 * as visible. Each invoke builds a fresh copy through create and runs it straight away.
 */
package app.workout.congrats;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> $onVisible;
    public final Q4ScreenState $viewModel;

    public VisibilityCollector(Q4ScreenState q4ScreenState, Function0<Unit> function0, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = q4ScreenState;
        this.$onVisible = function0;
    }

    /**
     * The incoming value is ignored, and the copy shares the same view model and callback while
     * taking the new completion.
     */
    public final Continuation create(Object value, Continuation completion) {
        VisibilityCollector visibilityCollector = new VisibilityCollector(this.$viewModel, this.$onVisible, completion);
        return visibilityCollector;
    }

    /**
     * The first argument is cast to CoroutineScope, and the body then starts with Unit as its
     * result.
     */
    public final Object invoke(Object p1, Object p2) {
        return ((VisibilityCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * A failed result is rethrown before any work is done. Visibility is read once from the
     * state's current value, so a later change does not trigger the callback again. The body never
     * suspends and always finishes with Unit.
     */
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        if (((Boolean) this.$viewModel.isSummaryVisible().getValue()).booleanValue()) {
            this.$onVisible.invoke();
        }
        return Unit.INSTANCE;
    }
}
