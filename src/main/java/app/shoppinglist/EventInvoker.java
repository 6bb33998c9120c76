/*
 * A suspend lambda attached with onEach to a flow of DateRangeState values. For each value it
 * unpacks the four components and passes them to the composable handler, in order.
 */
package app.shoppinglist;

import kotlinx.datetime.LocalDate;

import app.compose.animation.ComposableContent;

import uimodel.DateRangeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that forwards each emitted {@link CycleInfo} to the handler.
 */
public final class EventInvoker extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emission handed to create and is read only in invokeSuspend. For this reason each
     * emission needs its own instance.
     */
    public Object value;
    public final ComposableContent handler;

    public EventInvoker(ComposableContent handler, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        EventInvoker invoker = new EventInvoker(this.handler, continuation);
        invoker.value = value;
        return invoker;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A fresh instance is made per call, so each emission gets its own value field rather than
        // overwriting a shared one.
        return ((EventInvoker) create((DateRangeState) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The cast throws ClassCastException if the flow emits anything other than a
        // DateRangeState. A null emission fails on the next line with a NullPointerException.
        DateRangeState emission = (DateRangeState) this.value;
        LocalDate boundary = emission.first;
        // The arguments go to the handler in field order: first, second, third, fourth. The
        // handler is never reached when the resumed result carried a failure.
        this.handler.invoke(boundary, emission.second, emission.third, emission.fourth);
        return Unit.INSTANCE;
    }
}
