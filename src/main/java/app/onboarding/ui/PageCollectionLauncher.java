package app.onboarding.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PageCollectionLauncher extends zc0.i_2 implements Function2 {
    public final Function1 $callback;
    public final List $items;
    public Object scope;
    public final AnswerType $this_collectFlowObserver;

    public PageCollectionLauncher(AnswerType answerType, Function1 function1, List list, xc0.a continuation) {
        super(2, continuation);
        this.$this_collectFlowObserver = answerType;
        this.$callback = function1;
        this.$items = list;
    }

    @Override
    public final xc0.a create(Object obj, xc0.a continuation) {
        Function1 function1 = this.$callback;
        List list = this.$items;
        PageCollectionLauncher pageCollectionLauncher = new PageCollectionLauncher(this.$this_collectFlowObserver, function1, list, continuation);
        // scope is assigned only by create. invokeSuspend casts it to rd0.f0_2 and hands it on, so
        // an instance built by the constructor alone would pass null.
        pageCollectionLauncher.scope = obj;
        return pageCollectionLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageCollectionLauncher) create((rd0.f0_2) obj, (xc0.a) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        tc0.t_2.b(obj);
        rd0.f0_2 coroutineScope = (rd0.f0_2) this.scope;
        // This is the same chain as PagedFlowCollector, except that ObserveUnitsCoroutine receives
        // 2 and items go through IndexedItemNotifier. create replaces the null continuation per
        // emission.
        ac0.e0_2.R1(ac0.e0_2.U1(new IndexedItemNotifier(this.$callback, this.$items, null), ac0.e0_2.n1(ac0.e0_2.o1(rd0.i0_2.a0(new ObserveUnitsCoroutine(this.$this_collectFlowObserver, 2)), 1))), coroutineScope);
        return Unit.INSTANCE;
    }
}
