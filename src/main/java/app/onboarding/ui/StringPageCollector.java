package app.onboarding.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StringPageCollector extends zc0.i_2 implements Function2 {
    public final Function1 $callback;
    public final List $items;
    public Object scope;
    public final AnswerType $this_collectFlowObserver;

    public StringPageCollector(AnswerType answerType, Function1 function1, List list, xc0.a continuation) {
        super(2, continuation);
        this.$this_collectFlowObserver = answerType;
        this.$callback = function1;
        this.$items = list;
    }

    @Override
    public final xc0.a create(Object obj, xc0.a continuation) {
        Function1 function1 = this.$callback;
        List list = this.$items;
        StringPageCollector stringPageCollector = new StringPageCollector(this.$this_collectFlowObserver, function1, list, continuation);
        // scope is assigned only here, and invokeSuspend reads it back as the collecting scope.
        stringPageCollector.scope = obj;
        return stringPageCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StringPageCollector) create((rd0.f0_2) obj, (xc0.a) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        tc0.t_2.b(obj);
        rd0.f0_2 coroutineScope = (rd0.f0_2) this.scope;
        // Unlike the other page collectors, the ObserveUnitsCoroutine flow goes to U1 directly,
        // with no n1 or o1 wrapping, and each index is reported as a string.
        ac0.e0_2.R1(ac0.e0_2.U1(new IndexToStringDispatcher(this.$callback, this.$items, null), rd0.i0_2.a0(new ObserveUnitsCoroutine(this.$this_collectFlowObserver, 4))), coroutineScope);
        return Unit.INSTANCE;
    }
}
