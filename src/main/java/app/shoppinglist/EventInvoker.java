package app.shoppinglist;

import ee0.w_2;

import app.compose.animation.ComposableContent;

import cycle.CycleInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that forwards each emitted {@link CycleInfo} to the handler.
 */
public final class EventInvoker extends zc0.i_2 implements Function2 {
    public Object value;
    public final ComposableContent handler;

    public EventInvoker(ComposableContent handler, xc0.a continuation) {
        super(2, continuation);
        this.handler = handler;
    }

    @Override
    public final xc0.a create(Object value, xc0.a continuation) {
        EventInvoker invoker = new EventInvoker(this.handler, continuation);
        invoker.value = value;
        return invoker;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EventInvoker) create((CycleInfo) p1, (xc0.a) p2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        tc0.t_2.b(result);
        CycleInfo emission = (CycleInfo) this.value;
        w_2 boundary = emission.first;
        this.handler.invoke(boundary, emission.second, emission.third, emission.fourth);
        return Unit.a;
    }
}
