/*
 * Suspend block that starts or stops a Firebase Performance Trace held in a Compose State, based
 * on three captured flags. invoke builds a fresh copy through create, carrying the flags and the
 * state over to the new continuation, and runs its body at once. The body never suspends and
 * returns Unit.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.compose.runtime.State;
import com.google.firebase.perf.metrics.Trace;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TraceToggler extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final boolean shouldStart;
    public final boolean isVisible;
    public final boolean isLoading;

    public final State traceState;

    public TraceToggler(boolean shouldStart, boolean isVisible,
                        boolean isLoading,
                        State composeState,
                        Continuation continuation) {
        super(2, continuation);
        this.shouldStart = shouldStart;
        this.isVisible = isVisible;
        this.isLoading = isLoading;
        this.traceState = composeState;
    }

    @Override
    public final Continuation create(Object obj,
                                     Continuation continuation) {
        return new TraceToggler(shouldStart, isVisible, isLoading, traceState, continuation);
    }

    /**
     * The scope argument is cast but dropped; create does not use it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TraceToggler) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        boolean shouldStart = this.shouldStart;
        boolean isVisible = this.isVisible;

        // The trace is read from the state when the body runs, so whichever Trace it holds at that
        // moment is started or stopped.
        State state = this.traceState;

        // shouldStart takes precedence: when true the trace starts whatever the other flags hold.
        // When false, the trace stops if isVisible or isLoading is true; when all three are false
        // nothing happens.
        if (shouldStart) {
            ((Trace) state.getValue()).start();
        } else if (isVisible || isLoading) {
            ((Trace) state.getValue()).stop();
        }

        return Unit.INSTANCE;
    }
}
