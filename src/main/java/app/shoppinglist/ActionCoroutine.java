package app.shoppinglist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that runs the configured {@link Function0} action for each {@link Unit} emission.
 */
public final class ActionCoroutine extends zc0.i_2 implements Function2 {
    public final Function0 action;

    public ActionCoroutine(Function0 action, xc0.a continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final xc0.a create(Object value, xc0.a continuation) {
        return new ActionCoroutine(this.action, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ActionCoroutine) create((Unit) p1, (xc0.a) p2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        tc0.t_2.b(result);
        this.action.invoke();
        return Unit.a;
    }
}
