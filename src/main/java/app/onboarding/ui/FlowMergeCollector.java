package app.onboarding.ui;

import java.util.List;

import app.flow.collect2.PairedFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.support3.g1_2;

public final class FlowMergeCollector extends zc0.i_2 implements Function2 {
    public final Function1 $callback;
    public final List $dateRange;
    public final g1_2 $pageState;
    public Object scope;
    public final AnswerType owner;

    /**
     * owner feeds the observed flow and dateRange is paired with it. pageState and callback go to
     * StateUpdateEmitter, which writes the state before calling back.
     */
    public FlowMergeCollector(AnswerType answerType, List list, Function1 function1, g1_2 mutableState, xc0.a continuation) {
        super(2, continuation);
        this.owner = answerType;
        this.$dateRange = list;
        this.$callback = function1;
        this.$pageState = mutableState;
    }

    @Override
    public final xc0.a create(Object obj, xc0.a continuation) {
        AnswerType answerType = this.owner;
        FlowMergeCollector flowMergeCollector = new FlowMergeCollector(answerType, this.$dateRange, this.$callback, this.$pageState, continuation);
        flowMergeCollector.scope = obj;
        return flowMergeCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlowMergeCollector) create((rd0.f0_2) obj, (xc0.a) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        tc0.t_2.b(obj);
        // Each call builds a new StateUpdateEmitter with a null continuation, and its create
        // replaces that per emission. scope must have been set by create, or the cast yields null.
        ac0.e0_2.R1(ac0.e0_2.U1(new StateUpdateEmitter(this.$pageState, null, this.$callback), new PairedFlow(ac0.e0_2.n1(ac0.e0_2.o1(rd0.i0_2.a0(new ObserveUnitsCoroutine(this.owner, 3)), 1)), this.$dateRange, 1)), (rd0.f0_2) this.scope);
        return Unit.INSTANCE;
    }
}
