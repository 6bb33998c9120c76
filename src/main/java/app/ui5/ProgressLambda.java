package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressLambda extends zc0.i_2 implements Function2 {
    public ProgressLambda(int i, xc0.a continuation) {
        super(i, continuation);
    }

    @Override
    public final xc0.a create(Object value, xc0.a $completion) {
        // The value is ignored. Each call gets a fresh instance of arity 2.
        return new ProgressLambda(2, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProgressLambda) create(p1, (xc0.a) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        yc0.a coroutine_SUSPENDED = yc0.a.COROUTINE_SUSPENDED;
        tc0.t_2.b($result);
        return Unit.INSTANCE;
    }
}
