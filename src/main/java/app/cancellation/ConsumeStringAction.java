package app.cancellation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tc0.t_2;

/**
 * Suspend lambda taking a String; each call builds a fresh instance so the received value is never
 * shared between concurrent invocations.
 */
public final class ConsumeStringAction extends zc0.i_2 implements Function2 {
    public Object value;
    public final Function1 action;

    public ConsumeStringAction(Function1 action, xc0.a continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final xc0.a create(Object value, xc0.a continuation) {
        ConsumeStringAction consumeStringAction = new ConsumeStringAction(action, continuation);
        consumeStringAction.value = value;
        return consumeStringAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object obj) {
        // The cast to String fails fast with ClassCastException if the flow emits anything else.
        return ((ConsumeStringAction) create((String) value, (xc0.a) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        t_2.b(result);
        // Runs the callback synchronously and never suspends.
        this.action.invoke((String) this.value);
        return Unit.INSTANCE;
    }
}
