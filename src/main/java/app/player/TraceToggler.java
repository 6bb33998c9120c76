package app.player;

import kotlin.coroutines.Continuation;
import app.coroutines.core.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.support3.ComposeState;
import com.google.firebase.perf.metrics.Trace;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TraceToggler extends SuspendLambda
        implements Function2 {

    public final boolean shouldStart;
    public final boolean isVisible;
    public final boolean isLoading;

    public final ComposeState traceState;

    public TraceToggler(boolean shouldStart, boolean isVisible,
                        boolean isLoading,
                        ComposeState composeState,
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

        ComposeState state = this.traceState;

        if (shouldStart) {
            ((Trace) state.getValue()).start();
        } else if (isVisible || isLoading) {
            ((Trace) state.getValue()).stop();
        }

        return Unit.INSTANCE;
    }
}
