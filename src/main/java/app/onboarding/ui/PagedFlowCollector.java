package app.onboarding.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagedFlowCollector extends zc0.i_2 implements Function2 {
    public final Function1 $callback;
    public final List $items;
    public Object scope;
    public final AnswerType $this_collectFlowObserver;

    public PagedFlowCollector(AnswerType answerType, Function1 function1, List list, xc0.a continuation) {
        super(2, continuation);
        this.$this_collectFlowObserver = answerType;
        this.$callback = function1;
        this.$items = list;
    }

    @Override
    public final xc0.a create(Object obj, xc0.a continuation) {
        Function1 function1 = this.$callback;
        List list = this.$items;
        PagedFlowCollector pagedFlowCollector = new PagedFlowCollector(this.$this_collectFlowObserver, function1, list, continuation);
        // scope is set only here. A directly constructed instance leaves it null, and the cast
        // below would then pass null on.
        pagedFlowCollector.scope = obj;
        return pagedFlowCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PagedFlowCollector) create((rd0.f0_2) obj, (xc0.a) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        tc0.t_2.b(obj);
        rd0.f0_2 coroutineScope = (rd0.f0_2) this.scope;
        // The dispatcher gets a null continuation, and its create supplies one per emission. This
        // differs from PageCollectionLauncher only in the argument 1 and the dispatcher class.
        ac0.e0_2.R1(ac0.e0_2.U1(new IndexedItemDispatcher(this.$callback, this.$items, null), ac0.e0_2.n1(ac0.e0_2.o1(rd0.i0_2.a0(new ObserveUnitsCoroutine(this.$this_collectFlowObserver, 1)), 1))), coroutineScope);
        return Unit.INSTANCE;
    }
}
