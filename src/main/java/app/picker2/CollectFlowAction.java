package app.picker2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.flow.mapper.SwitchedFlow;
import app.onboarding.ui.DispatchingThunk;
import app.onboarding.ui.LazyScrollState;
import app.tiling.TilingProcessorKt;

/**
 * Runs once in a scope. It takes the first scroll value, logs it, switches it into a shared flow
 * and feeds that to the target model.
 */
public final class CollectFlowAction extends SuspendLambda implements Function2 {
    public Object signal;

    public CollectFlowAction(LazyScrollState lazyScrollState, SelectableContentModel model, Continuation completion) {
        super(2, completion);
        this.scrollState = lazyScrollState;
        this.target = model;
    }

    public final LazyScrollState scrollState;

    public final SelectableContentModel target;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CollectFlowAction collectFlowAction = new CollectFlowAction(this.scrollState, this.target, completion);
        collectFlowAction.signal = value;
        return collectFlowAction;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CollectFlowAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Collection launched below lives in this scope and is cancelled with it.
        CoroutineScope coroutineScope = (CoroutineScope) this.signal;

        var scrollValues = rd0.i0_2.a0(new DispatchingThunk(this.scrollState, 15));

        // Only the first scroll value is used. Later scrolling does not reach the target.
        var firstValue = TilingProcessorKt.take(scrollValues, 1);

        Function2 logAction = new IntLoggingAction(2, null);

        var loggedValues = TilingProcessorKt.transformFlow(logAction, firstValue);

        var switchedValues = new SwitchedFlow(loggedValues, 15);

        // Sharing lets one upstream collection serve any number of collectors.
        var sharedValues = TilingProcessorKt.share(switchedValues);

        Function2 targetAction = new SetUnitSystemContinuation(this.target, null);
        // launchIn returns at once; collection continues in the scope after this method returns.
        TilingProcessorKt.launchIn(TilingProcessorKt.transformFlow(targetAction, sharedValues), coroutineScope);
        return Unit.INSTANCE;
    }
}
